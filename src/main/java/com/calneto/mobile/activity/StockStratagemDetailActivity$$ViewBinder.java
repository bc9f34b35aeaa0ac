/*
 * Connects StockStratagemDetailActivity's view fields and two click handlers to the inflated
 * layout. bind looks up each required view by id through the ButterKnife finder, casts it to the
 * field's declared type and stores it on the target. It then attaches debounced click listeners
 * that forward to the activity's memberInfoClick and takeStratagemClick. unbind clears the same
 * eleven fields so the activity stops referencing the views.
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
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.CalneToTopBar;

public class StockStratagemDetailActivity$$ViewBinder<T extends StockStratagemDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method the view is meant for; ButterKnife puts it in the
    // exception it throws when a required id is absent from the source, so a layout missing any of
    // these ids fails here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.toolbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.stratagem_stock_container, "field 'mStratagemStockContainer'");
    target.mStratagemStockContainer = finder.castView(view, R.id.stratagem_stock_container, "field 'mStratagemStockContainer'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.member_name, "field 'mMemberName'");
    target.mMemberName = finder.castView(view, R.id.member_name, "field 'mMemberName'");
    view = finder.findRequiredView(source, R.id.seller_type_icon, "field 'mSellerTypeIcon'");
    target.mSellerTypeIcon = finder.castView(view, R.id.seller_type_icon, "field 'mSellerTypeIcon'");
    view = finder.findRequiredView(source, R.id.seller_type, "field 'mSellerType'");
    target.mSellerType = finder.castView(view, R.id.seller_type, "field 'mSellerType'");
    view = finder.findRequiredView(source, R.id.signature, "field 'mSignature'");
    target.mSignature = finder.castView(view, R.id.signature, "field 'mSignature'");
    view = finder.findRequiredView(source, R.id.follow_btn, "field 'mFollowBtn'");
    target.mFollowBtn = finder.castView(view, R.id.follow_btn, "field 'mFollowBtn'");
    view = finder.findRequiredView(source, R.id.stock_stratagem_intro, "field 'mStockStratagemIntro'");
    target.mStockStratagemIntro = finder.castView(view, R.id.stock_stratagem_intro, "field 'mStockStratagemIntro'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPriceTxt'");
    target.mPriceTxt = finder.castView(view, R.id.price, "field 'mPriceTxt'");
    view = finder.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
    // No cast is needed because mBottomContainer is declared as a plain View.
    target.mBottomContainer = view;
    view = finder.findRequiredView(source, R.id.member_container, "method 'memberInfoClick'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap on the member row opens only one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.memberInfoClick(p0);
      }
    });
    // Same debounced forwarding for the subscribe button, which keeps a double tap from launching
    // the payment flow twice.
    view = finder.findRequiredView(source, R.id.take_stratagem, "method 'takeStratagemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.takeStratagemClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners installed in bind stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mStratagemStockContainer = null;
    target.mAvatar = null;
    target.mMemberName = null;
    target.mSellerTypeIcon = null;
    target.mSellerType = null;
    target.mSignature = null;
    target.mFollowBtn = null;
    target.mStockStratagemIntro = null;
    target.mPriceTxt = null;
    target.mBottomContainer = null;
  }
}
