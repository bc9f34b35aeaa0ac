/*
 * Hosts the first step of creating a pool as one fragment placed in crete_pool_frame_layout. The
 * top bar's right button hands control to that fragment's next(). The left button and the hardware
 * back key follow the same rule: leave at once if both the pool name and intro fields are empty,
 * otherwise ask for confirmation. Confirming removes three ACache entries holding draft pool data
 * before finishing.
 */
package com.calneto.mobile.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.CreatePoolStep1Fragment;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import org.afinal.simplecache.ACache;

public class CreatePoolActivity extends BaseFragmentActivity{
    @Bind(R.id.toolbar)
    public CalneToTopBar mTopBar;
    /**
     * Set by setStep1Fragment; its mPoolName and mIntro text fields are read directly to decide
     * whether leaving needs confirmation.
     */
    CreatePoolStep1Fragment step1Fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pool);
        ButterKnife.bind(this);
        // Runs before the listener is set because both buttons act through step1Fragment.
        setStep1Fragment();
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                if (step1Fragment != null){
                    String mPoolName = step1Fragment.mPoolName.getText().toString();
                    String  mIntro = step1Fragment.mIntro.getText().toString();
                    // Example: an empty name with intro "x" shows the dialog; only when both are
                    // empty does the screen close directly.
                    if (StringUtil.isEmpty(mPoolName) && StringUtil.isEmpty(mIntro))
                        finish();
                    else
                        showDialog();
                }
            }

            @Override
            public void rightClick() {
                super.rightClick();
                if (step1Fragment != null)
                step1Fragment.next();
            }
        });
    }

    public void setStep1Fragment() {
        // Uses the framework FragmentManager from android.app, not the support library one.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        step1Fragment = new CreatePoolStep1Fragment();
        transaction.replace(R.id.crete_pool_frame_layout, step1Fragment);
        transaction.commitAllowingStateLoss();
        // Executes the commit at once so the fragment is attached before onCreate continues.
        fm.executePendingTransactions();
    }

    private void showDialog() {
        new AlertDialog(this).builder().setMsg("返回后您填写的信息将全部清除，确定返回？")
                .setTitle("").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Clears the cached draft entries so the next pool creation does not start from
                 // this one's data.
                 ACache.get(CreatePoolActivity.this).remove("CREATE_POOL_INFO_KEY");
                 ACache.get(CreatePoolActivity.this).remove("SAVE_POOL_STOCKS");
                 ACache.get(CreatePoolActivity.this).remove("SAVE_STOCK");
                 finish();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here; repeated events from holding the key go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (step1Fragment != null){
                String mPoolName = step1Fragment.mPoolName.getText().toString();
                String  mIntro = step1Fragment.mIntro.getText().toString();
                if (StringUtil.isEmpty(mPoolName) && StringUtil.isEmpty(mIntro))
                    finish();
                else
                    showDialog();
            }
            // The key is consumed even when step1Fragment is null, so the activity does not close
            // in that case.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
