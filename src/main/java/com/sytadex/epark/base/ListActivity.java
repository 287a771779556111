/*
 * Paged list screen built on BaseActivity. init shows a loading state and calls the subclass's
 * sendRequest. Pull-to-refresh resets page to 1, and load-more increments it before requesting
 * again. When the "list" response arrives, onSuccessResponse reads the "list" array from the data
 * and either replaces or appends adapter rows, depending on page. It also switches the
 * MultiStateView between loading, content and empty, and enables load-more only after a full batch
 * of 15. Subclasses supply the adapter, the optional header and the request, which must use the
 * tag "list".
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个针对数据请求完全统一的情况，不统一的话不好写出共有部分，里面的属性也只是针对我们的数据请求封装的时候采用
 */
public abstract  class ListActivity<T> extends BaseActivity implements XListView.IXListViewListener{

	@Override
	public void initView() {
		lpMultiStateView=(MultiStateView) get(R.id.lpMultiStateView);
		lpListView=(XListView) get(R.id.lpListView);
	}

	@Override
	public void setDataToView() {
		if(hasHeader()){
			// The header is added before setAdapter, as older Android list views require.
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
				// Positions include header rows, so they are shifted to adapter indexes. With one
				// header, tapping list position 3 gives adapter item 2.
				int pos=position-lpListView.getHeaderViewsCount();
				onClickItem(baseAdapter.getItem(pos));
			}
		});
	}

	@Override
	public void init(Bundle bundle) {
		lpMultiStateView.setViewState(MultiStateView.ViewState.LOADING);
		// The first load runs with page at its initial value of 1, so the result replaces any
		// existing data.
		sendRequest(false);
	}

	@Override
	public void onRefresh() {
		if(checkNet()){
			// Resetting to 1 makes onSuccessResponse replace the data instead of appending to it.
			page=1;
			sendRequest(false);
		}
	}
	
	/**
	 * 按区间
	 */
	protected int page=1;
	protected XListView lpListView;
	protected LPBaseAdapter<T> baseAdapter;
	protected MultiStateView lpMultiStateView;
	
	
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
		if (LPAppUtil.getNetWorkStatus(this) == 0) {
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
			// The page is advanced before the request; onError steps it back for a failed "list"
			// call.
			page++;
			sendRequest(false);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		super.onError(call, e);
		onLoad();
		// A failed load-more returns page to the last page that was loaded.
		if(page>1 && call!=null && "list".equals(call.request().tag())){
			page--;
		}
		// Any error leaves the loading state so the spinner does not stay on screen.
		lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
	}
	
	public abstract void sendRequest(boolean isShowWithoutCache);
	
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		// Only "list" responses are handled here; subclasses handle their other tags themselves.
		if(tag.equals("list")){
			try {
				if(successResponse!=null){
					// The response here is the "data" string from BaseActivity.onResponse, and it
					// must contain a "list" key, or the catch reports a system error.
					String listResult = new JSONObject(String.valueOf(successResponse)).getString("list");
					ArrayList<T> lpList=LPJsonUtil.changeGsonToListMap(listResult);
					if(hasPage()){
						if(page==1){
							if (lpList != null && lpList.size() > 0) {
								// A batch of 15 items is treated as a full page. Fifteen or more
								// enables pull-to-load, while 12 disables it because no further
								// page is expected.
								if (lpList.size() >= 15) {
									lpListView.setPullLoadEnable(true);
								} else {
									lpListView.setPullLoadEnable(false);
								}
								
								baseAdapter.setData(lpList);
								lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
								
							} else {
								// An empty first page shows the EMPTY state only without a header.
								// With a header, the adapter is cleared so the header stays
								// visible.
								if (!hasHeader()) {
									lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
								}else{
									baseAdapter.setData(null);
								}
							}
							
						}else{
							if (lpList != null && lpList.size() > 0) {
								// For a later page, fewer than 15 items marks the last page, and
								// the rows are appended.
								if(lpList.size()<15){
									LPLogger.i("lisper", "加载更多false");
									lpListView.setPullLoadEnable(false);
								}
								baseAdapter.insertData(lpList);
							} else {
								// An empty later page stops load-more. The page counter keeps its
								// advanced value.
								lpListView.setPullLoadEnable(false);
								showToast(R.string.no_more_data);
							}
						}
					}else{
						if (lpList != null && lpList.size() > 0) {
							
							lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
							baseAdapter.setData(lpList);
						} else {
							
							if (!hasHeader()) {
								lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
							}else{
								baseAdapter.setData(null);
								lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
							}
						}
					}
				}else{
					showToast(R.string.system_error);
					
				}
			} catch (JSONException e) {
				e.printStackTrace();
				showToast(R.string.system_error);
			}catch (Exception e) {
				e.printStackTrace();
				showToast(R.string.system_error);
			}
			// This runs after every "list" outcome, including errors, so the refresh and load-more
			// indicators always stop.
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
		// Marks the "list" request, the tag this class checks, as the task to cancel.
		return new String[]{"list"};
	}
}
