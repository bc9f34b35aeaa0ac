/*
 * Connects a ThirdApprove2Activity target to the views it uses and to its click handlers, and
 * later drops those view references. bind looks up each id in source through the finder, casts the
 * view to the field's type and stores it on target. Three image views and two containers with no
 * field send taps to target.onClick, and approve2_next_btn sends them to target.submit. unbind
 * nulls the ten fields that bind set and leaves the listeners attached.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class ThirdApprove2Activity$$ViewBinder<T extends ThirdApprove2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it is stored or
    // given a listener.
    View view;
    // findRequiredView throws when the id is absent and puts the description string in the
    // message, so the bound layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.idcard_img, "field 'idcardImg'");
    target.idcardImg = finder.castView(view, R.id.idcard_img, "field 'idcardImg'");
    view = finder.findRequiredView(source, R.id.idcard_img_fan, "field 'idcardImgFan'");
    target.idcardImgFan = finder.castView(view, R.id.idcard_img_fan, "field 'idcardImgFan'");
    // The description names both a field and a method because this one view is stored on target
    // and also gets a click listener.
    view = finder.findRequiredView(source, R.id.zhigezhengshuImg, "field 'zhigezhengshuImg' and method 'onClick'");
    target.zhigezhengshuImg = finder.castView(view, R.id.zhigezhengshuImg, "field 'zhigezhengshuImg'");
    // DebouncingOnClickListener ignores further taps until its reset has run on the main thread,
    // so a quick double tap produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yingyezhizhaoImg, "field 'yingyezhizhaoImg' and method 'onClick'");
    target.yingyezhizhaoImg = finder.castView(view, R.id.yingyezhizhaoImg, "field 'yingyezhizhaoImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yingyezhizhaoLin, "field 'yingyezhizhaoLin'");
    target.yingyezhizhaoLin = finder.castView(view, R.id.yingyezhizhaoLin, "field 'yingyezhizhaoLin'");
    view = finder.findRequiredView(source, R.id.zuzhijigouImg, "field 'zuzhijigouImg' and method 'onClick'");
    target.zuzhijigouImg = finder.castView(view, R.id.zuzhijigouImg, "field 'zuzhijigouImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuzhijigouLin, "field 'zuzhijigouLin'");
    target.zuzhijigouLin = finder.castView(view, R.id.zuzhijigouLin, "field 'zuzhijigouLin'");
    view = finder.findRequiredView(source, R.id.idcardTv, "field 'idcardTv'");
    target.idcardTv = finder.castView(view, R.id.idcardTv, "field 'idcardTv'");
    view = finder.findRequiredView(source, R.id.idcardTip2, "field 'idcardTip2'");
    target.idcardTip2 = finder.castView(view, R.id.idcardTip2, "field 'idcardTip2'");
    // These two ids get only a listener and no field, which is why unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.idCardLinZ, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Several ids share target.onClick, so that method has to tell them apart from the view
        // passed as p0.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.idCardLinF, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is routed to submit, not to the shared onClick.
    view = finder.findRequiredView(source, R.id.approve2_next_btn, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the target's references to the views, while the listeners set in
    // bind still hold the target.
    target.toolbar = null;
    target.idcardImg = null;
    target.idcardImgFan = null;
    target.zhigezhengshuImg = null;
    target.yingyezhizhaoImg = null;
    target.yingyezhizhaoLin = null;
    target.zuzhijigouImg = null;
    target.zuzhijigouLin = null;
    target.idcardTv = null;
    target.idcardTip2 = null;
  }
}
