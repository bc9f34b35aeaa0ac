package com.calneto.mobile.photocrop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 调用系统照片剪切器
 * Same flow as SysPhotoCropper1, but the result goes to PhotoCropCallBack as a file: Uri.
 */
public class SysPhotoCropper
{
	/**
	 * Request codes for the camera, gallery and crop activities; handlerOnActivtyResult tells the
	 * results apart by them and ignores any other code.
	 */
	private static final int REQUEST_TYPE_CAMERA = 321;
	private static final int REQUEST_TYPE_GALLERY = 322;
	private static final int REQUEST_TYPE_CROP = 323;
	/**
	 * 相机拍照的临时文件名
	 */
	public static final String TMP_FILE = "sys_photo_crop_tmp.jpg";
	/**
	 * 剪切/压缩结果的文件名
	 */
	public static final String OUT_FILE = "sys_photo_crop_out.jpg";

	private Activity mActivity;
	private PhotoCropCallBack mPhotoCropCallBack;
	private Uri mCameraUri;
	private Uri mOutPutUri;
	/**
	 * The size is in pixels. When iscrop is set it is the cropper's output size; otherwise it is
	 * the smallest size the scaled decode keeps.
	 */
	private int mDefaultSizeX = 150;
	private int mDefaultSizeY = 150;
	private int cropX = 1;
	private int cropY = 1;
	/**
	 * Off by default: the picked image is only scaled and saved, and no crop screen is shown.
	 */
	private boolean iscrop = false;

	public SysPhotoCropper(Activity activity, PhotoCropCallBack photoCropCallBack)
	{
		mActivity = activity;
		mPhotoCropCallBack = photoCropCallBack;
		// Fixed files in the external cache, so each pick overwrites the last one.
		File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
		mCameraUri = Uri.fromFile(new File(dir, TMP_FILE));
		mOutPutUri = Uri.fromFile(new File(dir, OUT_FILE));
	}

	/**
	 * 设置裁切的大小
	 * @param x 裁剪框的宽比例,默认为1
	 * @param y 裁剪框的高比例,默认为1
	 * @param sizeX 生成的文件的宽 默认为 150
	 * @param sizeY 生成的文件的高 默认为 150
	 * @param iscrop 默认为false ；仅仅是生成文件，不剪切
	 */
	public void setCropSize(int x, int y, int sizeX, int sizeY, boolean iscrop)
	{
		cropX = x;
		cropY = y;
		mDefaultSizeX = sizeX;
		mDefaultSizeY = sizeY;
		this.iscrop = iscrop;
	}

	/**
	 * 调用相机
	 */
	public void cropForCamera()
	{
		// Missing storage reports onFailed, while a missing camera only shows a toast and fires no
		// callback.
		if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
		{
			mPhotoCropCallBack.onFailed("sdcard not found");
			return;
		}
		if (!mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
		{
			Toast.makeText(mActivity, "获取相机失败", Toast.LENGTH_SHORT).show();
			return;
		}
		try
		{
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The photo is written to mCameraUri, so the camera result is read from that file
			// rather than from the result intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
			mActivity.startActivityForResult(intent, REQUEST_TYPE_CAMERA);
		}
		catch (ActivityNotFoundException e)
		{
			mPhotoCropCallBack.onFailed("Camera not found");
		}
	}

	/**
	 * 调用相册
	 */
	public void cropForGallery()
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			mActivity.startActivityForResult(intent, REQUEST_TYPE_GALLERY);
		}
		catch (ActivityNotFoundException e)
		{
			mPhotoCropCallBack.onFailed("Gallery not found");
		}
	}

	/**
	 * Crops the picked image with the system cropper, or, when cropping is off, scales and
	 * compresses it into the output file and reports that file at once.
	 */
	private void doCropPhoto(Uri source)
	{
		try
		{
			// Without cropping, the callback fires at once and no second activity is started.
			if (!iscrop)
			{
				saveScaled(source);
				mPhotoCropCallBack.onPhotoCropped(mOutPutUri);
				return;
			}
			// Not every device has this action. A missing activity lands in the catch and reports
			// onFailed.
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(source, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", cropX);
			intent.putExtra("aspectY", cropY);
			intent.putExtra("outputX", mDefaultSizeX);
			intent.putExtra("outputY", mDefaultSizeY);
			intent.putExtra("scale", true);
			intent.putExtra("scaleUpIfNeeded", true);
			// No bitmap comes back in the result; the crop is written to mOutPutUri.
			intent.putExtra("return-data", false);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutUri);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// A stale file from an earlier crop must not pass as this crop's result.
			new File(mOutPutUri.getPath()).delete();
			mActivity.startActivityForResult(intent, REQUEST_TYPE_CROP);
		}
		catch (Exception e)
		{
			mPhotoCropCallBack.onFailed("cannot crop image");
		}
	}

	/**
	 * Decodes the source scaled down to about the target size (never below it) and writes it as
	 * JPEG to the output file.
	 */
	private void saveScaled(Uri source) throws IOException
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size. The stream is spent by then, so the real decode
		// opens a new one.
		options.inJustDecodeBounds = true;
		InputStream input = mActivity.getContentResolver().openInputStream(source);
		BitmapFactory.decodeStream(input, null, options);
		input.close();
		// Non-positive bounds mean the bounds pass could not read an image.
		if (options.outWidth <= 0 || options.outHeight <= 0)
		{
			throw new IOException("not an image");
		}
		// The sample size doubles while the halved image still meets both targets. A 4000x3000
		// source with a 150x150 target stops at 16 and decodes to 250x187.
		int sample = 1;
		while (options.outWidth / (sample * 2) >= mDefaultSizeX && options.outHeight / (sample * 2) >= mDefaultSizeY)
		{
			sample *= 2;
		}
		BitmapFactory.Options decode = new BitmapFactory.Options();
		decode.inSampleSize = sample;
		input = mActivity.getContentResolver().openInputStream(source);
		Bitmap bitmap = BitmapFactory.decodeStream(input, null, decode);
		input.close();
		if (bitmap == null)
		{
			throw new IOException("not an image");
		}
		OutputStream out = new FileOutputStream(new File(mOutPutUri.getPath()));
		try
		{
			// JPEG quality 90 of 100. The bitmap is recycled in finally, after the stream is
			// closed.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		finally
		{
			out.close();
			bitmap.recycle();
		}
	}

	/**
	 * Must be fed from the host activity's onActivityResult. Request codes other than the three
	 * above are ignored.
	 */
	public void handlerOnActivtyResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled or failed result is ignored; no callback fires.
		if (resultCode != Activity.RESULT_OK)
		{
			return;
		}
		switch (requestCode)
		{
			case REQUEST_TYPE_GALLERY: // 从相册获取照片
				// A gallery result without a Uri reports onFailed rather than being dropped
				// silently.
				if (data == null || data.getData() == null)
				{
					mPhotoCropCallBack.onFailed("cannot crop image");
					return;
				}
				doCropPhoto(data.getData());
				break;
			case REQUEST_TYPE_CAMERA: // 从相机获取照片
				doCropPhoto(mCameraUri);
				break;
			case REQUEST_TYPE_CROP: // 剪切完成
				// File.length() is 0 when the file is missing or empty. Together with the delete
				// before the crop started, this means only a fresh crop counts.
				if (new File(mOutPutUri.getPath()).length() > 0)
				{
					mPhotoCropCallBack.onPhotoCropped(mOutPutUri);
				}
				else
				{
					mPhotoCropCallBack.onFailed("cannot crop image");
				}
				break;
			default:
				break;
		}
	}
}
