/*
 * Shows the start point, the end point and an approximate distance for a planned route as text in
 * a single TextView. The start point comes from the intent under NavigationConfig.ROUTE_PLAN_NODE.
 * The remaining points come from the navigation manager's route plan nodes, and the last of those
 * is the end point.
 */
package com.sytadex.epark.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.NavigationConfig;

import java.util.List;
import java.util.Locale;

/**
 * 导航界面：显示规划好的路线的起点、终点和全程距离（NavigationConfig 带起点 routePlanNode 打开）
 */
public class NaviActivity extends BaseActivity {

	private TextView moTvRoute;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText("导航");
	}

	@Override
	public int getContentView() {
		return R.layout.textview;
	}

	@Override
	public void initView() {
		// textview 布局只有一个没有 id 的 TextView
		moTvRoute = (TextView) ((ViewGroup) get(R.id.lpActContent)).getChildAt(0);
	}

	@Override
	public void setDataToView() {
		BNRoutePlanNode loStart = (BNRoutePlanNode) getIntent().getSerializableExtra(NavigationConfig.ROUTE_PLAN_NODE);
		List<BNRoutePlanNode> llRoute = BaiduNaviManager.getInstance().getRoutePlanNodes();
		// With no start point or no route, the text view is left as the layout defines it.
		if (loStart == null || llRoute.isEmpty())
			return;
		BNRoutePlanNode loEnd = llRoute.get(llRoute.size() - 1);
		double ldMetres = 0;
		BNRoutePlanNode loPrev = loStart;
		// Adds straight-line legs from start to node 1, then from node to node; a first node equal
		// to the start adds a 0-metre leg.
		for (BNRoutePlanNode loNode : llRoute) {
			ldMetres += DistanceUtil.getDistance(new LatLng(loPrev.getLatitude(), loPrev.getLongitude()),
					new LatLng(loNode.getLatitude(), loNode.getLongitude()));
			loPrev = loNode;
		}
		// DistanceUtil yields metres: legs of 1200 and 2300 give 3500, shown as "全程约3.5公里";
		// Locale.CHINA keeps the dot as the decimal separator.
		moTvRoute.setText("起点：" + loStart.getLatitude() + "," + loStart.getLongitude() + "\n终点：" + loEnd.getLatitude()
				+ "," + loEnd.getLongitude() + String.format(Locale.CHINA, "\n全程约%.1f公里", ldMetres / 1000));
	}
}
