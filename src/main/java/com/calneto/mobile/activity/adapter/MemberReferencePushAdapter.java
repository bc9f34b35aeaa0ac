/*
 * Backs a list of members in which each row has a master push checkbox (switcher0) and up to four
 * sub-checkboxes, and collects the user's toggles as pending ReferenceSetting changes. getView
 * inflates or recycles a row and passes it to bindData. bindData labels, checks, enables or greys
 * the boxes from the bean's gk_list, caches each box's state on the bean as "1" or "2", and
 * installs click listeners. Each click passes that box's ReferenceSetting to addSetting, which
 * toggles it in or out of the pending list and reports the count. Callers read the list with
 * getSettings and empty it with clearSettings.
 */
package com.calneto.mobile.activity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.IOnSettingChangedListener;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.MemberReferencePush;
import com.calneto.mobile.model.ReferSettingResult;
import com.calneto.mobile.model.ReferenceSetting;
import com.calneto.mobile.net.request.common.SetReferencePushRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Row data comes from the base adapter's datas list, and views are inflated with its mContext.
 */
public class MemberReferencePushAdapter extends CalneToBaseAdapter<MemberReferencePush.MemberReferencePushBean> {
    SetReferencePushRichParam.Type type;
    /**
     * Pending changes not yet applied. The entries are the same ReferenceSetting objects held by
     * the row beans (settingMB, settingZB and so on), so changes made to them here are visible on
     * the beans too.
     */
    ArrayList<ReferenceSetting> settings;
    /**
     * Receives the pending-list size after every addSetting call.
     */
    IOnSettingChangedListener lisener;
    BaseFragmentActivity context;
    public MemberReferencePushAdapter(BaseFragmentActivity context, SetReferencePushRichParam.Type type) {
        super(context);
        this.type = type;
        this.context = context;
        settings = new ArrayList<>();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_member_push_setting,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder,position);

