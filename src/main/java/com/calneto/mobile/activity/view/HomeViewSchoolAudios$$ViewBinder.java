/*
 * Connects a HomeViewSchoolAudios to its layout. bind finds the required audio list view by id and
 * stores it in the target's field, and unbind clears that field again.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeViewSchoolAudios$$ViewBinder<T extends HomeViewSchoolAudios> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.viewHomeSchoolAudiosListview = finder.castView((View) finder.findRequiredView(
        source, R.id.view_home_school_audios_listview, "field 'viewHomeSchoolAudiosListview'"), R.id.view_home_school_audios_listview, "field 'viewHomeSchoolAudiosListview'");
  }

  @Override public void unbind(T target) {
    target.viewHomeSchoolAudiosListview = null;
  }
}
