/*
 * Renders a list of plan items and drives what happens when a row or its buttons are tapped.
 * getView recycles rows through a tagged ViewHolder, and bindData fills it: a date line, the plan
 * class name, colour and icon looked up in CommonTypeUtils, the coloured rate, validity and buy
 * visibility, then either a waiting note or stock and seller details with fireworks icons by max
 * rate, and finally the date and class headers based on the previous row. Row taps go to the
 * listener given to the constructor, while doItemAction and doBuy choose between the detail page,
 * the login page or a purchase. A purchase either opens PayActivity or, for a positive price, runs
 * the async chain doPay, then optionally sign, then doPayA, which reports success to
 * IPlanBuyListener.
 */
package com.calneto.mobile.activity.adapter;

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
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.CommonType.CommonTypeBean;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.model.PloyPlanModule.PloyPlanBean;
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
 * 计划列表适配器
 */
public class NewPlanListAdapter2 extends CalneToBaseAdapter<PloyPlanBean> {
    /**
     * When false, the date header is hidden on every row. When true, it shows on the first row and
     * on each row whose date differs from the previous row's.
     */
    private boolean showTime;

    public NewPlanListAdapter2(Context context, boolean showTime, IOnClickLisetner<PloyPlanBean> lisetner) {
        super(context, lisetner);
        this.showTime = showTime;
    }

    /**
     * doPayA notifies this listener after a successful coin purchase, so set it before any
     * purchase can run.
     */
    public void setPlanBuyListener(IPlanBuyListener planBuyListener) {
        this.planBuyListener = planBuyListener;
    }

    private IPlanBuyListener planBuyListener;

