/*
 * A compound LinearLayout that inflates the user grid layout into itself and routes taps on its
 * entries to one UserGridTopViewListner. All three constructors end in initView, which binds the
 * holder, attaches one shared listener to eleven entries and adds the inflated view. The listener
 * picks the callback by view id, and drops every tap while no listener is registered. The public
 * setters update the sign label, the visibility of the agreement row and two count badges. These
 * setters rely on the holder, which is ready once construction returns.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.AgreementNum;

public class UserGridView extends LinearLayout {

    ViewHolder viewHolder;

    private UserGridTopViewListner userGridTopViewListner;

    public UserGridView(Context context) {
        this(context, null);
    }

    public UserGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with a null parent, so the root's XML layout params are ignored.
        // addView below gives it this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.usergridview, null);
        viewHolder = new ViewHolder(view);
        // onClickListener is a field initializer, so it is already assigned when the constructor
        // body calls initView. agreementLin, signTv and the two count views get no listener.
        viewHolder.zixuanLin.setOnClickListener(onClickListener);
        viewHolder.followLin.setOnClickListener(onClickListener);
        viewHolder.touziLin.setOnClickListener(onClickListener);
        viewHolder.inviteContainer.setOnClickListener(onClickListener);
        viewHolder.signLin.setOnClickListener(onClickListener);
        viewHolder.billContainer.setOnClickListener(onClickListener);
        viewHolder.renzhengLin.setOnClickListener(onClickListener);
        viewHolder.investTestLin.setOnClickListener(onClickListener);
        viewHolder.compactLin.setOnClickListener(onClickListener);
        viewHolder.schoolLin.setOnClickListener(onClickListener);
        viewHolder.customerOnlice.setOnClickListener(onClickListener);
        addView(view);
    }

    /**
     * Only swaps the label text between its signed-in and not-signed-in wording. It does not start
     * a sign-in.
     */
    public void setSignSuccess(boolean isSign) {
        if (isSign) {
            viewHolder.signTv.setText("已签到");
        } else {
            viewHolder.signTv.setText("签到");
        }
    }

    /**
     * User type 2 hides the agreement row. Any other value, including 0, shows it.
     */
    public void showAgreement(int userType) {
        if (userType == 2) {
            viewHolder.agreementLin.setVisibility(View.GONE);
        } else {
            viewHolder.agreementLin.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Null data hides the agreement row and returns, leaving both badges as they were. A count
     * below 1 hides its badge, and anything above 99 is capped, for example 150 shows "99+" while
     * 7 shows "7".
     */
    public void setMessageNum(AgreementNum.Data data) {
        if (data == null) {
            viewHolder.agreementLin.setVisibility(View.GONE);
            return;
        }
        if (data.getTznodeal() < 1) {
            viewHolder.investTestNum.setVisibility(View.GONE);
        } else {
            viewHolder.investTestNum.setVisibility(View.VISIBLE);
            viewHolder.investTestNum.setText(data.getTznodeal() > 99 ? "99+" : String.valueOf(data.getTznodeal()));
        }
        if (data.getHtnodeal() < 1) {
            viewHolder.compactNum.setVisibility(View.GONE);
        } else {
            viewHolder.compactNum.setVisibility(View.VISIBLE);
            viewHolder.compactNum.setText(data.getHtnodeal() > 99 ? "99+" : String.valueOf(data.getHtnodeal()));
        }
    }

    //注册按钮点击事件
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener field is read at tap time, so a listener set after construction still
            // receives taps.
            if (userGridTopViewListner == null) {
                return;
            }
            // An id with no matching case, such as a view without this listener, is ignored.
            switch (v.getId()) {
                case R.id.zixuanLin:
                    userGridTopViewListner.zixuanLinOnClick();
                    break;
                case R.id.followLin:
                    userGridTopViewListner.followLinOnClick();
                    break;
                case R.id.touziLin:
                    userGridTopViewListner.touziLinOnClick();
                    break;
                case R.id.inviteContainer:
                    userGridTopViewListner.inviteContainerOnClick();
                    break;
                case R.id.signLin:
                    userGridTopViewListner.signLinOnClick();
                    break;
                case R.id.billContainer:
                    userGridTopViewListner.billContainerOnClick();
                    break;
                case R.id.renzhengLin:
                    userGridTopViewListner.renzhengLinOnClick();
                    break;
                case R.id.investTestLin:
                    userGridTopViewListner.investTestOnclick();
                    break;
                case R.id.compactLin:
                    userGridTopViewListner.compactOnclick();
                    break;
                case R.id.schoolLin:
                    userGridTopViewListner.schoolLinOnclick();
                    break;
                case R.id.customerOnlice:
                    userGridTopViewListner.customerOnlineOnclick();
                    break;
            }
        }
    };

    /**
     * Holds the views of the inflated layout. They are filled through ButterKnife by the matching
     * ViewBinder and stay non-null after the constructor returns.
     */
    class ViewHolder {
        @Bind(R.id.renzhengLin)
        LinearLayout renzhengLin;
        @Bind(R.id.zixuanLin)
        LinearLayout zixuanLin;
        @Bind(R.id.followLin)
        LinearLayout followLin;
        @Bind(R.id.touziLin)
        LinearLayout touziLin;
        @Bind(R.id.inviteContainer)
        LinearLayout inviteContainer;
        @Bind(R.id.signLin)
        LinearLayout signLin;
        @Bind(R.id.billContainer)
        LinearLayout billContainer;
        @Bind(R.id.investTestLin)
        LinearLayout investTestLin;
        @Bind(R.id.compactLin)
        LinearLayout compactLin;
        @Bind(R.id.signTv)
        TextView signTv;
        @Bind(R.id.investTestNum)
        TextView investTestNum;
        @Bind(R.id.compactNum)
        TextView compactNum;
        @Bind(R.id.agreementLin)
        LinearLayout agreementLin;
        @Bind(R.id.schoolLin)
        LinearLayout schoolLin;
        @Bind(R.id.customerOnlice)
        LinearLayout customerOnlice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks the grid dispatches to by view id. An implementation must provide every method
     * declared here.
     */
    public interface UserGridTopViewListner {
        void compactOnclick();

        void investTestOnclick();

        void renzhengLinOnClick();

        void zixuanLinOnClick();

        void followLinOnClick();

        void billContainerOnClick();

        void signLinOnClick();

        void inviteContainerOnClick();

        void guwenLinOnClick();

        void touziLinOnClick();

        void schoolLinOnclick();

        void customerOnlineOnclick();

        void messageLinOnclick();
    }

    /**
     * Replaces any earlier listener. Passing null makes taps do nothing again.
     */
    public void setUserGridTopViewListner(UserGridTopViewListner userGridTopViewListner) {
        this.userGridTopViewListner = userGridTopViewListner;
    }
}
