/*
 * Lets an activity set a member avatar or upload an image. A camera shot or gallery pick goes to
 * the system crop activity; the cropped bitmap is written to a temp JPEG, Base64-encoded and
 * posted with the member key and id. Either UploadAvatarFrom method must run first, since it
 * stores the crop size and listener that onActivityResult, startPhotoZoom and upload read later.
 * upLoad posts a given file with a caller-supplied listener. updateFile shrinks an image under a
 * size cap before sending it through the application's LiteHttp client. Results come back through
 * the two listener interfaces.
 */
package com.calneto.mobile.activity.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.bitmap.core.BitmapDecoder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.Avatar;
import com.calneto.mobile.model.UpdateFile;
import com.calneto.mobile.net.request.menber.UpdateImageParam;
import com.calneto.mobile.utils.AvatarFileConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AvatarUploadActivity extends BaseFragmentActivity {

    /**
     * Request codes that route onActivityResult: gallery pick, camera capture, then crop result.
     * Both pick paths end in the crop request.
     */
    protected final int IMAGE_REQUEST_CODE = 0;
    protected final int CAMERA_REQUEST_CODE = 1;
    protected final int RESULT_REQUEST_CODE = 2;
    /**
     * Shared temp path. The camera writes its shot here, getImageToView overwrites it with the
     * cropped JPEG, and a successful upload deletes it.
     */
    protected final String IMAGE_FILE_NAME = BaseApplication.IMAGE_PATH + File.separator + "avater_temp.jpg";
    protected final String IMAGE_FILE_NAME_0 = BaseApplication.IMAGE_PATH + File.separator + "avater_temp0.jpg";

    /**
     * Crop aspect ratio, set by either UploadAvatarFrom method and read later by startPhotoZoom.
     */
    private int aspectX;
    private int aspectY;

    /**
     * Crop output size in pixels, passed to the crop activity.
     */
    private int outputX;
    private int outputY;


    /**
     * Receives callbacks for the camera and gallery flow. It is set by the entry methods and used
     * by upload, so it must be set before any result arrives.
     */
    private OnAvatarUploadListener listener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled step ends the flow with no listener callback; any other result code goes on.
        // The superclass is called in every case.
        if (resultCode != RESULT_CANCELED)
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The gallery returns the chosen image's URI in the intent data.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera stored its picture at IMAGE_FILE_NAME via EXTRA_OUTPUT, so the
                    // crop reads that file rather than the intent.
                    startPhotoZoom(Uri.fromFile(new File(IMAGE_FILE_NAME)));
                    break;
                case RESULT_REQUEST_CODE:
                    // A crop result with no intent is ignored, and no listener callback fires.
                    if (data != null) {
                        getImageToView(data);
                    }
                    break;
                default:
                    break;
            }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the camera path: camera, then crop, save and upload, with each step returned through
     * onActivityResult.
     */
    protected void UploadAvatarFromTakePhoto(int aspectX, int aspectY, int outputX, int outputY,
                                             OnAvatarUploadListener listener) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.listener = listener;
        Intent intent = new Intent();
        // 调用照相机
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Asks the camera to write the full image to the temp file instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(IMAGE_FILE_NAME)));
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Starts the gallery path, storing the same crop settings and listener as the camera path.
     */
    protected void UploadAvatarFromGallay(int aspectX, int aspectY, int outputX, int outputY,
                                          OnAvatarUploadListener listener) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.listener = listener;
        Intent intent = new Intent();
        // 调用图库
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * Launches the crop activity with the stored ratio and size.
     */
    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // With return-data true the cropped bitmap comes back in the result extras under "data",
        // which getImageToView reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }


    /**
     * 保存裁剪之后的图片数据
     *
     * @param data
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // The cropped bitmap from the crop activity's extras.
            Bitmap photo = extras.getParcelable("data");

            File file = new File(IMAGE_FILE_NAME);
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(file);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 keeps the crop as close to lossless as JPEG allows; these bytes
                // overwrite the temp file.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);// (0 -
                // 100)压缩文件
                byte[] photobytes = baos.toByteArray();
                try {
                    outStream.write(photobytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    outStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Upload runs even when writing failed; it reports onFailure if reading the file
            // yields no bytes.
            upload(file);
        }
    }

    /**
     * Reads the temp file, Base64-encodes it and posts it with key, member id and a jpg extension
     * to the avatar endpoint, forwarding callbacks to the stored listener.
     */
    private void upload(final File file) {
        byte[] bfile = null;
        try {
            bfile = AvatarFileConverter.getFile(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read errors are swallowed above and leave bfile null, so the listener gets onFailure
        // with no Avatar.
        if (bfile == null) {
            listener.onFailure(null);
            return;
        }

        String img = Base64.encodeToString(bfile, Base64.DEFAULT);

        RequestParams params2 = new RequestParams();
        params2.addBodyParameter("key", BaseApplication.getKey());
        params2.addBodyParameter("member_id", BaseApplication.getMember_id() + "");
        params2.addBodyParameter("ext", "jpg");
        params2.addBodyParameter("avatar_content", img);

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "https://u.api.stockapp.example/index.php?c=avatar&a=put",
                params2, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {

                        if (arg0.result != null) {
                            Gson gson = new Gson();
                            try {
                                Avatar t = gson.fromJson(arg0.result, Avatar.class);
                                // When doAction returns true, the method returns and the listener
                                // gets neither success nor failure.
                                if (DataHandler.getInstance().doAction(t,
                                        (BaseApplication) getApplication(), AvatarUploadActivity.this)) {
                                    return;
                                }
                                Bitmap bitmap = BitmapDecoder.decodeFile(file
                                        .getAbsolutePath());
                                // On success the listener gets the parsed Avatar and a bitmap
                                // decoded from the uploaded file. The temp file is removed
                                // afterwards.
                                listener.onSuccess(t, bitmap);
                                // This local shadows the outer file and names the fixed temp path.
                                File file = new File(
                                        IMAGE_FILE_NAME);
                                if (file.exists()) {
                                    file.delete();
                                }
                                return;
                            } catch (Exception e) {
                            }
                        }

                        // Reached for a null body or for any exception in parsing, decoding or the
                        // listener, which the empty catch swallows. The listener then gets success
                        // with both values null, so it must accept nulls.
                        listener.onSuccess(null, null);

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        listener.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        // Progress is passed straight through; the isUploading flag is dropped.
                        listener.onLoading(total, current);
                    }

                });
    }


    /**
     * Callbacks for upload and upLoad. onFailure is always called with null here, and onSuccess
     * may receive nulls.
     */
    public interface OnAvatarUploadListener {
        void onStart();

        void onLoading(long total, long current);

        void onSuccess(Avatar object, Bitmap avater);

        void onFailure(Avatar bean);
    }


    /**
     * Sends the same post as upload, but for any file and a caller's listener and without
     * DataHandler. Parse exceptions are printed before falling through to onSuccess(null, null).
     */
    public void upLoad(final File file, final OnAvatarUploadListener uploadListener) {
        byte[] bfile = null;
        try {
            bfile = AvatarFileConverter.getFile(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bfile == null) {
            uploadListener.onFailure(null);
            return;
        }

        String img = Base64.encodeToString(bfile, Base64.DEFAULT);
        RequestParams params2 = new RequestParams();
        params2.addBodyParameter("key", BaseApplication.getKey());
        params2.addBodyParameter("member_id", BaseApplication.getMember_id() + "");
        params2.addBodyParameter("ext", "jpg");
        params2.addBodyParameter("avatar_content", img);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "https://u.api.stockapp.example/index.php?c=avatar&a=put",
                params2, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        uploadListener.onFailure(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {

                        if (arg0.result != null) {
                            Gson gson = new Gson();
                            try {
                                Avatar t = gson.fromJson(arg0.result, Avatar.class);
                                Bitmap bitmap = BitmapDecoder.decodeFile(file
                                        .getAbsolutePath());
                                uploadListener.onSuccess(t, bitmap);
                                // Deletes the fixed temp path, which is the uploaded file only
                                // when the caller passed that path.
                                File file = new File(
                                        IMAGE_FILE_NAME);
                                if (file.exists()) {
                                    file.delete();
                                }
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        uploadListener.onSuccess(null, null);

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        uploadListener.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        uploadListener.onLoading(total, current);
                    }

                });

    }

    /**
     * 压缩图片
     *
     * @param file
     * @return
     */
    private byte[] imgCompress(File file) {
        // Decodes the whole file into memory and re-encodes it as JPEG, lowering quality until the
        // output is under the cap.
        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);

        // Integer division truncates, so the loop runs only while the output is at least 4 MiB.
        // 4,194,304 bytes gives 4 > 3, but 4,194,303 gives 3. The first pass repeats quality 100
        // before options drops, so the qualities tried are 100, 100, 90, 80 and so on.
        while (baos.toByteArray().length / 1024 / 1024 > 3) {
            baos.reset();//重置baos即清空baos
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        return baos.toByteArray();
    }

    /**
     * 图片文件上传
     *
     * @param file
     * @param uploadListener
     */
    public void updateFile(final File file, final onImageUploadListner uploadListener) {

        // The image is compressed before encoding, unlike upLoad, which sends the file bytes as
        // they are.
        byte[] img = imgCompress(file);

        String sImage = Base64.encodeToString(img, Base64.DEFAULT);


        // Posts asynchronously through the application's shared LiteHttp client. The listener may
        // be null, so every callback checks it.
        BaseApplication.liteHttp.executeAsync(new UpdateImageParam(sImage).setHttpListener(new HttpListener<UpdateFile>() {
            @Override
            public void onSuccess(UpdateFile updateFile, Response<UpdateFile> response) {
                super.onSuccess(updateFile, response);
                // The bitmap is decoded from the original file, not from the compressed bytes.
                Bitmap bitmap = BitmapDecoder.decodeFile(file
                        .getAbsolutePath());
                if (uploadListener != null)
                    uploadListener.onSuccess(updateFile, bitmap);
            }

            @Override
            public void onStart(AbstractRequest<UpdateFile> request) {
                super.onStart(request);
                if (uploadListener != null)
                    uploadListener.onStart();
            }

            @Override
            public void onFailure(com.litesuits.http.exception.HttpException e, Response<UpdateFile> response) {
                // Failure passes null to the listener, not the response.
                super.onFailure(e, response);
                if (uploadListener != null)
                    uploadListener.onFailuer(null);
            }
        }));
    }

    /**
     * 图片上传监听
     */
    public static interface onImageUploadListner {

        void onStart();

        void onSuccess(UpdateFile updateFile, Bitmap bitmap);

        void onFailuer(UpdateFile updateFile);
    }
}
