/*
 * Fills a list of plan rows and turns taps on them into navigation or a coin purchase. `getView`
 * reuses or inflates a row, and `bindData` fills it from the plan bean at that position and routes
 * its clicks to the listener passed to the constructor. A plan with no stock code shows a waiting
 * note, while one with a code shows its seller and stock figures. Date and class headers are
 * hidden when the previous row shares them, so grouping relies on the list being sorted.
 * `doItemAction` chooses between the detail screen, the login screen and a purchase; `doBuyAction`
 * confirms the purchase, and `doPay` chains two async requests and reports the result through
 * `planBuyListener`.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MineActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.model.PloyPlanModule;
import com.calneto.mobile.net.request.pay.CBBuyStep2RichParam;
import com.calneto.mobile.net.request.pay.GetGoodsesRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * `datas`, `lisetner` and `typeUtils` come from the base adapter. This class only reads them.
 */
public class NewPlanList1Adapter extends CalneToBaseAdapter<PloyPlanModule.PloyPlanBean> {
    /**
     * When false, the date header is hidden on every row, even where the date changes.
     */
    private boolean showTime;
    /**
     * Used to inflate rows, load images, start activities and build dialogs. `doItemAction` casts
     * it to `Activity` for the login flow, so that path needs an `Activity` context.
     */
    private Context mContext;

