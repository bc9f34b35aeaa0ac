/*
 * Lists agencies, each with a push checkbox, and collects the user's toggles as a list of pending
 * ReferenceSetting changes. bindData gives each bean a ReferenceSetting and shows its name,
 * description and open state. A checkbox click marks that setting with change 2 when the box ends
 * unchecked, or 1 when it ends checked, and hands it to addSetting. addSetting adds or withdraws
 * the setting by object id and reports the pending count to the listener. A caller reads
 * getSettings, then passes the returned results to clearSettings, which copies ids back and
 * empties the list.
 */
package com.calneto.mobile.activity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.IOnSettingChangedListener;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.ReferSettingResult;
import com.calneto.mobile.model.ReferenceSetting;
import com.calneto.mobile.model.ServiceReferencePush;
import com.calneto.mobile.net.request.common.SetReferencePushRichParam;

import java.util.ArrayList;
import java.util.Iterator;

public class ServiceReferencePushAdapter extends CalneToBaseAdapter<ServiceReferencePush.ServiceReferencePushBean> {
    SetReferencePushRichParam.Type type;
    /**
     * Pending changes, created empty in the constructor and emptied by clearSettings. The entries
     * are the same objects held by the beans.
     */
    ArrayList<ReferenceSetting> settings;
    IOnSettingChangedListener lisener;
    BaseFragmentActivity context;
    public ServiceReferencePushAdapter(BaseFragmentActivity context, SetReferencePushRichParam.Type type) {
        super(context);
        this.type = type;
        this.context = context;
        settings = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reference_setting, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position);
        return convertView;
    }

    private void bindData(final ViewHolder holder, final int position){
        // A null item returns before the holder is touched, so a recycled row keeps its old
        // content.
        if(datas == null || datas.size() == 0 || datas.get(position) == null)
            return;
        final ServiceReferencePush.ServiceReferencePushBean bean = datas.get(position);
        // A bean with a refer id gets a setting created once and reused on later binds. Its id is
        // parsed again from refer_id on every bind. For example, "12" gives id 12, while a
        // non-numeric value keeps the previous id.
        if(!TextUtils.isEmpty(bean.getRefer_id())){
            if(bean.setting == null){
                bean.setting = new ReferenceSetting();
                bean.setting.setObject(bean.getObject());
            }
            try{
                bean.setting.setId(Integer.valueOf(bean.getRefer_id()));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(bean.getAgency_name())){
            holder.name.setText(bean.getAgency_name());
        }
        if(!TextUtils.isEmpty(bean.getType_describe())){
            holder.description.setText(bean.getType_describe());
        }
        // The child layout is hidden on every bind.
        holder.childLayout.setVisibility(View.GONE);
        //是否启用推送
        if(!TextUtils.isEmpty(bean.getIs_open())){
            // Only the exact string "1" checks the box. Null, empty or any other value unchecks
            // it, so a recycled row never keeps an earlier row's state.
            if("1".equals(bean.getIs_open())){
                holder.switcher.setChecked(true);
            }else{
                holder.switcher.setChecked(false);
            }
        }else{
            holder.switcher.setChecked(false);
        }
        // A click listener, not a checked-change listener, so the setChecked calls above do not
        // queue a change.
        holder.switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean.setting == null){
                    bean.setting = new ReferenceSetting();
                    bean.setting.setObject(bean.getObject());
                }
                // By the time onClick runs the CheckBox has already toggled. Unchecked here means
                // the user has just cleared the box: change 2, with the id reset to 0. Checked
                // gives change 1 and keeps the id.
                if (!holder.switcher.isChecked()) {
                    bean.setting.setChange(2);
                    bean.setting.setId(0);
                    try{
                        // A non-numeric agency id keeps the previous object id, and addSetting
                        // then matches on that old value.
                        bean.setting.setObject_id(Integer.valueOf(bean.getAgency_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.setting);
                } else {
                    bean.setting.setChange(1);
                    try{
                        bean.setting.setObject_id(Integer.valueOf(bean.getAgency_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.setting);
                }
            }
        });
    }

    public ArrayList<ReferenceSetting> getSettings() {
        return settings;
    }

    /**
     * Toggles the setting in the pending list by object id, so tapping the same row twice
     * withdraws it. For example, with object 5 pending, a second tap on object 5 removes it and
     * reports 0 to the listener.
     */
    private void addSetting(ReferenceSetting setting){
        Iterator<ReferenceSetting> it = settings.iterator();
        boolean hasValue = false;
        while(it.hasNext()){
            ReferenceSetting st = it.next();
            if (st.getObject_id() == setting.getObject_id()){
                hasValue = true;
                it.remove();
            }
        }
        if(!hasValue){
            settings.add(setting);
        }
        if(lisener != null && settings != null)
        lisener.onChanged(settings.size());
    }

    /**
     * For each pending setting whose object id matches a result, change 1 resets the id to 0.
     * Change 2 takes the result's id, or 0 when that id is empty or non-numeric. For example,
     * object 7 with change 2 and result id "33" ends with id 33. The pending list is then emptied,
     * but the ids stay on the beans' settings for later binds and clicks. refers must be non-null
     * whenever anything is pending.
     */
    public void clearSettings(ArrayList<ReferSettingResult.ReferSettingBean> refers){
        if(settings == null){
            return;
        }
        for (int i = 0; i < settings.size(); i++) {
            ReferenceSetting setting = settings.get(i);
            for (int j = 0; j < refers.size(); j++) {
                ReferSettingResult.ReferSettingBean referSetting = refers.get(j);
                // Object ids are compared as text by turning the int into a string, so a result
                // object id of "07" does not match 7.
                if(referSetting != null && referSetting.getObject_id() != null &&  referSetting.getObject_id().equals(setting.getObject_id()+"")){
                    if(setting.getChange() == 1){
                        setting.setId(0);
                    }else if(setting.getChange() == 2){
                        if(TextUtils.isEmpty(referSetting.getId())){
                            setting.setId(0);
                        }else {
                            try {
                                setting.setId(Integer.valueOf(referSetting.getId()));
                            }catch (Exception ex){
                                setting.setId(0);
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        settings.clear();
    }

    public void setOnSettingChangedListener(IOnSettingChangedListener lisener) {
        this.lisener = lisener;
    }
    class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.description)
        TextView description;
        @Bind(R.id.switcher)
        CheckBox switcher;
        @Bind(R.id.notice)
        TextView notice;
        @Bind(R.id.child_layout)
        RelativeLayout childLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
