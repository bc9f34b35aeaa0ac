/*
 * Shows the signed-in user's message categories in a pull-to-refresh list and lets the user pin,
 * unpin or delete them. onCreateView binds the views, initView registers a count receiver and
 * builds the adapter over mDataList, and initData then fills that list from the server when a
 * login key exists. Long-press actions go to the server first and change the local list only after
 * a reply with non-empty data. Broadcasts reset or decrement the unread counts held in the shared
 * list. Menu callbacks store a vibration preference and install a matching default JPush
 * notification builder.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.NewMessageSecondActivity;
import com.calneto.mobile.activity.ReferenceActivity;
import com.calneto.mobile.activity.adapter.MessageCategoryAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MessageCategory;
import com.calneto.mobile.net.request.menber.ClearMessageCategoryTopRichParam;
import com.calneto.mobile.net.request.menber.DeleteMessageCategoryRichParam;
import com.calneto.mobile.net.request.menber.GetMessageCategoryRichParam;
import com.calneto.mobile.net.request.menber.SetMessageCategoryTopRichParam;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.MessageCenterMenuPopwindow;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 新消息中心列表
 */
public class NewMessageCenterFragment extends BaseFragment3 implements MessageCenterMenuPopwindow.IOnMessageCenterMenuPopClickLisenter{

    @Bind(R.id.listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty)
    TextView mEmptyText;
    /**
     * Created in initView over mDataList; setTop and delete edit the list through getData() and
     * then notify the adapter.
     */
    public MessageCategoryAdapter mAdapter;