    /**
     * `showTime` is fixed for the adapter's lifetime. The listener receives the row, layout,
     * seller and header click callbacks set up in `getView` and `bindData`.
     */
    public NewPlanList1Adapter(Context context, boolean showTime, IOnClickLisetner<PloyPlanModule.PloyPlanBean> lisetner) {
        super(context, lisetner);
        this.showTime = showTime;
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so its views are not looked up
        // again. A new row is inflated and its holder is stored in the tag for later reuse.
        if (convertView == null) {
            // With a null parent, the row root's XML layout parameters are not resolved against
            // the list when it is inflated.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plan_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rebinds on every call, because a recycled row still shows whatever the last plan put in
        // it.
        bindData(holder, position);
        // The listener is replaced on every bind so that it captures the current position.
        // Whole-row taps go to `onClick2` with the bean at that position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick2(v, datas.get(position));
            }
        });
        return convertView;
    }

    /**
     * Sets text, visibility and click handlers for one row. When `datas` is null it returns at
     * once, so a recycled row keeps its old contents.
     */
    void bindData(ViewHolder holder, final int position) {
        if (datas == null) {
            return;
        }
        // `getTime` is in seconds and is scaled to milliseconds with a long factor. For example,
        // 1500000000 seconds becomes 1500000000000 ms, which fits in a long but is far past the
        // int maximum of 2147483647. The pattern prints year, month and day with Chinese unit
        // characters.
        holder.time.setText(TimeUtil.getTimeStr(datas.get(position).getTime() * 1000L, "yyyy年MM月dd日"));
        // Any exception in this block, such as a missing type bean or a bad color string, is only
        // printed. The fields not yet set keep the recycled row's values, and the header and click
        // code after the block still runs.
        try {
            // Looks up the display type of the plan class. A null result throws on the next use
            // and is caught below.
            CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getPlan_class_id(),
                    CommonTypeUtils.Type.PLan);
            holder.divider.setVisibility(View.GONE);
            holder.name.setText(commonTypeBean.getType_name());
            // `Color.parseColor` throws `IllegalArgumentException` for an unparseable color, which
            // skips the rest of the block.
            holder.name.setTextColor(Color.parseColor(commonTypeBean.getType_color()));
            // The letter checks run in order A, B, C, so a name containing both A and B takes the
            // A branch. A name with none of the three uses the same image resource as A. Only the
            // last argument differs between the branches.
            if (commonTypeBean.getType_name().toUpperCase().contains("A")) {
                ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_a);
            } else if (commonTypeBean.getType_name().toUpperCase().contains("B")) {
                ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_b);
            } else if (commonTypeBean.getType_name().toUpperCase().contains("C")) {
                ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_c);
            } else {
                ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_a);
            }
            // An empty stock code means the plan has no stock yet. The row shows a note in place
            // of the stock section.
            if (TextUtils.isEmpty(datas.get(position).getStock_code())) {
                holder.note.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.GONE);
                if (commonTypeBean.getType_name().toUpperCase().contains("A")) {
                    try {
                        // A plans read entry 0 of the base setting's `plan_time_before` list and B
                        // plans read entry 1. A missing setting or a list that is too short
                        // throws, and the catch shows a generic note naming the plan type.
                        String time = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(0).getTime();
                        holder.note.setText("每个交易日" + time + "更新，敬请期待!");
                    } catch (Exception e) {
                        holder.note.setText("股先生正在准备今日" + commonTypeBean.getType_name() + "，敬请期待!");
                    }
                } else if (commonTypeBean.getType_name().toUpperCase().contains("B")) {
                    try {
                        String time = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(1).getTime();
                        holder.note.setText("每个交易日" + time + "更新，敬请期待!");
                    } catch (Exception e) {
                        holder.note.setText("股先生正在准备今日" + commonTypeBean.getType_name() + "，敬请期待!");
                    }
                } else {
                    // Any plan whose name has neither A nor B gets a fixed note, without any time
                    // from settings.
                    holder.note.setText("拉升前兆时更新，敬请期待!");
                }
                // `INVISIBLE` rather than `GONE` keeps the space of these views, so the row keeps
                // its layout while they are hidden.
                holder.type.setVisibility(View.INVISIBLE);
                holder.sellerName.setVisibility(View.INVISIBLE);
                holder.avatar.setVisibility(View.INVISIBLE);
            } else {
                // A stock code containing "**" hides the stock icon, and any other code shows it.
                if (datas.get(position).getStock_code().contains("**")) {
                    holder.icon.setVisibility(View.INVISIBLE);
                } else {
                    holder.icon.setVisibility(View.VISIBLE);
                }
                // Every view hidden in the empty-code branch is made visible again here. Without
                // this, a recycled row would keep them hidden.
                holder.note.setVisibility(View.GONE);
                holder.type.setVisibility(View.VISIBLE);
                holder.sellerName.setVisibility(View.VISIBLE);
                holder.avatar.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                // Looks up the seller type to label and color the `type` tag.
                CommonType.CommonTypeBean commonTypeBean1 = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getSeller_type(),
                        CommonTypeUtils.Type.Seller);
                // When no seller type matches, the tag keeps the text and color it had before,
                // which may come from a recycled row.
                if (commonTypeBean1 != null) {
                    holder.type.setText(commonTypeBean1.getType_name());
                    holder.type.setBackgroundColor(Color.parseColor(commonTypeBean1.getType_color()));
                }
                holder.sellerName.setText(datas.get(position).getSeller_name());
                ImageLoaderUtil.load(mContext, datas.get(position).getAvatar(), holder.avatar, R.mipmap.default_avatar);
                // Stock name and `stock_scode`, separated by two tab characters.
                holder.stock.setText(datas.get(position).getStock_name() + "\t\t" + datas.get(position).getStock_scode());
                // Always prefixes a plus sign. For example, a rate of 5.2 shows as "+5.2%"; a
                // negative value would also get the plus.
                holder.planRate.setText("+" + datas.get(position).getPlan_rate() + "%");
                // Concatenating with an empty string turns the numeric price into text.
                holder.recommendPrice.setText("" + datas.get(position).getFist_buy_price());
                // The color is set first, and then the sign is applied to the same text view, both
                // from `max_rate`.
                CalneToCommon.setStockValueColor(mContext, holder.maxRate, datas.get(position).getMax_rate());
                CalneToCommon.setStockValueSymbol(holder.maxRate, datas.get(position).getMax_rate(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first row has no neighbour to compare with, so it always shows the class header and
        // shows the date header whenever `showTime` is set.
        if (position != 0) {
            // The date header is shown only where the date differs from the row above and
            // `showTime` is on.
            if (datas.get(position - 1).getDate().equals(datas.get(position).getDate())) {
                holder.layoutTime.setVisibility(View.GONE);
            } else {
                if (showTime) {
                    holder.layoutTime.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutTime.setVisibility(View.GONE);
                }
            }
            // The class header is hidden only when both the plan class and the seller id equal the
            // row above. For example, a previous row (class 3, seller 7) and a current row (3, 7)
            // give `GONE`, while (3, 8) or (4, 7) give `VISIBLE`.
            if (datas.get(position - 1).getPlan_class_id() == datas.get(position).getPlan_class_id()) {
                if (datas.get(position - 1).getSeller_id() == datas.get(position).getSeller_id()) {
                    holder.layoutClass.setVisibility(View.GONE);
                } else {
                    holder.layoutClass.setVisibility(View.VISIBLE);
                }
            } else {
                holder.layoutClass.setVisibility(View.VISIBLE);
            }
        } else {
            if (showTime) {
                holder.layoutTime.setVisibility(View.VISIBLE);
            } else {
                holder.layoutTime.setVisibility(View.GONE);
            }
            holder.layoutClass.setVisibility(View.VISIBLE);
        }
        // Click handlers are rebound on each bind so they refer to the current position. A tap on
        // the stock section calls `onClick0`.
        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v, datas.get(position));
            }
        });
        // A seller id of 0 passes null instead of the bean, so `onClick1` must accept a null item.
        holder.sellerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getSeller_id() != 0){
                    lisetner.onClick1(v, datas.get(position));
                }else {
                    lisetner.onClick1(v, null);
                }
            }
        });
        // The avatar follows the same seller-id rule as the seller name.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getSeller_id() != 0){
                    lisetner.onClick1(v, datas.get(position));
                }else {
                    lisetner.onClick1(v, null);
                }
            }
        });
        // The seller-type tag follows the same seller-id rule, so all three seller views lead to
        // the same callback.
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getSeller_id() != 0){
                    lisetner.onClick1(v, datas.get(position));
                }else {
                    lisetner.onClick1(v, null);
                }
            }
        });
    }

    /**
     * Does nothing for a plan without a stock code. For a nonzero status it opens the detail
     * screen directly. For status 0 the checks run in this order: free time opens the detail
     * screen; no login key starts login with request code 99; a set end date, or a plan owned by
     * the current member, opens the detail screen; anything else starts a purchase.
     */
    public void doItemAction(PloyPlanModule.PloyPlanBean data) {
        if (!TextUtils.isEmpty(data.getStock_code())) {
            if (data.getStatus() == 0) {
                if (CalneToCommon.isFreeTime()) {
                    mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", data.getPlan_id()));
                } else {
                    if (TextUtils.isEmpty(BaseApplication.getKey())) {
                        ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 99);
                    } else {
                        if (!TextUtils.isEmpty(data.getEnd_date())) {
                            mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", data.getPlan_id()));
                        } else {
                            if (BaseApplication.getMember_id() == data.getSeller_id()) {
                                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", data.getPlan_id()));
                            } else {
                                // The plan letter starts as A and is replaced only by a
                                // case-insensitive match on the type name. A name with none of the
                                // three letters keeps A.
                                CommonType.CommonTypeBean typeBean = typeUtils.selectCommonTypeBean(data.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                                String planLetter = "A";
                                if (typeBean.getType_name().toLowerCase().contains("a")) {
                                    planLetter = "A";
                                } else if (typeBean.getType_name().toLowerCase().contains("b")) {
                                    planLetter = "B";
                                } else if (typeBean.getType_name().toLowerCase().contains("c")) {
                                    planLetter = "C";
                                }
                                doBuyAction(data, planLetter);
                            }
                        }
                    }
                }
            } else {
                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", data.getPlan_id()));
            }
        }
    }

    /**
     * Parses the plan's `nprice` text as a float, and a non-numeric value throws
     * `NumberFormatException` to the caller. A positive price asks the user to confirm spending
     * that many coins and then calls `doPay`. A zero or negative price offers to open the pay
     * screen for this plan class.
     */
    private void doBuyAction(final PloyPlanModule.PloyPlanBean data, final String type) {
        float price = Float.valueOf(data.getNprice());
        if (price > 0) {
            // The event is logged when the dialog is shown, before the user confirms or cancels.
            MobclickAgent.onEvent(mContext, "click_buy_plan_a_total");
            new AlertDialog(mContext).builder()
                    .setMsg("查看今日股机" + type + "计划")
                    .setMsg2("将消耗您" + price + "个财币")
                    .setCancelable(false)
                    .setPositiveButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The plan class id is sent as text and parsed back to an int in
                            // `doPay`. `type` is passed on only for the wording of the dialogs.
                            doPay(data.getPlan_class_id() + "", type);
                        }
                    })
                    .setNegativeButton("返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        } else {
            new AlertDialog(mContext).builder()
                    .setMsg("对不起您还没购买今日股机" + type + "计划")
                    .setMsg2("购买后就可以查看股机啦")
                    .setCancelable(false)
                    .setPositiveButton("购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looks the type up again to get its parent icon for the pay screen. A
                            // missing type throws here.
                            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                            // The pay screen gets a name built from the plan letter, the parent
                            // icon, the plan class id as the object id, and a commodity type of 1.
                            Intent i = new Intent(mContext, PayActivity.class);
                            i.putExtra("PARAM_COMMODITY_TYPE_NAME", type + "计划");
                            i.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
                            i.putExtra("PARAM_OBJECT_ID", data.getPlan_class_id());
                            i.putExtra("PARAM_COMMODITY_TYPE", 1);
                            mContext.startActivity(i);
                            // Logs the b event for a B letter and the c event for any other
                            // letter. Nothing is logged when the letter is empty.
                            if (!TextUtils.isEmpty(type)) {
                                if (type.toLowerCase().contains("b")) {
                                    MobclickAgent.onEvent(mContext, "click_buy_plan_b_total");
                                } else {
                                    MobclickAgent.onEvent(mContext, "click_buy_plan_c_total");
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        }
    }

    /**
     * The first request fetches the goods for the plan class. When its code is 1 and data is
     * present, a second request buys the first goods entry, using the channel name and the
     * returned `hashkey`. Codes 1, -104 and -103 from either request each show a dialog; any other
     * code shows nothing.
     */
    private void doPay(final String planId, final String planName) {
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(Integer.valueOf(planId), 1)
                .setHttpListener(new HttpListener<Goodses>() {
                    @Override
                    public void onSuccess(Goodses info, Response<Goodses> response) {
                        super.onSuccess(info, response);
                        if (info.getCode() == 1) {
                            if (info.getData() != null && info.getCode() == 1) {
                                if (info.getData() != null && info.getCode() == 1) {
                                    // Uses entry 0 of the returned goods list, so that list must
                                    // hold at least one item.
                                    BaseApplication.liteHttp.executeAsync(new CBBuyStep2RichParam(
                                            info.getData().getList().get(0).getGoods_id(),
                                            BaseApplication.channelName, info.getData().getHashkey
                                            ()
                                    ).setHttpListener(new HttpListener<BaseData>() {
                                        @Override
                                        public void onSuccess(BaseData data, Response<BaseData>
                                                response) {
                                            super.onSuccess(data, response);
                                            // Success shows a dialog, and its button reports
                                            // `onBuy(true)`.
                                            if (data.getCode() == 1) {
                                                new AlertDialog(mContext).builder()
                                                        .setMsg("恭喜您购买股机A计划成功")
                                                        .setCancelable(false)
                                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // `planBuyListener` must have been set through
                                                                // `setPlanBuyListener` before a purchase reaches
                                                                // this point.
                                                                planBuyListener.onBuy(true);
                                                            }
                                                        })
                                                        .show();
                                            } else if (data.getCode() == -104) {
                                                new AlertDialog(mContext).builder()
                                                        .setMsg("您已经购买了今日股机" + planName + "计划")
                                                        .setCancelable(false)
                                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                planBuyListener.onBuy(false);
                                                            }
                                                        })
                                                        .show();
                                            } else if (data.getCode() == -103) {
                                                new AlertDialog(mContext).builder()
                                                        .setMsg("对不起，您的账户财币不足")
                                                        .setMsg2("您可以通过签到获取财币哦")
                                                        .setCancelable(false)
                                                        .setPositiveButton("去签到", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                mContext.startActivity(new Intent(mContext, MineActivity.class));
                                                            }
                                                        })
                                                        .setNegativeButton("取消", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                            }
                                                        })
                                                        .show();
                                            }
                                        }

                                        // A failed buy request shows a failure dialog and does not
                                        // call `planBuyListener`.
                                        @Override
                                        public void onFailure(HttpException e, Response<BaseData>
                                                response) {
                                            super.onFailure(e, response);
                                            new AlertDialog(mContext).builder()
                                                    .setMsg("购买股机A计划失败")
                                                    .setMsg2("请稍后再试")
                                                    .setCancelable(false)
                                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }));
                                } else {
                                    new AlertDialog(mContext).builder()
                                            .setMsg("购买股机" + planName + "计划失败")
                                            .setMsg2("请稍后再试")
                                            .setCancelable(false)
                                            .setPositiveButton("知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            })
                                            .show();
                                }
                            }
                        } else if (info.getCode() == -104) {
                            new AlertDialog(mContext).builder()
                                    .setMsg("您已经购买了今日股机" + planName + "计划")
                                    .setCancelable(false)
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .show();
                        } else if (info.getCode() == -103) {
                            new AlertDialog(mContext).builder()
                                    .setMsg("对不起，您的账户财币不足")
                                    .setMsg2("您可以通过签到获取财币哦")
                                    .setCancelable(false)
                                    .setPositiveButton("去签到", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mContext.startActivity(new Intent(mContext, MineActivity.class));
                                        }
                                    })
                                    .setNegativeButton("返回", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .show();
                        }
                    }

                    // When the goods request fails, only the base handler runs and no dialog is
                    // shown.
                    @Override
                    public void onFailure(HttpException e, Response<Goodses> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * Holds the views of one row. It is created once per inflated row and kept in that row's tag.
     */
    static class ViewHolder {

        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.layout_time)
        LinearLayout layoutTime;
        @Bind(R.id.divider)
        View divider;
        @Bind(R.id.flag)
        ImageView flag;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.seller_name)
        TextView sellerName;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.layout_class)
        LinearLayout layoutClass;
        @Bind(R.id.stock)
        TextView stock;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        @Bind(R.id.plan_rate)
        TextView planRate;
        @Bind(R.id.recommend_price)
        TextView recommendPrice;
        @Bind(R.id.max_rate)
        TextView maxRate;
        @Bind(R.id.note)
        TextView note;
        @Bind(R.id.stock_icon)
        TextView icon;

        /**
         * Fills every field through `ButterKnife.bind`, which fails if any bound ID is missing
         * from the row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the result of a purchase made through `doPay`. It stays null until
     * `setPlanBuyListener` is called.
     */
    private IPlanBuyListener planBuyListener;

    public void setPlanBuyListener(IPlanBuyListener planBuyListener) {
        this.planBuyListener = planBuyListener;
    }

    /**
     * `onBuy(true)` follows a successful purchase, and `onBuy(false)` follows a -104 reply to the
     * buy request.
     */
    public interface IPlanBuyListener {
        void onBuy(boolean buy);
    }

}