    /**
     * Inflates item_plan_list only when there is no recycled view. The holder is stored as the
     * view's tag, so recycled rows reuse their bound fields instead of looking the views up again.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plan_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder,position);
        return convertView;
    }

    /**
     * A recycled row keeps whatever visibility and text the previous item left, which is why most
     * branches below set each view's visibility explicitly instead of relying on layout defaults.
     */
    void bindData(ViewHolder holder, final int position) {
        if (datas == null) {
            return;
        }
        // getTime is in seconds. The 1000L factor makes the product long arithmetic, so a seconds
        // value like 1,500,000,000 does not overflow int when converted to milliseconds.
        String dateStr = TimeUtil.getTimeStr(datas.get(position).getTime() * 1000L, "yyyy年MM月dd日");
        holder.time.setText(dateStr);
        CommonTypeBean classType;
        // Any exception in the item body is printed and ends the rest of the body early, for
        // example a null class lookup or a colour string that Color.parseColor cannot read. The
        // header logic after this try still runs.
        try {
            // classType is dereferenced right away, so a null result from this lookup goes
            // straight to the outer catch.
            classType = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getPlan_class_id(), CommonTypeUtils.Type.PLan);
            holder.divider.setVisibility(View.GONE);
            holder.name.setText(classType.getType_name());
            holder.name.setTextColor(Color.parseColor(classType.getType_color()));
            // The upper-cased class name is tested for A, then B, then C, so a name containing
            // both A and B gets the A resource. A name with none of the three also falls back to
            // the A resource.
            if (classType.getType_name().toUpperCase().contains("A")){
                ImageLoaderUtil.load(mContext,classType.getType_icon(),holder.flag,R.mipmap.icon_plan_a);
            }else  if (classType.getType_name().toUpperCase().contains("B")){
                ImageLoaderUtil.load(mContext,classType.getType_icon(),holder.flag,R.mipmap.icon_plan_b);
            }else  if (classType.getType_name().toUpperCase().contains("C")){
                ImageLoaderUtil.load(mContext,classType.getType_icon(),holder.flag,R.mipmap.icon_plan_c);
            }else {
                ImageLoaderUtil.load(mContext,classType.getType_icon(),holder.flag,R.mipmap.icon_plan_a);
            }

            // The rate string is parsed and formatted by handlerFloatNumber. A "--" result, an
            // empty string or an unparsable one all display 0.00% in dark grey. Otherwise "%" is
            // appended, and only a positive rate is red: for example "-1.2" is dark grey and a
            // positive value such as "3.5" is red.
            if (!TextUtils.isEmpty(datas.get(position).getRate())) {
                try {
                    float rate = Float.valueOf(datas.get(position).getRate());
                    String rateStr = CalneToCommon.handlerFloatNumber(rate);
                    if ("--".equals(rateStr)){
                        holder.rate.setText(Html.fromHtml( "<font color='#222222'>" + "0.00%"+ "</font>"));
                    }else{
                        rateStr = rateStr +  "%";
                        if (rate == 0.0f) {
                            holder.rate.setText(Html.fromHtml("<font color='#222222'>" + rateStr + "</font>"));
                        } else {
                            if (rate > 0.0f) {
                                holder.rate.setText(Html.fromHtml("<font color='#EA4A4A'>" + rateStr + "</font>"));
                            } else {
                                holder.rate.setText(Html.fromHtml("<font color='#222222'>" + rateStr + "</font>"));
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    holder.rate.setText(Html.fromHtml( "<font color='#222222'>" + "0.00%"+ "</font>"));
                }
            } else {
                holder.rate.setText(Html.fromHtml( "<font color='#222222'>" + "0.00%"+ "</font>"));
            }
            // A parsable end date shows "MM-dd" of that date and hides buy, with the validity line
            // hidden for A-class plans. A missing or unparsable end date hides validity and shows
            // buy for every class except A.
            if (!TextUtils.isEmpty(datas.get(position).getEnd_date())) {
                try {
                    long time = Long.valueOf(datas.get(position).getEnd_date());
                    // time is already long, so time * 1000 is long arithmetic.
                    holder.validity.setText("有效期:" + TimeUtil.getTimeStr(time * 1000, "MM-dd"));
                    holder.buy.setVisibility(View.GONE);
                    if (classType.getType_name().toUpperCase().contains("A")){
                        holder.validity.setVisibility(View.GONE);
                    }else{
                        holder.validity.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.validity.setVisibility(View.GONE);
                    if (classType.getType_name().toUpperCase().contains("A")){
                        holder.buy.setVisibility(View.GONE);
                    }else{
                        holder.buy.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.validity.setVisibility(View.GONE);
                if (classType.getType_name().toUpperCase().contains("A")){
                    holder.buy.setVisibility(View.GONE);
                }else{
                    holder.buy.setVisibility(View.VISIBLE);
                }
            }
            // With no stock code the row shows a waiting note instead of stock details. A-class
            // reads the first entry of plan_time_before and B-class the second. Any failure, such
            // as a missing setting or too short a list, falls back to a note naming the class.
            if (TextUtils.isEmpty(datas.get(position).getStock_code())) {
                holder.note.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.GONE);
                if (classType.getType_name().toUpperCase().contains("A")){
                    try {
                        String s =  CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(0).getTime();
                        holder.note.setText("每个交易日" + s + "更新，敬请期待!");
                    } catch (Exception e) {
                        holder.note.setText("股先生正在准备今日" + classType.getType_name() + "，敬请期待!");
                    }
                }else if (classType.getType_name().toUpperCase().contains("B")){
                    try {
                        String s =  CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(1).getTime();
                        holder.note.setText("每个交易日" + s + "更新，敬请期待!");
                    } catch (Exception e) {
                        holder.note.setText("股先生正在准备今日" + classType.getType_name() + "，敬请期待!");
                    }
                }else{
                    holder.note.setText("拉升前兆时更新"+"，敬请期待!");
                }
                // INVISIBLE rather than GONE keeps the seller area's space in the layout while it
                // is empty.
                holder.type.setVisibility(View.INVISIBLE);
                holder.sellerName.setVisibility(View.INVISIBLE);
                holder.avatar.setVisibility(View.INVISIBLE);
            } else {

                // A stock code containing "**" hides the stock icon. Any other code shows it.
                if (datas.get(position).getStock_code().contains("**")) {
                    holder.icon.setVisibility(View.INVISIBLE);
                } else {
                    holder.icon.setVisibility(View.VISIBLE);
                }
                holder.note.setVisibility(View.GONE);
                holder.type.setVisibility(View.VISIBLE);
                holder.sellerName.setVisibility(View.VISIBLE);
                holder.avatar.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                // The seller type is looked up separately from the plan class. A null result hides
                // the type tag, while a found one sets its text and background colour.
                CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getSeller_type(), CommonTypeUtils.Type.Seller);
                if (bean != null) {
                    holder.type.setVisibility(View.VISIBLE);
                    holder.type.setText(bean.getType_name());
                    holder.type.setBackgroundColor(Color.parseColor(bean.getType_color()));
                } else {
                    holder.type.setVisibility(View.GONE);
                }

                holder.sellerName.setText(datas.get(position).getSeller_name());
                ImageLoaderUtil.load(mContext, datas.get(position).getAvatar(), holder.avatar, R.mipmap.default_avatar);
                // Name and code are separated by two tab characters. Appending "" turns the first
                // buy price into text whatever its numeric type.
                holder.stock.setText(datas.get(position).getStock_name() + "\t\t" + datas.get(position).getStock_scode());
                holder.planRate.setText(datas.get(position).getPlan_rate() + "%");
                holder.recommendPrice.setText(datas.get(position).getFist_buy_price() + "");

                // Colour is applied before the symbol formatting for both max price and max rate.
                // The boolean differs between the two calls, so the two values are formatted
                // differently.
                CalneToCommon.setStockValueColor(mContext,holder.maxPrice, datas.get(position).getMax_price());
                CalneToCommon.setStockValueSymbol(holder.maxPrice, datas.get(position).getMax_price(), false);
                CalneToCommon.setStockValueColor(mContext,holder.maxRate, datas.get(position).getMax_rate());
                CalneToCommon.setStockValueSymbol(holder.maxRate, datas.get(position).getMax_rate(), true);

                // Fireworks tiers by max rate are: 10 or less, none; above 10 up to 15, small;
                // above 15 up to 20, middle; above 20, big. For example "12.5" gives small and
                // "20" gives middle. An unparsable or empty max rate hides both icons.
                if (!TextUtils.isEmpty(datas.get(position).getMax_rate())){
                    holder.fireworks_left.setVisibility(View.VISIBLE);
                    holder.fireworks_right.setVisibility(View.VISIBLE);
                    try {
                        float maxRate = Float.parseFloat(datas.get(position).getMax_rate());
                        if (maxRate <= 10){
                            holder.fireworks_left.setVisibility(View.GONE);
                            holder.fireworks_right.setVisibility(View.GONE);
                        }else if (maxRate > 10 && maxRate <= 15){//小烟花
                            holder.fireworks_left.setVisibility(View.VISIBLE);
                            holder.fireworks_right.setVisibility(View.VISIBLE);
                            holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_small_left);
                            holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_small_right);
                        }else if (maxRate > 15 && maxRate <= 20){//中烟花
                            holder.fireworks_left.setVisibility(View.VISIBLE);
                            holder.fireworks_right.setVisibility(View.VISIBLE);
                            holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_middle_left);
                            holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_middle_right);
                        }else if (maxRate > 20){//大烟花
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

                }else{
                    holder.fireworks_left.setVisibility(View.GONE);
                    holder.fireworks_right.setVisibility(View.GONE);
                }


            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        // Headers are decided by comparing with the previous row. For rows (d1,A), (d1,A), (d1,B),
        // (d2,B), the second row hides both headers and the third shows only the class header. The
        // fourth shows the class header and, if showTime is set, the date header.
        if (position != 0) {
            if (datas.get(position - 1).getDate().equals(datas.get(position).getDate())) {
                holder.layoutTime.setVisibility(View.GONE);
                if (datas.get(position - 1).getPlan_class_id() == datas.get(position).getPlan_class_id()) {
                    holder.layoutClass.setVisibility(View.GONE);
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
        } else {
            if (showTime) {
                holder.layoutTime.setVisibility(View.VISIBLE);
            } else {
                holder.layoutTime.setVisibility(View.GONE);
            }
            holder.layoutClass.setVisibility(View.VISIBLE);
        }
        // Listeners are recreated on every bind and capture the current position, so a recycled
        // row reports the item it now shows. The stock text and its icon both go to onClick0.
        holder.stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v, datas.get(position));
            }
        });
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v, datas.get(position));
            }
        });
        // The seller name, avatar and type tag all go to onClick1. They pass the item only when
        // its seller type is not 0, and null otherwise.
        holder.sellerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getSeller_type() != 0) {
                    lisetner.onClick1(v, datas.get(position));
                } else {
                    lisetner.onClick1(v, null);
                }
            }
        });
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getSeller_type() != 0) {
                    lisetner.onClick1(v, datas.get(position));
                } else {
                    lisetner.onClick1(v, null);
                }
            }
        });
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getSeller_type() != 0) {
                    lisetner.onClick1(v, datas.get(position));
                } else {
                    lisetner.onClick1(v, null);
                }
            }
        });
        // Stores the tapped item in the public bean field before passing it to onClick2, so the
        // host can read it afterwards.
        holder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bean=datas.get(position);
                if (lisetner!=null)
                    lisetner.onClick2(v,datas.get(position));


            }
        });
    }

    /**
     * Holds the item of the latest buy tap, of a pending A-class purchase, or of a tap that sent
     * the user to LoginActivity with request code 990. It stays set after these actions return.
     */
    public PloyPlanBean bean;


    /**
     * The fields are left non-private because the generated binder in this package assigns them
     * directly.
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

        @Bind(R.id.layout_buy)
        RelativeLayout layoutBuy;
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

        @Bind(R.id.validity)
        TextView validity;

        @Bind(R.id.buy)
        TextView buy;

        @Bind(R.id.rate)
        TextView rate;

        @Bind(R.id.max_price)
        TextView maxPrice;

        @Bind(R.id.fireworks_left)
        View fireworks_left;

        @Bind(R.id.fireworks_right)
        View fireworks_right;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Does nothing for a null item or an item with no stock code, and opens the detail page when
     * an end date is present. With no end date it checks, in order: the free period opens the
     * detail page, an empty login key sends the user to log in, and otherwise the plan class
     * decides the purchase type.
     */
    public void doItemAction(PloyPlanBean bean) {
        if (bean == null) return;
        //执行选股动作
        if (!TextUtils.isEmpty(bean.getStock_code())){
            if (TextUtils.isEmpty(bean.getEnd_date())) {
                //是免费期的
                if (CalneToCommon.isFreeTime()) {
                    // During the free period the detail page opens without any login or purchase
                    // check.
                    mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id",bean.getPlan_id()));
                    return;
                }
                //然后判断是否登录
                if (TextUtils.isEmpty(BaseApplication.getKey())){
                    // The item is kept in bean before login starts. Login only starts when the
                    // context is a BaseAdSystemActivity, but the method returns in either case.
                    this.bean = bean;
                    if (mContext instanceof BaseAdSystemActivity) {
                        ((BaseAdSystemActivity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 990);
                    }
                    return;
                }
                //已经登录的情况，需要判断类型和是否购买

                if (!TextUtils.isEmpty(bean.getEnd_date())) {
                    mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id",bean.getPlan_id()));
                    return;
                }
                //自动跳转，首先要能取到自动的类型
                CommonTypeBean classType = typeUtils.selectCommonTypeBean(bean.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                if (classType == null) return;
                // Letters are tested on the lower-cased name in the order a, b, c. Only the A
                // branch also records the item in bean.
                if (classType.getType_name().toLowerCase().contains("a")) {
                    this.bean=bean;
                    doBuyAction(bean,"A");
                    return;
                }
                if (classType.getType_name().toLowerCase().contains("b")) {
                    doBuyAction(bean, "B");
                    return;
                }
                if (classType.getType_name().toLowerCase().contains("c")) {
                    doBuyAction(bean, "C");
                    return;
                }

            }else{
                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id",bean.getPlan_id()));
                return;
            }
        }

    }
    
    /**
     * nprice is parsed here without a catch, so a null or non-numeric price throws to the caller.
     * A positive price, for example 5.0f, goes to doPay as "5.0" together with the class id as a
     * string. Otherwise, during trading time a dialog asks the user to buy first and its button
     * opens PayActivity. Outside trading time PayActivity opens directly.
     */
    public void doBuyAction(final PloyPlanBean data,final String type){
        float nprice=Float.valueOf(data.getNprice());
        if (nprice>0)
            doPay(data.getPlan_class_id()+"",type,nprice+"");
        else {
            if (CalneToCommon.isTradeTime()) {
                new AlertDialog(mContext).builder().setMsg("对不起，您还没购买今日股机" + type + "计划").setMsg2("购买后才可以查看").setCancelable(false)
                        .setPositiveButton("立即购买", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The class is looked up again when the button is pressed. Its
                                // parent icon is read without a null check, so a missing class
                                // throws inside the click.
                                CommonTypeBean classType = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                                Intent intent =new Intent(mContext, PayActivity.class);
                                // PayActivity receives the display name (type plus the plan
                                // suffix), the class's parent icon, the plan class id as the
                                // object id, and commodity type 1.
                                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", type+"计划");//目标名字
                                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", classType.getType_parent_icon());
                                intent.putExtra("PARAM_OBJECT_ID",data.getPlan_class_id() );
                                intent.putExtra("PARAM_COMMODITY_TYPE",1);
                                mContext.startActivity(intent);
                                // Any type not containing "b", including "A", logs the c analytics
                                // event.
                                if (!TextUtils.isEmpty(type)){
                                    if (type.toLowerCase().contains("b")){
                                        MobclickAgent.onEvent(mContext,"click_buy_plan_b_total");
                                    }else{
                                        MobclickAgent.onEvent(mContext,"click_buy_plan_c_total");
                                    }
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }else {
                CommonTypeBean classType = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                Intent intent =new Intent(mContext, PayActivity.class);
                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", type+"计划");//目标名字
                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", classType.getType_parent_icon());
                intent.putExtra("PARAM_OBJECT_ID",data.getPlan_class_id() );
                intent.putExtra("PARAM_COMMODITY_TYPE",1);
                mContext.startActivity(intent);
                if (!TextUtils.isEmpty(type)){
                    if (type.toLowerCase().contains("b")){
                        MobclickAgent.onEvent(mContext,"click_buy_plan_b_total");
                    }else{
                        MobclickAgent.onEvent(mContext,"click_buy_plan_c_total");
                    }
                }
            }
        }
    }


    /**
     * Same purchase path as doBuyAction but without the trading-time dialog. A non-positive price
     * always opens PayActivity at once.
     */
    public void doBuyAction2(PloyPlanBean bean, String type){
        float nprice=Float.valueOf(bean.getNprice());
        if (nprice>0)
            doPay(bean.getPlan_class_id()+"",type,nprice+"");
        else {
                CommonTypeBean classType = CommonTypeUtils.getInstance().selectCommonTypeBean(bean.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                Intent intent =new Intent(mContext, PayActivity.class);
                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", type+"计划");//目标名字
                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", classType.getType_parent_icon());
                intent.putExtra("PARAM_OBJECT_ID",bean.getPlan_class_id() );
                intent.putExtra("PARAM_COMMODITY_TYPE",1);
                mContext.startActivity(intent);
            if (!TextUtils.isEmpty(type)){
                if (type.toLowerCase().contains("b")){
                    MobclickAgent.onEvent(mContext,"click_buy_plan_b_total");
                }else{
                    MobclickAgent.onEvent(mContext,"click_buy_plan_c_total");
                }
            }
        }
    }


    /**
     * Assumes the context is a BaseFragmentActivity, since it casts it to show the loading dialog,
     * which both callbacks dismiss. It fetches the user's info, compares the price with the
     * available points and offers either sign-then-buy or a confirm-then-buy dialog. Every other
     * outcome shows the same failure dialog.
     */
    private void doPay(final String id, final String type, final String price){
        ((BaseFragmentActivity)mContext).showLoadingDialog();

        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam().setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(final User t, Response<User> response) {
                super.onSuccess(t, response);
                ((BaseFragmentActivity)mContext).dismissLoadingDialog();
                // Only a non-null result with code 1 and non-null data counts as success. Anything
                // else shows the failure dialog.
                if (t != null && t.getCode()==1&&t.getData()!=null){
                    try{
                        // The emptiness check reads getAvailable_points but the parsed value is
                        // getAvailable_activitepoints. When the first is empty, no dialog appears
                        // at all.
                        if (!TextUtils.isEmpty(t.getData().getAvailable_points())){
                            float avali=Float.valueOf(t.getData().getAvailable_activitepoints());
                            // For example, price "5.0" against 3 points is short and offers
                            // sign-in. Against exactly 5 points 5.0 > 5 is false, so the confirm
                            // dialog appears.
                            if (Float.valueOf(price)>avali){
                                //需要签到
                                new AlertDialog(mContext).builder().setTitle("财币不足")
                                        .setMsg("查看今日股机"+type+"计划将消耗"+price+"个财币")
                                        .setMsg2("您可以签到获得财币").setCancelable(false).setPositiveButton("签到并查看", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try{
                                            // id arrives as a string and is parsed back to int. A
                                            // non-numeric id is caught and printed, and nothing
                                            // else happens.
                                            sign(Integer.valueOf(id));
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                            }else{
                                //直接扣除
                                new AlertDialog(mContext).builder().setTitle("财币足够")
                                        .setMsg("查看今日股机"+type+"计划将消耗"+price+"个财币").setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try{
                                            doPayA(Integer.valueOf(id));
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                            }

                        }
                    }catch (Exception e){
                        // A parse failure of the price or the points lands here and shows the
                        // generic failure dialog.
                        e.printStackTrace();
                        new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false)
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }


                }else{
                    new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false)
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
                ((BaseFragmentActivity)mContext).dismissLoadingDialog();
                new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false)
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        }));
    }

    /**
     * Signs in, then continues to doPayA only when the response code is 1. Any other code is shown
     * as "already signed in", and a null result shows nothing.
     */
    private void sign(final int id){
        BaseApplication.liteHttp.executeAsync(new SignRichParam().setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData t, Response<BaseStringData> response) {
                super.onSuccess(t, response);
                if (t != null) {
                   if (1==t.getCode()){//签到成功
                       doPayA(id);
                   }else{//已签到
                       new AlertDialog(mContext).builder().setMsg("您已经签过到了~").setMsg2("明天再来试试~").setCancelable(false)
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
                new AlertDialog(mContext).builder().setMsg("签到失败").setMsg2("请稍后再试~").setCancelable(false)
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        }));
    }

    /**
     * Runs two requests in sequence: it fetches the goods for this id with the second argument 1,
     * then buys the first goods entry using the channel name and the returned hashkey. Code 1 adds
     * the plan_a push tag, opens PlanDetailActivity with this same id and calls onBuy(true). Code
     * -103 shows the insufficient-coins dialog, and any other code shows the server's message.
     */
    private void doPayA(final int id){
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(id, 1).setHttpListener(new HttpListener<Goodses>() {
            @Override
            public void onSuccess(final Goodses t, Response<Goodses> response) {
                super.onSuccess(t, response);
                // When the first response code is not 1, nothing is shown to the user.
                if (t.getCode()==1){
                    if (t.getData() != null && t.getCode() == 1) {
                        //获取到的商品
                        BaseApplication.liteHttp.executeAsync(new CBBuyStep2RichParam(t.getData().getList().get(0).getGoods_id(), BaseApplication.channelName, t.getData().getHashkey()).setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData t1, Response<BaseData> response) {
                                super.onSuccess(t1, response);
                                if (t1.getCode()==1){//购买成功
                                    //查看选股吧
                                    JPushTag.addUserTag("plan_a");
                                    mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id",id));
                                    planBuyListener.onBuy(true);
                                }else if (t1.getCode() == -103){
                                    new AlertDialog(mContext).builder().setMsg("您的财币不足~").setCancelable(false)
                                            .setPositiveButton("知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();
                                } else{
                                    new AlertDialog(mContext).builder().setMsg(t1.getMessage()).setCancelable(false)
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

                                new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false)
                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                            }
                        }));
                    } else {
                        new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false)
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
                new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false)
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        }));
    }

    /**
     * With an end date it opens the detail page. Otherwise the class letter, tested as a, b, then
     * c, picks the type, which stays "A" when none matches, and doBuyAction2 runs. Unlike
     * doItemAction there is no login or free-period check here, and a null class lookup returns
     * silently.
     */
    public void doBuy(PloyPlanBean bean){
        if (bean!=null){
            if (!TextUtils.isEmpty(bean.getEnd_date())) {
                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id",bean.getPlan_id()));
            } else {
                CommonTypeBean classType =  typeUtils.selectCommonTypeBean(bean.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                if (classType == null) return;
                String type="A";
                if (classType.getType_name().toLowerCase().contains("a")) {

                    type="A";
                }else if (classType.getType_name().toLowerCase().contains("b")) {

                    type="B";
                }else if (classType.getType_name().toLowerCase().contains("c")) {

                    type="C";
                }

                doBuyAction2(bean, type);

            }
        }
    }


    /**
     * 当成功购买后，刷新的接口
     */
    public interface IPlanBuyListener{
        /**
         * The only call shown, in doPayA after a successful coin purchase, passes true.
         */
        void onBuy(boolean isWeb);
    }

}
