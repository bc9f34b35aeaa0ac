/*
 * Runs the stock search screen inside AggregateSearchActivity: it reads the activity's search box,
 * queries stocks through CalneToCommon one page at a time, and shows either the results or a
 * cached search history. onCreateView binds the views, then initView reads the arguments, builds
 * one StockAdapter over the history list and one over the result list, and registers the text
 * watcher; only after that does initMoveKeyBoard create keyboardUtil, which the list touch
 * listener and every row click use. Choosing a row first records it in the history cache through
 * addCAche, then routes by acton and fromType. The adapter also adds or removes watchlist entries
 * over HTTP and mirrors them in an ACache list keyed by member id.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.AskQuestionListActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.PaidQuestionActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.menber.CountSearckStockRichParam;
import com.calneto.mobile.net.request.menber.DeleteMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostMyStockRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.keyword.KeyboardTouchListener;
import com.calneto.mobile.view.keyword.KeyboardUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * 股票搜索
 */
public class StockSearchFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {

    /**
     * SELECT_STOCK is the argument key read into selectStock, and ALARM_STOCK is matched against
     * acton when a row is clicked.
     */
    public static final String PAID_QUESTION = "paid_question";
    public static final String SELECT_STOCK = "select_stock";
    public static final String ALARM_STOCK = "alarm_stock";

    /**
     * Values for fromType, read from the PARAM_FROM_TYPE argument; bindData uses them to pick
     * which single action button each row shows: the watchlist toggle, the ask button or the add
     * button.
     */
    public static final int FROM_HQ = 1;
    public static final int FROM_ASK_STOCK = 2;
    public static final int FROM_OTHER = 3;

