/*
 * Collects a handwritten signature in a dialog-style activity. A SignView added to the sign_board
 * frame records finger strokes as a single Path. confirm draws that view onto a white bitmap,
 * encodes it as PNG, broadcasts the bytes and finishes with RESULT_OK. The SignView empty flag is
 * what lets confirm refuse a blank submit, and clear resets that flag together with the path.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;

import java.io.ByteArrayOutputStream;

/**
 * 手写签名弹窗：电子合同签署页（SignAgreementActivity）打开，extra topBartitle 为标题。
 * 用户在画板上签名，"确定"后把签名PNG通过广播RECEIVE_UPLOAD_IMG（byte[] imageUrl）交给签署页上传，
 * "重写"清空画板，"取消"关闭。
 */
public class SignNameDialogActivity extends BaseFragmentActivity {

    SignView mSignView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.activity_sign_name_dialog);
        String title = getIntent().getStringExtra("topBartitle");
        ((TextView) findViewById(R.id.sign_title)).setText(TextUtils.isEmpty(title) ? "请在下方签名" : title);
        FrameLayout board = (FrameLayout) findViewById(R.id.sign_board);
        mSignView = new SignView(this);
        // The view is created in code and fills the board, so its real size is known only after
        // layout; confirm checks the width and height for this reason.
        board.addView(mSignView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(R.id.sign_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignView.clear();
            }
        });
        findViewById(R.id.sign_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.sign_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        // A tap that never moves leaves the view marked empty, and a zero width or height would
        // make Bitmap.createBitmap throw, so all three cases stop at the toast.
        if (mSignView.isEmpty() || mSignView.getWidth() == 0 || mSignView.getHeight() == 0) {
            ShowToast("请先签名", Toast.LENGTH_SHORT);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(mSignView.getWidth(), mSignView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view paints only the stroke, so without this white fill the PNG would have a
        // transparent background behind the black lines.
        canvas.drawColor(Color.WHITE);
        mSignView.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The imageUrl extra carries the raw PNG bytes, not a URL, so the receiver must read it as
        // a byte array.
        sendBroadcast(new Intent("RECEIVE_UPLOAD_IMG").putExtra("imageUrl", out.toByteArray()));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 签名画板：手指划过的轨迹画成黑色线条。
     */
    static class SignView extends View {
        /**
         * Holds every stroke since the last clear; each ACTION_DOWN starts a new subpath with
         * moveTo, so separate strokes are not joined by a line.
         */
        private final Path mPath = new Path();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Becomes false only on a move. A single tap adds only a moveTo, draws nothing and leaves
         * the view counted as empty.
         */
        private boolean mEmpty = true;

        SignView(Context context) {
            super(context);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            // The width is in pixels, not dp, so the line looks thinner on denser screens.
            mPaint.setStrokeWidth(6f);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPath.moveTo(event.getX(), event.getY());
                    // Returning true for the down event is what makes Android deliver the
                    // following move events of the same gesture to this view.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    mPath.lineTo(event.getX(), event.getY());
                    mEmpty = false;
                    invalidate();
                    return true;
                // Up, cancel and any other actions fall through to View's default handling and add
                // nothing to the path.
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(mPath, mPaint);
        }

        boolean isEmpty() {
            return mEmpty;
        }

        void clear() {
            mPath.reset();
            mEmpty = true;
            invalidate();
        }
    }
}
