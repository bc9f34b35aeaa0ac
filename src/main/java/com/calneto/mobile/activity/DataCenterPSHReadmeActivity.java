/*
 * Shows an explanation screen: a text read from the cached base settings and a grid of tappable
 * cells fetched from the network. onCreate binds views, sizes each cell to a third of the screen
 * width and squares it, opens the cache, then initView sets the text and starts the request. On
 * success, the child list of the first returned group goes to bindProfitData, which rebuilds the
 * flow layout with one cell per item, each opening that item's URL through goToTargetActivity. The
 * loading dialog is dismissed on success and on failure.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.datacenter.PSHReadmeRequestModel;
import com.calneto.mobile.net.request.datacenter.GetDataCenterRetailRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.List;

import org.afinal.simplecache.ACache;
import org.apmem.tools.layouts.FlowLayout;

public class DataCenterPSHReadmeActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.more_profit_container)
    FlowLayout mMoreProfitList;
    /**
     * Cell size in pixels, set in onCreate.
     */
    private int mWidth;
    private int mHeight;
    private ACache mCache;
    @Bind(R.id.textView10)
    TextView mTextView10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_psh_readme);
        ButterKnife.bind(this);
        // Integer division: a 1080 px wide screen gives 360 × 360 cells, three per row; 1081 px
        // also gives 360.
        mWidth = ScreenUtil.sScreenWidth / 3;
        mHeight = mWidth;
        // The cache must be open before initView reads "base_setting" from it.
        mCache = ACache.get(this);
        initView();
    }

    private void initView() {
        mTooBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // A missing entry gives null and leaves the text view as laid out.
        AppBaseSetting.Data appBaseSetting = (AppBaseSetting.Data) mCache.getAsObject("base_setting");
        if (appBaseSetting != null) {
            mTextView10.setText(appBaseSetting.getLoose_stock());
        }
        requestData();
    }

    private void requestData() {
        showLoadingDialog();
        // executeAsync returns at once; the listener runs when the request completes.
        BaseApplication.liteHttp.executeAsync(new GetDataCenterRetailRichParam().setHttpListener(new HttpListener<PSHReadmeRequestModel>() {
            @Override
            public void onSuccess(PSHReadmeRequestModel pshReadmeRequestModel, Response<PSHReadmeRequestModel> response) {
                super.onSuccess(pshReadmeRequestModel, response);
                dismissLoadingDialog();
                // Only the first group's children are shown; a null or empty response leaves the
                // grid as it was.
                if (pshReadmeRequestModel != null && pshReadmeRequestModel.getData() != null && pshReadmeRequestModel.getData().getList() != null && pshReadmeRequestModel.getData().getList().size() > 0) {
                    List<PSHReadmeRequestModel.ChildModel> models = pshReadmeRequestModel.getData().getList().get(0).getChild();
                    bindProfitData(models);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<PSHReadmeRequestModel> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    private void bindProfitData(List<PSHReadmeRequestModel.ChildModel> models) {
        // A null or empty list returns before removeAllViews, so the existing cells stay.
        if (models == null || models.size() <= 0)
            return;
        mMoreProfitList.removeAllViews();
        for (final PSHReadmeRequestModel.ChildModel model : models) {
            // Inflated against the parent for its layout params but not attached; addView below
            // attaches it.
            View cell = LayoutInflater.from(this).inflate(R.layout.view_data_center_psh_readme_profit_cell, mMoreProfitList, false);
            // Replaces the inflated params with the fixed mWidth × mHeight square.
            cell.setLayoutParams(new LinearLayout.LayoutParams(mWidth, mHeight));
            ImageView icon = (ImageView) cell.findViewById(R.id.profit_icon);
            TextView name = (TextView) cell.findViewById(R.id.profit_name);
            ImageLoaderUtil.load(this, model.getImg(), icon);
            name.setText(model.getTitle());
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener holds its own final model, so every cell opens its own URL.
                    goToTargetActivity(model.getUrl(), null);
                }
            });
            mMoreProfitList.addView(cell);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
