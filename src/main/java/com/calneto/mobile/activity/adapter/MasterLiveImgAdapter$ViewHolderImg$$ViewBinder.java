/*
 * Wires the six child views of an image-slot row into a MasterLiveImgAdapter.ViewHolderImg and
 * clears them again. bind looks each view up by resource id through ButterKnife's Finder and casts
 * it to the field's type. The quoted field name is used in the failure message. unbind nulls the
 * same six fields, so the holder stops referencing the row's views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveImgAdapter$ViewHolderImg$$ViewBinder<T extends MasterLiveImgAdapter.ViewHolderImg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when source lacks the id. A layout missing
    // any of these six ids therefore makes binding fail at that line rather than leave a null
    // field.
    target.selectImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selectImg, "field 'selectImg'"), R.id.selectImg, "field 'selectImg'");
    target.deleteImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.deleteImg, "field 'deleteImg'"), R.id.deleteImg, "field 'deleteImg'");
    target.selectedImgLin = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.selectedImgLin, "field 'selectedImgLin'"), R.id.selectedImgLin, "field 'selectedImgLin'");
    target.cameraImg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cameraImg, "field 'cameraImg'"), R.id.cameraImg, "field 'cameraImg'");
    target.galleryImg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.galleryImg, "field 'galleryImg'"), R.id.galleryImg, "field 'galleryImg'");
    target.toSelectImgLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.toSelectImgLin, "field 'toSelectImgLin'"), R.id.toSelectImgLin, "field 'toSelectImgLin'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same set that bind filled; a holder used after unbind will hit null
    // views.
    target.selectImg = null;
    target.deleteImg = null;
    target.selectedImgLin = null;
    target.cameraImg = null;
    target.galleryImg = null;
    target.toSelectImgLin = null;
  }
}
