/*
 * Company card screen that shows either company information or company management for the code
 * passed as the "finalCode" extra, toggled by a two-button radio group. The layout variant follows
 * CalneToCommon.isStockBgDark. initDefaultFrg adds the info fragment, reusing fragments already
 * held under their tags and giving each the code. The radio listener hides every known fragment,
 * then adds or shows the selected one, so once created both stay added and keep their state.
 * onCreate must bind views and read the code before building fragments and listeners.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.CompanyInfoFrg;
import com.calneto.mobile.activity.fragment.CompanyManageFrg;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class CompanyCardActivity extends BaseFragmentActivity {

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    CompanyInfoFrg companyInfoFrg;
    CompanyManageFrg companyManageFrg;

    /**
     * The "" default is overwritten in onCreate by getStringExtra, which yields null when the
     * extra is missing, and that value is passed on to the fragments.
     */
    private String finalCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layout variants must contain topbar, radioGroup and companyFrame, since binding and
        // the fragment transactions depend on those ids.
        setContentView((CalneToCommon.isStockBgDark())? R.layout.company_card_layout_theme_black:R.layout.company_card_layout_theme_white);
        ButterKnife.bind(this);
        finalCode = getIntent().getStringExtra("finalCode");
        initDefaultFrg();
        viewOnclick();
    }


    private void initDefaultFrg(){
        FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
        // Looking up by tag picks up fragments the FragmentManager restored after the activity was
        // recreated, so they are not added a second time.
        companyInfoFrg = (CompanyInfoFrg) this.getFragmentManager().findFragmentByTag("companyInfoFrg");
        companyManageFrg = (CompanyManageFrg) this.getFragmentManager().findFragmentByTag("companyManageFrg");
        // A restored management fragment receives the current code here but is not added or shown
        // until its radio button is checked.
        if(companyManageFrg != null){
            companyManageFrg.setFinalCode(finalCode);
        }
        if(companyInfoFrg == null){
            companyInfoFrg = new CompanyInfoFrg();
        }
        companyInfoFrg.setFinalCode(finalCode);
        // The guard keeps an already attached instance from being added again.
        if(!companyInfoFrg.isAdded()) {
            fragmentTransaction.add(R.id.companyFrame,companyInfoFrg,"companyInfoFrg");
        }
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the add immediately, so isAdded is already true when the first radio change is
        // handled.
        this.getFragmentManager().executePendingTransactions();
    }

    private void viewOnclick(){
        topbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                FragmentTransaction fragmentTransaction = CompanyCardActivity.this.getFragmentManager().beginTransaction();

                // Hiding both first leaves only the selected fragment visible after the commit,
                // whichever one was shown before.
                if(CompanyCardActivity.this.companyInfoFrg != null){
                    fragmentTransaction.hide(CompanyCardActivity.this.companyInfoFrg);
                }
                if(CompanyCardActivity.this.companyManageFrg != null){
                    fragmentTransaction.hide(CompanyCardActivity.this.companyManageFrg);
                }

                // For any id other than the two buttons, the hides are never committed, so nothing
                // on screen changes.
                switch (i){
                    case R.id.radiobutton1:

                        if(CompanyCardActivity.this.companyInfoFrg == null){
                            CompanyCardActivity.this.companyInfoFrg = new CompanyInfoFrg();
                        }
                        CompanyCardActivity.this.companyInfoFrg.setFinalCode(finalCode);
                        // The first selection adds the fragment with its tag; later selections
                        // only show it, so the same instance and its state are reused.
                        if(!CompanyCardActivity.this.companyInfoFrg.isAdded()) {
                            fragmentTransaction.add(R.id.companyFrame,CompanyCardActivity.this.companyInfoFrg,"companyInfoFrg");
                        }else {
                            fragmentTransaction.show(CompanyCardActivity.this.companyInfoFrg);
                        }
                        fragmentTransaction.commitAllowingStateLoss();
                        CompanyCardActivity.this.getFragmentManager().executePendingTransactions();
                        break;
                    case R.id.radiobutton2:
                        // The management fragment is created on the first selection of the second
                        // button unless one was restored by tag in initDefaultFrg.
                        if(CompanyCardActivity.this.companyManageFrg == null){
                            CompanyCardActivity.this.companyManageFrg = new CompanyManageFrg();
                        }
                        CompanyCardActivity.this.companyManageFrg.setFinalCode(finalCode);
                        if(!CompanyCardActivity.this.companyManageFrg.isAdded()) {
                            fragmentTransaction.add(R.id.companyFrame,CompanyCardActivity.this.companyManageFrg,"companyManageFrg");
                        }else {
                            fragmentTransaction.show(CompanyCardActivity.this.companyManageFrg);
                        }
                        fragmentTransaction.commitAllowingStateLoss();
                        CompanyCardActivity.this.getFragmentManager().executePendingTransactions();
                        break;
                }

            }
        });

    }

}
