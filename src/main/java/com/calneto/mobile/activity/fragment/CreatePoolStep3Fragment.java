/*
 * Shows the last step of pool creation. The message either names the stocks still being matched,
 * in a highlight color, or reports that the pool was created, and two buttons start over or close
 * the flow. The stock list arrives as a serializable argument; getStockNames joins it into one
 * string, and onCreateView builds the spanned text from that string. The root view is cached
 * through a weak reference and rebound on each onCreateView.
 */
package com.calneto.mobile.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.CreatePoolActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.PoolStockModel;
import com.calneto.mobile.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 创建股池步骤3
 */
public class CreatePoolStep3Fragment extends BaseFragment2 {

    @Bind(R.id.toast_text)
    TextView mToastText;
    private CreatePoolActivity mPoolActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view if it still exists, otherwise inflates a new one. A reused view
        // is detached from its old parent first, because a view that still has a parent cannot be
        // added to a new container.
        if (mRootView == null || mRootView.get() == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_create_pool_step3, null);
            mRootView = new WeakReference<View>(v);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        mPoolActivity = (CreatePoolActivity) getActivity();
        Bundle bundle = getArguments();
        // Without arguments, the message keeps the text the layout defines.
        if (bundle != null) {
            String stockNames = getStockNames((List<PoolStockModel>) bundle.getSerializable("stockNames"));
            if (!StringUtil.isEmpty(stockNames)) {
                String toast1 = "股先生正在努力的为您撮合 ";
                String toast2 = " 的委托交易。撮合交易完成后您的股池将立即上架销售，请耐心等待";
                // The span indexes cover only the names. With names "A、C", the three characters
                // right after the prefix are colored and the suffix stays plain.
                int start = toast1.length();
                int end = start + stockNames.length();
                SpannableString span = new SpannableString(toast1 + stockNames + toast2);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#03A9F5")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mToastText.setText(span);
            } else {
                mToastText.setText("股池创建成功，你的股池将立即上架销售");
            }
        }
        return mRootView.get();
    }

    /**
     * Joins the names of stocks whose isHibit() is false with "、" and drops the trailing
     * separator, so [A, B(hibit), C] gives "A、C". A null or empty list, or one where every stock
     * is hibit, gives "", which selects the plain success message.
     */
    private String getStockNames(List<PoolStockModel> mStocks) {
        String names = "";
        if (mStocks != null && mStocks.size() > 0) {

            for (PoolStockModel stock : mStocks) {
                if (!stock.isHibit()) {
                    names += stock.getStock_name() + "、";
                }
            }
            if (!StringUtil.isEmpty(names)) {
                names = names.substring(0, names.length() - 1);
            }
        }
        return names;
    }

    @OnClick(R.id.create_pool)
    void createPool(View view) {
        mPoolActivity.setStep1Fragment();
    }

    @OnClick(R.id.look_stock_pool)
    void lookStock(View view) {
        mPoolActivity.finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
