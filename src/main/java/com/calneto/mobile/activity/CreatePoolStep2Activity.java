/*
 * Hosts the second pool-creation step. It reads a combine id from the launching intent and
 * installs a fragment that receives that id. It also guards leaving the screen: the top bar's left
 * button and the back key both check whether the fragment's stockBase is set. If it is, a
 * confirmation dialog must be accepted before the activity finishes; otherwise the activity
 * finishes at once.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.CreatePoolStep2Fragment;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class CreatePoolStep2Activity extends BaseFragmentActivity {
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    @Bind(R.id.toolbar)
    CalneToTopBar mTopBar;

    /**
     * Set by setStep2Fragment, and null-checked before stockBase is read when the user leaves.
     */
    CreatePoolStep2Fragment step2Fragment;

    private int mCombineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_pool2);
        ButterKnife.bind(this);

        // Falls back to 0 when the extra is absent.
        mCombineId = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);

        // Runs before the top bar listener is attached, so step2Fragment is already assigned when
        // the first click can arrive.
        setStep2Fragment();

        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                if (step2Fragment != null && step2Fragment.stockBase != null) {
                    showDialog();
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Puts the step fragment, with the combine id as its argument, into the screen's frame layout.
     */
    public void setStep2Fragment() {
        FragmentTransaction transtion = getSupportFragmentManager().beginTransaction();
        step2Fragment = new CreatePoolStep2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_COMBINE_ID, mCombineId);
        step2Fragment.setArguments(bundle);
        transtion.replace(R.id.crete_pool_frame_layout, step2Fragment);
        // Allows the commit even if the activity state was already saved, where a plain commit
        // would throw.
        transtion.commitAllowingStateLoss();
        // Runs the replace immediately, so the fragment is attached by the time this method
        // returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    private void showDialog() {
        new AlertDialog(this).builder().setMsg("返回将丢失当前页面数据，你确定要进行此操作吗？").setTitle("")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button leaves the screen; the negative handler does
                        // nothing.
                        finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //nothing to do
                    }
                })
                .show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event. Returning true consumes it, so the default back
        // handling does not run as well, while repeats from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (step2Fragment != null && step2Fragment.stockBase != null) {
                showDialog();
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
