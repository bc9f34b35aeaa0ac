/*
 * Binds a MasterLiveRoomAdapter.ViewHolder6 by reusing the ViewHolder1 binder and adding
 * transpondContentTv, transpondLin and transpondLiveTime. The parent fills its fields before these
 * three are looked up, and unbind likewise lets the parent clear its fields before nulling these.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder6$$ViewBinder<T extends MasterLiveRoomAdapter.ViewHolder6> extends MasterLiveRoomAdapter$ViewHolder1$$ViewBinder<T>  {
    /**
     * The layout behind target must hold these three ids as well as every id the ViewHolder1
     * binder requires. Otherwise findRequiredView throws, naming the missing field.
     */
    public void bind(ButterKnife.Finder finder, T holder, Object target) {
        super.bind(finder, holder, target);
        holder.transpondContentTv = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.transpondContentTv, "field 'transpondContentTv'"), R.id.transpondContentTv, "field 'transpondContentTv'"));
        holder.transpondLin = ((LinearLayout)finder.castView((View)finder.findRequiredView(target, R.id.transpondLin, "field 'transpondLin'"), R.id.transpondLin, "field 'transpondLin'"));
        holder.transpondLiveTime = ((TextView)finder.castView((View)finder.findRequiredView(target, R.id.transpondLiveTime, "field 'transpondLiveTime'"), R.id.transpondLiveTime, "field 'transpondLiveTime'"));
    }

    public void unbind(T holder) {
        super.unbind(holder);
        holder.transpondContentTv = null;
        holder.transpondLin = null;
        holder.transpondLiveTime = null;
    }
}
