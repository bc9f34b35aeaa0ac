/*
 * Binds the eight view fields of an AdSystemAdapter.HomeViewMenuTowViewHolder to views found under
 * source, and sets them to null on unbind. The fields come in two parallel sets with the suffixes
 * 0 and 1. Each set has a logo, title, des and layout entry, and each field is looked up by the
 * R.id constant of the same name.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewMenuTowViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewMenuTowViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // Every lookup is required. If the layout lacks an id such as R.id.logo1, findRequiredView
        // throws and the fields after it stay unassigned.
        t.logo0 = finder.castView(finder.findRequiredView(
                        source, R.id.logo0, "field 'logo0'"), R.id.logo0, "field 'logo0'");
        t.logo1 = finder.castView(finder.findRequiredView(
                        source, R.id.logo1, "field 'logo1'"), R.id.logo1, "field 'logo1'");
        t.title0 = finder.castView(finder.findRequiredView(
                        source, R.id.title0, "field 'title0'"), R.id.title0, "field 'title0'");
        t.title1 = finder.castView(finder.findRequiredView(
                        source, R.id.title1, "field 'title1'"), R.id.title1, "field 'title1'");
        t.des0 = finder.castView(finder.findRequiredView(
                        source, R.id.des0, "field 'des0'"), R.id.des0, "field 'des0'");
        t.des1 = finder.castView(finder.findRequiredView(
                        source, R.id.des1, "field 'des1'"), R.id.des1, "field 'des1'");
        t.layout0 = finder.castView(finder.findRequiredView(
                        source, R.id.layout0, "field 'layout0'"), R.id.layout0, "field 'layout0'");
        t.layout1 = finder.castView(finder.findRequiredView(
                        source, R.id.layout1, "field 'layout1'"), R.id.layout1, "field 'layout1'");
    }
    @Override
    public void unbind(T t) {
        // Clears each field that bind set, so the holder stops referencing the views. bind must
        // run again before the fields are read.
        t.logo0 = null;
        t.logo1 = null;
        t.title0 = null;
        t.title1 = null;
        t.des0 = null;
        t.des1 = null;
        t.layout0 = null;
        t.layout1 = null;
    }
}
