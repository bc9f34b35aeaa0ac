/*
 * Lets the user write text to go with a forwarded live-room item and send it. onCreate binds the
 * views, asks the server how many @ALL uses remain today and wires the toolbar. It then builds the
 * adapter, loads the item passed in the intent and attaches a text watcher that keeps a character
 * counter and a sensitive-word warning up to date. The watcher's hasWarmWord flag and the @ALL
 * toggle's mIsPush value are shared state, read when the right toolbar button sends the request
 * through TranspondLiveParam. A successful send returns RESULT_OK and closes the screen.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.GetAllMemberParam;
import com.calneto.mobile.net.request.master.handle.TranspondLiveParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 转发直播间
 */
public class TranspondLiveActivity extends BaseFragmentActivity {

    /**
     * Intent extra key under which the caller passes the MasterLive.LiveEntity to forward;
     * getIntentData reads it with getSerializableExtra.
     */
    public static final String TRANSPOND_LIVE = "TRANSPOND_LIVE";

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.transpondLiveTv)
    EditText transpondLiveTv;
    @Bind(R.id.inputTextNumTv)
    TextView inputTextNumTv;
    @Bind(R.id.errorTextTv)
    TextView errorTextTv;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.at_all_text)
    TextView mAtAllText;
    @Bind(R.id.error_container)
    View mErrorContainer;
    /**
     * Data handed to the adapter; holds at most the one entity taken from the intent.
     */
    private List<MasterLive.LiveEntity> liveEntityList = new ArrayList<MasterLive.LiveEntity>();
    MasterLiveRoomAdapter masterLiveRoomAdapter;
    private MasterLive.LiveEntity liveEntity;

    private SensitiveWordFilter sensitiveWordFilter;

    /**
     * True while the last non-empty text that was checked contains sensitive words; rightClick
     * refuses to send while it is set.
     */
    private boolean hasWarmWord = false;

    private static final int UN_SELECTED_AT_ALL = 0;
    private static final int SELECTED_AT_ALL = 1;
    private int mIsPush = 2;
    private int mMasterAtAllCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transpond_live_activity);
        // Must run right after setContentView, because every later step touches bound views and
        // the request callbacks write to mAtAllText.
        ButterKnife.bind(this);
        requestAtAllSum();
        initTopBarListner();
        // Must come before getIntentData, which calls methods on masterLiveRoomAdapter and would
        // hit a null reference if the adapter were not built yet.
        initAdapterListner();
        getIntentData();
        viewListner();
        startGuide(9);
    }

    private void viewListner() {
        sensitiveWordFilter = new SensitiveWordFilter(this);
        transpondLiveTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field only resets the counter and returns before the sensitive-word
                // check.
                if (TextUtils.isEmpty(editable)) {
                    inputTextNumTv.setText("0/1000");
                    return;
                }
                // The counter shows the character count against a limit of 1000; typing "hello",
                // for example, shows 5/1000.
                inputTextNumTv.setText(editable.length() + "/1000");

                if (sensitiveWordFilter == null) {
                    return;
                }
                // Every change rescans the whole text. Any hits are joined with 、 into the warning
                // and the error container is shown; otherwise the warning is cleared and the
                // container hidden.
                Set<String> sensitiveSet = sensitiveWordFilter.getSensitiveWord(editable.toString(), 2);
                if (sensitiveSet != null && sensitiveSet.size() > 0) {
                    hasWarmWord = true;
                    String warmWords = StringUtil.join(sensitiveSet, "、");
                    errorTextTv.setText("包含敏感词" + warmWords);
                    mErrorContainer.setVisibility(View.VISIBLE);
                } else {
                    hasWarmWord = false;
                    errorTextTv.setText("");
                    mErrorContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getIntentData() {
        // Without the extra, the list stays empty and liveEntity stays null, so transpondLive
        // later returns without sending.
        liveEntity = (MasterLive.LiveEntity) getIntent().getSerializableExtra(TRANSPOND_LIVE);
        if (liveEntity == null) {
            return;
        }
        liveEntityList.clear();
        liveEntityList.add(liveEntity);
        // Limits the preview's content to two lines; notifyDataSetChanged makes the list redraw
        // with the newly added entity.
        masterLiveRoomAdapter.setContentMaxLine(2);
        masterLiveRoomAdapter.notifyDataSetChanged();
    }

    private void initAdapterListner() {
        masterLiveRoomAdapter = new MasterLiveRoomAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>() {
            @Override
            public void onClick0(View v, MasterLive.LiveEntity data) {

            }

            @Override
            public void onClick1(View v, MasterLive.LiveEntity data) {

            }

            @Override
            public void onClick2(View v, MasterLive.LiveEntity data) {

            }
        });
        // Hides the item's bottom row and top share row so it serves only as a preview; the click
        // callbacks above are empty, so the item does not respond to those clicks.
        masterLiveRoomAdapter.hideBottomLin(true);
        masterLiveRoomAdapter.hideTopShreLin(true);
        masterLiveRoomAdapter.setData(liveEntityList);

        listView.setAdapter(masterLiveRoomAdapter);
    }

    private void initTopBarListner() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                TranspondLiveActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // Checks run in order: sensitive words first, then empty text, and only when both
                // pass is the request sent.
                if (hasWarmWord) {
                    ShowToast("输入内容包含敏感词", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(transpondLiveTv.getText())) {
                    ShowToast("请先输入内容", Toast.LENGTH_SHORT);
                    return;
                }
                transpondLive();
            }
        });
    }

    private void transpondLive() {
        if (liveEntity == null) {
            return;
        }
        // Both callbacks dismiss the dialog, so it closes on every reply, whether or not the send
        // succeeded.
        showLoadingDialog();
        String content = transpondLiveTv.getText().toString().trim();
        // The entity's policy id, converted to a string, identifies the item being forwarded.
        String sourceID = String.valueOf(liveEntity.getPolicy_id());

        TranspondLiveParam parm = new TranspondLiveParam(sourceID, content, mIsPush);
        parm.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel data, Response<ApiModel> response) {
                super.onSuccess(data, response);
                // Only a reply with code 1 counts as success: it reports it, returns RESULT_OK to
                // the caller and closes the screen. Any other code just closes the dialog and
                // leaves the text in place for another try.
                if (data != null && data.getCode() == 1) {
                    ShowToast("发布成功", Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    finish();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        });
        liteHttp.executeAsync(parm);
    }

    private void requestAtAllSum() {
        GetAllMemberParam param = new GetAllMemberParam();
        param.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                // The server's count replaces the default and is shown in the label; a count of 3,
                // for example, gives @ALL(今日可用3次).
                mMasterAtAllCount = data.getData();
                mAtAllText.setText("@ALL(今日可用" + mMasterAtAllCount + "次)");
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                // On failure the label still appears with the last known count, which is 0 unless
                // an earlier reply set it, and a count of 0 keeps the toggle disabled.
                mAtAllText.setText("@ALL(今日可用" + mMasterAtAllCount + "次)");
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }

    @OnClick(R.id.at_all_text)
    void atAllClick(View view) {

        if (mMasterAtAllCount == 0) {  //今日已无@ALL可用次数
            return;
        }

        // The current state comes from the view's tag, parsed from its text form. The view must
        // already carry a tag, and a tag other than 0 or 1 leaves the state unchanged.
        int status = Integer.valueOf(view.getTag().toString());

        // Selecting turns the label blue_search and sets mIsPush to 1; deselecting restores
        // text_third_title and mIsPush 2. Two taps starting from tag 0 therefore end back at tag 0
        // with mIsPush 2.
        if (status == UN_SELECTED_AT_ALL) {  //从未选中切换到选中
            mAtAllText.setTag(SELECTED_AT_ALL);
            mAtAllText.setTextColor(getResources().getColor(R.color.blue_search));
            mIsPush = SELECTED_AT_ALL;

        } else if (status == SELECTED_AT_ALL) {  //从选中切换到未选中
            mAtAllText.setTag(UN_SELECTED_AT_ALL);
            mIsPush = 2;
            mAtAllText.setTextColor(getResources().getColor(R.color.text_third_title));
        }
    }
}
