/*
 * Screen for finding a stock by typed text: it shows recent picks when the box is empty and
 * database matches otherwise, then routes the chosen stock according to the "acton" intent extra.
 * onCreate binds views, adds the clear-history footer and reads acton before calling initAction,
 * initData and initHistory. acton must be set before initHistory because it picks the cache key
 * ("search_history_create_pool" for "create_pool", else "search_history"). The system keyboard is
 * suppressed on the edit box and a KeyboardUtil keyboard is shown instead. The shared history list
 * is both the adapter's data in history mode and the list written back to ACache on every pick.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.SearchStockAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AskHot;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.KeyboardUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<StockBase> {

    @Bind(R.id.activity_search_topbar)
    CalneToTopBar activitySearchTopbar;
    @Bind(R.id.activity_search_edittext)
    EditText activitySearchEdittext;
    @Bind(R.id.activity_search_result_title)
    TextView activitySearchResultTitle;
    @Bind(R.id.activity_search_listview)
    ListView activitySearchListview;
    @Bind(R.id.keyboard_view)
    KeyboardView keyboardView;

    /**
     * 当前页面的动作
     * <p/>
     * acction标识：
     * ALARM_STOCK 预警股
     * null 正常股票搜索
     */

    String acton = "";

    /**
     * Assigned in initHistory; the pick and clear handlers write through it, so initHistory must
     * have run before any of them fires.
     */
    ACache aCache;
    SearchStockAdapter searchStockAdapter;
    /**
     * Latest database matches, null until the first non-empty query.
     */
    List<StockBase> mSuggestListData;
    /**
     * Most recent pick first, capped at 15 entries by the pick handlers; null when nothing was
     * cached.
     */
    ArrayList<StockBase> history;

    /**
     * Clear-history control inside the list footer, assigned in onCreate.
     */
    RelativeLayout clear;

    /**
     * Intent extra holding the already chosen codes, checked with String.contains in the
     * PAID_QUESTION branch.
     */
    public static final String SELECT_STOCK = "select_stock";
    public static final String PAID_QUESTION = "paid_question";
    public static final String ALARM_STOCK = "alarm_stock";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        /**
         * 查看历史
         */
        View footer_view = LayoutInflater.from(this).inflate(R.layout.view_history_search_footer, null);
        // The footer is inflated with no parent, so clear is found in the footer rather than in
        // the activity layout.
        clear = (RelativeLayout) footer_view.findViewById(R.id.clear);
            // Stops the system keyboard from opening when the box gains focus, and hides the
            // cursor until onResume shows the custom keyboard.
            hideSoftInputMethod(activitySearchEdittext);
        activitySearchEdittext.setCursorVisible(false);
        searchStockAdapter = new SearchStockAdapter(this,this);
        // The footer is added before setAdapter because older ListView versions only accept
        // footers before an adapter is set.
        activitySearchListview.addFooterView(footer_view);
        activitySearchListview.setAdapter(searchStockAdapter);
        activitySearchListview.setDivider(null);
        acton = getIntent().getStringExtra("acton");

        // A missing extra becomes an empty string, which matches no mode and so falls through to
        // the stock detail branch on a pick.
        if (StringUtil.isEmpty(acton))
            acton = "";
        initAction();
        initData();
        initHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getCurrentFocus() is null when no view has focus, so the empty catch absorbs that
        // failure as well as any other.
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){
        }

        // The input type is saved because hideSoftInputMethod may set TYPE_NULL; restoring it
        // afterwards keeps the box editable by the custom keyboard.
        int inputType = activitySearchEdittext.getInputType();
        hideSoftInputMethod(activitySearchEdittext);
        activitySearchEdittext.setCursorVisible(true);
        // A new KeyboardUtil is created on every resume, attached to the edit box, and shows the
        // in-app keyboard.
        final KeyboardUtil keyboardUtil = new KeyboardUtil(this, activitySearchEdittext);
        keyboardUtil.showKeyboard();
        activitySearchEdittext.setInputType(inputType);
    }

    private void initHistory() {
        aCache = ACache.get(this);
        // The cached value is cast without a check, so whatever is stored under the key must be an
        // ArrayList of StockBase.
        history = (ArrayList<StockBase>) aCache.getAsObject("create_pool".equals(acton) ? "search_history_create_pool" : "search_history");
        // The footer button and title appear only when at least one entry is cached; a null or
        // empty history hides both.
        if (history != null) {
            if (history.size() > 0){
                clear.setVisibility(View.VISIBLE);
                activitySearchResultTitle.setVisibility(View.VISIBLE);
            }

            else{
                clear.setVisibility(View.GONE);
                activitySearchResultTitle.setVisibility(View.GONE);
            }

            // The adapter is handed this same list object, so later edits to history show up after
            // notifyDataSetChanged.
            searchStockAdapter.setData(history);
            searchStockAdapter.notifyDataSetChanged();
        } else
        {
            clear.setVisibility(View.GONE);
            activitySearchResultTitle.setVisibility(View.GONE);
        }
    }

    private void initAction() {
        // Empties the history in place, saves the empty list and drops any search results.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (history != null) {
                    history.clear();
                    // The lifetime is 60*60*24*360 = 31,104,000 seconds, that is 360 days.
                    aCache.put("create_pool".equals(acton) ? "search_history_create_pool" : "search_history", history, 60 * 60 * 24 * 360);
                    searchStockAdapter.notifyDataSetChanged();
                }
                if (mSuggestListData != null) {
                    mSuggestListData.clear();
                    searchStockAdapter.notifyDataSetChanged();
                }
                // Setting "" fires the empty branch of onTextChanged, which shows the now empty
                // history and hides the title; the two lines after it then reset the title text
                // and hide the button.
                activitySearchEdittext.setText("");
                activitySearchResultTitle.setText("搜索历史");
                clear.setVisibility(View.GONE);
            }
        });
        activitySearchTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightClick() {
                // With no stored key the user logs in first; request code 10 lets onActivityResult
                // open AutoSelectActivity after a successful login.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(SearchActivity.this, LoginActivity.class), 10);
                } else {
                    startActivity(new Intent(SearchActivity.this, AutoSelectActivity.class));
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
        // Touching the list hides both the system keyboard and the custom keyboard view; returning
        // false leaves scrolling and item clicks to the list.
        activitySearchListview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }catch (Exception e){
                }
                keyboardView.setVisibility(View.GONE);
                return false;
            }
        });
        activitySearchEdittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //强制隐藏输入法
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }catch (Exception e){
                }

                // Same sequence as onResume: save the input type, block the system keyboard, show
                // the custom one and restore the type; returning false lets the box still place
                // the cursor.
                int inputType = activitySearchEdittext.getInputType();
                hideSoftInputMethod(activitySearchEdittext);

                    activitySearchEdittext.setCursorVisible(true);
                    final KeyboardUtil keyboardUtil = new KeyboardUtil(SearchActivity.this, activitySearchEdittext);
                    keyboardUtil.showKeyboard();
                    activitySearchEdittext.setInputType(inputType);

                return false;
            }
        });
        activitySearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Queries use the trimmed, lower-case text, so "  ABC " and "abc" give the same
                // key.
                String key = activitySearchEdittext.getText().toString().trim().toLowerCase();
                // Empty text switches back to history mode; the clear button is shown only if
                // entries exist.
                if (TextUtils.isEmpty(key)) {
                    activitySearchResultTitle.setText("搜索历史");
                    searchStockAdapter.setData(history);
                    searchStockAdapter.notifyDataSetChanged();
                    if (history == null || history.size() <= 0) {
                        activitySearchResultTitle.setVisibility(View.GONE);
                    } else {
                        clear.setVisibility(View.VISIBLE);
                    }
                } else {
                    clear.setVisibility(View.GONE);
                    activitySearchResultTitle.setVisibility(View.VISIBLE);
                    // The create_pool mode queries searchStockListAFromDB with arguments 0 and 20,
                    // and all other modes query searchStockListFromDB with 0 and 10; a null result
                    // leaves the previous list on screen.
                    mSuggestListData = "create_pool".equals(acton) ? CalneToCommon.searchStockListAFromDB(SearchActivity.this, key, 0, 20) : CalneToCommon.searchStockListFromDB(SearchActivity.this, key, 0, 10);
                    if (null != mSuggestListData) {
                        activitySearchResultTitle.setText("搜索结果");
                        searchStockAdapter.setData(mSuggestListData);
                        searchStockAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        activitySearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the pick before routing: a code already present (compared by getFcode)
                // leaves the order unchanged, otherwise the stock goes to the front.
                if (history == null)
                    history = new ArrayList<StockBase>();
                boolean isContain = false;
                StockBase stockBase = searchStockAdapter.getItem(position);
                for (StockBase base : history) {
                    if (base.getFcode().equals(stockBase.getFcode())) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    // Keeps the cap: with 15 entries the last one (index 14) is dropped before the
                    // insert, so the list stays at 15.
                    if (history.size() == 15) {
                        history.remove(14);
                    }
                    history.add(0, stockBase);


                }
                // The list is saved on every pick, even when it did not change.
                aCache.put("create_pool".equals(acton) ? "search_history_create_pool" : "search_history", history, 60 * 60 * 24 * 360);

                // Routing by acton: "ask" opens the question list with the stock; create_pool,
                // PAID_QUESTION and ALARM_STOCK return the stock to the caller as "data"; anything
                // else opens the stock detail screen. Every branch closes this screen except a
                // refused paid-question pick.
                if ("ask".equals(acton)) {

                    AskHot.StockModel stockModel = new AskHot.StockModel();
                    stockModel.setStock_code(stockBase.getFcode());
                    stockModel.setStock_name(stockBase.getSname());
                    startActivity(new Intent(SearchActivity.this, AskQuestionListActivity.class).putExtra("PARAM_STOCK", stockModel));

                    finish();
                } else if ("create_pool".equals(acton)) {
                    setResult(RESULT_OK, getIntent().putExtra("data", stockBase));

                    finish();

                } else if (PAID_QUESTION.equals(acton)) {
                    // A stock whose code appears in the SELECT_STOCK text is refused with a toast,
                    // and the screen stays open.
                    if (getIntent().getStringExtra(SELECT_STOCK).contains(stockBase.getFcode())) {
                        ShowToast("您已经选择了" + stockBase.getSname() + "，请重新选择其他股票", Toast.LENGTH_SHORT);
                    } else {
                        setResult(RESULT_OK, getIntent().putExtra("data", stockBase));
                        finish();
                    }

                } else if (ALARM_STOCK.equals(acton)) {
                    setResult(RESULT_OK, getIntent().putExtra("data", stockBase));
                    finish();
                } else {

                    startActivity(new Intent(SearchActivity.this, StockDetailActivity.class).putExtra("code", stockBase.getFcode()));
                    finish();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // When the caller passes hideMyStock=true, the right-hand text of the top bar is blanked.
        if (getIntent().getBooleanExtra("hideMyStock", false)) {
            activitySearchTopbar.setRightText("");
        }
    }

    @Override
    public void onClick0(View view, StockBase stockBase) {
        // Adapter callback that records the stock in history with the same duplicate check and
        // 15-entry cap as the item click, but without navigating.
        if (history == null)
            history = new ArrayList<StockBase>();
        boolean isContain = false;
        for (StockBase base : history) {
            if (base.getFcode().equals(stockBase.getFcode())) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            if (history.size() == 15) {
                history.remove(14);
            }
            history.add(0, stockBase);
        }
        aCache.put("create_pool".equals(acton) ? "search_history_create_pool" : "search_history", history, 60 * 60 * 24 * 360);
    }

    @Override
    public void onClick1(View view, StockBase stockBase) {

    }

    @Override
    public void onClick2(View view, StockBase stockBase) {

    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInputMethod(EditText editText) {
        // Forces the window to keep the system keyboard hidden, then disables it for this view as
        // well.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // From JELLY_BEAN the EditText method is setShowSoftInputOnFocus, and on
        // ICE_CREAM_SANDWICH it is setSoftInputShownOnFocus; older versions have neither and fall
        // back to TYPE_NULL.
        if (currentVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // Found by reflection and called with false, so focusing the box no longer brings
                // up the system keyboard.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // If the method is absent, TYPE_NULL is the fallback; the other exceptions are
                // only printed.
                editText.setInputType(InputType.TYPE_NULL);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LOGIN comes from the base class, and a successful result under it redraws the list. Code
        // 10 is the login started from the right button of the top bar, and success there
        // continues to AutoSelectActivity.
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            searchStockAdapter.notifyDataSetChanged();
        } else if (requestCode == 10 && resultCode == RESULT_OK) {
            startActivity(new Intent(SearchActivity.this, AutoSelectActivity.class));
        }
    }
}
