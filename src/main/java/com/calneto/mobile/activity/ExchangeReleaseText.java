/*
 * Lets the user write text, attach up to three uploaded images, or both, and returns them to the
 * calling screen through setResult. onCreate binds the views, builds the image grid, wires the top
 * bar, applies the EXCHANGETYPE extra, creates the photo cropper and then creates the
 * sensitive-word filter that the text watcher uses. A cropped photo goes from SysPhotoCropper to
 * upLoadImg, and a successful upload adds the URL to imgEntityList, the grid's data which may end
 * with an "emptyUrl" placeholder tile, and to imgMap, the uploaded URLs keyed by themselves. The
 * right top-bar button rejects input that holds sensitive words or is empty, and otherwise returns
 * the text under "exchangeText" and the URLs as a JSON array string under "exchangeImg".
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterLiveImgAdapter;
import com.calneto.mobile.activity.base.AvatarUploadActivity;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.model.UpdateFile;
import com.calneto.mobile.photocrop.PhotoCropCallBack;
import com.calneto.mobile.photocrop.SysPhotoCropper;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class ExchangeReleaseText extends AvatarUploadActivity {
    public static final String EXCHANGETYPE = "EXCHANGETYPE";
    public enum EXCHANGE_TYPE {TEXT,IMG}
    @Bind(R.id.topBar)
    CalneToTopBar topBar;
    @Bind(R.id.liveEdit)
    EditText liveEdit;
    @Bind(R.id.textNum)
    TextView textNum;
    @Bind(R.id.warmWord)
    TextView warmWord;
    @Bind(R.id.warmWordLin)
    LinearLayout warmWordLin;
    @Bind(R.id.textInputLin)
    LinearLayout textInputLin;
    @Bind(R.id.imgCheck)
    CheckBox imgCheck;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.imgFromCamera)
    TextView imgFromCamera;
    @Bind(R.id.imgFromGallery)
    TextView imgFromGallery;
    @Bind(R.id.selectImgLin)
    LinearLayout selectImgLin;

    /**
     * The grid adapter's callbacks route delete and add actions back into this activity's image
     * state.
     */
    private MasterLiveImgAdapter liveImgAdapter;
    private SysPhotoCropper sysPhotoCropper;
    /**
     * The default is replaced in onCreate by the serialized extra read in exchangeType().
     */
    private EXCHANGE_TYPE exchangeType = EXCHANGE_TYPE.TEXT;
    private SensitiveWordFilter sensitiveWordFilter;


    /**
     * Grid entries in display order; besides real URLs this may hold one placeholder whose URL is
     * "emptyUrl".
     */
    private List<MasterTip_Stock.Entity> imgEntityList = new ArrayList<>();
    /**
     * Keys and values are both the uploaded URL, so the map behaves as a set that deleteImg can
     * remove from by the view's tag.
     */
    private Map<String, String> imgMap = new HashMap<>();
    private final int CREDENTIA_X = 1080;
    private final int CREDENTIA_Y = 680;
    /**
     * Set by the text watcher and checked by rightClick, which refuses to submit while it is true.
     */
    private boolean hasWarmWord = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_release_text);
        ButterKnife.bind(this);
        initImgAdapter();
        topBarListner();
        exchangeType();
        selectImgListner();
        sensitiveWordFilter = new SensitiveWordFilter(this);

        liveEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows length against 300, e.g. 12 characters gives "12/300".
                // Sensitive-word state is recomputed for non-empty text, and clearing the
                // field resets hasWarmWord and hides the warning.
                if (TextUtils.isEmpty(s)) {
                    textNum.setText(0 + "/300");
                    hasWarmWord = false;
                    warmWordLin.setVisibility(View.GONE);
                    warmWord.setText("");
                } else {
                    textNum.setText(s.length() + "/300");
                    if (sensitiveWordFilter == null) {
                        return;
                    }
                    // The call returns the sensitive words found in the text; a non-empty result
                    // is joined with "、" to build the warning line.
                    Set<String> sensitiveWordList = sensitiveWordFilter.getSensitiveWord(s.toString(),2);
                    if (sensitiveWordList != null && sensitiveWordList.size() > 0) {
                        hasWarmWord = true;
                        String warmWords = StringUtil.join(sensitiveWordList, "、");
                        warmWordLin.setVisibility(View.VISIBLE);
                        warmWord.setText("包含敏感词" + warmWords);
                    } else {
                        hasWarmWord = false;
                        warmWordLin.setVisibility(View.GONE);
                        warmWord.setText("");
                    }
                }
            }
        });
    }

    private void initImgAdapter(){
        liveImgAdapter = new MasterLiveImgAdapter(this);
        liveImgAdapter.setReleaseLiveOnclickListner(new MasterLiveImgAdapter.ReleaseLiveOnclickListner() {
            @Override
            public void deleteImg(View view, MasterTip_Stock.Entity entity, int postion) {
                // Only imgMap is updated by key here; imgEntityList is cleared only when it holds
                // a single entry.
                String tag = view.getTag().toString();
                if(!TextUtils.isEmpty(tag)){
                    imgMap.remove(tag);
                    if(imgEntityList.size() == 1){
                        imgEntityList.clear();
                    }
                }
                // With no URLs left, the selector row replaces the grid.
                if(imgMap.size() < 1){
                    selectImgLin.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }else{
                    // flag records whether any entry is the "emptyUrl" placeholder.
                    boolean flag = false;
                    Iterator iterator = imgEntityList.iterator();
                    while (iterator.hasNext()){
                        MasterTip_Stock.Entity  entity1 = (MasterTip_Stock.Entity)iterator.next();
                        if(entity1.getImgUrl().contains("emptyUrl")){
                            flag = true;
                        }
                    }
                    // After three uploads upLoadImg leaves no placeholder, so one is appended here
                    // and the adapter is refreshed.
                    if(!flag) {
                        MasterTip_Stock.Entity emptyEntity = new MasterTip_Stock.Entity();
                        emptyEntity.setImgUrl("emptyUrl");

                        imgEntityList.add(emptyEntity);
                        liveImgAdapter.notifyDataSetChanged();
                        // If one URL remains in imgMap, both collections are emptied and the
                        // selector row comes back, so the grid is reset rather than showing that
                        // last image.
                        if(imgMap.size() == 1){
                            imgEntityList.clear();
                            imgMap.clear();
                            selectImgLin.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void addImgFromCamear() {
                if (sysPhotoCropper != null) {
                    sysPhotoCropper.cropForCamera();
                }
            }

            @Override
            public void addImgFromGallery() {
                if (sysPhotoCropper != null) {
                    sysPhotoCropper.cropForGallery();
                }
            }
        });
        liveImgAdapter.setData(imgEntityList);
        gridView.setAdapter(liveImgAdapter);
        // When checked, the grid is shown if any image exists and the selector row otherwise, and
        // the keyboard is closed; when unchecked, both are hidden.
        imgCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(imgMap.size() < 1 && imgEntityList.size() < 1){
                        selectImgLin.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    }else{
                        gridView.setVisibility(View.VISIBLE);
                        selectImgLin.setVisibility(View.GONE);
                    }
                    closeKeyWord();
                }else{
                    gridView.setVisibility(View.GONE);
                    selectImgLin.setVisibility(View.GONE);
                }
            }
        });
    }

    private void selectImgListner(){
        // Only URISyntaxException is caught when turning the cropped Uri into a File; it is
        // printed and no upload starts.
        sysPhotoCropper = new SysPhotoCropper(this, new PhotoCropCallBack() {
            @Override
            public void onFailed(String message) {
                Toast.makeText(ExchangeReleaseText.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPhotoCropped(Uri uri) {
                File file = null;
                try {
                    file = new File(new URI(uri.toString()));
                    upLoadImg(file);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
        // The last two sizes passed are the CREDENTIA constants, 1080 by 680.
        sysPhotoCropper.setCropSize(597,347,CREDENTIA_X,CREDENTIA_Y,false);
    }

    private void topBarListner(){
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                if(hasWarmWord){
                    ShowToast("输入内容包含敏感词",Toast.LENGTH_SHORT);
                    return  ;
                }

                // rightClick validates in order: sensitive words first, then emptiness, and only
                // after that sets the result and finishes.
                Intent intent = new Intent();
                String imgs = "";
                JSONArray jsonArray = new JSONArray();
                if(imgMap.size() > 0){
                    // HashMap iteration order is unspecified, so the URLs in the array need not be
                    // in upload order.
                    Iterator iterator = imgMap.keySet().iterator();
                    while (iterator.hasNext()){
                        String key = (String)iterator.next();
                        jsonArray.put(imgMap.get(key));
                    }
                    imgs = jsonArray.toString().replace("\\","");
                }
                // The result is refused only when the text has length zero and no image was
                // uploaded; text made only of spaces still counts as content.
                if(TextUtils.isEmpty(liveEdit.getText()) && TextUtils.isEmpty(imgs)){
                    ShowToast("请先输入内容",Toast.LENGTH_SHORT);
                    return ;
                }
                intent.putExtra("exchangeText",TextUtils.isEmpty(liveEdit.getText()) ? "" : liveEdit.getText().toString());
                intent.putExtra("exchangeImg",imgs);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }


    private void exchangeType(){
        // The switch below needs this extra to hold one of the two enum values.
        exchangeType = (EXCHANGE_TYPE)getIntent().getSerializableExtra(EXCHANGETYPE);
        switch(exchangeType){
            case TEXT:
                showKeyWord();
                break;
            case IMG:
                selectImgLin.setVisibility(View.VISIBLE);
                // Setting the box to checked runs its listener if it was unchecked; with no images
                // yet, that shows the selector row and closes the keyboard.
                imgCheck.setChecked(true);
                // The soft keyboard is kept hidden at start for the image mode, while TEXT mode
                // opens it through showKeyWord.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
        }
    }

    @OnClick({R.id.imgFromCamera,R.id.imgFromGallery})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgFromCamera:
                sysPhotoCropper.cropForCamera();
                break;
            case R.id.imgFromGallery:
                sysPhotoCropper.cropForGallery();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are passed to the cropper, so a cancelled camera or gallery request
        // leaves the image state unchanged.
        if(resultCode == RESULT_OK){
            sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
        }
    }

    private void upLoadImg(File file){
        // updateFile reports back through these callbacks: onStart shows loadingDialog, and both
        // outcomes dismiss it unless the activity is finishing.
        updateFile(file, new onImageUploadListner() {
            @Override
            public void onSuccess(UpdateFile file, Bitmap bitmap) {
                if (!isFinishing())
                    loadingDialog.dismiss();
                // A null response, missing data or an empty file URL all count as a failed upload,
                // and the lists stay unchanged.
                if (file == null || file.getData() == null) {
                    ShowToast("上传失败", Toast.LENGTH_SHORT);
                    return;
                }
                String imgUrl = file.getData().getFile_url();
                if (TextUtils.isEmpty(imgUrl)) {
                    ShowToast("上传失败", Toast.LENGTH_SHORT);
                    return;
                }
                selectImgLin.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                // For one or two real images the last entry is the placeholder, so it is removed
                // before the new URL is appended; on an empty list remove(-1) throws and the
                // exception is caught and printed.
                if (imgEntityList.size() < 4) {
                    try {
                        //删除最后一个空格
                        imgEntityList.remove(imgEntityList.size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                MasterTip_Stock.Entity entity = new MasterTip_Stock.Entity();
                entity.setImgUrl(imgUrl);
                imgEntityList.add(entity);
                imgMap.put(imgUrl,imgUrl);
                // Tracing it: the first upload gives [u1, emptyUrl], the second gives [u1, u2,
                // emptyUrl], and the third gives [u1, u2, u3] with no placeholder because the size
                // has reached 3.
                if (imgEntityList.size() < 3) {
                    //添加空格
                    MasterTip_Stock.Entity emptyEntity = new MasterTip_Stock.Entity();
                    emptyEntity.setImgUrl("emptyUrl");
                    imgEntityList.add(emptyEntity);
                }
                liveImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailuer(UpdateFile file) {
                if (!isFinishing())
                    loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                if (!isFinishing())
                    loadingDialog.show();
            }
        });
    }

}
