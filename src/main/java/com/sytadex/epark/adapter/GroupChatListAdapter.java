/*
 * Lists chat groups as Hyphenate EMGroup items, showing each name with its affiliation count and
 * hiding the divider under the last row.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMGroup;
import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;

/**
 * @description 讨论组Adapter
 */
public class GroupChatListAdapter<T> extends LPBaseAdapter<T> {

    public GroupChatListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemRes() {
        return R.layout.item_group_chat;
    }

    @Override
    public void fillView(View convertView, int position) {
        ImageView loIvLine = LPBaseViewHolder.get(convertView, R.id.item_group_chat_v_line);
        TextView loTvName = LPBaseViewHolder.get(convertView, R.id.item_group_chat_tv_nickname);
        if (position == getCount()-1) {
            loIvLine.setVisibility(View.GONE);
        } else {
            loIvLine.setVisibility(View.VISIBLE);
        }
        EMGroup loItem = (EMGroup) getItem(position);
        if (loItem != null) {
            // Produces text such as Team(3) from the name and getAffiliationsCount; for a null
            // item, the name text is left unchanged.
            loTvName.setText(loItem.getGroupName() + "(" + loItem.getAffiliationsCount() + ")");
        }
    }

}
