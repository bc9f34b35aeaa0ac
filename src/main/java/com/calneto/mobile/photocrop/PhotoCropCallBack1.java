/*
 * Used by SysPhotoCropper1 to report a saved photo's file path or a failure message.
 */
package com.calneto.mobile.photocrop;

public interface PhotoCropCallBack1
{
	void onPhotoCropped(String  idCardFilepath);

	void onFailed(String message);
}
