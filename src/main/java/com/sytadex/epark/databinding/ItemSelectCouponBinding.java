/*
 * Holds typed references to the coupon selection row: a LinearLayout root with ten children,
 * namely four image views, an inner LinearLayout and five text views. The inflate overloads build
 * the tree from the coupon item layout and pass it to bind. bind resolves the ten children in a
 * fixed order and creates the binding only when every one is present. Callers then set text and
 * images through the fields; the binding itself holds only these final references.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ItemSelectCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView selectCouponIvCheck;

    @NonNull
    public final ImageView selectCouponsIvBg;

    @NonNull
    public final ImageView selectCouponsIvImg;

    @NonNull
    public final ImageView selectCouponsIvLine;

    /**
     * A LinearLayout nested inside the row, separate from the rootView that getRoot returns.
     */
    @NonNull
    public final LinearLayout selectCouponsLlItem;

    @NonNull
    public final TextView selectCouponsTvPeriod;

    @NonNull
    public final TextView selectCouponsTvPeriodHint;

    @NonNull
    public final TextView selectCouponsTvPrice;

    @NonNull
    public final TextView selectCouponsTvPriceHint;

    @NonNull
    public final TextView selectCouponsTvTitle;

    /**
     * Private, so a binding can only come from bind, which ensures every argument was found under
     * the same root.
     */
    private ItemSelectCouponBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView selectCouponIvCheck, @NonNull ImageView selectCouponsIvBg,
                                    @NonNull ImageView selectCouponsIvImg, @NonNull ImageView selectCouponsIvLine,
                                    @NonNull LinearLayout selectCouponsLlItem,
                                    @NonNull TextView selectCouponsTvPeriod,
                                    @NonNull TextView selectCouponsTvPeriodHint,
                                    @NonNull TextView selectCouponsTvPrice,
                                    @NonNull TextView selectCouponsTvPriceHint,
                                    @NonNull TextView selectCouponsTvTitle) {
        this.rootView = rootView;
        this.selectCouponIvCheck = selectCouponIvCheck;
        this.selectCouponsIvBg = selectCouponsIvBg;
        this.selectCouponsIvImg = selectCouponsIvImg;
        this.selectCouponsIvLine = selectCouponsIvLine;
        this.selectCouponsLlItem = selectCouponsLlItem;
        this.selectCouponsTvPeriod = selectCouponsTvPeriod;
        this.selectCouponsTvPeriodHint = selectCouponsTvPeriodHint;
        this.selectCouponsTvPrice = selectCouponsTvPrice;
        this.selectCouponsTvPriceHint = selectCouponsTvPriceHint;
        this.selectCouponsTvTitle = selectCouponsTvTitle;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; when attachToParent is true the
        // root is added explicitly, and a null parent in that case makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id is reassigned before each lookup, so on a break it still holds the ID that failed.
        // For example, if the four image views resolve but select_coupons_ll_item does not, the
        // exception names that ID and the five text views are never searched.
        missingId: {
            id = R.id.select_coupon_iv_check;
            ImageView selectCouponIvCheck = rootView.findViewById(id);
            if (selectCouponIvCheck == null) {
                break missingId;
            }

            id = R.id.select_coupons_iv_bg;
            ImageView selectCouponsIvBg = rootView.findViewById(id);
            if (selectCouponsIvBg == null) {
                break missingId;
            }

            id = R.id.select_coupons_iv_img;
            ImageView selectCouponsIvImg = rootView.findViewById(id);
            if (selectCouponsIvImg == null) {
                break missingId;
            }

            id = R.id.select_coupons_iv_line;
            ImageView selectCouponsIvLine = rootView.findViewById(id);
            if (selectCouponsIvLine == null) {
                break missingId;
            }

            id = R.id.select_coupons_ll_item;
            LinearLayout selectCouponsLlItem = rootView.findViewById(id);
            if (selectCouponsLlItem == null) {
                break missingId;
            }

            id = R.id.select_coupons_tv_period;
            TextView selectCouponsTvPeriod = rootView.findViewById(id);
            if (selectCouponsTvPeriod == null) {
                break missingId;
            }

            id = R.id.select_coupons_tv_period_hint;
            TextView selectCouponsTvPeriodHint = rootView.findViewById(id);
            if (selectCouponsTvPeriodHint == null) {
                break missingId;
            }

            id = R.id.select_coupons_tv_price;
            TextView selectCouponsTvPrice = rootView.findViewById(id);
            if (selectCouponsTvPrice == null) {
                break missingId;
            }

            id = R.id.select_coupons_tv_price_hint;
            TextView selectCouponsTvPriceHint = rootView.findViewById(id);
            if (selectCouponsTvPriceHint == null) {
                break missingId;
            }

            id = R.id.select_coupons_tv_title;
            TextView selectCouponsTvTitle = rootView.findViewById(id);
            if (selectCouponsTvTitle == null) {
                break missingId;
            }

            // The ten children are passed in the same order as the constructor's parameters. The
            // cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemSelectCouponBinding((LinearLayout) rootView, selectCouponIvCheck,
                selectCouponsIvBg, selectCouponsIvImg, selectCouponsIvLine, selectCouponsLlItem,
                selectCouponsTvPeriod, selectCouponsTvPeriodHint, selectCouponsTvPrice,
                selectCouponsTvPriceHint, selectCouponsTvTitle);
        }
        // Reached only through a break, so the message carries exactly one ID, the first one
        // missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
