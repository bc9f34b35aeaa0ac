/*
 * A search screen for masters. Typing a non-empty keyword sends a keyword request and lists the
 * results, while an empty box shows a history list kept in ACache under "search_history_master".
 * One adapter serves both lists: setData swaps in either history or mSuggestListData, and
 * setHideFollow switches the follow control. Tapping an item records it in history, deduplicated
 * by seller id and capped at 15 entries, then opens LoadingTypeActivity. The follow tap favourites
 * the item; if login() fails, the item is kept in object so that onActivityResult can toggle its
 * favourite after a successful login.
 */
package com.calneto.mobile.activity;

import android.content.Context;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterListAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterList;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.ploy.MasterListParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * The adapter reports taps through onClick0, onClick1 and onClick2, all with this activity as
 * listener.
 */
public class MasterSearchActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<MasterList.Master> {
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
     * The same list object is handed to the adapter, so clearing or adding in place followed by
     * notifyDataSetChanged updates the screen.
     */
    ArrayList<MasterList.Master> history;
    ACache aCache;
    MasterListAdapter searchStockAdapter;
    /**
     * The adapter keeps this reference after setData, so results are refilled into it with clear
     * and addAll rather than replaced.
     */
    List<MasterList.Master> mSuggestListData = new ArrayList<>();

