/*
 * Base activity that the app's screens extend. It sets up a translucent status bar, dialogs, a
 * per-activity LiteHttp client and helpers that switch between content, error and empty views. Two
 * receivers do the event handling. One lives from onCreate to onDestroy and reacts to
 * answer-overlay and stock-alert broadcasts. The other lives from onResume to onPause and reacts
 * to network, token-timeout, Home-key and screen-off events. A floating answer overlay is added to
 * the WindowManager. The static BaseApplication.isShowAnswerToast flag, together with this
 * activity's content and isBackground fields, hides the overlay when the app leaves the foreground
 * and redraws it on the next resume.
 */
package com.calneto.mobile.activity.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.OverloadPolicy;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.ForgetPasswordActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MyAnswerQuestionActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.application.OverallNetworkDialogConctroller;
import com.calneto.mobile.libs.SystemBarTintManager;
import com.calneto.mobile.model.AnswerToastContent;
import com.calneto.mobile.utils.DeviceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.AnswerToast;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Common activity
 */
public class BaseActivity extends Activity
{
	/**
	 * Created in onCreate. showLoadingDialog and dismissLoadingDialog touch it only while the
	 * activity is not finishing.
	 */
	protected Dialog loadingDialog;
	private BaseDialog baseDialog;
	/**
	 * Reused for every STOCK_WARM broadcast; stockWarm rebuilds its text and buttons each time and
	 * recreates it if it is null.
	 */
	private BaseDialog stockDialog;

	protected SystemBarTintManager mTintManager;

	/**
	 * This field and the error and empty views are looked up again on every onResume and are null
	 * when the current layout lacks those ids, so every helper below checks for null first.
	 */
	private TextView mErrorText;
	private TextView mEmptyView;

	private View mErrorView;

	/**
	 * Package-private, but also exposed through getErrorRetryBtn so subclasses can change its look
	 * or handler.
	 */
	Button errorRetryBtn;
	/**
	 * Request code that login() passes to startActivityForResult; subclasses compare against it in
	 * onActivityResult to learn the login outcome.
	 */
	protected final int LOGIN = 999;
	protected final int SEARCH = 998;

	/**
	 * Registered in onCreate and unregistered in onDestroy, so it keeps receiving overlay and
	 * stock broadcasts while the activity is paused or stopped.
	 */
	private AnaswerRecevier anaswerRecevier;

	/**
	 * Registered on the Application, so it is told about every activity's lifecycle; onDestroy
	 * must unregister it or the Application keeps calling into this destroyed activity.
	 */
	private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

	/**
	 * Obtained from AnswerToast.getInstance in onCreate; it is the view that showAnswerToast adds
	 * to and hideAnswerToast removes from the window manager.
	 */
	private AnswerToast answerToast;
	protected LiteHttp liteHttp;

	/**
	 * the params of the answerToast
	 */
	private WindowManager.LayoutParams layoutParams;
	/**
	 * Application-context window manager, set lazily by showAnswerToast or hideAnswerToast;
	 * onDestroy uses it inside a try, so a null here is caught there.
	 */
	private WindowManager mWindowManager;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// FLAG_TRANSLUCENT_STATUS exists only from API 19, which is why setTranslucentStatus is
		// called only on KITKAT or later.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
		{
			setTranslucentStatus(true);
		}

		baseDialog = new BaseDialog(BaseActivity.this);
		stockDialog = new BaseDialog(BaseActivity.this);

		mTintManager = new SystemBarTintManager(BaseActivity.this);

		loadingDialog = LoadingDialog.createLoadingDialog(this, "别着急，云数据加载中");

		// Set to true by every activity that is created; it is never reset in this class.
		BaseApplication.insideDialogReady = true;

		answerToast = AnswerToast.getInstance(this);

