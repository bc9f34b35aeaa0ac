/*
 * Shows the agencies a user can be evaluated against, with an optional banner above the list and
 * an optional footer image below it. onCreate binds the views, wires the top bar and adapter, and
 * fetches user info when login() is true. A RESULT_OK from the LOGIN request also starts that
 * fetch, and a cancel closes the screen. A usable user response supplies the mobile number, which
 * is saved and then sent with the agency list request in initData. That response sizes the banner,
 * fills the adapter and may add a footer pushed toward the screen bottom; tapping a row opens
 * RuleListActivity for that agency.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ComplianceAgency;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.compliance.GetAgencyListRichParam;
import com.calneto.mobile.net.request.menber.GetUserInfomationRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ScreenUtils;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.HashMap;

/**
 * 机构评测列表
 */
public class RuleAgencyListActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner{

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.banner)
    ImageView banner;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.empty)
    TextView empty;

    /**
     * The adapter is created in initView before any request runs, so initData's callback always
     * has an adapter to fill.
     */
    AgencyListAdapter adpater;

    /**
     * Set only from a successful user info response, and initData sends it with its request, so
     * initData must run after getUserInfo succeeds.
     */
    private String mobile_num;
    @Bind(R.id.layout)
    RelativeLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_agency_list);
        // Binding must happen before initView, which dereferences topbar, listview and empty.
        ButterKnife.bind(this);

        initView();

        // When this is false nothing is fetched here; onActivityResult calls getUserInfo once the
        // LOGIN request returns RESULT_OK.
        if(login()){
            getUserInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login closes the screen rather than leave it with no data.
        if(requestCode==LOGIN){
            if(resultCode==RESULT_OK){
                getUserInfo();
            }else if(resultCode==RESULT_CANCELED){
                finish();
            }
        }else if(requestCode==123){
            if(resultCode==RESULT_OK){
                startActivity(new Intent(this, ContractAgreementActivity.class));
            }
        }

    }

    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // When login(123) is false the jump stops here and resumes in onActivityResult
                // under request code 123.
                if(!login(123)){
                    return ;
                }
                startActivity(new Intent(RuleAgencyListActivity.this, ContractAgreementActivity.class));
            }
        });

        // The ListView shows this text while the adapter is empty, which lasts until initData
        // fills it.
        empty.setText("数据加载中，请稍后");
        adpater=new AgencyListAdapter(this,this);
        listview.setAdapter(adpater);
        listview.setEmptyView(empty);
    }

    /**
     * Shows the loading dialog and requests user info. A response with code 1 and data stores the
     * member mobile number and chains into initData. Any other outcome dismisses the dialog and
     * shows an error toast, leaving the list unfilled.
     */
    private void getUserInfo() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam().setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(User user, Response<User> response) {
                super.onSuccess(user, response);
                dismissLoadingDialog();
                if (user != null && user.getCode() == 1 && user.getData() != null) {
                    mobile_num=user.getData().getMember_mobile();
                    // Stored under the key mobile_num in application-wide preferences, so the
                    // value outlives this screen.
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("mobile_num",mobile_num);
                    initData();
                } else {
                    ShowToast("网络异常，请稍后再试_u_err", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<User> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("网络异常，请稍后再试_u_err", Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * Fetches the agency list for mobile_num. A null response or null data changes nothing, and a
     * failure only changes the empty text.
     */
    private void initData() {

        BaseApplication.liteHttp.executeAsync(new GetAgencyListRichParam(mobile_num).setHttpListener(new HttpListener<ComplianceAgency>() {
            @Override
            public void onSuccess(ComplianceAgency ComplianceAgency, Response<ComplianceAgency> response) {
                super.onSuccess(ComplianceAgency, response);

                // This stays 0 when the banner is hidden or its sizing throws, so the footer
                // spacing below then leaves the banner out.
                int bannerH=0;
                if (ComplianceAgency!=null&&ComplianceAgency.getData()!=null){

                    if (TextUtils.isEmpty(ComplianceAgency.getData().getBanner())){
                        banner.setVisibility(View.GONE);
                    }else {
                        String url = ComplianceAgency.getData().getBanner();
                        ImageLoaderUtil.load(RuleAgencyListActivity.this, url, banner);
                        try {
                            // transUrl2 yields a map that is read for the keys w and h, and their
                            // ratio sets the banner height at full screen width. For example,
                            // w=750 and h=300 on a 1080 px screen give 1080 / 2.5 = 432 px. A
                            // missing key or a non-numeric value throws into the catch, leaving
                            // the banner at its layout size.
                            HashMap<String, String> map = ActivityJumpUtils.transUrl2(url);
                            float newWidth = ScreenUtils.getScreenWidth(RuleAgencyListActivity.this);
                            float h = newWidth / (Float.parseFloat(map.get("w")) / Float.parseFloat(map.get("h")));
                            ViewGroup.LayoutParams ps = banner.getLayoutParams();
                            ps.height = (int) h;
                            bannerH=ps.height;
                            ps.width= ScreenUtils.getScreenWidth(RuleAgencyListActivity.this);
                            banner.setLayoutParams(ps);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (ComplianceAgency.getData().getList()==null||ComplianceAgency.getData().getList().size()==0){
                        empty.setText("暂无任何机构可以进行评测");
                        empty.setVisibility(View.GONE);
                    }else{
                        // notifyDataSetChanged makes the ListView rebuild its rows from the new
                        // list and hide the empty view.
                        adpater.setData(ComplianceAgency.getData().getList());
                        adpater.notifyDataSetChanged();
                    }

                    // The footer is added only when a bottom image URL exists, and its height uses
                    // the same w/h scaling as the banner.
                    if (!TextUtils.isEmpty(ComplianceAgency.getData().getBottom_img())){

                        View footerView = LayoutInflater.from(RuleAgencyListActivity.this).inflate(R.layout.footer_rule_agency, null);
                        listview.addFooterView(footerView);

                        ImageView imageView = (ImageView) footerView.findViewById(R.id.img);
                        String url = ComplianceAgency.getData().getBottom_img();
                        ImageLoaderUtil.load(RuleAgencyListActivity.this, url, imageView);

                        try {
                            HashMap<String, String> map = ActivityJumpUtils.transUrl2(url);
                            float newWidth = ScreenUtils.getScreenWidth(RuleAgencyListActivity.this);
                            float h = newWidth / (Float.parseFloat(map.get("w")) / Float.parseFloat(map.get("h")));
                            // The cast expects the image's parent in footer_rule_agency to be a
                            // LinearLayout; any other parent throws a ClassCastException into the
                            // catch.
                            LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            ps.height = (int) h;
                            ps.width= ScreenUtils.getScreenWidth(RuleAgencyListActivity.this);

                            // getHeight returns 0 if layout has not been laid out yet, and in that
                            // case no margin is added below.
                            int layoutH = layout.getHeight();

                            // Estimates the content height by building every row through getView
                            // with no recycled view and measuring it unconstrained (measure(0,0)
                            // is UNSPECIFIED for both width and height).
                            int listH=0;
                            for(int i=0;i<adpater.getCount();i++){
                                View view = adpater.getView(i, null, listview);
                                view.measure(0,0);
                                listH+=view.getMeasuredHeight();
                            }


                            //分割线高度
                            listH+=listview.getDividerHeight()*(listview.getCount()-1);

                            // Example: layout 1800 px, rows plus dividers 900, footer 300 and
                            // banner 432 give listH = 1632, so the footer gets a top margin of 168
                            // px and ends at the bottom edge.
                            listH+=ps.height+bannerH;

                            // When the content is already taller than the layout, no margin is set
                            // and the footer follows the last row.
                            if(layoutH>listH){
                                ps.setMargins(0, layoutH-listH, 0, 0);
                            }

                            imageView.setLayoutParams(ps);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ComplianceAgency> response) {
                super.onFailure(e, response);
                // A failure only changes the empty text; the banner and footer are left as they
                // are.
                empty.setText("暂无任何机构可以进行评测");
            }
        }));
    }

    @Override
    public void onClick0(View v, Object data) {
        try{
            ComplianceAgency.AgencyBean bean= (ComplianceAgency.AgencyBean) data;
            if (!TextUtils.isEmpty(bean.getAgency_code())){
                startActivity(new Intent(RuleAgencyListActivity.this,RuleListActivity.class).putExtra("agency_id",bean.getAgency_code()));
            }else{
                ShowToast("暂时无法进行该机构的评测",Toast.LENGTH_SHORT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick1(View v, Object data) {

    }

    @Override
    public void onClick2(View v, Object data) {

    }

    /**
     * 机构的列表适配器
     */
    class AgencyListAdapter extends CalneToBaseAdapter<ComplianceAgency.AgencyBean>{

        /**
         * getView and bindData read the inherited lisetner and datas fields, so rows come from
         * whatever list was last passed to setData.
         */
        public AgencyListAdapter(Context context, CalneToBaseAdapter.IOnClickLisetner<ComplianceAgency.AgencyBean> lisetner) {
            super(context, lisetner);
        }

        /**
         * Reuses a recycled row and takes its ViewHolder from the tag, or inflates
         * item_rule_agency_list and attaches a new holder. The click listener is replaced on every
         * call so that it captures the current position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if(convertView==null){
                convertView=LayoutInflater.from(mContext).inflate(R.layout.item_rule_agency_list,parent,false);
                holder=new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder= (ViewHolder) convertView.getTag();
            }

            bindData(holder,position);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lisetner!=null){
                        lisetner.onClick0(v,datas.get(position));
                    }
                }
            });

            return convertView;
        }

        /**
         * Returns early when the list or the item is null, which leaves a recycled row showing its
         * previous content.
         */
        private void bindData(ViewHolder holder, int position) {

            if (datas==null)  return;
            ComplianceAgency.AgencyBean data=datas.get(position);
            if (data==null)  return;

            if (!TextUtils.isEmpty(data.getAgency_logo())){
                String url = data.getAgency_logo();
                ImageLoaderUtil.load(mContext, url, holder.icon);
            }else{
                // Rows without a logo get a fixed drawable, so a recycled row never keeps another
                // agency's icon.
                holder.icon.setImageResource(R.drawable.jpush_notification_icon);
            }

            if (!TextUtils.isEmpty(data.getAgency_name())){
                holder.name.setText(data.getAgency_name());
            }else{
                holder.name.setText("");
            }

            // No_deal is shown only when it is non-empty and not "0". For example, "3" shows 3,
            // while "0" or "" clears the text and hides the view.
            if (TextUtils.isEmpty(data.getNo_deal())||"0".equals(data.getNo_deal())){
                holder.number.setText("");
                holder.number.setVisibility(View.GONE);
            }else{
                holder.number.setText(data.getNo_deal());
                holder.number.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Holds the row's three views, bound once per inflated row through ButterKnife, so
         * recycled rows skip the lookups.
         */
        class ViewHolder{
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.number)
            TextView number;

            ViewHolder(View v){
                ButterKnife.bind(this,v);
            }
        }

    }


}
