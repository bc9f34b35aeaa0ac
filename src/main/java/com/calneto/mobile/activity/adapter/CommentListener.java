/*
 * Callback for comment row clicks; comment is null on root taps.
 */
package com.calneto.mobile.activity.adapter;

import com.calneto.mobile.model.CommentModel;

public interface CommentListener {
    void commentClick(CommentModel.Comment comment,int position);
}
