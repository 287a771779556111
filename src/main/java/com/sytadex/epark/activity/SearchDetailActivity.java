/*
 * Shows a result place's web page, with JavaScript on, titled by the search keyword.
 */
package com.sytadex.epark.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

/**
 * 搜索结果地点的详情网页（url、key_world由SearchResultActivity传入）
 */
public class SearchDetailActivity extends BaseActivity {
	private WebView moWebView;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(getIntent().getStringExtra("key_world"));
	}

	@Override
	public int getContentView() {
		return R.layout.act_search_detail;
	}

	@Override
	public void initView() {
		moWebView = get(R.id.search_detail_webview);
	}

	@Override
	public void setDataToView() {
		moWebView.getSettings().setJavaScriptEnabled(true);
		// 网页内的跳转留在本页
		moWebView.setWebViewClient(new WebViewClient());
		moWebView.loadUrl(getIntent().getStringExtra("url"));
	}
}
