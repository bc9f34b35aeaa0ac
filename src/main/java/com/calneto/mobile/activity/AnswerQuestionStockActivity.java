/*
 * Lets a user answer a question by giving a buy, take-profit and stop-loss price for each stock
 * attached to it. onCreate reads the question model from the intent. getStockPrice then fetches a
 * price series for each stock in turn and, once every request has reported back, fills the list
 * through StockAdapter. Focus listeners on each row's three price fields check the values against
 * a band around the reference close and against each other, write accepted values into the stock
 * model and recompute the shared canCommite flag that colors the commit button. commitAnswer
 * checks the answer text and all prices again, then posts the answer with the stock list as JSON.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.data.Json;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MyAnswerLiveQuestion;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.net.request.master.handle.AnswerTheQuestionParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AnswerQuestionStockActivity extends BaseFragmentActivity {

    /**
     * Intent extra key under which callers must put a serializable
     * MyAnswerLiveQuestion.MyLiveQuestionModel. Without it, or without stock info in it, the
     * screen closes at once.
     */
    public static final String INTENT_PARAM = "content";

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.flag)
    View flag;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.listview)
    ListViewForScrollView listview;
    @Bind(R.id.answer)
    EditText answer;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.commit)
    Button commit;

    /**
     * Built only after every price request has finished, so its rows can read prices and closes by
     * position.
     */
    StockAdapter adapter;
    /**
     * Latest price and reference close for each stock, kept in the same order as
     * content.getStock_info() so that index i reads both lists. A stock whose data came back null
     * gets 0 in both lists.
     */
    ArrayList<Float> prices;
    ArrayList<Float> closes;

    MyAnswerLiveQuestion.MyLiveQuestionModel content;
    @Bind(R.id.notice_container)
    LinearLayout noticeContainer;

    /**
     * Created in initData. commitAnswer checks it for null before scanning the answer text.
     */
    SensitiveWordFilter sensitiveWordFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question_stock);
        ButterKnife.bind(this);
        // Views are bound before the model check. initView and initData run only when both the
        // model and its stock list are present, because getStockPrice and the adapter index into
        // that list.
        content = (MyAnswerLiveQuestion.MyLiveQuestionModel) getIntent().getSerializableExtra(INTENT_PARAM);
        if (content == null) {
            finish();
            return;
        }
        if (content.getStock_info() == null) {
            finish();
            return;
        }

        initView();
        initData();

    }

    /**
     * Sets up the back button, plus the character counter and the warning reset on the answer
     * field.
     */
    private void initView() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count is read before the edit is applied, so it shows the length before the
                // current keystroke. Once the text is already over 150 characters, a toast is
                // shown instead and the counter is left unchanged.
                if (charSequence.length() > 150) {
                    ShowToast("最多输入150个字！", Toast.LENGTH_SHORT);
                    return;
                }
                String text = charSequence.length() + "/150";
                textNumber.setText(text);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the answer, or reducing it to blanks, also hides a sensitive-word
                // warning left by an earlier commitAnswer.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    notice.setText("");
                    noticeContainer.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Shared by every row's focus listeners and by commitAnswer. Each full scan sets it true only
     * when every stock has a buy, stop-loss and take-profit price that is neither empty nor "--".
     * Here it only drives the commit button color, and commitAnswer recomputes it before sending.
     */
    boolean canCommite = true;

    /**
     * The lists must exist before getStockPrice starts, since its callbacks append to them.
     */
    private void initData() {
        sensitiveWordFilter = new SensitiveWordFilter(AnswerQuestionStockActivity.this);
        prices = new ArrayList<>();
        closes = new ArrayList<>();
        name.setText(content.getMember_name());
        // The 1000L factor makes the multiplication long, turning add_time from seconds into
        // milliseconds without int overflow.
        time.setText(TimeUtil.getTimeToStr(content.getAdd_time() * 1000L));
        getStockPrice();

    }

    /**
     * Queues one price request per stock and builds the adapter after the last one reports back.
     */
    private void getStockPrice() {
        // The isFinishing check keeps the dialog from opening on a closing activity.
        if (AnswerQuestionStockActivity.this != null && !AnswerQuestionStockActivity.this.isFinishing()) {
            loadingDialog.show();
        }
        // A one-element array lets the anonymous tasks increment a shared count of finished
        // requests.
        final int[] count = new int[1];
        // Each stock gets one task, put in list order. The ordered executor runs the tasks one
        // after another, and this is what keeps prices and closes aligned by index with the stock
        // list.
        TaskExecutor.OrderedTaskExecutor executor = TaskExecutor.newOrderedExecutor();
        for (int i = 0; i < content.getStock_info().size(); i++) {
            // stock_code_final is copied from stock_code for every stock, so the stock model later
            // serialized in commitAnswer carries it.
            content.getStock_info().get(i).setStock_code_final(content.getStock_info().get(i).getStock_code());
            // j is an effectively final copy of i that the task can use.
            final int j = i;
            executor.put(new SimpleTask<MinChartData>() {
                @Override
                protected MinChartData doInBackground() {
                    //内部访问http请求并返回bean
                    GetMinChartRichParam httpParam = new GetMinChartRichParam(AnswerQuestionStockActivity.this.getApplication(), content.getStock_info().get(j).getStock_code(),GetMinChartRichParam.Type.one,"0","0");
                    // A blocking execute on the worker thread. The result may be null, and
                    // onPostExecute handles that case.
                    Response<MinChartData> rsp = BaseApplication.liteHttp.execute(httpParam);
                    MinChartData bean = rsp.getResult();
                    return bean;
                }

                @Override
                protected void onPostExecute(MinChartData data) {
                    super.onPostExecute(data);
                    // A null result adds 0 to prices and closes, so both lists keep their index
                    // match with the stock list.
                    if (data != null) {
                        float price = 0;
                        float close = 0;
                        try {
                            List<MinChartData.MinChartBean> minChartBeans = data.getData();
                            // The latest price is NPRI of the last point in the series. For
                            // example, points with NPRI 10.1, 10.3 and 10.2 give a price of 10.2.
                            // An empty or null series throws here, the exception is caught, and
                            // price stays at 0.
                            price = Float.parseFloat(minChartBeans.get(minChartBeans.size() - 1).getNPRI());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        prices.add(price);
                        String tempclose = "";
                        // Once trading time has ended, the latest price serves as the reference
                        // close. Otherwise the PPRI value from the response is used. A value that
                        // cannot be parsed leaves close at 0.
                        if (CalneToCommon.isStockTimeFinished())
                            tempclose = price + "";
                        else tempclose = data.getPPRI();
                        try {
                            close = Float.parseFloat(tempclose);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        closes.add(close);
                    } else {
                        prices.add(0f);
                        closes.add(0f);
                    }
                    // The adapter is created only when the count reaches the number of stocks, so
                    // rows are never bound before every index in prices and closes exists.
                    count[0]++;
                    if (count[0] == content.getStock_info().size()) {

                        if (AnswerQuestionStockActivity.this != null && !AnswerQuestionStockActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if (prices != null) {
                            adapter = new StockAdapter(content.getStock_info());
                            listview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
            });
        }
        // The loop only queues the tasks; none of them runs before start.
        executor.start();
    }

    /**
     * Shows one row per stock. Rows read prices and closes by position, so the list passed in must
     * be the same content.getStock_info() those lists were filled from.
     */
    class StockAdapter extends BaseAdapter {
        List<MyAnswerLiveQuestion.StockInfo> stockinfos;

        public StockAdapter(List<MyAnswerLiveQuestion.StockInfo> stockinfos) {
            this.stockinfos = stockinfos;
        }

        @Override
        public int getCount() {
            return stockinfos != null ? stockinfos.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            // bindData reads rows from stockinfos by position, so this adapter does not need item
            // objects or ids.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(AnswerQuestionStockActivity.this).inflate(R.layout.item_answer_stock, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = ((ViewHolder) view.getTag());
            }
            // An exception while binding is printed and the row is returned partly filled, so one
            // bad entry does not stop the list from drawing.
            try {
                bindData(viewHolder, i);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return view;
        }

        private void bindData(final ViewHolder viewHolder, final int i) {
            if (stockinfos == null || stockinfos.size() == 0) return;

            final MyAnswerLiveQuestion.StockInfo stockInfo = stockinfos.get(i);
            // The name and the short code are joined by a tab. The price line shows the float from
            // prices, e.g. 10.2 for a stock whose last point was 10.2.
            viewHolder.stockName.setText(stockInfo.getStock_name() + "	" + stockInfo.getStock_scode());
            viewHolder.price.setText("最新价:	" + String.valueOf(prices.get(i)));
            viewHolder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the stock's detail screen, passing the full code under the extra
                    // "code".
                    startActivity(new Intent(AnswerQuestionStockActivity.this, StockDetailActivity.class).putExtra("code", stockInfo.getStock_code()));
                }
            });
            viewHolder.buyPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(editable.toString().trim())) {
                        notice.setVisibility(View.GONE);
                    }

                }
            });
            // Validation runs on every focus change of the buy field, whether focus is gained or
            // lost, because the focus flag is not read. A blank field clears the stored buy price
            // and turns the button grey.
            viewHolder.buyPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (TextUtils.isEmpty(viewHolder.buyPrice.getText().toString().trim())) {
                        canCommite=false;
                        commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                        stockInfo.setBuy_price("");
                        return;
                    }
                    try {
                        // Input that is not a number throws here and is caught at the end, leaving
                        // the stored prices and the flags as they were.
                        float price = Float.parseFloat(viewHolder.buyPrice.getText().toString().trim());
                        float close = closes.get(i);
                        // The allowed band is the reference close times a factor, rounded half-up
                        // to two decimals. Names starting with st, in any case, get 0.95 to 1.05;
                        // names starting with n get 0.64 to 1.44; all others get 0.90 to 1.10.
                        // Example: a close of 12.34 in the default case gives 13.574, rounded to
                        // 13.57, as the upper limit and 11.106, rounded to 11.11, as the lower. A
                        // price equal to a limit is accepted because the comparisons are strict.
                        if (stockInfo.getStock_name().toLowerCase().startsWith("st")) {
                            // A price outside the band clears the stored buy price and marks the
                            // row, but it does not return. The take-profit and stop-loss checks
                            // below still run, and the final scan then finds the empty buy price
                            // and keeps the button grey.
                            if (price > new BigDecimal((close * 1.05)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                viewHolder.notice.setText("荐股价不能高于涨停价");
                                viewHolder.buyInvalidate = true;
                                canCommite = false;
                                stockInfo.setBuy_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                            } else if (price < new BigDecimal(close * 0.95).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                viewHolder.notice.setText("荐股价不能低于跌停价");
                                viewHolder.buyInvalidate = true;
                                canCommite = false;
                                stockInfo.setBuy_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                            } else {
                                // An accepted price is stored as its float text, so 10.5 becomes
                                // "10.5". The row's warning is hidden only when no other rule is
                                // failing for the row at that moment.
                                stockInfo.setBuy_price(price + "");
                                viewHolder.buyInvalidate = false;
                                if (!viewHolder.winInvalidate && !viewHolder.loseInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }

                            }
                        } else if (stockInfo.getStock_name().toLowerCase().startsWith("n")) {
                            if (price > new BigDecimal((close * 1.44)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                viewHolder.notice.setText("荐股价不能高于涨停价");
                                viewHolder.buyInvalidate = true;
                                canCommite = false;
                                stockInfo.setBuy_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                            } else if (price < new BigDecimal(close * 0.64).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                viewHolder.notice.setText("荐股价不能低于跌停价");
                                viewHolder.buyInvalidate = true;
                                canCommite = false;
                                stockInfo.setBuy_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                            } else {
                                stockInfo.setBuy_price(price + "");
                                viewHolder.buyInvalidate = false;
                                if (!viewHolder.winInvalidate && !viewHolder.loseInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }

                            }
                        } else {
                            if (price > new BigDecimal(close * 1.10).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                viewHolder.notice.setText("荐股价不能高于涨停价");
                                viewHolder.buyInvalidate = true;
                                canCommite = false;
                                stockInfo.setBuy_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                            } else if (price < new BigDecimal(close * 0.90).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                viewHolder.notice.setText("荐股价不能低于跌停价");
                                viewHolder.buyInvalidate = true;
                                canCommite = false;
                                stockInfo.setBuy_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                            } else {
                                viewHolder.buyInvalidate = false;
                                stockInfo.setBuy_price(price + "");
                                viewHolder.notice.setVisibility(View.INVISIBLE);
                            }

                        }
                        // Take-profit must be strictly above the buy price, so a buy of 10.0 with
                        // a take-profit of 10.0 fails. A failure clears the stored take-profit and
                        // returns. That skips the stop-loss check and the scan and leaves
                        // canCommite false.
                        if (!TextUtils.isEmpty(viewHolder.winPrice.getText().toString().trim())) {
                            if (price >= Float.parseFloat(viewHolder.winPrice.getText().toString().trim())) {
                                viewHolder.notice.setText("止盈价应该大于荐股价");
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                viewHolder.winInvalidate = true;
                                canCommite = false;
                                stockInfo.setWin_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                                return;
                            } else {
                                viewHolder.winInvalidate = false;
                                if (!viewHolder.buyInvalidate && !viewHolder.loseInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // Stop-loss must be strictly below the buy price. A failure clears the
                        // stored stop-loss and returns in the same way.
                        if (!TextUtils.isEmpty(viewHolder.losePrice.getText().toString().trim())) {
                            if (price <= Float.parseFloat(viewHolder.losePrice.getText().toString().trim())) {
                                viewHolder.notice.setText("止损价应该小于荐股价");
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                canCommite = false;
                                viewHolder.loseInvalidate = true;
                                stockInfo.setLose_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                                return;
                            } else {
                                viewHolder.loseInvalidate = false;
                                if (!viewHolder.buyInvalidate && !viewHolder.loseInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // The button state is recomputed over every stock, not just this row. The
                        // scan stops at the first stock whose buy, stop-loss or take-profit price
                        // is empty or "--".
                        canCommite = true;
                        for (int i = 0; i < stockinfos.size(); i++) {
                            if (TextUtils.isEmpty(stockinfos.get(i).getBuy_price()) || "--".equals(stockinfos.get(i).getBuy_price())) {
                                canCommite = false;
                                break;
                            }
                            if (TextUtils.isEmpty(stockinfos.get(i).getLose_price()) || "--".equals(stockinfos.get(i).getLose_price())) {
                                canCommite = false;
                                break;
                            }
                            if (TextUtils.isEmpty(stockinfos.get(i).getWin_price()) || "--".equals(stockinfos.get(i).getWin_price())) {
                                canCommite = false;
                                break;
                            }
                        }
                        if (canCommite) commit.setBackgroundResource(R.drawable.blue_ask_full_button);
                        else commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Works like the buy listener from the take-profit side. It stores the take-profit
            // when it is above the buy price or when no buy price is entered. It then checks the
            // same row's stop-loss again, so both limits are current after either one is edited.
            viewHolder.winPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (TextUtils.isEmpty(viewHolder.winPrice.getText().toString().trim())) {
                        canCommite=false;
                        commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                        stockInfo.setWin_price("");
                        return;
                    }
                    try {

                        float price = Float.parseFloat(viewHolder.winPrice.getText().toString().trim());


                        if (!TextUtils.isEmpty(viewHolder.buyPrice.getText().toString().trim())) {
                            if (Float.parseFloat(viewHolder.buyPrice.getText().toString().trim()) >= price) {
                                viewHolder.notice.setText("止盈价应该大于荐股价");
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                canCommite = false;
                                viewHolder.winInvalidate = true;
                                stockInfo.setWin_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                                return;
                            } else {
                                viewHolder.winInvalidate = false;
                                if (!viewHolder.buyInvalidate && !viewHolder.loseInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        stockInfo.setWin_price(price + "");

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // An empty stop-loss field makes parseFloat throw. The exception is caught,
                    // the stop-loss check is skipped and the scan below still runs. A failed check
                    // here returns before the scan, which leaves the button grey.
                    try {
                        float price = Float.parseFloat(viewHolder.losePrice.getText().toString().trim());
                        if (!TextUtils.isEmpty(viewHolder.buyPrice.getText().toString().trim())) {
                            if (Float.parseFloat(viewHolder.buyPrice.getText().toString().trim()) <= price) {
                                viewHolder.notice.setText("止损价应该小于荐股价");
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                canCommite = false;
                                stockInfo.setLose_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                                viewHolder.loseInvalidate = true;
                                return;
                            } else {
                                viewHolder.loseInvalidate = false;
                                if (!viewHolder.buyInvalidate && !viewHolder.winInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        stockInfo.setLose_price(price + "");

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The scan sets the final button color only when neither check above returned
                    // early.
                    canCommite = true;
                    for (int i = 0; i < stockinfos.size(); i++) {
                        if (TextUtils.isEmpty(stockinfos.get(i).getBuy_price()) || "--".equals(stockinfos.get(i).getBuy_price())) {
                            canCommite = false;
                            break;
                        }
                        if (TextUtils.isEmpty(stockinfos.get(i).getLose_price()) || "--".equals(stockinfos.get(i).getLose_price())) {
                            canCommite = false;
                            break;
                        }
                        if (TextUtils.isEmpty(stockinfos.get(i).getWin_price()) || "--".equals(stockinfos.get(i).getWin_price())) {
                            canCommite = false;
                            break;
                        }
                    }
                    if (canCommite)
                        commit.setBackgroundResource(R.drawable.blue_ask_full_button);
                    else commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                }
            });
            // Works like the take-profit listener with the roles swapped: the stop-loss is checked
            // and stored first, then the take-profit is checked again against the buy price.
            viewHolder.losePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (TextUtils.isEmpty(viewHolder.losePrice.getText().toString().trim())){
                        canCommite=false;
                        commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                        stockInfo.setLose_price("");
                        return;
                    }
                    try {

                        float price = Float.parseFloat(viewHolder.losePrice.getText().toString().trim());
                        if (!TextUtils.isEmpty(viewHolder.buyPrice.getText().toString().trim())) {
                            if (Float.parseFloat(viewHolder.buyPrice.getText().toString().trim()) <= price) {
                                viewHolder.notice.setText("止损价应该小于荐股价");
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                canCommite = false;
                                stockInfo.setLose_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                                viewHolder.loseInvalidate = true;
                                return;
                            } else {
                                viewHolder.loseInvalidate = false;
                                if (!viewHolder.buyInvalidate && !viewHolder.winInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        stockInfo.setLose_price(price + "");


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        // An empty take-profit field throws here and is caught, so only the scan
                        // below runs.
                        float price = Float.parseFloat(viewHolder.winPrice.getText().toString().trim());

                        if (!TextUtils.isEmpty(viewHolder.buyPrice.getText().toString().trim())) {
                            if (Float.parseFloat(viewHolder.buyPrice.getText().toString().trim()) >= price) {
                                viewHolder.notice.setText("止盈价应该大于荐股价");
                                viewHolder.notice.setVisibility(View.VISIBLE);
                                canCommite = false;
                                viewHolder.winInvalidate = true;
                                stockInfo.setWin_price("");
                                commit.setBackgroundResource(R.drawable.grey_ask_full_button);
                                return;
                            } else {
                                viewHolder.winInvalidate = false;
                                if (!viewHolder.buyInvalidate && !viewHolder.loseInvalidate) {
                                    viewHolder.notice.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        stockInfo.setWin_price(price + "");

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    canCommite = true;
                    for (int i = 0; i < stockinfos.size(); i++) {
                        if (TextUtils.isEmpty(stockinfos.get(i).getBuy_price()) || "--".equals(stockinfos.get(i).getBuy_price())) {
                            canCommite = false;
                            break;
                        }
                        if (TextUtils.isEmpty(stockinfos.get(i).getLose_price()) || "--".equals(stockinfos.get(i).getLose_price())) {
                            canCommite = false;
                            break;
                        }
                        if (TextUtils.isEmpty(stockinfos.get(i).getWin_price()) || "--".equals(stockinfos.get(i).getWin_price())) {
                            canCommite = false;
                            break;
                        }
                    }
                    if (canCommite)
                        commit.setBackgroundResource(R.drawable.blue_ask_full_button);
                    else commit.setBackgroundResource(R.drawable.grey_ask_full_button);

                }
            });
        }

        /**
         * Binds one row's views by id inside the row view passed to the constructor.
         */
        class ViewHolder {
            @Bind(R.id.stock_name)
            TextView stockName;
            @Bind(R.id.notice)
            TextView notice;
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.buy_price)
            EditText buyPrice;
            @Bind(R.id.win_price)
            EditText winPrice;
            @Bind(R.id.lose_price)
            EditText losePrice;


            /**
             * Record whether the row's band check (buy), take-profit check (win) or stop-loss
             * check (lose) last failed. The row's warning is hidden only when the other flags are
             * clear.
             */
            boolean buyInvalidate, winInvalidate, loseInvalidate;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Bound to the commit button. Whether anything is sent is decided in commitAnswer.
     */
    @OnClick(R.id.commit)
    public void onClick() {
        commitAnswer();
    }

    /**
     * Checks the answer text, then the prices of all stocks, and sends the answer only when both
     * checks pass.
     */
    private void commitAnswer() {
        if (sensitiveWordFilter != null) {
            // If the trimmed answer contains any sensitive word, the commit stops and the words,
            // joined by commas, are listed in the notice bar. A clean answer hides the bar. The
            // argument 2 is passed to the filter unchanged.
            Set<String> sensitiveWords = sensitiveWordFilter.getSensitiveWord(answer.getText().toString().trim(), 2);
            if (sensitiveWords != null && sensitiveWords.size() > 0) {
                notice.setText("回复中包含敏感词 " + StringUtil.join(sensitiveWords, ","));
                noticeContainer.setVisibility(View.VISIBLE);
                return;
            } else {
                noticeContainer.setVisibility(View.GONE);
            }
        }
        // The prices are checked again no matter what color the button shows, so tapping a grey
        // button reaches this check and returns without sending.
        canCommite = true;
        for (int i = 0; i < content.getStock_info().size(); i++) {
            if (TextUtils.isEmpty(content.getStock_info().get(i).getBuy_price()) || "--".equals(content.getStock_info().get(i).getBuy_price())) {
                canCommite = false;
                break;
            }
            if (TextUtils.isEmpty(content.getStock_info().get(i).getLose_price()) || "--".equals(content.getStock_info().get(i).getLose_price())) {
                canCommite = false;
                break;
            }
            if (TextUtils.isEmpty(content.getStock_info().get(i).getWin_price()) || "--".equals(content.getStock_info().get(i).getWin_price())) {
                canCommite = false;
                break;
            }
        }
        if (canCommite)
            commit.setBackgroundResource(R.drawable.blue_ask_full_button);
        else commit.setBackgroundResource(R.drawable.grey_ask_full_button);
        if (!canCommite) return;

        // The stock list, holding the prices written by the row listeners, is sent as JSON
        // together with the question id and the trimmed answer text. The "1" arguments are passed
        // as fixed values.
        String stocks = Json.get().toJson(content.getStock_info());
        if (AnswerQuestionStockActivity.this != null && !AnswerQuestionStockActivity.this.isFinishing()) {
            loadingDialog.show();
        }
        BaseApplication.liteHttp.executeAsync(new AnswerTheQuestionParam(content.getQuestion_id() + "", "1", answer.getText().toString().trim(), stocks, "1").setHttpListener(new HttpListener<BaseStringData>() {

            @Override
            public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                super.onSuccess(data, response);

                if (AnswerQuestionStockActivity.this != null && !AnswerQuestionStockActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Success requires the response data to equal "1"; the caller then gets RESULT_OK
                // and the screen closes. Code -501 shows the server's own message. Anything else,
                // including null data, shows a generic failure toast.
                if (data != null && "1".equals(data.getData())) {
                    ShowToast("提交成功", Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    finish();
                } else if (data != null && data.getCode() == -501) {
                    ShowToast(data.getMessage(), Toast.LENGTH_LONG);
                } else {
                    ShowToast("提交失败，请稍后再试...", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                if (AnswerQuestionStockActivity.this != null && !AnswerQuestionStockActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }));
    }

}
