/*
 * Builds a panel of tappable seller entries with count badges and forwards each tap to one
 * SellerGridViewListner method. Every constructor funnels into the three-argument one, which
 * inflates the grid layout, binds the holder, attaches one shared click listener to eleven entries
 * and adds the inflated view as this layout's child. The listener dispatches on the clicked view's
 * id, so layout ids and switch cases must match. The setters show or hide badges, cap displayed
 * counts at 99+, toggle the agreement row and relabel the sign-in entry.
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

public class SellerGridView extends LinearLayout {

    private ViewHolder viewHolder;
    private SellerGridViewListner sellerGridViewListner;

    public SellerGridView(Context context) {
        this(context, null);
    }

    public SellerGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SellerGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent and then added with addView, so the layout root's own width and
        // height attributes are not applied; the child gets this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.sellergridview, null);
        viewHolder = new ViewHolder(view);
        // Only these eleven entries get the shared listener; the badges, signTv and agreementLin
        // get none.
        viewHolder.orderLin.setOnClickListener(onClickListener);
        viewHolder.messageLin.setOnClickListener(onClickListener);
        viewHolder.zhangdanLin.setOnClickListener(onClickListener);
        viewHolder.zixuanLin.setOnClickListener(onClickListener);
        viewHolder.guanzhuLin.setOnClickListener(onClickListener);
        viewHolder.guwenLin.setOnClickListener(onClickListener);
        viewHolder.inviteLin.setOnClickListener(onClickListener);
        viewHolder.signLin.setOnClickListener(onClickListener);
        viewHolder.thirdLin.setOnClickListener(onClickListener);
        viewHolder.investTestLin.setOnClickListener(onClickListener);
        viewHolder.compactLin.setOnClickListener(onClickListener);
        addView(view);
    }

    /**
     * Type 2 hides the agreement row; every other value, including 0 or a negative number, shows
     * it.
     */
    public void showAgreement(int type)
    {
        if(type==2)
        {
            viewHolder.agreementLin.setVisibility(GONE);
        }else
        {
            viewHolder.agreementLin.setVisibility(VISIBLE);
        }
    }

    /**
     * Null data hides the agreement row and leaves both badges as they were. Otherwise each badge
     * is hidden below 1 and shows the count up to 99, then 99+; for example 0 hides investTestNum,
     * 42 shows 42 and 130 shows 99+.
     */
    public void setMessageNum(AgreementNum.Data data)
    {
        if(data==null)
        {
            viewHolder.agreementLin.setVisibility(GONE);
            return;
        }
        if(data.getTznodeal()<1) viewHolder.investTestNum.setVisibility(GONE);
        else
        {
            viewHolder.investTestNum.setVisibility(VISIBLE);
            viewHolder.investTestNum.setText(data.getTznodeal()>99?"99+":String.valueOf(data.getTznodeal()));
        }
        if(data.getHtnodeal()<1) viewHolder.compactNum.setVisibility(GONE);
        else
        {
            viewHolder.compactNum.setVisibility(VISIBLE);
            viewHolder.compactNum.setText(data.getHtnodeal()>99?"99+":String.valueOf(data.getHtnodeal()));
        }
    }

    /**
     * Declared after initView in source, but field initialisers run right after the super call and
     * before initView, so this is non-null when initView registers it.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (sellerGridViewListner == null) return;
            // An id without a case does nothing; adding an entry needs a listener call in
            // initView, a case here and a method on SellerGridViewListner.
            switch (v.getId()) {
                case R.id.orderLin:
                    sellerGridViewListner.orderLinOnLick();
                    break;
                case R.id.messageLin:
                    sellerGridViewListner.messageLinOnLick();
                    break;
                case R.id.zhangdanLin:
                    sellerGridViewListner.zhangdanLinOnLick();
                    break;
                case R.id.zixuanLin:
                    sellerGridViewListner.zixuanLinOnLick();
                    break;
                case R.id.guanzhuLin:
                    sellerGridViewListner.guanzhuLinOnLick();
                    break;
                case R.id.guwenLin:
                    sellerGridViewListner.guwenLinOnLick();
                    break;
                case R.id.inviteLin:
                    sellerGridViewListner.inviteLinOnLick();
                    break;
                case R.id.signLin:
                    sellerGridViewListner.signLinOnLick();
                    break;
                case R.id.thirdLin:
                    sellerGridViewListner.thirdLinOnLick();
                    break;
                case R.id.investTestLin:
                    sellerGridViewListner.investTestOnclick();
                    break;
                case R.id.compactLin:
                    sellerGridViewListner.compactOnclick();
                    break;
            }
        }
    };

    /**
     * Same rule as the agreement badges: below 1 hides usrMessage, 1 to 99 shows the number, above
     * 99 shows 99+.
     */
    public void setMessageNum(int count) {
        if (count < 1) {
            viewHolder.usrMessage.setVisibility(GONE);
            return;
        }
        viewHolder.usrMessage.setVisibility(VISIBLE);
        if (count > 99)
            viewHolder.usrMessage.setText("99+");
        else
            viewHolder.usrMessage.setText(String.valueOf(count));
    }

    /**
     * Drives masterAskNum with the same rule, so zero or a negative count hides it and 250 shows
     * 99+.
     */
    public void setAskNum(int count) {
        if (count < 1) {
            viewHolder.masterAskNum.setVisibility(GONE);
            return;
        }
        viewHolder.masterAskNum.setVisibility(VISIBLE);
        if (count > 99)
            viewHolder.masterAskNum.setText("99+");
        else
            viewHolder.masterAskNum.setText(String.valueOf(count));
    }

    /**
     * Here true hides the usrMessage badge and false shows it without changing its text, so
     * whichever count was set last reappears.
     */
    public void setMessageNum(boolean b) {
        if (b) {
            viewHolder.usrMessage.setVisibility(GONE);
        } else {
            viewHolder.usrMessage.setVisibility(VISIBLE);
        }
    }

    /**
     * Switches signTv between the signed-in label and the plain sign-in label.
     */
    public void setSignSuccess(boolean b) {
        if (b)
            viewHolder.signTv.setText("已签到");
        else
            viewHolder.signTv.setText("签到");
    }

    public void setSellerGridViewListner(SellerGridViewListner sellerGridViewListner) {
        this.sellerGridViewListner = sellerGridViewListner;
    }

    /**
     * One callback per clickable entry, called from onClickListener on the main thread; none is
     * called before a listener is set.
     */
    public interface SellerGridViewListner {
        void orderLinOnLick();

        void messageLinOnLick();

        void zhangdanLinOnLick();

        void zixuanLinOnLick();

        void guanzhuLinOnLick();

        void guwenLinOnLick();

        void inviteLinOnLick();

        void signLinOnLick();

        void thirdLinOnLick();

        void investTestOnclick();

        void compactOnclick();
    }

    /**
     * Binding in the constructor requires every listed id to be present in the inflated grid
     * layout.
     */
    class ViewHolder {
        @Bind(R.id.orderLin)
        LinearLayout orderLin;
        @Bind(R.id.usrMessage)
        TextView usrMessage;
        @Bind(R.id.messageLin)
        LinearLayout messageLin;
        @Bind(R.id.zhangdanLin)
        LinearLayout zhangdanLin;
        @Bind(R.id.zixuanLin)
        LinearLayout zixuanLin;
        @Bind(R.id.guanzhuLin)
        LinearLayout guanzhuLin;
        @Bind(R.id.guwenLin)
        LinearLayout guwenLin;
        @Bind(R.id.inviteLin)
        LinearLayout inviteLin;
        @Bind(R.id.signLin)
        LinearLayout signLin;
        @Bind(R.id.thirdLin)
        LinearLayout thirdLin;
        @Bind(R.id.investTestLin)
        LinearLayout investTestLin;
        @Bind(R.id.compactLin)
        LinearLayout compactLin;
        @Bind(R.id.investTestNum)
        TextView investTestNum;
        @Bind(R.id.compactNum)
        TextView compactNum;
        @Bind(R.id.signTv)
        TextView signTv;
        @Bind(R.id.agreementLin)
        LinearLayout agreementLin;
        @Bind(R.id.masterAskNum)
        TextView masterAskNum;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
