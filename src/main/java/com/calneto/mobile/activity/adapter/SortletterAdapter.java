/*
 * Shows a list of sort letters and reports the letter of a tapped row to the sortOnclickListner
 * set through setSortOnclick. getView reuses or inflates the row and binds a fresh holder to it on
 * every call. It then writes the text and stores the same string as the view's tag, which the
 * click handler reads back. No listener set means clicks do nothing.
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

public class SortletterAdapter extends CalneToBaseAdapter<String> {
    private sortOnclickListner sortOnclick;

    public SortletterAdapter(Context context, IOnClickLisetner<String> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        super.getView(position, view, viewGroup);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.sortletter_item, null);
        }

        ViewHolder holder = new ViewHolder(view);
        // String.valueOf turns a null item into "null", which is then both shown and passed on
        // click.
        String str = String.valueOf(getItem(position));
        holder.sortLetter.setText(str);
        // The tag holds the letter, not a holder, which is why a new holder is bound on every
        // call.
        view.setTag(str);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sortOnclick != null) {
                    sortOnclick.SortOnclick(String.valueOf(view.getTag()));
                }
            }
        });
        return view;

    }

    static class ViewHolder {
        @Bind(R.id.sortLetter)
        TextView sortLetter;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    public interface sortOnclickListner {
        void SortOnclick(String str);
    }

    public void setSortOnclick(sortOnclickListner sortOnclick) {
        this.sortOnclick = sortOnclick;
    }
}
