/*
 * Settings screen that shows the cache size, app version and toggles, and routes each row click to
 * another screen, asking for login first on several rows when no session key is held. onCreate
 * fills the views through the generated binder. onResume refreshes login-dependent state and
 * starts a background version query whose result is kept in the version field, which the
 * check-update click later reads. Cache clearing deletes two cache folders and the rule list
 * preferences on a background task, then recomputes the size text. Logout calls the server, and on
 * either result clears the local session, sends broadcasts and finishes with RESULT_OK.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.AsyncTask;
import com.litesuits.android.async.SimpleTask;
import com.litesuits.common.utils.TelephoneUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.application.Constans;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.finger.FingerprintUtil;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.User;
import com.calneto.mobile.model.Version;
import com.calneto.mobile.net.request.common.GetVersionRichParam;
import com.calneto.mobile.net.request.users.LogoutRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.math.BigDecimal;

import org.afinal.simplecache.ACache;

public class MySettingActivity extends BaseFragmentActivity
{

	@Bind(R.id.my_setting_topbar)
	CalneToTopBar mySettingTopbar;
	@Bind(R.id.cache_sizeTv)
	TextView cacheSizeTv;
	@Bind(R.id.progressbar)
	ProgressBar progressbar;
	@Bind(R.id.current_version)
	TextView currentVersion;
	@Bind(R.id.check_update)
	RelativeLayout checkUpdate;
	@Bind(R.id.loginOutTv)
	TextView loginOutTv;
	@Bind(R.id.hqCheckBox)
	CheckBox hqCheckBox;
	@Bind(R.id.fingerLogin)
	CheckBox fingerLogin;
	@Bind(R.id.fingerLoginRel)
	RelativeLayout fingerLoginRel;
	/**
	 * Update prompt built in onClick. Its positive-button handlers read this field to dismiss it.
	 */
	private AlertDialog dialog;
	/**
	 * Last accepted reply from checkVersion. It stays null until one arrives, and onClick then
	 * reports the app as current.
	 */
	private Version version;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mysettingactivity);
		ButterKnife.bind(this);
		initTopBarAction();
		// The channel name picks between two fixed version labels. checkVersion may later
		// overwrite this text.
		if ("innertest".equals(BaseApplication.channelName))
		{
			currentVersion.setText("当前版本号 V3.0.3.18042500(测试版)");
		} else
		{
			currentVersion.setText("当前版本号 V3.0.3.18042500");
		}
//		获取颜色值
		hqCheckBox.setChecked(CalneToCommon.isStockBgDark());
		// Attached after the initial setChecked, so restoring the saved value neither stores nor
		// broadcasts it. After that, each toggle stores the value first and then sends
		// CHANGE_STOCK_COLOR.
		hqCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				CalneToCommon.setStockBgDark(isChecked);
