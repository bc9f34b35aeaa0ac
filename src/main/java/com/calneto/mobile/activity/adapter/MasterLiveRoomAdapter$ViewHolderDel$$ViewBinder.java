/*
 * Binds a MasterLiveRoomAdapter.ViewHolderDel as the ViewHolder1 binder does, adding only
 * transpondContentTv. unbind nulls it after the parent has cleared its own fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolderDel$$ViewBinder<T extends MasterLiveRoomAdapter.ViewHolderDel> extends MasterLiveRoomAdapter$ViewHolder1$$ViewBinder<T>  {
    /**
     * Unlike ViewHolder6, this holder does not require transpondLin or transpondLiveTime in its
     * layout.
     */
    public void bind(ButterKnife.Finder finder, T holder, Object target) {
        super.bind(finder, holder, target);
        holder.transpondContentTv = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.transpondContentTv, "field 'transpondContentTv'"), R.id.transpondContentTv, "field 'transpondContentTv'"));
    }

    public void unbind(T holder) {
        super.unbind(holder);
        holder.transpondContentTv = null;
    }
}
