package com.calneto.mobile.activity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.activity.fragment.StockTalkFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.Discusses;
import com.calneto.mobile.model.MyStock;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.menber.DeleteMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostDiscussRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import java.util.Timer;

import org.afinal.simplecache.ACache;

public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {
    ArrayList<Timer> timers;
    ArrayList<Timer> zhibiaoTimers;
    Discusses.Discuss discuss;

    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }

    OnScrollListener listener;
    StockBase base;
    MyStock myStock;
    boolean isMyStock;

    StockTalkFragment stockTalkFragment;
    String targetUid = "";
    @Bind(R.id.stock_detail_add)
    TextView stockDetailAdd;
    @Bind(R.id.stock_detail_talk)
    EditText stockDetailTalk;

    private String code;

    private void deleteMystock() {
        if (this !=null && ! this.isFinishing()) {
            loadingDialog.show();
        }
        BaseApplication.liteHttp.executeAsync(new DeleteMyStockRichParam(code).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (StockDetailActivity.this !=null && ! StockDetailActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Any non-null response body counts as a successful delete here; its code is not
                // checked, unlike sendContent.
                if (baseData != null) {
                    ShowToast("删除成功!", Toast.LENGTH_SHORT);
                    stockDetailAdd.setText("加自选");
                    myStock = null;
                    stockDetailAdd.setTextColor(getResources().getColor(R.color.white));
                    stockDetailAdd.setBackgroundColor(getResources().getColor(R.color.home_ask_blue));
                    isMyStock = false;
                    // RESULT_OK tells the caller the watchlist changed, so it can refresh its own
                    // list.
                    setResult(Activity.RESULT_OK);
                    // The local watchlist cache is only touched when a login key exists; without
                    // one, only the button and the result change.
                    if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                        ACache aCache = ACache.get(StockDetailActivity.this);
                        // The cached list is keyed per member, so the "my_stock_list_" key must
                        // match the one used wherever the watchlist cache is read and written.
                        ArrayList<MyStocks.MyStock> myStockList = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                        if (myStockList != null) {
                            // The entry is removed before re-putting; only the first row whose
                            // stock code equals code is dropped, so a duplicate code stays cached.
                            aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                            for (int i = 0; i < myStockList.size(); i++) {
                                if (code.equals(myStockList.get(i).getStock_code())) {
                                    myStockList.remove(i);
                                    break;
                                }
                            }
                        } else {
                            // With no cached list, an empty list is still stored, so later readers
                            // find an empty watchlist instead of null.
                            myStockList = new ArrayList<>();
                        }
                        aCache.put("my_stock_list_" + BaseApplication.getMember_id(), myStockList);
                    }
                } else {
                    ShowToast("删除失败，请稍后重试!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if (StockDetailActivity.this !=null && ! StockDetailActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                ShowToast("删除失败，请稍后重试!", Toast.LENGTH_SHORT);
            }
        }));

    }
    public void sendContent(final String content) {
        // Only an exactly empty string is skipped; whitespace-only text is still sent.
        if ("".equals(content)) return;
        SensitiveWordFilter filter = new SensitiveWordFilter(this);
        // Any sensitive word found blocks the post, and the toast lists the words joined by
        // commas.
        Set<String> sensitiveWords = filter.getSensitiveWord(content, 2);
        if(sensitiveWords!=null && sensitiveWords.size()>0){
            ShowToast("评论中包含敏感词 "+ StringUtil.join(sensitiveWords,","),Toast.LENGTH_SHORT);
            return;
        }
        BaseApplication.liteHttp.executeAsync(new PostDiscussRichParam(code, content, targetUid + "").setHttpListener(new HttpListener<BaseData<Integer>>() {

            @Override
            public void onSuccess(BaseData<Integer> integerBaseData, Response<BaseData<Integer>> response) {

                super.onSuccess(integerBaseData, response);
                // Only a response code of 1 counts as success; any other code shows the failure
                // toast.
                if (integerBaseData != null && integerBaseData.getCode() == 1) {
                    ShowToast("评股成功", Toast.LENGTH_SHORT);
                    // With no discuss set, the post is a top-level comment added to the fragment;
                    // otherwise it is a reply attached to discuss as a child.
                    if (discuss == null) {
                        Discusses.Discuss discuss1 = new Discusses.Discuss();
                        discuss1.setBb_content(content);
                        // Time is stored in seconds, so 1700000000123 ms becomes 1700000000.
                        discuss1.setBb_time(new Date().getTime() / 1000);
                        discuss1.setMember_avatar(BaseApplication.getAvatarUrl());
                        discuss1.setMember_id(BaseApplication.getMember_id());
                        // The new comment's id is the integer returned by the server.
                        discuss1.setBb_id(integerBaseData.getData());
                        discuss1.setSeller_type(BaseApplication.getSellerType());
                        discuss1.setMember_name(BaseApplication.getUsername());
                        if (stockTalkFragment != null)
                            stockTalkFragment.addNewDiscuss(discuss1);
                    } else {
                        Discusses.Discuss discuss1 = new Discusses.Discuss();
                        discuss1.setBb_content(content);
                        discuss1.setBb_time(new Date().getTime() / 1000);
                        discuss1.setMember_avatar(BaseApplication.getAvatarUrl());
                        discuss1.setMember_id(BaseApplication.getMember_id());
                        discuss1.setSeller_type(BaseApplication.getSellerType());
                        discuss1.setBb_id(integerBaseData.getData());
                        discuss1.setMember_name(BaseApplication.getUsername());
                        // A reply list is created on first reply, so getChild() may be null for a
                        // comment with no replies yet.
                        if (discuss.getChild() != null) {
                            discuss.getChild().add(discuss1);
                        } else {
                            ArrayList<Discusses.Discuss> list = new ArrayList<>();
                            discuss.setChild(list);
                            list.add(discuss1);
                        }
                        if (stockTalkFragment != null)
                            stockTalkFragment.update();
                        // The reply target is cleared after one reply, so the next send is
                        // top-level unless setDiscuss is called again.
                        discuss = null;
                    }
                    stockDetailTalk.setText("");
                    // targetUid is reset with the text box, so a later post does not reuse the
                    // previous reply target.
                    targetUid = "";
                    try {
                        // peekDecorView returns null if the window has no decor view yet, in which
                        // case the keyboard is left as is.
                        View view = getWindow().peekDecorView();
                        if (view != null) {
                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    ShowToast("评股失败，请稍后再试", Toast.LENGTH_SHORT);
                }
                // The comment event is logged after every server response, whether the post
                // succeeded or not.
                MobclickAgent.onEvent(StockDetailActivity.this,"user_comment");
            }

            @Override
            public void onFailure(HttpException error, Response<BaseData<Integer>> response) {
                super.onFailure(error, response);
                ShowToast("评股失败，请稍后再试", Toast.LENGTH_SHORT);
            }


        }));

    }



    /**
     * 关闭定时器
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }

    public void stopZhibiaoTimer() {
        if (zhibiaoTimers != null) {
            for (Timer timer : zhibiaoTimers) {
                timer.cancel();
            }
        }

    }

    public EditText getTalkEdit() {
        return stockDetailTalk;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * Set before sendContent to make the next post a reply to this comment; null makes it
     * top-level.
     */
    public void setDiscuss(Discusses.Discuss discuss) {
        this.discuss = discuss;
    }

    @OnClick({R.id.flag_miaoji, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flag_miaoji:
                // Before the stock data is loaded there is no code to pass, so the tap is ignored.
                if (base == null) {
                    return;
                }
                startActivity(new Intent(this, StockStratagemHotListActivity.class).putExtra("PARAM_STOCK_CODE", base.getFcode()));
                break;
            case R.id.more:
                // Both the fcode and scode of the loaded stock are passed, so this also waits for
                // base to be set.
                if (base == null) {
                    return;
                }
                startActivity(new Intent(this, StockDataActivity.class).putExtra("code", base.getFcode()).putExtra("scode", base.getScode()));
                break;
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }
}
