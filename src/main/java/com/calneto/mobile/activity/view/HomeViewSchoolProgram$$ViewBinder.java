/*
 * Connects a HomeViewSchoolProgram to its inflated layout. bind looks up the hot icon, title, grid
 * and "more" views by id, casts each to the type of the matching field, and makes a tap on "more"
 * call the target's onClick. unbind nulls the same four fields.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class HomeViewSchoolProgram$$ViewBinder<T extends HomeViewSchoolProgram> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the layout has no view with this
        // id, so every id here must exist in view_school_program.
        view = finder.findRequiredView(source, R.id.school_hot_icon, "field 'schoolHotIcon'");
        target.schoolHotIcon = finder.castView(view, R.id.school_hot_icon, "field 'schoolHotIcon'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.hot_grid_view, "field 'hotGridView'");
        target.hotGridView = finder.castView(view, R.id.hot_grid_view, "field 'hotGridView'");
        view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
        target.more = finder.castView(view, R.id.more, "field 'more'");
        // The listener goes on the found view itself. DebouncingOnClickListener ignores a further
        // tap that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.schoolHotIcon = null;
        target.title = null;
        target.hotGridView = null;
        target.more = null;
    }
}
