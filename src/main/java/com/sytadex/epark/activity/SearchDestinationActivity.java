/*
 * Takes a destination keyword, typed or picked from six category labels, and opens
 * SearchResultActivity with it. When a location fix is known, each new keyword is first saved with
 * the current latitude and longitude, and the history list is reloaded newest first. Tapping a
 * history row returns that row's saved position to the caller under result code 1141 and closes
 * the screen.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.SearchHistoryUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索目的地：输入或选择分类，结果在SearchResultActivity显示；搜索记录（名称和搜索时的位置）保存在本地，点一条回到附近页
 */
public class SearchDestinationActivity extends BaseActivity {
	private AutoCompleteTextView moEtSearch;
	private ListView moLvHistory;
	/** 分类 */
	private TextView moTv[];
	private SearchHistoryUtil moHistoryUtil;
	private ArrayList<String> mlHistory = new ArrayList<String>();
	private ArrayAdapter<String> moAdapter;

	@Override
	public int getContentView() {
		return R.layout.act_search_destination;
	}

	@Override
	public void initView() {
		moEtSearch = get(R.id.search_des_et);
		moLvHistory = get(R.id.search_des_lv);
		// The order here does not matter to the clicks, since onLPonClick matches by view id.
		moTv = new TextView[]{get(R.id.search_des_tv_food), get(R.id.search_des_tv_hotel),
				get(R.id.search_des_tv_gas_station), get(R.id.search_des_tv_bank),
				get(R.id.search_des_tv_car_beauty), get(R.id.search_des_tv_car_maintenance)};
	}

	@Override
	public void setDataToView() {
		moHistoryUtil = new SearchHistoryUtil(this);
		moAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history,
				R.id.item_search_tv_name, mlHistory);
		moLvHistory.setAdapter(moAdapter);
		loadHistory();
	}

	@Override
	public void setListener() {
		super.setListener();
		get(R.id.search_des_iv_back).setOnClickListener(this);
		for (TextView loTv : moTv) {
			loTv.setOnClickListener(this);
		}
		// 键盘上的搜索键
		moEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A hardware key sends down and up; only the down searches, so one press is not
				// searched twice. A null event, from an IME action, searches at once.
				if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
					return true;
				}
				search(moEtSearch.getText().toString().trim());
				return true;
			}
		});
		moLvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 回到附近页：地图移到这条记录的位置（NearFragment 等 1141 和 keyworld_info）
				Intent loIntent = new Intent();
				// Looks the position up by name, so with duplicate names the first record's
				// location is returned.
				loIntent.putExtra("keyworld_info", moHistoryUtil.findLatLng(mlHistory.get(position)));
				setResult(1141, loIntent);
				finish();
			}
		});
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
			case R.id.search_des_iv_back:
				finish();
				break;
			case R.id.search_des_tv_food:
			case R.id.search_des_tv_hotel:
			case R.id.search_des_tv_gas_station:
			case R.id.search_des_tv_bank:
			case R.id.search_des_tv_car_beauty:
			case R.id.search_des_tv_car_maintenance:
				// The category label text itself is the search keyword.
				search(((TextView) view).getText().toString());
				break;
		}
	}

	/** 保存搜索记录（名称和搜索时的位置）并搜索周边 */
	private void search(String psKeyworld) {
		if (LPTextUtil.isEmpty(psKeyworld)) {
			showToast("请输入目的地");
			return;
		}
		BDLocation loLocation = EApplication.getInstance().getLocation();
		// With no location fix, the search still runs but nothing is recorded; a keyword already
		// in history keeps the location of its first search.
		if (loLocation != null && !moHistoryUtil.hasData(psKeyworld)) {
			moHistoryUtil.insertData(psKeyworld, String.valueOf(loLocation.getLatitude()),
					String.valueOf(loLocation.getLongitude()));
			loadHistory();
		}
		HashMap<String, Object> lmParams = new HashMap<String, Object>();
		// SearchResultActivity receives the keyword under the same "key_world" key that
		// SearchDetailActivity later reads for its title.
		lmParams.put("key_world", psKeyworld);
		LPActivityUtil.startActivity(this, SearchResultActivity.class, lmParams);
	}

	/** 搜索记录，最近的在前 */
	private void loadHistory() {
		mlHistory.clear();
		// Queries the helper's database directly; id desc puts the highest id, the latest
		// inserted, first.
		Cursor loCursor = moHistoryUtil.moHelper.getReadableDatabase()
				.rawQuery("select name from search_addr_records order by id desc", null);
		while (loCursor.moveToNext()) {
			mlHistory.add(loCursor.getString(0));
		}
		loCursor.close();
		// The adapter wraps mlHistory itself, so it must be told after the list is changed in
		// place.
		moAdapter.notifyDataSetChanged();
	}
}
