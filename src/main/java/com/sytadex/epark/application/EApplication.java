/*
 * Application object that starts shared libraries and the chat helper, then acts as a registry the
 * screens use to reach each other. Activities and fragments add and remove themselves from lists.
 * Broadcast-style calls (finish all, pay success, refresh, friend update) walk those lists. It
 * also holds the home activity for tab text updates and the last known location for search.
 */
package com.sytadex.epark.application;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.baidu.location.BDLocation;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.base.BaseFragment;

import java.util.ArrayList;

/**
 * 全局Application：打开的页面、需要刷新的fragment、首页和最近的定位
 */
public class EApplication extends Application {
	/**
	 * Set in onCreate, so getInstance is null only before the application has been created.
	 */
	private static EApplication moInstance;
	/** 打开的BaseActivity */
	private ArrayList<BaseActivity> mlActivitys = new ArrayList<BaseActivity>();
	/** 登录、支付等之后刷新的tab fragment */
	private ArrayList<Fragment> mlFrags = new ArrayList<Fragment>();
	/** 好友、群变化后刷新的fragment */
	private ArrayList<Fragment> mlFriendFrags = new ArrayList<Fragment>();
	private HomeActivity moHomeAct;
	private BDLocation moLocation;

	@Override
	public void onCreate() {
		super.onCreate();
		moInstance = this;
		LPPrefsUtil.init(this);
		LPToastUtil.init(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// Runs after the utilities start, and gives DemoHelper the context it needs for invitation
		// rows and broadcasts.
		DemoHelper.getInstance().init(this);
	}

	public static EApplication getInstance() {
		return moInstance;
	}

	public void addActivity(BaseActivity poAct) {
		mlActivitys.add(poAct);
	}

	public void removeActivity(BaseActivity poAct) {
		mlActivitys.remove(poAct);
	}

	/** 关闭所有BaseActivity */
	public void finishAllAct() {
		// Walks a copy, so the list may change during the loop, e.g. when a finishing activity
		// removes itself.
		for (BaseActivity loAct : new ArrayList<BaseActivity>(mlActivitys)) {
			loAct.finish();
		}
	}

	/** 支付成功通知所有页面 */
	public void onPaySuccess() {
		for (BaseActivity loAct : new ArrayList<BaseActivity>(mlActivitys)) {
			loAct.onPaySuccess();
		}
	}

	public void onRegisterFrags(Fragment poFrag) {
		mlFrags.add(poFrag);
	}

	public void removeFrag(Fragment poFrag) {
		mlFrags.remove(poFrag);
	}

	public void onRefreshFrag() {
		// Every fragment registered here must be a BaseFragment, or the cast throws
		// ClassCastException.
		for (Fragment loFrag : mlFrags) {
			((BaseFragment) loFrag).onRefreshData();
		}
	}

	public void onRegisterFriendFrags(Fragment poFrag) {
		mlFriendFrags.add(poFrag);
	}

	public void removeFriendFrag(Fragment poFrag) {
		mlFriendFrags.remove(poFrag);
	}

	public void updataFriendInfo() {
		for (Fragment loFrag : mlFriendFrags) {
			((BaseFragment) loFrag).updateFriendInfo();
		}
	}

	public void onRegistHomeAct(HomeActivity poAct) {
		moHomeAct = poAct;
	}

	/** 修改首页停车tab的文字 */
	public void onRefreshTab(int piTabText) {
		// onRegistHomeAct must have run first, or moHomeAct is null and this throws.
		moHomeAct.onRefreshTabUI(piTabText);
	}

	public BDLocation getLocation() {
		// Null until a location is set; SearchDestinationActivity then skips saving history.
		return moLocation;
	}

	public void setLocation(BDLocation poLocation) {
		moLocation = poLocation;
	}
}
