/*
 * Shows plan records (PlanListBean) as list rows and turns taps on them into navigation or
 * purchase flows. getView reuses each row's ViewHolder, and bindData fills it from datas and wires
 * its click handlers. doItemAction and the buy button then choose between the plan detail screen,
 * a login request (started on fragment with request code 99) and a purchase. A purchase branches
 * on the plan's nprice. A positive price runs doPay, which reads the user's points, optionally
 * calls sign, and then runs doPayA's two chained requests. Any other price opens PayActivity. The
 * public field bean remembers the record whose action was cut short by a login request.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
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
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.model.PlanListBean;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.menber.GetUserInfomationRichParam;
import com.calneto.mobile.net.request.menber.SignRichParam;
import com.calneto.mobile.net.request.pay.CBBuyStep2RichParam;
import com.calneto.mobile.net.request.pay.GetGoodsesRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * datas, lisetner, mContext and typeUtils come from CalneToBaseAdapter; bindData and the click
 * handlers read the row record from datas by position.
 */
public class NewPlanListAdapter extends CalneToBaseAdapter<PlanListBean> {
    /**
     * When false, the date header stays hidden even on the first row of a new date; the class
     * header is unaffected.
     */
    private boolean showTime;
    /**
     * History mode hides the validity, buy and line views in every row, and makes doItemAction
     * open the plan detail screen directly.
     */
    private boolean isHistory;
    /**
     * Written just before a login screen is launched for a tapped record, and before an A-type buy
     * in doItemAction, so code outside the adapter can read which record was involved.
     */
    public PlanListBean bean;
    /**
     * Host that starts LoginActivity for result with request code 99; the buy button skips the
     * login launch when this is null.
     */
    Fragment fragment;

    /**
     * Told onBuy(true) after doPayA's second request succeeds.
     */
    private IPlanBuyListener planBuyListener;

    public interface IPlanBuyListener {
        void onBuy(boolean buy);
    }

    /**
     * Only showTime and the click listener come in here; isHistory starts false, and fragment and
     * planBuyListener stay null until their setters are called.
     */
    public NewPlanListAdapter(Context mContext, boolean showTime, CalneToBaseAdapter.IOnClickLisetner<PlanListBean> lisetner) {
        super(mContext, lisetner);
        this.showTime = showTime;

    }

