/*
 * Shows the seller of a live room as a row inside a LinearLayout: avatar, name, seller type and
 * satisfaction rating. Taps on its gift icon, tip icon and info area launch activities. The
 * constructor inflates the layout, binds it through ViewHolder and wires the click handlers.
 * setMasterInfo later fills the views and records the seller id that the handlers read. The
 * handlers launch through an Activity reference that is kept only when the constructor's context
 * is a MasterLiveRoomActivity, and results return under that activity's GIFT_CODE or FOLLOW_CODE.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.RedBagActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.RatingBarNumUtil;

public class LiveRoomMasterView extends LinearLayout {
    private ViewHolder viewHolder;
    /**
     * Seller id from the last setMasterInfo call. It stays 0 until then, and 0 is what a handler
     * sends if tapped earlier.
     */
    private int sellerId = 0;
    private Activity mContext;

    public LiveRoomMasterView(Context context) {
        this(context, null);
    }

    public LiveRoomMasterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof MasterLiveRoomActivity) {
            mContext = (MasterLiveRoomActivity) context;
        }
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's XML layout params are dropped and addView
        // attaches the view with this LinearLayout's default params.
        View view = inflater.inflate(R.layout.liveroommasterview, null);
        viewHolder = new ViewHolder(view);
        setOnclick();
        addView(view);
    }

    private void setOnclick() {
        viewHolder.giftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty login key opens the login screen under GIFT_CODE instead of the red bag
                // screen. A signed-in user whose member id equals the seller id gets a toast
                // refusing a red bag to oneself.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    mContext.startActivityForResult(new Intent(mContext,LoginActivity.class), MasterLiveRoomActivity.GIFT_CODE);
                } else if (sellerId == BaseApplication.getMember_id()) {
                    Toast.makeText(mContext, "您不能给自己发红包", Toast.LENGTH_SHORT).show();
                } else {
                    // Opens the red bag screen with type 1 and the seller as the id.
                    mContext.startActivity(new Intent(mContext, RedBagActivity.class).putExtra("PARAM_RED_BAG_TYPE", 1).putExtra("id",sellerId));
                }
            }
        });
        viewHolder.tipImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the seller's detail screen in TIP mode. Tapping the info area opens the
                // same screen without a mode extra, and both use FOLLOW_CODE.
                mContext.startActivityForResult(new Intent(mContext, MasterDetailActivity.class).putExtra("id", sellerId).putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.TIP), MasterLiveRoomActivity.FOLLOW_CODE);
            }
        });
        viewHolder.masterInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivityForResult(new Intent(mContext, MasterDetailActivity.class).putExtra("id", sellerId), MasterLiveRoomActivity.FOLLOW_CODE);
            }
        });
    }

    public void setMasterInfo(MasterLive masterLive) {
        // The seller id is stored before the parse, so a bad satisfaction value still leaves the
        // handlers pointing at the right seller.
        sellerId = masterLive.getData().getSeller_id();
        // Satisfaction arrives as a string. If parsing throws, for example on null or non-numeric
        // text, the rating bar and number keep their previous contents and only the stack trace is
        // printed. The text shows the parsed float, so a value of "4" appears as "4.0", while the
        // star count comes from RatingBarNumUtil.
        try {
            float score = Float.parseFloat(masterLive.getData().getSatisfy());
            float startNum = RatingBarNumUtil.setStartsNum(score);
            viewHolder.ratingBar.setRating(startNum);
            viewHolder.ratingNum.setText(score+"");
        }catch (Exception e){
            e.printStackTrace();
        }


        ImageLoaderUtil.load(mContext, masterLive.getData().getAvatar(), viewHolder.masterHead, R.mipmap.default_avatar);
        viewHolder.masterName.setText(masterLive.getData().getSeller_name());
        // The seller type id goes to CommonTypeUtils together with both the type label and the
        // type icon view.
        CommonTypeUtils.getInstance().getCommonTypeById(masterLive.getData().getSeller_type(), CommonTypeUtils.Type.Seller, viewHolder.masterType, viewHolder.masterTypeImg);
    }

    class ViewHolder {
        @Bind(R.id.masterHead)
        CircleImageView masterHead;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.masterType)
        TextView masterType;
        @Bind(R.id.masterPoint)
        TextView masterPoint;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        @Bind(R.id.ratingNum)
        TextView ratingNum;
        @Bind(R.id.giftImg)
        ImageView giftImg;
        @Bind(R.id.tipImg)
        ImageView tipImg;
        @Bind(R.id.masterInfo)
        LinearLayout masterInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