    /**
     * One request of up to 1000 entries is the only page ever asked for, and pull-up loading is
     * switched off in initView.
     */
    int pageSize = 1000;
    /**
     * Only ever reset to 1 here; initData's parameter shadows this field, so the argument passed
     * in decides between refresh and load-more handling.
     */
    int currentPage = 1;
    /**
     * Backing list handed to the adapter. initData clears and refills it, and the receiver edits
     * its rows in place.
     */
    List<MessageCategory.MessageCategoryBean> mDataList;
    /**
     * Hosting activity, cast in onCreateView; used for the login check, the view pager switch and
     * the unread badges.
     */
    ReferenceActivity mRefActivity;
    /**
     * Registered in initView and unregistered in onDestroyView, which then nulls it.
     */
    MemberSetAllNumberReceiver mNumberReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reuses the root view held in a weak reference across view recreations. A surviving view is
     * first detached from its old parent, because a view that still has a parent cannot be added
     * to a new container. Binding, initView and the first load run on every call, so a fresh
     * receiver and adapter are built each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.new_message_center_fragment, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        mRefActivity = (ReferenceActivity) getActivity();
        initView();
        // The list is requested only when a login key is present; otherwise the empty text keeps
        // its loading message.
        if (!StringUtil.isEmpty(BaseApplication.getKey()))
            initData(1);
        return mRootView.get();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, which runs again on the next onCreateView.
        // Nulling the field stops onDestroy from unregistering the same receiver a second time.
        ButterKnife.unbind(this);
        if (mNumberReceiver != null) {
            getActivity().unregisterReceiver(mNumberReceiver);
            mNumberReceiver = null;
        }
    }

    /**
     * Registers the count receiver for both actions and builds the adapter. In the adapter,
     * onClick0 opens the category with its row position, onClick1 opens the long-press menu, and
     * onClick2 does nothing.
     */
    private void initView() {
        mNumberReceiver = new MemberSetAllNumberReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MEMBER_SET_ALL_NUMBER");
        intentFilter.addAction("MESSAGE_SET_NUMBER");
        getActivity().registerReceiver(mNumberReceiver, intentFilter);
        mDataList = new ArrayList<>();
        mAdapter = new MessageCategoryAdapter(getActivity(), mDataList, new MessageCategoryAdapter.IOnClickListener<MessageCategory.MessageCategoryBean>() {
            @Override
            public void onClick0(View v, MessageCategory.MessageCategoryBean file, int position) {
                itemClick(file, position);
            }

            @Override
            public void onClick1(View v, MessageCategory.MessageCategoryBean file) {
                longClick(file);
            }

            @Override
            public void onClick2(View v, MessageCategory.MessageCategoryBean file) {

            }
        });
        mListView.setAdapter(mAdapter);
        // onLoadMore is empty, so pull-up is turned off and only a pull-down refresh reloads the
        // list.
        mListView.setCanPullUp(false);
        // Shown while the first request is pending. initData replaces it with the no-messages text
        // when the reply is empty or the request fails, and it is visible only while the adapter
        // has no rows.
        mEmptyText.setText("请稍等，云数据加载中");
        mListView.setEmptyView(mEmptyText);
        mRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh resets to page 1, so initData clears and reloads the list. Without a
                // key no request is made, but the broadcast below is still sent.
                if (!StringUtil.isEmpty(BaseApplication.getKey())) {
                    currentPage = 1;
                    initData(currentPage);
                }
                getActivity().sendBroadcast(new Intent().setAction("SUPERTOAST_SHOW"));
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    /**
     * The response handling branches on the page the request was made for. Page 1 ends the refresh
     * animation and replaces the list, and any other page ends the load-more animation and
     * appends. The isAdded check stops the callback when the fragment has already left its
     * activity while the request was in flight.
     */
    private void initData(final int currentPage) {
        BaseApplication.liteHttp.executeAsync(new GetMessageCategoryRichParam(currentPage, pageSize).setHttpListener(new HttpListener<MessageCategory>() {
            @Override
            public void onSuccess(MessageCategory messages, Response<MessageCategory> response) {
                super.onSuccess(messages, response);
                if (!isAdded()) return;
                if (currentPage == 1) {
                    mRefreshLayout.refreshFinish(0);
                } else {
                    mRefreshLayout.loadmoreFinish(0);
                }
                // An empty or missing list in the reply leaves the current rows untouched and only
                // changes the empty text. On refresh this means old rows stay on screen.
                if (messages == null || messages.getData() == null || messages.getData().getList() == null || messages.getData().getList().size() == 0) {
                    mEmptyText.setText("您还没有任何消息");
                } else {
                    if (currentPage == 1) {//刷新
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mDataList.addAll(messages.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCategory> response) {
                super.onFailure(e, response);
                if (!isAdded()) return;
                if (currentPage == 1) {
                    mRefreshLayout.refreshFinish(0);
                } else {
                    mRefreshLayout.loadmoreFinish(0);
                }
                mEmptyText.setText("您还没有任何消息");
            }
        }));
    }

    /**
     * Shows the loading dialog, and both outcomes dismiss it. On success the bean is marked is_top
     * "1" and moved to the head of the adapter's list without refetching. For example, pinning the
     * row at index 3 removes it there and inserts it at 0, so the old rows 0–2 shift to 1–3. A
     * null reply or empty data string counts as failure, just like a network error.
     */
    private void setTop(MessageCategory.MessageCategoryBean messageCategoryBean) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new SetMessageCategoryTopRichParam(messageCategoryBean.getTags()).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                dismissLoadingDialog();
                if (baseStringData == null || TextUtils.isEmpty(baseStringData.getData())) {
                    ShowToast("置顶失败，请稍后再试", Toast.LENGTH_SHORT);
                } else {
                    ShowToast("置顶成功", Toast.LENGTH_SHORT);
                    messageCategoryBean.setIs_top("1");
                    mAdapter.getData().add(0, mAdapter.getData().remove(mAdapter.getData().indexOf(messageCategoryBean)));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("置顶失败，请稍后再试", Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * Unlike setTop, a successful unpin marks the bean "2" and reloads page 1 from the server
     * instead of reordering locally. The new position of the entry therefore comes from the
     * server's ordering.
     */
    private void clearTop(MessageCategory.MessageCategoryBean messageCategoryBean) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new ClearMessageCategoryTopRichParam(messageCategoryBean.getTags()).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                dismissLoadingDialog();
                if (baseStringData == null || TextUtils.isEmpty(baseStringData.getData())) {
                    ShowToast("取消置顶失败，请稍后再试", Toast.LENGTH_SHORT);
                } else {
                    ShowToast("取消置顶成功", Toast.LENGTH_SHORT);
                    messageCategoryBean.setIs_top("2");
                    currentPage = 1;
                    initData(currentPage);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("取消置顶失败，请稍后再试", Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * 删除消息
     * 先删除服务器上的再删除本地
     *
     * @param messageCategory
     */
    private void delete(MessageCategory.MessageCategoryBean messageCategory) {
        // The row is removed locally only after the server reply carries a non-empty data string.
        // List.remove(Object) matches by equals, so the bean passed in must be equal to an element
        // of the adapter's data.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new DeleteMessageCategoryRichParam(messageCategory.getTags(), messageCategory.getMessage_id()).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                dismissLoadingDialog();
                if (baseStringData == null || TextUtils.isEmpty(baseStringData.getData())) {
                    ShowToast("删除失败，请稍后再试", Toast.LENGTH_SHORT);
                } else {
                    ShowToast("删除成功", Toast.LENGTH_SHORT);
                    mAdapter.getData().remove(messageCategory);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("删除失败，请稍后再试", Toast.LENGTH_SHORT);
            }
        }));
    }

    private static final int REQUEST_LOGIN_CODE = 1;
    /**
     * With a login key it returns true and does nothing else. Without one it opens LoginActivity
     * for result, unless the host's mIsShow is set. After 150 ms it switches the host's pager to
     * page 0 without animation, and it returns false at once, before that switch runs.
     */
    private boolean isLogin() {
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            if (mRefActivity != null && !mRefActivity.mIsShow) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intent, REQUEST_LOGIN_CODE);
            }
            // new Handler() binds to the calling thread's looper, so this method must be called on
            // a looper thread such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRefActivity != null && mRefActivity.mViewPager != null) {
                        mRefActivity.mViewPager.setCurrentItem(0, false);
                    }
                }
            }, 150);
            return false;
        }
        return true;
    }

    @Override
    public void onOpenClick() {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("MESSAGE_VIBRATOR", true);
        try {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getActivity());
            builder.statusBarDrawable = R.drawable.jpush_notification_icon;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失
            builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动与指示灯都要
            JPushInterface.setDefaultPushNotificationBuilder(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCloseClick() {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("MESSAGE_VIBRATOR", false);
        try {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getActivity());
            builder.statusBarDrawable = R.drawable.jpush_notification_icon;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失
            builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;  //设置为铃声与指示灯，不震动
            JPushInterface.setDefaultPushNotificationBuilder(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击进入相应的分类
    private void itemClick(Object o, int position) {
        // Passes the title, tags, message_id and adapter row position (as PARAM_POSITION) to the
        // second-level message screen.
        MessageCategory.MessageCategoryBean messageCategoryBean = (MessageCategory.MessageCategoryBean) o;
        Intent intent = new Intent(getActivity(), NewMessageSecondActivity.class);
        intent.putExtra("title", messageCategoryBean.getTitle());
        intent.putExtra("tags", messageCategoryBean.getTags());
        intent.putExtra("message_id", messageCategoryBean.getMessage_id());
        intent.putExtra("PARAM_POSITION", position);
        startActivity(intent);
    }

    //长按弹出菜单
    private void longClick(Object o) {
        // The menu label comes from is_top: only "1" gives 取消置顶 (unpin), while empty, "2" or any
        // other value gives 置顶. The click later branches on whether the label contains 取消, so the
        // label and the action cannot disagree. For example, is_top "1" leads to clearTop and
        // is_top "2" leads to setTop.
        final MessageCategory.MessageCategoryBean bean = (MessageCategory.MessageCategoryBean) o;
        String text = "";
        if (TextUtils.isEmpty(bean.getIs_top())) {
            text = "置顶";
        } else if ("1".equals(bean.getIs_top())) {
            text = "取消置顶";
        } else if ("2".equals(bean.getIs_top())) {
            text = "置顶";
        } else {
            text = "置顶";
        }
        final String finalText = text;
        new ActionSheetDialog(getActivity()).builder().
                addSheetItem(text, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (finalText.contains("取消")) {
                            clearTop(bean);
                        } else {
                            setTop(bean);
                        }
                    }
                    @Override
                    public void onIconClick(int which) {

                    }
                }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                delete(bean);
            }
            @Override
            public void onIconClick(int which) {

            }
        }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when onDestroyView has not already done so and nulled the field.
        if(mNumberReceiver != null) getActivity().unregisterReceiver(mNumberReceiver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRefActivity != null) {
            isLogin();
            if (StringUtil.isEmpty(BaseApplication.getKey())) return;
            mRefActivity.getRefMsgSum();
        }
        if (isVisibleToUser) {
            if (StringUtil.isEmpty(BaseApplication.getKey())) return;
            currentPage = 1;
            initData(currentPage);
        }
    }

    /**
     * Keeps the unread counts in mDataList in step with other screens: one action clears every
     * count, the other lowers a single row's count.
     */
    class MemberSetAllNumberReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Sets every row's message_num to "0" and hides both unread badges on the host
            // activity. With an empty list, only the badges are hidden.
            if ("MEMBER_SET_ALL_NUMBER".equals(intent.getAction())) {
                if (mDataList != null && mDataList.size() > 0) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        MessageCategory.MessageCategoryBean bean = mDataList.get(i);
                        bean.setMessage_num("0");
                        mDataList.set(i,bean);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                if (mRefActivity != null) {
                    mRefActivity.mReferenceSum.setVisibility(View.GONE);
                    mRefActivity.mMessageSum.setVisibility(View.GONE);
                }
            }
            if ("MESSAGE_SET_NUMBER".equals(intent.getAction())) {
                try {
                    // A missing position extra defaults to row 0. A count of "3" becomes "2",
                    // while "0" or an empty count becomes "0", so the count never goes negative.
                    // An out-of-range position or a non-numeric count throws, and the exception is
                    // printed and the broadcast ignored.
                    int position = intent.getIntExtra("position", 0);
                    MessageCategory.MessageCategoryBean bean = mDataList.get(position);
                    int num = StringUtil.isEmpty(bean.getMessage_num()) ? 0 : Integer.valueOf(bean.getMessage_num());
                    bean.setMessage_num((num>0 ? (num-1) : num) + "");
                    mDataList.set(position,bean);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
