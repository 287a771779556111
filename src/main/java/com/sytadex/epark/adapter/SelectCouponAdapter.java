/*
 * Lists coupons with their price in yuan, expiry text and a check mark. Selection is
 * single-choice: a click clears "is_select" on every item and then toggles the clicked one. The
 * click reports the chosen map, or null when the click unselects, to OnGetPosition and redraws the
 * list so that each row's check mark follows the flags.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;

import java.util.HashMap;

public class SelectCouponAdapter<T> extends LPBaseAdapter<T> {
        /**
         * Gets the selected coupon map, or null when the selection is cleared. It may be null, in
         * which case clicks only update the flags.
         */
        private OnGetPosition OnGetPosition;

        public SelectCouponAdapter(Context context, SelectCouponAdapter.OnGetPosition OnGetPosition) {
            super(context);
            this.OnGetPosition = OnGetPosition;
        }

        @Override
        public int getItemRes() {
            return R.layout.item_select_coupon;
        }


        @Override
        public void fillView(View convertView, int position) {

              LinearLayout loLlSelect = (LinearLayout) LPBaseViewHolder.get(convertView, R.id.select_coupons_ll_item);
              TextView loTvPirce = (TextView) LPBaseViewHolder.get(convertView, R.id.select_coupons_tv_price);
              TextView loTvExpireTime = (TextView) LPBaseViewHolder.get(convertView, R.id.select_coupons_tv_period);
              ImageView loIvSelect = (ImageView) LPBaseViewHolder.get(convertView, R.id.select_coupon_iv_check);

              // Each item must be a HashMap holding "price", "expire_time" and "is_select".
              HashMap<String,Object> lmItem = (HashMap<String, Object>) getItem(position);

              loTvPirce.setText(new StringBuilder(lmItem.get("price").toString()).append("元").toString());
              loTvExpireTime.setText(lmItem.get("expire_time").toString());

              // Boolean.valueOf accepts the text "true" in any case, and anything else counts as
              // unselected.
              boolean lbIsSelect = Boolean.valueOf(lmItem.get("is_select").toString());
              if(lbIsSelect){
                  loIvSelect.setVisibility(View.VISIBLE);
              }else {
                  loIvSelect.setVisibility(View.GONE);
              }

              loLlSelect.setOnClickListener(new SelectCouponAdapter.onSelectCouponClick(lmItem, loIvSelect));

        }

    public interface OnGetPosition{
      void onGetPosition(HashMap<String, Object> psItemBean);
    }

    /**
     * Holds the row's map and its check-mark view. The mark's visibility at click time tells
     * whether this row was selected.
     */
    private class onSelectCouponClick implements View.OnClickListener {

          HashMap<String,Object> lmItem;
          ImageView moIv;

          public onSelectCouponClick(HashMap<String, Object> pmItem,ImageView poIv) {

              this.lmItem = pmItem;
              this.moIv = poIv;
          }

          @Override
          public void onClick(View v) {
              // Every element of targetlist must be a HashMap. All flags are cleared before the
              // toggle so that at most one stays true.
              for (int i = 0; i < targetlist.size(); i++) {
                  HashMap m = (HashMap) targetlist.get(i);
                  m.put("is_select",false);
              }
              // A visible mark means this coupon was selected, so the click unselects it and
              // reports null. Otherwise it is selected and reported.
              if(moIv.getVisibility() == View.VISIBLE){
                  lmItem.put("is_select",false);
                  if ( OnGetPosition !=null){
                      OnGetPosition.onGetPosition(null);
                  }
              }else {
                  lmItem.put("is_select",true);
                  if ( OnGetPosition !=null){
                      OnGetPosition.onGetPosition(lmItem);
                  }
              }
              // Redraws the list so fillView shows the check mark only on the item flagged as
              // selected.
              notifyDataSetChanged();
          }
    }


}
