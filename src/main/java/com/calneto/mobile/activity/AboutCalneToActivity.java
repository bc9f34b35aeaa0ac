/*
 * About screen that shows the app version and support contacts. onCreate binds the views, hooks
 * the top bar's back button, then fills the contact texts from the "base_setting" object cached in
 * ACache. The same cached object supplies the number that the phone view's click handler dials. If
 * nothing is cached, the texts keep their layout values and the click does nothing.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.android.walle.WalleChannelReader;
import com.calneto.mobile.BuildConfig;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import org.afinal.simplecache.ACache;

public class AboutCalneToActivity extends BaseFragmentActivity {

    @Bind(R.id.my_setting_topbar)
    CalneToTopBar mySettingTopbar;
    @Bind(R.id.versionNum)
    TextView versionNum;
    @Bind(R.id.customerPhone)
    TextView customerPhone;

    @Bind(R.id.wxServiceNum)
    TextView wxServiceNum;

    @Bind(R.id.wxSubscibeNum)
    TextView wxSubscibeNum;

    @Bind(R.id.sina)
    TextView sina;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutmrstock);
        // This must follow setContentView so the annotated views exist, and precede initAction,
        // which dereferences mySettingTopbar.
        ButterKnife.bind(this);
        initAction();


        AppBaseSetting.Data data = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        if(data!=null){
            customerPhone.setText(data.getIm_tel());
            wxServiceNum.setText(data.getAboutus_wx_service());
            wxSubscibeNum.setText(data.getAboutus_wx_dingyue());
            sina.setText(data.getAboutus_weibo());
        }

        try {
            // The version label is only written when Walle finds no channel in the package;
            // otherwise it keeps its layout text.
            if(TextUtils.isEmpty(WalleChannelReader.getChannel(this))){
                PackageManager pm = getPackageManager();
                ApplicationInfo aInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                // A UMENG_CHANNEL meta-data value of "innertest" appends a test-build suffix after
                // VERSION_NAME; any other value, including null, shows VERSION_NAME alone.
                String pName = aInfo.metaData.getString("UMENG_CHANNEL");

                if("innertest".equals(pName))
                    versionNum.setText("版本号"+ BuildConfig.VERSION_NAME+"(测试版)");
                else
                    versionNum.setText("版本号" + BuildConfig.VERSION_NAME);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initAction() {
        mySettingTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AboutCalneToActivity.this.finish();
            }
        });
    }


    @OnClick({R.id.customerPhone})
    void customerPhone(View view){
        // The cache is read again on each tap rather than taken from the shown text, and
        // ACTION_DIAL only opens the dialer with the number filled in, without placing the call.
        AppBaseSetting.Data data = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        if(data==null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+data.getIm_tel()));
        startActivity(intent);
    }

}
