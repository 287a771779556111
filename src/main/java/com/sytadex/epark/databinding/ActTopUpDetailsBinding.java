/*
 * Binds the act_top_up_details layout to a holder with a LinearLayout root, two nested
 * LinearLayouts and eight TextViews. Both inflate methods end in bind, and bind can also be called
 * on an already inflated tree. bind looks up the ten ids in a fixed order and builds the holder
 * only if all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

/**
 * The constructor is private, so instances exist only after bind has found every view and all
 * fields are non-null.
 */
public final class ActTopUpDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ids in this layout come in two naming styles, and each field name follows its id.
   * R.id.moLlNumber becomes moLlNumber unchanged, while R.id.topup_details_tv_cost becomes
   * topupDetailsTvCost.
   */
  @NonNull
  public final LinearLayout moLlNumber;

  @NonNull
  public final LinearLayout moLlWay;

  @NonNull
  public final TextView moTvNumber;

  @NonNull
  public final TextView moTvPay;

  @NonNull
  public final TextView moTvPayWay;

  @NonNull
  public final TextView moTvTime;

  /**
   * The topupDetails TextViews are looked up after all six mo views.
   */
  @NonNull
  public final TextView topupDetailsTvCost;

  @NonNull
  public final TextView topupDetailsTvOrderNumber;

  @NonNull
  public final TextView topupDetailsTvTime;

  @NonNull
  public final TextView topupDetailsTvWay;

  private ActTopUpDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout moLlNumber,
      @NonNull LinearLayout moLlWay, @NonNull TextView moTvNumber, @NonNull TextView moTvPay,
      @NonNull TextView moTvPayWay, @NonNull TextView moTvTime, @NonNull TextView topupDetailsTvCost,
      @NonNull TextView topupDetailsTvOrderNumber, @NonNull TextView topupDetailsTvTime,
      @NonNull TextView topupDetailsTvWay) {
    this.rootView = rootView;
    this.moLlNumber = moLlNumber;
    this.moLlWay = moLlWay;
    this.moTvNumber = moTvNumber;
    this.moTvPay = moTvPay;
    this.moTvPayWay = moTvPayWay;
    this.moTvTime = moTvTime;
    this.topupDetailsTvCost = topupDetailsTvCost;
    this.topupDetailsTvOrderNumber = topupDetailsTvOrderNumber;
    this.topupDetailsTvTime = topupDetailsTvTime;
    this.topupDetailsTvWay = topupDetailsTvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; addView below attaches it, so bind
    // gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.act_top_up_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopUpDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // On a failed lookup, break jumps past the constructor with id holding the failing id. For
    // example, if moTvPayWay is absent, the five earlier lookups succeed and the message names
    // moTvPayWay.
    missingId: {
      id = R.id.moLlNumber;
      // The view type is taken from the local's declared type, so an id that resolves to a view of
      // another class throws ClassCastException rather than taking the missing-id path.
      LinearLayout moLlNumber = rootView.findViewById(id);
      if (moLlNumber == null) {
        break missingId;
      }

      id = R.id.moLlWay;
      LinearLayout moLlWay = rootView.findViewById(id);
      if (moLlWay == null) {
        break missingId;
      }

      id = R.id.moTvNumber;
      TextView moTvNumber = rootView.findViewById(id);
      if (moTvNumber == null) {
        break missingId;
      }

      id = R.id.moTvPay;
      TextView moTvPay = rootView.findViewById(id);
      if (moTvPay == null) {
        break missingId;
      }

      id = R.id.moTvPayWay;
      TextView moTvPayWay = rootView.findViewById(id);
      if (moTvPayWay == null) {
        break missingId;
      }

      id = R.id.moTvTime;
      TextView moTvTime = rootView.findViewById(id);
      if (moTvTime == null) {
        break missingId;
      }

      id = R.id.topup_details_tv_cost;
      TextView topupDetailsTvCost = rootView.findViewById(id);
      if (topupDetailsTvCost == null) {
        break missingId;
      }

      id = R.id.topup_details_tv_order_number;
      TextView topupDetailsTvOrderNumber = rootView.findViewById(id);
      if (topupDetailsTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.topup_details_tv_time;
      TextView topupDetailsTvTime = rootView.findViewById(id);
      if (topupDetailsTvTime == null) {
        break missingId;
      }

      id = R.id.topup_details_tv_way;
      TextView topupDetailsTvWay = rootView.findViewById(id);
      if (topupDetailsTvWay == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten lookups, so a root of another type fails
      // here rather than earlier.
      return new ActTopUpDetailsBinding((LinearLayout) rootView, moLlNumber, moLlWay, moTvNumber,
          moTvPay, moTvPayWay, moTvTime, topupDetailsTvCost, topupDetailsTvOrderNumber,
          topupDetailsTvTime, topupDetailsTvWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