        return convertView;
    }

    /**
     * Reads the bean at position and brings the row's views in line with it. The order matters:
     * first the four sub-boxes are reset, then gk_list sets labels, checks and type flags, then
     * listeners are attached, then absent types are greyed out, and last the gk_mb entry decides
     * the final checked and enabled state of everything.
     */
    private void bindData(ViewHolder holder,int position) {
        // Nothing is touched for a missing bean, so a recycled view keeps whatever it showed
        // before.
        if (datas == null || datas.size() == 0 || datas.get(position) == null) return;
        MemberReferencePush.MemberReferencePushBean bean = datas.get(position);
        // Recycled rows may arrive with sub-boxes disabled and greyed from a previous bean, so all
        // four start enabled, clickable and in the normal text colour. Boxes whose type is absent
        // are greyed again further down.
        holder.switcher1.setEnabled(true);
        holder.switcher1.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        holder.switcher1.setClickable(true);
        holder.switcher2.setEnabled(true);
        holder.switcher2.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        holder.switcher2.setClickable(true);
        holder.switcher3.setEnabled(true);
        holder.switcher3.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        holder.switcher3.setClickable(true);
        holder.switcher4.setEnabled(true);
        holder.switcher4.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        holder.switcher4.setClickable(true);

        // One flag per sub-box type, set to 1 when gk_list has an entry of that type: index 0 is
        // gk_zb (switcher1), 1 is gk_jn (switcher2), 2 is gk_combine (switcher3), 3 is gk_gj
        // (switcher4).
        int hasTypes[] = new int[]{0,0,0,0};

        if(bean.getGk_list() != null) {
            for (int i = 0; i < bean.getGk_list().size(); i++) {
                if (!TextUtils.isEmpty(bean.getGk_list().get(i).getType())) {
                    // The master box entry. gk_mb sets no hasTypes flag because switcher0 is never
                    // greyed out.
                    if("gk_mb".equals(bean.getGk_list().get(i).getType())){
                        if(!TextUtils.isEmpty(bean.getGk_list().get(i).getRefer_id())){
                            // The bean's setting object is created once and then kept, so
                            // pending-list entries and later clicks share it. Its id is refreshed
                            // from refer_id on every bind. If refer_id does not parse, for example
                            // "abc", the exception is printed and the id stays as it was.
                            if(bean.settingMB == null){
                                bean.settingMB = new ReferenceSetting();
                                bean.settingMB.setObject("gk_mb");
                            }
                            try {
                                bean.settingMB.setId(Integer.valueOf(bean.getGk_list().get(i).getRefer_id()));
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        // The bean's open field caches the box state as "1" (on) or "2" (off). It
                        // is filled from is_open only while empty, that is on the first bind.
                        // Later binds use the cached value, so a user's toggle survives scrolling
                        // the row out and back in.
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getIs_open())) {
                            if(TextUtils.isEmpty(bean.open)){
                                if("1".equals(bean.getGk_list().get(i).getIs_open())){
                                    holder.switcher0.setChecked(true);
                                    bean.open = "1";
                                }else{
                                    holder.switcher0.setChecked(false);
                                    bean.open = "2";
                                }
                            }else {
                                if ("1".equals(bean.open)) {
                                    holder.switcher0.setChecked(true);
                                } else {
                                    holder.switcher0.setChecked(false);
                                }
                            }
                        }else{
                            holder.switcher0.setChecked(false);
                        }
                    }else if("gk_zb".equals(bean.getGk_list().get(i).getType())) {
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getType_name())) {
                            holder.switcher1.setText(bean.getGk_list().get(i).getType_name());
                        }
                        if(!TextUtils.isEmpty(bean.getGk_list().get(i).getRefer_id())){
                            if(bean.settingZB == null){
                                bean.settingZB = new ReferenceSetting();
                                bean.settingZB.setObject("gk_zb");
                            }
                            try {
                                bean.settingZB.setId(Integer.valueOf(bean.getGk_list().get(i).getRefer_id()));
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getIs_open())) {
                            if(TextUtils.isEmpty(bean.zb_open)){
                                if("1".equals(bean.getGk_list().get(i).getIs_open())){
                                    holder.switcher1.setChecked(true);
                                    bean.zb_open = "1";
                                }else{
                                    holder.switcher1.setChecked(false);
                                    bean.zb_open = "2";
                                }
                            }else {
                                if ("1".equals(bean.zb_open)) {
                                    holder.switcher1.setChecked(true);
                                } else {
                                    holder.switcher1.setChecked(false);
                                }
                            }
                        }else{
                            holder.switcher1.setChecked(false);
                        }
                        // Marks switcher1 as having data, so it is not greyed out below.
                        hasTypes[0] = 1;
                    }else if ("gk_jn".equals(bean.getGk_list().get(i).getType())) {
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getType_name())) {
                            holder.switcher2.setText(bean.getGk_list().get(i).getType_name());
                        }
                        if(!TextUtils.isEmpty(bean.getGk_list().get(i).getRefer_id())){
                            if(bean.settingJN == null){
                                bean.settingJN = new ReferenceSetting();
                                bean.settingJN.setObject("gk_jn");
                            }
                            try {
                                bean.settingJN.setId(Integer.valueOf(bean.getGk_list().get(i).getRefer_id()));
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getIs_open())) {
                            if(TextUtils.isEmpty(bean.jn_open)){
                                if("1".equals(bean.getGk_list().get(i).getIs_open())){
                                    holder.switcher2.setChecked(true);
                                    bean.jn_open = "1";
                                }else{
                                    holder.switcher2.setChecked(false);
                                    bean.jn_open = "2";
                                }
                            }else {
                                if ("1".equals(bean.jn_open)) {
                                    holder.switcher2.setChecked(true);
                                } else {
                                    holder.switcher2.setChecked(false);
                                }
                            }
                        }else{
                            holder.switcher2.setChecked(false);
                        }
                        hasTypes[1] = 1;
                    } else if ("gk_combine".equals(bean.getGk_list().get(i).getType())) {
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getType_name())) {
                            holder.switcher3.setText(bean.getGk_list().get(i).getType_name());
                        }
                        if(!TextUtils.isEmpty(bean.getGk_list().get(i).getRefer_id())){
                            if(bean.settingGC == null){
                                bean.settingGC = new ReferenceSetting();
                                bean.settingGC.setObject("gk_combine");
                            }
                            try {
                                bean.settingGC.setId(Integer.valueOf(bean.getGk_list().get(i).getRefer_id()));
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getIs_open())) {
                            if(TextUtils.isEmpty(bean.gc_open)){
                                if("1".equals(bean.getGk_list().get(i).getIs_open())){
                                    holder.switcher3.setChecked(true);
                                    bean.gc_open = "1";
                                }else{
                                    holder.switcher3.setChecked(false);
                                    bean.gc_open = "2";
                                }
                            }else {
                                if ("1".equals(bean.gc_open)) {
                                    holder.switcher3.setChecked(true);
                                } else {
                                    holder.switcher3.setChecked(false);
                                }
                            }
                        }else{
                            holder.switcher3.setChecked(false);
                        }
                        hasTypes[2] = 1;
                    }else if ("gk_gj".equals(bean.getGk_list().get(i).getType())) {
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getType_name())) {
                            holder.switcher4.setText(bean.getGk_list().get(i).getType_name());
                        }
                        if(!TextUtils.isEmpty(bean.getGk_list().get(i).getRefer_id())){
                            if(bean.settingNGS == null){
                                bean.settingNGS = new ReferenceSetting();
                                bean.settingNGS.setObject("gk_gj");
                            }
                            try {
                                bean.settingNGS.setId(Integer.valueOf(bean.getGk_list().get(i).getRefer_id()));
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getGk_list().get(i).getIs_open())) {
                            if(TextUtils.isEmpty(bean.ngs_open)){
                                if("1".equals(bean.getGk_list().get(i).getIs_open())){
                                    holder.switcher4.setChecked(true);
                                    bean.ngs_open = "1";
                                }else{
                                    holder.switcher4.setChecked(false);
                                    bean.ngs_open = "2";
                                }
                            }else {
                                if ("1".equals(bean.ngs_open)) {
                                    holder.switcher4.setChecked(true);
                                } else {
                                    holder.switcher4.setChecked(false);
                                }
                            }
                        }else{
                            holder.switcher4.setChecked(false);
                        }
                        hasTypes[3] = 1;
                    }
                }

                // switcher0 is set again from the is_open of every entry regardless of type, so
                // after the loop it reflects the last entry. When a gk_mb entry exists, the gk_mb
                // pass near the end of this method sets its final state from bean.open.
                if (!TextUtils.isEmpty(bean.getGk_list().get(i).getIs_open())) {
                    if ("1".equals(bean.getGk_list().get(i).getIs_open())) {
                        holder.switcher0.setChecked(true);
                    } else {
                        holder.switcher0.setChecked(false);
                    }
                }else{
                    holder.switcher0.setChecked(false);
                }
            }
        }

        // Listeners are re-created on each bind and capture the current holder and bean, so a
        // recycled view always acts on the bean it now shows.
        holder.switcher0.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(bean.settingMB == null){
                    bean.settingMB = new ReferenceSetting();
                    bean.settingMB.setObject("gk_mb");
                }
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // the new state. Turning the master off queues settingMB with change 2 and id
                // reset to 0.
                if(!holder.switcher0.isChecked()){
                    bean.open = "2";
                    bean.settingMB.setChange(2);
                    bean.settingMB.setId(0);
                    try {
                        bean.settingMB.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingMB);
                    // The sub-boxes are only unchecked and disabled on screen. Their cached
                    // zb_open, jn_open, gc_open and ngs_open values are kept, so turning the
                    // master back on can restore them.
                    holder.switcher1.setChecked(false);
                    holder.switcher2.setChecked(false);
                    holder.switcher3.setChecked(false);
                    holder.switcher4.setChecked(false);
                    holder.switcher1.setEnabled(false);
                    holder.switcher2.setEnabled(false);
                    holder.switcher3.setEnabled(false);
                    holder.switcher4.setEnabled(false);
                }else{
                    // Turning on queues change 1 but keeps the current id, which may have come
                    // from refer_id or from clearSettings.
                    bean.open = "1";
                    bean.settingMB.setChange(1);
                    try {
                        bean.settingMB.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingMB);
                    // Each sub-box is restored from its cached flag rather than from gk_list, so
                    // choices made while the master was on come back.
                    if("1".equals(bean.zb_open)){
                        holder.switcher1.setChecked(true);
                    }else{
                        holder.switcher1.setChecked(false);
                    }

                    if("1".equals(bean.jn_open)){
                        holder.switcher2.setChecked(true);
                    }else{
                        holder.switcher2.setChecked(false);
                    }

                    if("1".equals(bean.gc_open)){
                        holder.switcher3.setChecked(true);
                    }else{
                        holder.switcher3.setChecked(false);
                    }

                    if("1".equals(bean.ngs_open)){
                        holder.switcher4.setChecked(true);
                    }else{
                        holder.switcher4.setChecked(false);
                    }
                    holder.switcher1.setEnabled(true);
                    holder.switcher2.setEnabled(true);
                    holder.switcher3.setEnabled(true);
                    holder.switcher4.setEnabled(true);
                }
            }
        });

        // The four sub-box listeners share the same logic: update the cached flag, set change to 2
        // (off, id reset to 0) or 1 (on), copy the bean's object id, and hand the setting to
        // addSetting. Example: a sub-box clicked off and then on with nothing else pending adds
        // the setting and then drops it, leaving the list empty.
        holder.switcher1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(bean.settingZB == null){
                    bean.settingZB = new ReferenceSetting();
                    bean.settingZB.setObject("gk_zb");
                }
                // If converting the bean's object id throws, the setting keeps its earlier object
                // id and is still queued.
                if(!holder.switcher1.isChecked()){
                    bean.zb_open = "2";
                    bean.settingZB.setChange(2);
                    bean.settingZB.setId(0);
                    try {
                        bean.settingZB.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingZB);
                }else{
                    bean.zb_open = "1";
                    bean.settingZB.setChange(1);
                    try {
                        bean.settingZB.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingZB);
                }
            }
        });

        holder.switcher2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(bean.settingJN == null){
                    bean.settingJN = new ReferenceSetting();
                    bean.settingJN.setObject("gk_jn");
                }
                if(!holder.switcher2.isChecked()){
                    bean.jn_open = "2";
                    bean.settingJN.setChange(2);
                    bean.settingJN.setId(0);
                    try {
                        bean.settingJN.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingJN);
                }else{
                    bean.jn_open = "1";
                    bean.settingJN.setChange(1);
                    try {
                        bean.settingJN.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingJN);
                }
            }
        });

        holder.switcher3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(bean.settingGC == null){
                    bean.settingGC = new ReferenceSetting();
                    bean.settingGC.setObject("gk_combine");
                }
                if(!holder.switcher3.isChecked()){
                    bean.gc_open = "2";
                    bean.settingGC.setChange(2);
                    bean.settingGC.setId(0);
                    try {
                        bean.settingGC.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingGC);
                }else{
                    bean.gc_open = "1";
                    bean.settingGC.setChange(1);
                    try {
                        bean.settingGC.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingGC);
                }
            }
        });

        holder.switcher4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(bean.settingNGS == null){
                    bean.settingNGS = new ReferenceSetting();
                    bean.settingNGS.setObject("gk_gj");
                }
                if(!holder.switcher4.isChecked()){
                    bean.ngs_open = "2";
                    bean.settingNGS.setChange(2);
                    bean.settingNGS.setId(0);
                    try {
                        bean.settingNGS.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingNGS);
                }else{
                    bean.ngs_open = "1";
                    bean.settingNGS.setChange(1);
                    try {
                        bean.settingNGS.setObject_id(Integer.valueOf(bean.getObject_id()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    addSetting(bean.settingNGS);
                }
            }
        });

        // A sub-box with no matching gk_list entry is disabled, made non-clickable and drawn in
        // the grey colour.
        if(hasTypes[0] == 0){
            holder.switcher1.setEnabled(false);
            holder.switcher1.setClickable(false);
            holder.switcher1.setTextColor(mContext.getResources().getColor(R.color.cccccc));
        }
        if(hasTypes[1] == 0){
            holder.switcher2.setEnabled(false);
            holder.switcher2.setClickable(false);
            holder.switcher2.setTextColor(mContext.getResources().getColor(R.color.cccccc));
        }
        if(hasTypes[2] == 0){
            holder.switcher3.setEnabled(false);
            holder.switcher3.setClickable(false);
            holder.switcher3.setTextColor(mContext.getResources().getColor(R.color.cccccc));
        }
        if(hasTypes[3] == 0){
            holder.switcher4.setEnabled(false);
            holder.switcher4.setClickable(false);
            holder.switcher4.setTextColor(mContext.getResources().getColor(R.color.cccccc));
        }

        // Final pass over the gk_mb entry. When it has is_open, bean.open "1" enables all
        // sub-boxes and restores their checks from the cached flags, and any other value clears
        // and disables them. This runs after the greying above, so it can re-enable a box that was
        // just disabled, while that box's non-clickable setting and grey colour stay.
        if(bean.getGk_list() != null) {
            for (int i = 0; i < bean.getGk_list().size(); i++) {
                if("gk_mb".equals(bean.getGk_list().get(i).getType())){
                    if (!TextUtils.isEmpty(bean.getGk_list().get(i).getIs_open())) {
                        if("1".equals(bean.open)){
                            holder.switcher0.setChecked(true);
                            holder.switcher1.setEnabled(true);
                            holder.switcher2.setEnabled(true);
                            holder.switcher3.setEnabled(true);
                            holder.switcher4.setEnabled(true);
                            if("1".equals(bean.zb_open)){
                                holder.switcher1.setChecked(true);
                            }else{
                                holder.switcher1.setChecked(false);
                            }

                            if("1".equals(bean.jn_open)){
                                holder.switcher2.setChecked(true);
                            }else{
                                holder.switcher2.setChecked(false);
                            }

                            if("1".equals(bean.gc_open)){
                                holder.switcher3.setChecked(true);
                            }else{
                                holder.switcher3.setChecked(false);
                            }

                            if("1".equals(bean.ngs_open)){
                                holder.switcher4.setChecked(true);
                            }else{
                                holder.switcher4.setChecked(false);
                            }
                        }else{
                            holder.switcher0.setChecked(false);
                            holder.switcher1.setChecked(false);
                            holder.switcher2.setChecked(false);
                            holder.switcher3.setChecked(false);
                            holder.switcher4.setChecked(false);
                            holder.switcher1.setEnabled(false);
                            holder.switcher2.setEnabled(false);
                            holder.switcher3.setEnabled(false);
                            holder.switcher4.setEnabled(false);
                        }
                    }else{
                        // A gk_mb entry with no is_open value turns off and disables every sub-box
                        // but leaves switcher0 as the earlier loop set it.
                        holder.switcher1.setChecked(false);
                        holder.switcher2.setChecked(false);
                        holder.switcher3.setChecked(false);
                        holder.switcher4.setChecked(false);
                        holder.switcher1.setEnabled(false);
                        holder.switcher2.setEnabled(false);
                        holder.switcher3.setEnabled(false);
                        holder.switcher4.setEnabled(false);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(bean.getMember_name()))
            holder.name.setText(bean.getMember_name());

        // Fills the seller-type label and icon from the numeric type_id. A value that does not
        // parse as an int is caught and printed, and those views keep their previous content.
        if (!TextUtils.isEmpty(bean.getType_id()))
            try {
                typeUtils.getCommonTypeById(Integer.parseInt(bean.getType_id()), CommonTypeUtils.Type.Seller, holder.sellerType, holder.sellerTypeIcon);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        // With no avatar URL the ImageView is reset to the default avatar, so a recycled row does
        // not keep the previous member's image.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoaderUtil.load(mContext, bean.getAvatar(), holder.avatar, R.mipmap.default_avatar);
        } else {
            holder.avatar.setImageResource(R.mipmap.default_avatar);
        }
        // The signature is shown in the fans view. Both the empty case and a failing setText write
        // an empty string, so a recycled row never shows the previous member's text.
        if(!TextUtils.isEmpty(bean.getSignature())){
            try{
                holder.fans.setText(bean.getSignature());
            }catch (Exception ex){
                ex.printStackTrace();
                holder.fans.setText("");
            }
        }else{
            holder.fans.setText("");
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions and the clearing
     * done by clearSettings.
     */
    public ArrayList<ReferenceSetting> getSettings(){
        return settings;
    }

    /**
     * Fields are filled by ButterKnife from the item_member_push_setting row. switcher0 is the
     * master box and switcher1 to switcher4 are its sub-boxes.
     */
    class ViewHolder {
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.fans)
        TextView fans;
        @Bind(R.id.switcher0)
        CheckBox switcher0;
        @Bind(R.id.switcher1)
        CheckBox switcher1;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.switcher2)
        CheckBox switcher2;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.switcher3)
        CheckBox switcher3;
        @Bind(R.id.switcher4)
        CheckBox switcher4;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        @Bind(R.id.seller_type)
        TextView sellerType;
        @Bind(R.id.seller_type_icon)
        ImageView sellerTypeIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // A pending setting for the same object is dropped instead of being added again
    private void addSetting(ReferenceSetting setting) {
        boolean hasFound = false;
        Iterator<ReferenceSetting> it = settings.iterator();
        // With two or more pending entries, the first one with the same object_id and object name
        // is removed. With exactly one, that entry is compared directly and the list is cleared on
        // a match. An empty list skips both branches, so the setting is always added. Example:
        // settings empty, switcher0 turned off, settingMB added and size 1; turned on again, same
        // object id and "gk_mb", list cleared and size 0.
        if (settings != null && settings.size() > 1) {
            while (it.hasNext()) {
                ReferenceSetting item = it.next();
                if (item.getObject_id() == setting.getObject_id() && item.getObject().equals(setting.getObject())) {
                    it.remove();
                    hasFound = true;
                    break;
                }
            }
        } else if (settings != null && settings.size() == 1 && settings.get(0).getObject_id() == setting.getObject_id() && it.next().getObject().equals(setting.getObject())) {
            settings.clear();
            hasFound = true;
        }
        if (!hasFound)
            settings.add(setting);

        // Reports the size after the add or remove, for example 1 after the first toggle and 0
        // after toggling it back.
        if(lisener != null && settings != null){
            lisener.onChanged(settings.size());
        }
    }

    /**
     * For each pending setting, looks for a result with the same object name and the same object
     * id, compared as strings. A match updates the setting's id: 0 when change is 1 or the result
     * id is empty; the parsed result id when change is 2, falling back to 0 if parsing fails.
     * Because these objects are the beans' own settings, the new ids are used by the next click on
     * that row. The list is then emptied, and the listener is not called.
     */
    public void clearSettings(ArrayList<ReferSettingResult.ReferSettingBean> referSettingBeans){
        if(settings == null) return;
        for (int i = 0; i < settings.size(); i++) {
            ReferenceSetting setting = settings.get(i);
            for(int j = 0 ; j < referSettingBeans.size(); j++) {
                ReferSettingResult.ReferSettingBean bean = referSettingBeans.get(j);
                if (referSettingBeans != null && bean.getObject_id() != null && bean.getObject() != null && bean.getObject_id().equals(setting.getObject_id() + "") && bean.getObject().equals(setting.getObject())) {
                    // change 1 is tested before the empty-id check, so an "on" setting always gets
                    // id 0 whatever the result holds.
                    if (setting.getChange() == 1) {
                        setting.setId(0);
                    } else if(TextUtils.isEmpty(bean.getId())){
                        setting.setId(0);
                    } else if (setting.getChange() == 2) {
                        try {
                            setting.setId(Integer.valueOf(bean.getId()));
                        }catch (Exception ex){
                            setting.setId(0);
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        // Empties the pending list once ids are copied, so the same ReferenceSetting objects can
        // be queued again by later clicks.
        settings.clear();
    }

    /**
     * Replaces any earlier listener. Passing null stops the count reports from addSetting.
     */
    public void setOnSettingChangedListener(IOnSettingChangedListener lisener){
        this.lisener = lisener;
    }
}
