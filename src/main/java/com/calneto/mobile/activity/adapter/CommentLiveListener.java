/*
 * Callback for comment taps; a null comment marks a whole-row tap.
 */
package com.calneto.mobile.activity.adapter;

import com.calneto.mobile.model.CommentModel;

public interface CommentLiveListener {
    void commentClick(CommentModel.Comment comment,int position);
}
