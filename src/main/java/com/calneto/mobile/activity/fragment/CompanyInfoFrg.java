/*
 * Shows a listed company's profile. onCreateView reuses or inflates a theme-dependent layout,
 * binds the views, then requests the company data for the stock code held in finalCode. The
 * request runs asynchronously on BaseApplication.liteHttp, and its success callback hands a valid
 * reply to bindData. bindData writes each data field into its view and converts share and asset
 * figures from units of ten thousand. finalCode must be set through setFinalCode before the view
 * is created, because the request is sent only from onCreateView.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CompanyInfo;
import com.calneto.mobile.net.request.stock.CompanyInfoRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.expandabletextview.ExpandableTextView;

import java.lang.ref.WeakReference;

/**
 * 公司主页--公司资料
 */
public class CompanyInfoFrg extends BaseFragment2 {
    /**所属公司*/
    @Bind(R.id.companyName)
    TextView companyName;
    /**所属地区*/
    @Bind(R.id.belongToArea)
    TextView belongToArea;
    /**所属行业*/
    @Bind(R.id.belongTrade)
    TextView belongTrade;
    /**归属概念*/
    @Bind(R.id.belongConcept)
    TextView belongConcept;
    /**董事长*/
    @Bind(R.id.president)
    TextView president;
    /**法人*/
    @Bind(R.id.legalPerson)
    TextView legalPerson;
    /**总裁*/
    @Bind(R.id.managerPerson)
    TextView managerPerson;
    /**董秘*/
    @Bind(R.id.presidentAssistant)
    TextView presidentAssistant;
    /**成立日期*/
    @Bind(R.id.createTime)
    TextView createTime;
    /**注册资本*/
    @Bind(R.id.registerMoney)
    TextView registerMoney;
    /**公司人数*/
    @Bind(R.id.peopleNum)
    TextView peopleNum;
    /**管理层人数*/
    @Bind(R.id.managerPeopleNum)
    TextView managerPeopleNum;
    /**公司电话*/
    @Bind(R.id.companyPhone)
    TextView companyPhone;
    /**公司邮箱*/
    @Bind(R.id.email)
    TextView email;
    /**公司网页*/
    @Bind(R.id.companyPage)
    TextView companyPage;
    /**公司办公地址*/
    @Bind(R.id.companyAdress)
    TextView companyAdress;
    /**注册地址*/
    @Bind(R.id.registAdress)
    TextView registAdress;
    /**公司简介*/
    @Bind(R.id.companyInfo)
    ExpandableTextView companyInfoTv;
    /** 主营业务*/
    @Bind(R.id.companyBusiness)
    ExpandableTextView companyBusiness;
    /**上市日期*/
    @Bind(R.id.listDate)
    TextView listDate;
    /**总股本*/
    @Bind(R.id.TTL_SHR)
    TextView TTLSHR;
    /**发行价格*/
    @Bind(R.id.ISS_PRC)
    TextView ISSPRC;
    /**净资产*/
    @Bind(R.id.NET_CAP)
    TextView NETCAP;
    /**市盈率*/
    @Bind(R.id.PE)
    TextView PE;
    /**网上中签率*/
    @Bind(R.id.ONL_LOT_RATE)
    TextView ONLLOTRATE;
    /**
     * Stock code sent with the company request. It stays empty unless setFinalCode runs before
     * onCreateView.
     */
    private String finalCode="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // mRootView holds the root only weakly, so the root is inflated both on the first call and
        // after the cached view has been collected. The layout is picked by
        // CalneToCommon.isStockBgDark, and both layouts must carry every id the binder looks up.
        if (mRootView == null||mRootView.get()==null) {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()?R.layout.company_infl_frg_layout_theme_dark:R.layout.company_infl_frg_layout_theme_white, container, false);
            mRootView=new WeakReference<>(view);
        } else {
            ViewGroup viewGroup= (ViewGroup) mRootView.get().getParent();// 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            if (viewGroup != null) {
                viewGroup.removeView(mRootView.get());
            }
        }
        // Binding and the request run on both paths, so each time the view is recreated the views
        // are bound again and the data is fetched again, even when the cached root is reused.
        ButterKnife.bind(this,mRootView.get());
        companyInfo(finalCode);
        return mRootView.get();
    }

    /**
     * Only stores the code and sends no request, so calling it after the view exists takes effect
     * only at the next onCreateView.
     */
    public void setFinalCode(String finalCode){
        this.finalCode=finalCode;
    }

    /**
     * 公司资料接口
     */
    private void companyInfo(String stockCode){
        CompanyInfoRichParam param=new CompanyInfoRichParam(stockCode);
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<CompanyInfo>() {
            @Override
            public void onSuccess(CompanyInfo companyInfo, Response<CompanyInfo> response) {
                super.onSuccess(companyInfo, response);
                // The reply arrives later on its callback. If the fragment is no longer added by
                // then, the result is dropped rather than written into views.
                if (!isAdded()) return;
                // Only a reply whose code is 1 and whose data is non-null reaches bindData. Any
                // other reply leaves the views as the layout set them.
                if (companyInfo!=null&&companyInfo.getCode()==1&&companyInfo.getData()!=null){
                    bindData(companyInfo);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CompanyInfo> response) {
                super.onFailure(e, response);
            }
        }));
    }

    private void bindData(CompanyInfo companyInfo){
        CompanyInfo.Data data = companyInfo.getData();
        companyName.setText(data.getCNAME());
        // Province and city are joined with no separator, and the three industry levels below are
        // joined with "-".
        belongToArea.setText(data.getPROVINCE() + data.getCITY());
        belongTrade.setText(data.getGICS_INDU_1()+"-"+data.getGICS_INDU_2()+"-"+data.getGICS_INDU_3());
        belongConcept.setText(data.getStock_plates());
        president.setText(data.getINDI_NAME());
        legalPerson.setText(data.getLEG_PERSON());
        managerPerson.setText(data.getGEN_MANAGER());
        presidentAssistant.setText(data.getBOARD_SECTRY());
        createTime.setText(data.getBUILD_DATE());
        registerMoney.setText(CalneToCommon.numberFormat1(data.getREGI_CAP(),true));
        peopleNum.setText(CalneToCommon.numberFormat1(data.getSTAFF_NUM(),false));
        managerPeopleNum.setText(CalneToCommon.numberFormat1(data.getMSTAFF_NUM(),false));
        companyPhone.setText(data.getTEL());
        email.setText(data.getEMAIL());
        companyPage.setText(data.getWEB_SITE());
        companyAdress.setText(data.getOFFICE_ADDR());
        registAdress.setText(data.getREGI_ADDR());
        // The brief and the main business show "--" when the value is null or empty, since
        // TextUtils.isEmpty covers both.
        companyInfoTv.setText(TextUtils.isEmpty(data.getCOM_BRIEF())?"--":data.getCOM_BRIEF());
        companyBusiness.setText(TextUtils.isEmpty(data.getPRI_BIZ())?"--":data.getPRI_BIZ());
        listDate.setText(data.getLIST_DATE());
        /*******上市概况数据********/
        //总股本
        if (!TextUtils.isEmpty(data.getTTL_SHR())) {
            try {
                // The value is in units of ten thousand shares, so it is scaled to shares before
                // formatting. For example, "12.5" becomes 125000.0, which numberFormatNoPoint
                // formats before "（股）" is appended. A value that cannot be parsed shows "--", and
                // an empty value leaves the view untouched.
                float TTLSHR_float = (Float.parseFloat(data.getTTL_SHR()))*10000;//单位转换：万股
                TTLSHR.setText(CalneToCommon.numberFormatNoPoint(String.valueOf(TTLSHR_float)) + "（股）");
            }catch (Exception e){
                TTLSHR.setText("--");
            }
        }
        //发行价格
        CalneToCommon.setStockValueSymbol(ISSPRC,data.getISS_PRC(),false);
        //净资产
        if (!TextUtils.isEmpty(data.getNET_CAP())) {
            try {
                // Scaled the same way from units of ten thousand yuan, but shown with no unit
                // suffix. A parse failure shows "--", and an empty value leaves the view as it
                // was.
                float NETCAP_float = (Float.parseFloat(data.getNET_CAP()))*10000;//单位转换：万元
                NETCAP.setText(CalneToCommon.numberFormatNoPoint(String.valueOf(NETCAP_float)));
            }catch (Exception e){
                NETCAP.setText("--");
            }
        }
        //市盈率
        CalneToCommon.setStockValueSymbol(PE,data.getPE(),false);
        //网上中签率
        CalneToCommon.setStockValueSymbol(ONLLOTRATE,data.getONL_LOT_RATE(),true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field through the binder's unbind. This method does not clear
        // mRootView.
        ButterKnife.unbind(this);
    }
}
