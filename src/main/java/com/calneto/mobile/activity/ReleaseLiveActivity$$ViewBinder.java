/*
 * Binds the ReleaseLiveActivity layout to the activity's fields and click handlers. ButterKnife
 * calls bind during ButterKnife.bind(this) in the activity's onCreate. Each required id is looked
 * up in source, cast to the field's type and stored on the target. Views with a handler get a
 * DebouncingOnClickListener that forwards to one of four shared methods: onClick, topBarClick,
 * atAllClick or imageClick. The target method then tells the views apart by id. unbind reverses
 * only the field assignments.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.RecorderView;

/**
 * Generic in T so the same binder fits ReleaseLiveActivity and any subclass of it; ButterKnife
 * finds this class by the target class name plus the $$ViewBinder suffix.
 */
public class ReleaseLiveActivity$$ViewBinder<T extends com.calneto.mobile.activity.ReleaseLiveActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each block must finish with it before the next
        // findRequiredView overwrites it.
        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // goes into that error; it names both the field and the method because this view feeds
        // both.
        view = (View) finder.findRequiredView(source, R.id.imgCheck, "field 'imgCheck' and method 'onClick'");
        // castView throws if the layout element is not a CheckBox, so the field type and the
        // layout must agree.
        target.imgCheck = (CheckBox) finder.castView(view, R.id.imgCheck, "field 'imgCheck'");
        // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
        // tap on any bound view before the first click's re-enable runs on the view's message
        // queue is dropped.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // All five checkboxes call the same onClick, which dispatches on
                        // p0.getId(); a new checkbox needs both a binding here and a case there.
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.poolCheck, "field 'poolCheck' and method 'onClick'");
        target.poolCheck = (CheckBox) finder.castView(view, R.id.poolCheck, "field 'poolCheck'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tipCheck, "field 'tipCheck' and method 'onClick'");
        target.tipCheck = (CheckBox) finder.castView(view, R.id.tipCheck, "field 'tipCheck'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.articleCheck, "field 'articleCheck' and method 'onClick'");
        target.articleCheck = (CheckBox) finder.castView(view, R.id.articleCheck, "field 'articleCheck'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.guJiCheck, "field 'guJiCheck' and method 'onClick'");
        target.guJiCheck = (CheckBox) finder.castView(view, R.id.guJiCheck, "field 'guJiCheck'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Field-only binding: the grid gets no listener here, because item taps reach the activity
        // through the adapters' own callbacks.
        target.gridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
        // liveEdit is both a field and a click source; its taps go to topBarClick along with the
        // back and release views.
        view = (View) finder.findRequiredView(source, R.id.liveEdit, "field 'liveEdit' and method 'topBarClick'");
        target.liveEdit = (EditText) finder.castView(view, R.id.liveEdit, "field 'liveEdit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.topBarClick(p0);
                    }
                });
        target.textNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textNum, "field 'textNum'"), R.id.textNum, "field 'textNum'");
        target.warmWord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.warmWord, "field 'warmWord'"), R.id.warmWord, "field 'warmWord'");
        target.warmWordLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.warmWordLin, "field 'warmWordLin'"), R.id.warmWordLin, "field 'warmWordLin'");
        target.selectImgLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.selectImgLin, "field 'selectImgLin'"), R.id.selectImgLin, "field 'selectImgLin'");
        target.emptyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTv'"), R.id.emptyTv, "field 'emptyTv'");
        // The cast requires the layout element to be the custom RecorderView class, not a plain
        // View.
        target.recorderView = (RecorderView) finder.castView((View) finder.findRequiredView(source, R.id.recorderView, "field 'recorderView'"), R.id.recorderView, "field 'recorderView'");
        target.textInputLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.textInputLin, "field 'textInputLin'"), R.id.textInputLin, "field 'textInputLin'");
        target.imageLin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.imageLin, "field 'imageLin'"), R.id.imageLin, "field 'imageLin'");
        target.tipLin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tipLin, "field 'tipLin'"), R.id.tipLin, "field 'tipLin'");
        target.guJiLin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.guJiLin, "field 'guJiLin'"), R.id.guJiLin, "field 'guJiLin'");
        target.articleLin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.articleLin, "field 'articleLin'"), R.id.articleLin, "field 'articleLin'");
        target.poolLin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.poolLin, "field 'poolLin'"), R.id.poolLin, "field 'poolLin'");
        // The field name does not follow the id here: id at_all_text fills mAtAllText.
        view = (View) finder.findRequiredView(source, R.id.at_all_text, "field 'mAtAllText' and method 'atAllClick'");
        target.mAtAllText = (TextView) finder.castView(view, R.id.at_all_text, "field 'mAtAllText'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.atAllClick(p0);
                    }
                });
        target.pointRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.pointRadioGroup, "field 'pointRadioGroup'"), R.id.pointRadioGroup, "field 'pointRadioGroup'");
        // Method-only binding: camera and gallery have no fields and share imageClick, which tells
        // them apart by id.
        view = (View) finder.findRequiredView(source, R.id.imgFromCamera, "method 'imageClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.imageClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.imgFromGallery, "method 'imageClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.imageClick(p0);
                    }
                });
        // backTv and releaseTv are method-only and share topBarClick with liveEdit.
        view = (View) finder.findRequiredView(source, R.id.backTv, "method 'topBarClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.topBarClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.releaseTv, "method 'topBarClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.topBarClick(p0);
                    }
                });
    }

    /**
     * Nulls only the fields; the listeners set in bind stay on their views and still hold a
     * reference to target.
     */
    @Override
    public void unbind(T target) {
        target.imgCheck = null;
        target.poolCheck = null;
        target.tipCheck = null;
        target.articleCheck = null;
        target.guJiCheck = null;
        target.gridView = null;
        target.liveEdit = null;
        target.textNum = null;
        target.warmWord = null;
        target.warmWordLin = null;
        target.selectImgLin = null;
        target.emptyTv = null;
        target.recorderView = null;
        target.textInputLin = null;
        target.imageLin = null;
        target.tipLin = null;
        target.guJiLin = null;
        target.articleLin = null;
        target.poolLin = null;
        target.mAtAllText = null;
        target.pointRadioGroup = null;
    }
}
