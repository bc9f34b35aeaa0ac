/*
 * Lets a user compose and publish a live post as text or voice, with either uploaded images or one
 * selected product attached. onCreate binds views, starts the @ALL-count and seller-permission
 * requests, and wires the adapters and listeners. setDefaultView then picks the text or voice
 * layout from the intent extra. Checkbox clicks swap one GridView between the image adapter and
 * the product adapter over lazily fetched lists, and the R_ flags record what is attached. A
 * release tap goes through releaseVerification, which picks one product id or image list and calls
 * releaseLive; voice posts first go through uploadVoice, whose returned URL feeds
 * releaseVerification.
 */
package com.calneto.mobile.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.android.async.Log;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterLiveImgAdapter;
import com.calneto.mobile.activity.adapter.MasterLiveProductAdapter;
import com.calneto.mobile.activity.base.AvatarUploadActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.RELEASE_LIVE_TYPE;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.model.UpdateFile;
import com.calneto.mobile.model.UploadVoice;
import com.calneto.mobile.model.User;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.bulls.MasterArticleParam;
import com.calneto.mobile.net.request.master.MasterReleaseLive;
import com.calneto.mobile.net.request.master.StockIdeaParam;
import com.calneto.mobile.net.request.master.getMasterStockParam;
import com.calneto.mobile.net.request.master.handle.GetAllMemberParam;
import com.calneto.mobile.net.request.master.handle.getMasterTipParam;
import com.calneto.mobile.net.request.menber.GetUserInfomationRichParam;
import com.calneto.mobile.photocrop.PhotoCropCallBack;
import com.calneto.mobile.photocrop.SysPhotoCropper;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.RecorderView;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class ReleaseLiveActivity extends AvatarUploadActivity implements MasterLiveImgAdapter.ReleaseLiveOnclickListner,
        MasterLiveProductAdapter.ProductOnclickListner, RecorderView.UpdateVoiceListner {

    /**
     * Intent extra key for a RELEASE_LIVE_TYPE. setDefaultView switches on it, so a launch without
     * this extra throws NullPointerException there.
     */
    public static final String SHOW_PLACT = "SHOW_PLACT";

    /**
     * Filled by the generated binder during ButterKnife.bind in onCreate; every id must exist in
     * the content layout or binding throws.
     */
    @Bind(R.id.imgCheck)
    CheckBox imgCheck;
    @Bind(R.id.poolCheck)
    CheckBox poolCheck;
    @Bind(R.id.tipCheck)
    CheckBox tipCheck;
    @Bind(R.id.articleCheck)
    CheckBox articleCheck;
    @Bind(R.id.guJiCheck)
    CheckBox guJiCheck;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.liveEdit)
    EditText liveEdit;
    @Bind(R.id.textNum)
    TextView textNum;
    @Bind(R.id.warmWord)
    TextView warmWord;
    @Bind(R.id.warmWordLin)
    LinearLayout warmWordLin;
    @Bind(R.id.selectImgLin)
    LinearLayout selectImgLin;
    @Bind(R.id.emptyTv)
    TextView emptyTv;
    @Bind(R.id.recorderView)
    RecorderView recorderView;
    @Bind(R.id.textInputLin)
    LinearLayout textInputLin;
    @Bind(R.id.imageLin)
    RelativeLayout imageLin;
    @Bind(R.id.tipLin)
    RelativeLayout tipLin;
    @Bind(R.id.guJiLin)
    RelativeLayout guJiLin;
    @Bind(R.id.articleLin)
    RelativeLayout articleLin;
    @Bind(R.id.poolLin)
    RelativeLayout poolLin;
    @Bind(R.id.at_all_text)
    TextView mAtAllText;
    @Bind(R.id.pointRadioGroup)
    RadioGroup pointRadioGroup;

    /**
     * Image grid backing list: uploaded entries plus, while fewer than three images exist, one
     * trailing entry whose URL is the literal "emptyUrl".
     */
    private List<MasterTip_Stock.Entity> imgEntityList = new ArrayList<>();
    /**
     * The product lists are fetched on the first click of their checkbox and fetched again on
     * later clicks for as long as they stay empty.
     */
    private List<MasterTip_Stock.Entity> poolEntityList = new ArrayList<>();
    private List<MasterTip_Stock.Entity> tipEntityList = new ArrayList<>();
    private List<MasterTip_Stock.Entity> articleList = new ArrayList<>();
    private List<MasterTip_Stock.Entity> stockIdeaList = new ArrayList<>();
    private MasterLiveProductAdapter liveProAdapter;
    private MasterLiveImgAdapter liveImgAdapter;
    private SysPhotoCropper sysPhotoCropper;
    /**
     * Set by the RecorderView callback; a voice release refuses to start while it is null.
     */
    private File voiceFile = null;
    private int mIsPush = 2;

    /**
     * Sent with every release, text posts included; it stays 0 unless setVoiceTotalTime is called.
     */
    private int voiceTotalTime = 0;//录制语音时长
    private static final int SELECTED_AT_ALL = 1; //@ALL 选中状态
    private static final int UN_SELECTED_AT_ALL = 0; //@ALL 未选中状态
    /**
     * Filled by requestAtAllSum; while it is 0, atAllClick ignores taps.
     */
    private int mMasterAtAllCount = 0; //@ALL次数
    private final int RAISE_POINT = 1;//看多
    private final int NO_POINT = 0;//中立
    private final int DOWN_POINT = 2;//看空
    /**
     * Changed only by the radio group listener in viewOnclick, and sent with the release.
     */
    private int masterPoint = NO_POINT;

    /**
     * R_VOICE and R_TEXT fix the mode from the intent; the rest mark the attachment. selectProduct
     * refuses to add a second attachment kind, and releaseVerification reads the flags in a fixed
     * priority.
     */
    private boolean R_VOICE = false;//语音
    private boolean R_TEXT = false;//有无文字
    private boolean R_IMAGE = false;//有无图片
    private boolean R_TIP = false;//锦囊
    private boolean R_POOL = false;//股池
    private boolean R_ARTICLE = false;//文章
    private boolean R_BULLS = false;//牛问
    private boolean R_GUJI = false;//股计

    /**
     * The TEXT default is always replaced in setDefaultView by the intent extra.
     */
    private RELEASE_LIVE_TYPE releaseLiveType = RELEASE_LIVE_TYPE.TEXT;
    /**
     * An empty string means nothing of that kind is chosen; removeProduct resets the matching id
     * to "".
     */
    private String poolProductId = "";
    private String tipProductId = "";
    private String bullProductId = "";
    private String articleProctId = "";
    private String gujiProctId = "";
    /**
     * goods_type of the selected entity, 0 when none; releaseLive sends it as a string.
     */
    private int productType = 0;
    private String productTitle = "";
    private SensitiveWordFilter sensitiveWordFilter;
    /**
     * Kept by the text watcher; while true, releaseVerification stops before any request.
     */
    private boolean hasWarmWord = false;
    /**
     * Uploaded image URLs, each keyed by itself, so a repeated URL keeps one entry. Its size, not
     * imgEntityList's, decides whether images remain and what addImage sends.
     */
    private Map<String, String> imgMap = new HashMap<>();
    /**
     * Upload progress dialog; updateDialog replaces it on every progress callback, and
     * uploadVoice's callbacks and onDestroy close it.
     */
    Dialog mDialog;

    /**
     * RecorderView calls this when a recording ends; only the file is stored, and uploading waits
     * for the release tap.
     */
    @Override
    public void upLoadVoice(File voiceFile) {//录制结束
        this.voiceFile = voiceFile;
    }

    @Override
    public void startRecord() {

    }

    /**
     * ButterKnife.bind must run first because every later step touches bound views. initAdapter
     * must run before setDefaultView, since the PRODUCT path calls onClick, which uses
     * liveImgAdapter. The two requests are asynchronous and update views in their callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realseliveactivity);
        ButterKnife.bind(this);
        requestAtAllSum();
        initAdapter();
        viewOnclick();
        photoCrop();
        editTextWatcher();
        getUserLimit();
        setDefaultView();
    }

    /**
     * Chooses the layout from the intent extra. TEXT and PRODUCT set R_TEXT and VOICE sets
     * R_VOICE; nothing else sets these flags afterwards.
     */
    private void setDefaultView() {
        releaseLiveType = (RELEASE_LIVE_TYPE) getIntent().getSerializableExtra(SHOW_PLACT);

        // Only the three listed constants change anything; any other value leaves the default
        // views and both mode flags false.
        switch (releaseLiveType) {
            case TEXT:
                R_TEXT = true;
                showKeyWord();
                recorderView.setVisibility(View.GONE);
                textInputLin.setVisibility(View.VISIBLE);
                startGuide(7);
                break;
            // Voice mode hides text input, image area, counter and warning row; the recorder is
            // the only input.
            case VOICE:
                R_VOICE = true;
                recorderView.setVisibility(View.VISIBLE);
                textInputLin.setVisibility(View.GONE);
                imageLin.setVisibility(View.GONE);
                textNum.setVisibility(View.GONE);
                warmWordLin.setVisibility(View.GONE);
                startGuide(8);
                break;
            // imgCheck is checked before onClick runs, so hasChecked sees it checked. With no
            // images yet, both imgMap and imgEntityList are empty, so the image picker row shows
            // instead of the grid.
            case PRODUCT:
                R_TEXT = true;
                imgCheck.setChecked(true);
                onClick(findViewById(R.id.imgCheck));
                recorderView.setVisibility(View.GONE);
                textInputLin.setVisibility(View.VISIBLE);
                liveEdit.setFocusable(true);
                liveEdit.setFocusableInTouchMode(true);
                // Keeps the keyboard closed on entry even though the edit box has just been made
                // focusable.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                startGuide(7);
                break;
        }
    }

    /**
     * The product adapter is the grid's first adapter; the sensitive-word filter is created here,
     * before editTextWatcher installs the watcher that uses it.
     */
    private void initAdapter() {
        liveProAdapter = new MasterLiveProductAdapter(this);
        liveProAdapter.setProductOnclickListner(this);
        sensitiveWordFilter = new SensitiveWordFilter(this);
        liveImgAdapter = new MasterLiveImgAdapter(this);
        liveImgAdapter.setReleaseLiveOnclickListner(this);
        gridView.setAdapter(liveProAdapter);
    }

    private void viewOnclick() {
        recorderView.setUpdateVoiceListner(this);
        // Maps the three radio ids to masterPoint; an id outside the three leaves the previous
        // value.
        pointRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.raisePoint:
                        masterPoint = RAISE_POINT;
                        break;
                    case R.id.noPoint:
                        masterPoint = NO_POINT;
                        break;
                    case R.id.downPoint:
                        masterPoint = DOWN_POINT;
                        break;
                }
            }
        });
    }

    private void editTextWatcher() {
        liveEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows length over 1000, for example 12 characters give "12/1000".
                if (TextUtils.isEmpty(s)) {
                    textNum.setText("0/1000");
                } else {
                    textNum.setText(s.length() + "/1000");
                    if (sensitiveWordFilter == null) return;
                    // Any words found set hasWarmWord and are listed in the warning row joined by
                    // 、; a clean text clears the flag and hides the row.
                    Set<String> set = sensitiveWordFilter.getSensitiveWord(s.toString(), 2);
                    if (set != null && set.size() > 0) {
                        hasWarmWord = true;
                        String str = StringUtil.join(set, "、");
                        warmWordLin.setVisibility(View.VISIBLE);
                        warmWord.setText("包含敏感词" + str);
                    } else {
                        hasWarmWord = false;
                        warmWordLin.setVisibility(View.GONE);
                        warmWord.setText("");
                    }
                }
            }
        });
    }

    public void setVoiceTotalTime(int voiceTotalTime) {
        this.voiceTotalTime = voiceTotalTime;
    }

    /**
     * The cropper reports back through this callback; onActivityResult must forward results to it,
     * or onPhotoCropped never fires.
     */
    private void photoCrop() {
        sysPhotoCropper = new SysPhotoCropper(this, new PhotoCropCallBack() {
            @Override
            public void onFailed(String message) {
                Toast.makeText(ReleaseLiveActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPhotoCropped(Uri uri) {
                File imageFile = null;
                try {
                    // File(URI) needs an absolute file: URI; other schemes make the constructor
                    // throw IllegalArgumentException, which this catch does not cover.
                    imageFile = new File(new URI(uri.toString()));
                    upLoadImg(imageFile);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The inherited updateFile performs the upload; the listener drives loadingDialog from onStart
     * to success or failure.
     */
    private void upLoadImg(File imageFile) {
        Log.e("APP_LOG", "imageFile->" + imageFile);
        updateFile(imageFile, new onImageUploadListner() {
            @Override
            public void onSuccess(UpdateFile updateFile, Bitmap bitmap) {
                // The dismiss is skipped while finishing, so no dialog call is made on a closing
                // window.
                if (!isFinishing()) loadingDialog.dismiss();
                if (updateFile == null || updateFile.getData() == null) {
                    ShowToast("上传失败", Toast.LENGTH_SHORT);
                    return;
                }
                String file_url = updateFile.getData().getFile_url();
                if (TextUtils.isEmpty(file_url)) {
                    ShowToast("上传失败", Toast.LENGTH_SHORT);
                } else {
                    selectImgLin.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    // Drops the trailing placeholder before adding. Trace: [A, emptyUrl] becomes
                    // [A], then [A, B], then a new placeholder gives [A, B, emptyUrl]. On an empty
                    // list, remove(-1) throws and is caught, so the first upload yields [A,
                    // emptyUrl].
                    if (imgEntityList.size() < 4) {
                        try {
                            imgEntityList.remove(imgEntityList.size() - 1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    MasterTip_Stock.Entity entity = new MasterTip_Stock.Entity();
                    entity.setImgUrl(file_url);
                    imgEntityList.add(entity);
                    // Recorded by URL so that addImage and deleteImg work from the map rather than
                    // from the grid list.
                    imgMap.put(file_url, file_url);
                    if (imgEntityList.size() > 0) R_IMAGE = true;
                    // The placeholder is re-added only while fewer than three real entries exist,
                    // so three uploads leave [A, B, C] with no free slot.
                    if (imgEntityList.size() < 3) {
                        MasterTip_Stock.Entity entity1 = new MasterTip_Stock.Entity();
                        entity1.setImgUrl("emptyUrl");
                        imgEntityList.add(entity1);
                    }
                    liveImgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailuer(UpdateFile updateFile) {
                if (!isFinishing()) loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                if (!isFinishing()) loadingDialog.show();
            }
        });
    }

    /**
     * Checked by the release button. It is set to false while a voice upload or release is in
     * progress, and reset to true after it succeeds or fails.
     */
    private boolean canRelease = true;

    /**
     * Clears canRelease and shows the loading dialog, then posts content, product, images and
     * voice along with voiceTotalTime, masterPoint and mIsPush. Every callback path sets
     * canRelease back to true.
     */
    private void releaseLive(String regex_all, String product_id, String product_type, String product_title, String images, String voiceUrl) {
        canRelease = false;
        showLoadingDialog();
        liteHttp.executeAsync(new MasterReleaseLive(regex_all, product_id, product_type, product_title, images, voiceUrl, voiceTotalTime, masterPoint, mIsPush).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel model, Response<ApiModel> response) {
                super.onSuccess(model, response);
                // A code of 1 or more counts as success. On a server rejection, canRelease is reset
                // and the message is shown.
                if (model != null && model.getCode() >= 1) {
                    canRelease = true;
                    ShowToast("发布成功", Toast.LENGTH_SHORT);
                    // RESULT_OK is set before finish so that the calling screen learns a post was
                    // made.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    canRelease = true;
                    if (model != null) {
                        ShowToast(model.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                canRelease = true;
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Only RESULT_OK results reach the cropper, so a cancelled camera or gallery pick is dropped
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
        }
    }


    //股计
    private void getStockIdea() {
        // Same pattern as getStock, getTip and getArticles: fetch, replace the list, rebind the
        // grid, then let hasChecked decide between grid and empty message.
        showLoadingDialog();
        liteHttp.executeAsync(new StockIdeaParam().setHttpListener(new HttpListener<MasterTip_Stock>() {
            @Override
            public void onSuccess(MasterTip_Stock model, Response<MasterTip_Stock> response) {
                super.onSuccess(model, response);
                dismissLoadingDialog();
                if (model != null && model.getCode() >= 1) {
                    stockIdeaList.clear();
                    stockIdeaList.addAll(model.getData().getList());
                    liveProAdapter.setData(stockIdeaList);
                    // Setting the adapter again makes the grid rebuild from the new data.
                    gridView.setAdapter(liveProAdapter);
                    // Runs only after the response arrives, so it reads whatever state guJiCheck
                    // has by then.
                    hasChecked(R.id.guJiCheck);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    //股池
    private void getStock() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new getMasterStockParam().setHttpListener(new HttpListener<MasterTip_Stock>() {

            @Override
            public void onSuccess(MasterTip_Stock model, Response<MasterTip_Stock> response) {
                super.onSuccess(model, response);
                dismissLoadingDialog();
                if (model != null && model.getCode() >= 1) {
                    poolEntityList.clear();
                    poolEntityList.addAll(model.getData().getList());
                    liveProAdapter.setData(poolEntityList);
                    gridView.setAdapter(liveProAdapter);
                    hasChecked(R.id.poolCheck);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    //锦囊
    private void getTip() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new getMasterTipParam().setHttpListener(new HttpListener<MasterTip_Stock>() {

            @Override
            public void onSuccess(MasterTip_Stock model, Response<MasterTip_Stock> response) {
                super.onSuccess(model, response);
                dismissLoadingDialog();
                if (model != null && model.getCode() >= 1) {
                    tipEntityList.clear();
                    tipEntityList.addAll(model.getData().getList());
                    liveProAdapter.setData(tipEntityList);
                    gridView.setAdapter(liveProAdapter);
                    hasChecked(R.id.tipCheck);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    //文章
    private void getArticles() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new MasterArticleParam().setHttpListener(new HttpListener<MasterTip_Stock>() {
            @Override
            public void onSuccess(MasterTip_Stock model, Response<MasterTip_Stock> response) {
                super.onSuccess(model, response);
                dismissLoadingDialog();
                // Articles need a code of exactly 1 and non-null data, while the other three
                // fetches accept any code of 1 or more.
                if (model != null && model.getCode() == 1 && model.getData() != null) {
                    articleList.clear();
                    articleList.addAll(model.getData().getList());
                    liveProAdapter.setData(articleList);
                    gridView.setAdapter(liveProAdapter);
                    hasChecked(R.id.articleCheck);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterTip_Stock> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    private void requestAtAllSum() {
        BaseApplication.liteHttp.executeAsync(new GetAllMemberParam().setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData == null || baseData.getData() == null) return;
                // Once this count is above 0, atAllClick starts responding to taps.
                mMasterAtAllCount = baseData.getData();
                mAtAllText.setText("@ALL(今日可用" + mMasterAtAllCount + "次)");
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                // On failure the label still appears, with the last known count, which is 0 unless
                // an earlier call succeeded.
                mAtAllText.setText("@ALL(今日可用" + mMasterAtAllCount + "次)");
            }
        }));
    }

    /**
     * Adapter callback for deleting an image. The view's tag carries the image URL and must not be
     * null, or toString throws.
     */
    @Override
    public void deleteImg(View v, MasterTip_Stock.Entity entity, int position) {
        String s = v.getTag().toString();
        if (!TextUtils.isEmpty(s)) {
            imgMap.remove(s);
            if (imgEntityList.size() == 1) {
                imgEntityList.clear();
            }
        }
        // No uploaded URLs remain, so the picker row returns and R_IMAGE is cleared;
        // releaseVerification then sends no images.
        if (imgMap.size() < 1) {
            selectImgLin.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            R_IMAGE = false;
            return;
        }
        // If no "emptyUrl" entry is left, as after deleting from a full set of three, one is
        // appended so the grid again has a free slot.
        boolean flag = false;
        for (MasterTip_Stock.Entity entity1 : imgEntityList) {
            if (entity1.getImgUrl().contains("emptyUrl")) flag = true;
        }
        if (!flag) {
            MasterTip_Stock.Entity entity1 = new MasterTip_Stock.Entity();
            entity1.setImgUrl("emptyUrl");
            imgEntityList.add(entity1);
            liveImgAdapter.notifyDataSetChanged();
            if (imgMap.size() == 1) {
                imgEntityList.clear();
                imgMap.clear();
                selectImgLin.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adapter callbacks for the add slot; they refuse while a tip, pool or article is attached,
     * and imageClick also checks R_GUJI.
     */
    @Override
    public void addImgFromCamear() {
        if (R_TIP || R_POOL || R_ARTICLE) {
            ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
            return;
        }
        if (sysPhotoCropper != null) {
            sysPhotoCropper.cropForCamera();
        }
    }

    @Override
    public void addImgFromGallery() {
        if (R_TIP || R_POOL || R_ARTICLE) {
            ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
            return;
        }
        if (sysPhotoCropper != null) {
            sysPhotoCropper.cropForGallery();
        }
    }

    /**
     * Acts like a radio group over five checkboxes. The tapped box has already toggled, the other
     * four are unchecked, and the grid switches to images in 3 columns or products in 1 column.
     */
    @OnClick({R.id.imgCheck, R.id.tipCheck, R.id.guJiCheck, R.id.articleCheck, R.id.poolCheck})
    public void onClick(View view) {
        // Hides any empty message from the previous tab; hasChecked shows it again if the new list
        // is empty.
        emptyTv.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.imgCheck:
                liveImgAdapter.setData(imgEntityList);
                gridView.setAdapter(liveImgAdapter);
                hasChecked(R.id.imgCheck);
                tipCheck.setChecked(false);
                poolCheck.setChecked(false);
                articleCheck.setChecked(false);
                guJiCheck.setChecked(false);
                gridView.setNumColumns(3);
                break;
            case R.id.tipCheck:
                // An empty list triggers a fetch whose callback calls hasChecked; otherwise the
                // cached list is shown at once.
                if (tipEntityList.size() < 1) {
                    getTip();
                } else {
                    liveProAdapter.setData(tipEntityList);
                    gridView.setAdapter(liveProAdapter);
                    hasChecked(R.id.tipCheck);
                }
                imgCheck.setChecked(false);
                poolCheck.setChecked(false);
                articleCheck.setChecked(false);
                guJiCheck.setChecked(false);
                gridView.setNumColumns(1);
                break;
            case R.id.guJiCheck:
                if (stockIdeaList.size() < 1) {
                    getStockIdea();
                } else {
                    liveProAdapter.setData(stockIdeaList);
                    gridView.setAdapter(liveProAdapter);
                    hasChecked(R.id.guJiCheck);
                }
                imgCheck.setChecked(false);
                poolCheck.setChecked(false);
                tipCheck.setChecked(false);
                articleCheck.setChecked(false);
                gridView.setNumColumns(1);
                break;
            case R.id.articleCheck:
                if (articleList.size() < 1) {
                    getArticles();
                } else {
                    liveProAdapter.setData(articleList);
                    gridView.setAdapter(liveProAdapter);
                    hasChecked(R.id.articleCheck);
                }
                imgCheck.setChecked(false);
                poolCheck.setChecked(false);
                tipCheck.setChecked(false);
                guJiCheck.setChecked(false);
                gridView.setNumColumns(1);
                break;
            case R.id.poolCheck:
                if (poolEntityList.size() < 1) {
                    getStock();
                } else {
                    liveProAdapter.setData(poolEntityList);
                    gridView.setAdapter(liveProAdapter);
                    hasChecked(R.id.poolCheck);
                }
                imgCheck.setChecked(false);
                tipCheck.setChecked(false);
                articleCheck.setChecked(false);
                guJiCheck.setChecked(false);
                gridView.setNumColumns(1);
                break;
            default:
                break;
        }
        // Closes the keyboard after every checkbox tap so the grid is not covered.
        closeKeyWord();
    }

    @OnClick(R.id.at_all_text)
    void atAllClick(View v) {
        if (mMasterAtAllCount == 0) {
            return;
        }
        // Parsing toString works for both a numeric string and the Integer tags set here; any
        // other tag throws NumberFormatException.
        int currentState = Integer.valueOf(v.getTag().toString());
        if (currentState == UN_SELECTED_AT_ALL) {
            mAtAllText.setTag(SELECTED_AT_ALL);
            mAtAllText.setTextColor(getResources().getColor(R.color.blue_search));
            mIsPush = 1;
        } else if (currentState == SELECTED_AT_ALL) {
            mAtAllText.setTag(UN_SELECTED_AT_ALL);
            mIsPush = 2;
            mAtAllText.setTextColor(getResources().getColor(R.color.text_third_title));
        }
    }

    /**
     * Product adapter callback. Type 9 is handled as a pool item, 3 as a tip, 30 as an article and
     * 17 as a guJi item. Each is refused with a toast if a different attachment kind is already
     * flagged.
     */
    @Override
    public void selectProduct(View v, MasterTip_Stock.Entity entity) {
        if (entity.getGoods_type() == 9) {
            if (R_IMAGE || R_TIP || R_ARTICLE || R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_POOL = true;
            poolProductId = entity.getGoods_id();
            // Clears the check marks in the same list before checking the new entity, so only one
            // item per list stays selected.
            for (MasterTip_Stock.Entity entity1 : poolEntityList) {
                entity1.setCheck(false);
            }
        } else if (entity.getGoods_type() == 3) {
            if (R_IMAGE || R_POOL || R_ARTICLE || R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_TIP = true;
            tipProductId = entity.getGoods_id();
            for (MasterTip_Stock.Entity entity1 : tipEntityList) {
                entity1.setCheck(false);
            }
        } else if (entity.getGoods_type() == 4) {
        } else if (entity.getGoods_type() == 30) {
            if (R_IMAGE || R_POOL || R_TIP || R_GUJI) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_ARTICLE = true;
            articleProctId = entity.getGoods_id();
            for (MasterTip_Stock.Entity entity1 : articleList) {
                entity1.setCheck(false);
            }
        } else if (entity.getGoods_type() == 17) {
            if (R_IMAGE || R_POOL || R_TIP || R_ARTICLE) {
                ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                return;
            }
            R_GUJI = true;
            gujiProctId = entity.getGoods_id();
            for (MasterTip_Stock.Entity entity1 : stockIdeaList) {
                entity1.setCheck(false);
            }
        }
        // Runs for every type not refused above, including types with no branch, so type and title
        // always follow the last accepted tap.
        productType = entity.getGoods_type();
        productTitle = entity.getGoods_title();
        entity.setCheck(true);
        liveProAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the id and flag matching the entity's type. productTitle keeps its last value; only
     * productType drops to 0.
     */
    @Override
    public void removeProduct(View v, MasterTip_Stock.Entity entity) {
        if (entity.getGoods_type() == 9) {
            poolProductId = "";
            R_POOL = false;
        } else if (entity.getGoods_type() == 3) {
            tipProductId = "";
            R_TIP = false;
        } else if (entity.getGoods_type() == 4) {
            bullProductId = "";
            R_BULLS = false;
        } else if (entity.getGoods_type() == 30) {
            articleProctId = "";
            R_ARTICLE = false;
        } else if (entity.getGoods_type() == 17) {
            gujiProctId = "";
            R_GUJI = false;
        }
        productType = 0;
        entity.setCheck(false);
        liveProAdapter.notifyDataSetChanged();
    }

    /**
     * Decides what fills the panel for a checkbox. When the box is checked, the grid shows if its
     * list has entries and the empty message shows if not; when it is unchecked, both are hidden.
     */
    private void hasChecked(int viewId) {
        switch (viewId) {
            case R.id.imgCheck:
                // Images count as present if either imgMap or imgEntityList is non-empty; only
                // when both are empty does the picker row replace the grid.
                if (imgCheck.isChecked()) {
                    if (imgMap.size() < 1 && imgEntityList.size() < 1) {
                        selectImgLin.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    } else {
                        gridView.setVisibility(View.VISIBLE);
                        selectImgLin.setVisibility(View.GONE);
                    }
                } else {
                    gridView.setVisibility(View.GONE);
                    selectImgLin.setVisibility(View.GONE);
                }
                break;
            case R.id.guJiCheck:
                // The message text is set before the visibility check, so the text always matches
                // the tab even when it stays hidden.
                emptyTv.setText("您最近还没发布股计");
                if (guJiCheck.isChecked()) {
                    if (stockIdeaList.size() < 1) {
                        emptyTv.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    } else {
                        emptyTv.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                    }
                } else {
                    gridView.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.GONE);
                }
                selectImgLin.setVisibility(View.GONE);
                break;
            case R.id.articleCheck:
                emptyTv.setText("您还没有发布文章");
                if (articleCheck.isChecked()) {
                    if (articleList.size() < 1) {
                        emptyTv.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    } else {
                        emptyTv.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                    }
                } else {
                    gridView.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.GONE);
                }
                selectImgLin.setVisibility(View.GONE);
                break;
            case R.id.tipCheck:
                emptyTv.setText("您还没有发布锦囊");
                if (tipCheck.isChecked()) {
                    if (tipEntityList.size() < 1) {
                        emptyTv.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    } else {
                        emptyTv.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                    }
                } else {
                    gridView.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.GONE);
                }
                selectImgLin.setVisibility(View.GONE);
                break;
            case R.id.poolCheck:
                emptyTv.setText("您还没有发布股池");
                if (poolCheck.isChecked()) {
                    if (poolEntityList.size() < 1) {
                        emptyTv.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    } else {
                        emptyTv.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                    }
                } else {
                    gridView.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.GONE);
                }
                selectImgLin.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Taps on the picker row; both are refused while any product attachment is flagged.
     */
    @OnClick({R.id.imgFromCamera, R.id.imgFromGallery})
    public void imageClick(View view) {
        switch (view.getId()) {
            case R.id.imgFromCamera:
                if (R_ARTICLE || R_TIP || R_POOL || R_GUJI) {
                    ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                    return;
                }
                sysPhotoCropper.cropForCamera();
                break;
            case R.id.imgFromGallery:
                if (R_ARTICLE || R_TIP || R_POOL || R_GUJI) {
                    ShowToast(getString(R.string.release_live_limit_text), Toast.LENGTH_SHORT);
                    return;
                }
                sysPhotoCropper.cropForGallery();
                break;
        }
    }

    /**
     * Handles back, release and taps on the edit box.
     */
    @OnClick({R.id.backTv, R.id.releaseTv, R.id.liveEdit})
    public void topBarClick(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.releaseTv:
                // canRelease blocks a second release while an upload or release request is in
                // flight.
                if (!canRelease) {
                    return;
                }
                // Voice posts upload the recording first; releaseVerification then runs from the
                // upload callback with the returned URL.
                if (R_VOICE) {//语音
                    if (voiceFile == null) {
                        ShowToast("请先录入语音!", Toast.LENGTH_SHORT);
                        return;
                    }
                    uploadVoice(voiceFile);
                } else {
                    releaseVerification("");
                }
                break;
            // Tapping the text box hides every attachment panel and unchecks four of the
            // checkboxes, giving the keyboard the screen.
            case R.id.liveEdit:
                imgCheck.setChecked(false);
                tipCheck.setChecked(false);
                poolCheck.setChecked(false);
                articleCheck.setChecked(false);
                gridView.setVisibility(View.GONE);
                selectImgLin.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends the recording as a multipart POST and shows progress through updateDialog. On success
     * the returned voice URL goes to releaseVerification.
     */
    private void uploadVoice(File voiceFile) {
        canRelease = false;
        HttpListener<String> stringHttpListener = new HttpListener<String>(true, false, true) {
            @Override
            public void onSuccess(String t, Response<String> response) {
                // canRelease is set back to true here, and releaseLive clears it again if the
                // release goes ahead.
                canRelease = true;
                UploadVoice fromJson = new Gson().fromJson(t, new TypeToken<UploadVoice>() {
                }.getType());
                if (fromJson != null) {
                    if (fromJson.getCode() >= 1) {
                        // A code of 1 or more counts as success, and the URL is read from
                        // getData().
                        releaseVerification(fromJson.getData().getVoice_url());
                    } else {
                        ShowToast(fromJson.getMessage(), Toast.LENGTH_SHORT);
                    }
                }

                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // On failure the progress dialog is closed, and canRelease is reset.
                canRelease = true;
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                ShowToast("上传失败", Toast.LENGTH_SHORT);
                response.printInfo();
            }

            @Override
            public void onUploading(AbstractRequest<String> request, long total, long len) {
                // Called repeatedly during the upload; each call replaces the progress dialog.
                updateDialog(total,len);
            }
        };

        // The file part is sent as voice_content with type audio/mp3, next to the key and
        // member_id string parts from BaseApplication.
        MultipartBody multipartBody = new MultipartBody();
        FilePart voiceFilePart = new FilePart("voice_content", voiceFile, "audio/mp3");
        StringPart keyPart = new StringPart("key", BaseApplication.getKey());
        StringPart memberIdPart = new StringPart("member_id", BaseApplication.getMember_id() + "");
        multipartBody.addPart(voiceFilePart).addPart(keyPart).addPart(memberIdPart);
        StringRequest stringRequest = (StringRequest) new StringRequest("https://u.api.liveapp.example/index.php?c=file&a=voice_post").setMethod(HttpMethods.Post).setHttpListener(stringHttpListener).setHttpBody(multipartBody);

        liteHttp.executeAsync(stringRequest);
    }

    /**
     * Builds a fresh progress dialog for each update and fills in the percentage, the bar and the
     * size in MB.
     */
    public void updateDialog(long total, long len) {
        // close the dialog of the previous progress update before a new one is shown
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new Dialog(ReleaseLiveActivity.this, R.style.CustomDialog);
        LayoutInflater inflater = LayoutInflater.from(ReleaseLiveActivity.this);
        View view = inflater.inflate(R.layout.view_update_app_dialog, null);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        TextView pressSize = (TextView) view.findViewById(R.id.percentage);
        TextView showWord = (TextView) view.findViewById(R.id.showWord);
        showWord.setText("语音上传中...");
        TextView size = (TextView) view.findViewById(R.id.size);
        setCustomerDialogAttributes(mDialog, view, Gravity.CENTER, false, false);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mDialog != null) {
            mDialog.show();
        }
        // Both counts are converted from bytes to MB. Trace: total 2097152 gives t = 2, len 524288
        // gives r = 0.5, and (int)(0.5 / 2 * 100) = 25%; len 0 gives "0%" without the division.
        float t = total;
        t = t / 1024;
        t = t / 1024;
        float r = len;
        r = r / 1024;
        r = r / 1024;
        pressSize.setText(len == 0 ? "0%" : (int) (r / t * 100) + "%");
        // The bar uses raw byte counts cast to int, which keep their value only below 2^31 bytes.
        progressBar.setMax((int) total);
        progressBar.setProgress((int) len);
        size.setText(StringUtil.getDecimal(r) + "MB/" + StringUtil.getDecimal(t) + "MB");
    }

    /**
     * Applies gravity through the window attributes, sets the cancel behaviour, and then sets the
     * content view.
     */
    private void setCustomerDialogAttributes(Dialog ad, View view, int gravity, boolean canceledOnTouchOutside, boolean isCancelable) {
        Window window = ad.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        window.setAttributes(lp);
        ad.onWindowAttributesChanged(lp);
        ad.setCanceledOnTouchOutside(canceledOnTouchOutside);
        ad.setCancelable(isCancelable);
        ad.setContentView(view);
    }

    /**
     * Checks the input, picks what to send and calls releaseLive. Only one product id or one image
     * list is sent, chosen in the order tip, pool, bulls, article, guJi, image.
     */
    private void releaseVerification(String voiceUrl) {
        String content = "";
        String product_id = "";
        String images = "";
        if (hasWarmWord) {
            ShowToast("输入内容包含敏感词", Toast.LENGTH_SHORT);
            return;
        }
        // Voice mode needs the uploaded URL; content stays "" because the edit box is hidden.
        if (R_VOICE) {//语音
            if (TextUtils.isEmpty(voiceUrl)) {
                ShowToast("请先录入语音", Toast.LENGTH_SHORT);
                return;
            }
            if (R_TIP) {
                product_id = tipProductId;
            } else if (R_POOL) {
                product_id = poolProductId;
            } else if (R_BULLS) {
                product_id = bullProductId;
            } else if (R_ARTICLE) {
                product_id = articleProctId;
            } else if (R_GUJI) {
                product_id = gujiProctId;
            } else if (R_IMAGE) {
                images = addImage();
            }
        } else if (R_TEXT) {
            content = liveEdit.getText().toString();
            // Text may be empty only when an attachment is flagged; a bare post with no text is
            // refused.
            if (R_IMAGE || R_BULLS || R_ARTICLE || R_POOL || R_GUJI || R_TIP) {

            } else {
                if (TextUtils.isEmpty(content)) {
                    ShowToast("请先输入内容", Toast.LENGTH_SHORT);
                    return;
                }
            }
            if (R_TIP) {
                product_id = tipProductId;
            } else if (R_POOL) {
                product_id = poolProductId;
            } else if (R_BULLS) {
                product_id = bullProductId;
            } else if (R_ARTICLE) {
                product_id = articleProctId;
            } else if (R_GUJI) {
                product_id = gujiProctId;
            } else if (R_IMAGE) {
                images = addImage();
            }
        }
        // If neither mode flag is set, everything except productType and productTitle goes out
        // empty.
        releaseLive(content, product_id, String.valueOf(productType), productTitle, images, voiceUrl);
        closeKeyWord();
    }

    /**
     * Builds a JSON array of the uploaded URLs and returns "" when there are none; the order
     * follows HashMap iteration, not upload order.
     */
    private String addImage() {
        JSONArray jsonArray = new JSONArray();
        if (imgMap.size() > 0) {
            for (String key : imgMap.keySet()) {
                jsonArray.put(imgMap.get(key));
            }
            // org.json writes "/" as "\/", so removing the backslashes leaves the plain URLs in
            // the array string.
            return jsonArray.toString().replace("\\", "");
        }
        return "";
    }

    /**
     * Releases the recorder and closes any progress dialog left open by an unfinished upload.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        recorderView.onDestory();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Asks for the user's seller limits; only a code of exactly 1 with non-null data leads to
     * SellerLimit.
     */
    private void getUserLimit() {
        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam().setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(User model, Response<User> response) {
                super.onSuccess(model, response);
                if (model != null && model.getCode() == 1 && model.getData() != null)
                    SellerLimit(model.getData().getSeller_limit());
            }
        }));
    }

    /**
     * Only ever turns sections visible, so any section whose permission is false keeps the
     * visibility the layout gave it.
     */
    private void SellerLimit(User.Data.sellerLimit limit) {
        if (limit.isArticle()) {
            articleLin.setVisibility(View.VISIBLE);
        }
        if (limit.isJn()) {
            tipLin.setVisibility(View.VISIBLE);
        }
        if (limit.isCombine()) {
            poolLin.setVisibility(View.VISIBLE);
        }
        if (limit.isMj()) {
            guJiLin.setVisibility(View.VISIBLE);
        }
    }
}
