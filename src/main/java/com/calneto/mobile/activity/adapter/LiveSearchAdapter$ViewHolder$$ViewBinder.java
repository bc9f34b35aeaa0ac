/*
 * Binds the views of a master-live search row into LiveSearchAdapter.ViewHolder, and later clears
 * them. ButterKnife.bind(this, v) in the holder's constructor locates this binder through its
 * class name and calls bind. For each of the twenty-six fields, bind finds the view by resource id
 * inside source through the Finder and casts it to the field's type. unbind resets the same fields
 * to null. The row layout must contain every id, including the three image slots, the object pool,
 * the voice block and the divider, since each lookup is required.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

/**
 * T is bounded by ViewHolder, so any subclass of it can be bound by this class.
 */
public class LiveSearchAdapter$ViewHolder$$ViewBinder<T extends LiveSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row root passed to ButterKnife.bind. A missing id makes findRequiredView fail
     * with the quoted field description, so binding either fills all fields or stops with an
     * error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text is used only to name the field in error messages.
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.masters_avatar, "field 'masters_avatar'");
        target.masters_avatar = finder.castView(view, R.id.masters_avatar, "field 'masters_avatar'");
        view = finder.findRequiredView(source, R.id.masters_name, "field 'masters_name'");
        target.masters_name = finder.castView(view, R.id.masters_name, "field 'masters_name'");
        // The view_masters_type id is stored in the masters_type field, and the adapter passes it
        // with sellerTypeIcon to CommonTypeUtils.
        view = finder.findRequiredView(source, R.id.view_masters_type, "field 'masters_type'");
        target.masters_type = finder.castView(view, R.id.view_masters_type, "field 'masters_type'");
        view = finder.findRequiredView(source, R.id.masters_fans, "field 'masters_fans'");
        target.masters_fans = finder.castView(view, R.id.masters_fans, "field 'masters_fans'");
        view = finder.findRequiredView(source, R.id.hit_num, "field 'hit_num'");
        target.hit_num = finder.castView(view, R.id.hit_num, "field 'hit_num'");
        view = finder.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
        target.mImageLayout = finder.castView(view, R.id.image_layout, "field 'mImageLayout'");
        view = finder.findRequiredView(source, R.id.pool_container, "field 'poolContainer'");
        // poolContainer, mVoiceContainer, master_container and viewDivider are declared as plain
        // View. They take a direct cast, and castView is not needed for them.
        target.poolContainer = (View) view;
        view = finder.findRequiredView(source, R.id.object_icon, "field 'object_icon'");
        target.object_icon = finder.castView(view, R.id.object_icon, "field 'object_icon'");
        view = finder.findRequiredView(source, R.id.object_title, "field 'object_title'");
        target.object_title = finder.castView(view, R.id.object_title, "field 'object_title'");
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.content_object, "field 'content_object'");
        target.content_object = finder.castView(view, R.id.content_object, "field 'content_object'");
        // The three image slots are bound separately. The adapter shows one, two or three of them
        // depending on how many image URLs an entry carries.
        view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
        target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
        view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
        target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
        view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
        target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
        view = finder.findRequiredView(source, R.id.voice_container, "field 'mVoiceContainer'");
        target.mVoiceContainer = (View) view;
        view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'");
        target.raiseDownTag = finder.castView(view, R.id.raiseDownTag, "field 'raiseDownTag'");
        view = finder.findRequiredView(source, R.id.master_container, "field 'master_container'");
        target.master_container = (View) view;
        view = finder.findRequiredView(source, R.id.plan_income_rate_text, "field 'plan_income_rate_text'");
        target.plan_income_rate_text = finder.castView(view, R.id.plan_income_rate_text, "field 'plan_income_rate_text'");
        view = finder.findRequiredView(source, R.id.forwarding_content, "field 'forwarding_content'");
        target.forwarding_content = finder.castView(view, R.id.forwarding_content, "field 'forwarding_content'");
        view = finder.findRequiredView(source, R.id.content_container, "field 'content_container'");
        target.content_container = finder.castView(view, R.id.content_container, "field 'content_container'");
        view = finder.findRequiredView(source, R.id.delete_toast_text, "field 'delete_toast_text'");
        target.delete_toast_text = finder.castView(view, R.id.delete_toast_text, "field 'delete_toast_text'");
        view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.viewDivider = (View) view;
        view = finder.findRequiredView(source, R.id.seller_type_icon, "field 'sellerTypeIcon'");
        target.sellerTypeIcon = finder.castView(view, R.id.seller_type_icon, "field 'sellerTypeIcon'");
        view = finder.findRequiredView(source, R.id.policy_time, "field 'mPolicyTime'");
        target.mPolicyTime = finder.castView(view, R.id.policy_time, "field 'mPolicyTime'");
    }

    /**
     * Nulls every field bound above, so a holder kept after its row is gone holds no views. Fields
     * added to bind need a matching reset here.
     */
    @Override public void unbind(T target) {
        target.content = null;
        target.masters_avatar = null;
        target.masters_name = null;
        target.masters_type = null;
        target.masters_fans = null;
        target.hit_num = null;
        target.mImageLayout = null;
        target.poolContainer = null;
        target.object_icon = null;
        target.object_title = null;
        target.price = null;
        target.content_object = null;
        target.imageView1 = null;
        target.imageView2 = null;
        target.imageView3 = null;
        target.mVoiceContainer = null;
        target.mTime = null;
        target.raiseDownTag = null;
        target.master_container = null;
        target.plan_income_rate_text = null;
        target.forwarding_content = null;
        target.content_container = null;
        target.delete_toast_text = null;
        target.viewDivider = null;
        target.sellerTypeIcon = null;
        target.mPolicyTime = null;
    }
}
