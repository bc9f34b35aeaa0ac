/*
 * Shows the logged-in user's message categories in a pull-to-refresh list, refetching the first
 * page on each resume and after a successful login. Tapping a row clears its unread badge and
 * opens NewMessageSecondActivity. Long-pressing a row offers pin/unpin and delete; each is an
 * async request through BaseApplication.liteHttp whose success updates the adapter's list in place
 * or triggers a reload. The top-bar right button opens a popup whose callbacks store the
 * "MESSAGE_VIBRATOR" flag and install a matching default push notification builder. The adapter
 * reports row taps and long presses back to the activity through the listener interface, passing
 * the row's bean.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MessageCategory;
import com.calneto.mobile.net.request.menber.ClearMessageCategoryTopRichParam;
import com.calneto.mobile.net.request.menber.DeleteMessageCategoryRichParam;
import com.calneto.mobile.net.request.menber.GetMessageCategoryRichParam;
import com.calneto.mobile.net.request.menber.SetMessageCategoryTopRichParam;
import com.calneto.mobile.utils.HtmlFilter;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.MessageCenterMenuPopwindow;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class NewMessageCenter extends BaseFragmentActivity implements MessageCenterMenuPopwindow.IOnMessageCenterMenuPopClickLisenter, CalneToBaseAdapter.IOnClickLisetner {

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;
    /**
     * Owns the category list that setTop, delete and onClick0 change directly before calling
     * notifyDataSetChanged.
     */
    MessageCategoryAdapter adapter;
    /**
     * Created on the first right-button click and reused after that.
     */
    MessageCenterMenuPopwindow popwindow;

    /**
     * One request asks for up to 1000 categories, and pull-up loading is switched off, so the
     * whole list arrives as page 1.
     */
    int pageSize = 1000;
    /**
     * Only ever set to 1 in this class, so the load-more branches in initData run only if a caller
     * passes another page.
     */
    int currentPage = 1;
    /**
     * 消息列表界面
     * 右上角通知设置弹窗
     *
     * @param savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center2);
        ButterKnife.bind(this);
        initView();


        // With no stored key the login screen is opened. onResume still sends the list request at
        // this point, and the login result is handled in onActivityResult.
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches page 1 every time the activity comes back to the foreground, including when
        // NewMessageSecondActivity closes.
        initData(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login reloads the list. Any other result, such as the user backing out,
        // closes the message center.
        if (requestCode == LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                initData(1);
            } else {
                finish();
            }
        }
    }

    private void initView() {
        adapter = new MessageCategoryAdapter(this, this);
        listview.setAdapter(adapter);
        // Only pull-down refresh is active; onLoadMore is left empty.
        listview.setCanPullUp(false);
        empty.setText("请稍等，云数据加载中");
        // The empty view shows while the adapter has no rows. It starts with the loading text, and
        // initData replaces that text once any response or failure arrives.
        listview.setEmptyView(empty);
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                if (popwindow == null) {
                    popwindow = new MessageCenterMenuPopwindow(NewMessageCenter.this, NewMessageCenter.this);
                }
                // Passes the stored vibration flag to the popup, defaulting to false when it was
                // never saved.
                popwindow.showPopupWindow(topbar.getRightView(), SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("MESSAGE_VIBRATOR", false));
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

                // A pull-down refresh resets to page 1 and also broadcasts the "SUPERTOAST_SHOW"
                // action.
                currentPage = 1;
                initData(currentPage);
                sendBroadcast(new Intent().setAction("SUPERTOAST_SHOW"));
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
    }

    /**
     * 获取用户消息分类列表
     */
    private void initData(final int currentPage) {
        // The currentPage parameter shadows the field. The callbacks below test the value captured
        // for this request, so a finished request closes the spinner for the gesture that started
        // it.
        BaseApplication.liteHttp.executeAsync(new GetMessageCategoryRichParam(currentPage, pageSize).setHttpListener(new HttpListener<MessageCategory>() {
            @Override
            public void onSuccess(MessageCategory messageCategory, Response<MessageCategory> response) {
                super.onSuccess(messageCategory, response);
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(0);
                } else {
                    refreshLayout.loadmoreFinish(0);
                }
                if (messageCategory != null) {
                    // A null body, missing list or empty list leaves the adapter's current rows
                    // unchanged rather than clearing them.
                    if (messageCategory.getData() != null && messageCategory.getData().getList() != null && messageCategory.getData().getList().size() != 0) {
                        if (currentPage == 1) {
                            // Page 1 replaces the rows and later pages are appended.
                            adapter.setData(messageCategory.getData().getList());
                        } else {
                            adapter.addData(messageCategory.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs after every successful response, so the empty view only shows this text
                // once loading is over.
                empty.setText("您还没有任何消息");
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCategory> response) {
                super.onFailure(e, response);
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(0);
                } else {
                    refreshLayout.loadmoreFinish(0);
                }
                empty.setText("您还没有任何消息");
            }
        }));
    }


    /**
     * 设置置顶
     *
     * @param messageCategoryBean
     */
    private void setTop(final MessageCategory.MessageCategoryBean messageCategoryBean) {
        showLoadingDialog();
        // The category is identified to the server by its tags value.
        BaseApplication.liteHttp.executeAsync(new SetMessageCategoryTopRichParam(messageCategoryBean.getTags()).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                dismissLoadingDialog();
                // A reply counts as success only when its data string is non-empty. A null or
                // empty body gets the same failure toast as a network error.
                if (baseStringData != null && !TextUtils.isEmpty(baseStringData.getData())) {
                    ShowToast("置顶成功", Toast.LENGTH_SHORT);
                    // Marking the bean "1" makes the next long press offer unpin instead of pin.
                    messageCategoryBean.setIs_top("1");
                    // Moves the pinned bean to the front without a reload: indexOf finds it by
                    // equals, remove(int) returns it, and add(0, …) reinserts it, so pinning C in
                    // [A, B, C] gives [C, A, B].
                    adapter.getData().add(0, adapter.getData().remove(adapter.getData().indexOf(messageCategoryBean)));
                    adapter.notifyDataSetChanged();
                }else {
                    ShowToast("置顶失败，请稍后再试", Toast.LENGTH_SHORT);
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
     * 取消置顶
     *
     * @param messageCategoryBean
     */

    private void clearTop(final MessageCategory.MessageCategoryBean messageCategoryBean) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new ClearMessageCategoryTopRichParam(messageCategoryBean.getTags()).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                dismissLoadingDialog();
                if (baseStringData != null && !TextUtils.isEmpty(baseStringData.getData())) {
                    ShowToast("取消置顶成功", Toast.LENGTH_SHORT);
                    // "2" is the unpinned state. onClick1 then shows the pin label again.
                    messageCategoryBean.setIs_top("2");
                    // The row's old position is not kept on the client, so page 1 is refetched and
                    // the server's order puts the row back.
                    currentPage = 1;
                    initData(currentPage);

                }else {
                    ShowToast("取消置顶失败，请稍后再试", Toast.LENGTH_SHORT);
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
     * 删除
     *
     * @param messageCategoryBean
     */

    private void delete(final MessageCategory.MessageCategoryBean messageCategoryBean) {
        showLoadingDialog();
        // Deletion sends both the category tags and its message_id.
        BaseApplication.liteHttp.executeAsync(new DeleteMessageCategoryRichParam(messageCategoryBean.getTags(), messageCategoryBean.getMessage_id()).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                dismissLoadingDialog();
                if (baseStringData != null && !TextUtils.isEmpty(baseStringData.getData())) {
                    ShowToast("删除成功", Toast.LENGTH_SHORT);
                    // The row is removed locally by object equality, with no refetch.
                    adapter.getData().remove(messageCategoryBean);
                    adapter.notifyDataSetChanged();
                }else {
                    ShowToast("删除失败，请稍后再试", Toast.LENGTH_SHORT);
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


    /**
     * 通知设置弹窗点击监听
     */

    /**
     * 打开通知震动
     */
    @Override
    public void onOpenClick() {
        // The flag is stored before the builder is set up, so an exception below still leaves the
        // preference switched on.
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("MESSAGE_VIBRATOR", true);
        try {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(NewMessageCenter.this);
            builder.statusBarDrawable = R.drawable.jpush_notification_icon;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
            // Adds vibration to lights and sound. onCloseClick builds the same notification but
            // without DEFAULT_VIBRATE.
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            JPushInterface.setDefaultPushNotificationBuilder(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭通知震动
     */
    @Override
    public void onCloseClick() {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("MESSAGE_VIBRATOR", false);
        try {
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(NewMessageCenter.this);
            builder.statusBarDrawable = R.drawable.jpush_notification_icon;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
            builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
            JPushInterface.setDefaultPushNotificationBuilder(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 列表items点击监听
     */

    @Override
    public void onClick0(View v, Object data) {
        final MessageCategory.MessageCategoryBean messageCategoryBean = (MessageCategory.MessageCategoryBean) data;
        // Zeroing the count hides the row's badge at once, because bindData hides the badge for
        // values of 0 or less.
        messageCategoryBean.setMessage_num("0");
        adapter.notifyDataSetChanged();
        // The next screen receives the category's title, tags and message_id as extras.
        Intent intent = new Intent(NewMessageCenter.this, NewMessageSecondActivity.class);
        intent.putExtra("title", messageCategoryBean.getTitle());
        intent.putExtra("tags", messageCategoryBean.getTags());
        intent.putExtra("message_id", messageCategoryBean.getMessage_id());
        startActivity(intent);
    }

    /**
     * 列表items长按点击监听
     */

    @Override
    public void onClick1(View v, Object data) {
        final MessageCategory.MessageCategoryBean messageCategoryBean = (MessageCategory.MessageCategoryBean) data;
        // is_top maps to the menu label: empty or "2" gives pin and "1" gives unpin. Any other
        // value keeps the pin label set here.
        String text = "置顶";
        final String finalText;
        if(TextUtils.isEmpty(messageCategoryBean.getIs_top())){
            text = "置顶";

        }else if ("1".equals(messageCategoryBean.getIs_top())) {
            text = "取消置顶";

        }else if ("2".equals(messageCategoryBean.getIs_top())) {
            text = "置顶";
        }
        // The label is copied into a final local so the anonymous listener below can read it.
        finalText = text;
        new ActionSheetDialog(NewMessageCenter.this).builder().
                addSheetItem(finalText, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Of the two possible labels, only the unpin label contains "取消", so the
                        // label alone decides between clearTop and setTop.
                        if (finalText.contains("取消")) {
                            clearTop(messageCategoryBean);
                        } else {
                            setTop(messageCategoryBean);
                        }

                    }

                    @Override
                    public void onIconClick(int which) {

                    }
                }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                delete(messageCategoryBean);
            }

            @Override
            public void onIconClick(int which) {

            }
        }).show();
    }

    @Override
    public void onClick2(View v, Object data) {

    }

    /**
     * 内部适配器
     */
    class MessageCategoryAdapter extends CalneToBaseAdapter<MessageCategory.MessageCategoryBean> {

        /**
         * The listener receives onClick0 for taps and onClick1 for long presses, each with the
         * row's bean.
         */
        public MessageCategoryAdapter(Context context, IOnClickLisetner<MessageCategory.MessageCategoryBean> lisetner) {
            super(context, lisetner);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag, so view lookup and binding
            // happen only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_first, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            bindData(viewHolder, position);

            // Listeners are reattached on every getView. They capture the current position, so a
            // recycled view reports the bean it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner != null) {
                        lisetner.onClick0(v, datas.get(position));
                    }
                }
            });

            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (lisetner != null) {
                        lisetner.onClick1(v, datas.get(position));
                    }
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire for it.
                    return true;
                }
            });

            return convertView;
        }

        /**
         * 填充数据到 item
         *
         * @param viewHolder
         * @param position
         */

        private void bindData(ViewHolder viewHolder, int position) {
            // On a null list or null bean the method returns early, and a recycled row keeps
            // showing its previous contents.
            if (datas == null) {
                return;
            }
            MessageCategory.MessageCategoryBean messageCategoryBean = datas.get(position);
            if (messageCategoryBean == null) {
                return;
            }
            ImageLoaderUtil.load(mContext, messageCategoryBean.getImg(), viewHolder.img, R.mipmap.default_avatar);
            viewHolder.title.setText(messageCategoryBean.getTitle());
            viewHolder.content.setText(HtmlFilter.delHTMLTag(messageCategoryBean.getContent()));
            try {
                // The time string must parse as a long. A value that does not parse, or any
                // exception from formatting, leaves the time blank.
                long time = Long.parseLong(messageCategoryBean.getTime());
                viewHolder.time.setText(TimeUtil.getDate4(time, "HH:mm", "MM-dd", "yyyy-MM-dd"));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.time.setText("");
            }
            try {
                // Badge rule: counts above 99 show "99+", 1 to 99 show the raw string, and 0,
                // negative or non-numeric values hide the badge. For example, "150" shows "99+",
                // "7" shows "7", and "" hides it.
                int number = Integer.parseInt(messageCategoryBean.getMessage_num());
                if(number > 99) {
                    viewHolder.number.setVisibility(View.VISIBLE);
                    viewHolder.number.setText("99+");
                }else{
                    if (number > 0) {
                        viewHolder.number.setVisibility(View.VISIBLE);
                        viewHolder.number.setText(messageCategoryBean.getMessage_num());
                    } else {
                        viewHolder.number.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.number.setVisibility(View.GONE);
            }

        }

        /**
         * 缓存 item 使用的 view
         */
        class ViewHolder {
            @Bind(R.id.img)
            CircleImageView img;
            @Bind(R.id.number)
            TextView number;
            @Bind(R.id.title)
            TextView title;
            @Bind(R.id.content)
            TextView content;
            @Bind(R.id.time)
            TextView time;

            /**
             * Fills the holder's fields from the inflated row view through its view binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
