/*
 * Hosts the main tab screen, in which each tab position indexes a fragment class name from a
 * string array. changeTabFragment hides the current fragment, shows or reflectively creates the
 * selected one and records its tag, which onSaveInstanceState keeps across recreation. Tabs 0, 2
 * and 3 need a session token. Without one, the position is remembered and LoginActivity is opened,
 * and onActivityResult selects that tab after a successful login. Replies to getUnderwayOrder and
 * upDateVersion pass through onResponse to onSuccessResponse, which dispatches by tag. An inner
 * receiver refreshes friend data or handles a forced logout.
 */
package com.sytadex.epark.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.controller.EaseUI;
import com.lisper.log.LPLogger;
import com.lisper.net.NetUtils;
import com.lisper.ui.fragment.activity.LPNetFragmentActivity;
import com.lisper.update.UpdateUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPAppManager;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseFragment;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.Utils;
import com.sytadex.epark.widget.RegisterSuccessDialog;
import com.sytadex.epark.widget.TabHostView;
import com.sytadex.epark.widget.TimeAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *	主界面
 */
public class HomeActivity extends LPNetFragmentActivity {
	/**
	 * Passed to LoginActivity and matched in onActivityResult to tell a login result from others.
	 */
	private final static int REQUEST_IS_LOGIN_CODE = 1000;//登录请求
	private TabHostView lpTabHostView;
	/**
	 * Tab position i maps to classNames[i], which is both the fragment class to instantiate and
	 * its FragmentManager tag.
	 */
	private String[] classNames;
	/**
	 * Tag of the visible tab fragment; null until the first tab is selected.
	 */
	private String mCurrentTabFragmentTag;
	/**
	 * Time of the last back press that showed the exit hint, in milliseconds.
	 */
	private long exitTime;
	private InnerReceiver moReceiver;
	/**
	 * Tab waiting for login to finish, or -1 when none.
	 */
	private int miPisition = -1;
	protected InputMethodManager inputMethodManager;

	@Override
	public void initView() {
		lpTabHostView = (TabHostView) get(R.id.lpTabHostView);
    }

