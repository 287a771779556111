/*
 * Backs a two-level expandable list of points records. Each group map holds "month", "out",
 * "cur_coin" and a "data" string containing a JSON array of child records. Children are never
 * stored in parsed form: every child count, lookup and edit reparses "data" with LPJsonUtil.
 * setChild writes the edited list back into "data" as a new JSON string. getChildView calls
 * getChildrenCount to choose the last child's divider, so "data" is parsed twice for each child
 * row.
 */
package com.sytadex.epark.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.utils.LPJsonUtil;
import com.sytadex.epark.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 积分兑换记录
 */
public class IntegralExchangeRecordAdapter extends BaseExpandableListAdapter {
    private Context moContext;
    /**
     * Starts empty so the group count is 0 before setData; setData then keeps the caller's list by
     * reference, and setChild changes the caller's group maps.
     */
    private List<Map<String, Object>> mlData = new ArrayList<>();

    public IntegralExchangeRecordAdapter(Context poContext) {
        this.moContext = poContext;
    }

    /** 设置数据*/
    public void setData(List<Map<String, Object>> plData) {
        mlData = plData;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mlData.size();
    }

    @Override
    public int getChildrenCount(int piGroupPosition) {
        // "data" must be present in the group; the string is parsed again on every call.
        List<Map<String, Object>> mlChild = LPJsonUtil.changeGsonToListMap(mlData.get(piGroupPosition).get("data").toString());
        return mlChild.size();
    }

    @Override
    public Object getGroup(int piGroupPosition) {
        return mlData.get(piGroupPosition);
    }

    @Override
    public Object getChild(int piGroupPosition, int piChildPosition) {
        List<Map<String, Object>> mlChild = LPJsonUtil.changeGsonToListMap(mlData.get(piGroupPosition).get("data").toString());
        return mlChild.get(piChildPosition);
    }

    /** 设置子项数据*/
    public void setChild(int piGroupPosition, int piChildPosition, String psKey, String psValue) {
        // The parsed list is a fresh structure, so the edit persists only because it is serialized
        // back below; e.g. setChild(0, 2, "coin", "10") changes group 0's third child and stores
        // the rewritten array.
        List<Map<String, Object>> mlChild = LPJsonUtil.changeGsonToListMap(mlData.get(piGroupPosition).get("data").toString());
        mlChild.get(piChildPosition).put(psKey, psValue);
        // Overwrites "data" in the group map, so group maps must be mutable; JSONArray wraps each
        // child Map as a JSON object.
        mlData.get(piGroupPosition).put("data", new JSONArray(mlChild).toString());
        notifyDataSetChanged();
    }

    @Override
    public long getGroupId(int piGroupPosition) {
        // Ids are plain positions; with hasStableIds false, the list does not rely on them across
        // data changes.
        return piGroupPosition;
    }

