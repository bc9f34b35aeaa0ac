/*
 * Lists SelectBean names as dialog rows. Clicking a row passes its SelectBean to the listener set
 * through setItemOnclickListner. Clicks do nothing while no listener is set.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.SelectBean;

public class DialogAdapter extends CalneToBaseAdapter<SelectBean> {
    public DialogAdapter(Context Mcontext) {
        super(Mcontext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view returned by the superclass is discarded. Only the view built below is returned.
        super.getView(position, convertView, parent);
        // The bean is held in a final local so the click handler captures the item for this
        // position.
        final SelectBean dialogTxt = getItem(position);
        final ViewHolder viewHolder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the root's layout params without
            // adding the row to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_adapter_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.dialogTv.setText(dialogTxt.name);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclickListner != null) {
                    itemOnclickListner.ItemOnclick(dialogTxt);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.dialogTv)
        TextView dialogTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * This stays null until set. It is checked at click time, so a listener set after the rows are
     * shown still receives clicks.
     */
    private ItemOnclickListner itemOnclickListner;

    public void setItemOnclickListner(ItemOnclickListner itemOnclickListner) {
        this.itemOnclickListner = itemOnclickListner;

    }
    /**
     * Receives the clicked row's SelectBean.
     */
    public interface ItemOnclickListner {
        void ItemOnclick(SelectBean dialogTxt);
    }

}