	@Override
    public int getContentView() {
		return R.layout.act_home;
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		((EApplication) EApplication.getInstance().getApplicationContext())
				.onRegistHomeAct(this);
		// Only a null token skips this; an empty one still sends the request.
		if (LPPrefsUtil.getInstance().getString("session_token") != null) {
			getUnderwayOrder();
		}
		upDateVersion();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//确保应用的根Activity是唯一实例
		if (!isTaskRoot()) {
		    Intent intent = getIntent();
		    String action = intent.getAction();
		    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
		        finish();
		        return;
		    }
		}
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	}

	@Override
	public void onResponse(Object tag, Object response) {
		try {
			JSONObject loJson = new JSONObject(String.valueOf(response));
			int liRtCode = LPJsonUtil.getInt(loJson, "rt_code");
			if (liRtCode == 0) {
				String lsData = LPJsonUtil.getString(loJson, "data");
				onSuccessResponse(String.valueOf(tag), lsData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this, R.string.system_error, Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		// Cancelled calls are not logged.
		if (!call.isCanceled()) {
			LPLogger.e(TAG, e);
		}
	}
	
	public void onSuccessResponse(Object tag, Object successResponse) {
		// An empty order list labels the tab as parking; one or more underway orders switch the
		// label to the pay-cost text.
		if (tag.toString().equals("get_underway_order")) {
			try {
				JSONObject loJsonObject = new JSONObject(
						String.valueOf(successResponse));
				ArrayList<HashMap<String, String>> llList = LPJsonUtil
						.changeGsonToListMap(loJsonObject
								.getString("list"));
				if (llList.size() == 0) {
					onRefreshTabUI(R.string.lp_home_tab_park);
				} else {
					onRefreshTabUI(R.string.pay_cost);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (tag.toString().equals("update_version")) {
			try {
				JSONObject loJsonObject = new JSONObject(
						String.valueOf(successResponse));
				boolean lbIsUpdate = LPJsonUtil
						.getBoolean(loJsonObject, "is_update");
				final int liCode = LPJsonUtil.getInt(loJsonObject,
						"veriosn_code");
				// The dialog appears only when is_update is false and the server code exceeds the
				// stored "update_code". For example, server 12 against stored 10 shows it;
				// cancelling stores 12, so it returns only at 13.
				if (!lbIsUpdate) {
					if (liCode > LPPrefsUtil.getInstance().getInt(
							"update_code",0)) {
						showUpDateVersionDialog(LPJsonUtil.getString(
								loJsonObject, "version_name"),LPJsonUtil.getString(
										loJsonObject, "des"), LPJsonUtil.getString(loJsonObject, "file_path"), liCode);
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	private void showUpDateVersionDialog(String psVersionName, String psDes,
			final String psPath, final int piCode) {
		TimeAlertDialog dialog = new TimeAlertDialog(this).builder()
				.setTitle("提示").setMsg("最新版本:" + psVersionName + "\n更新内容:" + psDes)
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Remembering the dismissed version code suppresses this dialog for that
						// version.
						LPPrefsUtil.getInstance().putInt("update_code",
								piCode);
					}
				});
		dialog.setPositiveButton("升级", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Downloads the file at the given path, passing the app name to the update helper.
				UpdateUtils.getInstance(HomeActivity.this).download(psPath,
						getResources().getString(R.string.app_name));
			}
		});
		dialog.show();
	}

	@Override
	public void init(Bundle savedInstanceState) {
		classNames = getResources().getStringArray(
				R.array.main_tab_item_click);
		// After recreation, the saved tab is selected and every other tab's fragment is hidden, so
		// only one is visible.
		if (savedInstanceState != null) {
			String currentTabFragmentTag = savedInstanceState.getString("tabtag");
			if (currentTabFragmentTag != null) {
				for (int i = 0; i < classNames.length; i++) {
					if (currentTabFragmentTag.equals(classNames[i])) {
						try {
							lpTabHostView.setCurrentTab(i, true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						hideMainTab(classNames[i]);
					}
				}
			}
		} else {
			try {
				// A fresh start opens tab 1, which needs no login.
				lpTabHostView.setCurrentTab(1, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The receiver listens for three actions and is unregistered in onDestroy.
		moReceiver = new InnerReceiver();
		// 创建IntentFilter
		IntentFilter loIntentFilter = new IntentFilter();
		// 声明要过滤的Action
		loIntentFilter.addAction("update_friend_info");
		loIntentFilter.addAction("action_group_changed");
		loIntentFilter.addAction("not_login");
		// 注册Broadcast Receiver, for this app's own broadcasts only
		Utils.registerInnerReceiver(this, moReceiver, loIntentFilter);
		// Loading groups and conversations runs off the UI thread, and only for a logged-in chat
		// user.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (DemoHelper.getInstance().isLoggedIn()) {
					EMClient.getInstance().groupManager().loadAllGroups();
					EMClient.getInstance().chatManager().loadAllConversations();
				}
			}
		}).start();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("tabtag", mCurrentTabFragmentTag);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setListener() {
		lpTabHostView
				.setOnTabSelectListener(new TabHostView.onTabSelectListener() {
					// Returns false to refuse the switch when the position is out of range or a
					// login-only tab is chosen without a token.
					@Override
					public boolean onTabSelect(int positon) {
						boolean result = true;
						if (classNames != null && positon >= 0
								&& positon < classNames.length) {
							if (positon == 0 || positon == 2 || positon == 3) {
								if (isLogin(positon)) {
									changeTabFragment(classNames[positon]);
								} else {
									result = false;
								}
							} else {
								changeTabFragment(classNames[positon]);
							}
						} else {
							result = false;
						}
						return result;
					}
				});
	}

	/**
	 * With an empty token, the tab is saved in miPisition and login is started for a result; the
	 * caller then leaves the tab unchanged.
	 */
	private boolean isLogin(int piPosition) {
		boolean result = true;
		if (LPTextUtil.isEmpty(LPPrefsUtil.getInstance().getString(
				"session_token"))) {
			miPisition = piPosition;
			LPActivityUtil.startActivityForResult(this,
					LoginActivity.class,
					null, REQUEST_IS_LOGIN_CODE);
			result = false;
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_IS_LOGIN_CODE) {
			// After a successful login, the order state is reloaded, the pending tab is selected
			// and cleared, and a registration dialog shows any "money" extra.
			if (resultCode == LoginActivity.RESULT_USER_LOGIN_CODE) {
				getUnderwayOrder();
				if (miPisition != -1) {
					try {
						lpTabHostView.setCurrentTab(miPisition, true);
					} catch (Exception e) {
						e.printStackTrace();
					}
					miPisition = -1;
				}
				if (data != null) {
					if (data.hasExtra("money")) {
						String lsMoney = data.getStringExtra("money");
						RegisterSuccessDialog loDialog = new RegisterSuccessDialog(
								this);
						loDialog.show();
						loDialog.setMoney(lsMoney);
					}
				}
			}
		}
		// Every activity result is also forwarded to the visible tab fragment.
		if (!TextUtils.isEmpty(mCurrentTabFragmentTag)) {
            BaseFragment fragment = (BaseFragment) getSupportFragmentManager()
                    .findFragmentByTag(mCurrentTabFragmentTag);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
	}

	/**
	 * The old tab is hidden first. An existing fragment is shown and gets onSelect; a new one is
	 * added under its class name as tag. The tag is recorded even if creation failed.
	 */
	private void changeTabFragment(String className) {
		hideMainTab(mCurrentTabFragmentTag);
		BaseFragment f = (BaseFragment) getSupportFragmentManager()
				.findFragmentByTag(className);
		if (f != null) {
			FragmentManager ft = getSupportFragmentManager();
			ft.beginTransaction().show(f).commit();
			f.onSelect();
		} else {
			f = creatFragment(className);
			if (f != null) {
				FragmentManager ft = getSupportFragmentManager();
				ft.beginTransaction()
						.add(R.id.sub_tab_content, f, className).commit();
			}
		} 
		mCurrentTabFragmentTag = className;
	}

	private void hideMainTab(String tag) {
		if (tag != null) {
			FragmentManager ft = getSupportFragmentManager();
			Fragment fcuurenttab = ft.findFragmentByTag(tag);
			if (fcuurenttab != null) {
				ft.beginTransaction().hide(fcuurenttab).commit();
				BaseFragment baseFragment = (BaseFragment) fcuurenttab;
				baseFragment.onNoSelect();
			}
		}
	}

	/**
	 * Needs a no-argument constructor that can be reached. Any reflection failure is printed and
	 * yields null.
	 */
	public static BaseFragment creatFragment(String className) {
		try {
			Class<?> clazz = null;
			clazz = Class.forName(className);
			return (BaseFragment) clazz.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // The first back press shows a hint and stamps the time; a second within 2000 ms exits
            // the app. Presses at 0 s and 1.5 s exit; at 0 s and 2.5 s the hint shows again. Back
            // is consumed either way.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
				LPAppManager.getAppManager().AppExit(this);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

	public void onRefreshTabUI(int piTabText) {
		lpTabHostView.setText(piTabText);
	}
	
	/**
	 * Posts with the session token; the reply comes back through onResponse with tag
	 * "get_underway_order".
	 */
	public void getUnderwayOrder() {
		HashMap<String, String> lmParams = new HashMap<String, String>();
		lmParams.put("session_token",
				LPPrefsUtil.getInstance().getString("session_token"));
		NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_UNDERWAY_ORDER,
				"get_underway_order", this, true);
	}
	/**
	 * Reports the installed version code with version_type 0; the reply is handled under tag
	 * "update_version".
	 */
	private void upDateVersion(){
		HashMap<String, String> lmParams = new HashMap<String, String>();
		lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
		lmParams.put("version_code", String.valueOf(Utils.getAppVersionCode()));
		lmParams.put("version_type", String.valueOf(0));
		NetUtils.sendPostReQuest(lmParams,DUrl.REUQEST_UPDATE_VERSION,"update_version",this, true);
	}
	
	@Override
	protected void onDestroy() {
		if(moReceiver != null){
			unregisterReceiver(moReceiver);
		}
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resets the chat notifier each time the screen returns to the foreground.
		EaseUI.getInstance().getNotifier().reset();
	}
	
	/**
	 * 隐藏软键盘(可用于Activity)
	 */
	protected void hideSoftKeyboard() {
		// Acts only when the window's soft input mode is not the hidden state and some view has
		// focus, because the focused view supplies the window token.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	private class InnerReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String lsAction = intent.getAction();
			// Friend-info and group-changed broadcasts both trigger the same application-level
			// refresh.
			if (lsAction.equals("update_friend_info")) {
				((EApplication) getApplicationContext()).updataFriendInfo();
			}
			if(lsAction.equals("action_group_changed")){
				((EApplication) getApplicationContext()).updataFriendInfo();
			}
			// Finishes every activity, wipes preferences and opens login with "is_not_logged". It
			// then restores "is_first" and the saved "update_code", and logs out of chat, ignoring
			// the callback results.
			if (lsAction.equals("not_login")) {
				LPToastUtil.show("你的账号在其他设备上登录");
				EApplication.getInstance().finishAllAct();
				HashMap<String, Object> lmParams = new HashMap<>();
				lmParams.put("is_not_logged", true);
				// Read before removeAll so that a dismissed update is not offered again after the
				// wipe.
				int liUpdateCode = LPPrefsUtil.getInstance().getInt("update_code",0);
				LPPrefsUtil.getInstance().removeAll();
				LPActivityUtil.startActivity(HomeActivity.this,LoginActivity.class,lmParams);
				LPPrefsUtil.getInstance().putBoolean("is_first", true);
				LPPrefsUtil.getInstance().putInt("update_code", liUpdateCode);
				DemoHelper.getInstance().logout(false, new EMCallBack() {

					@Override
					public void onSuccess() {
					}

					@Override
					public void onProgress(int progress, String status) {
					}

					@Override
					public void onError(int code, String message) {}
				});
			}
		}

	}
}
