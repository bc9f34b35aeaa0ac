/*
 * Finds the banner, the three tab check boxes, the recommendation list and the banner row of a
 * MasterListTopView holder by id in the source view and casts each to its field's type. Unbind
 * clears all six fields so none still refers to a view.
 */
package com.calneto.mobile.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterListTopView$ViewHolder$$ViewBinder<T extends com.calneto.mobile.view.MasterListTopView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws at bind time if its id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.imageBinnar, "field 'imageBinnar'");
    target.imageBinnar = finder.castView(view, R.id.imageBinnar, "field 'imageBinnar'");
    view = finder.findRequiredView(source, R.id.ylkRadioBtn, "field 'ylkRadioBtn'");
    target.ylkRadioBtn = finder.castView(view, R.id.ylkRadioBtn, "field 'ylkRadioBtn'");
    view = finder.findRequiredView(source, R.id.zbwRadioBtn, "field 'zbwRadioBtn'");
    target.zbwRadioBtn = finder.castView(view, R.id.zbwRadioBtn, "field 'zbwRadioBtn'");
    view = finder.findRequiredView(source, R.id.xqpRadioBtn, "field 'xqpRadioBtn'");
    target.xqpRadioBtn = finder.castView(view, R.id.xqpRadioBtn, "field 'xqpRadioBtn'");
    // The list is bound from the id gridview even though the field is named recyclerView. The
    // field type decides the cast, so that view must be a RecyclerView.
    view = finder.findRequiredView(source, R.id.gridview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.gridview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.binnarLin, "field 'binnarLin'");
    target.binnarLin = finder.castView(view, R.id.binnarLin, "field 'binnarLin'");
  }

  @Override public void unbind(T target) {
    target.imageBinnar = null;
    target.ylkRadioBtn = null;
    target.zbwRadioBtn = null;
    target.xqpRadioBtn = null;
    target.recyclerView = null;
    target.binnarLin = null;
  }
}
