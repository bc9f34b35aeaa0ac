/*
 * Looks up the four views AskStockFragment uses by their ids, casts each to its field type and
 * stores it on the fragment; unbind clears the same four fields. Every lookup is required, so the
 * layout must contain all four ids, and ButterKnife is given each field's description for naming a
 * missing one.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class AskStockFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.AskStockFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.listView = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.attentionListView, "field 'listView'"), R.id.attentionListView, "field 'listView'");
        target.refreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.emptyRel = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyRel, "field 'emptyRel'"), R.id.emptyRel, "field 'emptyRel'");
        // The empty-state text is bound through the shared empty_text id, the same id the other
        // fragment's binder uses.
        target.text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'text'"), R.id.empty_text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be released once the fragment unbinds them.
        target.listView = null;
        target.refreshLayout = null;
        target.emptyRel = null;
        target.text = null;
    }
}
