/*
 * Looks up each view of an audio list row by its resource id and stores it in the matching field
 * of the adapter's ViewHolder, then clears those same fields on unbind. The ViewHolder constructor
 * calls ButterKnife.bind, which hands this class a finder and the row view as the source. The
 * fields filled by bind and the fields cleared by unbind match one to one.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeAudiosAdapter$ViewHolder$$ViewBinder<T extends HomeAudiosAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required, so the row layout must keep each of these ids. findRequiredView
   * fails with an error naming the quoted field when an id is missing. castView converts the found
   * view to the field's declared type, so the widget types in the layout must match the fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_home_audio_img, "field 'itemHomeAudioImg'");
    target.itemHomeAudioImg = finder.castView(view, R.id.item_home_audio_img, "field 'itemHomeAudioImg'");

    view = finder.findRequiredView(source, R.id.item_home_audio_length, "field 'itemHomeAudioLength'");
    target.itemHomeAudioLength = finder.castView(view, R.id.item_home_audio_length, "field 'itemHomeAudioLength'");

    view = finder.findRequiredView(source, R.id.item_home_audio_title, "field 'itemHomeAudioTitle'");
    target.itemHomeAudioTitle = finder.castView(view, R.id.item_home_audio_title, "field 'itemHomeAudioTitle'");

    view = finder.findRequiredView(source, R.id.item_home_audio_date, "field 'itemHomeAudioDate'");
    target.itemHomeAudioDate = finder.castView(view, R.id.item_home_audio_date, "field 'itemHomeAudioDate'");

    view = finder.findRequiredView(source, R.id.item_home_audio_album, "field 'itemHomeAudioAlbum'");
    target.itemHomeAudioAlbum = finder.castView(view, R.id.item_home_audio_album, "field 'itemHomeAudioAlbum'");

    view = finder.findRequiredView(source, R.id.play_container, "field 'playContainer'");
    // The play container is declared as a plain View, so it is stored without a cast.
    target.playContainer = view;

    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");

    view = finder.findRequiredView(source, R.id.play_progress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.play_progress, "field 'playProgress'");

    view = finder.findRequiredView(source, R.id.audio_unplay, "field 'audioUnplay'");
    target.audioUnplay = finder.castView(view, R.id.audio_unplay, "field 'audioUnplay'");
  }

  /**
   * Clearing every bound field drops the holder's references to the row's views. Its fields must
   * not be read again until the holder is bound once more.
   */
  @Override public void unbind(T target) {
    target.itemHomeAudioImg = null;
    target.itemHomeAudioLength = null;
    target.itemHomeAudioTitle = null;
    target.itemHomeAudioDate = null;
    target.itemHomeAudioAlbum = null;
    target.playContainer = null;
    target.progressBar = null;
    target.playProgress = null;
    target.audioUnplay = null;
  }
}
