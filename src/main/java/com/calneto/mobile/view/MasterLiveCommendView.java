/*
 * A LinearLayout composite for editing a short point text. It inflates masterlivecommend into a
 * ViewHolder, wires the comment row and the history text to a CommendOnclickListner, and watches
 * the point field. Each edit re-enables the save button, updates a length counter and asks
 * SensitiveWordFilterUtil to check the text; the result is stored in hasErrorText and shown in an
 * error row. Saving is refused with a toast while hasErrorText is set. Otherwise the text is sent
 * through liteHttp as an UpdateMasterPoint request, and a response code of 1 greys out and
 * disables the button.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.ErrorTextListner;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.UpdateMasterPoint;
import com.calneto.mobile.utils.SensitiveWordFilterUtil;

public class MasterLiveCommendView extends LinearLayout{
    private Context mContext;
    private ViewHolder viewHolder;
    private SensitiveWordFilterUtil filterUtil;
    private CommendOnclickListner commendOnclickListner;
    /**
     * Every constructor calls initView, which creates the holder that all the setters below
     * dereference.
     */
    public MasterLiveCommendView(Context context) {
        super(context);
        initView(context);
    }

    public MasterLiveCommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MasterLiveCommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * true hides the point-editing row and false shows it.
     */
    public void setEmptyData(boolean falg){
        viewHolder.commendPointLin.setVisibility(falg?View.GONE:View.VISIBLE);

    }

    private void initView(Context context) {
        this.mContext = context;
        filterUtil = new SensitiveWordFilterUtil(context);
        View root = LayoutInflater.from(context).inflate(R.layout.masterlivecommend, this, false);
        viewHolder = new ViewHolder(root);
        viewHolder.commendLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commendOnclickListner != null) {
                    commendOnclickListner.commendClick();
                }
            }
        });
        viewHolder.historyTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commendOnclickListner != null) {
                    commendOnclickListner.historyClick();
                }
            }
        });
        // pointWatcher is a field initializer, which runs after the super constructor and before
        // initView, so it is already non-null here.
        viewHolder.pointEdit.addTextChangedListener(pointWatcher);
        viewHolder.saveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasErrorText holds the last result delivered by verifyWord. Emptying the field
                // skips verification, so an earlier true result still blocks saving until a later
                // check reports false.
                if(hasErrorText){
                    Toast.makeText(mContext,"输入内容有敏感词!",Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    // The text is sent as entered, including an empty string.
                    String point = viewHolder.pointEdit.getText().toString();
                    updatePoint(point);
                }
            }
        });
        addView(root);
    }

    /**
     * setText fires pointWatcher, which enables the save button. The next two lines then disable
     * it again, so loading a value leaves saving off until the user edits.
     */
    public void setPointText(String point){
        viewHolder.pointEdit.setText(point);
        viewHolder.saveBtn.setBackgroundColor(mContext.getResources().getColor(R.color.cccccc));
        viewHolder.saveBtn.setEnabled(false);
    }

    private void updatePoint(String point) {
        // Only onSuccess is overridden, so a failed request shows nothing and leaves the button
        // enabled.
        BaseApplication.liteHttp.executeAsync(new UpdateMasterPoint(point).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                // Only code 1 counts as success; a null model or any other code changes nothing.
                if(apiModel != null && apiModel.getCode() ==1){
                    viewHolder.saveBtn.setBackgroundColor(mContext.getResources().getColor(R.color.cccccc));
                    viewHolder.saveBtn.setEnabled(false);
                    Toast.makeText(mContext,"操作成功",Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    TextWatcher pointWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change, including one made by setPointText, first re-enables saving.
            viewHolder.saveBtn.setBackgroundColor(mContext.getResources().getColor(R.color._2983e0));
            viewHolder.saveBtn.setEnabled(true);
            // The counter shows the length over 16; for example, 5 characters show 5/16. No length
            // filter is applied here, so the count can pass 16.
            String indexText = String.valueOf(s.length()) + "/16";
            viewHolder.pointInputIndex.setText(TextUtils.isEmpty(s) ? "0/16" : indexText);
            // Empty text skips verification, so errorLin and hasErrorText keep their previous
            // state.
            if(!TextUtils.isEmpty(s))
                filterUtil.verifyWord(s.toString(), new ErrorTextListner() {
                    @Override
                    public void verifyResult(boolean flag, String str) {
                        hasErrorText = flag;
                        // true shows the error row with the reported text. false hides the row but
                        // leaves the old errorText content in place.
                        viewHolder.errorLin.setVisibility(flag ? View.VISIBLE : View.GONE);
                        if (flag) {
                            viewHolder.errorText.setText(str);
                        }
                    }
                });
        }
    };
    /**
     * This is declared after pointWatcher but read only inside callbacks, which run after
     * construction, so the order is harmless.
     */
    private boolean hasErrorText = false;

    public void setCommendNum(String num){
        // Null, empty and "0" hide the badge and clear its text.
        if(TextUtils.isEmpty(num) || "0".equals(num)){
            viewHolder.commendNum.setText("");
            viewHolder.commendNum.setVisibility(GONE);
        }else{
            viewHolder.commendNum.setVisibility(VISIBLE);
            viewHolder.commendNum.setText(num);
            // A value above 99 is capped for display; for example, 150 shows 99+ while 42 stays
            // 42. Non-numeric text such as "abc" makes parseInt throw, the stack trace is printed,
            // and the raw text stays shown.
            try {
                if (Integer.parseInt(num) > 99) {
                    viewHolder.commendNum.setText("99+");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setCommendOnclickListner(CommendOnclickListner listner) {
        this.commendOnclickListner = listner;
    }

    /**
     * Callbacks the host implements; commendClick fires from the comment row and historyClick
     * fires from the history text.
     */
    public interface CommendOnclickListner {
        void commendClick();

        void historyClick();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its enclosing view.
     */
    class ViewHolder {
        @Bind(R.id.commendNum)TextView commendNum;
        @Bind(R.id.commendLin)LinearLayout commendLin;
        @Bind(R.id.historyTv)TextView historyTv;
        @Bind(R.id.saveBtn)Button saveBtn;
        @Bind(R.id.pointEdit)EditText pointEdit;
        @Bind(R.id.pointInputIndex)TextView pointInputIndex;
        @Bind(R.id.errorLin)LinearLayout errorLin;
        @Bind(R.id.errorText)TextView errorText;
        @Bind(R.id.commendPointLin)LinearLayout commendPointLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