		// Each activity builds its own client. The thread count is the core count plus one, e.g. 4
		// cores give 5 threads. The newest request runs first, a request arriving when the queue
		// is full is discarded, and failed requests are never retried.
		liteHttp = LiteHttp.build(this).setDefaultHttpMethod(HttpMethods.Post)
				// 设置默认请求方式
				.setDebugged(false)
				// 关闭DLog调试打印
				.setDefaultCacheMode(CacheMode.NetOnly)
				// 设置全局默认缓存方式
				.setUserAgent(BaseApplication.USER_AGENT) // 设置HTTP User-Agent
				.setDefaultCacheExpireMillis(86400000L) // 设置缓存超时24小时
				.setDefaultCacheDir(BaseApplication.CACHE_PATH2) // 设置缓存路径
				.setConcurrentSize(DeviceUtil.getDeviceCoreCount() + 1) // 设置最大并发线程数
				.setDetectNetwork(true) // 开启网络检测
				.setSchedulePolicy(SchedulePolicy.LastInFirstRun) // 设置调度策略
				.setOverloadPolicy(OverloadPolicy.DiscardCurrentTask) // 设置过载策略
				.setDoStatistics(true) // 开启统计
				.setConnectTimeout(10 * 1000) // 设置连接超时时间
				.setSocketTimeout(10 * 1000) // 设置Socket超时时间
				.setDefaultMaxRetryTimes(0) // 设置通用重试次数
				.create();

		// Every created BaseActivity has one of these, so a broadcast such as STOCK_WARM_DISMISS
		// reaches all of them, not only the visible one.
		anaswerRecevier = new AnaswerRecevier();

		IntentFilter intentFilter = new IntentFilter();

		intentFilter.addAction("com.calneto.mobile.answer_toast");
		intentFilter.addAction("com.calneto.mobile.answer_toast_hide");
		intentFilter.addAction("NORMAL_PUSH_MESSAGE");
		intentFilter.addAction("STOCK_WARM");
		intentFilter.addAction("STOCK_WARM_DISMISS");
		registerReceiver(anaswerRecevier, intentFilter);

