/*
 * Binds the views of an AdSystemAdapter.HomeViewSchoolAudiosViewHolder and clears them on unbind:
 * an img view, a title, and the audios title, time and list views. Here the field names and ids
 * differ, so title comes from R.id.text_cxt and img from R.id.img_cxt.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewSchoolAudiosViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewSchoolAudiosViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // img is taken straight from findRequiredView without a castView step, unlike every other
        // field in this method.
        t.img = finder.findRequiredView(source, R.id.img_cxt, "field 'img'");
        // title reads R.id.text_cxt rather than an id named title.
        t.title = finder.castView(finder.findRequiredView(
                        source, R.id.text_cxt, "field 'title'"), R.id.text_cxt, "field 'title'");
        t.viewHomeSchoolAudiosTitle = finder.castView(finder.findRequiredView(
                        source, R.id.view_home_school_audios_title, "field 'viewHomeSchoolAudiosTitle'"), R.id.view_home_school_audios_title,
                "field 'viewHomeSchoolAudiosTitle'");
        t.viewHomeSchoolAudiosTime = finder.castView(finder.findRequiredView(
                        source, R.id.view_home_school_audios_time, "field 'viewHomeSchoolAudiosTime'"), R.id.view_home_school_audios_time,
                "field 'viewHomeSchoolAudiosTime'");
        t.viewHomeSchoolAudiosListview = finder.castView(finder.findRequiredView(
                        source, R.id.view_home_school_audios_listview, "field 'viewHomeSchoolAudiosListview'"),
                R.id.view_home_school_audios_listview, "field 'viewHomeSchoolAudiosListview'");
    }

    @Override
    public void unbind(T t) {
        // Clears all five fields that bind set, including img.
        t.img = null;
        t.title = null;
        t.viewHomeSchoolAudiosTitle = null;
        t.viewHomeSchoolAudiosTime = null;
        t.viewHomeSchoolAudiosListview = null;
    }
}
