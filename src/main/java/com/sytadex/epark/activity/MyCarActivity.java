/*
 * Lists the user's cars in a slide-to-delete list and lets the user add or remove one. The
 * title-bar next button opens AddCarActivity for a result, and a successful add reloads the whole
 * list. A delete stores the row index in miPisition and posts the car id. When the "del_my_car"
 * reply arrives, that row is removed locally from both the adapter and mlList. Both replies arrive
 * in onSuccessResponse and are told apart by tag.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.HorizontalSlideAdapter;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.HorizontalSlideDeleteListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的车辆
 *
 */
public class MyCarActivity extends BaseActivity {
	private static final int REQUEST_ADD_CAR = 1060; //添加车辆的请求码
	private HorizontalSlideDeleteListView moLv;
	private HorizontalSlideAdapter moAdapter;
	private ArrayList<Map<String, Object>> mlList;//数据集合
	private TextView moTvNoData;
	/**
	 * Index of the row whose delete reply is pending, or -1 when none is pending. Only one index
	 * is kept, so a second delete before the reply overwrites it.
	 */
	private int miPisition = -1;
	@Override
	public int getTitleBarType() {
		return 5;
	}

	@Override
	protected boolean onPageNext() {
		LPActivityUtil.startActivityForResult(this, AddCarActivity.class, null, REQUEST_ADD_CAR);
		return super.onPageNext();
	}

	@Override
	public void initTitle() {
		setNextImagResource(R.drawable.park_add);
		setTitleText(R.string.my_car);
	}

	@Override
	public int getContentView() {
		return R.layout.act_my_vehicle;
	}

	@Override
	public void initView() {
		moLv = (HorizontalSlideDeleteListView) get(R.id.my_vehicle_lv);
		moTvNoData = (TextView) get(R.id.mTvNoData);
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		moTvNoData.setText("当前无关联车辆");
		moAdapter = new HorizontalSlideAdapter(this, new onDelClick());
		moLv.setAdapter(moAdapter);
		// The first load runs once the adapter is attached, so the reply always has an adapter to
		// fill.
		getMyAllCar();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == REQUEST_ADD_CAR && resultCode == AddCarActivity.RESULT_ADD_CAR){
			//添加车辆成功
			getMyAllCar();
		}
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		if(tag.toString().equals("get_my_all_car")){//获得用户所有车辆
			try {
				JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
				// mlList is replaced on every reload, and it is the list that OnDelItem positions
				// index into.
				mlList = LPJsonUtil.changeGsonToListMap(loJsonObject.getString("list"));
				if(mlList != null && mlList.size() > 0){
					moAdapter.clear();
					moAdapter.addAll(mlList);
					moAdapter.notifyDataSetChanged();
					moLv.setVisibility(View.VISIBLE);
					moTvNoData.setVisibility(View.GONE);
				}else{
					moLv.setVisibility(View.GONE);
					moTvNoData.setVisibility(View.VISIBLE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(tag.toString().equals("del_my_car")){//删除用户车辆
			if(miPisition != -1){
				// The adapter is updated first because mlList.get(miPisition) needs the index to
				// still be valid; removing from mlList first would shift the rows.
				moAdapter.remove(mlList.get(miPisition));
				mlList.remove(miPisition);
				// Resetting to -1 makes a repeated delete reply do nothing instead of removing
				// another row.
				miPisition = -1;
				if(mlList.isEmpty()){
					moLv.setVisibility(View.GONE);
					moTvNoData.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * 获得车主所有车辆
	 */
	private void getMyAllCar(){
		HashMap<String, String> lmParams = new HashMap<String,String>();
		lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
		// Page 1 with a limit of 10000 loads every car in one request, up to 10000 cars.
		lmParams.put("limit",String.valueOf(10000));
		lmParams.put("page",String.valueOf(1));
		NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_MY_ALL_CAR, "get_my_all_car" , this, true);
	}

	private class onDelClick implements HorizontalSlideAdapter.OnDelListeners {
		@Override
		public void OnDelItem(int piPosition) {
			// mlList stays null until the first list reply arrives, so a delete before that sends
			// nothing.
			if(mlList !=null){
				miPisition = piPosition;
				HashMap<String ,String>lmParams =new HashMap<String, String>();
				lmParams.put("session_token",LPPrefsUtil.getInstance().getString("session_token"));
				// The car id sent to the server is the "id" value of that row's map.
				lmParams.put("car_id",mlList.get(piPosition).get("id").toString());
				NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_DELETE_MY_CAR, "del_my_car",  MyCarActivity.this, true);
			}
		}
	}
}
