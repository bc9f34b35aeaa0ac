/*
 * Reports a cropped photo's Uri, or a failure message, to the caller.
 */
package com.calneto.mobile.photocrop;

import android.net.Uri;

public interface PhotoCropCallBack
{
	void onPhotoCropped(Uri uri);

	void onFailed(String message);
}
