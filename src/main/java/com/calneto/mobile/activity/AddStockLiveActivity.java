/*
 * Screen for writing a live post with an optional attached product and publishing it to the
 * server. onCreate inflates the addstocklive layout and binds the views, then initTopBar connects
 * the toolbar buttons, long-press removal of the product and the length counter. Choosing a
 * product in the popup fills the preview and stores jn_id, goodsType and goodsTitle, which
 * addStocklive later sends with the text through AddLiveParam. The addLiveing flag is set by
 * addStocklive and cleared by the request callbacks, and the toolbar checks it to avoid duplicate
 * submissions.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ProductSelect;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.AddLiveParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SelectProductPop;
import com.calneto.mobile.view.TopBarClickListener;

public class AddStockLiveActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;

    @Bind(R.id.contentEt)
    EditText contentEt;

    @Bind(R.id.wordNumTv)
    TextView wordNumTv;

    @Bind(R.id.productAddTv)
    TextView productAddTv;

    @Bind(R.id.includeView)
    View includeView;

    @Bind(R.id.productImg)
    ImageView productImg;
    @Bind(R.id.productName)
    TextView productName;
    @Bind(R.id.productPrice)
    TextView productPrice;
    @Bind(R.id.at_all_text)
    TextView mAtAllText;

    /**
     * Id of the chosen goods; it stays empty while no product is attached and is passed to the
     * request unchanged.
     */
    private String jn_id = "";
    private String goodsType = "";
    private String goodsTitle = "";
    /**
     * Guards publishing: it is set just before the request is queued and cleared in both onSuccess
     * and onFailure.
     */
    private boolean addLiveing = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addstocklive);
        // initTopBar must run after this, because it uses the bound views.
        ButterKnife.bind(this);

        initTopBar();
    }

    private void initTopBar() {
        toolbar.setRightText("发布");

        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // A publish tap is ignored while a request is pending.
                if(!addLiveing){
                    addStocklive();
                }
            }
        });

        // A long press opens a confirmation dialog, and confirming hides the preview, shows the
        // add prompt and resets jn_id to empty. The true return consumes the gesture, so the click
        // handler that opens the picker does not also run.
        includeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BaseDialog dialog = new BaseDialog(AddStockLiveActivity.this);
                dialog.settitle("").setmessage("确认删除选中产品")
                        .setleftbtntext("取消")
                        .setrightbtntext("确定")
                        .setRightonclick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                includeView.setVisibility(View.GONE);
                                productAddTv.setVisibility(View.VISIBLE);
                                jn_id = "";
                            }
                        });
                dialog.show();
                return true;
            }
        });

        // Hidden at start; only a product pick makes it visible.
        includeView.setVisibility(View.GONE);
        contentEt.addTextChangedListener(textWatcher);
    }


    /**
     * One handler serves both ids, through the debounced listeners set up at bind time.
     */
    @OnClick({R.id.includeView, R.id.productRel})
    void selectPro(View v){
        selectProduct();
    }

    private void selectProduct() {
        // Each call makes a fresh popup, anchored at the bottom of the window holding contentEt;
        // the popup is skipped if the activity is finishing.
        SelectProductPop pop = new SelectProductPop(this);
        if(!isFinishing())
            pop.showAtLocation(contentEt, Gravity.BOTTOM, 0, 0);
        pop.setProductClickListner(new SelectProductPop.ProductClickListner() {
            @Override
            public void productClick(ProductSelect.Product product) {
                // With a null product, the earlier choice and its stored ids stay as they were.
                if (product == null) return;
                ImageLoaderUtil.load(AddStockLiveActivity.this, product.getGoods_type_icon(), productImg);
                productName.setText(product.getGoods_title());
                productPrice.setText(product.getGoods_price());
                includeView.setVisibility(View.VISIBLE);
                productAddTv.setVisibility(View.GONE);

                // Saved for addStocklive, which reads all three when it builds the request.
                jn_id = product.getGoods_id();
                goodsType = product.getGoods_type();
                goodsTitle = product.getGoods_title();
            }
        });
    }

    @OnClick(R.id.at_all_text)
    void atAllClick(View view) {

    }
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the text is not empty, the counter shows its character count over 1000; for
            // example, 250 characters display 250/1000.
            if(s == null) return;
            if(!StringUtil.isEmpty(s.toString())){
                wordNumTv.setText(s.length() + "/1000");
            }
        }
    };


    /**
     * If StringUtil.isEmpty rejects the content, a toast is shown and the method returns before
     * the flag is touched, so the user can fix the text and publish again.
     */
    private void addStocklive() {
        String content = contentEt.getText().toString();
        if(StringUtil.isEmpty(content)){
            ShowToast("请填写直播内容",Toast.LENGTH_SHORT);
            return;
        }

        addLiveing = true;

        AddLiveParam param = new AddLiveParam(content, jn_id,goodsType,goodsTitle);
        // Sent asynchronously through the app-wide liteHttp client; the callbacks below manage the
        // loading dialog and the flag.
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onStart(AbstractRequest<ApiModel> request) {
                super.onStart(request);
                // The dialog is shown only while the activity is not finishing.
                if(AddStockLiveActivity.this != null && !AddStockLiveActivity.this.isFinishing())
                    loadingDialog.show();
            }

            @Override
            public void onSuccess(ApiModel data, Response<ApiModel> response) {
                super.onSuccess(data, response);
                addLiveing = false;
                if(AddStockLiveActivity.this != null && !AddStockLiveActivity.this.isFinishing())
                    loadingDialog.dismiss();

                // Publishing counts as successful only for a non-null response whose code is at
                // least 1. setResult is called before finish so the launching screen gets
                // RESULT_OK. With a lower code the user stays on the page and the flag is already
                // cleared.
                if (data !=  null && data.getCode() >= 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    ShowToast("发布成功",Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                // On failure the flag is cleared as well, so the publish button works again.
                addLiveing = false;
                if(AddStockLiveActivity.this != null && !AddStockLiveActivity.this.isFinishing())
                    loadingDialog.dismiss();
            }
        }));
    }
}
