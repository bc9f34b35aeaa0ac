/*
 * Shows one of five push or reference settings lists, chosen by the int extra "type", and for
 * three of them uploads the settings the user changed. onCreate reads the type, initView sets the
 * title, adapter and pull options, and initData fetches page current into the adapter; the
 * pull-to-refresh listener resets or advances current and calls initData again. The three paged
 * adapters report changes through onChanged, which shows or hides the top bar's save text. Save,
 * back and the left button all go through setSecondMenu, which turns the adapter's settings into
 * JSON, posts them and clears them on success. isModifid decides whether the screen returns
 * RESULT_OK or RESULT_CANCELED.
 */
package com.calneto.mobile.activity;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.litesuits.http.data.Json;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MemberReferencePushAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.ReferencePushAdapter;
import com.calneto.mobile.activity.adapter.ServiceReferencePushAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MemberReferencePush;
import com.calneto.mobile.model.ReferSettingResult;
import com.calneto.mobile.model.ReferencePush;
import com.calneto.mobile.model.ReferenceSetting;
import com.calneto.mobile.model.ServiceReferencePush;
import com.calneto.mobile.net.request.common.SetReferencePushRichParam;
import com.calneto.mobile.net.request.menber.GetMemberReferencePushListRichParam;
import com.calneto.mobile.net.request.menber.GetReferencePushListRichParam;
import com.calneto.mobile.net.request.menber.GetServiceReferencePushListRichParam;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;

/**
 * Registered in initView as the change listener of the service and member adapters; their reports
 * arrive in onChanged.
 */
public class ReferenceSettingActivity extends BaseFragmentActivity implements IOnSettingChangedListener {
    /**
     * Values of the "type" intent extra, with 0 also the default. Only 2, 3 and 4 are paged and
     * have settings that setSecondMenu uploads.
     */
    public static final int TYPE_REFERENCE = 0;
    public static final int TYPE_PUSH = 1;
    public static final int TYPE_REFERENCE_SERVICE = 2;
    public static final int TYPE_REFERENCE_MEMBER = 3;
    public static final int TYPE_PUSH_MEMBER = 4;

