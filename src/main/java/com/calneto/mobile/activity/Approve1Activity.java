/*
 * Shows and edits the first page of a certification form, keeping its values in the static
 * approveModel. onCreate creates a fresh model and reads the intent flags through initData. Unless
 * told not to, it then loads saved data from the server into the model and from there into the
 * views. The toolbar's right button lets the user switch to another certification type, fetching
 * the type list on demand, and a switch resets both model and form. nextClick validates the form,
 * copies it into the model and opens Approve_2Activity, whose OK result closes this screen.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ApproveModel;
import com.calneto.mobile.model.GetApproveInfo;
import com.calneto.mobile.model.GetApproveType;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.net.request.menber.GetApproveInfoParam;
import com.calneto.mobile.net.request.menber.GetApprovetypeParm;
import com.calneto.mobile.utils.ApproveTitleUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.UpdateTypePop;

import java.util.ArrayList;
import java.util.List;

public class Approve1Activity extends BaseFragmentActivity {
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    public static final String LIST_VALUE = "list_value";
    public static final String PARAM_APPROVE_TYPE = "PARAM_APPROVE_TYPE";
    public static final String IF_CAN_UPDATE_INFO = "IF_CAN_UPDATE_INFO";
    public static final String IF_CAN_CHANGE_IDENTITY = "IF_CAN_CHANGE_IDENTITY";
    public static final String IF_GET_DATA = "IF_GET_DATA";
    public static final String IF_SHOW_FAIL_REASON = "IF_SHOW_FAIL_REASON";
    public static final String CERTIFICATION_ID= "CERTIFICATION_ID";

    /**
     * Whether the form may be edited. It comes from IF_CAN_UPDATE_INFO and is later set true by a
     * type switch or by the rejection dialog's button. It picks the button label and which path
     * verifyValue takes.
     */
    private boolean UPDATE_INFO;
    /**
     * Only decides whether the toolbar shows the right-hand type-switch text.
     */
    private boolean CHANGE_IDENTITY;
    /**
     * When true, loaded server data opens failDialog.
     */
    private boolean SHOW_FAIL_REASON;

    @Bind(R.id.approve_city_container)
    LinearLayout mCityContainer;
    @Bind(R.id.live_city)
    TextView liveCity;
    @Bind(R.id.nameEt)
    EditText nameEt;
    @Bind(R.id.approveYearEt)
    EditText approveYearEt;
    @Bind(R.id.approve_phone)
    EditText approvePhone;
    @Bind(R.id.approve_idCard)
    EditText approveIdCard;
    @Bind(R.id.approve_orgName)
    EditText approveOrgName;
    @Bind(R.id.approve_certificateNo)
    EditText approveCertificateNo;
    @Bind(R.id.sexRadioGroup)
    RadioGroup sexRadioGroup;
    @Bind(R.id.approveWeibo)
    EditText approveWeibo;
    @Bind(R.id.approveEmailEt)
    EditText approveEmailEt;
    @Bind(R.id.approve1_next_btn)
    TextView approvenextBtn;
    @Bind(R.id.manRadioBtn)
    RadioButton manRadioBtn;
    @Bind(R.id.womanRadioBtn)
    RadioButton womanRadioBtn;

    /**
     * Types offered by the toolbar's right button, with the current type left out. It is filled by
     * initData from the intent or by getApproveTypeList.
     */
    private List<SelectBean> selectBeanList=new ArrayList<>();
    /**
     * Request codes checked in onActivityResult: CITYSELECTCODE for the city picker and FINISH for
     * the second page opened from an editable form. The read-only path uses the literal 999
     * instead.
     */
    private final int CITYSELECTCODE=17;
    private final int FINISH=10000;
    /**
     * Shared form model. It is replaced in onCreate and clearUiData, set to null in onDestroy, and
     * recreated in getApproveInfo if null, so the click and network callbacks check it for null.
     */
    public static ApproveModel approveModel;
    private GetApproveType localApproveType;
    /**
     * Current certification type id. It defaults to 82 when the intent has none, and clearUiData
     * overwrites it when the user switches type.
     */
    private int mApproveType;

    /**
     * Replaced in onCreate by the intent's CERTIFICATION_ID, which is null when absent, and then
     * sent by getApproveInfo.
     */
    private String certification_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve1);
        ButterKnife.bind(this);
        // The model must exist before initData, which writes the type id and default sex into it.
        approveModel = new ApproveModel();
        initData();
        // Read after initData but before getApproveInfo, which is the only user of this id.
        certification_id=getIntent().getStringExtra(CERTIFICATION_ID);
        // Loading is on by default. A caller passes IF_GET_DATA false to start with an empty form.
        if(getIntent().getBooleanExtra(IF_GET_DATA,true)){
            getApproveInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Network callbacks that arrive later see null: the type-switch handlers skip their work
        // and getApproveInfo builds a new model.
        approveModel=null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set again on every resume and replaces the previous one.
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                final UpdateTypePop selectListPop = new UpdateTypePop(Approve1Activity.this);
                // With no cached types, getApproveTypeList fetches them and then shows this same
                // popup when they arrive.
                if (selectBeanList == null || selectBeanList.size() == 0) { //没有副标题选择列表时,调用当前方法
                    getApproveTypeList(selectListPop);
                } else {
                    selectListPop.showPop(selectBeanList, approvenextBtn);
                    selectListPop.setOnClick(new UpdateTypePop.onClick() {
                        @Override
                        public void click(SelectBean selectBean) {
                            selectListPop.dismiss();
                            if (approveModel != null) {
                                // An empty id maps to type 0. Otherwise the id string is parsed,
                                // so "80" becomes 80.
                                approveModel.setSeller_type_id(TextUtils.isEmpty(selectBean.id) ? 0 :
                                        Integer.parseInt(selectBean.id));
                                mToolBar.setTitle(ApproveTitleUtil.getApproveTitle(Approve1Activity.this, approveModel.getSeller_type_id()));
                                UPDATE_INFO=true;
                                // clearUiData replaces the model with a fresh one that holds only
                                // the chosen type and sex 1, and it empties the form. UPDATE_INFO
                                // was just set, so the label below becomes 下一步.
                                clearUiData(TextUtils.isEmpty(selectBean.id) ? 0 :
                                        Integer.parseInt(selectBean.id));
                                if(UPDATE_INFO){
                                    approvenextBtn.setText("下一步");
                                }else{
                                    approvenextBtn.setText("继续查看");
                                }

                            }
                        }
                    });
                }
            }
        });
    }

    private void initData(){
        // Defaults: read-only form, type switching shown, no failure dialog.
        UPDATE_INFO=getIntent().getBooleanExtra(IF_CAN_UPDATE_INFO,false);
        CHANGE_IDENTITY = getIntent().getBooleanExtra(IF_CAN_CHANGE_IDENTITY, true);
        SHOW_FAIL_REASON =  getIntent().getBooleanExtra(IF_SHOW_FAIL_REASON, false);
        setCurUiEnable(UPDATE_INFO);
        if(UPDATE_INFO){
            approvenextBtn.setText("下一步");
        }else{
            approvenextBtn.setText("继续查看");
        }

        localApproveType=(GetApproveType) getIntent().getSerializableExtra(LIST_VALUE);
        mApproveType=getIntent().getIntExtra(PARAM_APPROVE_TYPE, 82);
        // Example: with mApproveType 82 and types 80, 82 and 78 in the list, the popup offers 80
        // and 78.
        if (localApproveType != null && localApproveType.getData() != null && localApproveType.getData().getList() != null) {
            selectBeanList.clear();
            for (GetApproveType.DataList stringSelect : localApproveType.getData().getList()) {
                if (stringSelect.getType_id().equals(String.valueOf(mApproveType))) { //防止副标题里和主标题一样
                    continue;
                } else {
                    SelectBean selectBean = new SelectBean();
                    selectBean.name = stringSelect.getType_name();selectBean.id = stringSelect.getType_id();
                    selectBeanList.add( selectBean);
                }
            }
            // An empty list from the intent starts a background fetch. Passing a null popup means
            // no loading dialog and no popup.
            if(localApproveType.getData().getList().size()<1){
                getApproveTypeList(null);
            }
        }


        if(approveModel!=null) {
            approveModel.setSeller_type_id(mApproveType);
            // Sex starts as "1", the same value the man button writes.
            approveModel.setMember_sex("1");
        }
        mToolBar.setTitle(ApproveTitleUtil.getApproveTitle(this, mApproveType));
        // The toolbar shows the switch text only when type changes are allowed; an empty text is
        // set otherwise.
        if(CHANGE_IDENTITY)
            mToolBar.setRightText("更换身份");
        else mToolBar.setRightText("");
        sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                // Only the two known buttons write to the model; any other id leaves the stored
                // sex unchanged.
                if(approveModel==null)return ;
                switch (resId){
                    case R.id.manRadioBtn:
                        approveModel.setMember_sex("1");
                        break;
                    case R.id.womanRadioBtn:
                        approveModel.setMember_sex("2");
                        break;
                }
            }
        });
    }

    //下一步
    @OnClick(R.id.approve1_next_btn)
    void nextClick(View v){
        verifyValue();
    }

    //验证信息是否有效
    private void verifyValue(){
        // A read-only form skips every check and opens the second page with request 999. On an OK
        // result for that request this screen only finishes.
        if(!UPDATE_INFO){
            Intent in = new Intent(this, Approve_2Activity.class);
            in.putExtra(IF_CAN_UPDATE_INFO, UPDATE_INFO);
            startActivityForResult(in, 999);
            return;
        }else{
            if(approveModel==null)return;
            // Checks run in a fixed order and stop at the first failure with a toast, so each tap
            // shows at most one message.
            if(StringUtil.isEmpty(nameEt.getText().toString())){
                ShowToast("请输入姓名",600);
                return;
            }
            if(StringUtil.isEmpty(approvePhone.getText().toString())){
                ShowToast("请填写手机号",600);
                return;
            }
            // Accepts eleven digits: a 1, then a digit from 3 to 8, then nine more. For example,
            // 13812345678 passes and 12812345678 fails.
            if(!approvePhone.getText().toString().matches("^[1][3-8]\\d{9}")){
                ShowToast("请输入正确格式的手机号码",Toast.LENGTH_SHORT);
                return;
            }
            if(StringUtil.isEmpty(approveEmailEt.getText().toString())){
                ShowToast("请填写邮箱",600);
                return;
            }
            if(!approveEmailEt.getText().toString().matches("\\w+([-.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+")){
                ShowToast("请输入正确格式的邮箱",600);
                return;
            }
            if(StringUtil.isEmpty(approveIdCard.getText().toString())){
                ShowToast("请填写身份证号",600);
                return;
            }
            // Only the length is checked, which must be 15 or 18 characters; the characters
            // themselves are not.
            if(approveIdCard.getText().toString().length()!=15&&approveIdCard.getText().toString().length()!=18){
                ShowToast("请输入正确格式的身份证号码",600);
                return;
            }
            if(StringUtil.isEmpty(liveCity.getText().toString())){
                ShowToast("请选择居住城市",600);
                return;
            }
            if(StringUtil.isEmpty(approveYearEt.getText().toString())){
                ShowToast("请填写从业年限",600);
                return;
            }
            // A non-numeric entry leaves year at 0, so it falls into the range error below. For
            // example, "5" passes, while "abc" and "150" fail.
            int year=0;
            try{
                year=Integer.parseInt(approveYearEt.getText().toString());
            } catch (Exception e){e.printStackTrace();}
            if(year<1||year>100){
                ShowToast("请输入正确的从业年限",600);
                return;
            }
            // Type ids 80 and 78 do not need a certificate number. Type 78 also skips the
            // organisation check below.
            if(approveModel.getSeller_type_id()!=80&&
                    approveModel.getSeller_type_id()!=78&&
                    StringUtil.isEmpty(approveCertificateNo.getText().toString())){
                ShowToast("请填写证书编号",Toast.LENGTH_SHORT);
                return;
            }
            if(approveModel.getSeller_type_id()!=78&&
                    StringUtil.isEmpty(approveOrgName.getText().toString())){
                ShowToast("请填写所属机构",Toast.LENGTH_SHORT);
                return;
            }
            if(StringUtil.isEmpty(approveWeibo.getText().toString())){
                ShowToast("请填写微博账号",600);
                return;
            }
            // Walks the stored values in a fixed order. The first stored non-empty value that
            // differs from the form sets UPDATE_INFO, and a stored empty value never counts as a
            // change.
            if(approveModel!=null){
                if(!TextUtils.isEmpty(approveModel.getSeller_type_name())
                        &&!approveModel.getSeller_type_name().equals(ApproveTitleUtil.getApproveName(mApproveType))){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getInstitution_name())
                        &&!approveModel.getInstitution_name().equals(approveOrgName.getText().toString())){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getCredentials_number())
                        &&!approveModel.getCredentials_number().equals(approveCertificateNo.getText().toString())){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getMember_truename())
                        &&!approveModel.getMember_truename().equals(nameEt.getText().toString())){
                    UPDATE_INFO=true;
                } else if(!TextUtils.isEmpty(approveModel.getPractice_age())
                        &&!approveModel.getPractice_age().equals(approveYearEt.getText().toString())){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getMember_mobile2())
                        &&!approveModel.getMember_mobile2().equals(approvePhone.getText().toString())){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getWeibo_account())
                        &&!approveModel.getWeibo_account().equals(approveWeibo.getText().toString())){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getIdentity_card_number())
                        &&!approveModel.getIdentity_card_number().equals(approveIdCard.getText().toString())){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getLiving_city())
                        &&!approveModel.getLiving_city().equals(liveCity.getTag().toString())){
                    UPDATE_INFO=true;
                }else if(!TextUtils.isEmpty(approveModel.getEmail())
                        &&!approveModel.getEmail().equals(approveEmailEt.getText().toString())){
                    UPDATE_INFO=true;
                }
            }
            // The type name comes from mApproveType, which clearUiData keeps in step with a type
            // switch.
            approveModel.setSeller_type_name(ApproveTitleUtil.getApproveName(mApproveType));
            approveModel.setInstitution_name(approveOrgName.getText().toString());
            approveModel.setCredentials_number(approveCertificateNo.getText().toString());
            approveModel.setMember_truename(nameEt.getText().toString());
            approveModel.setPractice_age(approveYearEt.getText().toString());
            approveModel.setMember_mobile2(approvePhone.getText().toString());
            approveModel.setWeibo_account(approveWeibo.getText().toString());
            approveModel.setIdentity_card_number(approveIdCard.getText().toString());
            // Living city stores the tag's id, which onActivityResult or the loaded data set.
            approveModel.setLiving_city(liveCity.getTag().toString());
            approveModel.setEmail(approveEmailEt.getText().toString());
            Intent in = new Intent(this, Approve_2Activity.class);
            in.putExtra(IF_CAN_UPDATE_INFO, UPDATE_INFO);
            // An OK result under FINISH is passed on to this screen's own caller.
            startActivityForResult(in, FINISH);
        }
    }

    //城市选择
    @OnClick(R.id.approve_city_container)
    void citySelect(View v){
        // The picker's answer arrives in onActivityResult under CITYSELECTCODE.
        Intent in = new Intent(this, CitySelectActivity.class);
        startActivityForResult(in, CITYSELECTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored for every request, so cancelling the city picker keeps the
        // old city.
        if(resultCode != RESULT_OK) return;
        switch (requestCode){
            case CITYSELECTCODE:
                String city=data.getStringExtra("city_select");
                String cityId=data.getStringExtra("city_id");
                liveCity.setText(city);
                // The name is shown to the user, while the id goes in the tag for verifyValue.
                liveCity.setTag(cityId);
                break;
            case FINISH:
                // Passes success on to the caller and closes this screen.
                setResult(RESULT_OK);
                finish();
                break;
            case 999:
                // The read-only path finishes without setting a result.
                finish();
                break;
        }
    }

    private void getApproveInfo(){
        // Runs asynchronously. The success callback fills the shared model and then the form.
        BaseApplication.liteHttp.executeAsync(new GetApproveInfoParam(certification_id).setHttpListener(new HttpListener<GetApproveInfo>() {
            @Override
            public void onSuccess(GetApproveInfo getApproveInfo, Response<GetApproveInfo> response) {
                super.onSuccess(getApproveInfo, response);
                // A missing body or a code below 1 leaves the form as it is.
                if(getApproveInfo==null||getApproveInfo.getCode()<1)return;
                // Recreates the shared model if it is null at this point, for example after
                // onDestroy.
                if (approveModel == null) { //没有资料上个页面(首页)传递,创建当前变量
                    approveModel = new ApproveModel();
                }
                GetApproveInfo.DataList dataList=getApproveInfo.getData().getList();
                if (dataList == null) return;
                approveModel.setSeller_type_id(dataList.getMember_type());
                approveModel.setMember_truename(dataList.getMember_truename());
                approveModel.setMember_sex(dataList.getMember_sex());
                approveModel.setMember_mobile2(dataList.getMember_mobile2());
                approveModel.setEmail(dataList.getEmail());
                approveModel.setIdentity_card_number(dataList.getIdentity_card_number());
                approveModel.setLiving_city(dataList.getLiving_city());
                approveModel.setPractice_age(dataList.getPractice_age());
                approveModel.setCredentials_number(dataList.getCredentials_number());
                approveModel.setInstitution_name(dataList.getInstitution_name());
                approveModel.setWeibo_account(dataList.getWeibo_account());
                approveModel.setIdentity_card_img(dataList.getIdentity_card_img());
                approveModel.setIdentity_card_img2(dataList.getIdentity_card_img2());
                approveModel.setCredentials_img(dataList.getCredentials_img());
                approveModel.setLiving_city_name(dataList.getArea_str());
                // The dialog is opened before the form is filled, and both happen within this
                // callback.
                if (SHOW_FAIL_REASON) { //显示失败信息
                    failDialog(dataList,dataList.is_newest());
                }
                updateUiData();
            }
        }));
    }

    private void clearUiData(int id) {
        // Switching type always makes the form editable.
        setCurUiEnable(true);
        // The new model replaces the shared one, so every getter below returns the model's
        // defaults and the old entries are wiped from the form.
        approveModel = new ApproveModel();
        approveModel.setSeller_type_id(id);
        mApproveType = id;
        approveModel.setMember_sex("1");
        nameEt.setText(approveModel.getMember_truename());
        // Sex was just set to "1", so the man button is checked.
        if ("1".equals(approveModel.getMember_sex())) manRadioBtn.setChecked(true);
        else if ("2".equals(approveModel.getMember_sex())) {
            womanRadioBtn.setChecked(true);
        }
        approvePhone.setText(approveModel.getMember_mobile2());

        approveEmailEt.setText(approveModel.getEmail());
        approveIdCard.setText(approveModel.getIdentity_card_number());
        // The shown city is cleared, while the tag takes the new model's living city value.
        liveCity.setText("");
        liveCity.setTag(approveModel.getLiving_city());
        approveYearEt.setText(approveModel.getPractice_age());
        approveCertificateNo.setText(approveModel.getCredentials_number());
        approveOrgName.setText(approveModel.getInstitution_name());
        approveWeibo.setText(approveModel.getWeibo_account());
        mToolBar.setTitle(ApproveTitleUtil.getApproveTitle(Approve1Activity.this, approveModel.getSeller_type_id()));
    }

    private void updateUiData(){
        // Copies the shared model into the views, so callers must have a non-null model.
        nameEt.setText(approveModel.getMember_truename());

        // Sex "1" checks the man button and "2" the woman button. Any other value leaves the radio
        // group as it was.
        if ("1".equals(approveModel.getMember_sex())) manRadioBtn.setChecked(true);
        else if ("2".equals(approveModel.getMember_sex())) {
            womanRadioBtn.setChecked(true);
        }
        approvePhone.setText(approveModel.getMember_mobile2());
        approveEmailEt.setText(approveModel.getEmail());
        approveIdCard.setText(approveModel.getIdentity_card_number());
        // Dots in the area string are shown as spaces. A null area name shows as empty.
        liveCity.setText(approveModel.getLiving_city_name() == null ? "" : approveModel.getLiving_city_name().replace(".", " "));
        // The tag carries the city id that verifyValue checks and stores.
        liveCity.setTag(approveModel.getLiving_city());
        approveYearEt.setText(approveModel.getPractice_age());
        approveCertificateNo.setText(approveModel.getCredentials_number());
        approveOrgName.setText(approveModel.getInstitution_name());
        approveWeibo.setText(approveModel.getWeibo_account());
        mToolBar.setTitle(ApproveTitleUtil.getApproveTitle(this, approveModel.getSeller_type_id()));
    }

    //设置界面是否可以编辑
    private void setCurUiEnable(boolean bl) {
        // Turns the two sex buttons on or off rather than their group, and disables both the city
        // text and its container so the picker cannot be opened.
        nameEt.setEnabled(bl);
        approvePhone.setEnabled(bl);
        approveEmailEt.setEnabled(bl);
        approveIdCard.setEnabled(bl);
        liveCity.setEnabled(bl);
        mCityContainer.setEnabled(bl);
        approveYearEt.setEnabled(bl);
        approveCertificateNo.setEnabled(bl);
        approveOrgName.setEnabled(bl);
        approveWeibo.setEnabled(bl);
        manRadioBtn.setEnabled(bl);
        womanRadioBtn.setEnabled(bl);
    }

    //审核信息显示失败原因
    private void failDialog(GetApproveInfo.DataList dataList,boolean isNew) {
        // With isNew false, the server's reason is replaced by a fixed notice and the title stays
        // empty. With isNew true, the server's reason is shown under a title.
        String title="";
        String message=dataList.getFailure_reason();
        if(!isNew){
            message="您已重新提交认证申请，请耐心等待!";
        } else {
            title="审核未通过";
        }
        BaseDialog dialog = new BaseDialog(this);
        dialog.settitle(title)
                .setmessage(message)
                .setLeftGone()
                .setrightbtntext("我知道了")
                .setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // For an older record the button goes to MineActivity and closes this
                        // screen. For the newest record it unlocks the form and relabels the
                        // button 下一步.
                        if(!isNew){
                            startActivity(new Intent(Approve1Activity.this, MineActivity.class));
                            finish();
                        } else{
                            setCurUiEnable(true);
                            UPDATE_INFO=true;
                            approvenextBtn.setText("下一步");
                        }
                    }

                });
        // Back presses and outside touches do not close the dialog, so it closes only through its
        // button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //获取认证列表
    private void getApproveTypeList(final UpdateTypePop pop){
        // The loading dialog appears only when a popup is waiting. The background fetch from
        // initData passes null.
        if (pop != null)
            showLoadingDialog();

        BaseApplication.liteHttp.executeAsync(new GetApprovetypeParm().setHttpListener(new HttpListener<GetApproveType>() {
            @Override
            public void onSuccess(GetApproveType getApproveType, Response<GetApproveType> response) {
                super.onSuccess(getApproveType, response);
                // Dismissed on every success, including when no dialog was shown.
                dismissLoadingDialog();
                // Missing data or a negative code keeps the cached list unchanged. A code of 0 is
                // accepted here, unlike in getApproveInfo.
                if (getApproveType == null || getApproveType.getData() == null || getApproveType.getData().getList() == null) return;
                if (getApproveType.getCode() < 0) return;
                localApproveType = getApproveType;
                selectBeanList.clear();
                // The list from the response replaces the cached list.
                for (GetApproveType.DataList stringSelect : localApproveType.getData().getList()) {
                    // Same rule as in initData: the current type is left out of the choices.
                    if (stringSelect.getType_id().equals(String.valueOf(mApproveType))) { //防止副标题里和主标题一样
                        continue;
                    } else {
                        SelectBean selectBean = new SelectBean();
                        selectBean.name = stringSelect.getType_name();
                        selectBean.id = stringSelect.getType_id();
                        selectBeanList.add(selectBean);
                    }
                }
                // Only a popup request opens the list. The background fetch just refreshes
                // selectBeanList for the next right-button tap.
                if(pop!=null){
                    pop.showPop(selectBeanList, approvenextBtn);
                    pop.setOnClick(new UpdateTypePop.onClick() {
                        @Override
                        public void click(SelectBean selectBean) {
                            pop.dismiss();
                            if (approveModel != null) {
                                approveModel.setSeller_type_id(TextUtils.isEmpty(selectBean.id) ? 0 :
                                        Integer.parseInt(selectBean.id));
                                mToolBar.setTitle(ApproveTitleUtil.getApproveTitle(Approve1Activity.this,
                                        approveModel.getSeller_type_id()));
                                UPDATE_INFO=true;
                                // As in the onResume handler, the form is reset for the chosen
                                // type and made editable.
                                clearUiData(TextUtils.isEmpty(selectBean.id) ? 0 :
                                        Integer.parseInt(selectBean.id));
                                if(UPDATE_INFO){
                                    approvenextBtn.setText("下一步");
                                }else{
                                    approvenextBtn.setText("继续查看");
                                }
                            }
                        }
                    });
                }


            }

            @Override
            public void onFailure(HttpException e, Response<GetApproveType> response) {
                super.onFailure(e, response);
                // A failed request also hides the loading dialog and leaves the cached list as it
                // was.
                dismissLoadingDialog();
            }
        }));
    }

}
