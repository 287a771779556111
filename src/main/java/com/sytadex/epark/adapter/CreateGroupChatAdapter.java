/*
 * Draws contact rows for picking members of a discussion group, each with a check mark that
 * toggles when its row is tapped. No item data is bound: getCount is fixed at five and getItem
 * returns the constant 1. As a result, the rows differ only in their divider lines.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;

/**
 * @description 创建讨论组选择联系人Adapter
 */
public class CreateGroupChatAdapter<T> extends LPBaseAdapter<T> {

    public CreateGroupChatAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemRes() {
        return R.layout.act_group_pick_contacts;
    }

    @Override
    public void fillView(View convertView, int position) {
        LinearLayout loLlTopLine = LPBaseViewHolder.get(convertView, R.id.item_group_chat_ll_top_line);
        LinearLayout loLlCheck = LPBaseViewHolder.get(convertView, R.id.item_group_chat_ll);
        RelativeLayout loRlBg = LPBaseViewHolder.get(convertView, R.id.item_group_chat_rl_bg);
        ImageView loIvPortrait = LPBaseViewHolder.get(convertView, R.id.item_group_chat_iv_portrait);
        TextView loTvNickname = LPBaseViewHolder.get(convertView, R.id.item_group_chat_tv_nickname);
        TextView loTvContent = LPBaseViewHolder.get(convertView, R.id.item_group_chat_tv_content);
        ImageView loIvCheck = LPBaseViewHolder.get(convertView, R.id.item_group_chat_iv_check);

        View loVBottom = LPBaseViewHolder.get(convertView, R.id.item_group_chat_v_bottom_line);
        // Only the first row shows the top line, and only the last hides the bottom line; with a
        // count of five, these are positions 0 and 4.
        if (position != 0) {
            loLlTopLine.setVisibility(View.GONE);
        } else {
            loLlTopLine.setVisibility(View.VISIBLE);
        }
        if (position == getCount()-1) {
            loVBottom.setVisibility(View.GONE);
        } else {
            loVBottom.setVisibility(View.VISIBLE);
        }

        // The selection lives only in the check image's selected state; no item data records which
        // rows were picked.
        loLlCheck.setOnClickListener(new onCheckClick(loIvCheck));
    }

    private class onCheckClick implements View.OnClickListener{
        ImageView loIvCheck;
        public onCheckClick(ImageView poIvCheck) {
            this.loIvCheck = poIvCheck;
        }

        @Override
        public void onClick(View v) {
            loIvCheck.setSelected(!loIvCheck.isSelected());
        }
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return 1;
    }
}
