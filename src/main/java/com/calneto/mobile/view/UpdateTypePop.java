/*
 * Shows a full-width popup at the bottom of the screen listing SelectBean rows, and reports the
 * row the user taps. showPop refills the list owned by this window and refreshes the adapter, then
 * toggles the popup's visibility. Each row keeps its bean in the view tag, and the row's listener
 * passes that bean to the onClick callback if one is set. Tapping the background view dismisses
 * the window.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateTypePop extends PopupWindow {
    private Activity context;
    private Adapter adapter;
    /**
     * A field initializer runs before the constructor body, so this list already exists when
     * initView hands it to the adapter.
     */
    private List<SelectBean> selectBeanList = new ArrayList<>();
    public UpdateTypePop(Activity activity){
        super(activity);
        this.context=activity;
        initView(activity);
    }
    private onClick onClick;
    public void setOnClick(onClick click){
        this.onClick = click;
    }
    /**
     * The data is replaced on every call. If the popup is already showing, the call dismisses it
     * instead, so calling twice in a row shows it and then hides it.
     */
    public void showPop(List<SelectBean> list, View view){
        selectBeanList.clear();
        selectBeanList.addAll(list);
        adapter.notifyDataSetChanged();
        if(!isShowing()){
            showAtLocation(view, Gravity.BOTTOM,0,0);
        }else{
            dismiss();
        }
    }
    private void initView(Activity activity){

        View view = LayoutInflater.from(activity).inflate(R.layout.updatetypepop, null);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        // Taps on the area around the list close the popup.
        view.findViewById(R.id.backGroundView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        adapter = new Adapter(activity);
        adapter.setData(selectBeanList);
        listView.setAdapter(adapter);
        // Width is the full display width in pixels, and height wraps the list.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(view);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together with a transparent background drawable let
        // touches outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
    }
    class Adapter extends CalneToBaseAdapter<SelectBean>{

        public Adapter(Context context) {
            super(context);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base class result is not used; the row view is built below.
            super.getView(position, convertView, parent);
            if(convertView == null){
                convertView = LayoutInflater.from(UpdateTypePop.this.context).inflate(R.layout.item_list_masters_order1, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.name);
            SelectBean bean = getItem(position);
            textView.setText(bean.name);
            if(bean.check){
                textView.setSelected(true);
            }else {
                textView.setSelected(false);
            }
            // The tag is rewritten on every bind, so a recycled row always reports the bean it
            // currently shows.
            convertView.setTag(bean);
            // An empty textColor falls back to a resource color. Otherwise the string goes through
            // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
            textView.setTextColor(StringUtil.isEmpty(bean.textColor)?UpdateTypePop.this.context.getResources().getColor(R.color.text_third_title):Color.parseColor(bean.textColor));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no callback registered, a tap does nothing. Row taps never dismiss the
                    // popup themselves.
                    if(onClick != null){
                        onClick.click((SelectBean) view.getTag());
                    }
                }
            });
            return convertView;
        }
    }
    public interface onClick{
        void click(SelectBean bean);
    }
}