    /**
     * Mode read from the intent in onCreate; every switch in this class branches on it.
     */
    int type;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.empty)
    TextView empty;
    /**
     * Created once in initView as one of three adapter classes. The paging, listener and upload
     * code casts it back to the class the mode chose, so type and adapter must stay paired.
     */
    CalneToBaseAdapter adapter;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;


    String title;
    /**
     * The vibration switch and its list header exist only in TYPE_REFERENCE mode.
     */
    CheckBox vCheck;
    View header;

    /**
     * Sent only by the three paged requests; the other two requests carry no page arguments.
     */
    int pageSize = 15;
    /**
     * 1-based page number for the next request. Page 1 replaces the adapter data, and any higher
     * page appends to it.
     */
    int current = 1;

    /**
     * Set from setModifid and read on exit to pick the result code.
     */
    boolean isModifid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_setting);
        ButterKnife.bind(this);

        // Falls back to TYPE_REFERENCE when the caller passes no type.
        type = getIntent().getIntExtra("type", TYPE_REFERENCE);

        // initView must run first, because initData's callbacks write to the adapter that initView
        // creates.
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // The result is set before setSecondMenu, since that call may finish the activity at once.
        if (isModifid) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        // With isFinish true, pending edits are uploaded first and the activity finishes once the
        // upload succeeds. If there is nothing to save, it finishes at once. A failed upload keeps
        // it open, as the left button does.
        setSecondMenu(adapter, true);
    }

    void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                if (isModifid) {
                    setResult(RESULT_OK);
                } else {
                    setResult(RESULT_CANCELED);
                }
                // Same path as the back key: upload pending edits, then close.
                setSecondMenu(adapter, true);
            }

            @Override
            public void rightClick() {
                // Saves without closing; on success the save text is hidden again.
                setSecondMenu(adapter, false);
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append.
                current = 1;
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page number is bumped before the request. A failed load-more rolls it back,
                // so the next pull-up asks for the same page again.
                current++;
                initData();
            }
        });
        // Placeholder until the first response, when initData swaps in a mode-specific empty
        // message.
        empty.setText("正在加载云数据...");

        // Every mode disables pull-down. Only the three paged modes allow pull-up, matching the
        // requests in initData that send pageSize and current.
        switch (type) {
            case TYPE_PUSH:
                topbar.setTitle("通知消息");
                adapter = new ReferencePushAdapter(this, SetReferencePushRichParam.Type.PUSH);
                listview.setCanPullDown(false);
                listview.setCanPullUp(false);
                break;
            case TYPE_REFERENCE:
                topbar.setTitle("消息设置");
                adapter = new ReferencePushAdapter(this, SetReferencePushRichParam.Type.REFERENCE);
                listview.setCanPullDown(false);
                listview.setCanPullUp(false);

                // Only this mode gets the header, and it is added before setAdapter.
                header = LayoutInflater.from(this).inflate(R.layout.header_reference_setting, null);
                vCheck = (CheckBox) header.findViewById(R.id.switcher);
                listview.addHeaderView(header);
                // The switch starts from the stored MESSAGE_VIBRATOR flag, or false when it was
                // never set.
                vCheck.setChecked(SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("MESSAGE_VIBRATOR", false));
                vCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The flag is stored first, then the default JPush notification builder is
                        // rebuilt. The two branches differ only in whether DEFAULT_VIBRATE is in
                        // the defaults.
                        if(b) {
                            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("MESSAGE_VIBRATOR", true);
                            try {
                                BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(ReferenceSettingActivity.this);
                                builder.statusBarDrawable = R.drawable.jpush_notification_icon;
                                builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失
                                //  通过按位或组合声音、震动、呼吸灯，未包含的即为关闭
                                builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  // 允许声音、震动、呼吸灯
                                // This builder becomes JPush's default for the notifications it
                                // shows afterwards.
                                JPushInterface.setDefaultPushNotificationBuilder(builder);
                            } catch (Exception e) {
                                // A failure here is only logged, and the stored flag has already
                                // changed.
                                e.printStackTrace();
                            }
                        }else {
                            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("MESSAGE_VIBRATOR", false);

                            try {
                                BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(ReferenceSettingActivity.this);
                                builder.statusBarDrawable = R.drawable.jpush_notification_icon;
                                builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS; //设置为点击后自动消失
                                //  通过按位或组合声音、震动、呼吸灯，未包含的即为关闭
                                builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;  // 允许声音和呼吸灯，不震动
                                JPushInterface.setDefaultPushNotificationBuilder(builder);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;
            case TYPE_REFERENCE_SERVICE:
                topbar.setTitle("第三方设置");
                adapter = new ServiceReferencePushAdapter(this, SetReferencePushRichParam.Type.REFERENCE);
                listview.setCanPullDown(false);
                listview.setCanPullUp(true);
                break;
            case TYPE_REFERENCE_MEMBER:
                topbar.setTitle("投顾设置");
                adapter = new MemberReferencePushAdapter(this, SetReferencePushRichParam.Type.REFERENCE);
                listview.setCanPullDown(false);
                listview.setCanPullUp(true);
                break;
            case TYPE_PUSH_MEMBER:
                topbar.setTitle("投顾设置");
                adapter = new MemberReferencePushAdapter(this, SetReferencePushRichParam.Type.PUSH);
                listview.setCanPullDown(false);
                listview.setCanPullUp(true);
                break;
        }
        // Only these three adapters are registered here to report changes to onChanged.
        switch (type) {
            case TYPE_REFERENCE_SERVICE:
                ((ServiceReferencePushAdapter) adapter).setOnSettingChangedListener(this);
                break;
            case TYPE_REFERENCE_MEMBER:
                ((MemberReferencePushAdapter) adapter).setOnSettingChangedListener(this);
                break;
            case TYPE_PUSH_MEMBER:
                ((MemberReferencePushAdapter) adapter).setOnSettingChangedListener(this);
                break;
        }
        // The empty TextView shows in place of the list whenever the adapter has no rows.
        listview.setAdapter(adapter);
        listview.setEmptyView(empty);
    }

    // refreshFinish/loadmoreFinish: 0 成功, 1 失败, 2 没有更多数据
    void initData() {
        // All five branches handle the response the same way. Page 1 replaces the data, a later
        // page appends, and an empty later page reports "no more data" (2). A null data, inner
        // data or list counts as failure (1), routed to refreshFinish or loadmoreFinish by page.
        // Only the empty-view text differs between modes, and the three paged modes roll the page
        // number back when a later page fails.
        switch (type) {
            case TYPE_REFERENCE:
                // No page arguments are sent, so this mode loads its list in a single request.
                BaseApplication.liteHttp.executeAsync(new GetReferencePushListRichParam(GetReferencePushListRichParam.Type.REFERENCE)
                        .setHttpListener(new HttpListener<ReferencePush>() {
                            @Override
                            public void onSuccess(ReferencePush data, Response<ReferencePush> response) {
                                super.onSuccess(data, response);
                                // With pull-up turned off for this mode in initView, current is
                                // expected to be 1, so a good response takes the replace branch.
                                if (data != null && data.getData() != null && data.getData().getList() != null) {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(0);
                                        adapter.setData(data.getData().getList());
                                    } else {
                                        if (data.getData().getList().size() == 0) {
                                            refreshLayout.loadmoreFinish(2);
                                        } else {
                                            adapter.addData(data.getData().getList());
                                            refreshLayout.loadmoreFinish(0);
                                        }
                                    }
                                    // Runs after both replace and append, so the list redraws
                                    // either way.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(1);
                                    } else {
                                        refreshLayout.loadmoreFinish(1);
                                    }
                                }
                                // Set after either outcome, so an empty list shows this message
                                // instead of the loading text.
                                empty.setText("您还没有参考可以设置");
                            }

                            @Override
                            public void onFailure(HttpException e, Response<ReferencePush> response) {
                                super.onFailure(e, response);
                                // Any request failure reports 1 to whichever finish call matches
                                // the current page.
                                if (current == 1) {
                                    refreshLayout.refreshFinish(1);
                                } else {
                                    refreshLayout.loadmoreFinish(1);
                                }
                                empty.setText("您还没有参考可以设置");
                            }
                        }));
                break;
            case TYPE_PUSH:
                // Same handling as the REFERENCE branch, but it asks for the PUSH list and sets
                // its own empty text.
                BaseApplication.liteHttp.executeAsync(new GetReferencePushListRichParam(GetReferencePushListRichParam.Type.PUSH)
                        .setHttpListener(new HttpListener<ReferencePush>() {
                            @Override
                            public void onSuccess(ReferencePush data, Response<ReferencePush> response) {
                                super.onSuccess(data, response);
                                if (data != null && data.getData() != null && data.getData().getList() != null) {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(0);
                                        adapter.setData(data.getData().getList());
                                    } else {
                                        if (data.getData().getList().size() == 0) {
                                            refreshLayout.loadmoreFinish(2);
                                        } else {
                                            adapter.addData(data.getData().getList());
                                            refreshLayout.loadmoreFinish(0);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(1);
                                    } else {
                                        refreshLayout.loadmoreFinish(1);
                                    }
                                }
                                empty.setText("您还没有通知消息可以设置");
                            }

                            @Override
                            public void onFailure(HttpException e, Response<ReferencePush> response) {
                                super.onFailure(e, response);
                                if (current == 1) {
                                    refreshLayout.refreshFinish(1);
                                } else {
                                    refreshLayout.loadmoreFinish(1);
                                }
                                empty.setText("您还没有通知消息可以设置");
                            }
                        }));
                break;
            case TYPE_REFERENCE_SERVICE:
                // Passes pageSize and current together with the fixed "dsf" argument, so each
                // pull-up asks for the next page of 15.
                BaseApplication.liteHttp.executeAsync(new GetServiceReferencePushListRichParam(GetServiceReferencePushListRichParam.Type.REFERENCE, "dsf", pageSize, current)
                        .setHttpListener(new HttpListener<ServiceReferencePush>() {
                            @Override
                            public void onSuccess(ServiceReferencePush data, Response<ServiceReferencePush> response) {
                                super.onSuccess(data, response);
                                if (data != null && data.getData() != null && data.getData().getList() != null) {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(0);
                                        adapter.setData(data.getData().getList());
                                    } else {
                                        // Example: current at 3 and an empty reply give
                                        // loadmoreFinish(2) with current left at 3, so the next
                                        // pull-up asks for page 4.
                                        if (data.getData().getList().size() == 0) {
                                            refreshLayout.loadmoreFinish(2);
                                        } else {
                                            adapter.addData(data.getData().getList());
                                            refreshLayout.loadmoreFinish(0);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(1);
                                    } else {
                                        // A body missing its data or list on a later page also
                                        // rolls the page back, the same as a request failure.
                                        current--;
                                        refreshLayout.loadmoreFinish(1);
                                    }
                                }
                                empty.setText("您还没有购买第三方服务");
                            }

                            @Override
                            public void onFailure(HttpException e, Response<ServiceReferencePush> response) {
                                super.onFailure(e, response);
                                if (current == 1) {
                                    refreshLayout.refreshFinish(1);
                                } else {
                                    current--;
                                    refreshLayout.loadmoreFinish(1);
                                }
                                empty.setText("您还没有购买第三方服务");
                            }
                        }));
                break;
            case TYPE_REFERENCE_MEMBER:
                // Same handling as the service branch, for the "gk" list with the REFERENCE type.
                BaseApplication.liteHttp.executeAsync(new GetMemberReferencePushListRichParam(GetMemberReferencePushListRichParam.Type.REFERENCE, "gk", pageSize, current)
                        .setHttpListener(new HttpListener<MemberReferencePush>() {
                            @Override
                            public void onSuccess(MemberReferencePush data, Response<MemberReferencePush> response) {
                                super.onSuccess(data, response);
                                if (data != null && data.getData() != null && data.getData().getList() != null) {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(0);
                                        adapter.setData(data.getData().getList());
                                    } else {
                                        if (data.getData().getList().size() == 0) {
                                            refreshLayout.loadmoreFinish(2);
                                        } else {
                                            adapter.addData(data.getData().getList());
                                            refreshLayout.loadmoreFinish(0);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(1);
                                    } else {
                                        current--;
                                        refreshLayout.loadmoreFinish(1);
                                    }
                                }
                                empty.setText("您还没有关注股客");
                            }

                            @Override
                            public void onFailure(HttpException e, Response<MemberReferencePush> response) {
                                super.onFailure(e, response);
                                if (current == 1) {
                                    refreshLayout.refreshFinish(1);
                                } else {
                                    current--;
                                    refreshLayout.loadmoreFinish(1);
                                }
                                empty.setText("您还没有关注股客");
                            }
                        }));
                break;
            case TYPE_PUSH_MEMBER:
                // Differs from the branch above only in asking for the PUSH type.
                BaseApplication.liteHttp.executeAsync(new GetMemberReferencePushListRichParam(GetMemberReferencePushListRichParam.Type.PUSH, "gk", pageSize, current)
                        .setHttpListener(new HttpListener<MemberReferencePush>() {
                            @Override
                            public void onSuccess(MemberReferencePush data, Response<MemberReferencePush> response) {
                                super.onSuccess(data, response);
                                if (data != null && data.getData() != null && data.getData().getList() != null) {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(0);
                                        adapter.setData(data.getData().getList());
                                    } else {
                                        if (data.getData().getList().size() == 0) {
                                            refreshLayout.loadmoreFinish(2);
                                        } else {
                                            adapter.addData(data.getData().getList());
                                            refreshLayout.loadmoreFinish(0);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (current == 1) {
                                        refreshLayout.refreshFinish(1);
                                    } else {
                                        current--;
                                        refreshLayout.loadmoreFinish(1);
                                    }
                                }
                                empty.setText("您还没有关注股客");
                            }

                            @Override
                            public void onFailure(HttpException e, Response<MemberReferencePush> response) {
                                super.onFailure(e, response);
                                if (current == 1) {
                                    refreshLayout.refreshFinish(1);
                                } else {
                                    current--;
                                    refreshLayout.loadmoreFinish(1);
                                }
                                empty.setText("您还没有关注股客");
                            }
                        }));
                break;
        }
    }

    /**
     * Public so other code can mark the screen as changed; in this file it is called only from
     * onActivityResult.
     */
    public void setModifid(boolean modifid) {
        isModifid = modifid;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request code 1 counts. Other results leave the flag as it was, and
        // nothing in this file clears it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setModifid(true);
        }
    }

    /**
     * Uploads the adapter's pending settings, and isFinish decides whether a successful save also
     * closes the screen. The back key and the left button pass true, the right button false.
     */
    public void setSecondMenu(final CalneToBaseAdapter adapter, final boolean isFinish) {
        ArrayList<ReferenceSetting> settings = null;
        SetReferencePushRichParam.Type upLoadType = null;
        // TYPE_REFERENCE and TYPE_PUSH have no case here, so settings stays null and the method
        // only finishes or returns.
        switch (type) {
            case TYPE_REFERENCE_MEMBER:
                settings = ((MemberReferencePushAdapter) adapter).getSettings();
                upLoadType = SetReferencePushRichParam.Type.REFERENCE;
                break;
            case TYPE_PUSH_MEMBER:
                settings = ((MemberReferencePushAdapter) adapter).getSettings();
                upLoadType = SetReferencePushRichParam.Type.PUSH;
                break;
            case TYPE_REFERENCE_SERVICE:
                settings = ((ServiceReferencePushAdapter) adapter).getSettings();
                upLoadType = SetReferencePushRichParam.Type.REFERENCE;
                break;
        }

        // With nothing to send, no request is made and the loading dialog never appears.
        if (settings == null || settings.size() == 0 || upLoadType == null) {
            if(isFinish){
                finish();
            }
            return;
        }

        // The whole settings list goes up as one JSON string in a single request.
        String data = Json.get().toJson(settings);
        BaseApplication.liteHttp.executeAsync(new SetReferencePushRichParam(upLoadType, data)
                .setHttpListener(new HttpListener<ReferSettingResult>() {
                    @Override
                    public void onStart(AbstractRequest<ReferSettingResult> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ReferSettingResult data, Response<ReferSettingResult> response) {
                        super.onSuccess(data, response);
                        dismissLoadingDialog();
                        // A save counts only when the reply carries a non-empty list. A reply with
                        // an empty list gets the failure toast, and the screen stays open even
                        // when isFinish is set.
                        if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                            ShowToast("已保存", Toast.LENGTH_SHORT);
                            switch (type) {
                                case TYPE_REFERENCE_MEMBER:
                                    ((MemberReferencePushAdapter) adapter).clearSettings(data.getData().getList());
                                    break;
                                case TYPE_PUSH_MEMBER:
                                    ((MemberReferencePushAdapter) adapter).clearSettings(data.getData().getList());
                                    break;
                                case TYPE_REFERENCE_SERVICE:
                                    ((ServiceReferencePushAdapter) adapter).clearSettings(data.getData().getList());
                                    break;
                            }
                            if (isFinish) {
                                finish();
                            } else {
                                // The screen stays open, so the save text is hidden now that the
                                // edits are stored.
                                topbar.showRightText(false, "");
                            }
                        } else {
                            ShowToast("保存失败，请稍后再试", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ReferSettingResult> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        // clearSettings is not called on failure, so the adapter keeps what it
                        // held and a later save reads it again.
                        ShowToast("保存失败，请稍后再试", Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void onChanged(int num) {
        if (num == 0) {
            // The update goes through runOnUiThread so the top bar is changed on the main thread
            // whatever thread the adapter calls from; on the main thread it runs at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    topbar.showRightText(false, "");
                }
            });
        } else if (num > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    topbar.showRightText(true, "保存");
                }
            });
        }
    }
}
