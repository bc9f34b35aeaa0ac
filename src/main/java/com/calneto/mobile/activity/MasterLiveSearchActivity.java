/*
 * Lets the user search master live rooms by keyword and keeps a list of recently picked entries.
 * With an empty search box the list shows the search history, loaded from ACache under
 * search_master_live. Each text change with non-empty trimmed text sets masterbean.keywords and
 * calls searchData, whose results replace the displayed list. The adapter reports item clicks
 * through the three onClickN callbacks: onClick0 and onClick1 move the item to the front of
 * history and save it, onClick1 then resolves the master's type and opens the matching screen, and
 * onClick2 opens LoadingTypeActivity.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterLiveAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MasterLiveList;
import com.calneto.mobile.model.MasterType;
import com.calneto.mobile.net.request.master.MasterLiveListPamram;
import com.calneto.mobile.net.request.menber.GetMasterTypeParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class MasterLiveSearchActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<MasterLiveList.MasterLives> {

    @Bind(R.id.activity_master_search_topbar)
    CalneToTopBar activitySearchTopbar;
    @Bind(R.id.activity_master_search_edittext)
    EditText activitySearchEdittext;
    @Bind(R.id.activity_master_search_result_title)
    TextView activitySearchResultTitle;
    @Bind(R.id.activity_master_search_listview)
    ListView activitySearchListview;
    @Bind(R.id.empty)
    TextView empty;
    /**
     * Holds the latest search results; searchData points the adapter at this list and refills it
     * in place.
     */
    List<MasterLiveList.MasterLives> mSuggestListData = new ArrayList<>();
    /**
     * Most recent first, capped at 15 entries by the click handlers, and written to ACache with a
     * 360-day lifetime on every change.
     */
    ArrayList<MasterLiveList.MasterLives> history;
    MasterLiveAdapter masterLiveAdapter;
    /**
     * Clear control inside the footer view inflated in onCreate; it is shown only while there is
     * history to clear.
     */
    RelativeLayout clear;
    ACache aCache;
    MasterLiveList.MasterLives object;
    /**
     * Search parameters: the page and page size are set once in onCreate, and keywords is
     * rewritten on each text change, so every search asks for page 1 with 15 rows.
     */
    private MasterLiveListPamram.Bean masterbean = new MasterLiveListPamram.Bean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_search);
        ButterKnife.bind(this);
        // Inflated with no parent and added as a list footer, so the clear control scrolls with
        // the rows.
        View view = LayoutInflater.from(this).inflate(R.layout.view_history_search_footer, null);
        clear = (RelativeLayout) view.findViewById(R.id.clear);
        // The cursor stays hidden until onResume, after the keyboard has been dismissed.
        activitySearchEdittext.setCursorVisible(false);


        masterLiveAdapter = new MasterLiveAdapter(this, this);
        activitySearchListview.addFooterView(view);
        activitySearchListview.setAdapter(masterLiveAdapter);
        activitySearchListview.setDivider(null);
        masterbean.curpage = 1;
        masterbean.pagesize =15;
        initAction();
        // aCache and history are created in initHistory, before any click handler set up in
        // initAction can run and use them.
        initHistory();

    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // getCurrentFocus can return null when no view has focus; the resulting exception is
            // swallowed so onResume still reaches the cursor line.
            InputMethodManager inputMethodManager1 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager1.hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }

        activitySearchEdittext.setCursorVisible(true);
    }

    private void initHistory() {
        aCache = ACache.get(this);
        // A missing cache entry leaves history null; the else branch below then creates an empty
        // list so the click handlers can add to it.
        history = (ArrayList) aCache.getAsObject("search_master_live");
        // The title and the clear control are shown only for a non-empty stored history.
        if (history != null)
            if (history.size() > 0) {
                clear.setVisibility(View.VISIBLE);
                activitySearchResultTitle.setVisibility(View.VISIBLE);
            } else {
                clear.setVisibility(View.GONE);
                activitySearchResultTitle.setVisibility(View.GONE);
            }

        if (history != null) {
            masterLiveAdapter.setData(history);
            masterLiveAdapter.notifyDataSetChanged();

        } else {
            clear.setVisibility(View.GONE);
            activitySearchResultTitle.setVisibility(View.GONE);
            history = new ArrayList<>();
        }
    }

    private void initAction() {
        activitySearchTopbar.setTitle("股客直播");
        empty.setText("暂无数据");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the emptied list rather than removing the key, so the next initHistory
                // loads an empty history.
                if (history != null) {
                    history.clear();
                    aCache.put("search_master_live", history, 360 * ACache.TIME_DAY);
                    masterLiveAdapter.notifyDataSetChanged();
                }
                if (mSuggestListData != null) {
                    mSuggestListData.clear();
                    masterLiveAdapter.notifyDataSetChanged();
                }
                // Clearing the text runs the empty-input branch of onTextChanged, which shows the
                // now-empty history and hides the title; the lines after it then set the title
                // text and hide clear.
                activitySearchEdittext.setText("");
                activitySearchResultTitle.setText("搜索历史");
                clear.setVisibility(View.GONE);

            }
        });
        activitySearchTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightClick() {
                //点击按钮跳转到智能选股
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    // Request code 10 is used when no login key is stored; with a key, the next
                    // screen opens directly.
                    startActivityForResult(new Intent(MasterLiveSearchActivity.this, LoginActivity.class), 10);
                } else {
                    startActivity(new Intent(MasterLiveSearchActivity.this, AutoSelectActivity.class));

                }
            }

            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick2() {

            }
        });
        // Both touch listeners return false, so they never consume events and the views keep their
        // default touch handling.
        activitySearchListview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        activitySearchEdittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        activitySearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is trimmed and lower-cased, so " Abc " becomes "abc"; input made only
                // of whitespace counts as empty.
                String name = activitySearchEdittext.getText().toString().trim().toLowerCase();
                if (TextUtils.isEmpty(name)) {
                    activitySearchResultTitle.setText("搜索历史");
                    // Empty input switches the adapter back to history; the clear control is shown
                    // when history has entries, and otherwise the title is hidden.
                    masterLiveAdapter.setData(history);
                    masterLiveAdapter.notifyDataSetChanged();

                    if (history != null && history.size() > 0) {
                        clear.setVisibility(View.VISIBLE);
                    } else {
                        activitySearchResultTitle.setVisibility(View.GONE);
                    }

                } else {
                    masterbean.keywords = name;
                    // One search request is sent per text change while the trimmed text is
                    // non-empty.
                    searchData();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void finish() {
        try {
            InputMethodManager inputMethodManager1 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager1.hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        super.finish();
    }

    @Override
    public void onClick0(View v, MasterLiveList.MasterLives obj) {
        // Adds the item to history unless an entry with the same seller id is already there, then
        // saves. Example: with 15 entries and a new seller, index 14 is dropped and the new item
        // goes to index 0, keeping the size at 15. A seller already present keeps its position.
        boolean exist = false;
        for (MasterLiveList.MasterLives it : history) {
            if (it.getSeller_id() == obj.getSeller_id()) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            if (history.size() == 15) {
                history.remove(14);
            }
            history.add(0, obj);
        }
        aCache.put("search_master_live", history, 360 * ACache.TIME_DAY);
    }

    @Override
    public void onClick1(View v, MasterLiveList.MasterLives obj) {
        // Same history update as onClick0, with null checks on the item and on each history entry.
        if (obj == null) {
            return;
        }
        boolean exist = false;
        for (MasterLiveList.MasterLives it : history) {
            if (it != null && it.getSeller_id() == obj.getSeller_id()) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            if (history.size() == 15) {
                history.remove(14);
            }
            history.add(0, obj);
        }
        aCache.put("search_master_live", history, 360 * ACache.TIME_DAY);
        // The type lookup runs asynchronously, so the finish() call below is reached before its
        // callback; the callback then opens the next screen and calls finish() again.
        getMasterType(obj.getSeller_id());
        finish();
    }

    @Override
    public void onClick2(View v, MasterLiveList.MasterLives obj) {
        Intent intent = new Intent(this, LoadingTypeActivity.class);
        // The seller id is passed as a String under object_id, with MASTER as the load type.
        intent.putExtra("object_id", String.valueOf(obj.getSeller_id()));
        intent.putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER);
        startActivity(intent);

    }

    /**
     * Looks up the member type for a seller. onStart shows the loading dialog, and each outcome
     * dismisses it and finishes the activity.
     */
    private void getMasterType(final int sellerId) {
        BaseApplication.liteHttp.executeAsync(
                new GetMasterTypeParam(String.valueOf(sellerId))
                        .setHttpListener(new HttpListener<MasterType>() {
                            @Override
                            public void onSuccess(MasterType ret, Response<MasterType> response) {
                                super.onSuccess(ret, response);
                                dismissLoadingDialog();
                                // Any reply other than code 1 with data just closes the screen.
                                if (ret == null || ret.getCode() != 1 || ret.getData() == null) {
                                    finish();
                                    return;
                                }
                                // A member_type of "0" opens MasterInfoErrorActivity; any other
                                // value opens MasterLiveRoomActivity with the seller id as an int
                                // extra.
                                if ("0".equals(ret.getData().getMember_type())) {//未认证
                                    startActivity(new Intent(MasterLiveSearchActivity.this, MasterInfoErrorActivity.class));
                                    finish();
                                    return;
                                }
                                startActivity(new Intent(MasterLiveSearchActivity.this, MasterLiveRoomActivity.class)
                                        .putExtra("sellerId", sellerId));
                                finish();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<MasterType> response) {
                                super.onFailure(e, response);
                                dismissLoadingDialog();
                                ShowToast("数据错误!", Toast.LENGTH_SHORT);
                                finish();
                            }

                            @Override
                            public void onStart(AbstractRequest<MasterType> request) {
                                super.onStart(request);
                                showLoadingDialog();

                            }
                        })

        );
    }

    private void searchData() {
        BaseApplication.liteHttp.executeAsync(new MasterLiveListPamram(masterbean).setHttpListener(new HttpListener<MasterLiveList>() {
            @Override
            public void onSuccess(MasterLiveList object, Response<MasterLiveList> response) {
                super.onSuccess(object, response);
                // A null reply or a code below 1 only attaches the empty view and leaves the
                // previous rows in place. No onFailure is overridden, so network errors leave the
                // list unchanged too.
                if (object == null || object.getCode() < 1) {
                    activitySearchListview.setEmptyView(empty);
                    return;
                }

                clear.setVisibility(View.GONE);
                activitySearchResultTitle.setVisibility(View.VISIBLE);
                activitySearchResultTitle.setText("搜索结果");
                // On success the clear control is hidden and the list is retitled; the adapter is
                // pointed at mSuggestListData, which is then cleared, refilled with the returned
                // page and notified.
                masterLiveAdapter.setData(mSuggestListData);
                mSuggestListData.clear();
                mSuggestListData.addAll(object.getData().getList());
                masterLiveAdapter.notifyDataSetChanged();
            }
        }));

    }


}
