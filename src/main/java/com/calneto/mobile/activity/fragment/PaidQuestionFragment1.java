/*
 * Runs the paid-question screen for one answerer: the user picks stocks through a search screen,
 * sees the price and the refund and reply terms fetched from the server, then submits to create a
 * question and moves on to payment. setValue must supply the answerer's id, name and type before
 * onResume, because onResume fetches the configuration for masterId and enables or greys out
 * submitTv from the returned price. Picked stocks flow from onActivityResult into both
 * stockBeanList, shown by PaidStockAdapter, and valueMap, and valueMap alone is serialized for the
 * search screen and for submission. Submitting checks login and self-asking, posts
 * AddQuestionParam, and on success opens PayActivity with the new question id.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.PaidStockAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AddQuestionBean;
import com.calneto.mobile.model.AddStockBean;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.QuestionCommonBean;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.ploy.AddQuestionParam;
import com.calneto.mobile.net.request.ploy.QuestionCommonParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.afinal.simplecache.ACache;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's listener interface so PaidStockAdapter can report row events back
 * through onClick0, onClick1 and onClick2.
 */
public class PaidQuestionFragment1 extends BaseFragment2 implements CalneToBaseAdapter.IOnClickLisetner<AddStockBean> {

    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.submitTv)
    TextView submitTv;
    @Bind(R.id.addstockView)
    View addstockView;
    @Bind(R.id.fengxianTip)
    TextView fengxianTip;

    /**
     * Request codes that let onActivityResult tell the stock-search result apart from the login
     * result.
     */
    public static final int ADD_STOCK = 100;
    public static final int LOGIN_CODE = 101;

    private PaidStockAdapter stockAdapter;

    /**
     * Handed to the adapter in initAdapter; onActivityResult appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<AddStockBean> stockBeanList = new ArrayList<>();

    /**
     * Selected stocks keyed by full code, with the stock name as value; adding the same full code
     * twice keeps one entry, and iteration order in onClick and submit is unspecified.
     */
    private Map<String, String> valueMap = new HashMap<String, String>();

    /**
     * Stay empty until setValue runs; onResume sends masterId as the seller id and onClick1
     * compares it with the logged-in member id.
     */
    private String masterId = "";
    private String masterName = "";
    /**
     * Icon of the first Question-type entry, filled only when the price is not "0", and passed on
     * to PayActivity.
     */
    private String paidQuestionImg = "";
    private int masterType = 0;

    /**
     * Bound to the looper of the thread that builds the fragment; used to defer the scroll after a
     * stock is added.
     */
    Handler mHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paidquestionfragment1, container, false);
        ButterKnife.bind(this, view); //绑定初始化ButterKnife
        // The adapter must exist before showAddStockLin, which reads its data size.
        initAdapter();
        showAddStockLin();
        return view;
    }


    private void showAddStockLin() {
        // Hides the add-stock row only when the adapter holds exactly three entries; with two
        // entries, for example, it stays visible.
        if (stockAdapter.getData().size() == 3) {
            addstockView.setVisibility(View.GONE);
        } else {
            addstockView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the configuration on every resume, including the return from the search, login
        // or payment screens, so price and button state follow the server each time.
        getQuestionData(masterId, "1");
    }


    //获取配置数据
    private void getQuestionData(String seller_id, String type) {
        BaseApplication.liteHttp.executeAsync(
                new QuestionCommonParam(seller_id,type).setHttpListener(new HttpListener<QuestionCommonBean>() {
                    @Override
                    public void onSuccess(QuestionCommonBean questionCommonBean, Response<QuestionCommonBean> response) {
                        super.onSuccess(questionCommonBean, response);
                        // The response can arrive after the fragment has left its activity, while
                        // getResources and getActivity below need it attached.
                        if (!isAdded()) {
                            dismissLoadingDialog();
                            return;
                        }
                        if (questionCommonBean != null) {
                            // A code of 1 or more counts as success; anything lower greys out
                            // submitTv and shows a toast.
                            if (questionCommonBean.getCode() >= 1) {
                                String content = PaidQuestionFragment1.this.getResources().getString(R.string.ask_paid_tip2);
                                if (tipTv != null) {
                                    String data = questionCommonBean.getData().getRefund_time();
                                    String reply = questionCommonBean.getData().getReply_time();
                                    // ask_paid_tip2 is a format string that takes the refund time
                                    // and then the reply time, in that order.
                                    tipTv.setText(String.format(content, data, reply));
                                }


                                //付费提问
                                if (!"0".equals(questionCommonBean.getData().getQuestions_price())) {
                                    if (submitTv != null) {
                                        submitTv.setText("立即提问￥" + questionCommonBean.getData().getQuestions_price());
                                        submitTv.setEnabled(true);
                                        submitTv.setBackgroundResource(R.drawable.submit_quest_btn);//给可点按钮背景
                                    }
                                    // Any failure here, such as an empty Question list making
                                    // get(0) throw, is only printed and leaves paidQuestionImg at
                                    // its previous value.
                                    try {
                                        List<CommonType.CommonTypeBean> questionList = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.Question);
                                        CommonType.CommonTypeBean   bean = questionList.get(0);
                                        if (bean != null)
                                        {
                                            paidQuestionImg = bean.getType_parent_icon();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    if (submitTv != null) {
                                        submitTv.setEnabled(false);
                                        submitTv.setBackgroundResource(R.drawable.submit_quest_btn_gray);
                                    }
                                }

                                // The risk warning comes from the cached base_setting object, and
                                // each "|" becomes a line break, so "A|B" shows as two lines.
                                AppBaseSetting.Data appData = (AppBaseSetting.Data) ACache.get(getActivity()).getAsObject("base_setting");
                                if (appData != null && fengxianTip != null)
                                    fengxianTip.setText(appData.getRisk_warning_copy().replace("|", "\n"));



                            } else {
                                if (submitTv != null) {
                                    submitTv.setEnabled(false);
                                    submitTv.setBackgroundResource(R.drawable.submit_quest_btn_gray);//给不可点按钮背景
                                }

                                ShowToast("获取数据失败", Toast.LENGTH_SHORT);
                            }
                        }
                        // Reached even when questionCommonBean is null, so the dialog opened in
                        // onStart always closes on this path.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<QuestionCommonBean> response) {
                        super.onFailure(e, response);
                        if (!isAdded()) {
                            dismissLoadingDialog();
                            return;
                        }
                        ShowToast("暂时无法提问,请稍后再试!", Toast.LENGTH_SHORT);
                        if (submitTv != null) {
                            submitTv.setEnabled(false);
                            submitTv.setBackgroundResource(R.drawable.submit_quest_btn_gray);//给不可点按钮背景
                        }
                        dismissLoadingDialog();
                        // A failed configuration fetch closes the host activity instead of leaving
                        // the screen without a price.
                        getActivity().finish();
                    }

                    @Override
                    public void onStart(AbstractRequest<QuestionCommonBean> request) {
                        super.onStart(request);
                        // The dialog is shown only while attached; both the success and failure
                        // paths dismiss it.
                        if (isAdded()) {
                            showLoadingDialog();
                        }
                    }
                })
        );

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes any loading dialog still showing for a request that has not finished when the
        // fragment detaches.
        dismissLoadingDialog();
    }

    private void initAdapter() {
        stockAdapter = new PaidStockAdapter(getActivity(), this);
        stockAdapter.setData(stockBeanList);
        listView.setAdapter(stockAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; callbacks that arrive later see null views, which is why
        // they check each field before use.
        ButterKnife.unbind(this);
    }

    /**
     * Must be called before the fragment resumes, since onResume reads masterId.
     */
    public void setValue(String masterId, String masterName, int masterType) {
        this.masterName = masterName;
        this.masterId = masterId;
        this.masterType = masterType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD_STOCK:
                    // The search screen returns the chosen stock as a Serializable StockBase under
                    // the "data" extra.
                    if (data != null) {
                        StockBase bean = (StockBase) data.getSerializableExtra("data");
                        if (bean != null) {
                            AddStockBean stockBean = new AddStockBean();
                            stockBean.setStockCode(bean.getScode());
                            stockBean.setStockName(bean.getSname());
                            stockBean.setStockFullCode(bean.getFcode());
                            stockBean.setEmpth(false);
                            // The stock goes into both the displayed list and valueMap; picking
                            // the same full code again adds a second row but leaves one map entry.
                            stockBeanList.add(stockBean);
                            stockAdapter.notifyDataSetChanged();
                            valueMap.put(bean.getFcode(), bean.getSname());
                            // Posting runs the scroll after the current message, once the list has
                            // had a chance to grow with the new row.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                    }
                    break;
                case LOGIN_CODE:
                    // After a successful login, submission goes straight ahead without the
                    // self-question check in onClick1.
                    submit();
                    break;
            }
        }
    }

    @Override
    public void onClick0(View view, AddStockBean t) {

    }

    @Override
    public void onClick1(View view, AddStockBean t) {
        // Recomputes the add-stock row's visibility from the adapter's current size.
        showAddStockLin();
    }

    @Override
    public void onClick2(View view, AddStockBean t) {
        // Keeps valueMap in step with the adapter by dropping the stock's full code, so onClick
        // and submit no longer send it.
        if (valueMap.containsKey(t.getStockFullCode())) {
            valueMap.remove(t.getStockFullCode());
        }
    }


    @OnClick(R.id.addStock)
    public void onClick() {
        // Sends the current selection to the search screen as a JSON array of one-key objects
        // mapping name to full code, e.g. [{"NameA":"CodeA"}].
        JSONArray jay = new JSONArray();
        Iterator iterator = valueMap.keySet().iterator();
        for (; iterator.hasNext(); ) {
            String fcode = (String) iterator.next();
            try {
                JSONObject jsobj = new JSONObject();
                jsobj.put(valueMap.get(fcode), fcode);
                jay.put(jsobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String arg = jay.toString();
        Intent intent = new Intent(getActivity(), AggregateSearchActivity.class);
        intent.putExtra("PARAM_SELECTED_STOCK", arg);
        intent.putExtra("PARAM_STOCK_ACTION", "paid_question");
        intent.putExtra("PARAM_TYPE", 0);
        intent.putExtra("PARAM_STOCK_TYPE", 3);
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // under ADD_STOCK.
        startActivityForResult(intent, ADD_STOCK);
    }

    private boolean isLogin() {
        // An empty key means no session; the login screen is started from the host activity, so
        // its LOGIN_CODE result reaches onActivityResult here only if that activity passes it on
        // to its fragments.
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivityForResult(intent, LOGIN_CODE);
            return false;
        }
        return true;
    }

    @OnClick(R.id.submitTv)
    public void onClick1() {
        if (!isLogin())
            return;
        // The member id is concatenated with "" so that it is compared with masterId as a string.
        if (masterId.equals(BaseApplication.getMember_id() + ""))
            ShowToast("不能向自己提问", Toast.LENGTH_SHORT);
        else
            submit();
    }


    private void submit() {
        // Nothing is sent while no stock is selected.
        if (valueMap.size() < 1) {
            ShowToast("你还未选择股票哦~", Toast.LENGTH_SHORT);
            return;
        }
        JSONArray jay = new JSONArray();
        Iterator iterator = valueMap.keySet().iterator();
        for (; iterator.hasNext(); ) {
            String fcode = (String) iterator.next();
            try {
                JSONObject jsobj = new JSONObject();
                // Each selected stock becomes {"name": name, "code": fullCode} in the array sent
                // as the stock parameter.
                jsobj.put("name", valueMap.get(fcode));
                jsobj.put("code", fcode);
                jay.put(jsobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String json = jay.toString();
        // The question content is empty, and both type and source are "1".
        getQuestionId(masterId, json, "", "1", "1");
    }


    //获取付费提问ID
    private void getQuestionId(final String seller_id, String stock, String question_content, String type, final String source) {
        BaseApplication.liteHttp.executeAsync(
                new AddQuestionParam(seller_id, stock, question_content, type, source).setHttpListener(new HttpListener<AddQuestionBean>() {
                    @Override
                    public void onSuccess(AddQuestionBean questionBean, Response<AddQuestionBean> response) {
                        super.onSuccess(questionBean, response);
                        // Dismissed before the attachment check, so the dialog closes even if the
                        // fragment has gone.
                        dismissLoadingDialog();
                        if (!isAdded()) {
                            return;
                        }
                        if (questionBean != null) {
                            if(questionBean.getCode()>=1){
                                String answer_id = questionBean.getData().getAnswer_id();
                                Intent intent = new Intent(getActivity(), PayActivity.class);
                                // The item title includes the answerer's name when it is known and
                                // otherwise uses the generic label alone.
                                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", StringUtil.isEmpty(masterName) ? "问股":"@" + masterName + " - 问股");
                                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", paidQuestionImg);
                                //问答ID
                                intent.putExtra("PARAM_QUESTION_ID", StringUtil.isEmpty(answer_id) ? 0 : Integer.parseInt(answer_id));
                                //商品ID
                                intent.putExtra("PARAM_OBJECT_ID", 1);
                                intent.putExtra("PARAM_COMMODITY_TYPE", 5);
                                // A missing answer id or seller id falls back to 0.
                                intent.putExtra("PARAM_CLASS_ID", TextUtils.isEmpty(seller_id)?0:Integer.parseInt(seller_id));
                                // A masterType of 79 sends question type 1; every other value
                                // sends 2.
                                if (masterType  == 79)
                                    intent.putExtra("PARAM_QUESTION_TYPE", 1);
                                else
                                    intent.putExtra("PARAM_QUESTION_TYPE", 2);

                                startActivity(intent);
                            }else{
                                // A code below 1 shows the server's own message.
                                ShowToast(questionBean.getMessage(), Toast.LENGTH_SHORT);
                            }

                        } else {
                            ShowToast("获取数据失败", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onStart(AbstractRequest<AddQuestionBean> request) {
                        super.onStart(request);
                        // The loading dialog covers the request until onSuccess or onFailure
                        // dismisses it.
                        showLoadingDialog();
                    }


                    @Override
                    public void onFailure(HttpException e, Response<AddQuestionBean> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        ShowToast("暂时无法提问,请稍后再试!", Toast.LENGTH_SHORT);
                    }
                })
        );

    }

}
