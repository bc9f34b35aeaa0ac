/*
 * Shows a header of entries from a MyBigbusinesesParam request above a pull-to-refresh list, or a
 * web page instead when the request returns no entries or fails. onCreate binds the views and sets
 * the avatar, initView wires up the broadcast receiver, top bar, refresh gesture and web view, and
 * then getPermission starts the fetch. getPermission is the one path that fetches the entries and
 * rebuilds the header, and the payment, login and logout broadcasts and pull-to-refresh each run
 * it again. The fields view, isAdd and isEntered carry state between runs, so the header is
 * inflated once and added once, and an empty result loads the web page only before isEntered is
 * first set.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MyBigBusiness;
import com.calneto.mobile.net.request.bigbusiness.MyBigbusinesesParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

/**
 * Extends BaseAdSystemActivity, which supplies contentLyaout, refreshLayout, icon_calneto_home,
 * pageCode, the loading dialog calls and initViewData, since none of these is declared here.
 */
public class BigBusinessHomeActivity extends BaseAdSystemActivity {

    /**
     * These four fields are filled by the ViewBinder during ButterKnife.bind in onCreate and set
     * to null by its unbind, so they are null before binding.
     */
    @Bind(R.id.topbar)
    CalneToTopBar stockListTopbar;
    @Bind(R.id.webview)
    ProgressWebView webview;
    @Bind(R.id.view_detail)
    TextView viewDetail;
    @Bind(R.id.web_layout)
    RelativeLayout webLayout;

