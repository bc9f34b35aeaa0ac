/*
 * Lets the user write a live post, optionally attach one product, and publish both. onCreate
 * inflates the layout and binds the views, then initTopBar wires the toolbar, long-press removal
 * of the attached product and the word counter. Taps on the product area open a selection popup,
 * whose callback fills the preview and stores jn_id, goodsType and goodsTitle. Publishing sends
 * these fields with the text in an AddLiveParam request. The addLiveing flag is shared by the
 * toolbar handler and the request callbacks so that only one request is in flight at a time.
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

public class AddStockLive extends BaseFragmentActivity{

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

    /**
     * Goods id of the attached product; it stays empty until a product is picked and is sent as-is
     * in the request.
     */
    private String jn_id = "";
    private String goodsType = "";
    private String goodsTitle = "";
    /**
     * True from the moment a request is queued until its success or failure callback runs; the
     * publish button is ignored during that time.
     */
    private boolean addLiveing = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addstocklive);
        // Binding has to come before initTopBar, because initTopBar uses the bound fields.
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
                // Skips a second publish while the first request is still pending.
                if(!addLiveing){
                    addStocklive();
                }
            }
        });

        // Long-pressing the preview asks for confirmation, and confirming hides the preview, shows
        // the add prompt again and empties jn_id. Returning true consumes the press, so releasing
        // the finger does not also fire the click that opens the picker.
        includeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BaseDialog dialog = new BaseDialog(AddStockLive.this);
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

        // The preview starts hidden until a product is chosen.
        includeView.setVisibility(View.GONE);
        contentEt.addTextChangedListener(textWatcher);
    }


    /**
     * Runs for taps on either the preview or productRel, through the bound debounced listeners.
     */
    @OnClick({R.id.includeView, R.id.productRel})
    void selectPro(View v){
        selectProduct();
    }

    private void selectProduct() {
        // A new popup is built on each call, anchored at the bottom of the window that holds
        // contentEt; it is not shown if the activity is finishing.
        SelectProductPop pop = new SelectProductPop(this);
        if(!isFinishing())
            pop.showAtLocation(contentEt, Gravity.BOTTOM, 0, 0);
        pop.setProductClickListner(new SelectProductPop.ProductClickListner() {
            @Override
            public void productClick(ProductSelect.Product product) {
                // A null product leaves the current selection and stored ids unchanged.
                if (product == null) return;
                ImageLoaderUtil.load(AddStockLive.this, product.getGoods_type_icon(), productImg);
                productName.setText(product.getGoods_title());
                productPrice.setText(product.getGoods_price());
                includeView.setVisibility(View.VISIBLE);
                productAddTv.setVisibility(View.GONE);

                // These three values are read later by addStocklive when it builds the request.
                jn_id = product.getGoods_id();
                goodsType = product.getGoods_type();
                goodsTitle = product.getGoods_title();
            }
        });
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
            // Non-empty text sets the counter to its character length over 1000; for example, 12
            // characters show as 12/1000.
            if(s == null) return;
            if(!StringUtil.isEmpty(s.toString())){
                wordNumTv.setText(s.length() + "/1000");
            }
        }
    };


    /**
     * Content that StringUtil.isEmpty rejects gets a toast and returns before the flag is set, so
     * a later tap can still publish.
     */
    private void addStocklive() {
        String content = contentEt.getText().toString();
        if(StringUtil.isEmpty(content)){
            ShowToast("请填写直播内容",Toast.LENGTH_SHORT);
            return;
        }

        addLiveing = true;

        AddLiveParam param = new AddLiveParam(content, jn_id,goodsType,goodsTitle);
        // The request runs asynchronously on the shared liteHttp client, and its callbacks drive
        // the loading dialog and reset the flag.
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onStart(AbstractRequest<ApiModel> request) {
                super.onStart(request);
                // The loading dialog is only shown or dismissed while the activity is not
                // finishing.
                if(AddStockLive.this != null && !AddStockLive.this.isFinishing())
                    loadingDialog.show();
            }

            @Override
            public void onSuccess(ApiModel data, Response<ApiModel> response) {
                super.onSuccess(data, response);
                addLiveing = false;
                if(AddStockLive.this != null && !AddStockLive.this.isFinishing())
                    loadingDialog.dismiss();

                // Only a non-null response with code 1 or higher counts as published. setResult
                // comes before finish so the caller receives RESULT_OK. Any other code only resets
                // the flag and keeps the text for another try.
                if (data !=  null && data.getCode() >= 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    ShowToast("发布成功",Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                // A failure also releases the flag so the user can retry.
                addLiveing = false;
                if(AddStockLive.this != null && !AddStockLive.this.isFinishing())
                    loadingDialog.dismiss();
            }
        }));
    }
}
