/*
 * Gets a photo from the camera or the gallery for a host activity. It either passes the photo to
 * the system crop screen or scales, recompresses and saves it, and reports the saved path through
 * PhotoCropCallBack1. The host starts with cropForCamera or cropForGallery and must forward its
 * onActivityResult calls to handlerOnActivtyResult, since every step's result comes back through
 * the activity. iscrop chooses the route, mDefaultOutPutUri is where the camera and the crop
 * screen write, and idCardFilePath is where the scaled copy goes, so the setters must run before a
 * request starts.
 */
package com.calneto.mobile.photocrop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.TextUtils;
import android.widget.Toast;

import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 调用系统照片剪切器
 */
public class SysPhotoCropper1
{
	/**
	 * These are the codes handlerOnActivtyResult switches on; they must differ from other codes
	 * the host activity uses, or those results would be handled here.
	 */
	private static final int REQUEST_TYPE_CAMERA = 311;
	private static final int REQUEST_TYPE_GALLERY = 312;
	private static final int REQUEST_TYPE_CROP = 313;
	/**
	 * 临时文件名
	 */
	public static final String TMP_FILE = "default_photo_crop_tmp.jpg";

	/**
	 * Shared by the camera intent, the crop intent and doCropPhoto's fallback, so on the camera
	 * route with cropping the crop screen reads and writes the same file.
	 */
	private Uri mDefaultOutPutUri;
	private Activity mActivity;
	private int mDefaultSizeX = 150;
	private int mDefaultSizeY = 150;
	
	private int cropX =1 ;
	private int cropY =1;
	
	private PhotoCropCallBack1 mPhotoCropCallBack;
	
	/**
	 * When false, no crop screen is started; the picture goes through getBitmapFormUri and
	 * saveBitmapFile instead, and cropX, cropY and the sizes are not sent.
	 */
	private boolean iscrop=false;
	
	private SysPhotoCropper1()
	{
		
	}

	public SysPhotoCropper1(Activity activity, PhotoCropCallBack1 photoCropCallBack)
	{
		mActivity = activity;
		mPhotoCropCallBack = photoCropCallBack;
		init();
	}

	private void init()
	{
		mDefaultOutPutUri =Uri.fromFile(new File(mActivity.getExternalCacheDir(), TMP_FILE));;
	}
	/**
	 * 设置裁切的大小
	 * @param x 放大窗口的比例从属性,默认为1
	 * @param y 放大窗口的比例,默认为1
	 * @param sizeX 生成的文件的宽 默认为 150
	 * @param sizeY 生成的文件的高 默认为 150
	 * @param iscrop 默认为false ；仅仅是生成文件，不剪切
	 */
	public void setCropSize(int x, int y, int sizeX, int sizeY,boolean iscrop)
	{
		cropX =x ;
		cropY = y;
		mDefaultSizeX = sizeX;
		mDefaultSizeY = sizeY;
		this.iscrop=iscrop;
	}

