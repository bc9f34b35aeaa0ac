/*
 * Collects and checks the first page of a third-party certification form, then moves on to
 * ThirdApprove2Activity. onCreate builds a new ThirdApproveModel in a static field from the
 * launching Intent's extras and shows the approveWeiBoLin row only for PERSON. Gender changes, the
 * city returned by CitySelectActivity and, last, the validated text fields are all written into
 * that one model. When the next step returns RESULT_OK, this screen finishes as well.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.ThirdApproveModel;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class ThirdApprove1Activity extends BaseFragmentActivity {

    /**
     * Intent extra keys read in onCreate. APPROVE_TYPE_TAG carries the slug string and is passed
     * on to the next screen.
     */
    public static final String APPROVE_TYPE_TAG = "APPROVE_TYPE_TAG";
    public static final String APPROVE_NAME = "APPROVE_NAME";

    public static final String APPROVE_TYPE = "APPROVE_TYPE";
    public static final String CATEGORY_TYPE = "CATEGORY_TYPE";
    /**
     * Compared with approveModel.getType(), which comes from CATEGORY_TYPE. In verifyValue, any
     * value other than COMPANY, including the default 0, takes the non-company branches.
     */
    public static final int COMPANY = 1, PERSON = 2;
    /**
     * Public and static, so the model outlives this instance and is reachable from other classes.
     * Each onCreate replaces it with a fresh one.
     */
    public static ThirdApproveModel approveModel;
    private final int CITYSELECTCODE = 111, FINISHCODE = 112;
    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.nameEt)
    EditText nameEt;
    @Bind(R.id.approve_user_name_container)
    LinearLayout approveUserNameContainer;
    @Bind(R.id.manRadioBtn)
    RadioButton manRadioBtn;
    @Bind(R.id.womanRadioBtn)
    RadioButton womanRadioBtn;
    @Bind(R.id.sexRadioGroup)
    RadioGroup sexRadioGroup;
    @Bind(R.id.approve_user_sex_container)
    LinearLayout approveUserSexContainer;
    @Bind(R.id.approve_phone)
    EditText approvePhone;
    @Bind(R.id.approve_phone_number_container)
    LinearLayout approvePhoneNumberContainer;
    @Bind(R.id.approveEmailEt)
    EditText approveEmailEt;
    @Bind(R.id.approveEmailLin)
    LinearLayout approveEmailLin;
    @Bind(R.id.approve_idCard)
    EditText approveIdCard;
    @Bind(R.id.approve_card_number_container)
    LinearLayout approveCardNumberContainer;

    @Bind(R.id.live_city)
    TextView liveCity;
    @Bind(R.id.approveYearEt)
    EditText approveYearEt;
    @Bind(R.id.approve_year_container)
    LinearLayout approveYearContainer;
    @Bind(R.id.approve_certificateNo)
    EditText approveCertificateNo;
    @Bind(R.id.approve_certificate_no_container)
    LinearLayout approveCertificateNoContainer;
    @Bind(R.id.approve_orgName)
    EditText approveOrgName;
    @Bind(R.id.approve_org_name_container)
    LinearLayout approveOrgNameContainer;
    @Bind(R.id.approveWeibo)
    EditText approveWeibo;
    @Bind(R.id.approveWeiBoLin)
    LinearLayout approveWeiBoLin;
    @Bind(R.id.approve_city_container)
    LinearLayout approveCityContainer;
    @Bind(R.id.approve1_next_btn)
    Button approve1NextBtn;
    // 认证类型
    private int approveType = 0;
    // 认证标识，如 "private"、"famous"
    private String approveString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thirdapprove1activity);
        // Must follow setContentView, because the generated binder looks views up in the inflated
        // layout and fails on any missing id.
        ButterKnife.bind(this);

        approveString = getIntent().getStringExtra(APPROVE_TYPE_TAG);
        // APPROVE_TYPE feeds the model's category id and CATEGORY_TYPE feeds its type. Missing int
        // extras give 0 and missing strings give null, and 3 becomes the category id "3".
        approveType = getIntent().getIntExtra(APPROVE_TYPE, 0);
        String title = getIntent().getStringExtra(APPROVE_NAME);
        int category = getIntent().getIntExtra(CATEGORY_TYPE, 0);
        approveModel = new ThirdApproveModel();
        approveModel.setCategory_id(approveType + "");
        approveModel.setType(category);
        approveModel.setApproveName(title);
        // Starts at "1", the code the man button sets, so gender is filled even if the group is
        // never touched.
        approveModel.setGender("1");
        approveModel.setSlug(approveString);

        toolbar.setTitle(approveModel.getApproveName());
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        // 仅个人类型显示微博栏
        if (approveModel.getType() == PERSON) {
            approveWeiBoLin.setVisibility(View.VISIBLE);
        } else {
            approveWeiBoLin.setVisibility(View.GONE);
        }

        // Maps the checked button to the model's gender code: man to "1", woman to "2". Any other
        // id leaves it unchanged.
        sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                if (approveModel == null) {
                    return;
                }

                switch (checkId) {
                    case R.id.manRadioBtn:
                        approveModel.setGender("1");
                        break;
                    case R.id.womanRadioBtn:
                        approveModel.setGender("2");
                        break;
                }
            }
        });

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. Only when all
     * of them pass are the text fields copied into approveModel and the next screen started. City
     * and gender are not copied here, because onActivityResult and the radio listener already
     * stored them.
     */
    private void verifyValue() {
        if (null == approveModel) {
            return;
        }

        if (StringUtil.isEmpty(nameEt.getText().toString())) {
            ShowToast("请填写真实姓名", 600);
            return;
        }
        if (StringUtil.isEmpty(approvePhone.getText().toString())) {
            ShowToast("请填写手机号", 600);
            return;
        }
        // matches() tests the whole text: 11 digits, starting with 1 then a digit from 3 to 8.
        // "13812345678" passes, while "12812345678" or a 10-digit number fails.
        if (!approvePhone.getText().toString().matches("^[1][3-8]\\d{9}")) {
            ShowToast("请输入正确的手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtil.isEmpty(approveEmailEt.getText().toString())) {
            ShowToast("请填写邮箱", 600);
            return;
        }
        // Requires word characters, optionally joined by - or ., then @, a domain of the same
        // shape, and a final dot plus word characters. "a.b@c-d.com" passes, while "a@b" fails for
        // lack of that last dot.
        if (!approveEmailEt.getText().toString().matches("\\w+([-.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+")) {
            ShowToast("请输入正确格式的邮箱", 600);
            return;
        }
        if (StringUtil.isEmpty(approveIdCard.getText().toString())) {
            ShowToast("请填写身份证号", 600);
            return;
        }
        if (StringUtil.isEmpty(liveCity.getText().toString())) {
            ShowToast("请选择居住城市", 600);
            return;
        }
        if (StringUtil.isEmpty(approveYearEt.getText().toString())) {
            ShowToast("请填写从业年限", 600);
            return;
        }
        // An empty certificate number is allowed only for a COMPANY entry with slug "private" or
        // any other type with slug "famous". A null slug matches neither, so the field is then
        // required. The same rule applies to the organisation name below.
        if (StringUtil.isEmpty(approveCertificateNo.getText().toString())) {
            if (approveModel.getType() == COMPANY) {
                // 非私募认证
                if (!"private".equals(approveString)) {
                    ShowToast("请填写证书编号", Toast.LENGTH_SHORT);
                    return;
                }
            } else {
                if (!"famous".equals(approveString)) {
                    ShowToast("请填写证书编号", Toast.LENGTH_SHORT);
                    return;
                }
            }
        }
        if (StringUtil.isEmpty(approveOrgName.getText().toString())) {
            if (approveModel.getType() == COMPANY) {
                // 非私募认证
                if (!"private".equals(approveString)) {
                    ShowToast("请填写所属机构", Toast.LENGTH_SHORT);
                    return;
                }
            } else {
                if (!"famous".equals(approveString)) {
                    ShowToast("请填写所属机构", Toast.LENGTH_SHORT);
                    return;
                }
            }
        }
        // Any type other than COMPANY must give a value for approveWeibo.
        if (approveModel.getType() != COMPANY && StringUtil.isEmpty(approveWeibo.getText().toString())) {
            ShowToast("请填写微博账号", 600);
            return;
        }

        // Values are stored as typed, without trimming, so optional fields left blank are stored
        // as empty strings.
        approveModel.setAgency_name(approveOrgName.getText().toString());
        approveModel.setJob_number(approveCertificateNo.getText().toString());
        approveModel.setName(nameEt.getText().toString());
        approveModel.setAges(approveYearEt.getText().toString());
        approveModel.setMobile(approvePhone.getText().toString());
        approveModel.setWeibo_account(approveWeibo.getText().toString());
        approveModel.setId_number(approveIdCard.getText().toString());
        approveModel.setEmail(approveEmailEt.getText().toString());
        // FINISHCODE lets onActivityResult close this form once the next step reports success.
        startActivityForResult(new Intent(ThirdApprove1Activity.this, ThirdApprove2Activity.class)
                .putExtra(APPROVE_TYPE_TAG, approveString), FINISHCODE);

    }

    @OnClick(R.id.approve1_next_btn)
    public void onClick() {
        verifyValue();

    }

    @OnClick(R.id.approve_city_container)
    void citySelect(View v) {

        startActivityForResult(new Intent(ThirdApprove1Activity.this, CitySelectActivity.class),
                CITYSELECTCODE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the picker, are ignored and leave
        // the city and the screen as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CITYSELECTCODE:
                    // The city name is shown, while the model keeps the "city_id" extra as its
                    // address, so the stored address is an id rather than the displayed text.
                    String city = data.getStringExtra("city_select");
                    String cityId = data.getStringExtra("city_id");
                    liveCity.setText(city);
                    approveModel.setAddress(cityId);
                    break;
                case FINISHCODE:
                    // Closes this form after the next step succeeded, so going back from there
                    // does not return here.
                    finish();
                    break;

            }
        }
    }
}
