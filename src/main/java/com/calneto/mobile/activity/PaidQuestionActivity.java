/*
 * Wraps a single PaidQuestionFragment1 that carries the whole question flow. It passes the page
 * the adviser chosen by the caller and, when one is given, a stock to preselect. onCreate reads
 * the extras and adds the fragment. onStart hands over the preset stock once the fragment is
 * attached, in the same form as a reply from the page's own stock search. onActivityResult passes
 * every result on to the fragment.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.PaidQuestionFragment1;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 付费问股：向某位投顾提问（选股票、写问题、付费）。由投顾主页、直播间、个股资料、搜索、推荐页打开，
 * extras masterId / masterName / mastertype 指定投顾（不带则为平台问股）；PARM_CODE / PARM_NAME / PARM_SCODE（个股页、问吧）
 * 预先选好一只股票；页面内容由PaidQuestionFragment1完成。
 */
public class PaidQuestionActivity extends BaseFragmentActivity {

    private PaidQuestionFragment1 mFragment;
    /** The stock the caller chose, handed to the page once its views exist (then cleared). */
    private StockBase mPresetStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_question);
        String masterId = getIntent().getStringExtra("masterId");
        String masterName = getIntent().getStringExtra("masterName");
        int masterType = 0;
        // Read as a plain Object so that either an int or a numeric string parses: 2 and "2" both
        // become 2. Anything else, such as "2.0", throws and leaves masterType at 0.
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get("mastertype");
        try {
            masterType = type == null ? 0 : Integer.parseInt(String.valueOf(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        // A missing or empty name gives the generic title.
        toolbar.setTitle(TextUtils.isEmpty(masterName) ? "问股" : "向" + masterName + "提问");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mFragment = new PaidQuestionFragment1();
        // Nulls become empty strings before they reach the fragment.
        mFragment.setValue(masterId == null ? "" : masterId, masterName == null ? "" : masterName, masterType);
        // The commit runs asynchronously, so the fragment may not be attached yet. This is why the
        // stock is delivered in onStart and not here.
        getFragmentManager().beginTransaction().replace(R.id.paid_question_frame, mFragment).commitAllowingStateLoss();
        String code = getIntent().getStringExtra("PARM_CODE");
        // Only PARM_CODE decides whether a stock is preset; the name and short code may be null.
        if (!TextUtils.isEmpty(code)) {
            mPresetStock = new StockBase();
            mPresetStock.setFcode(code);
            mPresetStock.setSname(getIntent().getStringExtra("PARM_NAME"));
            mPresetStock.setScode(getIntent().getStringExtra("PARM_SCODE"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The page adds a stock the way the stock search hands one back.
        if (mPresetStock != null && mFragment.isAdded()) {
            // ADD_STOCK with RESULT_OK and the stock under "data" is the form the page expects
            // from its stock search.
            mFragment.onActivityResult(PaidQuestionFragment1.ADD_STOCK, RESULT_OK, new Intent().putExtra("data", mPresetStock));
            // Cleared so that a later onStart, after returning from another screen, does not add
            // the stock a second time.
            mPresetStock = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page starts its login with getActivity(), so that result comes here first.
        if (mFragment != null && mFragment.isAdded()) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
