/*
 * Fills the view fields of a LiveSearchAdapter.HotViewHolder from an inflated hot-news row, and
 * clears them again. ButterKnife.bind(this, v) in the holder's constructor finds this binder by
 * its class name and calls bind. For each field, bind looks the view up by resource id inside
 * source through the Finder, then casts it to the field's declared type. unbind sets the same
 * fields back to null. Every lookup is required, so the ids here must all exist in the layout the
 * adapter inflates for hot rows.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;

/**
 * T is bounded by HotViewHolder, so the same binder also serves any subclass of that holder.
 */
public class LiveSearchAdapter$HotViewHolder$$ViewBinder<T extends LiveSearchAdapter.HotViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row root handed to ButterKnife.bind. findRequiredView fails with the quoted
     * field description when an id is absent, so one missing id stops the whole holder from
     * binding rather than leaving a single null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only names the field in the error reported for a missing or mistyped
        // view. It does not affect which view is found.
        view = finder.findRequiredView(source, R.id.article_policy_img, "field 'mArticlePolicyImg'");
        target.mArticlePolicyImg = finder.castView(view, R.id.article_policy_img, "field 'mArticlePolicyImg'");
        view = finder.findRequiredView(source, R.id.object_title, "field 'mObjectTitle'");
        target.mObjectTitle = finder.castView(view, R.id.object_title, "field 'mObjectTitle'");
        view = finder.findRequiredView(source, R.id.tags, "field 'mTags'");
        target.mTags = finder.castView(view, R.id.tags, "field 'mTags'");
        view = finder.findRequiredView(source, R.id.object_content, "field 'mObjectContent'");
        target.mObjectContent = finder.castView(view, R.id.object_content, "field 'mObjectContent'");
        view = finder.findRequiredView(source, R.id.seller_avatar, "field 'mSellerAvatar'");
        target.mSellerAvatar = finder.castView(view, R.id.seller_avatar, "field 'mSellerAvatar'");
        view = finder.findRequiredView(source, R.id.seller_name, "field 'mSellerName'");
        target.mSellerName = finder.castView(view, R.id.seller_name, "field 'mSellerName'");
        view = finder.findRequiredView(source, R.id.seller_type, "field 'mSellerType'");
        target.mSellerType = finder.castView(view, R.id.seller_type, "field 'mSellerType'");
        view = finder.findRequiredView(source, R.id.signature, "field 'mSignature'");
        target.mSignature = finder.castView(view, R.id.signature, "field 'mSignature'");
        view = finder.findRequiredView(source, R.id.hit_num, "field 'mHitNum'");
        target.mHitNum = finder.castView(view, R.id.hit_num, "field 'mHitNum'");
        view = finder.findRequiredView(source, R.id.seller_type_icon, "field 'mSellerTypeIcon'");
        target.mSellerTypeIcon = finder.castView(view, R.id.seller_type_icon, "field 'mSellerTypeIcon'");
        view = finder.findRequiredView(source, R.id.forwarding_content, "field 'forwarding_content'");
        target.forwarding_content = finder.castView(view, R.id.forwarding_content, "field 'forwarding_content'");
        view = finder.findRequiredView(source, R.id.content_container, "field 'content_container'");
        target.content_container = finder.castView(view, R.id.content_container, "field 'content_container'");
        view = finder.findRequiredView(source, R.id.delete_toast_text, "field 'delete_toast_text'");
        target.delete_toast_text = finder.castView(view, R.id.delete_toast_text, "field 'delete_toast_text'");
        view = finder.findRequiredView(source, R.id.master_container, "field 'master_container'");
        // master_container and mPlayerContainer are declared as plain View, so a direct cast
        // replaces castView and no type check is needed.
        target.master_container = (View) view;
        view = finder.findRequiredView(source, R.id.policy_time, "field 'mPolicyTime'");
        target.mPolicyTime = finder.castView(view, R.id.policy_time, "field 'mPolicyTime'");
        view = finder.findRequiredView(source, R.id.player_container, "field 'mPlayerContainer'");
        target.mPlayerContainer = (View) view;
        view = finder.findRequiredView(source, R.id.play_time, "field 'mPlayTime'");
        target.mPlayTime = finder.castView(view, R.id.play_time, "field 'mPlayTime'");
    }

    /**
     * Nulls each field that bind assigned, so a holder that outlives its row no longer references
     * those views. A field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.mArticlePolicyImg = null;
        target.mObjectTitle = null;
        target.mTags = null;
        target.mObjectContent = null;
        target.mSellerAvatar = null;
        target.mSellerName = null;
        target.mSellerType = null;
        target.mSignature = null;
        target.mHitNum = null;
        target.mSellerTypeIcon = null;
        target.forwarding_content = null;
        target.content_container = null;
        target.delete_toast_text = null;
        target.master_container = null;
        target.mPolicyTime = null;
        target.mPlayerContainer = null;
        target.mPlayTime = null;
    }
}