    public static final String PARAM_FROM_TYPE = "PARAM_FROM_TYPE";
    /**
     * Two separate history caches: when acton is "create_pool" or "paid_question" the _CREATE_POOL
     * key is used, for any other acton the plain key; bindHistoryData, clearClick and addCAche all
     * make the same choice.
     */
    private static final String KEY_CACHE_STOCK_SEARCH = "KEY_CACHE_STOCK_SEARCH";
    private static final String KEY_CACHE_STOCK_SEARCH_CREATE_POOL = "KEY_CACHE_STOCK_SEARCH_CREATE_POOL";
    @Bind(R.id.search_list)
    LinearLayout mSearchList;
    @Bind(R.id.scroll_view)
    ScrollView mScrollView;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.clear_history)
    Button mClearHistory;
    @Bind(R.id.search_history_list)
    ListViewForScrollView mSearchHistoryList;
    @Bind(R.id.search_history_txt)
    TextView mSearchHistoryText;
    @Bind(R.id.root_view)
    LinearLayout root_view;
    @Bind(R.id.input_layout)
    View inptLayout;
    /**
     * Set by casting getActivity() in onCreateView, so the fragment only works when hosted by
     * AggregateSearchActivity, whose search boxes and callbacks it uses throughout.
     */
    private AggregateSearchActivity mActivity;
    private StockAdapter mAdapter;
    /**
     * Search history shown by mAdapter in mSearchHistoryList; bindHistoryData fills it from the
     * cache and addCAche edits it and writes it back. mSearchDatas below holds the query results
     * shown by mSearchAdapter.
     */
    private ArrayList<StockBase> mDatas;
    private StockAdapter mSearchAdapter;
    private List<StockBase> mSearchDatas;
    private String mSearchTxt;
    /**
     * Replaced in initView from the arguments; Bundle.getInt returns 0 when the key is absent, and
     * 0 matches none of the three FROM_ values, so bindData then runs none of the button branches.
     */
    private int fromType = FROM_ASK_STOCK;
    /**
     * Kept non-null: initView turns a missing value into "" so the acton.equals checks elsewhere
     * never see null.
     */
    private String acton = "";
    /**
     * Reset to 0 on every text change and advanced by pageSize in onLoadMore, so it runs 0, 15, 30
     * and so on.
     */
    private int currPage = 0;
    private int pageSize = 15;
    /**
     * Compared with each stock's fcode through contains, a substring test, so a code that appears
     * anywhere in this string counts as already chosen.
     */
    private String selectStock;
    private ACache aCache;
    /**
     * Holds the activity to open once login succeeds; onActivityResult starts it and clears it.
     */
    Intent mIntent;
    public KeyboardUtil keyboardUtil;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView, which touches them; initMoveKeyBoard comes last
        // because it needs root_view and inptLayout and creates the keyboardUtil that later touch
        // and click handlers call.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.stock_search_fragment, container, false);
        ButterKnife.bind(this, view);
        mActivity = (AggregateSearchActivity) getActivity();
        initView();
        initMoveKeyBoard(root_view);
        return view;
    }


    private void initView() {

        String txt = mActivity.mSearchText.getText().toString();

        // Text carried over from the activity is checked by psd; if it is non-empty and rejected,
        // both search boxes are emptied and a toast asks for a stock code or abbreviation.
        if (!StringUtil.isEmpty(txt) && !psd(txt)) {
            ShowToast("请输入股票代码 / 简拼 ", Toast.LENGTH_SHORT);
            mActivity.mSearchText.setText("");
            mActivity.mSearchText1.setText("");
        }

        aCache = ACache.get(mActivity);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        acton = getArguments().getString("acton");
        fromType = getArguments().getInt(PARAM_FROM_TYPE);
        selectStock = getArguments().getString(SELECT_STOCK);

        if (StringUtil.isEmpty(acton)) {
            acton = "";
        }

        mActivity.mSearchText1.setHint("请输入股票代码/简拼");
        mDatas = new ArrayList<StockBase>();
        mAdapter = new StockAdapter(mActivity, mDatas);
        mSearchHistoryList.setAdapter(mAdapter);
        mSearchDatas = new ArrayList<>();
        mSearchAdapter = new StockAdapter(mActivity, mSearchDatas);
        mListView.setAdapter(mSearchAdapter);
        // Touching the result list hides the custom keyboard; returning false leaves the event to
        // the list so scrolling still works.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.hideAllKeyBoard();
                return false;
            }
        });
        // Pull-down is switched off, so only load-more reaches this fragment's listener, through
        // onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setCanPullDown(false);
        // History is shown first; search() then queries any text already in the box and registers
        // the watcher that drives later searches.
        bindHistoryData();
        search();
    }

    /**
     * No-op callbacks handed to keyboardUtil in initMoveKeyBoard, together with
     * KeyBoardStateListener below.
     */
    class inputOverListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int onclickType, EditText editText) {
        }
    }

    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {

        }
    }



    /**
     * 绑定历史缓存
     */
    private void bindHistoryData() {
        ArrayList<StockBase> list;
        // Picks the history cache that matches acton, as described at the key constants.
        if (acton.equals("create_pool") || acton.equals("paid_question")) {
            list = (ArrayList<StockBase>) aCache.getAsObject(KEY_CACHE_STOCK_SEARCH_CREATE_POOL);
        } else {
            list = (ArrayList<StockBase>) aCache.getAsObject(KEY_CACHE_STOCK_SEARCH);
        }
        // A missing or empty cached list hides the history header, list and clear button together.
        if (list != null && list.size() > 0) {
            // The list is cleared and the adapter told before refilling; getMyStocks refreshes the
            // adapter's watchlist snapshot so bindData can mark rows already in the watchlist.
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            mDatas.addAll(list);
            mAdapter.getMyStocks();
            mAdapter.notifyDataSetChanged();
            mClearHistory.setVisibility(View.VISIBLE);
            mSearchHistoryList.setVisibility(View.VISIBLE);
            mSearchHistoryText.setVisibility(View.VISIBLE);
        } else {
            mClearHistory.setVisibility(View.GONE);
            mSearchHistoryList.setVisibility(View.GONE);
            mSearchHistoryText.setVisibility(View.GONE);
        }
    }

    private void initMoveKeyBoard(final LinearLayout boardView){
        // The custom keyboard is built over inptLayout and the given root view; touching
        // mSearchText1 opens it through KeyboardTouchListener.
        keyboardUtil = new KeyboardUtil(inptLayout, mActivity, boardView, null);
        keyboardUtil.setOtherEdittext(mActivity.mSearchText1);

        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new inputOverListener());
        mActivity.mSearchText1.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));

        // The Handler is created on the main thread in onCreateView, so after 200 ms the cursor is
        // placed on mSearchText1 and the keyboard is shown from the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                keyboardUtil.setKeyBoardCursorNew(mActivity.mSearchText1);
                keyboardUtil.showKeyboard();
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboards and their layout are hidden only when keyboardUtil exists and reports
        // itself shown.
        if(keyboardUtil != null && keyboardUtil.isShow){
            keyboardUtil.hideSystemKeyBoard();
            keyboardUtil.hideAllKeyBoard();
            keyboardUtil.hideKeyboardLayout();
        }
    }

    public void showKeyword() {
        // Any exception is swallowed, including the one thrown when getCurrentFocus() returns
        // null; the input type is then read and written back unchanged while the cursor is made
        // visible.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        int inputType = mActivity.mSearchText1.getInputType();// backup the input type
        mActivity.mSearchText1.setCursorVisible(true);
        mActivity.mSearchText1.setInputType(inputType);// restore
    }

    public void hideSoftInputMethod(EditText ed) {
        // Keeps the system soft keyboard from opening for ed, first through the window's soft
        // input mode and then per view.
        mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // The method name depends on the API level: 16 and up use setShowSoftInputOnFocus, 14 and
        // 15 use setSoftInputShownOnFocus, and anything older gets no name and falls back to
        // TYPE_NULL.
        if (currentVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // Calling the method with false stops ed from raising the soft keyboard on focus;
                // a missing method falls back to TYPE_NULL, while the other reflection failures
                // are only printed.
                setShowSoftInputOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

    }

    private void search() {
        //数据源
        mSearchTxt = mActivity.mSearchText1.getText().toString();

        // The first query uses the text exactly as it is in the box, without the trim and
        // lowercase the watcher applies; empty text runs no query and leaves the history showing.
        if (!StringUtil.isEmpty(mSearchTxt)) {
            searchDatas(mSearchTxt, currPage, pageSize);
        }

        //搜索输入框变化监听
        mActivity.mSearchText1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change trims and lowercases the text, so " PA " becomes "pa", and restarts
                // paging at 0 so the new query replaces the old results.
                mSearchTxt = mActivity.mSearchText1.getText().toString().trim().toLowerCase();
                currPage = 0;
                // Emptying the box swaps back from results to history, hides the delete button and
                // reloads history from the cache.
                if (TextUtils.isEmpty(mSearchTxt)) {
                    mScrollView.setVisibility(View.VISIBLE);
                    mSearchList.setVisibility(View.GONE);

                    mActivity.mDeleteSearchText.setVisibility(View.GONE);

                    mSearchDatas.clear();
                    mSearchAdapter.notifyDataSetChanged();
                    bindHistoryData();
                } else {
                    searchDatas(mSearchTxt, currPage, pageSize);

                    mActivity.mDeleteSearchText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 查询数据路
     *
     * @param code
     */
    private void searchDatas(String code, int currPage, int pageSize) {
        // Every query switches the screen from the history panel to the results panel, including
        // load-more calls.
        mScrollView.setVisibility(View.GONE);
        mSearchList.setVisibility(View.VISIBLE);
        //从数据路查找数据
        List<StockBase> searchList = null;
        // The same acton test as the history keys picks which database search runs.
        if (acton.equals("create_pool") || acton.equals("paid_question")) {
            searchList = CalneToCommon.searchStockListAFromDB(mActivity, code, currPage, pageSize);
        } else {
            searchList = CalneToCommon.searchStockListFromDB(mActivity, code, currPage, pageSize);
        }

        // Page 0 starts a new result set; later pages append to the rows already shown.
        if (currPage == 0) {
            mSearchDatas.clear();
            mSearchAdapter.notifyDataSetChanged();
        }
        // loadmoreFinish gets 0 when this page returned rows and 2 when it returned none.
        if (searchList != null && searchList.size() > 0) {
            mSearchDatas.addAll(searchList);
            mSearchAdapter.notifyDataSetChanged();
            mRefreshLayout.loadmoreFinish(0);
        } else {
            mRefreshLayout.loadmoreFinish(2);
        }


        // Visibility follows the whole list, not this page: if the page at offset 30 is empty but
        // earlier rows remain, the list stays visible and the empty text stays hidden.
        if (mSearchDatas != null && mSearchDatas.size() > 0) {
            mSearchAdapter.getMyStocks();
            mSearchAdapter.notifyDataSetChanged();
            mRefreshLayout.setVisibility(View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.clear_history)
    void clearClick(View view) {
        // Removes only the cache for the current acton, then hides the history section and empties
        // the list shown by mAdapter.
        if (acton.equals("create_pool") || acton.equals("paid_question")) {
            aCache.remove(KEY_CACHE_STOCK_SEARCH_CREATE_POOL);
        } else {
            aCache.remove(KEY_CACHE_STOCK_SEARCH);
        }

        mClearHistory.setVisibility(View.GONE);
        mSearchHistoryList.setVisibility(View.GONE);
        mSearchHistoryText.setVisibility(View.GONE);
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Click targets bound by ButterKnife; both handler bodies are empty, like onRefresh below,
     * whose pull-down is disabled in initView.
     */
    @OnClick(R.id.ssf_hq_container)
    void ssfHqClick(View view) {

    }

    @OnClick(R.id.ssf_ask_container)
    void ssfAskClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // currPage grows by pageSize before the query, so with pageSize 15 the second load asks
        // for 15 and the third for 30 with the current mSearchTxt.
        currPage += pageSize;
        searchDatas(mSearchTxt, currPage, pageSize);
    }

    /**
     * Renders both the history and the result lists from the list passed in; it holds a snapshot
     * of the watchlist read by getMyStocks and uses it in isMyStock to mark each row's watchlist
     * button.
     */
    public class StockAdapter extends BaseAdapter {

        List<StockBase> mDatas;
        Context mContext;
        ArrayList<MyStocks.MyStock> myStocks;
        ACache aCache;

        public StockAdapter(Context context, List<StockBase> datas) {
            mDatas = datas;
            mContext = context;
            // The cache handle is created only when BaseApplication.getKey() is non-empty;
            // getMyStocks reads through it.
            if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                aCache = ACache.get(mContext);
            }

        }

        @Override
        public int getCount() {
            // A null list shows no rows.
            return mDatas != null ? mDatas.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // A fresh row view gets a ViewHolder stored in its tag; a reused view gets its holder
            // back from the tag, and bindData then rebinds every field and listener for the new
            // position.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.views_stock_search_item, viewGroup, false);

                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            bindData(holder, i);
            return view;
        }

        private void bindData(final ViewHolder holder, final int position) {
            if (mDatas != null && mDatas.size() > 0) {
                final StockBase stockBase = mDatas.get(position);

                holder.stock_code.setText(stockBase.getScode());
                holder.stock_name.setText(stockBase.getSname());
                // Exactly one of the three action buttons is made visible, chosen by fromType; the
                // row click below is set up in every case.
                if (fromType == FROM_HQ) {
                    holder.add_selected.setVisibility(View.VISIBLE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.GONE);
                    holder.add_selected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no key the user is sent to LoginActivity for result LOGIN and
                            // the method returns, so no watchlist change and no count request are
                            // made.
                            if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                                ((Activity) StockAdapter.this.mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), LOGIN);
                                return;
                            }
                            // holder.isMyStock, set by isMyStock at bind time or by the add and
                            // delete callbacks, decides whether this click removes or adds the
                            // stock.
                            if (holder.isMyStock) {
                                deleteMystock(holder, stockBase.getFcode());
                            } else {
                                addMyStock(holder, stockBase.getFcode());
                            }
                            // Each choice also sends a CountSearckStockRichParam request with the
                            // stock name, fcode and a type string; its response is not handled
                            // here.
                            BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "1"));

                        }
                    });
                } else if (fromType == FROM_ASK_STOCK) {
                    holder.add_selected.setVisibility(View.GONE);
                    holder.add_ask.setVisibility(View.VISIBLE);
                    holder.add_stock.setVisibility(View.GONE);
                    holder.add_ask.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The stock goes into the history before anything else; mIntent is
                            // kept in the field so that, if login() returns false,
                            // onActivityResult can still open PaidQuestionActivity after a
                            // successful LOGIN.
                            addCAche(stockBase);
                            mIntent = new Intent(mActivity, PaidQuestionActivity.class);
                            mIntent.putExtra("PARM_CODE", stockBase.getFcode());
                            mIntent.putExtra("PARM_NAME", stockBase.getSname());
                            mIntent.putExtra("PARM_SCODE", stockBase.getScode());
                            if (login()) {
                                startActivity(mIntent);
                            }
                            BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "2"));

                        }
                    });
                } else if (fromType == FROM_OTHER) {
                    holder.add_selected.setVisibility(View.GONE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.VISIBLE);
                    // The add button's look is set only when selectStock is non-empty; otherwise
                    // it keeps whatever look the view already had.
                    if (!StringUtil.isEmpty(selectStock)) {
                        holder.add_stock.setBackgroundResource(selectStock.contains(stockBase.getFcode()) ? R.drawable.gray_button_search : R.drawable.blue_button_search);
                        holder.add_stock.setTextColor(selectStock.contains(stockBase.getFcode()) ? mContext.getResources().getColor(R.color.gary_search) : mContext.getResources().getColor(R.color.blue_search));
                        holder.add_stock.setText(selectStock.contains(stockBase.getFcode()) ? "已添加" : "添加");
                    }
                    holder.add_stock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A stock is passed to stockResult only when it is not already in
                            // selectStock; otherwise a toast reports it as added.
                            if (StringUtil.isEmpty(selectStock) || !selectStock.contains(stockBase.getFcode())) {
                                addCAche(stockBase);
                                mActivity.stockResult(stockBase);
                                BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "3"));
                            } else {
                                ShowToast("您已经添加了此股票", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                }
                // Row clicks test acton before fromType: "ask", "create_pool", "paid_question" and
                // ALARM_STOCK each have their own branch. For example, with acton "" and fromType
                // FROM_ASK_STOCK the row opens AskQuestionListActivity, and with FROM_HQ it opens
                // the stock detail.
                holder.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addCAche(stockBase);
                        if ("ask".equals(acton)) {
                            mActivity.toAsk(stockBase);
                            BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "2"));
                        } else if ("create_pool".equals(acton)) {
                            mActivity.stockResult(stockBase);
                            BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "3"));
                        } else if ("paid_question".equals(acton)) {
                            if (StringUtil.isEmpty(selectStock) || !selectStock.contains(stockBase.getFcode())) {
                                mActivity.stockResult(stockBase);
                                BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "2"));
                            } else {
                                ShowToast("您已经添加了此股票", Toast.LENGTH_SHORT);
                            }
                        } else if (ALARM_STOCK.equals(acton)) {
                            mActivity.stockResult(stockBase);
                            BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "1"));
                        } else if (fromType == FROM_ASK_STOCK) {
                            AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                            stockModel.setStock_code(stockBase.getFcode());
                            stockModel.setStock_name(stockBase.getSname());
                            Intent intent = new Intent(getActivity(), AskQuestionListActivity.class);
                            intent.putExtra("PARAM_STOCK", stockModel);
                            startActivity(intent);
                        } else {
                            mActivity.startStockDetail(stockBase.getFcode());
                            BaseApplication.liteHttp.executeAsync(new CountSearckStockRichParam(stockBase.getSname(), stockBase.getFcode(), "1"));
                        }
                        // The custom keyboard is hidden after every row click, whichever branch
                        // ran.
                        keyboardUtil.hideAllKeyBoard();

                    }
                });
                // Runs after the listeners are set so the watchlist button reflects the current
                // myStocks snapshot on every bind.
                isMyStock(holder, stockBase.getFcode());
            }
        }

        private void getMyStocks() {
            try {
                // The cache key ends with the member id, so each member has their own list; if
                // aCache was never created the exception is caught and myStocks keeps its previous
                // value, null at first.
                myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void addMyStock(final ViewHolder holder, final String fcode) {

            // Posts the watchlist add asynchronously; only a non-null body on success updates the
            // button, the cached list and the host's result.
            BaseApplication.liteHttp.executeAsync(new PostMyStockRichParam(fcode).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if (baseData != null) {
                        holder.add_selected.setText("已添加");
                        holder.add_selected.setBackgroundResource(R.drawable.gray_button_search);
                        holder.add_selected.setTextColor(mContext.getResources().getColor(R.color.gary_search));
                        holder.isMyStock = true;
                        ArrayList<MyStocks.MyStock> list;
                        MyStocks.MyStock stock = new MyStocks.MyStock();
                        stock.setStock_code(fcode);
                        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                            ACache aCache = ACache.get(mContext);
                            // The cached list is read, removed and put back with the new code
                            // appended; if none existed a new list holding just this code is
                            // stored.
                            list = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                            if (list != null) {
                                aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                            } else {
                                list = new ArrayList<MyStocks.MyStock>();
                            }
                            list.add(stock);
                            aCache.put("my_stock_list_" + BaseApplication.getMember_id(), list);
                        }
                        ((Activity) mContext).setResult(Activity.RESULT_OK);
                    }


                }

                @Override
                public void onFailure(HttpException error, Response<BaseData> response) {
                    super.onFailure(error, response);
                }
            }));
        }

        private void deleteMystock(final ViewHolder holder, final String fcode) {


            // Mirror of addMyStock for removal, posting the delete and restoring the button's add
            // state on a non-null success body.
            BaseApplication.liteHttp.executeAsync(new DeleteMyStockRichParam(fcode).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if (baseData != null) {
                        holder.add_selected.setText("加自选");
                        holder.isMyStock = false;
                        holder.add_selected.setBackgroundResource(R.drawable.red_button_search);
                        holder.add_selected.setTextColor(mContext.getResources().getColor(R.color.red_search));

                        ArrayList<MyStocks.MyStock> list;

                        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                            ACache aCache2 = ACache.get(mContext);
                            list = (ArrayList<MyStocks.MyStock>) aCache2.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                            if (list != null) {
                                aCache2.remove("my_stock_list_" + BaseApplication.getMember_id());
                                // Only the first entry with a matching code is removed; the rest
                                // of the list is stored back unchanged.
                                for (int i = 0; i < list.size(); i++) {
                                    if (fcode.equals(list.get(i).getStock_code())) {
                                        list.remove(i);
                                        break;
                                    }
                                }

                            } else {
                                list = new ArrayList<MyStocks.MyStock>();
                            }
                            aCache2.put("my_stock_list_" + BaseApplication.getMember_id(), list);
                        }
                        ((Activity) mContext).setResult(Activity.RESULT_OK);
                    }

                }

                @Override
                public void onFailure(HttpException error, Response<BaseData> response) {
                    super.onFailure(error, response);
                }
            }));
        }

        private void isMyStock(ViewHolder holder, String code) {
            // An empty code returns without touching the button, so a reused row keeps its
            // button's previous state.
            if (TextUtils.isEmpty(code)) {
                return;
            }
            boolean isMyStock = false;
            // Linear scan of the snapshot by stock code; the first match sets the added look and
            // stops.
            if (myStocks != null && myStocks.size() > 0) {
                for (int i = 0; i < myStocks.size(); i++) {
                    if (code.equals(myStocks.get(i).getStock_code())) {
                        holder.add_selected.setText("已添加");
                        holder.isMyStock = true;
                        holder.add_selected.setBackgroundResource(R.drawable.gray_button_search);
                        holder.add_selected.setTextColor(mContext.getResources().getColor(R.color.gary_search));
                        isMyStock = true;
                        break;
                    }
                }
            }

            // No match, or no snapshot at all, gives the add state.
            if (!isMyStock) {
                holder.add_selected.setText("加自选");
                holder.isMyStock = false;
                holder.add_selected.setBackgroundResource(R.drawable.red_button_search);
                holder.add_selected.setTextColor(mContext.getResources().getColor(R.color.red_search));
            }
        }

        /**
         * Caches the row's child views plus isMyStock, the watchlist state used by the
         * add_selected click handler.
         */
        class ViewHolder {
            TextView stock_name;
            TextView stock_code;
            Button add_selected;
            Button add_ask;
            Button add_stock;
            View v;
            boolean isMyStock;

            ViewHolder(View view) {
                stock_name = (TextView) view.findViewById(R.id.stock_name);
                stock_code = (TextView) view.findViewById(R.id.stock_code);
                add_selected = (Button) view.findViewById(R.id.add_selected);
                add_ask = (Button) view.findViewById(R.id.add_ask);
                add_stock = (Button) view.findViewById(R.id.add_stock);
                v = view;
            }
        }
    }

    /**
     * Records a chosen stock at the front of the history, skipping it when a stock with the same
     * fcode is already listed; an existing entry keeps its place.
     */
    private void addCAche(StockBase stockBase) {
        if (mDatas == null) {
            mDatas = new ArrayList<StockBase>();
        }
        boolean isExist = false;
        for (StockBase s : mDatas) {
            if (s.getFcode().equals(stockBase.getFcode())) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            // The cap is 20: with 20 entries the one at index 19 is dropped and the new stock goes
            // in at index 0, so the list stays at 20.
            if (mDatas.size() == 20) {
                mDatas.remove(19);
            }
            mDatas.add(0, stockBase);
            mAdapter.notifyDataSetChanged();
        }
        // The whole list is written back to the cache for the current acton even when nothing was
        // added.
        if (acton.equals("create_pool") || acton.equals("paid_question")) {
            aCache.put(KEY_CACHE_STOCK_SEARCH_CREATE_POOL, mDatas);
        } else {
            aCache.put(KEY_CACHE_STOCK_SEARCH, mDatas);
        }
    }


    /**
     * Accepts text that is all digits or ends in an ASCII letter: "600000" and "pa" pass, "6a"
     * passes because its last character is a letter, and "a6" fails.
     */
    private boolean psd(String key) {
        boolean flag = false;
        boolean isNumbers = isNumeric(key);
        if (isNumbers) {
            flag = true;
        } else {
            flag = isChar(key);
        }
        return flag;
    }

    /**
     * 该函数能判断一串阿拉伯数字是否全部为数字而没有小数点
     */
    public boolean isNumeric(String str) {
        // Checks every character from the end; an empty string has none to check and returns true.
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 该函数能判断字符串最后一位是否为字母
     */
    public boolean isChar(String key) {
        int length = key.length();
        // Only the last character is tested; an empty string returns true.
        if (length - 1 >= 0) {
            char c = key.charAt(length - 1);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a LOGIN request returns RESULT_OK, the activity saved in mIntent is opened once and
        // the field is cleared so it cannot open again.
        if (requestCode == LOGIN && resultCode == Activity.RESULT_OK) {
            if (mIntent != null) {
                startActivity(mIntent);
                mIntent = null;
            }
        }
    }
}
