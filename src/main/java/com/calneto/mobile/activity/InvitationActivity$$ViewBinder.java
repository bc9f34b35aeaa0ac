/*
 * Wires InvitationActivity to its layout: bind finds each view by id, stores it in the matching
 * field of the target and attaches click forwarding, and unbind clears those fields. The five
 * clickable views all forward to the same target.onClick(View), which branches on the clicked
 * view's id. bind must therefore run after the layout has been inflated.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class InvitationActivity$$ViewBinder<T extends InvitationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an error naming the quoted field when its id is absent
     * from source, so binding stops at the first missing id. castView then converts the found view
     * to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_setting_topbar, "field 'mySettingTopbar'");
        target.mySettingTopbar = finder.castView(view, R.id.my_setting_topbar, "field 'mySettingTopbar'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = finder.castView(view, R.id.type, "field 'type'");
        view = finder.findRequiredView(source, R.id.qr_code, "field 'qrCode'");
        target.qrCode = finder.castView(view, R.id.qr_code, "field 'qrCode'");
        view = finder.findRequiredView(source, R.id.invitation_code, "field 'invitationCode'");
        target.invitationCode = finder.castView(view, R.id.invitation_code, "field 'invitationCode'");
        view = finder.findRequiredView(source, R.id.layout_code, "field 'layoutCode' and method 'onClick'");
        target.layoutCode = finder.castView(view, R.id.layout_code, "field 'layoutCode'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not copy or share twice. doClick passes the real view so onClick can tell the five
        // sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.friends, "field 'friends' and method 'onClick'");
        target.friends = finder.castView(view, R.id.friends, "field 'friends'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.wx, "field 'wx' and method 'onClick'");
        target.wx = finder.castView(view, R.id.wx, "field 'wx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.wb, "field 'wb' and method 'onClick'");
        target.wb = finder.castView(view, R.id.wb, "field 'wb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.qq, "field 'qq' and method 'onClick'");
        target.qq = finder.castView(view, R.id.qq, "field 'qq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears all eleven bound fields so the activity no longer holds its views. The click
     * listeners set in bind stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.mySettingTopbar = null;
        target.avatar = null;
        target.name = null;
        target.type = null;
        target.qrCode = null;
        target.invitationCode = null;
        target.layoutCode = null;
        target.friends = null;
        target.wx = null;
        target.wb = null;
        target.qq = null;
    }
}
