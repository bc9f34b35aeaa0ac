/*
 * Shows the user's "mine" screen, and switches its layout between a logged-out header, an
 * ordinary-user menu set and a seller menu set. onResume re-registers every menu listener and
 * calls userCenterDate, which fires async requests for profile, sign-in state, achievements and
 * counters. Their callbacks fill views, update isSign, policy_status, is_pub_mj and memberPhone,
 * and call bindData, which picks the layout from seller_type. Clicks that need a login store the
 * destination in mIntent before calling isLogin, so that onActivityResult can open the stored
 * Intent once login returns RESULT_OK. requestA and doPay form a purchase flow that calls each
 * other through network callbacks.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.log.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.AppAdapter;
import com.calneto.mobile.activity.adapter.IndexPointAdapter2;
import com.calneto.mobile.activity.adapter.MyViewPagerAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseWebViewActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.Achievers;
import com.calneto.mobile.model.AgreementNum;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.CenterShowNum;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.model.IsSignBean;
import com.calneto.mobile.model.PlanHistories;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.compliance.AgreementNumParam;
import com.calneto.mobile.net.request.menber.GetMyAchieversRichParam;
import com.calneto.mobile.net.request.menber.GetUserInfomationRichParam;
import com.calneto.mobile.net.request.menber.IsSignRichParam;
import com.calneto.mobile.net.request.menber.MessageNumParam;
import com.calneto.mobile.net.request.menber.SignRichParam;
import com.calneto.mobile.net.request.pay.CBBuyStep2RichParam;
import com.calneto.mobile.net.request.pay.GetGoodsesRichParam;
import com.calneto.mobile.net.request.plan.GetHomeHistoryPlanRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SellerGridView;
import com.calneto.mobile.view.SirMenuDownView;
import com.calneto.mobile.view.SirMenuTipView;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.UserGridView;
import com.calneto.mobile.view.UserMenuDownView;
import com.calneto.mobile.view.UserMenuUpView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class MineActivity extends BaseFragmentActivity {
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Bind(R.id.mine_scroll_view)
    ScrollView mineScrollView;

    /**
     * Intent extra key read in onCreate. When its value is "toMyQuestion", the activity opens
     * MyQuestionActivity straight away.
     */
    public static final String TOMYQUESTION="tomyquestion";
    @Bind(R.id.view_mine_view_pager)
    ViewPager mMineViewPager;
    private MyViewPagerAdapter adapter;
    @Bind(R.id.mine_top)
    View mView;
    @Bind(R.id.mine_top_not_login)
    View mTopNotLogin;
    @Bind(R.id.mine_user_avatar)
    RoundedImageView mUserAvatar;
    @Bind(R.id.mine_user_name)
    TextView mUserName;
    @Bind(R.id.mine_user_signature)
    TextView mUserSignature;
    @Bind(R.id.mine_seller_type)
    TextView mSellerType;
    @Bind(R.id.masterTypeImg)
    ImageView masterTypeImg;

    @Bind(R.id.achievementLin)
    LinearLayout achievementLin;

    /**
     * Seller type from the last profile response. 0 selects the ordinary-user menus and any other
     * value selects the seller menus.
     */
    private int seller_type;
    /**
     * Pending destination shared by all menu handlers. Each click overwrites it, isLogin may send
     * the user to log in, and the REQUEST_LOGIN_CODE result starts whatever it holds. Set it to
     * null wherever nothing should open after login.
     */
    private Intent mIntent;
    /**
     * Pages of the achievement ViewPager, one GridView per page. bindDate replaces this list and
     * the pager adapter together.
     */
    private ArrayList<GridView> array = new ArrayList<>();
    private String userHead = "";
    private String userName = "";
    private String userSign = "";

    private String memberPhone = "";
    /**
     * Decides what the sign tile does. When true it opens SignActivity; when false a tap calls
     * sign(). checkIsSign, sign and the logged-out path update it.
     */
    private boolean isSign = true;
    private List<Achievers.Achiever> achieverslist = new ArrayList<>();

    /**
     * -1 until a profile arrives. bindData then caches the server's value under "user_audit" as a
     * string.
     */
    private int audit = -1;
    private int authentication_type;
    private int policy_status = 0;//直播有没有权限 0 没有，1 有
    /**
     * Chooses the target of the guJi menu item; it comes from the profile in bindData.
     */
    private boolean is_pub_mj = false;

    /**
     * Request codes for startActivityForResult. onActivityResult branches on them, and only for
     * RESULT_OK.
     */
    private static final int REQUEST_REG_CODE = 0;
    private static final int REQUEST_LOGIN_CODE = 1;
    private static final int REQUEST_LOGINOUT_CODE = 2;
    private static final int SETTING_LOGINOUT_CODE = 3;
    //应用一页显示6个
    private static final float APP_PAGE_SIZE = 6.0f;
    /**
     * Page indicator for the achievement pager. indexList holds one entry per page and is shown in
     * the gridView field, one column per page.
     */
    private IndexPointAdapter2 indexPointAdapter;
    private List<Integer> indexList = new ArrayList<>();

    @Bind(R.id.userMenuLin)
    UserMenuUpView userMenuUpView;
    @Bind(R.id.sirMenuLin)
    SirMenuTipView sirMenuTipView;
    @Bind(R.id.userMenu1Lin)
    UserMenuDownView userMenuDownView;
    @Bind(R.id.sirMenu1Lin)
    SirMenuDownView sirMenuDownView;
    @Bind(R.id.userGridTopView)
    UserGridView userGridView;
    @Bind(R.id.sellerGridView)
    SellerGridView sellerGridView;
    @Bind(R.id.gridView)
    GridView gridView;

    /**
     * Sets up the pager and the indicator with empty data, because the achievements arrive later
     * from getAchievement through onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mineactivity);
        // Removes the window's background drawable, so only the layout paints the screen.
        getWindow().setBackgroundDrawable(null);
        // Must follow setContentView and come before any use of an @Bind field, since those fields
        // are null until binding runs.
        ButterKnife.bind(this);
        // The adapter wraps the same list object held in array. bindDate later swaps both for new
        // instances, not this one.
        adapter = new MyViewPagerAdapter(this, array);
        mMineViewPager.setAdapter(adapter);
        indexPointAdapter = new IndexPointAdapter2(this);
        indexPointAdapter.setData(indexList);
        gridView.setAdapter(indexPointAdapter);
        // Fills in the cached user name at once, before getUserInfo returns fresh data.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            mUserName.setText(BaseApplication.getUsername());
        }
        // The thread field is started at most once per activity instance, as a Thread allows,
        // because onCreate runs once per instance.
        if (!TextUtils.isEmpty(BaseApplication.getAvatarUrl()))
        {
            thread.start();
        }else {
            ImageLoaderUtil.loadAvatar(this,BaseApplication.getAvatarUrl(),mUserAvatar,R.mipmap.default_avatar);
        }

        // Reads the TOMYQUESTION extra; a missing extra gives null, which never matches the
        // literal.
        String tomyquestion= this.getIntent().getStringExtra(TOMYQUESTION);
        if ("toMyQuestion".equals(tomyquestion))
        {
            startActivity(new Intent(this,MyQuestionActivity.class));
        }
    }

    /**
     * Background work for the avatar: decodes a cached file off the main thread and hands the
     * result to handler, since views may only be touched on the main thread.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                // The cache file name is the int hashCode of the avatar URL, so it can be
                // negative, for example "-12345", and different URLs may share a name.
                File file = new File(BaseApplication.IMAGE_PATH + File.separator + "cache" + File.separator + BaseApplication.getAvatarUrl().hashCode());
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // what 0 carries the decoded Bitmap in obj. decodeFile can return null for an
                    // unreadable file, which then reaches setImageBitmap unchanged.
                    handler.sendMessage(Message.obtain(handler, 0, bitmap));
                } else {
                    handler.sendEmptyMessage(1);
                }
            } catch (OutOfMemoryError | Exception e) {
                // OutOfMemoryError is caught with Exception because decoding a large image can
                // exhaust memory. After a failure no message is sent, so the avatar stays as it
                // was.
                e.printStackTrace();
            }
        }
    });

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so the
     * no-argument Handler delivers messages on that thread and may update mUserAvatar.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Cached bitmap found: shown directly, with no network load.
                case 0:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    mUserAvatar.setImageBitmap(bitmap);
                    break;
                // No cached file: the avatar is loaded from its URL through ImageLoaderUtil, with
                // default_avatar as the placeholder.
                case 1:
                    ImageLoaderUtil.load(MineActivity.this, BaseApplication.getAvatarUrl(), mUserAvatar, R.mipmap.default_avatar);
                    break;
            }
        }
    };

    /**
     * Refreshes the whole screen on every resume, including after returning from login, settings
     * or other screens, so profile, sign-in state and counters are fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initAction();
        userCenterDate();
        initMenuOnclick();
        // Message counts need a login key, so they are only requested when one is stored.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            getMessageList();
        }
    }

    /**
     * Needs memberPhone, which bindData sets; getUserInfo calls this only after bindData so the
     * phone is filled in first.
     */
    private void showAgreementNum() {
        liteHttp.executeAsync(new AgreementNumParam(memberPhone).setHttpListener(new HttpListener<AgreementNum>() {
            @Override
            public void onSuccess(AgreementNum agreementNum, Response<AgreementNum> response) {
                super.onSuccess(agreementNum, response);
                // Responses without data are ignored, so the grids keep their previous counts.
                if (agreementNum == null || agreementNum.getData() == null) {
                    return;
                }
                // Both grids get the count, whichever one is visible.
                if (sellerGridView != null) {
                    sellerGridView.setMessageNum(agreementNum.getData());
                }
                if (userGridView != null) {
                    userGridView.setMessageNum(agreementNum.getData());
                }
                // Returns the scroll view to its top after the counters change.
                mineScrollView.smoothScrollTo(0, 0);
            }
        }));
    }


    /**
     * Reads the cached "base_setting" object and passes a display flag to both grids. With nothing
     * cached the grids keep their current state.
     */
    private void showAgreementFlor() {
        ACache aCache = ACache.get(this);
        AppBaseSetting.Data appBaseSetting = (AppBaseSetting.Data) aCache.getAsObject("base_setting");
        if (appBaseSetting == null) {
            return;
        }
        String value = appBaseSetting.getHomeCenter_shielding();
        // Default used when parsing fails. For example "1" gives 1, while null or "abc" throws, is
        // caught, and leaves 2.
        int flag = 2;
        try {
            flag = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sellerGridView != null) {
            sellerGridView.showAgreement(flag);
        }
        if (userGridView != null) {
            userGridView.showAgreement(flag);
        }
    }

    /**
     * Registered again on each onResume; setTopBarClickListener replaces the previous listener.
     */
    private void initAction() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Settings is opened for a result. SETTING_LOGINOUT_CODE with RESULT_OK finishes
                // this activity in onActivityResult.
                Intent intent = new Intent(MineActivity.this, MySettingActivity.class);
                startActivityForResult(intent, SETTING_LOGINOUT_CODE);
            }
        });
    }

    /**
     * Chooses between the logged-out and logged-in paths from the stored key, then always applies
     * the agreement flag from cache.
     */
    private void userCenterDate() {
        if (StringUtil.isEmpty(BaseApplication.getKey()))//没有登录状态的话
        {
            mView.setVisibility(View.GONE);
            mTopNotLogin.setVisibility(View.VISIBLE);
            // Logged out: the ordinary-user lower menu is shown, the sign tile is marked unsigned,
            // and achievements are fetched with the strip visible.
            isSirUser(false);
            isSign = false;
            getAchievement(true);
        } else {
            mView.setVisibility(View.VISIBLE);
            mTopNotLogin.setVisibility(View.GONE);
            // Logged in: both requests run in parallel. getUserInfo later picks the layout and the
            // achievement visibility through bindData.
            getUserInfo();
            checkIsSign();
        }
        showAgreementFlor();
    }

    /**
     * Registers click listeners on the six menu views. Most handlers follow one pattern: build the
     * target Intent in mIntent, then call isLogin, which either starts it now or sends the user to
     * log in so onActivityResult can start it afterwards.
     */
    private void initMenuOnclick() {
        sirMenuTipView.setSirMenuLinearMenuListner(new SirMenuTipView.sirMenuLinearMenuListner() {
            @Override
            public void giftOnclick() {
                Intent intent = new Intent(MineActivity.this, BaseWebViewActivity.class);
                intent.putExtra("title", "红包贡献榜");
                // The page URL carries the login key and member id as query parameters. This
                // handler opens the page without checking isLogin.
                intent.putExtra("url", "https://h5.api.appserver.example/u/bonus.html?key=" + BaseApplication.getKey() + "&member_id=" + BaseApplication.getMember_id());
                intent.putExtra("gift", true);
                startActivity(intent);
            }

            @Override
            public void attentionOnclick() {
                mIntent = new Intent(MineActivity.this, FollowActivity.class);
                mIntent.putExtra("PARAM_SHOW_DEFAULT", 0);
                if (isLogin())
                    startActivity(mIntent);
            }
        });

        userMenuUpView.setUserMenuLinearMenuListner(new UserMenuUpView.userMenuLinearMenuListner() {
            @Override
            public void followOnclick() {
                mIntent = new Intent(MineActivity.this, FollowActivity.class);
                mIntent.putExtra("PARAM_SHOW_DEFAULT", 0);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void attentionOnclick() {
                mIntent = new Intent(MineActivity.this, FollowActivity.class);
                mIntent.putExtra("PARAM_SHOW_DEFAULT", 1);
                if (isLogin())
                    startActivity(mIntent);
            }
        });

        //普通用户点击跳转
        userMenuDownView.setUserLayoutOnclick(new UserMenuDownView.UserLayoutOnclick() {
            @Override
            public void buyLinOnClick() {
                // Started for a result with REQUEST_LOGINOUT_CODE, so returning with RESULT_OK
                // re-runs userCenterDate.
                mIntent = new Intent(MineActivity.this, OrderWebActivity.class);
                if (isLogin())
                    startActivityForResult(mIntent, REQUEST_LOGINOUT_CODE);
            }

            @Override
            public void qestionLinOnClick() {

                mIntent = new Intent(MineActivity.this, MyQuestionActivity.class);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void messageLinOnClick() {
                // Clears the two cached message texts held on BaseApplication before opening the
                // message list.
                BaseApplication.setSuperToastContent("");
                BaseApplication.setLastContent("");
                mIntent = new Intent(MineActivity.this, ReferenceActivity.class);
                mIntent.putExtra("PARAM_FROM", 2);
                mIntent.putExtra("PARAM_DEFAULT_SELECTED_TAB", 1);
                if (isLogin())
                    startActivity(mIntent);

            }

            @Override
            public void thirdLinOnClick() {
                // Opens without a login check. mIntent still keeps this Intent, so a later login
                // through the header button would not reopen it, because loginBtn clears mIntent
                // first.
                mIntent = new Intent(MineActivity.this, OtherServicesActivity.class);
                startActivity(mIntent);
            }

            @Override
            public void schoolOnclick() {
                mIntent = new Intent(MineActivity.this, SchoolPlayHistoryListActivity.class);
                if (isLogin())
                    startActivity(mIntent);
            }
        });

        sirMenuDownView.setSirLayoutOnclick(new SirMenuDownView.SirLayoutOnclick() {
            @Override
            public void myStockOnClick() {
                mIntent = new Intent(MineActivity.this, MyCreatePoolActivity.class);
                if (isLogin())
                    startActivity(mIntent);

            }

            @Override
            public void acePackLinOnClick() {
                mIntent = new Intent(MineActivity.this, TipListActivity.class);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void myLIveLinOnClick() {
                // 0 shows a dialog with the support number from the cached app settings, or with
                // no number if none is cached. Any other value opens the live room for the current
                // member.
                if (policy_status == 0) {
                    AppBaseSetting.Data data = CalneToCommon.getAppBaseSetting(MineActivity.this);
                    String tel = "";
                    if (data != null) {
                        tel = data.getIm_tel();
                    }
                    BaseDialog dialog = new BaseDialog(MineActivity.this);
                    dialog.settitle("")
                            .setmessage("您的直播已被关闭，若有疑问可致电示例客服" + tel)
                            .setLeftGone()
                            .setrightbtntext("确认");
                    dialog.show();
                } else {
                    mIntent = new Intent(MineActivity.this, MasterLiveRoomActivity.class);
                    mIntent.putExtra("sellerId", BaseApplication.getMember_id());
                    mIntent.putExtra("source", true);
                    if (isLogin()) {
                        startActivity(mIntent);
                    }
                }
            }

            @Override
            public void questionManagerLinOnClick() {
                mIntent = new Intent(MineActivity.this, MyAnswerQuestionActivity.class);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void bullsLinOnClick() {
                mIntent = new Intent(MineActivity.this, MyBullsActivity.class);

                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void guJiLinOnclick() {
                // is_pub_mj false opens an intro page in OtherServicesActivity; true opens
                // MyStockStratagemActivity. Both routes require a login.
                if (!is_pub_mj) {
                    mIntent = new Intent(MineActivity.this, OtherServicesActivity.class).
                            putExtra("other_url", "http://h5.api.appserver.example/App3.0/guji_intro.html");
                } else {
                    mIntent = new Intent(MineActivity.this, MyStockStratagemActivity.class);
                }
                if (isLogin())
                    startActivity(mIntent);
            }
        });


        userGridView.setUserGridTopViewListner(new UserGridView.UserGridTopViewListner() {
            @Override
            public void guwenLinOnClick() {
                mIntent = new Intent(MineActivity.this, MyQuestionActivity.class);

                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void zixuanLinOnClick() {
                mIntent = new Intent(MineActivity.this, AutoSelectActivity.class);

                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void followLinOnClick() {
                mIntent = new Intent(MineActivity.this, FollowActivity.class);
                mIntent.putExtra("PARAM_SHOW_DEFAULT", 0);

                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void touziLinOnClick() {
                mIntent = new Intent(MineActivity.this, BaseWebViewActivity.class);
                mIntent.putExtra("url", "http://h5.api.appserver.example/irss.html");
                mIntent.putExtra("page_type", 0);
                mIntent.putExtra("title", "投资内参");

                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void inviteContainerOnClick() {
                mIntent = new Intent(MineActivity.this, InvitationActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void signLinOnClick() {
                // Cleared so a login started here does not reopen a stale destination; after login
                // the user taps the tile again.
                mIntent = null;
                if (!isLogin()) return;
                // isSign true means today's sign-in is already done, so the sign screen opens;
                // otherwise sign() sends the sign-in request.
                if (isSign) {
                    MobclickAgent.onEvent(MineActivity.this, "invite_click_num");
                    startActivity(new Intent(MineActivity.this, SignActivity.class));
                } else {
                    MobclickAgent.onEvent(MineActivity.this, "checkin_num");
                    sign();
                }
            }

            @Override
            public void billContainerOnClick() {
                mIntent = new Intent(MineActivity.this, CheckActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void renzhengLinOnClick() {
                mIntent = new Intent(MineActivity.this, ApproveMainActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }

            }

            @Override
            public void investTestOnclick() {
                mIntent = new Intent(MineActivity.this, RuleAgencyListActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void compactOnclick() {
                mIntent = new Intent(MineActivity.this, ContractAgreementActivity.class);

                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void messageLinOnclick() {
                BaseApplication.setSuperToastContent("");
                BaseApplication.setLastContent("");
                mIntent = new Intent(MineActivity.this, ReferenceActivity.class);
                mIntent.putExtra("PARAM_FROM", 2);
                mIntent.putExtra("PARAM_DEFAULT_SELECTED_TAB", 1);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void schoolLinOnclick() {
                mIntent = new Intent(MineActivity.this, SchoolPlayHistoryListActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void customerOnlineOnclick() {
                mIntent = new Intent(MineActivity.this, FeedbackActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }
        });
        sellerGridView.setSellerGridViewListner(new SellerGridView.SellerGridViewListner() {
            @Override
            public void orderLinOnLick() {
                mIntent = new Intent(MineActivity.this, OrderWebActivity.class);
                if (isLogin())
                    startActivityForResult(mIntent, REQUEST_LOGINOUT_CODE);
            }

            @Override
            public void messageLinOnLick() {
                BaseApplication.setSuperToastContent("");
                BaseApplication.setLastContent("");
                mIntent = new Intent(MineActivity.this, ReferenceActivity.class);
                mIntent.putExtra("PARAM_FROM", 2);
                mIntent.putExtra("PARAM_DEFAULT_SELECTED_TAB", 1);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void zhangdanLinOnLick() {
                mIntent = new Intent(MineActivity.this, CheckActivity.class);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void zixuanLinOnLick() {
                mIntent = new Intent(MineActivity.this, AutoSelectActivity.class);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void guanzhuLinOnLick() {
                mIntent = new Intent(MineActivity.this, FollowActivity.class);
                mIntent.putExtra("PARAM_SHOW_DEFAULT", 0);
                if (isLogin())
                    startActivity(mIntent);
            }

            @Override
            public void guwenLinOnLick() {
                mIntent = new Intent(MineActivity.this, MyQuestionActivity.class);
                if (isLogin())
                    startActivity(mIntent);
            }


            @Override
            public void inviteLinOnLick() {
                mIntent = new Intent(MineActivity.this, InvitationActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void signLinOnLick() {
                // Same rule as the user grid's sign tile: clear the pending Intent, require a
                // login, then branch on isSign.
                mIntent = null;
                if (!isLogin()) return;
                if (isSign) {
                    MobclickAgent.onEvent(MineActivity.this, "invite_click_num");
                    startActivity(new Intent(MineActivity.this, SignActivity.class));
                } else {
                    MobclickAgent.onEvent(MineActivity.this, "checkin_num");
                    sign();
                }
            }

            @Override
            public void thirdLinOnLick() {

                mIntent = new Intent(MineActivity.this, OtherServicesActivity.class);
                startActivity(mIntent);
            }

            @Override
            public void investTestOnclick() {
                mIntent = new Intent(MineActivity.this, RuleAgencyListActivity.class);
                if (isLogin()) {
                    startActivity(mIntent);
                }
            }

            @Override
            public void compactOnclick() {
                mIntent = new Intent(MineActivity.this, ContractAgreementActivity.class);

                if (isLogin()) {
                    startActivity(mIntent);
                }
            }
        });

    }

    //获取最新消息数量
    private void getMessageList() {
        // Fetches unread and pending counts and spreads them across both lower menus and the
        // seller grid, whichever of them is visible.
        BaseApplication.liteHttp.executeAsync(new MessageNumParam().setHttpListener(new HttpListener<CenterShowNum>() {
            @Override
            public void onSuccess(CenterShowNum centerShowNum, Response<CenterShowNum> response) {
                super.onSuccess(centerShowNum, response);
                if (centerShowNum == null || centerShowNum.getData() == null) {
                    return;
                }
                // Counts are applied only for a code of 1 or more. Any other code leaves the
                // counters unchanged but still scrolls back to the top.
                if (centerShowNum.getCode() >= 1) {
                    userMenuDownView.setNewMessage(centerShowNum.getData().getMessage_count());

                    sellerGridView.setMessageNum(centerShowNum.getData().getMessage_count());
                    sellerGridView.setAskNum(centerShowNum.getData().getUntreated_ask_count());

                    userMenuDownView.setAnswerNum(centerShowNum.getData().getUntreated_ask_count());
                    sirMenuDownView.setAnswerNum(centerShowNum.getData().getUntreated_question_count());
                    sirMenuDownView.setPoolNum(centerShowNum.getData().getNew_combine_count());
                    sirMenuDownView.setBullsNum(centerShowNum.getData().getReport_count());
                }
                mineScrollView.smoothScrollTo(0, 0);
            }

            @Override
            public void onFailure(HttpException e, Response<CenterShowNum> response) {
                super.onFailure(e, response);
                // On failure only the message badges are reset to 0. The answer, pool and report
                // counts keep their last values.
                userMenuDownView.setNewMessage(0);
                sellerGridView.setMessageNum(0);
            }
        }));
    }

    /**
     * Passes the current avatar, name and signature, which bindData fills and which stay empty
     * strings until a profile has loaded.
     */
    @OnClick(R.id.personCenterRel)
    void personCenter() {
        mIntent = new Intent(this, SetUserInfoActivity.class);
        mIntent.putExtra("user_head", userHead);
        mIntent.putExtra("user_name", userName);
        mIntent.putExtra("user_sign", userSign);

        if (isLogin()) {
            startActivity(mIntent);
        }
    }

    @OnClick(R.id.achievementTv)
    void achievementTv() {
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("title", "成就说明");
        intent.putExtra("url", "https://h5.api.appserver.example/achievement.html");
        startActivity(intent);
    }

    /**
     * Registration is started for REQUEST_REG_CODE; RESULT_OK leads to startRecommendMaster(true)
     * in onActivityResult.
     */
    @OnClick(R.id.registerBtn)
    void registerBtn() {
        Intent intent = new Intent(this, InputMobileActivity.class);
        intent.putExtra("type", 0);

        startActivityForResult(intent, REQUEST_REG_CODE);
    }

    @OnClick(R.id.login_btn)
    void loginBtn(View v) {
        // Cleared so that a successful login from the header button refreshes the screen without
        // also opening an earlier menu destination.
        mIntent = null;
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, REQUEST_LOGIN_CODE);
    }

    //获取成就榜
    private void getAchievement(final boolean isShow) {
        // isShow is passed through to bindDate and only controls whether the achievement strip is
        // visible; the pages are built either way.
        BaseApplication.liteHttp.executeAsync(new GetMyAchieversRichParam().setHttpListener(new HttpListener<Achievers>() {
            @Override
            public void onSuccess(Achievers achievers, Response<Achievers> response) {
                super.onSuccess(achievers, response);
                // Code, the response, its data and its list are all checked before use.
                if (achievers == null || achievers.getCode() < 1 || achievers.getData() == null || achievers.getData().getList() == null) {
                    return;
                }
                Achievers.Data data = achievers.getData();
                bindDate(data.getList(), isShow);
            }

            @Override
            public void onFailure(HttpException e, Response<Achievers> response) {
                super.onFailure(e, response);
                // A failed request only logs, so the pager keeps its previous pages.
                Log.e(response.toString());
            }
        }));
    }

    //大众成就榜
    private void bindDate(List<Achievers.Achiever> list, boolean isShow) {
        // Rebuilds the achievement pager from list and updates the page indicator to match.
        if (isShow) {
            achievementLin.setVisibility(View.VISIBLE);
        } else {
            achievementLin.setVisibility(View.GONE);
        }
        // A new list and a new adapter replace the old ones, so pages from a previous call are
        // dropped and not appended.
        array = new ArrayList<>();
        adapter = new MyViewPagerAdapter(MineActivity.this, array);
        mMineViewPager.setAdapter(adapter);
        // Keeps the indicator in step with the pager by moving the highlighted dot to the selected
        // page.
        mMineViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexPointAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        achieverslist = list;
        // The division is done in float so that ceil can round up. For example 13 achievers give
        // ceil(13 / 6.0) = ceil(2.17) = 3 pages, while 0 give 0 pages and an empty pager.
        int page = (int) Math.ceil(achieverslist.size() / APP_PAGE_SIZE);
        indexList.clear();
        for (int i = 0; i < page; i++) {
            indexList.add(i);
        }
        // This is the indicator field, one column per page. The loop below declares a local
        // gridView that hides it.
        gridView.setNumColumns(page);
        indexPointAdapter.notifyDataSetChanged();
        // Each page is its own GridView with six columns, inflated with the pager as parent but
        // not attached, because the pager adapter adds it.
        for (int j = 0; j < page; j++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_grid_item, mMineViewPager, false);
            GridView gridView = (GridView) view;
            // Each page adapter receives the full list together with its page index j.
            AppAdapter adapter = new AppAdapter(this, list, j);
            gridView.setAdapter(adapter);
            gridView.setNumColumns(6);
            array.add(gridView);
        }
        // The loop's local adapter has gone out of scope here, so this is the pager adapter, told
        // about the pages just added to array.
        adapter.notifyDataSetChanged();
        mineScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Not a pure check: when no key is stored it also starts LoginActivity for REQUEST_LOGIN_CODE
     * and returns false. The caller's mIntent is then started after a successful login.
     */
    private boolean isLogin() {
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            Intent intent = new Intent(this, LoginActivity.class);

            startActivityForResult(intent, REQUEST_LOGIN_CODE);
            return false;
        }

        return true;
    }

    private void getUserInfo() {

        // The order on success matters: bindData sets memberPhone before showAgreementNum sends
        // it.
        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam().setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(User user, Response<User> response) {
                super.onSuccess(user, response);
                // Only code 1 with data is bound; any other response leaves the screen as it is.
                if (user == null || user.getCode() != 1 || user.getData() == null) {
                    return;
                }
                bindData(user.getData());
                showAgreementNum();
            }

            @Override
            public void onFailure(HttpException e, Response<User> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onStart(AbstractRequest<User> request) {
                super.onStart(request);
                // Shows the cached name as soon as the request starts, so the header is not blank
                // while it runs.
                mUserName.setText(BaseApplication.getUsername());
            }
        }));
    }

    /**
     * Updates isSign and the sign tile in both grids from the server's sign-in state.
     */
    private void checkIsSign() {
        BaseApplication.liteHttp.executeAsync(new IsSignRichParam().setHttpListener(new HttpListener<IsSignBean>() {
            @Override
            public void onSuccess(IsSignBean isSignBean, Response<IsSignBean> response) {
                super.onSuccess(isSignBean, response);
                if (isSignBean == null) {
                    return;
                }
                // Only codes -3 and 3 change anything. Any other code keeps the previous isSign
                // and tile state.
                if (-3 == isSignBean.getCode()) {
                    isSign = false;
                    sellerGridView.setSignSuccess(false);
                    userGridView.setSignSuccess(false);
                    mineScrollView.smoothScrollTo(0, 0);
                } else if (3 == isSignBean.getCode()) {

                    isSign = true;
                    sellerGridView.setSignSuccess(true);
                    userGridView.setSignSuccess(true);
                    mineScrollView.smoothScrollTo(0, 0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<IsSignBean> response) {
                super.onFailure(e, response);
                // A failed check marks the user as unsigned, so the next tap on the tile sends
                // sign() and not SignActivity.
                isSign = false;
            }
        }));
    }

    /**
     * Sends today's sign-in. On code 1 it shows the result and re-reads the sign-in state and
     * profile so the tiles and header refresh.
     */
    private void sign() {
        BaseApplication.liteHttp.executeAsync(new SignRichParam().setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseData, Response<BaseStringData> response) {
                super.onSuccess(baseData, response);
                if (baseData == null) {
                    return;
                }
                if (1 == baseData.getCode()) {
                    isSign = true;
                    // The response data is formatted into the sign_success string resource as
                    // text, for example a data of 5 is passed as "5".
                    String signSts = MineActivity.this.getString(R.string.sign_success, "" + baseData.getData());
                    signSuccess(signSts);
                    checkIsSign();
                    getUserInfo();
                } else {
                    // Any code other than 1 leaves isSign false, so the tile keeps offering
                    // sign-in.
                    isSign = false;
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                isSign = false;
            }
        }));
    }

    /**
     * Shows the sign-in message with two buttons; neither button adds behaviour beyond the
     * dialog's own handling.
     */
    private void signSuccess(String signSts) {
        BaseDialog dialog = new BaseDialog(this);
        dialog.settitle("")
                .setmessage(signSts)
                .setleftbtntext("确定")
                .setrightbtntext("取消")
                .setLeftonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // The sign-in reply arrives asynchronously, so the dialog is only shown while the activity
        // is not finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Copies the profile into fields, BaseApplication and ACache, then picks the ordinary-user or
     * seller layout from seller_type and fetches achievements for it.
     */
    private void bindData(User.Data date) {
        if (date == null) {
            return;
        }
        userHead = date.getMember_avatar();
        userName = date.getMember_name();
        userSign = date.getSignature();
        memberPhone = date.getMember_mobile();
        is_pub_mj = date.is_pub_mj();
        audit = date.getAudit();
        authentication_type = date.getAuthentication_type();
        seller_type = date.getSeller_type();

        BaseApplication.setSellerType(seller_type);
        ACache aCache = ACache.get(this);
        // audit is stored as its decimal string, while authentication_type is stored as a boxed
        // Integer under "user_seller".
        aCache.put("user_audit", audit + "");
        aCache.put("user_seller", authentication_type);
        BaseApplication.setAvatarUrl(date.getMember_avatar());
        BaseApplication.setSellerType(date.getSeller_type());
        // member_change_name 0 maps to false, and any other value, including negatives, maps to
        // true.
        BaseApplication.setNickNameChanged(date.getMember_change_name() == 0 ? false : true);
        BaseApplication.setUsername(date.getMember_name());


        // Only an already cached "user" object is updated; if none is cached, nothing new is
        // written under that key.
        User.Data user = (User.Data) aCache.getAsObject("user");
        if (user != null) {
            user.setMember_name(date.getMember_name());
            user.setSeller_type(date.getSeller_type());
            user.setMember_avatar(date.getMember_avatar());
            user.setSignature(date.getSignature());
            // The lifetime 30 * 24 * 3600 equals 2,592,000, which ACache reads as seconds, that is
            // 30 days.
            aCache.put("user", user, 30 * 24 * 3600);
        }
        // isChangeAvatar is a shared flag on BaseApplication. Once set, later profile loads skip
        // reloading the avatar.
        if (!BaseApplication.isChangeAvatar) {
            BaseApplication.isChangeAvatar = true;
            ImageLoaderUtil.loadAvatar(this, date.getMember_avatar(), mUserAvatar, R.mipmap.default_avatar);
        }
        mUserName.setText(date.getMember_name());
        mUserSignature.setText(date.getSignature());
        // The type label and the type icon are shown only for sellers, that is a seller_type other
        // than 0.
        if (date.getSeller_type() == 0) {
            mSellerType.setVisibility(View.GONE);
            masterTypeImg.setVisibility(View.GONE);

        } else {
            mSellerType.setVisibility(View.VISIBLE);
            masterTypeImg.setVisibility(View.VISIBLE);
        }

        // seller_type 0 shows the user menus and grid and the achievement strip; any other value
        // shows the seller menus and grid, and getAchievement(false) hides the strip.
        if (date.getSeller_type() == 0) {
            userMenuUpView.setVisibility(View.VISIBLE);//散户
            sirMenuTipView.setVisibility(View.GONE);
            userMenuUpView.setData(date);
            userGridView.setVisibility(View.VISIBLE);
            sellerGridView.setVisibility(View.GONE);
            getAchievement(true);
            isSirUser(false);

        } else {
            sirMenuTipView.setVisibility(View.VISIBLE);//卖家
            userMenuUpView.setVisibility(View.GONE);
            sirMenuTipView.setUserdate(date);
            userGridView.setVisibility(View.GONE);
            sellerGridView.setVisibility(View.VISIBLE);
            getAchievement(false);
            isSirUser(true);
        }

        // Applied for both user types, although the seller lower menu is the one that isSirUser
        // makes visible.
        sirMenuDownView.setAuthority(date.getSeller_limit());

        CommonTypeUtils.getInstance().getCommonTypeById(date.getSeller_type(), CommonTypeUtils.Type.Seller, mSellerType, masterTypeImg);

        // Read by the live-room handler when it is clicked, so it only reflects the profile loaded
        // most recently.
        policy_status = date.getPolicy_status();

        mineScrollView.smoothScrollTo(0, 0);
    }

    /**
     * 散户登录状态下为 userMenuDownView（下部第一个menu）
     * 卖家登录状态下为 sirMenuDownView
     *
     * @param isSir true 卖家，false 普通用户
     */
    private void isSirUser(boolean isSir) {
        // Exactly one of the two lower menus is visible after this call.
        if (isSir) {//隐藏
            userMenuDownView.setVisibility(View.GONE);
            sirMenuDownView.setVisibility(View.VISIBLE);
        } else {
            userMenuDownView.setVisibility(View.VISIBLE);
            sirMenuDownView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled login, are ignored and no pending
        // destination is opened.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_REG_CODE:
                    startRecommendMaster(true);
                    break;
                // Refreshes the screen for the new login, then opens the destination stored before
                // isLogin redirected, if any.
                case REQUEST_LOGIN_CODE:
                    userCenterDate();
                    mView.setVisibility(View.VISIBLE);
                    mTopNotLogin.setVisibility(View.GONE);
                    // mIntent is null after the header login button or a sign tile, so nothing
                    // extra opens in those cases.
                    if (mIntent != null)
                        startActivity(mIntent);
                    break;
                case REQUEST_LOGINOUT_CODE:
                    userCenterDate();
                    break;
                // Returning from settings with RESULT_OK closes this activity.
                case SETTING_LOGINOUT_CODE:
                    finish();
                    break;
            }
        }
    }

    /**
     * Fetches the plan history and acts on its first entry only: opens the plan if bought, opens
     * SecretActivity if there is no plan or it is outside trade time, and otherwise starts doPay
     * when the price fits the balance.
     */
    private void requestA() {
        BaseApplication.liteHttp.executeAsync(new GetHomeHistoryPlanRichParam().setHttpListener(new HttpListener<PlanHistories>(true) {
            @Override
            public void onSuccess(PlanHistories planHistories, Response<PlanHistories> response) {
                super.onSuccess(planHistories, response);
                if (planHistories == null || planHistories.getData() == null || planHistories.getData().getList() == null) {
                    return;
                }

                // is_buy true opens PlanDetailActivity with that entry's plan id and class id.
                if (planHistories.getData().getList().get(0).is_buy()/*购买过*/) {
                    startActivity(new Intent(MineActivity.this, PlanDetailActivity.class).putExtra("id", planHistories.getData().getList().get(0).getPlan_id()).putExtra("class_id", planHistories.getData().getList().get(0).getPlan_class_id()));
                } else {
                    // A plan_id of 0 is handled like the outside-trade-time case and opens
                    // SecretActivity.
                    if (0 == planHistories.getData().getList().get(0).getPlan_id()) {//当前计划不存在，进入跟踪
                        startActivity(new Intent(MineActivity.this, SecretActivity.class));
                    } else {
                        if (CalneToCommon.isTradeTime()) {//在交易时间
                            MobclickAgent.onEvent(MineActivity.this, "click_buy_plan_a_total");
                            try {
                                // Price and balance are parsed as floats before comparing. For
                                // example a price of "10" against a balance of "25.5" gives 10 ≤
                                // 25.5 and starts doPay; a price equal to the balance also passes.
                                if (Float.valueOf(planHistories.getData().getList().get(0).getNprice()) <= Float.valueOf(planHistories.getData().getList().get(0).getAvailable_activitepoints())/*账户财币充足*/) {
                                    doPay(planHistories.getData().getList().get(0).getPlan_class_id() + "");
                                } else {
                                    new AlertDialog(MineActivity.this).builder().setMsg("对不起，您的账户财币不足")
                                            .setMsg2("您可以通过签到获取财币哦")
                                            .setCancelable(false)
                                            .setPositiveButton("知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();

                                }
                            } catch (Exception e) {
                                // A price or balance that does not parse throws
                                // NumberFormatException, which ends up here, so neither doPay nor
                                // the dialog runs.
                                e.printStackTrace();
                            }
                        } else {//不再交易时间，进入跟踪
                            startActivity(new Intent(MineActivity.this, SecretActivity.class));
                        }
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, Response<PlanHistories> response) {
                super.onFailure(e, response);
                // A failed history request shows a fixed dialog that only closes itself.
                new AlertDialog(MineActivity.this).builder().setMsg("购买股机A计划失败")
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
     * 购买
     */
    private void doPay(final String classid) {
        // First request: fetch goods for the plan class, where classid must be a decimal integer
        // string for Integer.valueOf. On code 1 with data, a second request buys the first goods
        // item with the channel name and the hashkey returned by the first.
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(Integer.valueOf(classid), 1).setHttpListener(new HttpListener<Goodses>() {
            @Override
            public void onSuccess(Goodses goodses, Response<Goodses> response) {
                super.onSuccess(goodses, response);
                // Codes 1, -104 and -103 each have a branch; any other code shows nothing.
                if (goodses.getCode() == 1) {
                    if (goodses.getData() != null) {

                        if (goodses.getData() != null && goodses.getCode() == 1) {
                            // Only the first goods item in the returned list is bought.
                            BaseApplication.liteHttp.executeAsync(new CBBuyStep2RichParam(goodses.getData().getList().get(0).getGoods_id(), BaseApplication.channelName, goodses.getData().getHashkey()).setHttpListener(new HttpListener<BaseData>() {
                                @Override
                                public void onSuccess(BaseData data, Response<BaseData> response) {
                                    super.onSuccess(data, response);
                                    // On code 1 a push tag is added and requestA runs again to
                                    // re-read the plan list. Code -104 shows the server's message,
                                    // and any other code shows a fixed message.
                                    if (data.getCode() == 1) {
                                        JPushTag.addUserTag("plan_a");
                                        requestA();
                                    } else if (data.getCode() == -104) {
                                        new AlertDialog(MineActivity.this).builder().setMsg(data.getMessage()).setCancelable(false).setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }).show();
                                    } else {
                                        new AlertDialog(MineActivity.this).builder().setMsg("您已经购买了今日股机A计划").setCancelable(false).setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }).show();
                                    }

                                }

                                @Override
                                public void onFailure(HttpException e, Response<BaseData> response) {
                                    super.onFailure(e, response);
                                    new AlertDialog(MineActivity.this).builder().setMsg("购买股机A计划失败")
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
                            new AlertDialog(MineActivity.this).builder().setMsg("购买股机A计划失败")
                                    .setMsg2("请稍后再试")
                                    .setCancelable(false)
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }

                    }
                } else if (goodses.getCode() == -104) {
                    // Code -104 from the goods request shows a fixed message without trying the
                    // purchase.
                    new AlertDialog(MineActivity.this).builder().setMsg("您已经购买了今日股机A计划")
                            .setCancelable(false)
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                } else if (goodses.getCode() == -103) {
                    // Code -103 from the goods request shows the insufficient-balance dialog.
                    new AlertDialog(MineActivity.this).builder().setMsg("对不起，您的账户财币不足")
                            .setMsg2("您可以通过签到获取财币哦")
                            .setCancelable(false)
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<Goodses> response) {
                // A failed goods request shows nothing, unlike the other purchase failures.
                super.onFailure(e, response);


            }
        }));
    }

    /**
     * Runs the base class's timeout handling, then resets every counter badge on the lower menus
     * and the seller grid to 0.
     */
    @Override
    public void onKeyTimeout() {
        super.onKeyTimeout();
        userMenuDownView.setNewMessage(0);
        sellerGridView.setMessageNum(0);
        sirMenuDownView.setAnswerNum(0);
        sirMenuDownView.setPoolNum(0);
        sirMenuDownView.setBullsNum(0);
    }
}
