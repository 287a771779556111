/*
 * Feeds an expandable bill list in which each group is a month map with month, in and out totals.
 * The children are parsed on demand from the JSON array string stored under the group's data key.
 * Counting, fetching and editing children all re-parse that string through LPJsonUtil. setChild
 * writes the edited list back as a new string, so the string remains the only stored copy of the
 * children. Child rows show spending, top-up or refund entries with signed, coloured amounts.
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
 * 账单明细ExpandableListView适配器
 */
public class BillDetailsAdapter extends BaseExpandableListAdapter {
    /**
     * setData stores the given list itself, so later changes to it appear after the next notify.
     */
    private List<Map<String, Object>> mlData = new ArrayList<>();
    private Context moContext;

    public BillDetailsAdapter(Context poContext) {
        moContext = poContext;
    }

    public void setData(List<Map<String, Object>> plData) {
        mlData = plData;
        notifyDataSetChanged();
    }

    public int getGroupCount() {
        return mlData.size();
    }

    public int getChildrenCount(int groupPosition) {
        // Parses the group's data string on every call; a group with no data key throws on
        // toString.
        List<Map<String, Object>> mlChild = LPJsonUtil.changeGsonToListMap(mlData.get(groupPosition).get("data").toString());
        return mlChild.size();
    }

    public Object getGroup(int groupPosition) {
        return mlData.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        List<Map<String, Object>> mlChild = LPJsonUtil.changeGsonToListMap(mlData.get(groupPosition).get("data").toString());
        return mlChild.get(childPosition);
    }

    /**
     * Changes one field of one child: parse data, edit the map, serialise the list back with
     * JSONArray and refresh. Editing a map returned by getChild would be lost, because the next
     * call parses a new list from the string.
     */
    public void setChild(int groupPosition, int childPosition, String psKey, String
            psValue) {
        List<Map<String, Object>> mlChild = LPJsonUtil.changeGsonToListMap(mlData.get(groupPosition).get("data").toString());
        mlChild.get(childPosition).put(psKey, psValue);
        mlData.get(groupPosition).put("data", new JSONArray(mlChild).toString());
        notifyDataSetChanged();
    }

    /**
     * Ids are plain positions, which matches hasStableIds reporting false.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("InflateParams")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A holder is created only for a new view; recycled views reuse the one in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(moContext).inflate(R.layout
                    .group_item_bill_list, null);
            GroupHolder loHolder = new GroupHolder();
            loHolder.moTvDate = (TextView) convertView.findViewById(R.id.group_tv_bill_date);
            loHolder.moTvBooked = (TextView) convertView.findViewById(R.id
                    .group_tv_bill_booked);
            loHolder.moTvSpending = (TextView) convertView.findViewById(R.id
                    .group_tv_bill_spending);
            convertView.setTag(loHolder);
        }
        Map<String, Object> lmItem = (Map<String, Object>) getGroup(groupPosition);
        GroupHolder loHolder = (GroupHolder) convertView.getTag();
        // month, in and out are shown as given, without formatting.
        loHolder.moTvDate.setText(lmItem.get("month").toString());
        loHolder.moTvBooked.setText(lmItem.get("in").toString());
        loHolder.moTvSpending.setText(lmItem.get("out").toString());
        return convertView;
    }

    @SuppressLint("InflateParams")
    public View getChildView(int groupPosition, int childPosition, boolean
            isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(moContext).inflate(R.layout
                    .child_item_bill_list, null);
            ChildHolder loHolder = new ChildHolder();
            loHolder.moIvLogo = (ImageView) convertView.findViewById(R.id.child_iv_bill_logo);
            loHolder.moTvAddr = (TextView) convertView.findViewById(R.id.child_tv_bill_addr);
            loHolder.moTvPrice = (TextView) convertView.findViewById(R.id.child_tv_bill_price);
            loHolder.moTvTime = (TextView) convertView.findViewById(R.id.child_tv_bill_time);
            loHolder.moVLine = convertView.findViewById(R.id.child_v_bill_line);
            loHolder.moVFullLine = convertView.findViewById(R.id.child_v_bill_full_line);
            convertView.setTag(loHolder);
        }
        Map<String, Object> lmChildItem = (Map<String, Object>) getChild(groupPosition,
                childPosition);
        ChildHolder loHolder = (ChildHolder) convertView.getTag();
        loHolder.moTvTime.setText(lmChildItem.get("created_at").toString());
        // status must be an integer string, otherwise parseInt throws.
        int liStatus = Integer.parseInt(lmChildItem.get("status").toString());
        // The last child of a group shows the full-width line instead of the regular one; with
        // three children, only index 2 does.
        if (childPosition != getChildrenCount(groupPosition) - 1) { // 不是本组的最后一个条目
            loHolder.moVLine.setVisibility(View.VISIBLE);
            loHolder.moVFullLine.setVisibility(View.GONE);
        } else { // 本组的最后一个条目
            loHolder.moVLine.setVisibility(View.GONE);
            loHolder.moVFullLine.setVisibility(View.VISIBLE);
        }
        // Status 0 is spending: a red amount with a minus sign, the spending logo, and the road
        // name with the slot number in brackets when both keys exist.
        if (liStatus == 0) { // 停车记账
            loHolder.moTvPrice.setTextColor(ContextCompat.getColor(moContext,R.color.red));
            loHolder.moTvPrice.setText("-" + lmChildItem.get("money").toString());
            loHolder.moIvLogo.setImageResource(R.drawable.spending_logo);
            if (lmChildItem.containsKey("road_name") && lmChildItem.containsKey("slot_number")) {
                loHolder.moTvAddr.setText(lmChildItem.get("road_name").toString()+"("+lmChildItem.get("slot_number").toString()+")");
            }
        } else if (liStatus == 2) { // 充值
            loHolder.moTvPrice.setTextColor(ContextCompat.getColor(moContext,R.color.text_green));
            loHolder.moTvPrice.setText("+" + lmChildItem.get("money").toString());
            loHolder.moIvLogo.setImageResource(R.drawable.top_up_logo);
            loHolder.moTvAddr.setText("充值");
        } else if (liStatus == 3) { // 退费
            loHolder.moTvPrice.setTextColor(ContextCompat.getColor(moContext,R.color.text_green));
            loHolder.moTvPrice.setText("+" + lmChildItem.get("money").toString());
            loHolder.moIvLogo.setImageResource(R.drawable.top_up_logo);
            loHolder.moTvAddr.setText("退费");
        }
        return convertView;
    }

    /**
     * Returning true lets child click callbacks on the list fire.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holders cache a row's child views in that view's tag.
     */
    private class GroupHolder {
        private TextView moTvDate;
        private TextView moTvBooked;
        private TextView moTvSpending;
    }

    private class ChildHolder {
        private ImageView moIvLogo;
        private TextView moTvPrice;
        private TextView moTvAddr;
        private TextView moTvTime;
        private View moVLine;
        private View moVFullLine;
    }
}
