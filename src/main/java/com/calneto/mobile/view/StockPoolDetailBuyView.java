/*
 * Shows the purchase area of a stock pool detail screen: a price line plus one of several button
 * groups, chosen from a StockDetail's status, permissions, price and flags. The view inflates one
 * layout into itself and keeps its child views in a ButterKnife-bound ViewHolder. setBuyBtnView
 * picks a mode number, and setBtnType turns that mode into visibility, label and colour changes.
 * Click handlers on the buttons, and on the embedded SendMessageView through a forwarding
 * listener, all route to the one BuyStockClickListner set by setBuyStockClickListner. That
 * listener is read at click time, so it may be set before or after setBuyBtnView.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.utils.CalneToCommon;

public class StockPoolDetailBuyView extends LinearLayout {

    /**
     * Holds the inflated children. It is created in initView during construction, so every public
     * method can use it.
     */
    private ViewHolder viewHolder;
    /**
     * Receives every button and message-bar event. It may be null, in which case clicks do
     * nothing.
     */
    private BuyStockClickListner buyStockClickListner;
    private Context mContext;

    public StockPoolDetailBuyView(Context context) {
        this(context, null);
    }

    public StockPoolDetailBuyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The layout is inflated even in the layout editor, because
     * initView runs before the edit-mode check.
     */
    public StockPoolDetailBuyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

        if (isInEditMode()) {
            return;
        }

    }

    /**
     * Inflates with attachToRoot false and then adds the view itself. sendMsgOnclickListner is a
     * field initializer, and Java runs those right after super() returns, so it is already set
     * when it is handed to the SendMessageView here.
     */
    private void initView(Context context) {
        this.mContext=context;
        View view = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_buy_layout, this, false);
        viewHolder = new ViewHolder(view);

        viewHolder.sendMsgView.setSendMsgOnclickListner(sendMsgOnclickListner);

        addView(view);
    }

    /**
     * Maps a StockDetail to a button mode and wires the matching click handlers. For status 0, a
     * non-zero permission for anyone but the seller gives mode 4 (the message bar); otherwise it
     * gives mode 1, with a free-subscribe click when the price is 0 and a buy click when it is
     * not. Status 1 is tested top to bottom, and the first match wins. Any other status shows the
     * message bar only with a non-empty application key and a non-zero permission for a
     * non-seller; otherwise everything is hidden.
     */
    public void setBuyBtnView(final StockPoolDetail.StockDetail detail) {

        // The price line is filled before any branch, so it is shown for every status, even when
        // every button is hidden.
        viewHolder.poolPriceTv1.setText("￥"+ CalneToCommon.handlerFloatNumber(detail.getPriceShow()));
        if (detail.getStatus() == 0) {

            // A seller viewing their own item never gets mode 4 here and falls through to the
            // subscribe button.
            if(detail.getPermissions()!=0&&BaseApplication.getMember_id() != detail.getSeller_id())
                setBtnType(4);
            else {
                // setOnClickListener replaces buyLin1's previous handler, so repeated calls leave
                // only the newest detail on this button.
                setBtnType(1);
                if (detail.getPrice()==0)
                {
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.freeSubscibeStock(detail);
                            }
                        }
                    });
                }
                else {
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
                }
            }

        } else if (detail.getStatus() == 1) {

            // Example: status 1, permissions 0, price 15, residue_day 3, is_stop_loss 0 and
            // is_position 1 pass the first four tests, fail price<10, and land in the final else.
            // There is_stop_loss 0 gives mode 2, with separate peek and buy handlers.
            if(detail.getPermissions()==1&&BaseApplication.getMember_id()!=detail.getSeller_id()) {
                setBtnType(4);
            }
            else if(detail.getPermissions()==2&&BaseApplication.getMember_id()!=detail.getSeller_id())
            {
                    setBtnType(1);
                viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
            }
            else if (detail.getPrice()==0)
            {
                // Mode 3 uses the standalone buyTv3, so its handler goes there rather than on
                // buyLin1.
                setBtnType(3);
                viewHolder.buyTv3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (buyStockClickListner != null) {
                            buyStockClickListner.freeSubscibeStock(detail);
                        }
                    }
                });
            }
            else if (detail.getResidue_day()<1){
                // A residue_day below 1 hides all buttons. It is tested before the price bands, so
                // it applies to every non-zero price.
                setBtnType(-1);
            }else if (detail.getPrice()<10) {
                // For prices above 0 and below 10, stop loss 1 hides everything, and any other
                // value offers a plain buy.
                if (detail.getIs_stop_loss() == 1)
                {
                    setBtnType(-1);
                }
                else {
                    setBtnType(1);
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
                }
            }
            else {
                // For prices of 10 and up, stop loss 1 offers only a peek (mode 5) on buyLin1, and
                // is_position 2 offers a buy. In every other case mode 2 splits peek and buy
                // across poolPriceTv2 and buyTv2.
                if (detail.getIs_stop_loss() == 1) {
                    setBtnType(5);
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.peepOnclick(detail);
                            }
                        }
                    });
                }
                else if (detail.getIs_position() == 2) {
                    setBtnType(1);
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
                }
                else if (detail.getIs_stop_loss() == 0) {
                    setBtnType(2);
                    viewHolder.poolPriceTv2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.peepOnclick(detail);
                            }
                        }
                    });
                    viewHolder.buyTv2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
                }
                    else {
                    // This uses the same wiring as the stop-loss-0 branch, so any is_stop_loss
                    // value other than 0 or 1 behaves like 0 here.
                    setBtnType(2);
                    viewHolder.poolPriceTv2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.peepOnclick(detail);
                            }
                        }
                    });

                    viewHolder.buyTv2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (buyStockClickListner != null) {
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
                }
            }
        }else {
            // TextUtils.isEmpty treats both a null and an empty key as absent, so without a key
            // the area is hidden.
            if(!TextUtils.isEmpty(BaseApplication.getKey())&&detail.getPermissions()!=0&&BaseApplication.getMember_id() != detail.getSeller_id())
                setBtnType(4);
            else
                setBtnType(-1);
        }

    }

    /**
     * Passes the host's pause through to the message bar. The host must call it, because this view
     * does not observe the lifecycle itself.
     */
    public void onPause()
    {
        viewHolder.sendMsgView.onPause();
    }

    /**
     * Forwards the count straight to the message bar without checking it.
     */
    public void setMessageNum(int num)
    {
        viewHolder.sendMsgView.setMessageNum(num);
    }

    /**
     * Bridges the message bar's three events to buyStockClickListner. The field is read on each
     * event, so a listener set later still receives them.
     */
    SendMessageView.SendMsgOnclickListner sendMsgOnclickListner=new SendMessageView.SendMsgOnclickListner() {
        @Override
        public void sendMsgClick() {

            if (buyStockClickListner != null) {
                buyStockClickListner.sendMsgClick();
            }
        }

        @Override
        public void messageClick() {
            if (buyStockClickListner != null) {
                buyStockClickListner.messageClick();
            }
        }

        @Override
        public void giftClick() {
            if (buyStockClickListner != null) {
                buyStockClickListner.giftClick();
            }
        }
    };

    /**
     * ButterKnife.bind fills these fields in the constructor, so each id must exist in
     * stockpooldetail_buy_layout.
     */
    static class ViewHolder {
        @Bind(R.id.buyLin1)
        LinearLayout buyLin1;
        @Bind(R.id.buyTv1)
        TextView buyTv1;
        @Bind(R.id.poolPriceTv1)
        TextView poolPriceTv1;
        @Bind(R.id.buyLin2)
        LinearLayout buyLin2;
        @Bind(R.id.poolPriceTv2)
        TextView poolPriceTv2;
        @Bind(R.id.buyTv2)
        TextView buyTv2;
        @Bind(R.id.buyTv3)
        TextView buyTv3;
        @Bind(R.id.sendMsgView)
        SendMessageView sendMsgView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setBuyStockClickListner(BuyStockClickListner buyStockClickListner) {
        this.buyStockClickListner = buyStockClickListner;
    }

    /**
     * Callbacks for the purchase area. The three item callbacks receive the StockDetail captured
     * when setBuyBtnView wired the button, not any later one.
     */
    public interface BuyStockClickListner {
        void buyStockOnclick(StockPoolDetail.StockDetail detail);

        void peepOnclick(StockPoolDetail.StockDetail stockDetail);

        void freeSubscibeStock(StockPoolDetail.StockDetail detail);

        void sendMsgClick();

        void messageClick();

        void giftClick();
    }

    /**
     * Turns a mode into the visibility of the four button groups. Modes 1 and 5 show buyLin1 with
     * different label text and background, 2 shows buyLin2, 3 shows buyTv3, and 4 shows the
     * message bar. Any other value, such as -1, hides all four. Every branch sets all four
     * visibilities, so the result does not depend on the previous mode.
     */
    private void setBtnType(int i) {
        switch (i) {
            case 1:
                viewHolder.buyLin1.setVisibility(VISIBLE);
                viewHolder.buyTv1.setText("立即订阅");
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);

                // The background is reset on each mode 1 call because mode 5 recolours the same
                // buyTv1.
                viewHolder.buyTv1.setBackgroundColor(mContext.getResources().getColor(R.color.F3493A));

                break;
            case 2:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(VISIBLE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);

                break;
            case 3:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(VISIBLE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
            case 4:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(VISIBLE);
                break;
            case 5:
                viewHolder.buyLin1.setVisibility(VISIBLE);
                viewHolder.buyTv1.setText("偷看一下");
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                viewHolder.buyTv1.setBackgroundColor(mContext.getResources().getColor(R.color.blue_lighter));
                break;
            default:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
        }
    }
}
