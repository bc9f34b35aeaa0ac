/*
 * A four-tab search screen that puts one search fragment at a time into a shared frame layout. The
 * PARAM_TYPE extra picks the first tab: 0 is stock, 1 is master, 2 is school and any other value
 * is information. Text typed into mSearchText goes through a text watcher to whichever fragment
 * mCurrFragment points at. The stock tab shows mSearchText1 instead, and the text is copied
 * between the two boxes on each tab switch. onCreate and onNewIntent both read the extras first,
 * then call initData and then setDefaultFragment, because the last step uses type, stockType and
 * selectedStock. A chosen stock goes back to the caller through stockResult, while
 * startStockDetail and toAsk open other screens.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.InformationSearchFragment;
import com.calneto.mobile.activity.fragment.MasterSearchFragment;
import com.calneto.mobile.activity.fragment.StockSearchFragment;
import com.calneto.mobile.activity.fragment.school.SchoolSearchFragment;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.keyword.KeyboardListenRelativeLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AggregateSearchActivity extends BaseFragmentActivity {
    public final static int FROM_QUESTION = 0;
    public final static int FROM_OTHER = 1;
    public static final String ACTION_NAME = "set_tab";
    /**
     * Intent extra keys read in onCreate and onNewIntent, and again when the stock and master
     * fragments' arguments are built.
     */
    public static final String PARAM_STOCK_ACTION = "PARAM_STOCK_ACTION";
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_STOCK_TYPE = "PARAM_STOCK_TYPE";
    public static final String PARAM_MASTER_TYPE = "PARAM_MASTER_TYPE";
    public static final String PARAM_SELECTED_STOCK = "PARAM_SELECTED_STOCK";
    /**
     * The fragment now in the frame. The text watcher decides what to refresh from this fragment's
     * class, and each fragment swap sets it only after the transaction has run.
     */
    private BaseFragment2 mCurrFragment;
    public EditText mSearchText;
    /**
     * Input box used only while the stock tab is showing; mSearchText is hidden then.
     */
    public EditText mSearchText1;
    public EditText search_text2;
    @Bind(R.id.search_tab0)
    CustomTabView mSearchTab0;

    @Bind(R.id.search_tab1)
    CustomTabView mSearchTab1;

    @Bind(R.id.search_tab2)
    CustomTabView mSearchTab2;

    @Bind(R.id.search_tab3)
    CustomTabView mSearchTab3;

    /**
     * Each tab click creates its fragment once and reuses it afterwards. setDefaultFragment
     * instead always creates a new one and overwrites the field.
     */
    StockSearchFragment mStockSearchFragment;
    MasterSearchFragment mMasterSearchFragment;
    InformationSearchFragment mInformationSearchFragment;
    SchoolSearchFragment mSchoolSearchFragment;
    @Bind(R.id.keyboardRelativeLayout)
    KeyboardListenRelativeLayout mKeyboardListenRelativeLayout;

    @Bind(R.id.delete_search_text)
    public ImageView mDeleteSearchText;
    private int type;//from 1固定为股庄回答用，0固定为股票做问题用
    /**
     * Defaults to 1 when the extra is missing and is passed to StockSearchFragment as
     * PARAM_FROM_TYPE.
     */
    private int stockType;//stock fragment间转跳的类型
    private String selectedStock;
    /**
     * Set by the keyboard listener in initData: true after state -3, false after -2.
     */
    private boolean isShow = false;
    /**
     * Tabs 0, 1 and 2 and setDefaultFragment for types 0 and 1 keep these flags in step. The
     * information flag is false only while the information tab is current, and the master flag
     * only while the master tab is current. Tab 3 and type 2 leave both as they were.
     */
    public boolean informationSearchFragmentIsDestroy = false;
    public boolean masterSearchFragmentIsDestroy = false;
    /**
     * Kept in a field so that initData can take the previous watcher off before it adds a new one.
     */
    private TextWatcher mSearchWatcher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aggregate_search);
        // Must follow setContentView, since binding looks the views up in the layout that was just
        // inflated.
        ButterKnife.bind(this);
        mSearchText = (EditText) this.findViewById(R.id.search_text);
        mSearchText1 = (EditText) this.findViewById(R.id.search_text1);
        search_text2 = (EditText) this.findViewById(R.id.search_text2);

        // Missing extras give type 0 (stock tab) and stockType 1; selectedStock is null when
        // absent.
        type = getIntent().getIntExtra(PARAM_TYPE, 0);
        stockType = getIntent().getIntExtra(PARAM_STOCK_TYPE, 1);
        selectedStock = getIntent().getStringExtra(PARAM_SELECTED_STOCK);
        initData();
        setDefaultFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reused instances re-run the whole setup, so the intent and the fields must be refreshed
        // from the new intent first. The text fields are cleared after the fragment swap, which
        // fires the text watcher against the new fragment. mSearchText gets its text input type
        // back, since a click on the stock tab set it to TYPE_NULL.
        setIntent(intent);
        type = intent.getIntExtra(PARAM_TYPE, 0);
        stockType = intent.getIntExtra(PARAM_STOCK_TYPE, 1);
        this.selectedStock = intent.getStringExtra(PARAM_SELECTED_STOCK);
        mSearchText.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        initData();
        setDefaultFragment();
        if (mSearchText != null)
            mSearchText.setText("");
        if (mSearchText1 != null)
            mSearchText1.setText("");
        if (search_text2 != null)
            search_text2.setText("");
    }

    /**
     * Resets the tab titles and colors, installs the keyboard-state listener and replaces the
     * search text watcher. It runs again on every onNewIntent.
     */
    private void initData() {
        mSearchTab0.setTitle("股票");
        mSearchTab1.setTitle("股客");
        mSearchTab2.setTitle("股讯");
        mSearchTab3.setTitle("财学堂");
        mSearchTab0.setTextColor(R.color.blue_lighter);
        mSearchTab1.setTextColor(R.color.blue_lighter);
        mSearchTab2.setTextColor(R.color.blue_lighter);
        mSearchTab3.setTextColor(R.color.blue_lighter);

        mKeyboardListenRelativeLayout.setOnKeyboardStateChangedListener(new KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                // Only codes -3 and -2 change isShow; any other state code leaves it unchanged.
                switch (state) {
                    case -3: // keyboard shown
                        isShow = true;
                        break;
                    case -2: // keyboard hidden
                        isShow = false;
                        break;
                }
            }
        });

        // onNewIntent runs this again: the watcher added before is taken off, so a keystroke
        // searches once.
        mSearchText.removeTextChangedListener(mSearchWatcher);
        mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means whitespace alone counts as empty: "  " hides the delete icon and
                // " a" shows it.
                if (TextUtils.isEmpty(mSearchText.getText().toString().trim().toLowerCase()))
                    mDeleteSearchText.setVisibility(View.GONE);
                else
                    mDeleteSearchText.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only MasterSearchFragment receives the text, trimmed and lowercased, so "ABC "
                // becomes "abc". Information and school fragments rerun initData with no argument,
                // and a stock fragment gets nothing here because it is fed from mSearchText1,
                // which has no watcher.
                String text = mSearchText.getText().toString().trim().toLowerCase();
                if (mCurrFragment != null) {
                    if (mCurrFragment instanceof InformationSearchFragment) {
                        ((InformationSearchFragment) mCurrFragment).initData();
                    }
                    if (mCurrFragment instanceof MasterSearchFragment) {
                        ((MasterSearchFragment) mCurrFragment).requestData(text);
                    }
                    if (mCurrFragment instanceof SchoolSearchFragment) {
                        ((SchoolSearchFragment) mCurrFragment).initData();
                    }
                }
            }
        };
        mSearchText.addTextChangedListener(mSearchWatcher);
    }

    /**
     * Picks the starting tab from type and always builds a new fragment for it.
     * commitAllowingStateLoss lets the replace go through even after the activity's state has been
     * saved, as can happen on onNewIntent. executePendingTransactions runs the replace at once, so
     * the fragment is in place before mCurrFragment is set and before onNewIntent clears the text.
     * Only the stock branch skips showKeyWord.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (type == 1) {
            informationSearchFragmentIsDestroy = true;
            masterSearchFragmentIsDestroy = false;
            mSearchText1.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            mSearchText.setVisibility(View.VISIBLE);

            mMasterSearchFragment = new MasterSearchFragment();
            Bundle b = new Bundle();
            // PARAM_MASTER_TYPE, defaulting to 1, reaches the fragment through its arguments.
            b.putInt("", getIntent().getIntExtra(PARAM_MASTER_TYPE, 1));
            mMasterSearchFragment.setArguments(b);
            transaction.replace(R.id.search_frame_layout,
                    mMasterSearchFragment);
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(false);
            mSearchTab1.selectTab(true);
            mSearchTab2.selectTab(false);
            mSearchTab3.selectTab(false);
            showKeyWord();
            mCurrFragment = mMasterSearchFragment;
        } else if (type == 0) {
            informationSearchFragmentIsDestroy = true;
            masterSearchFragmentIsDestroy = true;
            mSearchText1.setVisibility(View.VISIBLE);
            mSearchText.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);

            mStockSearchFragment = new StockSearchFragment();
            Bundle b = new Bundle();
            // The same three arguments under the same keys, "acton" included, are built in
            // onClick's stock case, so both paths set the fragment up alike.
            b.putString("acton", getIntent().getStringExtra(PARAM_STOCK_ACTION));
            b.putInt("PARAM_FROM_TYPE", stockType);
            b.putString("select_stock", selectedStock);
            mStockSearchFragment.setArguments(b);
            transaction.replace(R.id.search_frame_layout,
                    mStockSearchFragment);
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(true);
            mSearchTab1.selectTab(false);
            mSearchTab2.selectTab(false);
            mSearchTab3.selectTab(false);
            mCurrFragment = mStockSearchFragment;
        }else if (type == 2) {
            mSearchText1.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            mSearchText.setVisibility(View.VISIBLE);

            mSchoolSearchFragment = new SchoolSearchFragment();
            transaction.replace(R.id.search_frame_layout,
                    mSchoolSearchFragment);
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(false);
            mSearchTab1.selectTab(false);
            mSearchTab2.selectTab(false);
            mSearchTab3.selectTab(true);
            showKeyWord();
            mCurrFragment = mSchoolSearchFragment;
        }else{
            informationSearchFragmentIsDestroy = false;
            masterSearchFragmentIsDestroy = true;

            mSearchText1.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            mSearchText.setVisibility(View.VISIBLE);

            mInformationSearchFragment = new InformationSearchFragment();
            transaction.replace(R.id.search_frame_layout,
                    mInformationSearchFragment);
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(false);
            mSearchTab1.selectTab(false);
            mSearchTab2.selectTab(true);
            mSearchTab3.selectTab(false);
            showKeyWord();
            mCurrFragment = mInformationSearchFragment;
        }
    }


    /**
     * Switches tabs: it moves the text to the box that tab uses, swaps in the tab's fragment
     * (created only on first use), marks the tab as selected and then repoints mCurrFragment.
     * Because the text is copied before mCurrFragment changes, a watcher call caused by the copy
     * reaches the previous tab's fragment.
     */
    @OnClick({R.id.search_tab0, R.id.search_tab1, R.id.search_tab2, R.id.search_tab3})
    public void onClick(View v) {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        switch (v.getId()) {
            case R.id.search_tab0:
                informationSearchFragmentIsDestroy = true;
                masterSearchFragmentIsDestroy = true;
                // Hides the keyboard first, since the stock tab types into mSearchText1 and
                // mSearchText is about to be hidden.
                closeKeyWord();
                mSearchText1.setVisibility(View.VISIBLE);
                mSearchText.setVisibility(View.GONE);
                // mSearchText1 has no watcher, so copying text into it triggers no search.
                mSearchText1.setText(mSearchText.getText());
                // TYPE_NULL leaves the hidden box with no normal text input; each of the other tab
                // cases and onNewIntent put the text input type back.
                mSearchText.setInputType(InputType.TYPE_NULL);

                // Arguments are set only when the fragment is first made. A later click reuses the
                // instance with the stockType and selectedStock it got then, even if onNewIntent
                // has changed them.
                if (mStockSearchFragment == null) {
                    mStockSearchFragment = new StockSearchFragment();
                    Bundle b = new Bundle();
                    b.putString("acton", getIntent().getStringExtra(PARAM_STOCK_ACTION));
                    b.putInt("PARAM_FROM_TYPE", stockType);
                    b.putString("select_stock", selectedStock);
                    mStockSearchFragment.setArguments(b);
                }
                transaction.replace(R.id.search_frame_layout,
                        mStockSearchFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();

                mSearchTab0.selectTab(true);
                mSearchTab1.selectTab(false);
                mSearchTab2.selectTab(false);
                mSearchTab3.selectTab(false);
                mCurrFragment = mStockSearchFragment;
                break;
            case R.id.search_tab1:
                informationSearchFragmentIsDestroy = true;
                masterSearchFragmentIsDestroy = false;
                mSearchText1.setVisibility(View.GONE);
                mSearchText.setVisibility(View.VISIBLE);
                mSearchText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // This setText runs the watcher while mCurrFragment still points at the previous
                // tab's fragment.
                mSearchText.setText(mSearchText1.getText());

                if (mMasterSearchFragment == null) {
                    mMasterSearchFragment = new MasterSearchFragment();
                    Bundle b = new Bundle();
                    b.putInt("", getIntent().getIntExtra(PARAM_MASTER_TYPE, 1));
                    mMasterSearchFragment.setArguments(b);
                }
                transaction.replace(R.id.search_frame_layout,
                        mMasterSearchFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();

                mSearchTab0.selectTab(false);
                mSearchTab1.selectTab(true);
                mSearchTab2.selectTab(false);
                mSearchTab3.selectTab(false);
                mCurrFragment = mMasterSearchFragment;
                break;
            case R.id.search_tab2:
                informationSearchFragmentIsDestroy = false;
                masterSearchFragmentIsDestroy = true;
                mSearchText1.setVisibility(View.GONE);
                mSearchText.setVisibility(View.VISIBLE);
                mSearchText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                mSearchText.setText(mSearchText1.getText());
                // Returning false leaves touch handling to the EditText as usual; this listener
                // replaces any earlier one.
                mSearchText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return false;
                    }
                });

                if (mInformationSearchFragment == null) {
                    mInformationSearchFragment = new InformationSearchFragment();
                }
                transaction.replace(R.id.search_frame_layout,
                        mInformationSearchFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();

                mSearchTab0.selectTab(false);
                mSearchTab1.selectTab(false);
                mSearchTab2.selectTab(true);
                mSearchTab3.selectTab(false);
                mCurrFragment = mInformationSearchFragment;
                break;
            // Unlike tabs 0 to 2, this case leaves both destroy flags unchanged and does not call
            // closeKeyWord or showKeyWord.
            case R.id.search_tab3:
                mSearchText1.setVisibility(View.GONE);
                mSearchText.setVisibility(View.VISIBLE);
                mSearchText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                mSearchText.setText(mSearchText1.getText());
                mSearchText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return false;
                    }
                });

                if (mSchoolSearchFragment == null) {
                    mSchoolSearchFragment = new SchoolSearchFragment();
                }
                transaction.replace(R.id.search_frame_layout,
                        mSchoolSearchFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();

                mSearchTab0.selectTab(false);
                mSearchTab1.selectTab(false);
                mSearchTab2.selectTab(false);
                mSearchTab3.selectTab(true);
                mCurrFragment = mSchoolSearchFragment;
                break;
            default:
                break;
        }
    }

    /**
     * True when the string is all digits or ends in an ASCII letter. For example "123" and "1a"
     * pass, "a1" fails, and the empty string passes through isNumeric.
     */
    private boolean psd(String psd) {
        return isNumeric(psd) || isChar(psd);

    }

    @OnClick(R.id.delete_search_text)
    void deleteClick(View view) {
        mSearchText.setText("");
        mSearchText1.setText("");
    }

    /**
     * Scans from the last character back and stops at the first non-digit. An empty string returns
     * true, and Character.isDigit also accepts non-ASCII digits.
     */
    public boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks at the last character only and accepts a-z or A-Z: "12b" is true and "b12" is false.
     * An empty string returns true.
     */
    public boolean isChar(String c) {
        int length = c.length();
        if (length - 1 >= 0) {
            c = c.substring(length - 1, length);
            char a[] = c.toCharArray();
            char ch = a[0];
            if (ch >= 'a' && ch <= 'z') {
                return true;
            } else if (ch >= 'A' && ch <= 'Z') {
                return true;
            }
            return false;
        }
        return true;

    }

    /**
     * matches() needs the whole string to be one letter, so "a" is true while "ab" and "" are
     * false. The pattern is compiled again on every call.
     */
    public boolean isPsd1(String st) {
        Pattern pa1 = Pattern.compile("[a-zA-Z]");
        Matcher ma1 = pa1.matcher(st);
        return ma1.matches();
    }

    public void startStockDetail(String code) {
        startActivity(new Intent(this, StockDetailActivity.class)
                .putExtra("code", code));
    }

    /**
     * The result is this activity's own intent with the stock added under "data", so the caller
     * also gets back every extra it sent.
     */
    public void stockResult(StockBase base) {
        setResult(Activity.RESULT_OK, getIntent().putExtra("data", base));
        finish();
    }

    public void toAsk(StockBase base) {
        // Only the stock's code (getFcode) and name (getSname) are carried over to the
        // question-list screen.
        AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
        stockModel.setStock_code(base.getFcode());
        stockModel.setStock_name(base.getSname());
        Intent intent = new Intent(this, AskQuestionListActivity.class);
        intent.putExtra("PARAM_STOCK",
                stockModel);
        startActivity(intent);
    }

    /**
     * Hides the keyboard before the window goes away. Every path out through finish, cancel and
     * stockResult among them, passes through here.
     */
    @Override
    public void finish() {
        closeKeyWord();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // By now super.onDestroy has run, so any exception from closeKeyWord is printed and not
        // thrown out of onDestroy.
        try {
            closeKeyWord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * No result is set on this path, so a caller waiting for a result gets RESULT_CANCELED.
     */
    @OnClick(R.id.cancel)
    void cancel(View view) {
        finish();
    }
}
