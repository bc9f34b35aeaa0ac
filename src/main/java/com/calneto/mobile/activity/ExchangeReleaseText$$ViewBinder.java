/*
 * Connects the views of an ExchangeReleaseText screen to that activity's fields through
 * ButterKnife. bind looks up each required view by id in the source, casts it to the field's type
 * and stores it on the target. It also gives the camera and gallery views debounced click
 * listeners that both forward to target.onClick. unbind sets the same eleven fields back to null
 * but leaves the click listeners attached to the views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class ExchangeReleaseText$$ViewBinder<T extends ExchangeReleaseText> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error when the id is missing from the source, and the
        // quoted text names the field in that error message.
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        // castView returns the view as the declared type of the target field, so the assignment
        // needs no explicit cast here.
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.liveEdit, "field 'liveEdit'");
        target.liveEdit = finder.castView(view, R.id.liveEdit, "field 'liveEdit'");
        view = finder.findRequiredView(source, R.id.textNum, "field 'textNum'");
        target.textNum = finder.castView(view, R.id.textNum, "field 'textNum'");
        view = finder.findRequiredView(source, R.id.warmWord, "field 'warmWord'");
        target.warmWord = finder.castView(view, R.id.warmWord, "field 'warmWord'");
        view = finder.findRequiredView(source, R.id.warmWordLin, "field 'warmWordLin'");
        target.warmWordLin = finder.castView(view, R.id.warmWordLin, "field 'warmWordLin'");
        view = finder.findRequiredView(source, R.id.textInputLin, "field 'textInputLin'");
        target.textInputLin = finder.castView(view, R.id.textInputLin, "field 'textInputLin'");
        view = finder.findRequiredView(source, R.id.imgCheck, "field 'imgCheck'");
        target.imgCheck = finder.castView(view, R.id.imgCheck, "field 'imgCheck'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        // The description names both the field and the method because this one view fills
        // imgFromCamera and also drives onClick.
        view = finder.findRequiredView(source, R.id.imgFromCamera, "field 'imgFromCamera' and method 'onClick'");
        target.imgFromCamera = finder.castView(view, R.id.imgFromCamera, "field 'imgFromCamera'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // starts only one camera crop flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.imgFromGallery, "field 'imgFromGallery' and method 'onClick'");
        target.imgFromGallery = finder.castView(view, R.id.imgFromGallery, "field 'imgFromGallery'");
        // This listener calls the same target.onClick as the camera view, and onClick then
        // branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.selectImgLin, "field 'selectImgLin'");
        target.selectImgLin = finder.castView(view, R.id.selectImgLin, "field 'selectImgLin'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding its views after unbinding; the order
        // of these assignments does not matter.
        target.topBar = null;
        target.liveEdit = null;
        target.textNum = null;
        target.warmWord = null;
        target.warmWordLin = null;
        target.textInputLin = null;
        target.imgCheck = null;
        target.gridView = null;
        target.imgFromCamera = null;
        target.imgFromGallery = null;
        target.selectImgLin = null;
    }
}
