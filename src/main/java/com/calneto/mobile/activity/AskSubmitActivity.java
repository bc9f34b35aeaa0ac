/*
 * Lets a user write a question about one stock and submit it. The stock arrives as a serialized
 * StockModel extra or is picked later through AggregateSearchActivity, and that result fills the
 * same mStockModel and labels. A text watcher keeps a character counter for the question box.
 * Submitting checks, in order, for empty text, sensitive words, a chosen stock and login, then
 * disables the button and shows the loading dialog; a successful login result resumes the post.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.Set;

public class AskSubmitActivity extends BaseFragmentActivity {


    /**
     * Request code for the stock picker; onActivityResult uses it to tell that result apart from
     * the login one.
     */
    private static final int SELECTED_STOCK = 2;
    @Bind(R.id.activity_ask_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.ask_into)
    EditText mAskInto;
    @Bind(R.id.ask_question)
    TextView mAskQuestion;
    @Bind(R.id.ask_question_edit)
    TextView mAskQuestionEdit;
    @Bind(R.id.suggest_list)
    ListView mSuggestList;
    @Bind(R.id.keyboard_view)
    KeyboardView mKeyboard;
    @Bind(R.id.comment_sum)
    TextView commentSum;
    @Bind(R.id.notice)
    TextView mNotice;
    @Bind(R.id.notice_container)
    View mNoticeContainer;
    @Bind(R.id.ask_submit_btn)
    Button mSubmitBtn;
    private StockBase stock;
    private AskHotModel.StockModel mStockModel;
    /**
     * Trimmed question text saved at submit time, so the post can be made again after the login
     * screen returns.
     */
    String mIntoText;

    SensitiveWordFilter mFilter;

    public static final String PARAM_STOCK = "PARAM_STOCK";

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Past 100 characters only a toast is shown and the counter keeps its last value;
            // otherwise, for 42 characters, it shows "42/100".
            if (s.length() > 100) {
                ShowToast("最多输入100个字！", Toast.LENGTH_SHORT);
            } else {
                String load = s.length() + "/" + 100;
                commentSum.setText(load);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_submit);
        // Binding must come before initData, which reads the bound views; the filter is created
        // afterwards but before any click can reach questionBtn.
        ButterKnife.bind(this);
        initData();
        mFilter = new SensitiveWordFilter(this);
    }

    private void initData() {
        mStockModel = (AskHotModel.StockModel) getIntent().getSerializableExtra(PARAM_STOCK);
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AskSubmitActivity.this.finish();
            }
        });
        if (mStockModel != null) {
            // Looks up the full stock by its code; if none is found the code label is left empty,
            // while the name from the extra is still shown.
            stock = CalneToCommon.searchStockByFCode(this, mStockModel.getStock_code());
            mAskQuestion.setText(stock != null ? stock.getScode() : "");
            mAskQuestionEdit.setText(mStockModel.getStock_name());
        }

        mAskInto.setFocusable(true);
        mAskInto.setFocusableInTouchMode(true);
        mAskInto.requestFocus();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showKeyWord();
            }
        }, 500);
        mAskInto.addTextChangedListener(textWatcher);

    }

    @OnClick(R.id.selected_stock_container)
    void selectedStockClick(View view) {
        Intent intent = new Intent(this, AggregateSearchActivity.class);
        if (stock != null) {
            // Passes the code of the current stock, if any, along with fixed action and type
            // values for the search screen.
            intent.putExtra("PARAM_SELECTED_STOCK", stock.getFcode());
        }
        intent.putExtra("PARAM_STOCK_ACTION", "paid_question");
        intent.putExtra("PARAM_TYPE", 0);
        intent.putExtra("PARAM_STOCK_TYPE", 3);
        startActivityForResult(intent, SELECTED_STOCK);
    }

    @OnClick(R.id.ask_submit_btn)
    void questionBtn(View view) {
        mIntoText = mAskInto.getText().toString().trim();

        if (StringUtil.isEmpty(mIntoText)) {
            ShowToast("请输入您的问题", Toast.LENGTH_SHORT);
            return;
        }
        // Any sensitive word stops the submit and lists the matches, joined by commas, in the
        // notice; clean text hides a notice left from an earlier attempt.
        Set<String> search = mFilter.getSensitiveWord(mIntoText, 2);
        if (search != null && search.size() > 0) {
            mNotice.setText("问股内容中包含敏感词 " + StringUtil.join(search, ","));
            mNoticeContainer.setVisibility(View.VISIBLE);
            return;
        } else {
            mNoticeContainer.setVisibility(View.GONE);
        }
        if (mStockModel == null) {
            ShowToast("请输入提问的个股代码/名称", Toast.LENGTH_SHORT);
            return;
        }
        // When login() returns false nothing is posted here; a RESULT_OK from the LOGIN request
        // later calls postAskQuestion from onActivityResult.
        if (login()) {
            //开始提问
            postAskQuestion(mStockModel.getStock_name(), mStockModel.getStock_code(), mIntoText);
        }
    }

    public void postAskQuestion(String stock_name, String stock_code, String content) {
        // The button is disabled first, so further taps cannot start another submit; the loading
        // dialog is skipped once the activity is finishing.
        mSubmitBtn.setEnabled(false);
        if (this != null && !isFinishing())
            loadingDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            // Reuses the text saved in mIntoText and the stock model chosen before login was asked
            // for.
            postAskQuestion(mStockModel.getStock_name(), mStockModel.getStock_code(), mIntoText);
        }
        // The result intent must carry a StockBase under "data".
        if (requestCode == SELECTED_STOCK && resultCode == RESULT_OK) {
            stock = (StockBase) data.getSerializableExtra("data");
            // Picking a stock when none was passed in creates the model here, which lets the stock
            // check in questionBtn pass.
            if (mStockModel == null) {
                mStockModel = new AskHotModel.StockModel();
            }
            mStockModel.setStock_code(stock.getFcode());
            mStockModel.setStock_name(stock.getSname());

            mAskQuestionEdit.setText(mStockModel.getStock_name());
            mAskQuestion.setText(stock.getScode());
        }

    }
}