    /**
     * Header view inflated on the first non-empty response and reused on later ones, so each
     * rebuild goes into the same LinearLayout rather than a new header.
     */
    View view;
    /**
     * True while the header counts as attached to the list; it stops a second addHeaderView and is
     * reset when an empty response removes the header.
     */
    boolean isAdd;
    /**
     * Set by the first response of either kind; once it is true, an empty response no longer shows
     * or loads the web page. The failure path does not read it.
     */
    boolean isEntered;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_business);
        // Must follow setContentView, because binding looks up the ids in the inflated layout; the
        // findViewById calls below rely on the same order.
        ButterKnife.bind(this);
        contentLyaout = (PullableListView)findViewById(R.id.listview);
        refreshLayout = (PullToRefreshLayout)findViewById(R.id.refresh_layout);
        icon_calneto_home = (ImageView)findViewById(R.id.icon_calneto_home);
        pageCode = "damaimai_v2";
        // Only pull-down refresh is allowed, and while the list has no items the home icon is
        // displayed in its place.
        contentLyaout.setCanPullUp(false);
        contentLyaout.setEmptyView(icon_calneto_home);
        // An empty key gives the default avatar and any other key loads the user's avatar URL;
        // changeAvatar repeats the same check.
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            stockListTopbar.loadDefaultAvatar();
        } else {
            stockListTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
        // initView registers the receiver and configures the web view and top bar; getPermission
        // then starts the first fetch.
        initView();
        getPermission();
    }

    /**
     * Created as a field initialiser, so it exists before initView registers it; onDestroy
     * unregisters it.
     */
    BroadcastReceiver broadcastReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.calneto.mobile.pay_success".equals(action)) {
                try {
                    // Only a pay_success broadcast whose type extra is 11, 4 or 13 triggers a
                    // refetch; a missing extra reads as 0 and is ignored. Example: type 4 calls
                    // getPermission, type 5 does nothing.
                    if (intent.getIntExtra("type", 0) == 11 || intent.getIntExtra("type", 0) == 4||intent.getIntExtra("type", 0) == 13) {
                        getPermission();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if("LOGIN".equals(action)){
                getPermission();
            }else if("LOGOUT".equals(action)){
                getPermission();
            }
        }
    };

    private void initView() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.mobile.pay_success");
        intentFilter.addAction("LOGIN");
        intentFilter.addAction("LOGOUT");
        registerReceiver(broadcastReceiver, intentFilter);
        // When the starting intent carries a parms extra, the left button acts as back and calls
        // finish; without it the avatar is shown and the same button opens MineActivity.
        if(getIntent().getSerializableExtra("parms")!=null){
            stockListTopbar.showBack(true);
            stockListTopbar.showAvatar(false);
            stockListTopbar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    finish();
                }
            });
        }else {
            stockListTopbar.showBack(false);
            stockListTopbar.showAvatar(true);
            stockListTopbar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    Intent intent = new Intent(getApplicationContext(), MineActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Pulling down refetches through getPermission, the same path the broadcasts use.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getPermission();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network rather than a cached copy; JavaScript
        // and DOM storage are enabled for the page's scripts.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDomStorageEnabled(true);
        //错误处理
        webview.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                // Retry from the error view reloads the same index page that getPermission loads.
                webview.loadUrl("https://h5.stockapp.example/Bigdeal/index.html");
            }
        });
        webview.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // runOnUiThread puts the dialog calls on the main thread, whichever thread
                // delivers the page callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                });
            }
        });
        // Tapping the detail text hides the web layout; it stays hidden until a later failure or a
        // first empty response shows it again.
        viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * On reconnect only initViewData runs; the header entries are not fetched again until the next
     * getPermission.
     */
    @Override
    public void onNetWorkReConnected() {
        super.onNetWorkReConnected();
        initViewData();
    }

    @Override
    public void onNetWorkDisConnected() {
        super.onNetWorkDisConnected();
    }

    @Override
    public void changeAvatar() {
        super.changeAvatar();

        // Same avatar choice as in onCreate: an empty key means the default avatar.
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            stockListTopbar.loadDefaultAvatar();
        } else {
            stockListTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
    }

    /**
     * Runs the list request asynchronously and rebuilds the screen from its result. Each call
     * shows the loading dialog, and both onSuccess and onFailure dismiss it before changing any
     * views.
     */
    private void getPermission() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new MyBigbusinesesParam(500,1).setHttpListener(new HttpListener<MyBigBusiness>() {
            @Override
            public void onSuccess(final MyBigBusiness value, Response<MyBigBusiness> response) {
                super.onSuccess(value, response);
                dismissLoadingDialog();
                // The header path needs value, data and list all non-null and the list non-empty;
                // anything else, including a null value, goes to the else branch.
                if(value!=null&&value.getData()!=null&&value.getData().getList()!=null&&value.getData().getList().size()>0){
                    // Inflated with a null parent and then reused; removeAllViews below clears the
                    // rows from a previous call so they are not duplicated.
                    if(view==null ){
                        view = LayoutInflater.from(BigBusinessHomeActivity.this).inflate(R.layout.header_big_business_home, null);
                    }
                    // The add_layout listener, which opens BigBusinessSettingActivity, is set
                    // again on each call.
                    RelativeLayout add_layout = (RelativeLayout) view.findViewById(R.id.add_layout);
                    LinearLayout my_goods_list = (LinearLayout) view.findViewById(R.id.my_goods_list);
                    my_goods_list.removeAllViews();
                    add_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(BigBusinessHomeActivity.this, BigBusinessSettingActivity.class));
                        }
                    });
                   // One row per entry, skipping entries whose id is "0". Example: ids "0", "2"
                   // and "5" give two rows.
                   for(int i=0;i<value.getData().getList().size();i++){
                       if(!"0".equals(value.getData().getList().get(i).getBigBusiness_id())){
                           View inflate = LayoutInflater.from(BigBusinessHomeActivity.this).inflate(R.layout.view_big_business_header, null);
                           ImageView logo = (ImageView) inflate.findViewById(R.id.logo);
                           TextView title = (TextView) inflate.findViewById(R.id.title);
                           TextView day = (TextView) inflate.findViewById(R.id.day);
                           TextView button = (TextView) inflate.findViewById(R.id.button);
                           ImageLoaderUtil.load(BigBusinessHomeActivity.this,value.getData().getList().get(i).getBig_img(),logo);
                           title.setText(value.getData().getList().get(i).getBig_name());
                           // finalI copies the loop index so the anonymous listener can capture
                           // it; the entry is read from value only when the row is clicked.
                           final int finalI = i;
                           inflate.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   // Routing by id string: 1 to 4 open BullSeriesHomeActivity and
                                   // 5 and 6 open DataSeriesHomeActivity, each with the id as the
                                   // id extra; an empty id or any other id does nothing. Example:
                                   // "3" opens BullSeriesHomeActivity with id "3".
                                   String bigBusiness_id = value.getData().getList().get(finalI).getBigBusiness_id();
                                   if (TextUtils.isEmpty(bigBusiness_id)) return;
                                   if ("1".equals(bigBusiness_id) || "2".equals(bigBusiness_id) || "3".equals(bigBusiness_id) ||
                                           "4".equals(bigBusiness_id)) {
                                       BigBusinessHomeActivity.this.startActivity(new Intent(BigBusinessHomeActivity.this, BullSeriesHomeActivity.class).putExtra("id", bigBusiness_id));
                                   } else if ("5".equals(bigBusiness_id) || "6".equals(bigBusiness_id)) {
                                       BigBusinessHomeActivity.this.startActivity(new Intent(BigBusinessHomeActivity.this, DataSeriesHomeActivity.class).putExtra("id", bigBusiness_id));
                                   }
                               }
                           });
                           try {
                               // is_renewal is compared case-insensitively, so "TRUE" also counts;
                               // a null is_renewal or non-numeric days throws and lands in the
                               // catch below.
                               if("true".equals(value.getData().getList().get(i).getIs_renewal().toLowerCase())){
                                   int days =Integer.parseInt(value.getData().getList().get(i).getDays());
                                   day.setText("可用权限: "+days+"天");
                                   // More than 5 days gives the instructions button, and 5 or
                                   // fewer gives a renewal button. Example: days "6" shows
                                   // instructions, days "5" shows renew.
                                   if(days>5){
                                       button.setText("使用说明");
                                       button.setBackgroundResource(R.drawable.blue_bag_round2);

                                       final int finalI1 = i;
                                       button.setOnClickListener(new View.OnClickListener() {
                                           @SuppressWarnings("ConstantConditions")
                                           @Override
                                           public void onClick(View v) {
                                               try {
                                                   // A non-numeric id throws and is caught, so nothing
                                                   // opens; an id outside 1 to 6 opens
                                                   // OtherServicesActivity with no other_url extra.
                                                   int id = Integer.parseInt(value.getData().getList().get(finalI1).getBigBusiness_id());
                                                   Intent intent = new Intent(BigBusinessHomeActivity.this, OtherServicesActivity.class);
                                                   intent.putExtra("hide_guide", true);
                                                   switch (id) {
                                                       case 1:
                                                           intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_zsqn.html");
                                                           break;
                                                       case 2:
                                                           intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_lnqn.html");
                                                           break;
                                                       case 3:
                                                           intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_sxqn.html");
                                                           break;
                                                       case 4:
                                                           intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_dxqn.html");
                                                           break;
                                                       case 5:
                                                           intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/zsl_operate.html");
                                                           break;

                                                       case 6:
                                                           intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/zzt_operate.html");
                                                           break;
                                                   }
                                                   startActivity(intent);
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }
                                           }
                                       });
                                   }else {
                                       button.setText("立即续费");
                                       button.setBackgroundResource(R.drawable.red_bag_round);
                                       final int finalI2 = i;
                                       button.setOnClickListener(new View.OnClickListener() {
                                           @SuppressWarnings("ConstantConditions")
                                           @Override
                                           public void onClick(View v) {
                                               try {
                                                   // Looks up the type entry for this id; when none is
                                                   // found, the image extra is still sent, as an empty
                                                   // string.
                                                   CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(value.getData().getList().get(finalI2).getBigBusiness_id()), CommonTypeUtils.Type.BigBusiness);
                                                   Intent intent = new Intent(BigBusinessHomeActivity.this, PayActivity.class);
                                                   if (commonTypeBean != null) {
                                                       intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_icon());
                                                   }else{
                                                       intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
                                                   }
                                                   intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt(value.getData().getList().get(finalI2).getBigBusiness_id()));
                                                   intent.putExtra("PARAM_COMMODITY_TYPE_NAME", value.getData().getList().get(finalI2).getBig_name());
                                                   // The payment screen gets the numeric id, the
                                                   // entry's name and commodity type 11, one of the
                                                   // type values the receiver above reacts to.
                                                   intent.putExtra("PARAM_COMMODITY_TYPE", 11);
                                                   startActivity(intent);
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }
                                           }
                                       });

                                   }


                               }else {
                                   // Entries not marked for renewal always show their days and the
                                   // instructions button, whatever the day count.
                                   int days =Integer.parseInt(value.getData().getList().get(i).getDays());
                                   day.setText("可用权限: "+days+"天");
                                   button.setText("使用说明");
                                   button.setBackgroundResource(R.drawable.blue_bag_round2);

                                   final int finalI3 = i;
                                   button.setOnClickListener(new View.OnClickListener() {
                                       @SuppressWarnings("ConstantConditions")
                                       @Override
                                       public void onClick(View v) {
                                           try {
                                               int id = Integer.parseInt(value.getData().getList().get(finalI3).getBigBusiness_id());
                                               Intent intent = new Intent(BigBusinessHomeActivity.this, OtherServicesActivity.class);
                                               intent.putExtra("hide_guide",true);
                                               switch (id) {
                                                   case 1:
                                                       intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_zsqn.html");
                                                       break;
                                                   case 2:
                                                       intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_lnqn.html");
                                                       break;
                                                   case 3:
                                                       intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_sxqn.html");
                                                       break;
                                                   case 4:
                                                       intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_dxqn.html");
                                                       break;
                                                   case 5:
                                                       intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/zsl_operate.html");
                                                       break;

                                                   case 6:
                                                       intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/zzt_operate.html");
                                                       break;
                                               }
                                               startActivity(intent);
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }
                                       }
                                   });
                               }
                           } catch (Exception e) {
                               // Reached when is_renewal or days cannot be read: day has not been
                               // set, the title is hidden, and the button falls back to
                               // instructions.
                               e.printStackTrace();
                               title.setVisibility(View.INVISIBLE);
                               button.setText("使用说明");
                               button.setBackgroundResource(R.drawable.blue_bag_round2);
                               final int finalI4 = i;
                               button.setOnClickListener(new View.OnClickListener() {
                                   @SuppressWarnings("ConstantConditions")
                                   @Override
                                   public void onClick(View v) {
                                       try {
                                           int id = Integer.parseInt(value.getData().getList().get(finalI4).getBigBusiness_id());
                                           Intent intent = new Intent(BigBusinessHomeActivity.this, OtherServicesActivity.class);
                                           intent.putExtra("hide_guide", true);
                                           switch (id) {
                                               case 1:
                                                   intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_zsqn.html");
                                                   break;
                                               case 2:
                                                   intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_lnqn.html");
                                                   break;
                                               case 3:
                                                   intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_sxqn.html");
                                                   break;
                                               case 4:
                                                   intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/instructions_dxqn.html");
                                                   break;
                                               case 5:
                                                   intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/zsl_operate.html");
                                                   break;

                                               case 6:
                                                   intent.putExtra("other_url", "https://h5.stockapp.example/Bigdeal/zzt_operate.html");
                                                   break;
                                           }
                                           startActivity(intent);
                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                   }
                               });
                           }
                           // The row is added whether the try block completed or ended in the
                           // catch.
                           my_goods_list.addView(inflate);
                       }
                   }

                    // The header is attached once; at SDK 17 and below addHeaderView is skipped,
                    // but isAdd is still set, so it is not tried again.
                    if (!isAdd) {
                        isAdd=true;
                       if(Build.VERSION.SDK_INT>17){
                           contentLyaout.addHeaderView(view);
                       }
                    }
                    // A non-empty list hides the web layout and sets isEntered, so a later empty
                    // response leaves the web page alone.
                    webLayout.setVisibility(View.GONE);
                    isEntered = true;
                    initViewData();
                }else {
                    // An empty result clears and detaches the header and resets isAdd, so the next
                    // non-empty result attaches it again.
                    if(view!=null){
                        LinearLayout my_goods_list = (LinearLayout) view.findViewById(R.id.my_goods_list);
                        my_goods_list.removeAllViews();
                        isAdd = false;
                        contentLyaout.removeHeaderView(view);
                    }
                    // The web page is shown and loaded only if no earlier response has set
                    // isEntered.
                    if(!isEntered){
                        webLayout.setVisibility(View.VISIBLE);
                        webview.loadUrl("https://h5.stockapp.example/Bigdeal/index.html");
                         isEntered = true;
                    }
                    // Both success branches end in initViewData.
                    initViewData();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<MyBigBusiness> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                // A failed request shows and reloads the web page every time, without checking
                // isEntered, and leaves any header as it was.
                webLayout.setVisibility(View.VISIBLE);
                webview.loadUrl("https://h5.stockapp.example/Bigdeal/index.html");
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that initView registered, before the base class runs its own
        // teardown.
        if(broadcastReceiver!=null){
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }
}