    /**
     * Changes only what the next bindData and doItemAction calls do; rows already on screen keep
     * their look until the list rebinds them.
     */
    public void setHistroy(boolean histroy) {
        isHistory = histroy;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Must be set before a purchase in doPayA can succeed, because that success path calls the
     * listener without a null check.
     */
    public void setPlanBuyListener(IPlanBuyListener listener) {
        planBuyListener = listener;
    }

    /**
     * Recycles convertView when given one, so the holder in its tag is reused and only bindData
     * repeats. The row click listener is set again on every call so a recycled row points at its
     * new position.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            // With a null parent, the inflater ignores the layout params of the item's root; the
            // holder is stored in the tag so later calls can skip the inflation and lookups.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_plan_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        bindData(viewHolder, position);
        // Copied into a final local so the anonymous listener can capture this call's position.
        final int pos = position;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doItemAction(datas.get(pos));
            }
        });
        return view;
    }

    /**
     * Fills one row from datas.get(pos). All steps that need the plan-class lookup run inside one
     * try, so an exception there (a null lookup result or an unparseable color) skips the rest of
     * that block. The date/class header logic and the click listeners after it still run.
     */
    void bindData(ViewHolder holder, final int pos) {
        if (datas == null) {
            return;
        }
        // getTime holds seconds. Multiplying by 1000L makes the result a long, so 1500000000 s
        // becomes 1500000000000 ms without overflowing an int.
        holder.time.setText(TimeUtil.getTimeStr(datas.get(pos).getTime() * 1000L, "yyyy-MM-dd"));
        try {
            // Resolves the plan class id to its display name, color and icon. A null result makes
            // the next dereference throw into the outer catch.
            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(pos).getPlan_class_id(), CommonTypeUtils.Type.PLan);
            holder.divider.setVisibility(View.GONE);
            holder.name.setText(typeBean.getType_name());
            holder.name.setTextColor(Color.parseColor(typeBean.getType_color()));
            // Checks the upper-cased class name for A, then B, then C. A name containing more than
            // one letter takes the first match. A name with none falls back to the A placeholder
            // while the remote icon loads.
            if (typeBean.getType_name().toUpperCase().contains("A")) {
                ImageLoaderUtil.load(mContext, typeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_a);
            } else if (typeBean.getType_name().toUpperCase().contains("B")) {
                ImageLoaderUtil.load(mContext, typeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_b);
            } else if (typeBean.getType_name().toUpperCase().contains("C")) {
                ImageLoaderUtil.load(mContext, typeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_c);
            } else {
                ImageLoaderUtil.load(mContext, typeBean.getType_icon(), holder.flag, R.mipmap.icon_plan_a);
            }
            // Parses the rate text as a float. Positive values are drawn in #EA4A4A, zero and
            // negative ones in #222222. For example "3.5" is positive and shows in red with a %
            // sign. Empty text, parse failure or a "--" result from handlerFloatNumber all show a
            // grey "0.00%".
            if (!TextUtils.isEmpty(datas.get(pos).getRate())) {
                try {
                    float rate = Float.valueOf(datas.get(pos).getRate());
                    String rateStr = CalneToCommon.handlerFloatNumber(rate);
                    if ("--".equals(rateStr)) {
                        holder.rate.setText(Html.fromHtml("<font color='#222222'>" + "0.00%" + "</font>"));
                    } else {
                        String rate_ = rateStr + "%";
                        if (rate == 0) {
                            holder.rate.setText(Html.fromHtml("<font color='#222222'>" + rate_ + "</font>"));
                        } else if (rate > 0) {
                            holder.rate.setText(Html.fromHtml("<font color='#EA4A4A'>" + rate_ + "</font>"));
                        } else {
                            holder.rate.setText(Html.fromHtml("<font color='#222222'>" + rate_ + "</font>"));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    holder.rate.setText(Html.fromHtml("<font color='#222222'>" + "0.00%" + "</font>"));
                }
            } else {
                holder.rate.setText(Html.fromHtml("<font color='#222222'>" + "0.00%" + "</font>"));
            }
            // History rows show neither validity nor buy, whatever end_date holds.
            if (isHistory) {
                holder.line.setVisibility(View.GONE);
                holder.validity.setVisibility(View.GONE);
                holder.buy.setVisibility(View.GONE);
            } else {
                // end_date is treated as a seconds timestamp in text. A parsable value shows a
                // month-day validity label and hides the buy button; A-class rows hide the label
                // too. An unparseable or empty end_date hides the label, and the buy button shows
                // except on A-class rows.
                if (!TextUtils.isEmpty(datas.get(pos).getEnd_date())) {
                    try {
                        long time = Long.valueOf(datas.get(pos).getEnd_date());
                        // time is already a long here, so multiplying by the int 1000 stays in
                        // long arithmetic.
                        holder.validity.setText("有效期:" + TimeUtil.getTimeStr(time * 1000, "MM-dd"));
                        holder.buy.setVisibility(View.GONE);
                        if (typeBean.getType_name().toUpperCase().contains("A")) {
                            holder.validity.setVisibility(View.GONE);
                        } else {
                            holder.validity.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.validity.setVisibility(View.GONE);
                        if (typeBean.getType_name().toUpperCase().contains("A")) {
                            holder.buy.setVisibility(View.GONE);
                        } else {
                            holder.buy.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.validity.setVisibility(View.GONE);
                    if (typeBean.getType_name().toUpperCase().contains("A")) {
                        holder.buy.setVisibility(View.GONE);
                    } else {
                        holder.buy.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Without a stock code, the row shows a placeholder note instead of stock details. A
            // and B classes read the first and second entries of the app's plan_time_before list
            // for the update time. If that list is too short or the settings lookup throws, they
            // fall back to a message with the class name. Every other class gets a fixed message.
            if (TextUtils.isEmpty(datas.get(pos).getStock_code())) {
                holder.note.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.GONE);
                if (typeBean.getType_name().toUpperCase().contains("A")) {
                    try {
                        String txt = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(0).getTime();
                        holder.note.setText("每个交易日" + txt + "更新，敬请期待!");
                    } catch (Exception e) {
                        holder.note.setText("股先生正在准备今日" + typeBean.getType_name() + "，敬请期待!");
                    }
                } else if (typeBean.getType_name().toUpperCase().contains("B")) {
                    try {
                        String txt = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(1).getTime();
                        holder.note.setText("每个交易日" + txt + "更新，敬请期待!");
                    } catch (Exception e) {
                        holder.note.setText("股先生正在准备今日" + typeBean.getType_name() + "，敬请期待!");
                    }
                } else {
                    holder.note.setText("拉升前兆时更新，敬请期待!");
                }
                // INVISIBLE rather than GONE keeps these views' space, so placeholder rows keep
                // the same layout as filled ones.
                holder.type.setVisibility(View.INVISIBLE);
                holder.sellerName.setVisibility(View.INVISIBLE);
                holder.avatar.setVisibility(View.INVISIBLE);
            } else {
                // A stock code containing "**" hides the stock icon, which is also a click target
                // wired to onClick0 below.
                if (datas.get(pos).getStock_code().contains("**")) {
                    holder.icon.setVisibility(View.INVISIBLE);
                } else {
                    holder.icon.setVisibility(View.VISIBLE);
                }
                // Every view hidden in the placeholder branch is made visible again here, which
                // matters when a recycled row last showed a placeholder.
                holder.note.setVisibility(View.GONE);
                holder.type.setVisibility(View.VISIBLE);
                holder.sellerName.setVisibility(View.VISIBLE);
                holder.avatar.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                // Looks up the seller type; without a match the type badge is removed entirely
                // rather than left blank.
                CommonType.CommonTypeBean sellerBean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(pos).getSeller_type(), CommonTypeUtils.Type.Seller);
                if (sellerBean != null) {
                    holder.type.setVisibility(View.VISIBLE);
                    holder.type.setText(sellerBean.getType_name());
                    holder.type.setBackgroundColor(Color.parseColor(sellerBean.getType_color()));
                } else {
                    holder.type.setVisibility(View.GONE);
                }

                holder.sellerName.setText(datas.get(pos).getSeller_name());
                ImageLoaderUtil.load(mContext, datas.get(pos).getSeller_avatar(), holder.avatar, R.mipmap.default_avatar);
                // Name and code are separated by two tab characters.
                holder.stock.setText(datas.get(pos).getStock_name() + "\t\t" + datas.get(pos).getStock_scode());
                holder.planRate.setText(datas.get(pos).getPlan_rate() + "%");
                holder.recommendPrice.setText("" + datas.get(pos).getAdvice_buy_price());
                // The same color helper runs for price and rate; the boolean passed to
                // setStockValueSymbol is false for the price and true for the rate, and its
                // meaning lives in that helper.
                CalneToCommon.setStockValueColor(mContext, holder.maxPrice, datas.get(pos).getMax_price());
                CalneToCommon.setStockValueSymbol(holder.maxPrice, datas.get(pos).getMax_price(), false);
                CalneToCommon.setStockValueColor(mContext, holder.maxRate, datas.get(pos).getMax_rate());
                CalneToCommon.setStockValueSymbol(holder.maxRate, datas.get(pos).getMax_rate(), true);
                // Picks firework images from max_rate. At most 10 shows none; above 10 up to 15
                // shows the small pair; above 15 up to 20 the middle pair; above 20 the big pair.
                // For example "12.3" gives the small pair. Empty text or a parse failure hides
                // both.
                if (!TextUtils.isEmpty(datas.get(pos).getMax_rate())) {
                    holder.fireworks_left.setVisibility(View.VISIBLE);
                    holder.fireworks_right.setVisibility(View.VISIBLE);
                    try{
                        float RowIncrease=Float.parseFloat(datas.get(pos).getMax_rate());
                        if(RowIncrease<=10){
                            holder.fireworks_left.setVisibility(View.GONE);
                            holder.fireworks_right.setVisibility(View.GONE);
                        }else if(RowIncrease>10 && RowIncrease<=15){
                            holder.fireworks_left.setVisibility(View.VISIBLE);
                            holder.fireworks_right.setVisibility(View.VISIBLE);
                            holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_small_left);
                            holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_small_right);
                        }else if(RowIncrease>15 && RowIncrease<=20){
                            holder.fireworks_left.setVisibility(View.VISIBLE);
                            holder.fireworks_right.setVisibility(View.VISIBLE);
                            holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_middle_left);
                            holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_middle_right);
                        }else if(RowIncrease>20){
                            holder.fireworks_left.setVisibility(View.VISIBLE);
                            holder.fireworks_right.setVisibility(View.VISIBLE);
                            holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_big_left);
                            holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_big_right);
                        }
                    }catch (Exception e){
                        holder.fireworks_left.setVisibility(View.GONE);
                        holder.fireworks_right.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    holder.fireworks_left.setVisibility(View.GONE);
                    holder.fireworks_right.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Date and class headers are shown only where they differ from the previous row
        if (pos != 0 && datas.get(pos - 1).getDate().equals(datas.get(pos).getDate())) {
            holder.layoutTime.setVisibility(View.GONE);
            // Within one date, the class header is hidden only when the plan class id equals the
            // previous row's.
            if (datas.get(pos - 1).getPlan_class_id() == datas.get(pos).getPlan_class_id()) {
                holder.layoutClass.setVisibility(View.GONE);
            } else {
                holder.layoutClass.setVisibility(View.VISIBLE);
            }
        } else {
            // First row, or a new date: the date header follows showTime, and the class header is
            // always shown because a new date starts a new group.
            if (showTime) {
                holder.layoutTime.setVisibility(View.VISIBLE);
            } else {
                holder.layoutTime.setVisibility(View.GONE);
            }
            holder.layoutClass.setVisibility(View.VISIBLE);
        }

        // All row listeners are replaced on every bind so a recycled row reports its current
        // record. Taps on the stock text and the stock icon both go to onClick0 with the record.
        holder.stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v, datas.get(pos));
            }
        });

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v, datas.get(pos));
            }
        });

        // A seller type of 0 sends null instead of the record, so the onClick1 handler can tell
        // those sellers apart; the avatar and type badge below behave the same way.
        holder.sellerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(pos).getSeller_type() != 0)
                    lisetner.onClick1(v, datas.get(pos));
                else {
                    lisetner.onClick1(v, null);
                }
            }
        });
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(pos).getSeller_type() != 0)
                    lisetner.onClick1(v, datas.get(pos));
                else {
                    lisetner.onClick1(v, null);
                }
            }
        });
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(pos).getSeller_type() != 0)
                    lisetner.onClick1(v, datas.get(pos));
                else {
                    lisetner.onClick1(v, null);
                }
            }
        });

        // Without a stored login key, the record is saved in bean and login starts with request
        // code 99, unless fragment is null. With a key, a record with an end_date opens its detail
        // screen. Otherwise its class name maps to a letter and the buy runs through doBuyAction2,
        // which skips doBuyAction's trading-time dialog.
        holder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    bean = datas.get(pos);
                    if (fragment != null)
                        fragment.startActivityForResult(new Intent(mContext, LoginActivity.class), 99);
                } else {
                    if (!TextUtils.isEmpty(datas.get(pos).getEnd_date())) {
                        mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", datas.get(pos).getPlan_id()));
                    } else {
                        // A class id with no match ends the tap silently.
                        CommonType.CommonTypeBean typeBean = typeUtils.selectCommonTypeBean(datas.get(pos).getPlan_class_id(), CommonTypeUtils.Type.PLan);
                        if (typeBean == null)
                            return;
                        // Defaults to "A" when the lower-cased class name contains none of a, b or
                        // c; the checks run in that order, so the first letter found wins.
                        String ttt = "A";
                        if (typeBean.getType_name().toLowerCase().contains("a")) {
                            ttt = "A";
                        } else if (typeBean.getType_name().toLowerCase().contains("b")) {
                            ttt = "B";
                        } else if (typeBean.getType_name().toLowerCase().contains("c")) {
                            ttt = "C";
                        }
                        doBuyAction2(datas.get(pos), ttt);
                    }
                }
            }
        });
    }

    /**
     * Checks run in this order. History records open their detail. Records without a stock code do
     * nothing. Records with an end_date open their detail (the else at the end). For the rest,
     * free time opens the detail and a missing login key starts login. Otherwise the class letter
     * picks doBuyAction, and a class name without a, b or c does nothing.
     */
    public void doItemAction(PlanListBean bean) {
        if (isHistory) {
            mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", bean.getPlan_id()));
            return;
        }
        if (TextUtils.isEmpty(bean.getStock_code())) {
            return;
        }

        if (TextUtils.isEmpty(bean.getEnd_date())) {
            if (CalneToCommon.isFreeTime()) {
                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", bean.getPlan_id()));
            } else {
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    // Saved so the record is known after the login screen returns with request
                    // code 99.
                    this.bean = bean;
                    fragment.startActivityForResult(new Intent(mContext, LoginActivity.class), 99);
                    return;
                }

                if (!TextUtils.isEmpty(bean.getEnd_date())) {
                    mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", bean.getPlan_id()));
                } else {

                    CommonType.CommonTypeBean typeBean = typeUtils.selectCommonTypeBean(bean.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                    if (typeBean == null)
                        return;


                    if (typeBean.getType_name().toLowerCase().contains("a")) {
                        // Only the A branch also records the record in bean before buying.
                        this.bean = bean;
                        doBuyAction(bean, "A");
                    } else if (typeBean.getType_name().toLowerCase().contains("b")) {
                        doBuyAction(bean, "B");
                    } else if (typeBean.getType_name().toLowerCase().contains("c")) {
                        doBuyAction(bean, "C");
                    }
                }

            }
        } else {
            mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", bean.getPlan_id()));
        }
    }


    /**
     * nprice must be numeric text, since Float.valueOf throws on anything else. A positive price
     * goes to the points flow in doPay. Otherwise, during trading time, a confirmation dialog
     * comes before PayActivity; outside it, PayActivity opens directly.
     */
    public void doBuyAction(final PlanListBean data, final String type) {
        float nprice = Float.valueOf(data.getNprice());
        if (nprice > 0) {
            // Both ids travel as text and the price as the float's string form, so a price of 5
            // reaches doPay and its dialogs as "5.0".
            doPay(data.getPlan_class_id() + "", data.getPlan_id(), type, nprice + "");
        } else {
            if (CalneToCommon.isTradeTime()) {
                // The dialog cannot be dismissed by tapping outside; only the buy button leads on
                // to PayActivity, and cancel closes it.
                new AlertDialog(mContext).builder()
                        .setMsg("对不起，您还没购买今日股机" + type + "计划")
                        .setMsg2("购买后才可以查看")
                        .setCancelable(false)
                        .setPositiveButton("立即购买", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                                // PayActivity receives the letter plus a fixed suffix as the
                                // commodity name, the class's parent icon, the plan class id and
                                // commodity type 1.
                                Intent intent = new Intent(mContext, PayActivity.class);
                                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", type + "计划");
                                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
                                intent.putExtra("PARAM_OBJECT_ID", data.getPlan_class_id());
                                intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                                mContext.startActivity(intent);
                                // Only a type containing "b" logs the B event; every other
                                // non-empty type, including "A", logs the C event.
                                if(!TextUtils.isEmpty(type)) {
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
                        }).show();
            } else {
                CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", type + "计划");
                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
                intent.putExtra("PARAM_OBJECT_ID", data.getPlan_class_id());
                intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                mContext.startActivity(intent);
                if(!TextUtils.isEmpty(type)) {
                    if (type.toLowerCase().contains("b")) {
                        MobclickAgent.onEvent(mContext, "click_buy_plan_b_total");
                    } else {
                        MobclickAgent.onEvent(mContext, "click_buy_plan_c_total");
                    }
                }
            }
        }
    }

    /**
     * Same branching on nprice as doBuyAction, but a non-positive price opens PayActivity at once,
     * with no trading-time check and no dialog.
     */
    public void doBuyAction2(final PlanListBean data, final String type) {
        float nprice = Float.valueOf(data.getNprice());
        if (nprice > 0) {
            doPay(data.getPlan_class_id() + "", data.getPlan_id(), type, nprice + "");
        } else {
            CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getPlan_class_id(), CommonTypeUtils.Type.PLan);
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", type + "计划");
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
            intent.putExtra("PARAM_OBJECT_ID", data.getPlan_class_id());
            intent.putExtra("PARAM_COMMODITY_TYPE", 1);
            mContext.startActivity(intent);
            if(!TextUtils.isEmpty(type)) {
                if (type.toLowerCase().contains("b")) {
                    MobclickAgent.onEvent(mContext, "click_buy_plan_b_total");
                } else {
                    MobclickAgent.onEvent(mContext, "click_buy_plan_c_total");
                }
            }
        }
    }

    /**
     * mContext must be a BaseFragmentActivity, since it is cast to show and hide the loading
     * dialog. The user info request decides the next step. With code 1 and data, price is compared
     * with the user's points: too few offers sign-in followed by doPayA, enough asks for
     * confirmation and then calls doPayA. Both callbacks dismiss the loading dialog before showing
     * anything else.
     */
    private void doPay(final String id, final int id_, final String type, final String price) {
        ((BaseFragmentActivity) mContext).showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam()
                .setHttpListener(new HttpListener<User>(true) {
                    @Override
                    public void onSuccess(User data, Response<User> response) {
                        super.onSuccess(data, response);
                        ((BaseFragmentActivity) mContext).dismissLoadingDialog();
                        if (data != null && data.getCode() == 1 && data.getData() != null) {
                            try {
                                // When available_points is empty, no dialog appears at all; the
                                // comparison below uses the available_activitepoints value.
                                if (!TextUtils.isEmpty(data.getData().getAvailable_points())) {
                                    float d = Float.valueOf(data.getData().getAvailable_activitepoints());
                                    // For example, price "5.0" against 3 points is greater, so the
                                    // insufficient-points dialog shows; against 8 points the
                                    // confirm dialog shows.
                                    if (Float.valueOf(price) > d) {
                                        new AlertDialog(mContext).builder()
                                                .setTitle("财币不足")
                                                .setMsg("查看今日股机" + type + "计划将消耗" + price + "个财币")
                                                .setMsg2("您可以签到获得财币")
                                                .setCancelable(false)
                                                .setPositiveButton("签到并查看", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        try {
                                                            // id was built by appending the class id to an empty
                                                            // string, so Integer.valueOf turns it back into the
                                                            // same int.
                                                            sign(Integer.valueOf(id), id_);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                })
                                                .setNegativeButton("取消", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                }).show();
                                    } else {
                                        new AlertDialog(mContext).builder()
                                                .setTitle("财币足够")
                                                .setMsg("查看今日股机" + type + "计划将消耗" + price + "个财币")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        try {
                                                            doPayA(Integer.valueOf(id), id_);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                })
                                                .setNegativeButton("取消", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                }).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse failures of the points or the price land here and show a
                                // purchase-failed dialog.
                                new AlertDialog(mContext).builder()
                                        .setMsg("购买股机A计划失败")
                                        .setMsg2("请稍后再试")
                                        .setCancelable(false)
                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                            }

                        } else {
                            // A null response, a code other than 1 or missing data all show the
                            // same failure dialog.
                            new AlertDialog(mContext).builder()
                                    .setMsg("购买股机A计划失败")
                                    .setMsg2("请稍后再试")
                                    .setCancelable(false)
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<User> response) {
                        super.onFailure(e, response);
                        ((BaseFragmentActivity) mContext).dismissLoadingDialog();
                        // Network or parsing failures of the user info request also end with the
                        // loading dialog dismissed and a failure dialog shown.
                        new AlertDialog(mContext).builder()
                                .setMsg("购买股机A计划失败")
                                .setMsg2("请稍后再试")
                                .setCancelable(false)
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }
                }));

    }

    /**
     * Sends a sign-in request. Code 1 goes straight on to doPayA with the same class and plan ids;
     * any other code shows an already-signed-in dialog. A null response does nothing.
     */
    private void sign(final int id, final int id_) {
        BaseApplication.liteHttp.executeAsync(new SignRichParam()
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                        super.onSuccess(data, response);
                        if (data != null) {
                            if (1 == data.getCode()) {
                                doPayA(id, id_);
                            } else {
                                new AlertDialog(mContext).builder()
                                        .setMsg("您已经签过到了~")
                                        .setMsg2("明天再来试试~")
                                        .setCancelable(false)
                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> response) {
                        super.onFailure(e, response);
                        new AlertDialog(mContext).builder()
                                .setMsg("签到失败")
                                .setMsg2("请稍后再试~")
                                .setCancelable(false)
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }
                }));
    }

    /**
     * Two chained requests. The first fetches goods for the class, with 1 as the second argument.
     * The second buys the first goods entry using the response's hashkey and the app's channel
     * name. Success tags the user for push, opens the plan detail screen and notifies
     * planBuyListener. Code -103 shows a not-enough-points dialog, and any other code shows the
     * server's message.
     */
    private void doPayA(final int classId, final int plan_id) {
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(classId, 1)
                .setHttpListener(new HttpListener<Goodses>() {
                    @Override
                    public void onSuccess(final Goodses data, Response<Goodses> response) {
                        super.onSuccess(data, response);
                        if (data.getCode() == 1) {
                            if (data.getData() != null && data.getCode() == 1) {
                                // The goods list in the first response must have at least one
                                // entry, because only index 0 is used.
                                BaseApplication.liteHttp.executeAsync(new CBBuyStep2RichParam(data.getData().getList().get(0).getGoods_id(),
                                        BaseApplication.channelName,
                                        data.getData().getHashkey())
                                        .setHttpListener(new HttpListener<BaseData>() {
                                            @Override
                                            public void onSuccess(BaseData data_, Response<BaseData> response) {
                                                super.onSuccess(data_, response);
                                                if (data_.getCode() == 1) {
                                                    // The push tag is added before the detail screen
                                                    // opens, on every successful buy, whatever the plan
                                                    // class.
                                                    JPushTag.addUserTag("plan_a");
                                                    mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", plan_id));
                                                    planBuyListener.onBuy(true);
                                                } else if (data_.getCode() == -103) {
                                                    new AlertDialog(mContext).builder()
                                                            .setMsg("您的财币不足~")
                                                            .setCancelable(false)
                                                            .setPositiveButton("知道了", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                }
                                                            }).show();
                                                } else {
                                                    new AlertDialog(mContext).builder()
                                                            .setMsg(data_.getMessage())
                                                            .setCancelable(false)
                                                            .setPositiveButton("知道了", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                }
                                                            }).show();
                                                }

                                            }

                                            @Override
                                            public void onFailure(HttpException e, Response<BaseData> response) {
                                                super.onFailure(e, response);
                                                // A failure of the second request shows the same
                                                // purchase-failed dialog as a failure of the first.
                                                new AlertDialog(mContext).builder()
                                                        .setMsg("购买股机A计划失败")
                                                        .setMsg2("请稍后再试")
                                                        .setCancelable(false)
                                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                            }
                                                        }).show();
                                            }
                                        }));
                            } else {
                                new AlertDialog(mContext).builder()
                                        .setMsg("购买股机A计划失败")
                                        .setMsg2("请稍后再试")
                                        .setCancelable(false)
                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<Goodses> response) {
                        super.onFailure(e, response);
                        new AlertDialog(mContext).builder()
                                .setMsg("购买股机A计划失败")
                                .setMsg2("请稍后再试")
                                .setCancelable(false)
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }
                }));
    }

    static class ViewHolder {
        @Bind(R.id.plan_rate)
        TextView planRate;
        @Bind(R.id.rate)
        TextView rate;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.flag)
        ImageView flag;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.divider)
        View divider;
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.seller_name)
        TextView sellerName;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.stock)
        TextView stock;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        @Bind(R.id.recommend_price)
        TextView recommendPrice;
        @Bind(R.id.max_rate)
        TextView maxRate;
        @Bind(R.id.buy)
        TextView buy;
        @Bind(R.id.note)
        TextView note;
        @Bind(R.id.layout_class)
        LinearLayout layoutClass;
        @Bind(R.id.stock_icon)
        TextView icon;
        @Bind(R.id.layout_time)
        LinearLayout layoutTime;
        @Bind(R.id.max_price)
        TextView maxPrice;
        @Bind(R.id.validity)
        TextView validity;
        @Bind(R.id.layout_buy)
        RelativeLayout layoutBuy;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.fireworks_left)
        View fireworks_left;
        @Bind(R.id.fireworks_right)
        View fireworks_right;

        /**
         * Binds every annotated field from the inflated row at once, so a holder is fully
         * populated before getView stores it in the row's tag.
         */
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
