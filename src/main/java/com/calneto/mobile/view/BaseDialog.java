/*
 * Builds a modal two-button dialog from a fixed layout, with a title, a message, an optional extra
 * content area and two buttons. The constructor inflates the layout and looks up every view once,
 * so each setter only changes those views and returns the same instance for chaining. Each button
 * dismisses the dialog first and then calls its listener, if one was set. The dialog starts
 * non-cancellable until setCancel(true) is called.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.ScreenUtils;
import com.calneto.mobile.utils.StringUtil;

public class BaseDialog extends Dialog {
	private PopLinearLayout containLin;
	private TextView title, message;
	private TextView leftbtn, rightbtn;
	private View buttonLine,middleLin;
	/**
	 * Always holds this dialog; setters return it so calls can chain, and listeners receive it as
	 * their DialogInterface.
	 */
	private BaseDialog loaddialog;
	private DialogInterface.OnClickListener leftonclick;
	private DialogInterface.OnClickListener rightonclick;
	private Context context;


	public BaseDialog(Context context) {
		super(context, R.style.CustomDialog);
		this.context=context;
		loaddialog = this;
		View me = View.inflate(context, R.layout.basedialog, null);
		setContentView(me);
		// Back-press and outside-touch cancelling start off, and setCancel switches both together.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		// Must run after setContentView, since it finds the child views in the inflated tree.
		initview(me);
	}

	private void initview(View me) {
		title = (TextView) me.findViewById(R.id.titletext);
		message = (TextView) me.findViewById(R.id.message);
		// The left button is the view with id submit, and the right button is the view with id
		// cancel.
		leftbtn = (TextView) me.findViewById(R.id.submit);
		rightbtn = (TextView) me.findViewById(R.id.cancel);
		middleLin = me.findViewById(R.id.middleLin);
		containLin = (PopLinearLayout) me.findViewById(R.id.containLin);
		buttonLine = me.findViewById(R.id.buttonLine);
		leftbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is already closed when the listener runs; with no listener set, a
				// click just closes it.
				dismiss();
				// Both buttons pass 0 as the which argument, so a listener shared by both buttons
				// can't tell them apart by it.
				if (leftonclick != null)
					leftonclick.onClick(loaddialog, 0);
			}
		});
		rightbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (rightonclick != null)
					rightonclick.onClick(loaddialog, 0);
			}
		});
		// The message height is fixed to three sevenths of the screen height, whatever the text
		// length; a 1920 px screen gives 1920*3/7 = 822 px after integer division.
		ViewGroup.LayoutParams params=message.getLayoutParams();
		params.height=ScreenUtils.getScreenHeight(context)*3/7;
		message.setLayoutParams(params);
		message.invalidate();
	}

	public BaseDialog addOtherView(View view) {
		// Clears any view added before, so the container holds only the latest one.
		containLin.removeAllViews();
		containLin.addView(view);
		containLin.setVisibility(View.VISIBLE);
		return loaddialog;
	}

	public BaseDialog setLeftonclick(
		DialogInterface.OnClickListener leftonclick) {
		this.leftonclick = leftonclick;
		return loaddialog;
	}

	public BaseDialog setRightonclick(
		DialogInterface.OnClickListener rightonclick) {
		this.rightonclick = rightonclick;
		return loaddialog;
	}

	public BaseDialog setLeftGone() {
		leftbtn.setVisibility(View.GONE);
		// Hiding the left button also hides middleLin, and setLeftView shows both again.
		middleLin.setVisibility(View.GONE);
		return loaddialog;
	}

	public BaseDialog setLeftView() {
		leftbtn.setVisibility(View.VISIBLE);
		middleLin.setVisibility(View.VISIBLE);
		return loaddialog;
	}

	public BaseDialog setRightGone() {
		rightbtn.setVisibility(View.GONE);
		return loaddialog;
	}

	public BaseDialog setButtomLineGone() {
		buttonLine.setVisibility(View.GONE);
		return loaddialog;
	}

	public BaseDialog settitle(String msg) {
		title.setText(msg);
		// An empty title hides the title view, and no setter here makes it visible again.
		if(StringUtil.isEmpty(title.getText().toString())){
			title.setVisibility(View.GONE);
		}
		return loaddialog;
	}

	public BaseDialog setHtmlTitle(String msg) {
		// The HTML is parsed before the check, so markup with no visible text also hides the
		// title.
		title.setText(Html.fromHtml(msg));
		if(StringUtil.isEmpty(title.getText().toString())){
			title.setVisibility(View.GONE);
		}
		return loaddialog;
	}

	public BaseDialog setTitleSize(float size) {
		title.setTextSize(size);
		return loaddialog;
	}

	public BaseDialog setTitleColor(int color) {
		title.setTextColor(color);
		return loaddialog;
	}

	public BaseDialog setCancel(boolean cancel) {
		loaddialog.setCancelable(cancel);
		loaddialog.setCanceledOnTouchOutside(cancel);
		return loaddialog;
	}

	public BaseDialog setmessage(String msg) {
		// A null or empty message hides the message view, and any other text shows it.
		if (TextUtils.isEmpty(msg)) {
			message.setVisibility(View.GONE);
		} else {
			message.setVisibility(View.VISIBLE);
		}
		message.setText(msg);
		return loaddialog;
	}

	public BaseDialog setHtmlMessage(String msg) {
		if (TextUtils.isEmpty(msg)) {
			message.setVisibility(View.GONE);
		} else {
			message.setVisibility(View.VISIBLE);
		}
		message.setText(Html.fromHtml(msg));
		return loaddialog;
	}

	public BaseDialog setMessageGravity(int gravity) {
		message.setGravity(gravity);
		return loaddialog;
	}

	/**
	 * Unlike the String overload, this never changes visibility; a String argument resolves to the
	 * String version.
	 */
	public BaseDialog setmessage(CharSequence msg) {
		message.setText(msg);
		return loaddialog;
	}

	public BaseDialog setMessageSize(float size) {
		message.setTextSize(size);
		return loaddialog;
	}

	/**
	 * Makes link spans in the message clickable, such as links from setHtmlMessage.
	 */
	public BaseDialog setMessageLink() {
		message.setMovementMethod(LinkMovementMethod.getInstance());
		return loaddialog;
	}

	public BaseDialog setmessageColor(int color) {
		message.setTextColor(color);
		return loaddialog;
	}

	public BaseDialog setleftbtntext(String msg) {
		leftbtn.setText(msg);
		return loaddialog;
	}

	public BaseDialog setleftbtntextColor(int color) {
		leftbtn.setTextColor(color);
		return loaddialog;
	}

	public BaseDialog setrightbtntext(String msg) {
		rightbtn.setText(msg);
		return loaddialog;
	}

	public BaseDialog setrightbtntextColor(int color) {
		rightbtn.setTextColor(color);
		return loaddialog;
	}
}