	public void setOutPutUri(Uri outPutUri)
	{
		mDefaultOutPutUri =outPutUri;
	}
	/**
	 * Sets the file that saveBitmapFile writes to on the non-crop route.
	 */
	public void setOutPutPath(String filepath)
	{
		idCardFilePath=null;
		idCardFilePath=new String(filepath);
	}
	/**
	 * 调用相机
	 */
	public void cropForCamera()
	{
		// The output Uri lies in the external cache directory, so external storage has to be
		// mounted before the camera can write there.
		if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
		{
			mPhotoCropCallBack.onFailed("sdcard not found");
			return;
		}
		// Unlike the other failures, this shows a toast and does not call onFailed.
		if (!mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
		{ // 有前置 或 后置摄像头
			Toast.makeText(mActivity, "获取相机失败", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full picture to this Uri, so the result handler reads that file
		// through doCropPhoto(null) and not the returned intent.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mDefaultOutPutUri);
		mActivity.startActivityForResult(intent, REQUEST_TYPE_CAMERA);
	}

	/**
	 * 调用相册
	 */
	public void cropForGallery()
	{
		try
		{
			Intent intent2 = getPhotoPickIntent();
			mActivity.startActivityForResult(intent2, REQUEST_TYPE_GALLERY);
		}
		catch (ActivityNotFoundException e)
		{
			mPhotoCropCallBack.onFailed("Gallery not found");
		}
	}

	/** 打开相册 */
	private Intent getPhotoPickIntent()
	{
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		return intent;
	}

	/**
	 * 裁剪照片
	 */
	private Intent getCropImageIntent(Uri uri_outPut_tmp)
	{
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri_outPut_tmp, "image/*");
		// crop=true 是在Intent中加入的设置可裁剪的参数
		intent.putExtra("crop", "true");
		// getCropImageIntent is reached only after doCropPhoto has already returned when iscrop is
		// false, so these extras are always added on that route.
		if (iscrop) {
			intent.putExtra("aspectX", cropX);
			intent.putExtra("aspectY", cropY);
			intent.putExtra("outputX", mDefaultSizeX);
			intent.putExtra("outputY", mDefaultSizeY);
		}
		intent.putExtra("scaleUpIfNeeded", true);
		// With return-data off, the crop screen is asked to write its result to mDefaultOutPutUri
		// instead of putting the bitmap in the result intent.
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mDefaultOutPutUri);
		return intent;
	}

	/**
	 * 剪裁照片
	 */
	private void doCropPhoto(Uri uri_outPut_tmp)
	{
		try
		{
			if (uri_outPut_tmp == null)
			{
				uri_outPut_tmp = this.mDefaultOutPutUri;
			}
			if (!iscrop) {
				// An undecodable image gives a null bitmap, and then neither callback is called.
				Bitmap bitmap=getBitmapFormUri(mActivity,uri_outPut_tmp);
				if(bitmap!=null){
					String path = saveBitmapFile(bitmap, idCardFilePath);
					if (path != null) {
						mPhotoCropCallBack.onPhotoCropped(path);
					} else {
						mPhotoCropCallBack.onFailed("cannot save image");
					}
				}
				return;
			}
			
			// 启动gallery去剪辑这个照片
			final Intent intent = getCropImageIntent(uri_outPut_tmp);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			mActivity.startActivityForResult(intent, REQUEST_TYPE_CROP);
		}
		catch (Exception e)
		{
			mPhotoCropCallBack.onFailed("cannot crop image");
		}
	}
	
	private String idCardFilePath;
	/**
	 * Returns the path written to, or null when the image could not be written.
	 */
	public  String saveBitmapFile(Bitmap bitmap,String filepath){
		// An empty or null path falls back to the stored preference; if that is empty too, opening
		// the empty path throws, which is caught and gives a null result.
		if (TextUtils.isEmpty(filepath)) {
			filepath=SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("idCardFilePath", "");
		}
        try {  
            File file=new File(filepath);  
            try {
				BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
				// Quality 100 re-encodes the recompressed bitmap, so the saved file's size is not
				// bounded by compressImage's 300 KB check.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
				bos.close();
				return filepath;
			} catch (IOException e) {
				e.printStackTrace();
			}
        } catch (Exception e) {
            e.printStackTrace();  
        }  
        return null;
          
    }  

	public void handlerOnActivtyResult(int requestCode, int resultCode, Intent data)
	{
		// Cancelled or failed requests return here without calling either callback.
		if (resultCode != Activity.RESULT_OK)
		{
			return;
		}
		switch (requestCode)
		{
			case REQUEST_TYPE_GALLERY: // 从相册获取照片
				// With iscrop false, the steps below repeat doCropPhoto's non-crop branch, except
				// that an IOException is only printed and no callback is made.
				Uri selectedImageUri = data.getData();
				if (iscrop) {
					doCropPhoto(selectedImageUri);
				}else{
					try {
						Bitmap bitmap=getBitmapFormUri(mActivity,selectedImageUri);
						if(bitmap!=null){
							String path = saveBitmapFile(bitmap, idCardFilePath);
							if (path != null) {
								mPhotoCropCallBack.onPhotoCropped(path);
							} else {
								mPhotoCropCallBack.onFailed("cannot save image");
							}
						}
						
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				break;
			case REQUEST_TYPE_CAMERA: // 从相机获取照片
				doCropPhoto(null);
				break;
			// The crop screen's result is not read back here, and no callback is made for it.
			case REQUEST_TYPE_CROP: 
				break;

			default:
				break;
		}
	}

	/**
	 * A file Uri, or one with no scheme, yields its path, and a content Uri yields the DATA column
	 * of the first row; a null Uri, other schemes or an empty query yield null.
	 */
	public String getRealFilePath(Context context, Uri uri)
	{
		if (null == uri)
			return null;
		final String scheme = uri.getScheme();
		String data = null;
		if (scheme == null)
			data = uri.getPath();
		else if (ContentResolver.SCHEME_FILE.equals(scheme))
		{
			data = uri.getPath();
		}
		else if (ContentResolver.SCHEME_CONTENT.equals(scheme))
		{
			Cursor cursor = context.getContentResolver().query(uri, new String[] { ImageColumns.DATA }, null, null, null);
			if (null != cursor)
			{
				if (cursor.moveToFirst())
				{
					int index = cursor.getColumnIndex(ImageColumns.DATA);
					if (index > -1)
					{
						data = cursor.getString(index);
					}
				}
				cursor.close();
			}
		}
		return data;
	}
	/***
	 * 读取图片文件并压缩
	 *
	 * @throws java.io.FileNotFoundException
	 * @throws java.io.IOException
	 */
	public Bitmap getBitmapFormUri(Activity ac, Uri uri)
			throws FileNotFoundException, IOException
	{
		InputStream input = ac.getContentResolver().openInputStream(uri);
		BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
		// The first pass reads only the size, so no pixels are allocated; it consumes the stream,
		// which is reopened for the second pass.
		onlyBoundsOptions.inJustDecodeBounds = true;
		onlyBoundsOptions.inDither = true;//optional 
		onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional 
		BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
		input.close();
		int originalWidth = onlyBoundsOptions.outWidth;
		int originalHeight = onlyBoundsOptions.outHeight;
		// The decoder leaves -1 when it cannot read the image, and null is returned.
		if ((originalWidth == -1) || (originalHeight == -1))
			return null;
		// 目标高度为640f
		float hh = 640f;
		// 按原图宽高比换算出的目标宽度
		float ww = (float) originalWidth / originalHeight * hh;
		//缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可   
		int be = 1;
		//be=1表示不缩放   
		if (originalWidth > originalHeight && originalWidth > ww) {
			//如果宽度大的话根据宽度固定大小缩放   
			be = (int) (originalWidth / ww);
		} else if (originalWidth < originalHeight && originalHeight > hh) {
			//如果高度高的话根据高度固定大小缩放   
			be = (int) (originalHeight / hh);
		}
		// Since ww is width*640/height, both branches divide the height by 640. A 4000x3000
		// picture gives ww about 853 and be (int)4.69 = 4, and 3000x4000 gives be 6. A square
		// picture matches neither branch and keeps be at 1.
		if (be <= 0)
			be = 1;
		//比例压缩   
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// The decoder rounds inSampleSize down to a power of two, so be 6 keeps every fourth pixel
		// and turns 3000x4000 into 750x1000.
		bitmapOptions.inSampleSize = be;//设置缩放比例   
		bitmapOptions.inDither = true;//optional  
		bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
		input = ac.getContentResolver().openInputStream(uri);
		Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
		input.close();
		return compressImage(bitmap);
	}
	/**
	 * 检验图片并压缩图片
	 */
	public Bitmap compressImage(Bitmap image)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The first try uses quality 60. If the result is too big, the loop restarts at 100 and
		// steps down by 10 each round, and a negative quality is replaced by 10.
		image.compress(Bitmap.CompressFormat.JPEG, 60, baos);
		int options = 100;
		// Integer division lets up to 308223 bytes pass: that length gives 300 and stops the loop,
		// while 308224 gives 301 and compresses again.
		while (baos.toByteArray().length / 1024 > 300)
		{ //循环判断如果压缩后图片是否大于300kb,大于继续压缩
			baos.reset(); //重置baos即清空baos
			if (options < 0)
				options = 10;
			image.compress(Bitmap.CompressFormat.JPEG, options, baos); //这里压缩options%，把压缩后的数据存放到baos中
			options -= 10;//每次都减少10
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray()); //把压缩后的数据baos存放到ByteArrayInputStream中
		// Decoding the JPEG bytes back gives a bitmap that carries the compression loss, and that
		// bitmap is what the caller receives.
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null); //把ByteArrayInputStream数据生成图片
		return bitmap;
	}
}
