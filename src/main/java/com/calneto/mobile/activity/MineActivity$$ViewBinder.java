/*
 * Binds MineActivity's layout views and click handlers by resource id, and later releases those
 * views. bind looks up 18 views in source through the Finder, stores each in a package-visible
 * field of the target, and attaches debouncing click listeners that call four of the target's
 * methods. unbind clears the same 18 fields but leaves the click listeners on their views. bind
 * must run before the activity reads any of these fields, which is why MineActivity calls
 * ButterKnife.bind straight after setContentView.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

// Generated code from Butter Knife. Do not modify!
public class MineActivity$$ViewBinder<T extends com.calneto.mobile.activity.MineActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup is followed by a cast to the field's declared type, so a layout that
   * lacks an id, or holds a view of a different class, fails here during binding and not later at
   * the first use of the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error message so the missing binding can be traced.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.mine_scroll_view, "field 'mineScrollView'");
    target.mineScrollView = finder.castView(view, R.id.mine_scroll_view, "field 'mineScrollView'");
    view = finder.findRequiredView(source, R.id.view_mine_view_pager, "field 'mMineViewPager'");
    target.mMineViewPager = finder.castView(view, R.id.view_mine_view_pager, "field 'mMineViewPager'");
    // mView and mTopNotLogin are declared as plain View, so the found view is stored directly and
    // castView is not needed.
    view = finder.findRequiredView(source, R.id.mine_top, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.mine_top_not_login, "field 'mTopNotLogin'");
    target.mTopNotLogin = view;
    view = finder.findRequiredView(source, R.id.mine_user_avatar, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, R.id.mine_user_avatar, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.mine_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.mine_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.mine_user_signature, "field 'mUserSignature'");
    target.mUserSignature = finder.castView(view, R.id.mine_user_signature, "field 'mUserSignature'");
    view = finder.findRequiredView(source, R.id.mine_seller_type, "field 'mSellerType'");
    target.mSellerType = finder.castView(view, R.id.mine_seller_type, "field 'mSellerType'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.achievementLin, "field 'achievementLin'");
    target.achievementLin = finder.castView(view, R.id.achievementLin, "field 'achievementLin'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.userMenuLin, "field 'userMenuUpView'");
    target.userMenuUpView = finder.castView(view, R.id.userMenuLin, "field 'userMenuUpView'");
    view = finder.findRequiredView(source, R.id.sirMenuLin, "field 'sirMenuTipView'");
    target.sirMenuTipView = finder.castView(view, R.id.sirMenuLin, "field 'sirMenuTipView'");
    view = finder.findRequiredView(source, R.id.userMenu1Lin, "field 'userMenuDownView'");
    target.userMenuDownView = finder.castView(view, R.id.userMenu1Lin, "field 'userMenuDownView'");
    view = finder.findRequiredView(source, R.id.sirMenu1Lin, "field 'sirMenuDownView'");
    target.sirMenuDownView = finder.castView(view, R.id.sirMenu1Lin, "field 'sirMenuDownView'");
    view = finder.findRequiredView(source, R.id.userGridTopView, "field 'userGridView'");
    target.userGridView = finder.castView(view, R.id.userGridTopView, "field 'userGridView'");
    view = finder.findRequiredView(source, R.id.sellerGridView, "field 'sellerGridView'");
    target.sellerGridView = finder.castView(view, R.id.sellerGridView, "field 'sellerGridView'");
    // Click targets are wired through DebouncingOnClickListener, which calls doClick only while
    // its shared enabled flag is set and re-enables it on a post, so a rapid second tap does not
    // open a screen twice.
    view = finder.findRequiredView(source, R.id.personCenterRel, "method 'personCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.personCenter();
        }
      });
    view = finder.findRequiredView(source, R.id.achievementTv, "method 'achievementTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.achievementTv();
        }
      });
    view = finder.findRequiredView(source, R.id.registerBtn, "method 'registerBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.registerBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'loginBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // loginBtn is the only bound method that takes a View, so the clicked view p0 is passed
          // through to it.
          target.loginBtn(
            p0
          );
        }
      });
  }

  /**
   * Only the view fields are nulled. The listeners set in bind keep references to target until
   * their views are released.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mineScrollView = null;
    target.mMineViewPager = null;
    target.mView = null;
    target.mTopNotLogin = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserSignature = null;
    target.mSellerType = null;
    target.masterTypeImg = null;
    target.achievementLin = null;
    target.gridView = null;
    target.userMenuUpView = null;
    target.sirMenuTipView = null;
    target.userMenuDownView = null;
    target.sirMenuDownView = null;
    target.userGridView = null;
    target.sellerGridView = null;
  }
}
