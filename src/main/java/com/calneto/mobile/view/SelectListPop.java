/*
 * A dropdown PopupWindow as wide as the screen that lists SelectBean names; showPop refills the
 * list and toggles the window under an anchor view. Each row shows its bean's name, drawn selected
 * when check is set, and a tap hands that bean to the onClick callback. Item taps do not close the
 * popup themselves, which is left to the callback. Taps on otherView, or outside the focusable
 * window, close it.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectListPop extends PopupWindow{

    private Context context;
    /**
     * Handed to the adapter in initView; showPop refills this list in place rather than replacing
     * it, then notifies the adapter.
     */
    private List<SelectBean> selectBeanList = new ArrayList<>();
    private Adapter adapter;
    /**
     * Set to this in the constructor, so the null check in showPop is always true.
     */
    private SelectListPop selectListPop;

    public SelectListPop(Context context) {
        super(context);
        this.context=context;
        selectListPop=this;
        initView(context);
    }

    private onClick onClick;

    public void setOnClick(SelectListPop.onClick onClick) {
        this.onClick = onClick;
    }

    public  interface  onClick{
        void click(SelectBean selectBean);
    }

    public  void showPop(List<SelectBean> selectBeen, View anchor){
        selectBeanList.clear();
        selectBeanList.addAll(selectBeen);
        adapter.notifyDataSetChanged();
        // A second call while the window is open dismisses it instead of refreshing it in place.
        if (selectListPop!=null&&!selectListPop.isShowing()) {
            showAsDropDown(anchor,0,0);
        } else {
            dismiss();
        }

    }

    private void  initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.selectlistpop_bg, null);
        ListView listView= (ListView) view.findViewById(R.id.listview);
        view.findViewById(R.id.otherView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter=new Adapter(context);
        adapter.setData(selectBeanList);
        listView.setAdapter(adapter);

        int wight = ScreenUtils.getScreenWidth(context);
        setContentView(view);
        setWidth(wight);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
     }

    class  Adapter extends CalneToBaseAdapter<SelectBean>{

        public Adapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            super.getView(position, convertView, parent);
            final  SelectBean selectBean = getItem(position);
            ViewHolder viewHolder=null;
            // Rows are recycled: a new view gets a ButterKnife-bound ViewHolder stored in its tag,
            // and a reused view takes its holder back from the tag.
            if(convertView == null){
                convertView = LayoutInflater.from(SelectListPop.this.context).inflate(R.layout.item_list_masters_order1,parent,false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.name.setText(selectBean.name);
            // Both branches set the state because a recycled row keeps whatever selection it had
            // before.
            if (selectBean.check) {
                viewHolder.name.setSelected(true);
            }else {
                viewHolder.name.setSelected(false);
            }

            // The listener is set again on every bind so a recycled row reports the bean it now
            // shows, not the one it held before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick!=null){
                        onClick.click(selectBean);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            /**
             * Filled by ButterKnife.bind through the matching ViewBinder.
             */
            @Bind(R.id.name) TextView name;
            @Bind(R.id.TextLin) RelativeLayout TextLin;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
