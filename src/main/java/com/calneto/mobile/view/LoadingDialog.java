/*
 * Builds a loading dialog that shows a message beside an animated image and cannot be cancelled
 * with the back key. The view comes from custom_progress_dialog and gets the message. The image
 * and loading_animation go to a LoadingAnimationDiaLog with the loading_dialog style. The method
 * returns without calling show, so the caller shows and dismisses the dialog itself.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.view.LoadingAnimationDiaLog;

public class LoadingDialog {
	public static Dialog createLoadingDialog(Context context, String msg) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.custom_progress_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
		ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
		TextView tipTextView =  (TextView)v.findViewById(R.id.tipTextView);
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, R.anim.loading_animation); 
		tipTextView.setText(msg);

		// The animation is only loaded here, not started; it is passed to the dialog together with
		// the image view.
		Dialog loadingDialog = new LoadingAnimationDiaLog(context,R.style.loading_dialog,spaceshipImage,hyperspaceJumpAnimation);// 创建自定义样式dialog

		loadingDialog.setCancelable(false);// 不可以用“返回键”取消
		// The dialog_view container found in the inflated tree becomes the content, matching the
		// dialog's size in both dimensions.
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
		return loadingDialog;

	}
}