    /**
     * One request bean is reused for every search; onCreate sets page 1 with 15 rows, and each
     * non-empty keystroke overwrites its keyword.
     */
    private MasterListParam.Bean masterbean = new MasterListParam.Bean();
    RelativeLayout clear;
    /**
     * The item whose favourite tap happened while logged out; onActivityResult reads it after
     * login.
     */
    MasterList.Master object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_search);
        ButterKnife.bind(this);
        // The clear button lives in this footer, so the clear field is taken from the footer
        // rather than from the activity layout.
        View footer = LayoutInflater.from(this).inflate(R.layout.view_history_search_footer, null);
        clear = (RelativeLayout) footer.findViewById(R.id.clear);
        // The cursor stays hidden until onResume, which first tries to hide the soft keyboard.
        activitySearchEdittext.setCursorVisible(false);
        searchStockAdapter = new MasterListAdapter(this, true, this);
        // The footer is added before setAdapter, an order older ListView versions require.
        activitySearchListview.addFooterView(footer);
        searchStockAdapter.setHideFollow(false);
        activitySearchListview.setAdapter(searchStockAdapter);
        activitySearchListview.setDivider(null);
        masterbean.curpage = 1;
        masterbean.pagesize = 15;
        // initAction must run after clear is set up, and initHistory sets aCache, which the clear
        // listener later uses.
        initAction();
        initHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getCurrentFocus can return null, and the catch swallows the resulting exception so that
        // the cursor is still shown.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
        activitySearchEdittext.setCursorVisible(true);

    }

    private void initHistory() {
        aCache = ACache.get(this);
        // getAsObject yields null when nothing is stored or the entry has expired, which leads to
        // the else branch.
        history = (ArrayList<MasterList.Master>) aCache.getAsObject("search_history_master");
        if (history != null) {
            if (history.size() > 0) {
                clear.setVisibility(View.VISIBLE);
                activitySearchResultTitle.setVisibility(View.VISIBLE);
            } else {
                clear.setVisibility(View.GONE);
                activitySearchResultTitle.setVisibility(View.GONE);
            }
            searchStockAdapter.setData(history);
            searchStockAdapter.setHideFollow(true);
            searchStockAdapter.notifyDataSetChanged();
        } else {
            // An empty list lets the later loops, add calls and the clear button work without null
            // checks.
            history = new ArrayList<>();
            clear.setVisibility(View.GONE);
            activitySearchResultTitle.setVisibility(View.GONE);
        }

    }

    private void initAction() {
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared in place and the empty list is stored with a 360-day
                // lifetime, replacing the cached history.
                if (history != null) {
                    history.clear();
                    aCache.put("search_history_master", history, ACache.TIME_DAY * 360);
                    searchStockAdapter.notifyDataSetChanged();
                }


                if (mSuggestListData != null) {
                    mSuggestListData.clear();
                    searchStockAdapter.notifyDataSetChanged();

                }
                // Setting the text to empty fires onTextChanged, which puts the now-empty history
                // back in the adapter and hides the title.
                activitySearchEdittext.setText("");
                activitySearchResultTitle.setText("搜索历史");
                clear.setVisibility(View.GONE);
            }
        });
        activitySearchTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightClick() {
                // Without a key, login starts with request code 10, and onActivityResult returns
                // early when no item is pending.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    Intent intent = new Intent(MasterSearchActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 10);
                } else {
                    Intent intent = new Intent(MasterSearchActivity.this, AutoSelectActivity.class);
                    startActivity(intent);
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
        // Both touch listeners return false, so the views still handle every event themselves.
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is trimmed and lowercased; searchData compares the box with this
                // same normalisation.
                String keyword = activitySearchEdittext.getText().toString().trim().toLowerCase();

                if (TextUtils.isEmpty(keyword)) {
                    activitySearchResultTitle.setText("搜索历史");
                    searchStockAdapter.setData(history);
                    searchStockAdapter.setHideFollow(true);
                    searchStockAdapter.notifyDataSetChanged();
                    // With empty history, the title is hidden but the clear button's visibility is
                    // left unchanged.
                    if (history != null && history.size() > 0) {
                        clear.setVisibility(View.VISIBLE);
                    } else {
                        activitySearchResultTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Every non-empty keystroke starts a request; the success handler shows results
                    // only while the box still holds the keyword that caused them.
                    masterbean.keyword = keyword;
                    searchData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick0(View v, final MasterList.Master object) {
        // While logged out, nothing is sent or recorded; the item waits in object for
        // onActivityResult.
        if (!login()) {
            this.object = object;
            return;
        }
        // An empty seller id becomes 0, while a non-numeric one makes parseInt throw
        // NumberFormatException.
        int id = StringUtil.isEmpty(object.getSeller_id()) ? 0 : Integer.parseInt(object.getSeller_id());
        // An item already marked as a favourite sends no request here, but it is still added to
        // history below.
        if (!object.is_fav()) {
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, id).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    // The dialog is dismissed only while the activity is not finishing.
                    if (loadingDialog != null && !isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (data.getCode() == 1) {
                        object.setIs_fav(true);
                        searchStockAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    if (loadingDialog != null && !isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onStart(AbstractRequest<BaseData> request) {
                    super.onStart(request);
                    if (!isFinishing()) {
                        loadingDialog.show();
                    }
                }
            }));
        }
        boolean flag = false;
        // TextUtils.equals also matches two null seller ids.
        for (MasterList.Master bean : history) {
            if (TextUtils.equals(bean.getSeller_id(), object.getSeller_id())) {
                flag = true;
                break;
            }
        }
        // history keeps at most 15 entries, newest first
        if (!flag) {
            // With 15 entries, index 14, the oldest, is dropped before the insert at 0, so the
            // size stays at 15.
            if (history.size() == 15) {
                history.remove(14);
            }
            history.add(0, object);
        }
        // The history is written back on every tap, even when it was unchanged.
        aCache.put("search_history_master", history, ACache.TIME_DAY * 360);

    }

    @Override
    public void onClick1(View v, MasterList.Master object) {
        // onClick1 ignores null items.
        if (object == null) {
            return;
        }
        boolean flag = false;
        for (MasterList.Master bean : history) {
            // Null entries in the cached history are skipped during the duplicate check.
            if (bean != null && TextUtils.equals(bean.getSeller_id(), object.getSeller_id())) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            if (history.size() == 15) {
                history.remove(14);
            }
            history.add(0, object);
        }
        // The history is saved before the activity finishes, so the tapped item appears the next
        // time this screen opens.
        aCache.put("search_history_master", history, ACache.TIME_DAY * 360);
        int id = StringUtil.isEmpty(object.getSeller_id()) ? 0 : Integer.parseInt(object.getSeller_id());
        Intent intent = new Intent(MasterSearchActivity.this,LoadingTypeActivity.class);
        // The id travels as a string; for example, a seller id of "" becomes 0 and is sent as "0".
        intent.putExtra("object_id", String.valueOf(id));
        intent.putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick2(View v, MasterList.Master object) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // no pending favourite toggle (e.g. returning from the top bar login)
        if (object == null) {
            return;
        }
        int id = StringUtil.isEmpty(object.getSeller_id()) ? 0 : Integer.parseInt(object.getSeller_id());
        // The favourite state is toggled only after the login request returns RESULT_OK: a
        // favourite is deleted, anything else is posted.
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            if (object.is_fav()) {
                BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master, id).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        if (loadingDialog != null && MasterSearchActivity.this != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        // Only response code 1 changes the local flag; other codes leave the item
                        // as it was.
                        if (data.getCode() == 1) {
                            object.setIs_fav(false);
                            searchStockAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (loadingDialog != null && MasterSearchActivity.this != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }));
            } else {
                // This mirrors the delete branch but posts the favourite and sets the flag to true
                // on code 1.
                BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, id).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        if (loadingDialog != null && MasterSearchActivity.this != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if (data.getCode() == 1) {
                            object.setIs_fav(true);
                            searchStockAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (loadingDialog != null && MasterSearchActivity.this != null && !isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }));
            }
        }
    }

    private void searchData() {
        // The keyword is captured when the request is sent, because masterbean.keyword is
        // overwritten by later keystrokes.
        final String requestKeyword = masterbean.keyword;
        BaseApplication.liteHttp.executeAsync(new MasterListParam(masterbean).setHttpListener(new HttpListener<MasterList>() {
            @Override
            public void onSuccess(MasterList masterList, Response<MasterList> response) {
                super.onSuccess(masterList, response);

                // Any code of 1 or more counts as success.
                if (masterList != null && masterList.getCode() >= 1) {
                    // If the box was emptied while the request was in flight, history is shown
                    // instead of the results.
                    if (TextUtils.isEmpty(activitySearchEdittext.getText().toString().trim().toLowerCase())) {
                        activitySearchResultTitle.setText("搜索历史");
                        searchStockAdapter.setData(history);
                        searchStockAdapter.setHideFollow(true);
                        searchStockAdapter.notifyDataSetChanged();
                        if (history != null && history.size() > 0) {
                            clear.setVisibility(View.VISIBLE);
                        } else {
                            activitySearchResultTitle.setVisibility(View.GONE);
                        }
                    } else if (TextUtils.equals(requestKeyword, activitySearchEdittext.getText().toString().trim().toLowerCase())) {
                        clear.setVisibility(View.GONE);
                        activitySearchResultTitle.setVisibility(View.VISIBLE);
                        activitySearchResultTitle.setText("搜索结果");
                        // setData comes first and mSuggestListData is filled afterwards; this
                        // works because the adapter holds the same list object.
                        searchStockAdapter.setData(mSuggestListData);
                        searchStockAdapter.setHideFollow(false);
                        mSuggestListData.clear();
                        mSuggestListData.addAll(masterList.getData().getList());
                        searchStockAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With a null response or a code below 1, the empty view is attached and the
                    // current list contents are left as they were.
                    activitySearchListview.setEmptyView(empty);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterList> response) {
                // On a network failure the list keeps whatever it showed before.
                super.onFailure(e, response);
            }
        }));
    }

}