		// Must come after answerToast and the receiver exist, since the callbacks may call
		// showAnswerToast as soon as any activity resumes.
		initLiveCycle();

	}

	/**
	 * Called from onResume and paired with the unregister in onPause, so these events only reach
	 * the activity currently in the foreground.
	 */
	private void registerBroad()
	{
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.calneto_network_connect");
		filter.addAction("android.intent.action.calneto_network_disconnect");
		filter.addAction("android.intent.action.key_timeout");
		filter.addAction("android.intent.action.request_overtime");

		//点击Home键广播处理
		filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		//锁屏广播
		filter.addAction(Intent.ACTION_SCREEN_OFF);

		registerReceiver(connectionReceiver, filter);
	}

	@Override
	protected void onResume()
	{
		// initViews runs on every resume rather than once, so it sees the layout set by a
		// subclass's setContentView, which happens after super.onCreate.
		super.onResume();

		/**
		 * initialize the viewer for error or empty
		 *
		 */
		initViews();
		registerBroad();
		MobclickAgent.onResume(this);

		isPause = false;

		normalPush();

		// Redraws the overlay from the saved content. It has no effect when the shared flag says
		// the overlay is already shown, or when content is null or has no answer, question or
		// agency.
		showAnswerToast(content);

	}

	/**
	 * Sets or clears only the translucent bit, with OR or AND-NOT, and keeps all other window
	 * flags. Callers must check for API 19 themselves, as onCreate does.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void setTranslucentStatus(boolean on)
	{
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on)
		{
			winParams.flags |= bits;
		}
		else
		{
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	@Override
	public void startActivity(Intent intent)
	{
		super.startActivity(intent);
	}

	/**
	 * Jump to search box
	 */
	public void goToSearch()
	{
		Intent intent = new Intent(this, AggregateSearchActivity.class);
		intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
		intent.putExtra("PARAM_STOCK_TYPE", 1);
		startActivity(intent);
	}

	public void goToSearch(boolean choose)
	{
		Intent intent = new Intent(this, AggregateSearchActivity.class);
		intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
		intent.putExtra("PARAM_STOCK_TYPE", 1);
		startActivity(intent);
	}

	/**
	 * Verify whether the login screen jumps, jump to return to false, does not jump to return to true
	 * 
	 * @return
	 */
	public boolean login()
	{
		// Both a null key and an empty key count as logged out. In that case LoginActivity is
		// started for result with LOGIN (999) and the method returns false, so the caller should
		// wait for onActivityResult instead of going on.
		if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null)
		{
			startActivityForResult(new Intent(this, LoginActivity.class), LOGIN);
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Verify whether the login screen jumps, jump to return to false, does not jump to return to true
	 * 
	 * @param requestCode
	 * @return
	 */
	public boolean login(int requestCode)
	{
		// Same check, but with the caller's request code, so several login-gated actions on one
		// screen can be told apart in onActivityResult.
		if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null)
		{
			startActivityForResult(new Intent(this, LoginActivity.class), requestCode);
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public void finish()
	{
		// Hides the soft keyboard while the decor view's window token is still valid, before the
		// activity starts finishing.
		closeKeyWord();
		super.finish();
	}

	/**
	 * show system toast for notice
	 */
	public void ShowToast(String message, int long_time)
	{
		// Toast.LENGTH_SHORT is 0 and LENGTH_LONG is 1, so 0 gives a short toast and any other
		// value is passed straight through as the duration.
		Toast.makeText(this, message, long_time == 0 ? Toast.LENGTH_SHORT : long_time).show();
	}

	/**
	 * Shut down the keyboard
	 */
	public void closeKeyWord()
	{
		// peekDecorView returns null when the decor has not been created yet; then there is no
		// window token and nothing to hide.
		View v = getWindow().peekDecorView();
		if (null != v)
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * Tune out the keyboard
	 */
	public void showKeyWord()
	{
		// toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
		// open hides it. Any exception is printed and ignored.
		try
		{
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(
					InputMethodManager.SHOW_FORCED, 0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * init for mErrorView and mEmptyView
	 */
	private void initViews()
	{
		mErrorView = findViewById(R.id.error_layout);

		if (mErrorView != null)
		{
			// A layout that has error_layout must also contain error_retry, because the listener
			// is set without a null check.
			errorRetryBtn = (Button) mErrorView.findViewById(R.id.error_retry);
			mErrorText = (TextView) mErrorView.findViewById(R.id.error_text);
			errorRetryBtn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Routes the retry click to the onRetry hook, so a subclass only overrides
					// onRetry and never rewires the button.
					onRetry();
				}
			});
		}

		mEmptyView = (TextView) findViewById(R.id.empty_text);
	}

	/**
	 * reload button, can override this method if you want.
	 */
	protected void onRetry()
	{

	}

	public View getErrorRetryBtn()
	{
		return errorRetryBtn;
	}

	/**
	 * get mErrorView
	 * 
	 * @return
	 */
	protected View getErrorLayout()
	{
		return mErrorView;
	}

	protected void setErrorText(String message)
	{
		// A null or empty message leaves the previous error text in place.
		if (mErrorText != null && !StringUtil.isEmpty(message))
			mErrorText.setText(message);
	}

	/**
	 * get mEmptyView
	 * 
	 * @return
	 */
	protected View getEmpty()
	{
		return mEmptyView;
	}

	protected void setEmptyText(String message)
	{
		// A null or empty message leaves the previous empty-view text in place.
		if (mEmptyView != null && !StringUtil.isEmpty(message))
			mEmptyView.setText(message);
	}

	/**
	 * Hides the error view, the empty view and the given content view. A loading indicator, if
	 * any, has to be shown by the caller.
	 */
	protected void showLoading(View view)
	{
		View errorView = getErrorLayout();
		if (errorView != null)
		{
			errorView.setVisibility(View.GONE);
		}
		View emptyView = getEmpty();
		if (emptyView != null)
		{
			emptyView.setVisibility(View.GONE);
		}
		if (view != null)
		{
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Together with showLoading, showError and showEmpty this acts as a state switch: at most one
	 * of the content, error and empty views is visible at a time.
	 */
	protected void showContent(View view)
	{
		View errorView = getErrorLayout();
		if (errorView != null)
		{
			errorView.setVisibility(View.GONE);
		}
		View emptyView = getEmpty();
		if (emptyView != null)
		{
			emptyView.setVisibility(View.GONE);
		}
		if (view != null)
		{
			view.setVisibility(View.VISIBLE);
		}
	}

	protected void showError(View view, String error_message)
	{

		View errorView = getErrorLayout();
		if (errorView != null)
		{
			errorView.setVisibility(View.VISIBLE);
		}
		View emptyView = getEmpty();
		if (emptyView != null)
		{
			emptyView.setVisibility(View.GONE);
		}
		if (view != null)
		{
			view.setVisibility(View.GONE);
		}
		// Runs after the views are switched, so the error view becomes visible even when the
		// message is empty and the old text is kept.
		setErrorText(error_message);
	}

	protected void showEmpty(View view, String empty_message)
	{
		View errorView = getErrorLayout();
		if (errorView != null)
		{
			errorView.setVisibility(View.GONE);
		}

		View emptyView = getEmpty();
		if (emptyView != null)

		{
			emptyView.setVisibility(View.VISIBLE);
		}
		if (view != null)
		{
			view.setVisibility(View.GONE);
		}
		// As in showError, the empty view becomes visible even when no new text is given.
		setEmptyText(empty_message);
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		isPause = true;
		// Matches registerBroad in onResume; an unregister without a prior register would throw
		// IllegalArgumentException.
		unregisterReceiver(connectionReceiver);
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onDestroy()
	{
		try
		{
			// Removal is tried only when the shared flag is false. A missing window manager or a
			// view that is not attached throws, and that exception is caught here.
			if (!BaseApplication.isShowAnswerToast)
				mWindowManager.removeViewImmediate(answerToast);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if (anaswerRecevier != null)
		{
			unregisterReceiver(anaswerRecevier);
		}

		if (lifecycleCallbacks != null)
		{
			// Stops the Application from keeping a reference to this activity through the
			// callbacks.
			getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
		}

		super.onDestroy();
	}

	class AnaswerRecevier extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Only these five actions are handled. The answer_toast_hide check below is a separate
			// if, which still works because each intent has exactly one action.
			if ("com.calneto.mobile.answer_toast".equals(intent.getAction())
					|| "com.calneto.mobile.answer_toast_hide".equals(intent.getAction())
					|| "NORMAL_PUSH_MESSAGE".equals(intent.getAction())
					|| "STOCK_WARM".equals(intent.getAction())
					|| "STOCK_WARM_DISMISS".equals(intent.getAction()))
			{
				if ("STOCK_WARM".equals(intent.getAction()))
				{
					String content = intent.getStringExtra("msg_content");
					String object_id = intent.getStringExtra("object_id");
					// notifyId defaults to 0 when the extra is missing; it is later used to clear
					// the matching push notification.
					int notifyId = intent.getIntExtra("notifyId", 0);
					stockWarm(content, object_id, notifyId);
				}
				else if ("STOCK_WARM_DISMISS".equals(intent.getAction()))
				{
					stockDialogDismiss();
				}
				else if ("NORMAL_PUSH_MESSAGE".equals(intent.getAction()))
				{
					normalPush();
				}
				else if ("com.calneto.mobile.answer_toast".equals(intent.getAction()))
				{
					// Both booleans default to false, so an intent without "show" hides the
					// overlay.
					boolean show = intent.getBooleanExtra("show", false);

					boolean isBackground = intent.getBooleanExtra("isbackground", false);

					// Kept in a field so onResume, onStop and the lifecycle callback can redraw
					// the same content later. When show is true, the content extra must be
					// present, since its getters are called without a null check.
					content = (AnswerToastContent) intent.getSerializableExtra("content");

					if (show)
					{ // 显示答案

						if (!isBackground)
						{
							// The context passed to this receiver is this activity, because
							// registerReceiver was called on it; so the branch depends on which
							// screen this instance is.
							if (context instanceof MyAnswerQuestionActivity)
							{ // 我的回答列表页

								// Example: content with both a question and an answer. The overlay
								// is hidden first, which clears the shared flag, so the answer
								// branch below calls showAnswerToast and redraws it.
								if (!TextUtils.isEmpty(content.getQuestion()))
								{

									hideAnswerToast();
								}

								if (!TextUtils.isEmpty(content.getAnswer()))
								{

									if (BaseApplication.isShowAnswerToast)
									{
										answerToast.setContent(content);

									}
									else
									{
										showAnswerToast(content);
									}

								}
								else
								{

									// With no answer, both the view and the field are cleared, so
									// a later resume has nothing to redraw.
									answerToast.setContent(null);
									content = null;

								}

							}
							else if (context instanceof MyQuestionActivity)
							{ // 我的提的问

								if (!TextUtils.isEmpty(content.getQuestion()))
								{

									if (BaseApplication.isShowAnswerToast)
									{
										answerToast.setContent(content);

									}
									else
									{
										showAnswerToast(content);
									}
								}
								else if (!TextUtils.isEmpty(content.getAnswer()))
								{
									// A content that has only an answer is cleared and hidden on
									// this screen.
									answerToast.setContent(null);
									content = null;
									hideAnswerToast();
								}

							}
							else
							{

								// On any other screen, an overlay that is already shown just has
								// its content swapped; otherwise it is added to the window.
								if (BaseApplication.isShowAnswerToast)
								{
									answerToast.setContent(content);

								}
								else
								{
									showAnswerToast(content);
								}

							}

						}
						else
						{

							// Nothing is drawn while the app is in the background. Setting both
							// flags marks the overlay as pending, and onActivityResumed redraws it
							// from content.
							BaseApplication.isShowAnswerToast = true;
							BaseActivity.this.isBackground = true;
						}
					}
					else
					{
						hideAnswerToast();

					}
				}

				if ("com.calneto.mobile.answer_toast_hide".equals(intent.getAction()))
				{
					// Clears the saved content too, so neither onResume nor the lifecycle callback
					// can bring the overlay back.
					content = null;
					if (answerToast != null)
					{
						answerToast.setContent(null);
					}

					hideAnswerToast();

				}

			}

		}

	}

	BroadcastReceiver connectionReceiver = new BroadcastReceiver()
	{
		String SYSTEM_REASON = "reason";
		String SYSTEM_HOME_KEY = "homekey";
		String SYSTEM_HOME_KEY_LONG = "recentapps";

		@Override
		public void onReceive(Context context, Intent intent)
		{

			if (intent.getAction().equals("android.intent.action.calneto_network_connect"))
			{

				onNetWorkReConnected();

			}
			else if (intent.getAction().equals("android.intent.action.calneto_network_disconnect"))
			{
				onNetWorkDisConnected();

			}
			else if (intent.getAction().equals("android.intent.action.key_timeout"))
			{

				// Shows the re-login dialog, then clears and removes the overlay so no stale
				// answer stays on screen after logout.
				exitDialog(); // 显示token过期对话框

				answerToast.setContent(null);
				content = null;
				hideAnswerToast();

			}
			else if (intent.getAction().equals("android.intent.action.request_overtime"))
			{

				ShowToast("您的网络出错啦~", Toast.LENGTH_SHORT);

			}
			else if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
			{

				// The system sends "homekey" when Home is pressed and "recentapps" for the
				// recent-apps list; only "homekey" moves the overlay into the pending background
				// state.
				String reason = intent.getStringExtra(SYSTEM_REASON);
				if (TextUtils.equals(reason, SYSTEM_HOME_KEY))
				{
					// 表示按了home键,程序到了后台
					hideAnswerToast();

					BaseApplication.isShowAnswerToast = true;
					isBackground = true;

				}
				else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG))
				{
					// 表示长按home键,显示最近使用的程序列表
				}

			}
			else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
			{

				// A screen-off is handled like Home: the overlay is removed and marked pending, to
				// be redrawn on the next activity resume.
				hideAnswerToast();

				isBackground = true;
				BaseApplication.isShowAnswerToast = true;

			}

		}

	};

	private void stockWarm(String content, final String object_id, final int notifyId)
	{

		if (stockDialog == null)
			stockDialog = new BaseDialog(this);

		// The title is empty and the message is the push text. Both buttons broadcast
		// STOCK_WARM_DISMISS, which closes the stock dialog in every BaseActivity that has not
		// been destroyed, and both clear the push notification by its id.
		stockDialog.settitle("").setmessage(content).setleftbtntext("关闭").setrightbtntext("查看")
				.setleftbtntextColor(getResources().getColor(R.color.gray_light_text))
				.setrightbtntextColor(getResources().getColor(R.color.home_ask_blue))
				.setLeftonclick(new android.content.DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						sendBroadcast(new Intent().setAction("STOCK_WARM_DISMISS"));

						try
						{
							JPushInterface.clearNotificationById(BaseActivity.this, notifyId);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

					}
				}).setRightonclick(new android.content.DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{

						sendBroadcast(new Intent().setAction("STOCK_WARM_DISMISS"));

						try
						{
							JPushInterface.clearNotificationById(BaseActivity.this, notifyId);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

						// The "code" extra carries the object_id from the STOCK_WARM intent.
						Intent intent = new Intent(BaseActivity.this, StockDetailActivity.class);
						intent.putExtra("code", object_id);
						startActivity(intent);

					}
				});

		// The dialog is shown only when it has a window; otherwise the alert is dropped.
		if (stockDialog.getWindow() != null)
		{
			stockDialog.show();
		}

	};

	private void stockDialogDismiss()
	{
		// stockDialog is created in onCreate, so it is not null here for broadcasts that arrive
		// after onCreate.
		if (stockDialog.getWindow() != null)
		{
			stockDialog.dismiss();
		}
	}

	private void exitDialog()
	{
		// Runs only while a key is present, that is, while the user counts as logged in. It logs
		// the user out before the dialog appears.
		if (!StringUtil.isEmpty(BaseApplication.getKey()))
		{
			BaseApplication.loginOut();

			BaseDialog default_dialog = new BaseDialog(BaseActivity.this);
			// The message includes the current time from TimeUtil.curTime(). The dialog cannot be
			// cancelled, so the user must pick one of the two buttons.
			default_dialog
					.setmessage("您的账号于" + TimeUtil.curTime() + "在另一台设备登录,如非本人操作,则密码已泄露,建议及时修改密码")
					.setrightbtntext("重新登录").setleftbtntext("修改密码").setLeftGone()
					.setRightonclick(new android.content.DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// NEW_TASK | CLEAR_TOP: an existing LoginActivity in the stack is
							// brought to the top and the activities above it are cleared.
							startActivity(new Intent(BaseActivity.this, LoginActivity.class).setFlags(
									Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}).setLeftonclick(new android.content.DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							startActivity(new Intent(BaseActivity.this, ForgetPasswordActivity.class)
									.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					});
			default_dialog.setCancelable(false);
			default_dialog.setCanceledOnTouchOutside(false);
			default_dialog.show();
		}
	}

	public void onNetWorkReConnected()
	{
		try
		{
			// The controller comes from getInstance with this activity and the application; any
			// failure, including a failed cast to BaseApplication, is printed and ignored.
			OverallNetworkDialogConctroller overallNetworkDialogConctroller = OverallNetworkDialogConctroller
					.getInstance(this, ((BaseApplication) this.getApplication()));

			overallNetworkDialogConctroller.hideNetworkDialog();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void onNetWorkDisConnected()
	{
		try
		{
			OverallNetworkDialogConctroller overallNetworkDialogConctroller = OverallNetworkDialogConctroller
					.getInstance(this, ((BaseApplication) this.getApplication()));

			overallNetworkDialogConctroller.showDialog();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public void showLoadingDialog()
	{

		// The isFinishing check keeps the dialog from being shown or dismissed on an activity
		// whose window is going away.
		if (loadingDialog != null && BaseActivity.this != null && !isFinishing())
		{
			loadingDialog.show();
		}

	}

	public void dismissLoadingDialog()
	{
		if (loadingDialog != null && BaseActivity.this != null && !isFinishing())
		{
			loadingDialog.dismiss();
		}
	}

	/**
	 * show the answertoast for voice question
	 */
	private void showAnswerToast(AnswerToastContent content)
	{

		// Draws the overlay only when the shared flag is false and content has a non-empty answer,
		// a non-empty question or a non-empty agency list. Example: the flag is false and only
		// agency has 2 entries, so the overlay is shown.
		if ((!BaseApplication.isShowAnswerToast) && content != null
				&& (!TextUtils.isEmpty(content.getAnswer()) || !TextUtils.isEmpty(content.getQuestion())
						|| (content.getAgency() != null && content.getAgency().size() != 0)))
		{
			mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			// These params come from BaseApplication and are changed in place; they are not copied
			// here.
			layoutParams = ((BaseApplication) getApplication()).getMywmParams3();

			// The window type depends on the SDK: 25 and up uses TYPE_SYSTEM_ALERT, 19 to 24 uses
			// TYPE_TOAST, and below 19 uses TYPE_SYSTEM_ALERT.
			if (Build.VERSION.SDK_INT >= 25)
			{
				layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			}
			else if (Build.VERSION.SDK_INT >= 19)
			{
				layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
			}
			else
			{
				layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			}

			layoutParams.format = 1;
			layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

			layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
			layoutParams.alpha = 1.0f;
			layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

			layoutParams.x = 0;
			// The overlay is anchored top-left, spans the full display width and sits at the y150
			// dimension below the top, with a height of y118.
			layoutParams.y = (int) getResources().getDimension(R.dimen.y150);

			layoutParams.width = mWindowManager.getDefaultDisplay().getWidth();
			layoutParams.height = (int) getResources().getDimension(R.dimen.y118);

			try
			{
				// Removes any earlier attachment first, because adding a view that is already
				// attached throws.
				mWindowManager.removeViewImmediate(answerToast);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			try
			{

				// The flag is set before addView and again in the catch, so after a failed add it
				// stays true and later show calls are skipped until hideAnswerToast clears it.
				BaseApplication.isShowAnswerToast = true;

				answerToast.setContent(content);

				mWindowManager.addView(answerToast, layoutParams);

			}
			catch (Exception e)
			{

				BaseApplication.isShowAnswerToast = true;

				e.printStackTrace();
			}

		}

	}

	/**
	 * hide the answertoast
	 */
	private void hideAnswerToast()
	{

		try
		{

			// May run before showAnswerToast has ever set the window manager, so it is fetched
			// here if needed.
			if (mWindowManager == null)
				mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			mWindowManager.removeViewImmediate(answerToast);

			BaseApplication.isShowAnswerToast = false;

		}
		catch (Exception e)
		{

			// The flag is cleared whether or not removal succeeds; a view that was never attached
			// throws, but the overlay still counts as hidden.
			BaseApplication.isShowAnswerToast = false;

			e.printStackTrace();
		}

	}

	/**
	 * init livecycle
	 */
	private void initLiveCycle()
	{
		// These callbacks fire for every activity in the app, so any activity that resumes lets
		// this instance redraw its pending overlay.
		lifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
		{

			@Override
			public void onActivityStopped(Activity arg0)
			{}

			@Override
			public void onActivityStarted(Activity arg0)
			{}

			@Override
			public void onActivitySaveInstanceState(Activity arg0, Bundle arg1)
			{

			}

			@Override
			public void onActivityResumed(Activity arg0)
			{

				// Example: Home was pressed, so isBackground and the flag are both true. On the
				// next resume both are cleared, and clearing the flag lets showAnswerToast's guard
				// pass with the saved content.
				if (isBackground)
				{
					if (BaseApplication.isShowAnswerToast)
					{

						isBackground = false;

						BaseApplication.isShowAnswerToast = false;
						showAnswerToast(content);
					}
				}

			}

			@Override
			public void onActivityPaused(Activity arg0)
			{}

			@Override
			public void onActivityDestroyed(Activity arg0)
			{}

			@Override
			public void onActivityCreated(Activity arg0, Bundle arg1)
			{}
		};
		getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);

	}

	@Override
	protected void onStop()
	{
		super.onStop();

		// 判断是否在后台
		boolean isAppOnForeground = isAppOnForeground();

		if (!isAppOnForeground)
		{

			// Saves what the overlay currently shows before hiding it, so it can be redrawn on
			// return.
			content = answerToast.getContent();

			hideAnswerToast();

			// hideAnswerToast has just set the flag to false; setting it to true afterwards,
			// together with isBackground, marks the overlay as pending rather than shown.
			isBackground = true;
			BaseApplication.isShowAnswerToast = true;
		}

	}

	/**
	 * 是否在前台
	 */
	public boolean isAppOnForeground()
	{
		// Returns a list of application processes that are running on the
		// device

		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
				Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();

		// A null process list is treated as not in the foreground.
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses == null)
			return false;

		// The app counts as in the foreground only when a process named after the package has
		// IMPORTANCE_FOREGROUND.
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
		{
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Last content of the answer overlay. It is written by the receiver and onStop, read by
	 * onResume and the lifecycle callback, and set to null when the overlay is dismissed for good.
	 */
	private AnswerToastContent content;

	/**
	 * True while the overlay is hidden because the app went to the background; it is cleared when
	 * onActivityResumed redraws the overlay.
	 */
	private boolean isBackground = false;

	private boolean isPause = false;

	private void normalPush()
	{

	}

	/**
	 * Callback type taken by getToken(boolean, TokenListener); onGetToken has no arguments.
	 */
	public interface TokenListener
	{
		public void onGetToken();
	}

	public void getToken(boolean sycn){

	}

	public void getToken(boolean sycn, TokenListener listener){}

}
