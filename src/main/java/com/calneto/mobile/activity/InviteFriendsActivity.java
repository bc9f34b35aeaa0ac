/*
 * Shows a screen whose toolbar's left button closes it and whose image view holds a generated QR
 * code. onCreate sets the layout and runs ButterKnife.bind before initView. That order matters
 * because initView uses the bound toolbar and image fields, which are null until binding.
 */
package com.calneto.mobile.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseActivity;
import com.calneto.mobile.utils.QRCodeUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class InviteFriendsActivity extends BaseActivity{
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.invite_friends_ewm)
    ImageView mInviteFriendsEwm;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mToolBar.setTopBarClickListener(new TopBarClickListener(){

            @Override
            public void leftClick() {
                finish();
            }
        });
        // The encoded content is a fixed two-letter literal, not anything derived from the user.
        // Width and height both come from the x500 dimension, truncated from float to int. The
        // last argument is passed as null.
        Bitmap qrCodeBitmap = QRCodeUtil.createQRImage("sb", (int) getResources().getDimension(R.dimen.x500), (int) getResources().getDimension(R.dimen.x500), null);
        mInviteFriendsEwm.setImageBitmap(qrCodeBitmap);
    }
}