    @Override
    public long getChildId(int piGroupPosition, int piChildPosition) {
        // Child ids are unique only within their group.
        return piChildPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int piGroupPosition, boolean pbIsExpanded, View pvConvertView, ViewGroup poParent) {
        // Inflated without a parent, so the root's XML layout params are not applied; the holder
        // is created only here and fetched from the tag on reuse.
        if (pvConvertView == null) {
            pvConvertView = LayoutInflater.from(moContext).inflate(R.layout.group_item_integral_exchange_list, null);
            GroupHolder loHolder = new GroupHolder();
            loHolder.moTvDate = (TextView) pvConvertView.findViewById(R.id.group_integral_tv_date);
            loHolder.moTvChange = (TextView) pvConvertView.findViewById(R.id.group_integral_tv_change);
            loHolder.moTvRemaining = (TextView) pvConvertView.findViewById(R.id.group_integral_tv_remaining);
            pvConvertView.setTag(loHolder);
        }
        // Groups must be maps with non-null "month", "out" and "cur_coin", since toString is
        // called on each.
        Map<String, Object> lmItem = (Map<String, Object>) this.getGroup(piGroupPosition);
        GroupHolder loHolder = (GroupHolder) pvConvertView.getTag();
        loHolder.moTvDate.setText(lmItem.get("month").toString());
        loHolder.moTvChange.setText(lmItem.get("out").toString());
        loHolder.moTvRemaining.setText(lmItem.get("cur_coin").toString());
        return pvConvertView;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int piGroupPosition, int piChildPosition, boolean pbIsLastChild, View pvConvertView, ViewGroup poParent) {
        if (pvConvertView == null) {
            pvConvertView = LayoutInflater.from(moContext).inflate(R.layout.child_item_integeal_change_list, null);
            ChildHolder loHolder = new ChildHolder();
            loHolder.moIvLogo = (ImageView) pvConvertView.findViewById(R.id.child_integral_iv_logo);
            loHolder.moTvTitle = (TextView) pvConvertView.findViewById(R.id.child_integral_tv_title);
            loHolder.moTvNum = (TextView) pvConvertView.findViewById(R.id.child_integral_tv_num);
            loHolder.moTvTime = (TextView) pvConvertView.findViewById(R.id.child_integral_tv_time);
            loHolder.moVLine = pvConvertView.findViewById(R.id.child_integral_v_line);
            loHolder.moVFullLine = pvConvertView.findViewById(R.id.child_integral_v_full_line);
            pvConvertView.setTag(loHolder);
        }

        Map<String, Object> lmChildItem = (Map<String, Object>) this.getChild(piGroupPosition, piChildPosition);
        ChildHolder loHolder = (ChildHolder) pvConvertView.getTag();
        // "flow_type" must parse as an int. 0 is a sign-in reward, shown green with "+". 1 is a
        // coupon exchange, shown red with "−". For any other value the switch sets nothing, so
        // those views keep their previous content.
        int liFlowType = Integer.parseInt(lmChildItem.get("flow_type").toString());
        switch (liFlowType) {
            case 0:
                loHolder.moTvTitle.setText("签到获赠");
                loHolder.moTvNum.setText("+" + lmChildItem.get("coin").toString());
                loHolder.moTvNum.setTextColor(ContextCompat.getColor(moContext, R.color.text_green));
                loHolder.moIvLogo.setImageResource(R.drawable.top_up_logo);
                break;
            case 1:
                // e.g. price "5" gives the title "兑换5元停车劵".
                loHolder.moTvTitle.setText("兑换" + lmChildItem.get("price").toString() + "元停车劵");
                loHolder.moTvNum.setText("-" + lmChildItem.get("coin").toString());
                loHolder.moTvNum.setTextColor(ContextCompat.getColor(moContext, R.color.red));
                loHolder.moIvLogo.setImageResource(R.drawable.integral_logo);
                break;
        }
        loHolder.moTvTime.setText(lmChildItem.get("created_at").toString());
        // Both visibilities are set every time because views are recycled; with 3 children,
        // positions 0 and 1 show moVLine and position 2 shows moVFullLine.
        if (piChildPosition != this.getChildrenCount(piGroupPosition) - 1) {
            loHolder.moVLine.setVisibility(View.VISIBLE);
            loHolder.moVFullLine.setVisibility(View.GONE);
        } else {
            loHolder.moVLine.setVisibility(View.GONE);
            loHolder.moVFullLine.setVisibility(View.VISIBLE);
        }
        return pvConvertView;
    }

    @Override
    public boolean isChildSelectable(int piGroupPosition, int piChildPosition) {
        // Returning true lets child taps reach the list's child click listener.
        return true;
    }

    private class GroupHolder {
        private TextView moTvDate;
        private TextView moTvChange;
        private TextView moTvRemaining;
    }

    private class ChildHolder {
        private ImageView moIvLogo;
        private TextView moTvTitle;
        private TextView moTvNum;
        private TextView moTvTime;
        private View moVLine;
        private View moVFullLine;
    }
}