//				发送改版行情颜色广播
				sendBroadcast(new Intent("CHANGE_STOCK_COLOR"));
			}
		});

		// A click listener rather than a checked-change one, so the setChecked in onResume does
		// not trigger it.
		fingerLogin.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// Unchecking saves the off state for this phone number at once. Checking only
				// opens OpenFingerActivity, and onResume later resets the box from whatever state
				// was saved.
				if (!fingerLogin.isChecked())
				{
					CalneToCommon.saveFingerState(BaseApplication.getTelePhone(), false);
				} else
				{
					startActivity(new Intent(MySettingActivity.this, OpenFingerActivity.class));
				}
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Runs on every return to the screen, so the logout button and fingerprint row follow a
		// login or logout done in another activity. An empty key means no session.
		if (StringUtil.isEmpty(BaseApplication.getKey()))
		{
			loginOutTv.setEnabled(false);
			loginOutTv.setBackgroundColor(getResources().getColor(R.color.gray));
		} else
		{
			loginOutTv.setEnabled(true);
			loginOutTv.setBackgroundColor(getResources().getColor(R.color.red_text));
		}
		//判断是否支持指纹
		if (!StringUtil.isEmpty(BaseApplication.getKey()) && FingerprintUtil.getInstance(this).checkSDKVersion() && FingerprintUtil.getInstance(this).hasDevice())
		{
			fingerLoginRel.setVisibility(View.VISIBLE);
		} else
		{
			fingerLoginRel.setVisibility(View.GONE);
		}
		// Set even when the row is hidden.
		fingerLogin.setChecked(CalneToCommon.getFingerState(BaseApplication.getTelePhone(), false));

		// Queried on each resume, so the stored version reply may be replaced several times during
		// one visit.
		checkVersion();
	}

	/**
	 * 初始化控件
	 */
	private void initTopBarAction()
	{
		mySettingTopbar.setTopBarClickListener(new TopBarClickListener()
		{
			@Override
			public void leftClick()
			{
				MySettingActivity.this.finish();
			}
		});
		// A failure while measuring the cache is printed, and the text keeps its layout value
		// instead of stopping onCreate.
		try
		{
			cacheSizeTv.setText(getTotalCacheSize(this));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 跳转到“修改密码”页面 update_password
	 *
	 * @param view
	 */
	@OnClick(R.id.update_password)
	void updatePassword(View view)
	{

		// login() is inherited. A false result ends the click without opening the password screen.
		if (!login()) {
			return;
		}

		startActivity(new Intent(MySettingActivity.this, ModifyPasswordActivity.class));
	}

	/**
	 * 跳转到个人信息页面 userInfoRel
	 *
	 * @param view
	 */
	@OnClick(R.id.userInfoRel)
	void userInfoRel(View view)
	{
		// The extras are built before the login check. When that check fails, request 1001
		// rebuilds them in onActivityResult with data read after login.
		User.Data data = (User.Data) ACache.get(MySettingActivity.this).getAsObject("user");
		Intent intent = new Intent(MySettingActivity.this, SetUserInfoActivity.class);
		intent.putExtra("user_head", BaseApplication.getAvatarUrl());
		intent.putExtra("user_name", BaseApplication.getUsername());
		if (null != data)
		{
			intent.putExtra("user_sign", data.getSignature());
		}
		if (!isLogin())
		{
			return;
		}

		startActivity(intent);
	}

	/**
	 * 判断是否登录
	 *
	 * @return
	 */
	private boolean isLogin()
	{
		// With no session this opens LoginActivity with request 1001, which onActivityResult
		// answers by opening the user info screen.
		if (StringUtil.isEmpty(BaseApplication.getKey()))
		{
			startActivityForResult(new Intent(this, LoginActivity.class), 1001);
			return false;
		}
		return true;
	}

	/**
	 * 跳转到“推送设置”页面 pushSetting
	 *
	 * @param view
	 */
	@OnClick(R.id.push_setting)
	void pushSetting(View view)
	{
		// Request 99 makes onActivityResult open this same push settings screen with type 0 after
		// a successful login.
		if (!TextUtils.isEmpty(BaseApplication.getKey()))
		{
			startActivity(new Intent(this, ReferenceSettingActivity.class).putExtra("type", 0));
		} else
		{
			startActivityForResult(new Intent(this, LoginActivity.class), 99);
		}
	}

	/**
	 * 跳转到“意见反馈”页面 feedBack
	 *
	 * @param view
	 */
	@OnClick(R.id.feedback_rel)
	void feedBack(View view)
	{
		// Treats both an empty and a null key as no session. Request 9999 leads to the feedback
		// screen after login.
		if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null)
		{
			startActivityForResult(new Intent(this, LoginActivity.class), 9999);
		} else
		{
			startActivity(new Intent(MySettingActivity.this, FeedbackActivity.class));
		}
	}

	/**
	 * 清除缓存 clear_cache_rel
	 *
	 * @param view
	 */
	@OnClick(R.id.clear_cache_rel)
	void clearCache(View view)
	{
		// Nothing is deleted until the right-hand button is pressed. The task then runs off the
		// main thread.
		BaseDialog dialog = new BaseDialog(this);
		dialog.setmessage("删除缓存后图片均会被清除,确认删除?").setleftbtntext("取消").setrightbtntext("确认").setRightonclick(
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int i)
					{
						new simpleTask().execute();
					}
				});
		dialog.show();

	}

	//检查更新
	@OnClick(R.id.check_update)
	public void onClick()
	{
		// version is null before checkVersion's reply arrives or after a rejected reply, so this
		// toast also shows while the query is still running.
		if (version == null)
		{
			ShowToast("恭喜您正在使用最新版的股先生哟~", Toast.LENGTH_LONG);
			return;
		}

		// Uses the same threshold as checkVersion, where a private code above 516 counts as a
		// newer build. An isIsforced of 0 gives a dismissable prompt, and any other value gives
		// the forced one.
		if (version.getData().getPrivatecode() > 516)
		{
			if (version.getData().isIsforced() == 0)
			{

				dialog = new AlertDialog(this).builder().setMsg("有新版本可以下载").setCancelable(true).setOnCancel(new AlertDialog
						.IAlertDialogCancel()
				{
					@Override
					public void onCancel()
					{
					}
				}).setNegativeButton("下次再说", new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{


					}
				}).setPositiveButton("立刻更新", new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{

						DialogHelper.updateDialog(MySettingActivity.this, version.getData().getUrl());
						if (dialog != null && dialog.isShowing())
						{
							dialog.dismiss();
						}
					}
				});
				dialog.show();
			} else
			{
				// Forced prompt, with cancel disabled and no negative button. If the cancel
				// callback does run, it finishes this screen.
				dialog = new AlertDialog(this).builder().setMsg("当前版本过旧,需要更新才能继续使用").setCancelable(false).setOnCancel(new
						AlertDialog.IAlertDialogCancel()
				{
					@Override
					public void onCancel()
					{

						MySettingActivity.this.finish();
					}
				}).setPositiveButton("立刻更新", new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{

						// Cleared only in the forced path, before the download dialog opens.
						BaseApplication.disableLiveBall = false;
						DialogHelper.updateDialog(MySettingActivity.this, version.getData().getUrl());
						if (dialog != null && dialog.isShowing())
						{
							dialog.dismiss();
						}
					}
				});
				dialog.show();
			}

		} else
		{
			ShowToast("恭喜您正在使用最新版的股先生哟~", Toast.LENGTH_LONG);
		}
	}

	//    简介
	@OnClick(R.id.introduction_rel)
	void introduction(View view)
	{
		startActivity(new Intent(MySettingActivity.this, AboutCalneToActivity.class));
	}

	//     退出登录
	@OnClick(R.id.loginOutTv)
	void loginOut(View view)
	{
		if (this != null && !this.isFinishing())
		{
			// The loading dialog is dismissed again in both callbacks below.
			loadingDialog.show();
		}
		BaseApplication.liteHttp.executeAsync(new LogoutRichParam().setHttpListener(new HttpListener<BaseData>()
		{
			@Override
			public void onSuccess(BaseData baseData, Response<BaseData> response)
			{
				super.onSuccess(baseData, response);
				if (MySettingActivity.this != null && !MySettingActivity.this.isFinishing())
				{
					loadingDialog.dismiss();
				}
				// Success and failure both clear the local session and finish with RESULT_OK, so
				// the user is logged out locally even when the server call fails. Only success
				// also sends LOGOUT and SUPERTOAST_DISMISS, resets the toast content and drops the
				// cached search keys.
				BaseApplication.loginOut();
				sendBroadcast(new Intent().setAction("com.calneto.mobile.avatar_change"));
				sendBroadcast(new Intent().setAction("com.calneto.mobile.answer_toast_hide"));
				sendBroadcast(new Intent().setAction("LOGOUT"));
				BaseApplication.setSuperToastContent("");
				BaseApplication.setLastContent("");
				sendBroadcast(new Intent().setAction("SUPERTOAST_DISMISS"));
				BaseApplication.isChangeAvatar = false;
				MySettingActivity.this.setResult(RESULT_OK);
				//设置默认指数
				try
				{
					// Resets the index and removes both stock search cache entries. An exception
					// here is printed, and logout still finishes.
					MainFrameActivity.setIndex1Value("");
					final ACache aCache = ACache.get(MySettingActivity.this);
					aCache.remove("KEY_CACHE_STOCK_SEARCH_CREATE_POOL");
					aCache.remove("KEY_CACHE_STOCK_SEARCH");
				} catch (Exception e)
				{
					e.printStackTrace();
				}

				MySettingActivity.this.finish();
			}

			@Override
			public void onFailure(HttpException e, Response<BaseData> response)
			{
				if (MySettingActivity.this != null && !MySettingActivity.this.isFinishing())
				{
					loadingDialog.dismiss();
				}
				BaseApplication.loginOut();
				sendBroadcast(new Intent().setAction("com.calneto.mobile.avatar_change"));
				sendBroadcast(new Intent().setAction("com.calneto.mobile.answer_toast_hide"));
				BaseApplication.isChangeAvatar = false;
				MySettingActivity.this.setResult(RESULT_OK);
				MySettingActivity.this.finish();
			}
		}));


	}

	/**
	 * 计算缓存大小
	 *
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public String getTotalCacheSize(Context context) throws Exception
	{
		long cacheSize = 0;
		// Without mounted external storage the size stays 0, which formats as 0K.
		boolean externalStorageAvailable = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
		if (externalStorageAvailable)
		{
			// Sums the same two folders that simpleTask deletes, so the figure drops after a
			// clear.
			cacheSize = getFolderSize(StorageUtils.getOwnCacheDirectory(context, "mr_stock/rule")) +
					getFolderSize(StorageUtils.getOwnCacheDirectory(context, "calneto/picture/cache"));
		}
		return getFormatSize(cacheSize);
	}

	public static long getFolderSize(File file) throws Exception
	{
		long size = 0;
		try
		{
			// listFiles returns null for a missing or unreadable folder. The loop then throws, the
			// catch prints the error, and the sum so far is returned. Subfolders are added by
			// recursion.
			File[] fileList = file.listFiles();
			for (File aFileList : fileList)
			{
				// 如果下面还有文件
				if (aFileList.isDirectory())
				{
					size = size + getFolderSize(aFileList);
				} else
				{
					size = size + aFileList.length();
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * Divides by 1024 per step and stops at the first unit whose value is under 1, then rounds
	 * half up to two places. For example, 1536 bytes gives 1.5 KB, which is under 1 MB, so the
	 * result is "1.50KB". Anything under 1024 bytes returns "0K".
	 */
	public static String getFormatSize(double size)
	{
		double kiloByte = size / 1024;
		if (kiloByte < 1)
		{
			return "0K";
		}

		double megaByte = kiloByte / 1024;
		if (megaByte < 1)
		{
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
			return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}

		double gigaByte = megaByte / 1024;
		if (gigaByte < 1)
		{
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
			return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}

		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1)
		{
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		}
		// Values of 1024 GB or more end here, expressed in TB.
		BigDecimal result4 = new BigDecimal(teraBytes);
		return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	/**
	 * Deletes the image and rule caches in doInBackground, then on the main thread recomputes the
	 * size text and shows a toast. execute takes no arguments, and the result is not used.
	 */
	private class simpleTask extends AsyncTask<String, String, String>
	{
		@Override
		protected String doInBackground(String... strings)
		{
			cleanCustomCache(StorageUtils.getOwnCacheDirectory(MySettingActivity.this, "calneto/picture/cache").getAbsolutePath());
			cleanCustomCache(StorageUtils.getOwnCacheDirectory(MySettingActivity.this, "mr_stock/rule").getAbsolutePath());
			// The rule list preferences are cleared together with the rule folder.
			RuleListActivity.clearAllRuleListSharedPreference();
			return null;
		}

		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
			progressbar.setVisibility(View.VISIBLE);

		}

		@Override
		protected void onPostExecute(String s)
		{
			super.onPostExecute(s);
			try
			{
				cacheSizeTv.setText(getTotalCacheSize(MySettingActivity.this));

			} catch (Exception e)
			{
				e.printStackTrace();
			}
			ShowToast("清理完成", Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 删除指定目录
	 *
	 * @param filePath
	 */
	public void cleanCustomCache(String filePath)
	{
		// After each deletion, hides the progress bar if it is showing.
		File file = new File(filePath);
		deleteDir(file);
		try
		{
			if (progressbar != null)
			{
				if (progressbar.getVisibility() == View.VISIBLE)
				{
					progressbar.setVisibility(View.GONE);
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	private boolean deleteDir(File dir)
	{
		// Depth-first: children are deleted before their folder, and the first failed child stops
		// the walk with false, leaving the rest in place. A plain file skips the loop and is
		// deleted directly, and null returns false.
		if (dir != null && dir.isDirectory())
		{
			String[] children = dir.list();
			for (String aChildren : children)
			{
				boolean success = deleteDir(new File(dir, aChildren));
				if (!success)
				{
					return false;
				}
			}
		}
		return dir != null && dir.delete();
	}

	private void checkVersion()
	{
		new SimpleTask<Version>()
		{
			@Override
			protected Version doInBackground()
			{
				// Runs the blocking version request off the main thread, passing the version type
				// and the device IMEI.
				return BaseApplication.liteHttp.execute(new GetVersionRichParam(Constans.getVersionType(getApplication()), TelephoneUtil.getIMEI(getApplication()))).getResult();
			}

			@Override
			protected void onPostExecute(Version version)
			{
				super.onPostExecute(version);
				// Only a reply with code 1 and non-null data is kept. Any other reply leaves the
				// previous version field unchanged.
				if (version == null || version.getCode() != 1 || version.getData() == null)
				{
					return;
				}
				// Stored even when the private code is not above 516, because onClick repeats the
				// comparison itself.
				MySettingActivity.this.version = version;
				if (version.getData().getPrivatecode() > 516)
				{
					currentVersion.setText("有新版本可以更新");
				}
			}
		}.execute();


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK from a login screen opens the follow-up page. Each request code maps to
		// the screen whose click asked for login.
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
				case 99:
					startActivity(new Intent(MySettingActivity.this, ReferenceSettingActivity.class).putExtra("type", 0));
					break;
				//登录之后跳转修改密码界面
				case LOGIN:
					startActivity(new Intent(MySettingActivity.this, ModifyPasswordActivity.class));
					break;
				// Reads the cached user data and name again after login, then opens the user info
				// screen.
				case 1001:
					User.Data data1 = (User.Data) ACache.get(MySettingActivity.this).getAsObject("user");
					Intent intent1 = new Intent(MySettingActivity.this, SetUserInfoActivity.class);
					intent1.putExtra("user_head", BaseApplication.getAvatarUrl());
					intent1.putExtra("user_name", BaseApplication.getUsername());
					if (null != data1)
					{
						intent1.putExtra("user_sign", data1.getSignature());
					}
					startActivity(intent1);
					break;
				case 9999:
					startActivity(new Intent(MySettingActivity.this, FeedbackActivity.class));
					break;
			}
		}
	}
}
