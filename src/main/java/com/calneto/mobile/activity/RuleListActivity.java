/*
 * Runs a checklist screen for one agency and goods item: it loads the item list from the server,
 * overlays what is saved on the device, and opens the ID-card photo, video recording, suitability
 * test and risk test screens. Each child screen reports back through onActivityResult. That
 * handler re-runs changeStatus to recompute item statuses, refreshes the adapter (which also
 * recomputes the submit button) and jumps to the next unfinished item. Submitting refetches the
 * user, uploads any local ID photos and the video to OSS in a fixed chain (front, back, video),
 * then posts every key and answer through commit. Most per-agency state sits in the "rule"
 * preference file, keyed by agency id and member id.
 */
package com.calneto.mobile.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.ComplianceRule;
import com.calneto.mobile.model.StsContent;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.compliance.GetOssUrlRichParam;
import com.calneto.mobile.net.request.compliance.GetRuleListRichParam;
import com.calneto.mobile.net.request.compliance.SubmitInfoRichParam;
import com.calneto.mobile.net.request.menber.GetUserInfomationRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.File;
import java.util.List;

/**
 * @describe 合规双录主页列表页
 */
public class RuleListActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner{

    /**
     * Root for local files. initView builds RULE_PATH/memberId/agencyId and, below it, the video
     * and picture folders, so two agencies or two members never share photo or video files.
     */
    public static final String RULE_PATH = BaseApplication.ROOT_PATH + File.separator + "rule";
    /**
     * Intent extra keys shared with the child screens. GOODS_ID and AGENCY_ID are read in
     * initView. The PATH_* keys and STATUS are sent out by startVideoRecode and startPhotoTake.
     */
    public static final String GOODS_ID = "goods_id";
    public static final String AGENCY_ID = "agency_id";
    public static final String PATH_VIDEO = "path_video";
    public static final String PATH_IDCARD0 = "path_idcard_0";
    public static final String PATH_IDCARD1 = "path_idcard_1";
    /**
     * Read as an int with default 0. startPage opens nothing for 0 or any value outside 1 to 4.
     */
    public static final String START_PAGE = "start_page";
    public static final String STATUS = "status";
    /**
     * Views bound by ButterKnife in onCreate. initData fills icon, name and notice from the agency
     * data, and changeCommitButton switches the background colour of commit between the grey and
     * blue colours.
     */
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.commit)
    TextView commit;

    /**
     * Comes from the intent. Every preference key and local folder of this screen includes it, and
     * it is sent as agency_code on submit and to the test screens.
     */
    private String agency_id;//牌照ID
    private String goods_id;//商品ID

    /**
     * Set by getUserInfo before initData runs, because the rule list request is built from it. It
     * is also sent on submit and passed as "phone" to the test screens.
     */
    private String mobile_num;//手机号码
    /**
     * Copy of the START_PAGE extra. It is consulted once per successful list load in initData,
     * through startPage.
     */
    private int start_page;
    /**
     * Null until the first non-empty list arrives. changeStatus, initLastStatus and
     * revoveryIdStatus edit these beans in place, and the adapter reads the same beans, so a
     * notifyDataSetChanged is enough to show the new statuses.
     */
    List<ComplianceRule.RuleBean> list;
    RuleListAdapter adapter;

    /**
     * Fixed once in initView under the agency folder. The child screens receive these paths as
     * extras, and all three files are deleted on a background thread after a successful commit.
     */
    private String videoFilePath;//视频路径
    private String idCardFilePath0;//身份证正面照路径
    private String idCardFilePath1;//身份证反面照路径

    /**
     * Distinct request codes for startActivityForResult. onActivityResult tells the child screens
     * apart by these values, and 998 is used separately for the login check before upload.
     */
    private final int request_video = 98;
    private final int request_photo = 99;
    private final int request_adapt = 100;
    private final int request_risk = 101;

    /**
     * Subfolder names under the agency folder. The video and the two ID photos are kept apart so
     * each can be created and checked on its own.
     */
    private final String VIDEO_PATH = "video";
    private final String IDCARD_PATH = "picture";

    /**
     * Filled from preferences in getUserInfo(false) just before upLoad and sent by commit. The
     * upload methods overwrite the url_* fields with the OSS object keys as each file finishes,
     * and getNetIdcardImageUrl yields "1" for them when ID photos are not required.
     */
    private String id_num;//身份证号码
    private String url_id_up;//身份证正面上传后的关键字
    private String url_id_down;//身份证反面上传后的关键字
    private String url_video;//视频关键字,"1"表示不上传
    private String nick_name;//用户昵称
    private String real_name;//真实姓名
    private String adapt_result;//适合测试结果
    private String risk_result;//风险测评结果

    /**
     * The isNeed* flags are set by setNeedItem from the items whose status is "5". changeId and
     * changeVideo are loaded from preferences in initView and updated from child results.
     * canSubmit is recomputed on every adapter refresh; changeAdapt and changeRisk are only
     * written.
     */
    boolean isNeedId,isNeedVideo,isNeedAdapt,isNeedRisk,changeId,changeVideo,canSubmit,changeAdapt,changeRisk;
    /**
     * Guards against a second submission. It is set to true before getUserInfo(false) and set back
     * to false on user-fetch failure, on every cancel button, and when a successful commit
     * finishes the screen.
     */
    boolean isUploading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView sets the adapter and
        // listener on the bound listview and topbar. The user fetch comes last and starts the list
        // load once the mobile number is known.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_list);
        ButterKnife.bind(this);

        initView();
        if(login()){
            // Runs only when login() returns true. The LOGIN branch of onActivityResult starts the
            // same fetch when that screen returns RESULT_OK, and finishes this screen on
            // RESULT_CANCELED.
            getUserInfo(true);
        }
    }

    private void initData() {
        // The loading dialog stays up until the request ends. Both listener paths dismiss it, the
        // success path before any early return.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetRuleListRichParam(mobile_num, agency_id, goods_id)
                .setHttpListener(new HttpListener<ComplianceRule>(){
                    @Override
                    public void onSuccess(ComplianceRule complianceRule, Response<ComplianceRule> response) {
                        super.onSuccess(complianceRule, response);
                        dismissLoadingDialog();
                        // A null body or null data returns with the header views untouched and the
                        // list left as it was.
                        if(complianceRule==null||complianceRule.getData()==null)return;
                        // Only a non-empty list replaces the current one. An empty server list
                        // keeps whatever was loaded before, and startPage below is then driven by
                        // that older list.
                        if(complianceRule.getData().getList()!=null&&complianceRule.getData().getList().size()!=0){
                            list = complianceRule.getData().getList();
                            // initLastStatus must run before changeStatus. It copies each server
                            // status into last_status first, so the local overlay can later fall
                            // back to what the server said.
                            initLastStatus(list);
                            adapter.setData(complianceRule.getData().getList());
                            //根据本地保存的状态更改item显示
                            changeStatus(list);
                        }
                        // The logo is hidden when no URL is given instead of showing a blank
                        // image. Name and warning text are cleared to "" so a reload never leaves
                        // stale text.
                        if (TextUtils.isEmpty(complianceRule.getData().getAgency_logo())) {
                            icon.setVisibility(View.GONE);
                        } else {
                            icon.setVisibility(View.VISIBLE);
                            ImageLoaderUtil.load(RuleListActivity.this,complianceRule.getData().getAgency_logo(),icon);
                        }
                        if (TextUtils.isEmpty(complianceRule.getData().getAgency_name())) {
                            name.setText("");
                        } else {
                            name.setText(complianceRule.getData().getAgency_name());
                        }
                        if (TextUtils.isEmpty(complianceRule.getData().getWarning())) {
                            notice.setText("");
                        } else {
                            notice.setText(complianceRule.getData().getWarning());
                        }
                        //设置选中页面功能
                        if(list!=null&&list.size()!=0){
                            startPage(list);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ComplianceRule> response) {
                        super.onFailure(e, response);
                        // On failure the loading dialog is removed and nothing else happens. The
                        // list stays empty or keeps its previous contents, with no retry.
                        dismissLoadingDialog();
                    }
                })
        );
    }

    /**初始化界面*/
    private void initView() {
        // The intent extras are read first because every preference key and folder path below
        // includes agency_id.
        start_page = getIntent().getIntExtra(START_PAGE, 0);
        agency_id = getIntent().getStringExtra(AGENCY_ID);
        goods_id = getIntent().getStringExtra(GOODS_ID);

        //初始化是否改变身份证信息
        changeId = isIdChanged();
        changeVideo = isVideoChanged();

        // The folders are created only when BaseApplication.getKey() is non-empty. Otherwise
        // finish() is called, but it only schedules the close, so the statements after this block
        // still run.
        if(!TextUtils.isEmpty(BaseApplication.getKey())){
            try {
                File file = new File(RULE_PATH + File.separator+ BaseApplication.getMember_id() +File.separator + agency_id);
                if(!file.exists()){
                    file.mkdirs();
                }
            }catch (Exception e){
                // Any exception while creating the folder is treated as missing storage
                // permission. noticeSDcard shows a toast and finishes, and the return skips the
                // adapter and top bar setup.
                e.printStackTrace();
                noticeSDcard();
                return;
            }
        }else {
            finish();
        }
        try {
            File file = new File(RULE_PATH + File.separator + BaseApplication.getMember_id() +File.separator + agency_id +File.separator + VIDEO_PATH);
            if(!file.exists()){
                file.mkdirs();
            }
            // The video file name is fixed, so a new recording for the same agency replaces the
            // previous file at this path.
            videoFilePath = file.getAbsolutePath()+ File.separator+"video.mp4";
        }catch (Exception e){
            e.printStackTrace();
            noticeSDcard();
            return;
        }
        try {
            File file = new File(RULE_PATH + File.separator + BaseApplication.getMember_id() +File.separator + agency_id+File.separator + IDCARD_PATH);
            if(!file.exists()){
                file.mkdirs();
            }
            // The front and back photos use the fixed names 0.jpg and 1.jpg. Every existence check
            // in this class looks at exactly these two paths.
            idCardFilePath0 = file.getAbsolutePath()+ File.separator+"0.jpg";
            idCardFilePath1 = file.getAbsolutePath()+ File.separator+"1.jpg";
            if(!TextUtils.isEmpty(idCardFilePath0)&&!TextUtils.isEmpty(idCardFilePath1)){
                // Both paths are also stored in the default preference file (not the "rule" file),
                // under plain keys that include neither agency nor member.
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("idCardFilePath0",idCardFilePath0);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("idCardFilePath1",idCardFilePath1);
            }else {
                noticeSDcard();
            }
        }catch (Exception e){
            e.printStackTrace();
            noticeSDcard();
            return;
        }

        // The activity is both the context and the click listener. Rows that pass the adapter's
        // status filter arrive in onClick0.
        adapter = new RuleListAdapter(this, this);

        listview.setAdapter(adapter);
        // The back arrow behaves like onBackPressed. If any item is in status "5" (shown as
        // waiting to be submitted) a warning dialog appears; otherwise the screen closes directly.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                //判断是否有完成项，如有，弹出提示，如无，直接返回
                if(isAnyItemFinished(list)){
                    showNotice();
                }else {
                    finish();
                }
            }
        });
    }

    private void noticeSDcard() {
        // Shows a long toast about storage write permission and closes the screen. Used whenever a
        // folder under RULE_PATH cannot be prepared.
        ShowToast("示例应用检测到您的手机禁用了SD卡写入权限，请重新开启后再试",Toast.LENGTH_LONG);
        finish();
    }
    //*****************************获得用户信息****************************
    private void getUserInfo(final boolean justGetInfo){

        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam()
                .setHttpListener(new HttpListener<User>(true) {
                    @Override
                    public void onSuccess(User user, Response<User> response) {
                        super.onSuccess(user, response);
                        if(justGetInfo){
                            // A reply counts as good only when the user is non-null, its code
                            // equals 1 and its data is non-null. Anything else shows the network
                            // error toast and leaves the list unloaded.
                            if(user!=null&&user.getCode()==1&&user.getData()!=null){
                                mobile_num = user.getData().getMember_mobile();
                                // The mobile number is written to the "rule" preference file
                                // before initData, so the rule list request always uses the number
                                // from this reply.
                                SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("mobile_num", mobile_num);
                                initData();
                            }else {
                                ShowToast("网络异常，请稍后再试_u_err",Toast.LENGTH_SHORT);
                            }
                        }else {
                            if(user!=null&&user.getCode()==1&&user.getData()!=null){
                                nick_name = user.getData().getMember_name();
                                mobile_num = user.getData().getMember_mobile();
                                // The ID number, real name and both test results come from "rule"
                                // preferences keyed by agency and member, saved earlier by the
                                // child screens through the static save helpers.
                                id_num = getIdNumber();
                                real_name = getName();
                                adapt_result = getTestResult(TestType.Applicability);//适合测试结果
                                risk_result = getTestResult(TestType.Risk);//风险测评结果
                                upLoad();
                            }else {
                                // A bad reply in upload mode only clears isUploading, so the
                                // commit button can be tapped again. No toast is shown here,
                                // unlike the failure path below.
                                isUploading = false;
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<User> response) {
                        super.onFailure(e, response);
                        // A network failure clears isUploading in both modes, and shows the error
                        // toast.
                        isUploading = false;
                        ShowToast("网络异常，请稍后再试_u_err", Toast.LENGTH_SHORT);
                    }
                })
        );
    }

    /**
     * Posts the collected answers and OSS keys once the files are in place. The dialog views are
     * passed in so the result, the retry button and the cancel button can be shown in the same
     * upload dialog.
     */
    private void commit(final Dialog dlg, final TextView percentage, final TextView showWord, final TextView rightButton, final TextView leftButton, final ProgressBar bar, final RelativeLayout leftLyaout, String agency_code, String mobile, final String real_name, String nick_name,
                        String idNumber, String objectUp, String objectDown, String objectVideo, String risk_result, String adapt_result) {
        BaseApplication.liteHttp.executeAsync(new SubmitInfoRichParam(agency_code, mobile, real_name, nick_name,
                idNumber, objectUp, objectDown, objectVideo, risk_result, adapt_result).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                // The submit counts as failed when the body is null, its data string is empty, or
                // its code is -1. Any other reply goes to the success branch.
                if(baseStringData==null||TextUtils.isEmpty(baseStringData.getData())||baseStringData.getCode()==-1){
                    percentage.setText("上传失败");
                    showWord.setText("小股努力上传还是失败了，请重新上传");
                    bar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload_failure));
                    percentage.setTextColor(getResources().getColor(R.color.text_second_title));
                    rightButton.setTextColor(getResources().getColor(R.color._4CBEEF));
                    leftLyaout.setVisibility(View.VISIBLE);
                    rightButton.setText("重新上传");
                    // Retry rebuilds the call from the fields, not from the parameters of this
                    // call, so keys written by finished uploads and the "1" video marker are
                    // picked up.
                    rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(isIgnoreVideo())url_video = "1";
                            showWord.setText("小股正在努力上传，请耐心等待");
                            leftLyaout.setVisibility(View.GONE);
                            commit(dlg,percentage,showWord,rightButton,leftButton,bar,leftLyaout,agency_id, mobile_num, real_name, nick_name,
                            id_num, url_id_up, url_id_down, url_video, risk_result, adapt_result);
                        }
                    });
                    leftButton.setText("暂时取消上传");
                    // Cancelling only closes the dialog and clears isUploading. The local files
                    // and saved answers are left alone, so a later submit can try again.
                    leftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dlg.dismiss();
                            isUploading = false;
                        }
                    });
                }else {
                    bar.setProgress(100);
                    percentage.setText("100%");
                    rightButton.setText("上传完成");

                    // The three local files are deleted on a separate thread so the UI thread is
                    // not held up by file I/O. Each file is deleted only if it exists.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = new File(videoFilePath);
                            if(file.exists()){
                                file.delete();
                            }

                            File file0 = new File(idCardFilePath0);
                            if(file0.exists()){
                                file0.delete();
                            }

                            File file1 = new File(idCardFilePath1);
                            if(file1.exists()){
                                file1.delete();
                            }
                        }
                    }).start();


                    // Blanks the saved test results, name, ID number and net photo keys, and turns
                    // off the video skip flag for this agency. A later visit then starts from
                    // empty local data.
                    saveTestResult(TestType.Applicability,agency_code, "");
                    saveTestResult(TestType.Risk,agency_code, "");
                    saveIdInfo(agency_code, "", "");
                    saveNetIdcardImageUrl(agency_code, "", "");
                    setIgnoreVideo(agency_code, false);
                    bar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload));
                    percentage.setTextColor(getResources().getColor(R.color._4CBEEF));
                    rightButton.setTextColor(getResources().getColor(R.color._4CBEEF));

                    // The screen closes either when the button is tapped or 1500 ms later,
                    // whichever comes first. Both paths set RESULT_OK and clear isUploading.
                    rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isUploading = false;
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isUploading = false;
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 1500);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                // A transport failure gets the same failed look, retry button and cancel button as
                // a rejected reply.
                percentage.setText("上传失败");
                showWord.setText("小股努力上传还是失败了，请重新上传");
                bar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload_failure));
                percentage.setTextColor(getResources().getColor(R.color.text_second_title));
                rightButton.setTextColor(getResources().getColor(R.color._4CBEEF));
                leftLyaout.setVisibility(View.VISIBLE);
                rightButton.setText("重新上传");
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isIgnoreVideo())url_video = "1";
                        showWord.setText("小股正在努力上传，请耐心等待");
                        leftLyaout.setVisibility(View.GONE);
                        commit(dlg,percentage,showWord,rightButton,leftButton,bar,leftLyaout,agency_id, mobile_num, real_name, nick_name,
                                id_num, url_id_up, url_id_down, url_video, risk_result, adapt_result);
                    }
                });
                leftButton.setText("暂时取消上传");
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dlg.dismiss();
                        isUploading = false;
                    }
                });
            }
        }));
    }

    private void upLoad(){
        //检查需要上传什么
        setNeedItem(list);

        //弹出对话框上传文件
        showUploadDialog();
    }

    /**
     * Expiry of the current STS token. getFederationToken sets it in "yyyy-MM-dd HH:mm:ss" form,
     * and each upload method compares it with BaseApplication.time before sending.
     */
    String expiration;

    private void showUploadDialog() {
        try {
            // The dialog cannot be cancelled by back or by touching outside. It closes only
            // through its own buttons or when the screen finishes.
            final Dialog dialog = new Dialog(this, R.style.CustomDialog);
            View customView = LayoutInflater.from(this).inflate(R.layout.view_oss_upload_dialog, null);
            final ProgressBar progressBar = (ProgressBar) customView.findViewById(R.id.progressbar);
            final TextView textView = (TextView) customView.findViewById(R.id.percentage);
            final TextView showWord = (TextView) customView.findViewById(R.id.showWord);
            final RelativeLayout leftLayout = (RelativeLayout) customView.findViewById(R.id.left_layout);
            final TextView rightButton = (TextView) customView.findViewById(R.id.right_button);
            final TextView leftButton = (TextView) customView.findViewById(R.id.left_button);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            progressBar.setMax(100);
            dialog.onWindowAttributesChanged(lp);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(customView);
            dialog.show();
            // Route 1: neither photos nor video are needed, so commit runs at once with the stored
            // photo keys. isIgnoreVideo sets url_video to "1" when the video is skipped.
            if(!isNeedVideo&&!isNeedId){
                if(isIgnoreVideo())url_video = "1";
                showWord.setText("小股正在努力上传，请耐心等待");
                textView.setText("0%");
                leftLayout.setVisibility(View.GONE);
                url_id_up = getNetIdcardImageUrl(true);
                url_id_down = getNetIdcardImageUrl(false);
                commit(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout,agency_id, mobile_num, real_name, nick_name,
                        id_num, url_id_up, url_id_down, url_video, risk_result, adapt_result);
            }else if(!isIdcard0Exists()&&!isIdcard1Exists()&&!isVideoExists()){
                if(isIgnoreVideo())url_video = "1";
                showWord.setText("小股正在努力上传，请耐心等待");
                textView.setText("0%");
                leftLayout.setVisibility(View.GONE);
                url_id_up = getNetIdcardImageUrl(true);
                url_id_down = getNetIdcardImageUrl(false);
                commit(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout,agency_id, mobile_num, real_name, nick_name, id_num,
                        url_id_up, url_id_down, url_video, risk_result, adapt_result);
            }else {
                // Route 3: at least one needed file is on disk, so updateUploading chooses the
                // first file to send.
                updateUploading(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout);
            }
        }catch (Exception e){
            // Any exception while building the dialog is only printed. No upload or commit starts,
            // and isUploading keeps its current value.
            e.printStackTrace();
        }

    }

    private void updateUploading(final Dialog dialog, final TextView textView, final TextView showWord, final TextView rightButton, final TextView leftButton, final ProgressBar progressBar, final RelativeLayout leftLayout){
        // Works out the OSS object keys and the total byte count across all files, then starts the
        // first upload in the chain. Later steps carry the total and the bytes already sent, so
        // one progress bar spans every file.
        long total_size = 0;
        String objectUp = null,//身份证正面路径
                 objectDown = null,//身份证反面路径
                 objectVideo = null;//视频路径

        if(isNeedId){
            //计算时间路径
            objectUp = TimeUtil.getTimeStr(BaseApplication.time, "yyyy-MM-dd") +"/" + agency_id +"/"+ BaseApplication.getMobileNumber() +"/" + "idcard_up/" + BaseApplication.time + ".jpg";
            objectDown = TimeUtil.getTimeStr(BaseApplication.time, "yyyy-MM-dd") +"/" + agency_id +"/"+ BaseApplication.getMobileNumber() +"/" + "idcard_down/" + BaseApplication.time + ".jpg";
            //计算图片大小
            File idcardFile0 = new File(idCardFilePath0);
            if(idcardFile0.exists()){
                total_size += idcardFile0.length();
            }
            File idcardFile1 = new File(idCardFilePath1);
            if(idcardFile1.exists()){
                total_size += idcardFile1.length();
            }
        }
        if(isNeedVideo){
            objectVideo = TimeUtil.getTimeStr(BaseApplication.time, "yyyy-MM-dd") +"/" + agency_id +"/"+  BaseApplication.getMobileNumber() +"/"+ "video/" + BaseApplication.time + ".mp4";
            //计算视频大小
            File file = new File(videoFilePath);
            if(file.exists()) {
                total_size += file.length();
            }
        }


        // The first step is picked in chain order. If the front file exists, start there.
        // Otherwise, if the back exists, reuse the stored front key and send the back. Otherwise
        // send the video. Otherwise commit with the stored keys.
        if(isNeedId){
            //判断图片是否已存在
            if(isNeedIdPicture()&&isIdcard0Exists()){
                uploadIdcardUp(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total_size, objectUp, objectDown, objectVideo);
            }else if(isNeedIdPicture()&&isIdcard1Exists()){
                url_id_up = getNetIdcardImageUrl(true);
                uploadIdcardDown(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total_size, objectUp, objectDown, objectVideo, 0);
            }else if(isNeedVideo&&isVideoExists()){
                url_id_up = getNetIdcardImageUrl(true);
                url_id_down = getNetIdcardImageUrl(false);
                uploadVideo(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total_size, objectUp, objectDown, objectVideo, 0);
            }else {
                if(isIgnoreVideo())url_video = "1";
                url_id_up = getNetIdcardImageUrl(true);
                url_id_down = getNetIdcardImageUrl(false);
                commit(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, agency_id, mobile_num, real_name, nick_name,
                        id_num, url_id_up, url_id_down, url_video, risk_result, adapt_result);
            }
        }else if(isNeedVideo){
            //判断视频是否已存在
            if(isVideoExists()){
                url_id_up = getNetIdcardImageUrl(true);
                url_id_down = getNetIdcardImageUrl(false);
                showWord.setText("小股正在努力上传，请耐心等待");
                textView.setText("0%");
                textView.setTextColor(getResources().getColor(R.color._4CBEEF));
                rightButton.setTextColor(getResources().getColor(R.color.text_second_title));
                leftLayout.setVisibility(View.GONE);
                uploadVideo(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total_size, objectUp, objectDown, objectVideo, 0);
            }else {
                // The video is needed but missing on disk. The commit then goes out with url_video
                // still null, or "1" if the skip flag is set.
                if(isIgnoreVideo())url_video = "1";
                url_id_up = getNetIdcardImageUrl(true);
                url_id_down = getNetIdcardImageUrl(false);
                commit(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout,agency_id, mobile_num, real_name, nick_name, id_num, url_id_up,
                        url_id_down, url_video, risk_result, adapt_result);

            }
        }
    }

    /***
     * 上传身份证正面照
     */
    private void uploadIdcardUp(final Dialog dialog, final TextView textView, final TextView showWord, final TextView rightButton, final TextView leftButton, final ProgressBar progressBar, final RelativeLayout leftLayout, long total_size, final String objectUp, final String objectDown, final String objectVideo){

        // The uploading look is re-applied here because the retry buttons call this method again
        // after a failure left the failed colours and drawable in place.
        textView.setTextColor(getResources().getColor(R.color._4CBEEF));
        showWord.setText("小股正在努力上传，请耐心等待");
        textView.setText("0%");
        textView.setTextColor(getResources().getColor(R.color._4CBEEF));
        rightButton.setTextColor(getResources().getColor(R.color.text_second_title));
        leftLayout.setVisibility(View.GONE);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload));
        // The credential provider is created lazily and stored in a field shared with
        // uploadIdcardDown and uploadVideo, so whichever upload runs first creates it.
        if(credetialProvider==null)
        credetialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    // Fetches STS credentials synchronously whenever the OSS client asks for a
                    // token. The response's expiration is also stored in the expiration field. Any
                    // exception, including a null response, makes it return null.
                    StsContent stsContent = BaseApplication.liteHttp.execute(new GetOssUrlRichParam("")).getResult();
                    String akID = stsContent.getData().getAccessKeyId();
                    String akSecret = stsContent.getData().getAccessKeySecret();
                    String token = stsContent.getData().getSecurityToken();
                    String tokenExpiration = stsContent.getData().getExpiration();
                    expiration = tokenExpiration;
                    // The 'T' between date and time becomes a space and the trailing 'Z' is
                    // dropped, so the string matches the "yyyy-MM-dd HH:mm:ss" pattern used by the
                    // check before each upload.
                    expiration = expiration.replace("T", " ");
                    expiration = expiration.replace("Z", "");
                    return new OSSFederationToken(akID, akSecret, token, tokenExpiration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // The OSS client is also built once and shared by all three upload methods. It holds the
        // provider above.
        if(oss==null)
            oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", credetialProvider);

        try {
            //令牌过期则更新
            if(TimeUtil.getTimeStamp(expiration, "yyyy-MM-dd HH:mm:ss") <= BaseApplication.time){
                oss.updateCredentialProvider(credetialProvider);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uploads the local front photo into the fixed bucket under the object key from
        // updateUploading.
        PutObjectRequest putObjectRequest = new PutObjectRequest("heguisys", objectUp, idCardFilePath0);

        // total stays the same for the whole chain. current[0] keeps the bytes of this file last
        // reported, so the next step can start the bar where this one stopped.
        final long total = total_size;
        final long[] current = {0};
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The percentage is taken against the chain total, not this file's size.
                        // With total 6,000,000 and 200,000 bytes sent it shows 3, because the cast
                        // drops the fraction.
                        int progress = (int) ((float) currentSize / total * 100);
                        progressBar.setProgress(progress);
                        textView.setText(progress + "%");
                        current[0] = currentSize;
                    }
                });
            }
        });
        // The put is asynchronous, and its callbacks come back off the UI thread. That is why
        // every view change below is wrapped in runOnUiThread.
        OSSAsyncTask ossAsyncTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The key is stored before moving on, so commit or a later step sends the object
                // just written.
                url_id_up = objectUp;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // Next step in the chain: the back photo if it exists, passing current[0] as the
                // bytes already sent. Otherwise the video if needed. Otherwise commit with the
                // stored back key.
                if(isIdcard1Exists()){
                    uploadIdcardDown(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo, current[0]);
                }else if(isNeedVideo&&isVideoExists()){
                    url_id_down = getNetIdcardImageUrl(false);
                    uploadVideo(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo, current[0]);
                }else {
                    if(isIgnoreVideo())url_video = "1";
                    url_id_down = getNetIdcardImageUrl(false);
                    commit(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout,agency_id, mobile_num, real_name, nick_name, id_num, url_id_up,
                            url_id_down, url_video, risk_result, adapt_result);
                }
                    }
                });

            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                // On failure the dialog gets the failed colours and drawable. Retry restarts this
                // front upload with the same keys and total, and the left button cancels the whole
                // submission.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText("上传失败");
                        showWord.setText("小股努力上传还是失败了，请重新上传");
                        textView.setTextColor(getResources().getColor(R.color.text_second_title));
                        rightButton.setTextColor(getResources().getColor(R.color._4CBEEF));
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload_failure));
                        textView.setTextColor(getResources().getColor(R.color.text_third_title));
                        leftLayout.setVisibility(View.VISIBLE);
                        rightButton.setText("重新上传");
                        rightButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadIdcardUp(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo);
                            }
                        });
                        leftButton.setText("暂时取消上传");
                        leftButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isUploading = false;
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        });
        // The right button is turned into a cancel button only after asyncPutObject returns,
        // because its listener needs the task to cancel.
        leftLayout.setVisibility(View.GONE);
        rightButton.setText("暂时取消上传");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ossAsyncTask.cancel();//取消操作
                dialog.dismiss();
                isUploading = false;
            }
        });
    }
    /***
     * 上传身份证反面照
     */
    private void uploadIdcardDown(final Dialog dialog, final TextView textView, final TextView showWord, final TextView rightButton, final TextView leftButton,final ProgressBar progressBar, final RelativeLayout leftLayout,final long total_size, final String objectUp, final String objectDown, final String objectVideo, final long lastSize){
        // Same lazy creation of the provider and client as in uploadIdcardUp. This method does not
        // reset the dialog look, so callers that need the uploading look set it first.
        if(credetialProvider==null)
        credetialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    StsContent stsContent = BaseApplication.liteHttp.execute(new GetOssUrlRichParam("")).getResult();
                    String akID = stsContent.getData().getAccessKeyId();
                    String akSecret = stsContent.getData().getAccessKeySecret();
                    String token = stsContent.getData().getSecurityToken();
                    String tokenExpiration = stsContent.getData().getExpiration();
                    expiration = tokenExpiration;
                    expiration = expiration.replace("T", " ");
                    expiration = expiration.replace("Z", "");
                    return new OSSFederationToken(akID, akSecret, token, tokenExpiration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        if(oss==null)
            oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", credetialProvider);

        try {
            //令牌过期则更新
            if(TimeUtil.getTimeStamp(expiration, "yyyy-MM-dd HH:mm:ss") <= BaseApplication.time){
                oss.updateCredentialProvider(credetialProvider);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uploads the local back photo under objectDown.
        PutObjectRequest putObjectRequest = new PutObjectRequest("heguisys", objectDown, idCardFilePath1);

        final long total = total_size;
        final long[] current = {0};
        // progress[0] mirrors current[0] and is handed to uploadVideo as lastSize. Both already
        // include the bytes of the front photo.
        final long[] progress = new long[]{0};
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // lastSize is the front photo's share. With lastSize 400,000, 300,000
                        // bytes of this file sent and a total of 6,000,000, the bar shows 700,000
                        // / 6,000,000 × 100, which is 11 after truncation.
                        int progressInt = (int) ((float)(lastSize + currentSize) / total * 100);
                        progressBar.setProgress(progressInt);
                        textView.setText(progressInt + "%");
                        current[0] = currentSize + lastSize;
                        progress[0] = current[0];
                    }
                });
            }
        });
        OSSAsyncTask ossAsyncTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // The back key is recorded before chaining, so url_id_down is the newly uploaded
                // object whether the video or commit comes next.
                url_id_down = objectDown;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // The video follows only when it is needed and still on disk. Otherwise commit
                // runs with the video key as it stands, or "1" when the video is skipped.
                if(isNeedVideo&&isVideoExists()){
                    uploadVideo(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo, progress[0]);
                }else {
                    if(isIgnoreVideo())url_video = "1";
                    commit(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, agency_id, mobile_num, real_name, nick_name, id_num, url_id_up,
                            url_id_down, url_video, risk_result, adapt_result);
                }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText("上传失败");
                        showWord.setText("小股努力上传还是失败了，请重新上传");
                        textView.setTextColor(getResources().getColor(R.color.text_second_title));
                        rightButton.setTextColor(getResources().getColor(R.color._4CBEEF));
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload_failure));
                        leftLayout.setVisibility(View.VISIBLE);
                        rightButton.setText("重新上传");
                        rightButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry starts again from the front photo if its file exists.
                                // Otherwise it resends only the back from zero with the stored
                                // front key. If neither file exists, the click does nothing.
                                if(isIdcard0Exists()){
                                    uploadIdcardUp(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo);
                                }else if(isIdcard1Exists()){
                                    url_id_up = getNetIdcardImageUrl(true);
                                    uploadIdcardDown(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo,0);
                                }
                            }
                        });
                        leftButton.setText("暂时取消上传");
                        leftButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                isUploading = false;
                            }
                        });
                    }
                });
            }
        });
        // Cancel cancels this put task, closes the dialog and clears isUploading.
        leftLayout.setVisibility(View.GONE);
        rightButton.setText("暂时取消上传");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ossAsyncTask.cancel();//取消操作
                dialog.dismiss();
                isUploading = false;
            }
        });
    }


    /**
     * Shared between the three upload methods and created on first use. They live for the life of
     * the activity.
     */
    OSSCredentialProvider credetialProvider = null;
    OSS oss = null;
    /***
     * 上传视频
     */
    private void uploadVideo(final Dialog dialog, final TextView textView, final TextView showWord, final TextView rightButton, final TextView leftButton, final ProgressBar progressBar, final RelativeLayout leftLayout,long total_size, final String objectUp, final String objectDown, final String objectVideo, final long lastSize){
        // Same lazy provider and client setup as the photo uploads, so the token state set by an
        // earlier step is reused.
        if(credetialProvider==null)
            credetialProvider  = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    StsContent stsContent = BaseApplication.liteHttp.execute(new GetOssUrlRichParam("")).getResult();
                    String akID = stsContent.getData().getAccessKeyId();
                    String akSecret = stsContent.getData().getAccessKeySecret();
                    String token = stsContent.getData().getSecurityToken();
                    String tokenExpiration = stsContent.getData().getExpiration();
                    expiration = tokenExpiration;
                    expiration = expiration.replace("T", " ");
                    expiration = expiration.replace("Z", "");
                    return new OSSFederationToken(akID, akSecret, token, tokenExpiration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        if(oss==null)
            oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", credetialProvider);
        try {
            //令牌过期则更新
            if(TimeUtil.getTimeStamp(expiration, "yyyy-MM-dd HH:mm:ss") <= BaseApplication.time){
                oss.updateCredentialProvider(credetialProvider);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uploads the local video under objectVideo. It is always the last file in the chain.
        PutObjectRequest putObjectRequest = new PutObjectRequest("heguisys", objectVideo, videoFilePath);


        final long total = total_size;
        final long[] current = {0};
        final long[] progress = new long[]{0};
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // lastSize holds the photo bytes already sent. With 1,000,000 from photos,
                        // 2,500,000 of video sent and a total of 6,000,000, the bar reads 58.
                        int progressInt = (int) ((float)(currentSize + lastSize) / total * 100);
                        progressBar.setProgress(progressInt);
                        textView.setText(progressInt + "%");
                        current[0] = currentSize + lastSize;
                        progress[0] = current[0];
                    }
                });
            }
        });
        OSSAsyncTask ossAsyncTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The video is the final upload, so on success the key is stored and commit
                // receives every field directly.
                url_video = objectVideo;
                commit(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, agency_id, mobile_num, real_name, nick_name, id_num, url_id_up,
                        url_id_down, url_video, risk_result, adapt_result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText("上传失败");
                        showWord.setText("小股努力上传还是失败了，请重新上传");
                        textView.setTextColor(getResources().getColor(R.color.text_second_title));
                        rightButton.setTextColor(getResources().getColor(R.color._4CBEEF));
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload_failure));
                        leftLayout.setVisibility(View.VISIBLE);
                        rightButton.setText("重新上传");
                        rightButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A retry after a video failure redoes the whole chain from the
                                // front photo when ID is needed and that file exists. Otherwise it
                                // resumes the video alone, starting from the progress last reported.
                                if(isNeedId&&isIdcard0Exists()){
                                    uploadIdcardUp(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo);
                                }else if(isNeedVideo){
                                    textView.setTextColor(getResources().getColor(R.color._4CBEEF));
                                    showWord.setText("小股正在努力上传，请耐心等待");
                                    textView.setText("0%");
                                    textView.setTextColor(getResources().getColor(R.color._4CBEEF));
                                    rightButton.setTextColor(getResources().getColor(R.color.text_second_title));
                                    leftLayout.setVisibility(View.GONE);
                                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_upload));
                                    uploadVideo(dialog, textView, showWord, rightButton, leftButton, progressBar, leftLayout, total, objectUp, objectDown, objectVideo, progress[0]);
                                }
                            }
                        });
                        leftButton.setText("暂时取消上传");
                        leftButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                isUploading = false;
                            }
                        });
                    }
                });
            }
        });
        // As in the photo steps, the right button cancels this task while it runs. A failure later
        // replaces that listener with retry.
        leftLayout.setVisibility(View.GONE);
        rightButton.setText("暂时取消上传");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ossAsyncTask.cancel();//取消操作
                dialog.dismiss();
                isUploading = false;
            }
        });
    }




    /**
     * 分页功能
     * 1、2表示打开下一个未完成的页面
     * 3表示打开适合测试
     * 4表示打开风险测试
     * @param list
     */
    private void startPage(List<ComplianceRule.RuleBean> list) {
        // Runs after every successful list load. Cases 3 and 4 pass the matching item's title so
        // the test screen can show it, or "" when there is no such item.
        switch (start_page){
            case 1:
                startNextUndoPage(list);
                break;
            case 2:
                startNextUndoPage(list);
                break;
            case 3:
                startAdaptTest(searchTitleByCode(list,"adapt"));
                break;
            case 4:
                startRiskTest(searchTitleByCode(list,"risk"));
                break;
        }
    }

    /**打开指定功能*/
    private void startPageByCode(String code, String status) {
        // Dispatches by item code. Only the photo and video screens receive a status; the test
        // screens get their titles. Unknown or empty codes are ignored.
        if(TextUtils.isEmpty(code)){
            return;
        }
        if("verify_idcard".equals(code)){
            startPhotoTake(status);
        }else if("verify_video".equals(code)){
            startVideoRecode(status);
        }else if("adapt".equals(code)){
            startAdaptTest(searchTitleByCode(list,"adapt"));
        }else if("risk".equals(code)){
            startRiskTest(searchTitleByCode(list,"risk"));
        }

    }
    /**检测列表，设置需要上传什么信息*/
    private void setNeedItem(List<ComplianceRule.RuleBean> list) {
        // Only items in status "5" mark something as needing upload. The video also needs the skip
        // flag to be off. No flag is reset here, and list must not be null because size() is read
        // directly.
        for(int i = 0; i < list.size(); i++){
            ComplianceRule.RuleBean bean = list.get(i);
            if(bean==null)continue;
            if("verify_idcard".equals(bean.getVerify_code())){

                if("5".equals(bean.getVerify_status())){
                    isNeedId = true;
                }
            }else if("verify_video".equals(bean.getVerify_code())){

                if("5".equals(bean.getVerify_status())&&!isIgnoreVideo()){
                    isNeedVideo = true;
                }
            }else if("adapt".equals(bean.getVerify_code())){

                if("5".equals(bean.getVerify_status())){
                    isNeedAdapt = true;
                }
            }else if("risk".equals(bean.getVerify_code())){

                if("5".equals(bean.getVerify_status())){
                    isNeedRisk = true;
                }
            }
        }
    }
    /***检测列表，开启提交按钮*/
    private boolean changeCommitButton(List<ComplianceRule.RuleBean> list){

        // Two passes over the items. Any item that is empty or in 0, 2, 4, 6, 7 or 100 disables
        // submit. Otherwise at least one item must be outside -1, 1, 3 and 10. For example
        // ["5","1"] enables submit, ["1","3"] does not, and ["5","0"] does not.
        if(list!=null){
            for(int i = 0; i < list.size(); i++){
                if(TextUtils.isEmpty(list.get(i).getVerify_status())
                        ||"0".equals(list.get(i).getVerify_status())
                        ||"2".equals(list.get(i).getVerify_status())
                        ||"4".equals(list.get(i).getVerify_status())
                        ||"6".equals(list.get(i).getVerify_status())
                        ||"7".equals(list.get(i).getVerify_status())
                        ||"100".equals(list.get(i).getVerify_status())
                        ){
                    commit.setBackgroundColor(getResources().getColor(R.color.cccccc));
                    return false;
                }

            }
            boolean isHasItemUnDo = false;
            for(int i = 0; i < list.size(); i++){
                // An item counts as ready when its status is not one of the four settled values.
                // Since blocking values were already ruled out, in practice this finds a "5" or an
                // unlisted value.
                if(!"-1".equals(list.get(i).getVerify_status())&&!"1".equals(list.get(i).getVerify_status())&&!"3".equals(list.get(i).getVerify_status())&&!"10".equals(list.get(i).getVerify_status())){
                    isHasItemUnDo = true;
                    break;
                }
            }
            if(!isHasItemUnDo){
                commit.setBackgroundColor(getResources().getColor(R.color.cccccc));
                return false;
            }
            commit.setBackgroundColor(getResources().getColor(R.color._2984e1));
            return true;
        }else {
            commit.setBackgroundColor(getResources().getColor(R.color.cccccc));
            return false;
        }
    }

    /**检测有无完成的项*/
    private boolean isAnyItemFinished(List<ComplianceRule.RuleBean> list) {
        // Returns true only when some item is in status "5". A null or empty list returns false,
        // so back and the top bar arrow then close the screen directly.
        if(list!=null){
            for(int i = 0; i < list.size(); i++){
                if("5".equals(list.get(i).getVerify_status())){
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    /**检测是否有需要用户进行操作的项*/
    private boolean isNeedDoAction(List<ComplianceRule.RuleBean> list) {
        // Same blocking statuses as changeCommitButton, except an empty status does not count.
        // onViewClicked uses it to choose between the two toasts when submit is disabled.
        if(list!=null){
            for(int i = 0; i < list.size(); i++){
                if(
                        "100".equals(list.get(i).getVerify_status())
                        ||"0".equals(list.get(i).getVerify_status())
                        ||"2".equals(list.get(i).getVerify_status())
                        ||"4".equals(list.get(i).getVerify_status())
                        ||"6".equals(list.get(i).getVerify_status())
                        ||"7".equals(list.get(i).getVerify_status())
                        ){
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 查找code对应的状态
     * @param list
     * @param code
     * @return
     */
    private String searchStatusByCode(List<ComplianceRule.RuleBean> list, String code){
        // For the first item with this code, last_status is preferred and verify_status is used
        // only when last_status is empty. It returns "" when no item matches or when anything
        // throws, such as a null list.
        try {
            for(int i = 0; i < list.size(); i++){
                if(code.equals(list.get(i).getVerify_code())){
                    String result = list.get(i).getLast_status();
                    if(TextUtils.isEmpty(result)){
                        return list.get(i).getVerify_status();
                    }else {
                        return result;
                    }
                }
            }
            return "";
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
    /**
     * 查找code对应的标题
     * @param list
     * @param code
     * @return
     */
    private String searchTitleByCode(List<ComplianceRule.RuleBean> list, String code){
        // Returns the display name of the first item with this code. It returns "" when there is
        // no match or when anything throws.
        try {
            for(int i = 0; i < list.size(); i++){
                if(code.equals(list.get(i).getVerify_code())){
                    return list.get(i).getVerify_name();
                }
            }
            return "";
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**开启未执行的界面*/
    private void startNextUndoPage(List<ComplianceRule.RuleBean> list) {
        // Opens only the first item whose status needs action, with the same set as
        // changeCommitButton, then stops. When none matches, nothing opens.
        try {

            for(int i = 0; i < list.size(); i++){
                if(TextUtils.isEmpty(list.get(i).getVerify_status())
                        ||"0".equals(list.get(i).getVerify_status())
                        ||"2".equals(list.get(i).getVerify_status())
                        ||"4".equals(list.get(i).getVerify_status())
                        ||"6".equals(list.get(i).getVerify_status())
                        ||"7".equals(list.get(i).getVerify_status())
                        ||"100".equals(list.get(i).getVerify_status())
                ){
                    startPageByCode(list.get(i).getVerify_code(), searchStatusByCode(list, list.get(i).getVerify_code()));
                    return;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 判断身份证图片是否存在
     * @return
     */
    private boolean isIdcardExists(){
        // True only when both photo files exist. It does not touch the stored keys, unlike the
        // single-side checks below.
        File file0 = new File(idCardFilePath0);
        File file1 = new File(idCardFilePath1);
        return file0.exists()&&file1.exists();
    }
    /**
     * Not a pure check. When the front file exists, the stored net key for that side is blanked,
     * which later makes getNetIdcardImageUrl return "" and makes a fresh upload the only source of
     * that key.
     */
    private boolean isIdcard0Exists(){
        File file0 = new File(idCardFilePath0);
        if(file0.exists()){
            clearNetIdcardImageUrl(true);
            return true;
        }
        return false;
    }
    /**
     * Same side effect as isIdcard0Exists, but for the back photo and its stored key.
     */
    private boolean isIdcard1Exists(){
        File file1 = new File(idCardFilePath1);
        if(file1.exists()){
            clearNetIdcardImageUrl(false);
            return true;
        }
        return false;
    }
    private boolean isVideoExists(){
        File file0 = new File(videoFilePath);
        return file0.exists();
    }
    /**
     * 保存填写的身份证信息是否改变
     */
    private void saveIdChanged(boolean b){
        // The key combines agency and member, so the flag is kept apart for every pair.
        // isIdChanged reads the same key.
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("changed_id_" + agency_id + "_" + BaseApplication.getMember_id(), b);

    }
    /**
     * 获取填写的身份证信息是否改变
     */
    private boolean isIdChanged(){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("changed_id_" + agency_id + "_" + BaseApplication.getMember_id(), false);
    }
    /**
     * 保存视频是否改变
     */
    private void saveVedioChanged(boolean b){
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("changed_video_" + agency_id + "_" + BaseApplication.getMember_id(), b);

    }
    /**
     * 获取视频是否改变
     */
    private boolean isVideoChanged(){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("changed_video_" + agency_id + "_" + BaseApplication.getMember_id(), false);
    }
    /**
     * 保存网络图片地址
     * @param urlUp
     * @param urlDown
     */
    public static void saveNetIdcardImageUrl(String id,String urlUp,String urlDown){
        // Static, and it takes the agency id explicitly, so it can run where no instance is at
        // hand. commit calls it with "" to wipe both keys after success.
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("url_id_up_net_" + id + "_" + BaseApplication.getMember_id(), urlUp);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("url_id_down_net_" + id +"_"+ BaseApplication.getMember_id(), urlDown);
    }
    /**
     * 清空网络图片地址
     * @param isUp true清空正面
     */
    private void clearNetIdcardImageUrl(boolean isUp){
        // Writes "" rather than removing the key, so readers get the same empty result as for a
        // never-saved key.
        if(isUp){
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("url_id_up_net_" + agency_id + "_" + BaseApplication.getMember_id(), "");
        }else {
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("url_id_down_net_" + agency_id + "_" + BaseApplication.getMember_id(), "");
        }
    }
    /**
     * 获得网络图片地址
     * @param isUp
     * @return
     */
    private String getNetIdcardImageUrl(boolean isUp){
        // When ID photos are not required, each side reads as "1", which the photo checks in
        // changeStatus accept as present. Otherwise it returns the stored key, or "" when none is
        // saved.
        if(isUp){
            return isNeedIdPicture()?(SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("url_id_up_net_" + agency_id + "_" + BaseApplication.getMember_id(), "")):"1";
        }else {
            return isNeedIdPicture()?(SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("url_id_down_net_" + agency_id + "_" + BaseApplication.getMember_id(), "")):"1";
        }
    }

    /**保存测试结果*/
    public static void saveTestResult(TestType type, String id, String result){
        // The key starts with the enum constant's name, for example "Risk_" + agency + "_" +
        // member. getTestResult must build the same string.
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue(type.name() + "_" + id + "_" + BaseApplication.getMember_id(), result);
    }

    /**
     * A per-agency, per-member flag. When it is on, the video item shows as skipped, is left out
     * of setNeedItem, and url_video is sent as "1".
     */
    public static void setIgnoreVideo(String id,boolean isIgnore){
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue(id +"_ignore_"+BaseApplication.getMember_id(),isIgnore);
    }

    private boolean isIgnoreVideo(){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue(agency_id +"_ignore_"+BaseApplication.getMember_id(),false);
    }

    /**获得测试结果*/
    private String getTestResult(TestType type){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue(type.name() + "_" + agency_id + "_" + BaseApplication.getMember_id(), "");
    }
    /**
     * The ID number key is spelled "id_numer_". The instance and static getters use the same
     * spelling, so it must not change alone.
     */
    public static void saveIdInfo(String id, String name, String id_num){
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("name_" + id + "_" + BaseApplication.getMember_id(), name);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").putValue("id_numer_" + id + "_" + BaseApplication.getMember_id(), id_num);
    }
    private String getName(){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("name_" + agency_id + "_" + BaseApplication.getMember_id(), "");
    }
    public static String getName(String id){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("name_" + id+"_" + BaseApplication.getMember_id(), "");
    }
    /**
     * Only checks that the stored number is non-empty and exactly 18 characters long. A
     * 17-character value fails, and content is not checked.
     */
    private boolean isIdNumberValide(){
        String id = getIdNumber();
        if(TextUtils.isEmpty(id)){
            return false;
        }
        if(id.length()!=18){
            return false;
        }
        return true;
    }
    private String getIdNumber(){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("id_numer_" + agency_id + "_" + BaseApplication.getMember_id(), "");
    }
    public static String getIdNumber(String id){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").getValue("id_numer_" + id + "_" + BaseApplication.getMember_id(), "");
    }
    /**
     * Clears the whole "rule" preference file for every agency and member, not just the current
     * one.
     */
    public static void clearAllRuleListSharedPreference(){
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "rule").clear();
    }

    @Override
    public void onClick0(View v, Object data) {
        // The data arrives as a RuleBean from the adapter. Photo and video screens get the saved
        // status from searchStatusByCode, so a rolled-back last_status wins over the displayed
        // one.
        if(data==null)return;
        ComplianceRule.RuleBean ruleBean = (ComplianceRule.RuleBean) data;

        if("verify_idcard".equals(ruleBean.getVerify_code())){
            //身份证拍照
            startPhotoTake(searchStatusByCode(list, "verify_idcard"));
        }else if("verify_video".equals(ruleBean.getVerify_code())){
            //视频录制
            startVideoRecode(searchStatusByCode(list,"verify_video"));
        }else if("adapt".equals(ruleBean.getVerify_code())){
            //适合测试
            startAdaptTest(searchTitleByCode(list,"adapt"));
        }else if("risk".equals(ruleBean.getVerify_code())){
            //风险测试
            startRiskTest(searchTitleByCode(list,"risk"));
        }
    }

    @Override
    public void onClick1(View v, Object data) {

    }

    @Override
    public void onClick2(View v, Object data) {

    }

    /**
     * Inner adapter, so rows can read the activity's preference helpers. Its notifyDataSetChanged
     * also refreshes the activity's submit state.
     */
    class RuleListAdapter extends CalneToBaseAdapter<ComplianceRule.RuleBean>{

        public RuleListAdapter(Context mContext, CalneToBaseAdapter.IOnClickLisetner<ComplianceRule.RuleBean> lisetner) {
            super(mContext, lisetner);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Standard view recycling. A new row gets its ViewHolder stored as the tag, and a
            // reused row fetches it back.
            if(convertView==null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rule_list,parent,false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindData(viewHolder,position);
            // A fresh listener is set on every bind with the current position captured, so a
            // recycled row always opens the item it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lisetner!=null){

                        //对部分点击事件进行限制
                        ComplianceRule.RuleBean ruleBean = datas.get(position);
                        if(ruleBean==null)return;
                        String status = ruleBean.getVerify_status();
                        // Taps are swallowed for the video item in status -1 or 1, and for any
                        // item in status 3. All other statuses, including values with no branch,
                        // reach onClick0.
                        if("-1".equals(status)){
                            if("verify_video".equals(ruleBean.getVerify_code())){
                                return;
                            }
                        }else if("0".equals(status)){

                        }else if("1".equals(status)){
                            if("verify_video".equals(ruleBean.getVerify_code())){
                                return;
                            }
                        }else if("2".equals(status)){

                        }else if("3".equals(status)){
                            return;
                        }else if("4".equals(status)){

                        }else if("5".equals(status)){

                        }else if("6".equals(status)){

                        }else if("7".equals(status)){

                        }else if("10".equals(status)){

                        }else if("100".equals(status)){

                        }
                        lisetner.onClick0(v, ruleBean);
                    }
                }
            });
            return convertView;
        }

        private void bindData(ViewHolder viewHolder,int position){

            // Empty data or a null bean leaves the row as it was, including values from its
            // previous use.
            if(datas==null)return;

            ComplianceRule.RuleBean ruleBean = datas.get(position);

            if(ruleBean==null)return;

            if(!TextUtils.isEmpty(ruleBean.getVerify_logo())){
                ImageLoaderUtil.load(mContext,ruleBean.getVerify_logo(), viewHolder.icon);
            }else {
                viewHolder.icon.setImageResource(R.drawable.jpush_notification_icon);
            }

            if(!TextUtils.isEmpty(ruleBean.getVerify_name())){
                viewHolder.name.setText(ruleBean.getVerify_name());
            }else {
                viewHolder.name.setText("");
            }

            // The arrow and state are reset before the branches because rows are recycled. A
            // branch that sets nothing would otherwise show the previous item's text or hidden
            // arrow.
            viewHolder.arrow.setVisibility(View.VISIBLE);
            viewHolder.state.setText("");

            String code = ruleBean.getVerify_code();
            if(!TextUtils.isEmpty(code)){
                // Only the four known codes get per-status styling. Other codes just show their
                // info text.
                if("verify_idcard".equals(code)||"verify_video".equals(code)||"adapt".equals(code)||"risk".equals(code)){
                    if(!TextUtils.isEmpty(ruleBean.getVerify_status())) {
                        String status = ruleBean.getVerify_status();
                        // Each status gets its info text and a colour. For -1 and 1 the video row
                        // also hides its arrow to match the tap filter, and status 3 hides the
                        // arrow for every code.
                        if("-1".equals(status)){
                            if(!TextUtils.isEmpty(ruleBean.getVerify_info())){
                                viewHolder.state.setText(ruleBean.getVerify_info());
                            }else {
                                viewHolder.state.setText("");
                            }
                            if("verify_video".equals(code)){
                                viewHolder.arrow.setVisibility(View.INVISIBLE);
                            }else if("verify_idcard".equals(code)){
                                viewHolder.arrow.setVisibility(View.VISIBLE);
                            }
                            viewHolder.state.setTextColor(getResources().getColor(R.color._2984e1));

                        }else if("0".equals(status)){
                            if(!TextUtils.isEmpty(ruleBean.getVerify_info())){
                                viewHolder.state.setText(ruleBean.getVerify_info());
                            }else {
                                viewHolder.state.setText("");
                            }
                            viewHolder.state.setTextColor(getResources().getColor(R.color.red));
                        }else if("1".equals(status)){
                            if(!TextUtils.isEmpty(ruleBean.getVerify_info())){
                                viewHolder.state.setText(ruleBean.getVerify_info());
                            }else {
                                viewHolder.state.setText("");
                            }
                            viewHolder.state.setTextColor(getResources().getColor(R.color._2984e1));
                            if("verify_video".equals(code)){
                                viewHolder.arrow.setVisibility(View.INVISIBLE);
                            }else if("verify_idcard".equals(code)){
                                viewHolder.arrow.setVisibility(View.VISIBLE);
                            }
                        }else if("2".equals(status)){
                            if(!TextUtils.isEmpty(ruleBean.getVerify_info())){
                                viewHolder.state.setText(ruleBean.getVerify_info());
                            }else {
                                viewHolder.state.setText("");
                            }
                            viewHolder.state.setTextColor(getResources().getColor(R.color.text_third_title));
                        }else if("3".equals(status)){
                            if(!TextUtils.isEmpty(ruleBean.getVerify_info())){
                                viewHolder.state.setText(ruleBean.getVerify_info());
                            }else {
                                viewHolder.state.setText("");
                            }
                            viewHolder.state.setTextColor(getResources().getColor(R.color._2984e1));
                            viewHolder.arrow.setVisibility(View.INVISIBLE);
                        }else if("4".equals(status)){
                            if(!TextUtils.isEmpty(ruleBean.getVerify_info())){
                                viewHolder.state.setText(ruleBean.getVerify_info());
                            }else {
                                viewHolder.state.setText("");
                            }
                            viewHolder.state.setTextColor(getResources().getColor(R.color.text_third_title));
                        }else if("5".equals(status)){

                            // In status "5" the test rows show the locally saved result text
                            // instead of server info. The video row shows skipped or waiting for
                            // submission depending on the flag, and every other code shows waiting
                            // for submission.
                            if("adapt".equals(code)){
                                viewHolder.state.setText(getTestResult(TestType.Applicability));
                                viewHolder.state.setTextColor(getResources().getColor(R.color._2984e1));
                            }else if("risk".equals(code)){
                                viewHolder.state.setText(getTestResult(TestType.Risk));
                                viewHolder.state.setTextColor(getResources().getColor(R.color._2984e1));
                            }else if("verify_video".equals(code)){
                                if(isIgnoreVideo()){
                                    viewHolder.state.setText("已跳过");
                                    viewHolder.state.setTextColor(getResources().getColor(R.color._2984e1));
                                }else {
                                    viewHolder.state.setText("待提交");
                                    viewHolder.state.setTextColor(getResources().getColor(R.color.red));
                                }
                            }else {
                                viewHolder.state.setText("待提交");
                                viewHolder.state.setTextColor(getResources().getColor(R.color.red));
                            }

                        }else if("6".equals(status)){
                            // Statuses 6, 7 and 10 pass the info text to setText without an
                            // emptiness check. Statuses not listed keep the cleared state text.
                            viewHolder.state.setText(ruleBean.getVerify_info());
                            viewHolder.state.setTextColor(getResources().getColor(R.color.text_third_title));
                        }else if("7".equals(status)){
                            viewHolder.state.setText(ruleBean.getVerify_info());
                            viewHolder.state.setTextColor(getResources().getColor(R.color.text_third_title));
                        }else if("10".equals(status)){
                            viewHolder.state.setText(ruleBean.getVerify_info());
                            viewHolder.state.setTextColor(getResources().getColor(R.color._2984e1));
                        }
                    }else {
                        viewHolder.state.setText("");
                    }
                }else {
                    if(!TextUtils.isEmpty(ruleBean.getVerify_info())){
                        viewHolder.state.setText(ruleBean.getVerify_info());
                    }else {
                        viewHolder.state.setText("");
                    }
                }
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // The submit state is recomputed after every refresh. Each changeStatus, which ends by
            // calling this, therefore also updates canSubmit and the commit colour.
            super.notifyDataSetChanged();

            canSubmit = changeCommitButton(list);
        }

        /**
         * Holds the row views bound once per inflated row, so getView avoids repeated lookups.
         */
        class ViewHolder{
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.state)
            TextView state;
            @Bind(R.id.arrow)
            View arrow;

            ViewHolder(View v){
                ButterKnife.bind(this, v);
            }
        }
    }


    @OnClick(R.id.commit)
    public void onViewClicked() {
        // When submit is disabled, the toast asks for the remaining steps if any item still needs
        // action, and otherwise says all steps are done.
        if(!canSubmit){
            if(isNeedDoAction(list)){
                ShowToast("请先完成相关操作", Toast.LENGTH_SHORT);
            }else {
                ShowToast("您已完成合规双录", Toast.LENGTH_SHORT);
            }
            return;
        }
        // isUploading blocks a second chain while one runs. If login(998) is false, the 998 branch
        // of onActivityResult starts the same upload after a RESULT_OK.
        if(login(998)&&!isUploading){
            isUploading = true;
            getUserInfo(false);
        }
    }

    private void startVideoRecode(String status) {
        // The recording screen receives the agency, the fixed video path under the agency folder,
        // and the item status. Its result comes back under request_video.
        startActivityForResult(
                new Intent(this, VideoRecordingActivity.class)
                        .putExtra(RuleListActivity.AGENCY_ID,agency_id)
                        .putExtra(RuleListActivity.PATH_VIDEO, videoFilePath)
                        .putExtra(RuleListActivity.STATUS, status),
                request_video
        );
    }

    private void startPhotoTake(String status) {
        // Both photo paths go to the photo screen so it works on the same files this screen checks
        // and uploads.
        startActivityForResult(
                new Intent(this, InvestIdentityActivity.class)
                        .putExtra(RuleListActivity.AGENCY_ID,agency_id)
                        .putExtra(RuleListActivity.PATH_IDCARD0, idCardFilePath0)
                        .putExtra(RuleListActivity.PATH_IDCARD1, idCardFilePath1)
                        .putExtra(RuleListActivity.STATUS, status),
                request_photo);

    }

    /**打开适合测试*/
    private void startAdaptTest(String title) {
        // The same web screen serves both tests. type 2 is used for the suitability test and type
        // 1 for the risk test, and the results are later read through getTestResult.
        startActivityForResult(
                new Intent(this, RiskWebViewActivity.class)
                        .putExtra("type",2)
                        .putExtra("phone",mobile_num)
                        .putExtra("agency_code", agency_id)
                        .putExtra("title",title)
                        ,request_adapt
        );

    }

    /**打开风险测试*/
    private void startRiskTest(String title) {
        startActivityForResult(
                new Intent(this, RiskWebViewActivity.class)
                        .putExtra("type",1)
                        .putExtra("phone",mobile_num)
                        .putExtra("agency_code", agency_id)
                        .putExtra("title", title)
                , request_risk
        );


    }

    /**显示存在未完成的项的提示*/
    private void showNotice() {
        // The negative button closes the screen and drops the local state. The positive listener
        // does nothing of its own, so the user stays on the list to submit.
        new AlertDialog(this).builder()
                .setCancelable(true)
                .setTitle("")
                .setMsg("您完成的内容还没有提交，\n如果返回将可能丢失已有内容")
                .setNegativeButton("立即返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setPositiveButton("先去提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the top bar back arrow: a pending "5" item shows the warning, otherwise
        // normal back handling runs.
        if(isAnyItemFinished(list)){
            showNotice();
        }else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results: RESULT_OK marks the ID as changed, saves that, recomputes and opens the
        // next item. Code 1 only recomputes. Code 2 clears the changed flag and rolls the ID item
        // back to its last status before recomputing.
        if(requestCode==request_photo){

            if(resultCode==RESULT_OK){

                changeId = true;
                saveIdChanged(true);
                changeStatus(list);
                startNextUndoPage(list);
            }else if(resultCode==1){
                changeStatus(list);
            }else if(resultCode==2){
                changeId = false;
                saveIdChanged(false);
                //恢复身份证项的上次状态
                revoveryIdStatus(list);
                changeStatus(list);
            }

        }else if(requestCode==request_video){

            // Only RESULT_OK counts for the video. The changed flag is kept in memory and in
            // preferences, so the video is treated as new after a restart.
            if(resultCode==RESULT_OK){
                changeVideo = true;
                //记住视频已改变
                saveVedioChanged(true);
                changeStatus(list);
                startNextUndoPage(list);
            }

        }else if(requestCode== request_risk){

            // The test screens are trusted to have saved their result. changeStatus then sees the
            // saved text and marks the item "5".
            if(resultCode==RESULT_OK){
                changeRisk = true;
                changeStatus(list);
                startNextUndoPage(list);
            }

        }else if(requestCode==request_adapt){

            if(resultCode==RESULT_OK){
                changeAdapt = true;
                changeStatus(list);
                startNextUndoPage(list);
            }

        }else if(requestCode==LOGIN){
            if(resultCode==RESULT_OK){
                getUserInfo(true);
            }else if(resultCode==RESULT_CANCELED){
                finish();
            }
        }else if(requestCode==998){
            if(resultCode==RESULT_OK){
                // Resumes the submission that onViewClicked could not start. The isUploading check
                // keeps it from running twice.
                if(!isUploading){
                    isUploading = true;
                    getUserInfo(false);
                }
            }
        }
    }

    /**
     * Puts the ID item back to its stored last status and blanks last_status. searchStatusByCode
     * then falls back to verify_status. Items with an empty code or empty last_status are left as
     * they are.
     */
    private void revoveryIdStatus(List<ComplianceRule.RuleBean> list) {

        if(list!=null){
            for(int i = 0; i < list.size(); i++){
                String code = list.get(i).getVerify_code();
                if (TextUtils.isEmpty(code)) {
                    continue;
                }
                if("verify_idcard".equals(code)){
                    if (!TextUtils.isEmpty(list.get(i).getLast_status())) {
                        list.get(i).setVerify_status(list.get(i).getLast_status());
                        list.get(i).setLast_status("");
                    }
                }
            }
        }
    }

    /**
     * For the ID item, server status 0 becomes 6 and 2 becomes 7 when isfirst is "0". Then every
     * item's last_status takes its current status. For example, an ID item with status "0" and
     * isfirst "0" ends as status "6" with last_status "6".
     */
    private void initLastStatus(List<ComplianceRule.RuleBean> list) {
        if(list!=null){
            for(int i = 0; i < list.size(); i++){

                String code = list.get(i).getVerify_code();
                if (TextUtils.isEmpty(code)) {
                    continue;
                }
                if("verify_idcard".equals(code)){
                    if ("0".equals(list.get(i).getVerify_status())&&!TextUtils.isEmpty(list.get(i).getIsfirst())&&"0".equals(list.get(i).getIsfirst())) {
                        list.get(i).setVerify_status("6");
                    }
                    if ("2".equals(list.get(i).getVerify_status())&&!TextUtils.isEmpty(list.get(i).getIsfirst())&&"0".equals(list.get(i).getIsfirst())) {
                        list.get(i).setVerify_status("7");
                    }
                }
                list.get(i).setLast_status(list.get(i).getVerify_status());

            }
        }
    }

    /**
     * Recomputes item statuses from local evidence: photo files, stored keys, ID fields, the video
     * file, the skip flag and saved test results. The server status is kept in last_status so it
     * can be restored. It ends with a refresh, which also updates the submit button.
     */
    private void changeStatus(List<ComplianceRule.RuleBean> list) {

        if(list!=null){
            for(int i = 0; i < list.size(); i++){
                String code = list.get(i).getVerify_code();
                if(TextUtils.isEmpty(code))continue;
                if("verify_idcard".equals(code)||"verify_video".equals(code)||"adapt".equals(code)||"risk".equals(code)){

                    if("verify_idcard".equals(code)){

                        if("0".equals(list.get(i).getVerify_status())
                                ||"2".equals(list.get(i).getVerify_status())
                                ||"4".equals(list.get(i).getVerify_status())
                                ||"100".equals(list.get(i).getVerify_status())
                                ||"5".equals(list.get(i).getVerify_status())
                                ||"6".equals(list.get(i).getVerify_status())
                                ||"7".equals(list.get(i).getVerify_status())
                                ){
                            // Status 100 becomes 5, with last_status 100, only when the photos
                            // exist (where required), the ID number is 18 characters and the name
                            // is non-empty. Otherwise the loop moves on and the status stays 100.
                            if("100".equals(list.get(i).getVerify_status())){
                                //判断身份证拍照情况和身份证输入情况
                                if(isNeedIdPicture()&&!isIdcardExists()){
                                    //身份证照片不存在
                                    continue;
                                }else if(TextUtils.isEmpty(getIdNumber())||!isIdNumberValide()||TextUtils.isEmpty(getName())){
                                    //身份证信息输入不完整
                                    continue;
                                }else {
                                    list.get(i).setVerify_status("5");
                                    list.get(i).setLast_status("100");
                                }
                            }else
                            if("5".equals(list.get(i).getVerify_status())){
                                //撤销待提交
                                if(!TextUtils.isEmpty(list.get(i).getLast_status())&&!"100".equals(list.get(i).getLast_status())) {
                                    //上一个状态不为空而且不为待填写,则设置待提交不变
                                    if((isNeedIdPicture()&&isIdcard0Exists())||(isNeedIdPicture()&&isIdcard1Exists())||(!TextUtils.isEmpty(getIdNumber()))||(isIdNumberValide())||(!TextUtils.isEmpty(getName()))){
                                        //有一项有内容则待提交，否则不待提交
                                        list.get(i).setVerify_status("5");
                                    }else {
                                        //都撤销则恢复上次状态（可能为拒绝提交）
                                        list.get(i).setVerify_status(list.get(i).getLast_status());
                                    }
                                }else {
                                    //上一个状态不存在或者上一个状态为待填写,则设置为待填写
                                    if((isNeedIdPicture()&&!isIdcardExists())||TextUtils.isEmpty(getIdNumber())||(!isIdNumberValide())||TextUtils.isEmpty(getName())){
                                        //有一项无内容则待填写
                                        list.get(i).setVerify_status("100");
                                        list.get(i).setLast_status("100");
                                    }else {
                                        //都填写了则改为待提交
                                        list.get(i).setVerify_status("5");
                                    }
                                }
                            } else if(changeId){

                                // Needs each side as a local file (where required) or a stored
                                // key, plus an 18-character ID number and a name. When photos are
                                // not required, both keys read "1", so only the ID number and name
                                // decide.
                                if("0".equals(list.get(i).getVerify_status())||"2".equals(list.get(i).getVerify_status())){
                                    if(((isNeedIdPicture()&&isIdcard0Exists())||(!TextUtils.isEmpty(getNetIdcardImageUrl(true))))&&((isNeedIdPicture()&&isIdcard1Exists())||(!TextUtils.isEmpty(getNetIdcardImageUrl(false))))&&(!TextUtils.isEmpty(getIdNumber()))&&(isIdNumberValide())&&(!TextUtils.isEmpty(getName()))){
                                        //全都填写了则改为待提交
                                        list.get(i).setLast_status(list.get(i).getVerify_status());
                                        list.get(i).setVerify_status("5");
                                    }
                                }else if("4".equals(list.get(i).getVerify_status())||"6".equals(list.get(i).getVerify_status())||"7".equals(list.get(i).getVerify_status())){
                                    // Needs both sides present and at least one side without a
                                    // stored key, meaning a freshly taken photo. When photos are
                                    // not required, both sides read "1", so this never fires and
                                    // the status stays 4, 6 or 7.
                                    if(((isNeedIdPicture()&&isIdcard0Exists())||(!TextUtils.isEmpty(getNetIdcardImageUrl(true))))&&((isNeedIdPicture()&&isIdcard1Exists())||(!TextUtils.isEmpty(getNetIdcardImageUrl(false))))&&(TextUtils.isEmpty(getNetIdcardImageUrl(true))||TextUtils.isEmpty(getNetIdcardImageUrl(false)))){
                                        //图片齐全且有新拍的图片则改为待提交
                                        list.get(i).setLast_status(list.get(i).getVerify_status());
                                        list.get(i).setVerify_status("5");
                                    }
                                }
                            }
                        }
                    }else if("verify_video".equals(code)){
                        if("0".equals(list.get(i).getVerify_status())
                                ||"2".equals(list.get(i).getVerify_status())
                                ||"4".equals(list.get(i).getVerify_status())
                                ||"6".equals(list.get(i).getVerify_status())
                                ||"7".equals(list.get(i).getVerify_status())
                                ||"100".equals(list.get(i).getVerify_status())){
                            // A blocking video status becomes 5 only after a recording returned
                            // RESULT_OK in this or an earlier visit, and only if the file is on
                            // disk or the video is being skipped.
                            if(changeVideo){
                                if(isVideoExists()){
                                    list.get(i).setVerify_status("5");
                                }
                                if(isIgnoreVideo()){
                                    list.get(i).setVerify_status("5");
                                }
                            }
                        }
                        // A video item in status 3 turns on the skip flag for this agency on every
                        // pass. Later submissions then send "1" as the video key and skip the
                        // video upload.
                        if("verify_video".equals(code)&&("3").equals(list.get(i).getVerify_status())){
                            setIgnoreVideo(agency_id,true);
                        }
                    }else if("adapt".equals(code)){
                        // Any non-empty saved result moves the test item to 5, whatever the server
                        // said. last_status keeps the server value for searchStatusByCode.
                        if(!TextUtils.isEmpty(getTestResult(TestType.Applicability))){
                            list.get(i).setVerify_status("5");
                        }
                    }else if("risk".equals(code)){
                        if(!TextUtils.isEmpty(getTestResult(TestType.Risk))){
                            list.get(i).setVerify_status("5");
                        }
                    }
                }
            }
        }

        // Refreshing the adapter also recomputes canSubmit and the commit colour through its
        // notifyDataSetChanged. adapter must already exist, so this is only reached after initView
        // has run.
        adapter.notifyDataSetChanged();
    }

    /**
     * The constant names become part of the preference keys for saved test results. Renaming a
     * constant would leave the results saved under the old name unread.
     */
    public enum TestType{
        Risk,Applicability
    }

    /**
     * True only when the base settings report an idcard value of 1. Any exception reading the
     * settings gives false, and the photo checks then rely on the "1" that getNetIdcardImageUrl
     * returns.
     */
    private boolean isNeedIdPicture(){
        try {
            int idcard = CalneToCommon.getAppBaseSetting(this).getIdcard_shielding();
            return idcard==1;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

}
