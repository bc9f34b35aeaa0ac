/*
 * Lets the user search schools by keyword, shows either results or a cached search history in one
 * list, and opens the picked entry. Text changes drive the list: an empty keyword shows the
 * history, and any other keyword starts an asynchronous search whose success replaces the adapter
 * data. Picking an item records it in the history kept in ACache under HISTORY_KEY, starts a
 * detail or play screen depending on the object type, and finishes. Subscription buttons in rows
 * call back into onClick0, which keeps the clicked view and model in fields so that
 * onActivityResult can retry the subscription after a LOGIN request returns RESULT_OK.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.SearchSchoolAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.SchoolSearch;
import com.calneto.mobile.model.SchoolSearchModel;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.school.GetSchoolsSearchRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class SchoolSearchActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<SchoolSearchModel> {
    /**
     * Cache key for the serialized ArrayList of recent picks. It is read in initHistory and
     * updateCache, and written on item click, on clear, and after a successful subscribe.
     */
    private static final String HISTORY_KEY = "search_history_school";
    @Bind(R.id.activity_search_topbar)
    CalneToTopBar activitySearchTopbar;
    @Bind(R.id.activity_search_edittext)
    EditText activitySearchEdittext;
    @Bind(R.id.activity_search_result_title)
    TextView activitySearchResultTitle;
    @Bind(R.id.activity_search_listview)
    ListView activitySearchListview;


    /**
     * One adapter serves both the history and the search results: setData swaps which list it
     * shows, and setTitle sets its heading.
     */
    SearchSchoolAdapter searchStockAdapter;
    List<SchoolSearchModel> mSuggestListData;
    /**
     * The clear control lives inside the list footer, which is inflated in onCreate rather than
     * bound.
     */
    RelativeLayout clear;
    String acton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_search);
        ButterKnife.bind(this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_history_search_footer, null);
        clear = (RelativeLayout) view.findViewById(R.id.clear);
        searchStockAdapter = new SearchSchoolAdapter(this, this);
        // The footer is added before setAdapter, because older ListView versions reject
        // addFooterView once an adapter has been set.
        activitySearchListview.addFooterView(view);
        activitySearchListview.setAdapter(searchStockAdapter);
        activitySearchListview.setDivider(null);

        mSuggestListData = new ArrayList<SchoolSearchModel>();
        // initAction must run after clear is found, since it attaches the clear listener.
        // initHistory then assigns aCache, which the click handlers use later.
        initAction();
        initData();
        initHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initHistory() {
        // aCache is first assigned here. The item click, clear and updateCache paths all rely on
        // this having run.
        aCache = ACache.get(this);
        // getAsObject returns null when the key is absent or expired, which leaves both the footer
        // and the title hidden.
        history = (ArrayList<SchoolSearchModel>) aCache.getAsObject(HISTORY_KEY);
        if (history != null) {
            if (history.size()>0)
                {clear.setVisibility(View.VISIBLE);
                activitySearchResultTitle.setVisibility(View.VISIBLE);
            }else { clear.setVisibility(View.GONE);
                activitySearchResultTitle.setVisibility(View.GONE);
            }
            // An empty but non-null list is still set on the adapter, so the list shows no rows
            // while the footer and title stay hidden.
            searchStockAdapter.setData(history);
            searchStockAdapter.setTitle("搜索历史");
            searchStockAdapter.notifyDataSetChanged();
        } else {
            clear.setVisibility(View.GONE);
            activitySearchResultTitle.setVisibility(View.GONE);
        }
    }

    private void initAction() {
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (history != null) {
                    history.clear();
                    // The emptied history is saved back with a lifetime of 12*30*24*60*60 =
                    // 31,104,000 seconds, which is 360 days.
                    aCache.put(HISTORY_KEY, history, 12 * 30 * 24 * 60 * 60);
                    searchStockAdapter.notifyDataSetChanged();
                }
                // mSuggestListData is emptied too, which matters when the adapter is currently
                // showing search results.
                if (mSuggestListData != null) {
                    mSuggestListData.clear();
                    searchStockAdapter.notifyDataSetChanged();
                }

                // Resetting the text fires onTextChanged with an empty keyword, which sets the
                // history back on the adapter.
                activitySearchEdittext.setText("");
                activitySearchResultTitle.setText("搜索历史");
                clear.setVisibility(View.GONE);
            }
        });
        activitySearchTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        activitySearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The keyword is trimmed and lower-cased, so "  ABC " and "abc" send the same
                // request, and input that is only whitespace counts as empty.
                String keyword = activitySearchEdittext.getText().toString().trim().toLowerCase();
                if (TextUtils.isEmpty(keyword)) {
                    activitySearchResultTitle.setText("搜索历史");
                    searchStockAdapter.setData(history);
                    searchStockAdapter.setTitle("搜索历史");
                    searchStockAdapter.notifyDataSetChanged();
                    if(history!=null&&history.size()>0)
                    {   clear.setVisibility(View.VISIBLE);
                    }else {clear.setVisibility(View.GONE);
                        activitySearchResultTitle.setVisibility(View.GONE);
                    }
                } else {
                    // A request goes out on every non-empty change; typing "abc" sends "a", then
                    // "ab", then "abc".
                    requestData(keyword);
                    clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activitySearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)

            {
                // The history is created here when no cache existed, so a first pick can still be
                // saved.
                if (history == null) {
                    history = new ArrayList<>();
                }
                SchoolSearchModel search = searchStockAdapter.getItem(position);
                boolean flag = false;
                for (SchoolSearchModel stock : history) {
                    // Duplicates are detected by object id only. An existing entry keeps its
                    // position rather than moving to the front.
                    if ((stock.getObject_id() == search.getObject_id())) {
                        flag = true;
                        break;
                    }
                }

                // keep at most 10 entries, newest first
                if (!flag) {
                    // For example, with 10 entries the one at index 9 is dropped and the new pick
                    // goes to index 0, leaving 10. With 3 entries the new pick is simply added at
                    // the front, making 4.
                    if (history.size() == 10) {
                        history.remove(9);
                    }
                    history.add(0, search);
                }
                // The history is saved on every pick, even when nothing was added, which also
                // renews the 360-day lifetime.
                aCache.put(HISTORY_KEY, history, 12 * 30 * 24 * 60 * 60);
                // Type 1 opens SchoolDetailActivity with the id under PARAM_SVC_ID. Every other
                // type opens SchoolPlayActivity with the id under PARAM_SV_ID.
                if(search.getObject_type()==1)
                {
                    Intent tent=new Intent(SchoolSearchActivity.this,SchoolDetailActivity.class);
                    tent.putExtra("PARAM_SVC_ID", search.getObject_id());
                    tent.putExtra("PARAM_TITLE", search.getTitle());
                    startActivity(tent);
                }else
                {
                    Intent tent = new Intent(SchoolSearchActivity.this, SchoolPlayActivity.class);
                    tent.putExtra("PARAM_SV_ID", search.getObject_id());
                    tent.putExtra("PARAM_TITLE", search.getTitle());
                    startActivity(tent);
                }

                clear.setVisibility(View.VISIBLE);
                closeKeyWord();
                finish();
            }
        });
    }

    private void requestData(String keyword) {
        // Results arrive asynchronously through the listener. A response with null data, or a
        // failure, leaves the list unchanged here.
        BaseApplication.liteHttp.executeAsync(new GetSchoolsSearchRichParam(keyword).setHttpListener(new HttpListener<SchoolSearch>() {
            @Override
            public void onSuccess(SchoolSearch object, Response<SchoolSearch> response) {
                super.onSuccess(object, response);
                if (object.getData() != null) {
                    // A successful search hides the clear footer and shows the result title.
                    clear.setVisibility(View.GONE);
                    activitySearchResultTitle.setVisibility(View.VISIBLE);
                    // mSuggestListData is replaced by the response list rather than filled, so a
                    // later clear empties this list.
                    mSuggestListData = object.getData().getList();
                    if (mSuggestListData != null) {
                        activitySearchResultTitle.setText("搜索结果");
                        searchStockAdapter.setTitle("搜索结果");
                        searchStockAdapter.setData(mSuggestListData);
                        searchStockAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SchoolSearch> response) {
                super.onFailure(e, response);
            }
        }));
    }

    @Override
    public void onClick0(View view, SchoolSearchModel schoolSearchModel) {
        // These are stored before the login check so that onActivityResult can finish the
        // subscription when a LOGIN request returns RESULT_OK.
        object = schoolSearchModel;
        mTextView = (TextView) view;
        if (!login()) {
            return;
        }

        // The tag must parse as an integer; tag 2 (UN_FAV) starts a subscription, and tag 1
        // (FAVED) cancels it.
        if (Integer.valueOf(view.getTag().toString()) == UN_FAV) {
            addFavorite(mTextView, object.getObject_id());
        } else if (Integer.valueOf(view.getTag().toString()) == FAVED) {
            delFavorite(mTextView, object.getObject_id());
        }
    }

    /**
     * On response code 1, the button switches to its subscribed look and tag FAVED, so the next
     * tap goes to delFavorite. Any other code shows the server message and leaves the button as it
     * was.
     */
    private void addFavorite(final TextView v, final int svcId) {
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.School, svcId).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData object, Response<BaseData> response) {
                super.onSuccess(object, response);
                if (object.getCode() == 1) {
                    ShowToast("添加订阅成功！", Toast.LENGTH_SHORT);
                    v.setText(R.string.sd_cancel_subscription);
                    v.setTag(FAVED);
                    v.setBackgroundResource(R.drawable.gray_bg_round);
                    v.setTextColor(getResources().getColor(R.color.text_third_title));
                    // Only the subscribe path writes the new flag into the cached history.
                    updateCache(svcId, true);
                } else {
                    ShowToast(object.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

        }));
    }

    /**
     * Reloads the history from the cache, sets isfav on every entry whose id matches svcId, and
     * stores the list again. The history field then points at this freshly read list.
     */
    private void updateCache(int svcId, boolean isFav) {
        history = (ArrayList<SchoolSearchModel>) aCache.getAsObject(HISTORY_KEY);
        if (history != null && history.size() > 0) {
            for (SchoolSearchModel model : history) {
                if (model.getObject_id() == svcId) {
                    model.setIsfav(isFav);
                }
            }
        }
        aCache.put(HISTORY_KEY, history);
    }

    /**
     * Mirrors addFavorite: code 1 restores the unsubscribed look and tag UN_FAV, so the next tap
     * subscribes again.
     */
    private void delFavorite(final TextView v, final int svcId) {
        BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.School, svcId).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData object, Response<BaseData> response) {
                super.onSuccess(object, response);
                if (object.getCode() == 1) {
                    ShowToast("取消订阅成功！", Toast.LENGTH_SHORT);
                    v.setText(R.string.sd_subscription);
                    v.setTag(UN_FAV);
                    v.setBackgroundResource(R.drawable.red_round_button);
                    v.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    ShowToast(object.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

        }));
    }

    /**
     * The adapter's two other click callbacks take no action on this screen.
     */
    @Override
    public void onClick1(View view, SchoolSearchModel schoolSearchModel) {
    }


    @Override
    public void onClick2(View view, SchoolSearchModel schoolSearchModel) {

    }

    ACache aCache;
    ArrayList<SchoolSearchModel> history;
    /**
     * Button tag values that onClick0 reads, and that are written after each successful subscribe
     * or cancel.
     */
    public static final int FAVED = 1;
    public static final int UN_FAV = 2;
    SchoolSearchModel object;
    TextView mTextView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // after a successful login, finish the pending subscription
        if (requestCode == LOGIN) {
            if (resultCode == RESULT_OK) {
                if (mTextView != null && object != null) {
                    addFavorite(mTextView, object.getObject_id());
                    // Clearing both fields makes the retry happen only once, so a later LOGIN
                    // result does not subscribe again.
                    mTextView = null;
                    object = null;
                }
            }
        }
    }

    private void initData() {

    }

}
