/*
 * ImageView that draws through its image matrix and, once a PhotoViewAttacher has registered
 * itself, asks it to re-fit the view each time a new drawable is set.
 */
package com.calneto.mobile.view.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的大图ImageView：缩放、拖动和点击由挂在它上面的 PhotoViewAttacher 处理；
 * 图片换了（例如异步加载完成）时通知挂接的 PhotoViewAttacher 重新按适应屏幕的大小摆放。
 */
public class PhotoView extends ImageView {

    /**
     * Null until a PhotoViewAttacher is built on this view; the null check in setImageDrawable
     * lets drawables be set before that, with no re-fit.
     */
    private PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    void setAttacher(PhotoViewAttacher attacher) {
        mAttacher = attacher;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}
