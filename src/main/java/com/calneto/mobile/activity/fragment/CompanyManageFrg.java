/*
 * Shows a company's management details as one of two panels, swapped inside containLin by a radio
 * group. onCreateView reuses or inflates a theme-dependent root and binds the two views. initView
 * then builds fresh panels and shows the first one, and initOnclick installs the listener that
 * swaps them. finalCode is stored by setFinalCode and handed to a panel each time that panel is
 * added, so it must be set before onCreateView for the first panel to receive it.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CompanyManageView1;
import com.calneto.mobile.view.CompanyManageView2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 公司主页--公司高管
 */
public class CompanyManageFrg extends BaseFragment2{
    /**
     * 公司信息switch
     */
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * 公司信息container
     */
    @Bind(R.id.containLin)
    LinearLayout containLin;
    //基本信息模块
    CompanyManageView1 companyManageView1;
    //管理层信息模块
    CompanyManageView2 companyManageView2;
    /**
     * Empty until setFinalCode runs. Whatever value it holds when a panel is added is the one
     * passed to that panel.
     */
    private String finalCode="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only when no cached view survives in the weak reference. A reused
        // root is first removed from its old parent, since a view can have only one parent.
        if (mRootView == null||mRootView.get()==null) {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()?R.layout.company_manage_layout_theme_dark:R.layout.company_manage_layout_theme_white, container, false);
            mRootView=new WeakReference<>(view);
        } else {
            ViewGroup viewGroup= (ViewGroup) mRootView.get().getParent();// 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            if (viewGroup != null) {
                viewGroup.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this,mRootView.get());
        // initView must run before initOnclick, because the listener adds companyManageView1 and
        // companyManageView2, which initView creates.
        initView();
        initOnclick();
        return mRootView.get();
    }

    /**
     * Stores the code only. The panel already on screen does not receive it until the panel is
     * added again through the radio group or by a new onCreateView.
     */
    public void setFinalCode(String finalCode){
        this.finalCode=finalCode;
    }

    /**
     * Builds new sub-views every time the view is created. If a cached root still holds the old
     * sub-view, it is removed from the container first.
     */
    private void initView(){
        companyManageView1=new CompanyManageView1(getActivity());
        companyManageView2=new CompanyManageView2(getActivity());
        //首次进入默认展示基本信息
        containLin.removeAllViews();
        containLin.addView(companyManageView1);
        companyManageView1.setFinalCode(finalCode);
    }

    private void initOnclick(){
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            /**
             * 根据所选按钮IDcheckedId切换界面
             * @param group
             * @param checkedId
             */
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The container is emptied before each switch so that it holds at most one panel.
                // A checked id matching neither button leaves it empty.
                containLin.removeAllViews();
                switch (checkedId){
                    case R.id.radioBtn1:
                        // Each switch passes finalCode again, so the added panel always gets the
                        // code current at that moment.
                        containLin.addView(companyManageView1);
                        companyManageView1.setFinalCode(finalCode);
                        break;
                    case R.id.radioBtn2:
                        containLin.addView(companyManageView2);
                        companyManageView2.setFinalCode(finalCode);
                        break;
                }
            }
        });
    }


    private void showGraph(){
        //数据集分组
        List<List<Float>> dataSets = new ArrayList<List<Float>>();
        //外圈数据分组
        List<List<Float>> dataSetSpaces = new ArrayList<List<Float>>();
        //标签集合
        List<String> labels = new ArrayList<String>();
        //背景颜色集合
        List<String> backgroundColors = new ArrayList<String>();
        //颜色集合，不同值不同颜色
        List<String> colors = new ArrayList<String>();
        //外圈数据
        List<Float> outter=new ArrayList<>();
        for (int j=0;j<9;j++){       //循环生成若干个单位数据
            //环数据
            List<Float> data = new ArrayList<Float>();
            colors.clear();
            float dataTemp=0;
            for (int i=0;i<4;i++){  //循环生成单位数据
                float value = (float) (3 + Math.random() * 2);
                data.add(2*value+2*i);     //添加分段
                dataTemp=value;
                if(i==0){//第一个颜色(不同颜色代表分段数据不同)
                    colors.add("#2882e0");
                }else if(i==1){
                    colors.add("#e1e1e1");
                }else if(i==2){
                    colors.add("#666666");
                }else if(i==3){
                    colors.add("#ff00ff");
                }

            }
            labels.add("第"+j+"个");
            outter.add(dataTemp+j*2);
            dataSets.add(data);
        }
        backgroundColors.add("#ffffff"); //背景颜色
        dataSetSpaces.add(outter);//添加外圈数据

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls radioGroup and containLin. The panels and the listener set on the old radio group
        // are replaced the next time onCreateView runs.
        ButterKnife.unbind(this);
    }


}
