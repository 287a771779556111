/*
 * Binds friend search results, one map per row, showing phone number, avatar, gender icon and car
 * model, and passes a row tap to the OnAddFriendItemListener given at construction.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

/**
 * @description 添加好友或群搜索结果适配器
 */
public class AddFriendAdapter<T> extends LPBaseAdapter<T> {

    /**
     * May be null; taps are then ignored.
     */
    private OnAddFriendItemListener onAddFriendItemListener;
    public AddFriendAdapter(Context context, OnAddFriendItemListener onAddFriendItemListener) {
        super(context);
        this.onAddFriendItemListener = onAddFriendItemListener;
    }

    /**
     * Receives the whole row map of the tapped search result.
     */
    public interface OnAddFriendItemListener{
        void OnItemAddFriendClick(HashMap<String, Object> itemAtt);
    }

    @Override
    public int getItemRes() {
        return R.layout.item_add_friend;
    }

    @Override
    public void fillView(View convertView, int position) {
        LinearLayout loLlItem = LPBaseViewHolder.get(convertView, R.id.item_add_friend_ll);
        ImageView loIvPortrait = LPBaseViewHolder.get(convertView, R.id.item_add_friend_iv_portrait);
        TextView loTvName = LPBaseViewHolder.get(convertView, R.id.item_add_friend_tv_nickname);
        ImageView loIvSex = LPBaseViewHolder.get(convertView, R.id.moIvSex);
        TextView loTvModel = LPBaseViewHolder.get(convertView, R.id.moTvModel);
        ImageView moIvBottomLine = LPBaseViewHolder.get(convertView, R.id.item_add_friend_v_bottom_line);
        HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);

        // cell_phone, photo, gender and car_modal must all be present because each is read through
        // toString, and gender must parse as an integer.
        String lsCellPhone = lmItem.get("cell_phone").toString();
        String lsPhoto = lmItem.get("photo").toString(); // 头像
        Integer liSex = Integer.parseInt(lmItem.get("gender").toString()); // 男：1；女：2
        String lsModel = lmItem.get("car_modal").toString();
        loTvName.setText(lsCellPhone);
        // An empty photo URL falls back to the default image, which also replaces any avatar left
        // over in a recycled row.
        if (!LPTextUtil.isEmpty(lsPhoto)) {
            ImageLoader.getInstance().displayImage(lsPhoto, loIvPortrait);
        } else {
            loIvPortrait.setImageResource(R.drawable.img_default);
        }
        // Any gender other than 1 or 2 shows no icon.
        if (liSex == 1) { // 男
            loIvSex.setImageResource(R.drawable.img_man);
        } else if (liSex == 2) { // 女
            loIvSex.setImageResource(R.drawable.img_woman);
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous row's icon.
            loIvSex.setImageDrawable(null);
        }

        // The text null is treated like an empty model, and the field is hidden.
        if (!LPTextUtil.isEmpty(lsModel) && !lsModel.equals("null")) {
            loTvModel.setText(lsModel);
            loTvModel.setVisibility(View.VISIBLE);
        } else {
            loTvModel.setVisibility(View.GONE);
        }

        // Only the last row hides its bottom divider.
        if (position == getCount() - 1) {
            moIvBottomLine.setVisibility(View.GONE);
        } else {
            moIvBottomLine.setVisibility(View.VISIBLE);
        }

        // A new listener on each bind captures this row's map, so a recycled view always reports
        // its current item.
        loLlItem.setOnClickListener(new onSearchResultItemClick(lmItem));
    }

    private class onSearchResultItemClick implements View.OnClickListener {
        HashMap<String, Object> lmItem;
        public onSearchResultItemClick(HashMap<String, Object> pmItem) {
            this.lmItem = pmItem;
        }
        @Override
        public void onClick(View v) {
            if (onAddFriendItemListener != null) {
                onAddFriendItemListener.OnItemAddFriendClick(lmItem);
            }
        }
    }
}
