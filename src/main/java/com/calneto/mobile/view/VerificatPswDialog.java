/*
 * A dialog that asks for the account password, checks it with the server and records whether the
 * check passed. Tapping submit trims the input and returns silently if it is empty or
 * BaseApplication has no key. Otherwise it sends the phone number and the MD5Utils.textToMD5L32
 * digest of the password asynchronously, then clears the field. A reply code of 1 saves the
 * digest, sets the success flag and dismisses the dialog, starting FingerActivity when the context
 * is OpenFingerActivity; any other outcome shows a toast. show raises the soft keyboard and
 * dismiss hides it.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.FingerActivity;
import com.calneto.mobile.activity.OpenFingerActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.common.VerificatPswParam;
import com.calneto.mobile.utils.MD5Utils;
import com.calneto.mobile.utils.CalneToCommon;

public class VerificatPswDialog extends Dialog {
    private EditText passwordEdit;
    private Context context;
    /**
     * Stays false until a reply with code 1 arrives; a later wrong-password reply or network
     * failure resets it to false.
     */
    private boolean verficatSuccess=false;

    public VerificatPswDialog(@NonNull Context context ) {
        super(context, R.style.CustomDialog);
        this.context=context;
        View view=View.inflate(context, R.layout.submit_password,null);
        setContentView(view);
        passwordEdit=((EditText)findViewById(R.id.passWord));
        ((TextView)findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passWord="";
               // The first check rejects empty text, and the second, after trim, rejects
               // whitespace-only input such as "   ", which trims to "".
               if( TextUtils.isEmpty(passwordEdit.getText())){
                   return;
               }else{
                   passWord=passwordEdit.getText().toString().trim();
               }
                if(TextUtils.isEmpty(passWord)){
                    return;
                }

                String mobile= BaseApplication.getTelePhone();
                // Only the key is checked here; the phone number is passed on even if it is empty.
                if(TextUtils.isEmpty(BaseApplication.getKey())){
                    return;
                }
                verificatPsw(mobile,passWord);
                // The field is cleared as soon as the request is sent, before any reply, so a
                // retry after a wrong password starts from an empty box.
                passwordEdit.setText("");
            }
        });
    }

    /**
     * Reflects the latest reply, so callers can read it after the dialog is dismissed to learn
     * whether verification passed.
     */
    public boolean isVerficatSuccess() {
        return verficatSuccess;
    }

    @Override
    public void show() {
        super.show();
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the keyboard open for the password field; any exception is printed and does
            // not stop the dialog from showing.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  verificatPsw(final String mobile, final String psw ){
        BaseApplication.liteHttp.executeAsync(new VerificatPswParam(mobile, MD5Utils.textToMD5L32(psw)).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel data, Response<ApiModel> response) {
                super.onSuccess(data, response);
                // Only a non-null reply with code 1 counts as success; a null reply or any other
                // code falls through to the wrong-password toast.
                if(data!=null&&data.getCode()==1){
                    try {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(),0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Stores the same digest that was sent, not the plain password.
                    CalneToCommon.savePassword(mobile,MD5Utils.textToMD5L32(psw));
                    verficatSuccess=true;
                    dismiss();
                    // FingerActivity is started with extra type 1 and request code 1002, so its
                    // result comes back to OpenFingerActivity's onActivityResult.
                    if(context instanceof OpenFingerActivity){
                        ((OpenFingerActivity)context).startActivityForResult(new Intent(context, FingerActivity.class).putExtra("type",1),1002);
                    }
                }else{
                    verficatSuccess=false;
                    Toast.makeText(context,"密码错误,请重试!",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                // A network failure also clears the flag and shows a different toast from a wrong
                // password.
                verficatSuccess=false;
                Toast.makeText(context,"网络错误!",Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Hides the keyboard while the field's window token is still valid, then dismisses. The
     * success path goes through here too.
     */
    @Override
    public void dismiss() {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }
}
