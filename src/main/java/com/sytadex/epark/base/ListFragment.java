/*
 * Fragment version of the paged list screen. It loads page 1 on init, resets page on
 * pull-to-refresh and increments it on load-more, and sends each request through the subclass's
 * sendRequest. onSuccessResponse parses the "list" array from the "list"-tagged response, then
 * either replaces the adapter data (first page or unpaged) or appends to it (later pages). A batch
 * of 15 or more enables further loading. The MultiStateView moves from loading to content or
 * empty, and onLoad stops the XListView indicators after each result or error.
 */
package com.sytadex.epark.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.log.LPLogger;
import com.lisper.support.refresh.XListView;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.widget.MultiStateView;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public abstract class ListFragment<T> extends BaseFragment  implements AdapterView.OnItemClickListener , XListView.IXListViewListener{
	@Override
	public void initView() {
		lpMultiStateView=(MultiStateView) get(R.id.lpMultiStateView);
		lpListView=(XListView) get(R.id.lpListView);
	}

	@Override
	public void setDataToView() {
		if(hasHeader()){
			// Adds the header before setAdapter, which older list views require.
			lpListView.addHeaderView(getHeaderView());
		}
		baseAdapter=getAdapter();
		lpListView.setAdapter(baseAdapter);
		
	}

	@Override
	public int getContentView() {
		return R.layout.act_list;
	}

	@Override
	public void setListener() {
		lpListView.setXListViewListener(this);
		lpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Subtracts header rows from the tapped position. With one header, list position 1
				// is adapter item 0.
				int pos=position-lpListView.getHeaderViewsCount();
				onClickItem(baseAdapter.getItem(pos));
			}
		});
		
	}

	@Override
	public void init(Bundle bundle) {
		// The initial request uses page 1 and shows the loading state until a response or error
		// arrives.
		lpMultiStateView.setViewState(MultiStateView.ViewState.LOADING);
		sendRequest(false);
	}
	

	@Override
	public void onRefresh() {
		if(checkNet()){
			// Resetting to page 1 makes the next response replace the data.
			page=1;
			sendRequest(false);
		}
	}
	
	/**
	 * 按区间
	 */
	protected int page=1;
	protected  XListView lpListView;
	protected  LPBaseAdapter<T> baseAdapter;
	protected  MultiStateView lpMultiStateView;
	
	
	/**
	 * 判断是否有头部
	 * @return
	 */
	public abstract boolean hasHeader();

	public abstract boolean hasPage();
	
	public abstract View getHeaderView();
	
	public abstract LPBaseAdapter<T> getAdapter();

	
	/**
	 * 检测网络
	 * @return
	 */
	private boolean checkNet(){
		boolean flag=true;
		if (LPAppUtil.getNetWorkStatus(mActivity) == 0) {
			LPToastUtil.show(R.string.net_no);
			onLoad();
			flag=false;
		} 
		return flag;
	}
	
	/**
	 * 加载完成
	 */
	protected void onLoad(){
		lpListView.stopRefresh();
		lpListView.stopLoadMore();
	}
	@Override
	public void onLoadMore() {
		if(checkNet()){
			// The page is advanced before requesting; onError rolls it back.
			page++;
			sendRequest(false);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		super.onError(call, e);
		// The rollback happens for any failed request once page is above 1, whatever the tag. For
		// example, a failed load of page 3 returns page to 2.
		if(page>1){
			page--;
		}
		onLoad();
		// Errors always leave the loading state.
		lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
	}
	
	public abstract void sendRequest(boolean isShowWithoutCache);
	
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		// Only "list"-tagged responses update the list.
		if(tag.equals("list")){
			try {
				if(successResponse!=null){
					// The response is the "data" string passed from BaseFragment.onResponse, and
					// its "list" field holds the items.
					String result = new JSONObject(String.valueOf(successResponse)).getString("list");
					ArrayList<T> lpList=LPJsonUtil.changeGsonToListMap(result);
					if(hasPage()){
						if(page==1){
							if (lpList != null && lpList.size() > 0) {
								// A batch of 15 counts as a full page: 15 or more enables
								// load-more, and fewer disables it.
								if (lpList.size() >= 15) {
									lpListView.setPullLoadEnable(true);
								} else {
									lpListView.setPullLoadEnable(false);
								}
								
								baseAdapter.setData(lpList);
								lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
								
							} else {
								// An empty first page shows EMPTY without a header. With a header,
								// the data is cleared and the content is shown so the header
								// remains.
								if (!hasHeader()) {
									lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
								}else{
									baseAdapter.setData(null);
									lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
								}
							}
							
						}else{
							if (lpList != null && lpList.size() > 0) {
								// A later page with fewer than 15 items is the last one, and its
								// rows are appended.
								if(lpList.size()<15){
									LPLogger.i("lisper", "加载更多false");
									lpListView.setPullLoadEnable(false);
								}
								baseAdapter.insertData(lpList);
							} else {
								// An empty later page disables load-more and reports that there is
								// no more data.
								lpListView.setPullLoadEnable(false);
								showToast(R.string.no_more_data);
							}
						}
					}else{
						if (lpList != null && lpList.size() > 0) {
							
							lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
							baseAdapter.setData(lpList);
						} else {
							
							// When an unpaged result is empty, the adapter keeps its previous rows
							// here.
							if (!hasHeader()) {
								lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
							}else{
								lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
							}
						}
					}
				}else{
					showToast(R.string.system_error);
					
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast(R.string.system_error);
			}
			// Always stops the refresh and load-more indicators after a "list" response.
			onLoad();
		}
	}
	
	/**
	 * 点击ListView的Item的事件
	 * @param object
	 */
	public void onClickItem(Object object){
		
	}
	

	@Override
	public Object[] getNeedCancelTask() {
		// Names the "list" request, matching the tag checked above, as the task to cancel.
		return new String[]{"list"};
	}
}
