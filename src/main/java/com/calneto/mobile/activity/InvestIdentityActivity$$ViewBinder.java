/*
 * Wires the identity-verification screen's layout views into the fields of an
 * InvestIdentityActivity and routes clicks back into it. bind looks up each view by id, casts it
 * to the field's type and stores it, and for the two upload areas, the two delete icons and the
 * submit button also installs a listener that forwards to the target's single onClick. unbind
 * clears every field it set, so it should run only after bind.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ClearEditText;
import com.calneto.mobile.view.CalneToTopBar;

public class InvestIdentityActivity$$ViewBinder<T extends InvestIdentityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails for an id absent from the layout, and castView fails when the found
    // view is not the field's type; the quoted text names the field in that failure message.
    target.calneToTopBar = (CalneToTopBar) finder.castView((View) finder.findRequiredView(source, R.id.calneToTopBar, "field 'calneToTopBar'"), R.id.calneToTopBar, "field 'calneToTopBar'");
    target.investName = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.investName, "field 'investName'"), R.id.investName, "field 'investName'");
    target.investNumber = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.investNumber, "field 'investNumber'"), R.id.investNumber, "field 'investNumber'");
    target.investTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.investTip, "field 'investTip'"), R.id.investTip, "field 'investTip'");
    View view;
    // The same view object is both stored in the field and given a listener, so it is looked up
    // once and reused through the local variable.
    view = (View) finder.findRequiredView(source, R.id.updatePhotoFront, "field 'updatePhotoFront' and method 'onClick'");
    target.updatePhotoFront = (LinearLayout) finder.castView(view, R.id.updatePhotoFront, "field 'updatePhotoFront'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onClick only once; doClick passes the clicked view, letting onClick switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.updatePhotoReverse, "field 'updatePhotoReverse' and method 'onClick'");
    target.updatePhotoReverse = (LinearLayout) finder.castView(view, R.id.updatePhotoReverse, "field 'updatePhotoReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up and stored.
    target.investPhotoTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.investPhotoTip, "field 'investPhotoTip'"), R.id.investPhotoTip, "field 'investPhotoTip'");
    target.identityFrontImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.identityFrontImg, "field 'identityFrontImg'"), R.id.identityFrontImg, "field 'identityFrontImg'");
    target.identityReverseImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.identityReverseImg, "field 'identityReverseImg'"), R.id.identityReverseImg, "field 'identityReverseImg'");
    view = (View) finder.findRequiredView(source, R.id.frontDel, "field 'frontDel' and method 'onClick'");
    target.frontDel = (ImageView) finder.castView(view, R.id.frontDel, "field 'frontDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reverseDel, "field 'reverseDel' and method 'onClick'");
    target.reverseDel = (ImageView) finder.castView(view, R.id.reverseDel, "field 'reverseDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.identitySubmit, "field 'identitySubmit' and method 'onClick'");
    target.identitySubmit = (Button) finder.castView(view, R.id.identitySubmit, "field 'identitySubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.contentImageView, "field 'contentImageView'"), R.id.contentImageView, "field 'contentImageView'");
    target.investIdentityLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.investIdentityLin, "field 'investIdentityLin'"), R.id.investIdentityLin, "field 'investIdentityLin'");
  }

  /**
   * Nulls the same fields that bind assigned; the listeners on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.calneToTopBar = null;
    target.investName = null;
    target.investNumber = null;
    target.investTip = null;
    target.updatePhotoFront = null;
    target.updatePhotoReverse = null;
    target.investPhotoTip = null;
    target.identityFrontImg = null;
    target.identityReverseImg = null;
    target.frontDel = null;
    target.reverseDel = null;
    target.identitySubmit = null;
    target.contentImageView = null;
    target.investIdentityLin = null;
  }
}
