/*
 * Shows one image, whose URL comes from the PARAM_IMAGE_URL intent extra, in a zoomable photo
 * view, and closes the screen when the image is tapped.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.photoview.PhotoView;
import com.calneto.mobile.view.photoview.PhotoViewAttacher;

/**
 * 用来显示大图的Activity
 */
public class BigImageActivity extends BaseFragmentActivity {

    /**
     * Intent extra key under which callers pass the URL string of the image.
     */
    public final static String PARAM_IMAGE_URL = "PARAM_IMAGE_URL";

    private String mImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_imageview);
        ButterKnife.bind(this);
        mImageUrl = getIntent().getStringExtra(PARAM_IMAGE_URL);
        PhotoView photoView = (PhotoView) findViewById(R.id.iv_photo);
        PhotoViewAttacher mAttacher = new PhotoViewAttacher(photoView);
        // A tap anywhere on the image view finishes the activity, whatever the tap coordinates.
        mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v2) {
                finish();
            }
        });
        ImageLoaderUtil.load(this,mImageUrl,photoView);
        // Called after the load request so the attacher refreshes for the photo view's current
        // content.
        mAttacher.update();
    }
}
