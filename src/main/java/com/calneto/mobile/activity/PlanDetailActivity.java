/*
 * Shows one plan's detail screen and lets the user follow its publisher, open the publisher's live
 * room or buy the plan. onCreate takes a plan id and a plan class id from intent extras or from
 * the inherited params map, then initView, initData and contentData run in that order. initData
 * either shows a subscription notice when only a class id is known, or loads the plan detail in a
 * background task and hands the result to bindData, which fills the header, publisher row,
 * follower count and stock list and wires their clicks. The ids, seller id, follow flag and
 * follower count are fields shared by these steps, the click handlers and doFav; onActivityResult
 * resumes initData or doFav after a login.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.NewPlanStockListAadapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PlanDetail;
import com.calneto.mobile.model.PlanDetailListBean;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.plan.GetStockPlanDetailRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.afinal.simplecache.ACache;

/**
 * 计划详情
 */
public class PlanDetailActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<PlanDetailListBean> {
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.flag)
    TextView flag;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.avatar)
    RoundedImageView avatar;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.notice)
    CheckBox notice;
    @Bind(R.id.stock_list)
    ListViewForScrollView stockList;
    @Bind(R.id.background)
    RelativeLayout background;
    @Bind(R.id.root)
    RelativeLayout root;
    @Bind(R.id.noticeListView)
    ListViewForScrollView ListViewForScrollView;
    @Bind(R.id.layout0)
    LinearLayout layout0;
    @Bind(R.id.notice0)
    TextView notice0;
    @Bind(R.id.notice1)
    TextView notice1;
    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.fan_num)
    TextView fanNum;
    @Bind(R.id.fav)
    TextView fav;
    @Bind(R.id.buy_layout)
    RelativeLayout buyLayout;
    @Bind(R.id.buy)
    TextView buy;
    @Bind(R.id.notice_buy)
    TextView noticeBuy;
    @Bind(R.id.refresh_scrollview)
    ScrollView refreshScrollview;
    /**
     * Plan id to load; 0 means no specific plan is known, which initData treats as either the
     * subscription notice or an error.
     */
    int id;
    String code;
    String day;
    /**
     * Starts from the launch data but bindData overwrites it with the server's value, so the buy
     * button always prices the class that was actually shown.
     */
    int plan_class_id = 0;

    /**
     * Publisher id from the loaded detail; stays 0 until the task succeeds, and is what the
     * live-room intent and the follow request send.
     */
    int sellerId;

    private NewPlanStockListAadapter newPlanStockListAadapter;
    /**
     * Whether the user already follows the publisher; doFav only posts a follow request while this
     * is false.
     */
    boolean is_fav;
    /**
     * Follower count shown in fanNum; bindData sets it from the server and a successful follow
     * adds one to it.
     */
    int fav_num;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail);
        ButterKnife.bind(this);
        // When params is null the screen was opened by an intent, and each missing extra defaults
        // to 0.
        if ( params == null ) {
            id = getIntent().getIntExtra("id", 0);
            plan_class_id = getIntent().getIntExtra("class_id", 0);
        } else {
            try {
                // Only when both keys are missing does this go straight to the error page; a
                // missing "id" alone leaves id at 0 below.
                if ( params.get("id") == null && params.get("class_id") == null ) {
                    //跳转至错误页面
                    startActivity(new Intent(PlanDetailActivity.this, ErrorActivity.class));
                    finish();
                    return;
                }
                // parseInt throws on a non-numeric "id", which the catch turns into the error
                // page; a link carrying only "class_id" leaves id at 0.
                if ( params.get("id") != null ) {
                    id = Integer.parseInt((String) params.get("id"));
                }
                if ( params.get("class_id") != null ) {
                    plan_class_id = Integer.parseInt((String) params.get("class_id"));
                }
            } catch ( Exception e ) {
                e.printStackTrace();
                //跳转至错误页面
                startActivity(new Intent(PlanDetailActivity.this, ErrorActivity.class));
                finish();
                return;
            }

        }
        // The activity is passed as both context and click listener; the adapter must exist before
        // initData, because bindData fills it once the task returns.
        newPlanStockListAadapter = new NewPlanStockListAadapter(this, this);
        stockList.setAdapter(newPlanStockListAadapter);
        // Listeners are attached first so the layout-change scroll is in place before initData and
        // contentData fill the lists.
        initView();
        initData();
        contentData();

    }

    @Override
    protected void onResume ( ) {
        super.onResume();
    }

    private void initView ( ) {
        // The top bar's left button only closes this screen.
        topbar.setTopBarClickListener(new TopBarClickListener() {
                                          @Override
                                          public void leftClick() {
                                              super.leftClick();
                                              finish();
                                          }
                                      }
        );
        //布局变化后滚动回顶部
        stockList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange ( View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom ) {
                // Every layout change of the stock list posts a new scroll, so after rows are
                // added the page returns to the top half a second later, once the list has taken
                // its full height.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run ( ) {
                        refreshScrollview.scrollTo(0, 0);
                    }
                }, 500);

            }
        });
    }

    public void initData ( ) {
        // Purchase instructions come from cached base settings; if the cache is empty the layout's
        // own text stays. Each '|' becomes a line break, so "x|y" shows as two lines.
        AppBaseSetting.Data appBaseSettingData = (AppBaseSetting.Data) ACache.get(this).getAsObject
                ("base_setting");
        if ( appBaseSettingData != null && appBaseSettingData.getPlan_buy_instructions() != null ) {
            noticeBuy.setText(appBaseSettingData.getPlan_buy_instructions().replace("|", "\n"));
        }
        day = "每个交易日";

        layout0.setVisibility(View.VISIBLE);
        layout1.setVisibility(View.GONE);
        // Only a class id means the user has subscribed but no plan is out yet: the notice layout
        // replaces the detail layout, and the method returns before any network call.
        if ( id == 0 && plan_class_id != 0 ) {
            try {
                status.setVisibility(View.INVISIBLE);
                layout0.setVisibility(View.GONE);
                layout1.setVisibility(View.VISIBLE);
                time.setVisibility(View.INVISIBLE);
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean
                        (plan_class_id, CommonTypeUtils.Type.PLan);

                root.setBackgroundColor(Color.parseColor(commonTypeBean.getType_color()));
                background.setBackgroundColor(Color.parseColor(commonTypeBean.getType_color()));
                String time = "早盘期间";
                // The checks run in a fixed order on the lowercased type name, so a name
                // containing both "a" and "b", such as "AB", is treated as A.
                if ( commonTypeBean.getType_name().toLowerCase().contains("a") ) {

                    flag.setText("A计划");
                    // A and B take their announcement times from entries 0 and 1 of the base
                    // settings' plan times; C uses a fixed phrase, and any other name keeps the
                    // default phrase.
                    time = CalneToCommon.getAppBaseSetting(this).getPlan_time_before().get(0).getTime();
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("b") ) {
                    flag.setText("B计划");
                    time = CalneToCommon.getAppBaseSetting(this).getPlan_time_before().get(1).getTime();
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("c") ) {
                    flag.setText("C计划");
                    time = "拉升前兆时";
                }
                notice0.setText("恭喜您成功订阅股机" + flag.getText());
                // The message joins the fixed day phrase with the chosen time. An exception
                // anywhere in this block, such as an unparsable colour, is caught, so the views
                // keep whatever was set before it.
                notice1.setText("我们将在" + day + time + "为您奉上金股，敬请期待!");
            } catch ( Exception e ) {
            }

            return;
        } else if ( id == 0 && plan_class_id == 0 ) {
            //跳转至错误页面
            startActivity(new Intent(PlanDetailActivity.this, ErrorActivity.class).putExtra("type", 3));
            finish();
        }

        // The loading dialog is shown here and dismissed when the task finishes, whatever the
        // result.
        if ( this != null && isFinishing() == false ) {
            loadingDialog.show();
        }


        // The background task is keyed by plan id and given a one-second lifetime, so each plan
        // gets its own entry.
        new SimpleCachedTask<PlanDetail>(this, "plandetail" + id, 1, TimeUnit.SECONDS) {
            @Override
            protected PlanDetail doConnectNetwork ( ) throws Exception {
                return BaseApplication.liteHttp.execute(new GetStockPlanDetailRichParam(PlanDetailActivity.this.id)).getResult();
            }

            @Override
            protected void onPostExecuteSafely ( PlanDetail detail, Exception e ) throws Exception {
                super.onPostExecuteSafely(detail, e);
                // The dialog is dismissed before the result is checked, so none of the error or
                // login exits below leave it showing.
                if ( PlanDetailActivity.this != null && isFinishing() == false ) {
                    loadingDialog.dismiss();
                }
                //处理接口调用失败的情况
                if ( detail == null || detail.getData() == null ) {
                    //跳转至错误页面
                    startActivity(new Intent(PlanDetailActivity.this, ErrorActivity.class).putExtra("type", 3));
                    finish();
                    return;
                }
                //处理未登录的情况
                if ( detail.getData().getStatus() == 0 && (BaseApplication.getKey() == null ||
                        "".equals(BaseApplication.getKey())) ) {
                    startActivityForResult(new Intent(PlanDetailActivity.this, LoginActivity.class), 10100);
                    return;
                }
                sellerId = detail.getData().getSeller_id();
                // Ended or missing plans with no stock entries are not shown; the error screen
                // replaces this one.
                if ( detail.getData().getList() == null || detail.getData().getList().size() == 0 ) {
                    //跳转至错误页面
                    notice1.setVisibility(View.GONE);
                    startActivity(new Intent(PlanDetailActivity.this, ErrorActivity.class));
                    finish();
                    return;
                }
                //绑定数据
                bindData(detail.getData());
            }
        }.execute();
    }


    /**
     * Fills the screen from a loaded detail. With entries it binds header, publisher, follow state
     * and stock list; without them it falls back to the "content unavailable" notice coloured by
     * plan_class_id.
     */
    private void bindData ( final PlanDetail.Data data ) {
        if ( data.getList() != null && data.getList().size() != 0 ) {
            final CommonTypeUtils commonTypeUtils = CommonTypeUtils.getInstance();
            // Stored before anything else so that the buy handler and the fallback branch use the
            // server's class id.
            plan_class_id = data.getPlan_class_id();
            final CommonType.CommonTypeBean commonTypeBean = commonTypeUtils.selectCommonTypeBean(data.getPlan_class_id
                    (), CommonTypeUtils.Type.PLan);
            // Status 0 means the plan is running; any other value is shown as ended.
            if ( data.getStatus() == 0 ) {
                status.setText("进行中");
            } else {
                status.setText("策略已结束");
            }

            try {
                root.setBackgroundColor(Color.parseColor(commonTypeBean.getType_color()));
                background.setBackgroundColor(Color.parseColor(commonTypeBean.getType_color()));
                // Same lowercase contains order as initData. Each match also logs a view event
                // with the member id as "uid".
                if ( commonTypeBean.getType_name().toLowerCase().contains("a") ) {
                    flag.setText("A计划");
                    HashMap<String, String> a_map = new HashMap<>();
                    a_map.put("uid", BaseApplication.getMember_id() + "");
                    MobclickAgent.onEvent(this, "view_plan_a_total", a_map);
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("b") ) {
                    flag.setText("B计划");
                    HashMap<String, String> b_map = new HashMap<>();
                    b_map.put("uid", BaseApplication.getMember_id() + "");
                    MobclickAgent.onEvent(this, "view_plan_b_total", b_map);
                    // The buy bar is shown for B only when the plan has ended and has no end date;
                    // running plans and ones with an end date hide it. For A its visibility is
                    // left as the layout set it.
                    if ( data.getStatus() == 0 ) {   //进行中
                        buyLayout.setVisibility(View.GONE);
                    } else if ( TextUtils.isEmpty(data.getEnd_date()) ) {
                        buyLayout.setVisibility(View.VISIBLE);
                    } else {
                        buyLayout.setVisibility(View.GONE);
                    }
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("c") ) {
                    flag.setText("c计划");
                    HashMap<String, String> c_map = new HashMap<>();
                    c_map.put("uid", BaseApplication.getMember_id() + "");
                    MobclickAgent.onEvent(this, "view_plan_c_total", c_map);
                    // Same buy-bar rule as for B.
                    if ( data.getStatus() == 0 ) {
                        buyLayout.setVisibility(View.GONE);
                    } else if ( TextUtils.isEmpty(data.getEnd_date()) ) {
                        buyLayout.setVisibility(View.VISIBLE);
                    } else {
                        buyLayout.setVisibility(View.GONE);
                    }
                }
            } catch ( Exception e ) {

            }
            //格式化发布时间
            String time = TimeUtil.getDate3(data.getTime(), "HH:mm", "MM-dd HH:mm", "yyyy-MM-dd HH:mm");
            this.time.setText(time + " 发布");

            ImageLoaderUtil.load(this, data.getSeller_avatar(), avatar, R.mipmap.default_avatar);
            name.setText(data.getSeller_name());
            final CommonType.CommonTypeBean sellerTypeBean = commonTypeUtils.selectCommonTypeBean
                    (data.getSeller_type(), CommonTypeUtils.Type.Seller);

            // A seller type without a lookup entry hides the badge; otherwise the badge takes that
            // type's name and colour.
            if ( sellerTypeBean != null ) {
                type.setVisibility(View.VISIBLE);
                type.setText(sellerTypeBean.getType_name());
                type.setBackgroundColor(Color.parseColor(sellerTypeBean.getType_color()));
            } else {
                type.setVisibility(View.GONE);
            }
            try {
                // A non-numeric follower count keeps the previous fav_num, 0 on first load, and
                // still shows it.
                fav_num = Integer.valueOf(data.getFav_num());
            } catch ( Exception e ) {
                e.printStackTrace();
            }
            fanNum.setText(fav_num + "");
            // is_fav is set here only when already followed; otherwise it keeps its earlier value,
            // false on first load.
            if ( data.is_fav() ) {
                is_fav = true;
                fav.setText("已关注");
                fav.setSelected(true);
                fav.setTextColor(getResources().getColor(R.color.text_third_title));

            } else {
                fav.setText("关注");
                fav.setSelected(false);
                fav.setTextColor(getResources().getColor(R.color.red_light_text));
            }


            // notifyDataSetChanged after setData makes the list redraw, which also triggers the
            // scroll-to-top posted by initView.
            newPlanStockListAadapter.setData(data.getList());
            newPlanStockListAadapter.notifyDataSetChanged();

            //展开或收起说明列表
            notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged ( CompoundButton buttonView, boolean isChecked ) {
                    if ( isChecked ) {
                        ListViewForScrollView.setVisibility(View.VISIBLE);
                        contentData();
                    } else {
                        ListViewForScrollView.setVisibility(View.GONE);
                    }
                }
            });

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick ( View v ) {
                    // Avatar, name and badge share this rule: a seller type of 0, or one with no
                    // lookup entry, opens the info-error screen instead of the publisher detail.
                    if ( sellerTypeBean == null || data.getSeller_type() == 0 ) {
                        startActivity(new Intent(PlanDetailActivity.this, MasterInfoErrorActivity.class));
                        return;
                    }
                    startActivity(new Intent(PlanDetailActivity.this, MasterDetailActivity.class).putExtra("id",
                            data.getSeller_id()));

                }
            });
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick ( View v ) {
                    if ( sellerTypeBean == null || data.getSeller_type() == 0 ) {
                        startActivity(new Intent(PlanDetailActivity.this, MasterInfoErrorActivity.class));
                        return;
                    }
                    startActivity(new Intent(PlanDetailActivity.this, MasterDetailActivity.class).putExtra("id",
                            data.getSeller_id()));
                }
            });
            type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick ( View v ) {
                    if ( sellerTypeBean == null || data.getSeller_type() == 0 ) {
                        startActivity(new Intent(PlanDetailActivity.this, MasterInfoErrorActivity.class));
                        return;
                    }
                    startActivity(new Intent(PlanDetailActivity.this, MasterDetailActivity.class).putExtra("id",
                            data.getSeller_id()));
                }
            });
        } else {

            try {
                status.setVisibility(View.INVISIBLE);
                layout0.setVisibility(View.GONE);
                layout1.setVisibility(View.VISIBLE);
                time.setVisibility(View.INVISIBLE);
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean
                        (plan_class_id, CommonTypeUtils.Type.PLan);
                root.setBackgroundColor(Color.parseColor(commonTypeBean.getType_color()));
                background.setBackgroundColor(Color.parseColor(commonTypeBean.getType_color()));

                if ( commonTypeBean.getType_name().toLowerCase().contains("a") ) {
                    flag.setText("A计划");
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("b") ) {
                    flag.setText("B计划");
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("c") ) {
                    flag.setText("C计划");
                }
                notice0.setText("对不起，该股机内容暂时无法查看");
                notice1.setText("股先生正在为您准备新的内容!\n敬请期待");
            } catch ( Exception e ) {
                e.printStackTrace();
            }


        }


    }

    /**
     * 适配器
     */
    private class ContentAdapter extends CalneToBaseAdapter<String> {

        /**
         * Adapter for the explanation list, holding one string per row.
         */
        public ContentAdapter ( Context context ) {
            super(context);
        }

        @Override
        public View getView ( int position, View convertView, ViewGroup parent ) {
            super.getView(position, convertView, parent);
            // Reuses the recycled row when there is one; the row layout's root must be a TextView
            // for the cast below.
            if ( convertView == null ) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.contentadapter_item, null);
            }
            // Each item is rendered as HTML, so markup inside a setting line shows as formatted
            // text.
            String item = String.valueOf(getItem(position));
            ((TextView) convertView).setText(Html.fromHtml(item));
            return convertView;
        }
    }


    /**
     * Rebuilds the explanation list from the price-analysis setting. It runs from onCreate and
     * again each time the notice box is checked.
     */
    private void contentData ( ) {
        ContentAdapter contentAdapter = new ContentAdapter(this);
        ACache aCache = ACache.get(this);
        String analysis = CalneToCommon.getAppBaseSetting(this).getPrice_analysis();
        // Items are separated by '|', so "a|b|c" yields three rows; the regex needs the escape
        // because '|' alone would match the empty string.
        List<String> strings = Arrays.asList(analysis.split("\\|"));
        contentAdapter.setData(strings);
        ListViewForScrollView.setAdapter(contentAdapter);
        // Scrolls slightly down and takes focus so the scroll view, not the inner lists, holds the
        // initial position.
        refreshScrollview.scrollTo(0, 20);
        refreshScrollview.requestFocus();
    }


    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10100 is the login started by initData, so success reloads the plan; 99 is the login
        // started by doFav, so success retries the follow.
        if ( requestCode == 10100 && resultCode == RESULT_OK ) {
            initData();
        } else if ( requestCode == 99 && resultCode == RESULT_OK ) {
            doFav();
        } else if ( requestCode == 10100 && resultCode == RESULT_CANCELED ) {
            //必须要登录
            finish();
        }

    }

    /**
     * Item clicks from the stock list adapter take no action on this screen.
     */
    @Override
    public void onClick0 ( View view, PlanDetailListBean planDetailListBean ) {

    }

    @Override
    public void onClick1 ( View view, PlanDetailListBean planDetailListBean ) {

    }

    @Override
    public void onClick2 ( View view, PlanDetailListBean planDetailListBean ) {

    }

    /**
     * One handler for the three views the binder wires, told apart by view id.
     */
    @OnClick({R.id.fav, R.id.live, R.id.buy})
    public void onClick ( View view ) {
        switch ( view.getId() ) {
            case R.id.fav:
                doFav();
                break;
            case R.id.live:
                startActivity(new Intent(this, MasterLiveRoomActivity.class).putExtra("sellerId", sellerId));
                break;
            case R.id.buy:
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean
                        (plan_class_id, CommonTypeUtils.Type.PLan);
                // "A" is the default when the type name matches none of the letters.
                String plan_type = "A";
                if ( commonTypeBean.getType_name().toLowerCase().contains("a") ) {
                    plan_type = "A";
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("b") ) {
                    plan_type = "B";
                } else if ( commonTypeBean.getType_name().toLowerCase().contains("c") ) {
                    plan_type = "C";
                }
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", plan_type + "计划");
                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
                // The payment screen gets the plan class id as the object and commodity type 1,
                // plus a display name such as "B" followed by the plan suffix.
                intent.putExtra("PARAM_OBJECT_ID", plan_class_id);
                intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                startActivity(intent);
                // A B plan logs the B purchase event; any other type, including the default A,
                // logs the C event.
                if ( !TextUtils.isEmpty(plan_type) ) {
                    if ( plan_type.toLowerCase().contains("b") ) {
                        MobclickAgent.onEvent(this, "click_buy_plan_b_total");
                    } else {
                        MobclickAgent.onEvent(this, "click_buy_plan_c_total");
                    }
                }
                break;
        }
    }

    /**
     * Sends a follow request for the plan's publisher, or starts a login first.
     */
    private void doFav ( ) {
        // Without a login key, login is started with code 99, and onActivityResult calls doFav
        // again on success.
        if ( TextUtils.isEmpty(BaseApplication.getKey()) ) {
            startActivityForResult(new Intent(this, LoginActivity.class), 99);
            return;
        }

        if ( !is_fav ) {

            // The request is asynchronous; its listener updates the fields and views when the
            // response arrives.
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, sellerId)
                    .setHttpListener(new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess ( BaseData baseData, Response<BaseData> response ) {
                            super.onSuccess(baseData, response);
                            // Success needs a body with data. In that case the state is updated
                            // locally without reloading, so a count of 12 becomes 13.
                            if ( baseData == null || baseData.getData() == null ) {
                                PlanDetailActivity.this.ShowToast("关注失败", Toast.LENGTH_SHORT);
                            } else {
                                PlanDetailActivity.this.is_fav = true;
                                PlanDetailActivity.this.fav.setText("已关注");
                                PlanDetailActivity.this.fav_num++;
                                PlanDetailActivity.this.fanNum.setText(PlanDetailActivity.this.fav_num + "");
                            }
                        }

                        @Override
                        public void onFailure ( HttpException e, Response<BaseData> response ) {
                            super.onFailure(e, response);
                            // A transport failure shows the same "follow failed" toast as an empty
                            // response body.
                            PlanDetailActivity.this.ShowToast("关注失败", Toast.LENGTH_SHORT);
                        }
                    }));
        }

    }

}
