/*
 * A dialog anchored to the bottom of the screen for writing a comment, with a draft cache per
 * member, a live character counter and a sensitive-word check that blocks submission. The
 * constructor inflates and wires the views and restores any draft stored under the tag. The word
 * filter is only created 100 ms later on a posted Runnable, so edits made before then skip the
 * check. Submit passes the text to CommendOnclickListner, clears the draft and dismisses; dismiss
 * writes the current text back to the cache and hides the keyboard.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;

import java.util.Set;

public class ReleaseCommendDialog extends Dialog {

	ViewHolder viewHolder;
	private CommendOnclickListner commendOnclickListner;
	private String tag;
	Context mContext;
	SensitiveWordFilter mFilter;
	Set<String> set;
	/**
	 * Set whenever the last check found sensitive words; while it is true, tapping submit does
	 * nothing.
	 */
	private boolean hasWarmWord = false;
	private OnCancelClickListener mOnCancelClickListener;

	/**
	 * Used as the denominator of the counter. Only setMaxLength also installs it as a real input
	 * length filter.
	 */
	private int mMaxLength = 300;

	public ReleaseCommendDialog(final Context context, String tag) {
		super(context, R.style.CustomDialog);
		this.tag= tag;
		mContext = context;
		initView(context);
		// Builds the filter after 100 ms and checks the restored draft once. Until then
		// afterTextChanged only updates the counter, because mFilter is still null.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mFilter = new SensitiveWordFilter(context);
				Set<String> found = mFilter.getSensitiveWord(viewHolder.edittext.getText().toString(), 2);
				if(null!=found && found.size()>0){
					hasWarmWord = true;
					viewHolder.warmWordLin.setVisibility(View.VISIBLE);
					viewHolder.warmWord.setText("包含敏感词"+StringUtil.join(found, "、"));
				}
			}
		}, 100);
	}

	private void initView(final Context context) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.releasecommend, null);
		viewHolder = new ViewHolder(rootView);
		// Drafts are only read when a key is present. Each member id gets its own preferences
		// file, and drafts inside it are keyed by tag, so dialogs with different tags keep
		// separate drafts.
		if(!TextUtils.isEmpty(BaseApplication.getKey())){
			String s = SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "ReleaseCommendDialogCache_"+BaseApplication.getMember_id()).getValue(tag, "");
			viewHolder.edittext.setText(s);
		}
		if(!TextUtils.isEmpty(getEditText().toString())){
			try {
				// Puts the cursor after the restored text and shows its length; for example, a
				// 12-character draft shows 12/300.
				viewHolder.edittext.setSelection(getEditText().length());
				viewHolder.inputIndex.setText(getEditText().length()+"/"+mMaxLength);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		viewHolder.edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				// An empty field resets the counter and skips the filter, so hasWarmWord and the
				// warning row keep their last state.
				if(TextUtils.isEmpty(s)){
					viewHolder.inputIndex.setText("0/"+mMaxLength);
					return;
				}
				viewHolder.inputIndex.setText(s.length()+"/"+mMaxLength);
				if(null == mFilter) {
					return;
				}
				// Rechecks the whole text on every edit. The warning row shows the found words
				// joined with "、" and is hidden when none remain.
				Set<String> set = mFilter.getSensitiveWord(s.toString() , 2);
				if(null!=set && set.size()>0){
					hasWarmWord = true;
					viewHolder.warmWordLin.setVisibility(View.VISIBLE);
					viewHolder.warmWord.setText("包含敏感词"+StringUtil.join(set, "、"));
				} else {
					hasWarmWord = false;
					viewHolder.warmWordLin.setVisibility(View.GONE);
				}
			}
		});

		viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Empty input shows a toast, and a pending sensitive-word warning makes the tap a
				// silent no-op. Both checks run before the listener or the cache are touched.
				if(TextUtils.isEmpty(viewHolder.edittext.getText())){
					Toast.makeText(context,"请先输入内容",Toast.LENGTH_SHORT).show();
					return;
				}

				if(hasWarmWord) return;
				if(commendOnclickListner !=null ){
					commendOnclickListner.submitCommend(viewHolder.edittext.getText().toString());
				}
				// Clears the stored draft and then empties the field, so the draft write inside
				// dismiss also stores an empty string.
				if(!TextUtils.isEmpty(BaseApplication.getKey())){
					SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "ReleaseCommendDialogCache_"+BaseApplication.getMember_id()).putValue(tag, "");
				}
				viewHolder.edittext.setText("");
				dismiss();
			}
		});

		viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if(mOnCancelClickListener != null) {
					mOnCancelClickListener.onClick();
				}
				dismiss();
			}
		});
		setContentView(rootView);
	}



	public static interface CommendOnclickListner{
		void submitCommend(String content);
	}

	/**
	 * Runs after submit, after cancel and on any other dismissal, so text typed but not submitted
	 * becomes the draft for the next dialog with the same tag.
	 */
	@Override
	public void dismiss() {
		if(!TextUtils.isEmpty(BaseApplication.getKey())){
			SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "ReleaseCommendDialogCache_"+BaseApplication.getMember_id()).putValue(tag,viewHolder.edittext.getText().toString());
		}
		hideKeyBoard();
		super.dismiss();
	}

	/**
	 * The keyboard request is posted 100 ms after super.show instead of being made directly.
	 */
	@Override
	public void show() {
		getWindow().setGravity(Gravity.BOTTOM);
		super.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showKeyboard();
			}
		}, 100);
	}

	private void showKeyboard() {
		if (viewHolder.edittext != null) {
			viewHolder.edittext.setFocusable(true);
			viewHolder.edittext.setFocusableInTouchMode(true);
			viewHolder.edittext.requestFocus();
			InputMethodManager imm = (InputMethodManager) viewHolder.edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(viewHolder.edittext, 0);
		}
	}

	private void hideKeyBoard() {
		if (viewHolder.edittext != null) {
			InputMethodManager imm = (InputMethodManager) viewHolder.edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(viewHolder.edittext.getWindowToken(), 0);
		}
	}

	/**
	 * A null or empty hint is ignored, which leaves the hint from the layout in place.
	 */
	public void setHitText(String tips){
		if (TextUtils.isEmpty(tips)) return;
		viewHolder.edittext.setHint(tips);
	}

	class ViewHolder {
		@Bind(R.id.edittext)
		EditText edittext;
		@Bind(R.id.comment_dialog_title)
		TextView mDialogTitle;
		@Bind(R.id.inputIndex)
		TextView inputIndex;
		@Bind(R.id.submitTv)
		Button submitTv;
		@Bind(R.id.warmWordLin)
		LinearLayout warmWordLin;
		@Bind(R.id.warmWord)
		TextView warmWord;
		@Bind(R.id.cancelBtn)
		Button cancelBtn;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public EditText getEditText(){
		return viewHolder.edittext;
	}

	public void setDialogTitle(String title) {
		if (viewHolder != null && viewHolder.mDialogTitle != null) {
			if (!TextUtils.isEmpty(title)) {
				viewHolder.mDialogTitle.setText(title);
			}
		}
	}
	public void setDialogButtonText(String text) {
		viewHolder.submitTv.setText(text);
	}

	public void setCommendOnclickListner(CommendOnclickListner commendOnclickListner) {
		this.commendOnclickListner = commendOnclickListner;
	}

	public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
		this.mOnCancelClickListener = onCancelClickListener;
	}

	public interface OnCancelClickListener{
		void onClick();
	}
	/**
	 * Works like show, but also applies the releaseCommendDialog window animation and makes the
	 * dialog cancelable. Gravity is set again inside show.
	 */
	public void showDialog() {
		Window window = getWindow();
		if (window != null) {
			//设置窗口显示在底部
			window.setGravity(Gravity.BOTTOM);
			//设置动画
			window.setWindowAnimations(R.style.releaseCommendDialog);
		}
		//设置可以取消
		setCancelable(true);
		//显示
		show();
	}

	/**
	 * 设置输入的最大字数
	 * @param maxLength
	 */
	public void setMaxLength(int maxLength){
		// Replaces the field's input filters with a single length filter and redraws the counter;
		// for example, with 5 characters typed, setMaxLength(20) shows 5/20.
		mMaxLength = maxLength;
		InputFilter[] filters = {new InputFilter.LengthFilter(mMaxLength)};
		viewHolder.edittext.setFilters(filters);
		viewHolder.inputIndex.setText(getEditText().length()+"/"+mMaxLength);
	}
}
