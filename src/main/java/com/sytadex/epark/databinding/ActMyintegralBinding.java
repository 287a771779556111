/*
 * Binds the act_myintegral layout: a LinearLayout root with ten views held as public fields, three
 * ImageViews, four TextViews, one RelativeLayout and two LinearLayouts. inflate builds the tree
 * and passes its root to bind, which looks them up by id one after another and stops at the first
 * that is missing. Only a tree holding all ten yields an instance, so callers can use every field
 * without null checks.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActMyintegralBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; a root of another type makes bind throw
   * ClassCastException after all lookups succeed.
   */
  private final LinearLayout rootView;

  public final ImageView actIntegralIvEarn;

  public final ImageView actIntegralIvEx;

  public final TextView actIntegralRecord;

  public final TextView actIntegralRole;

  public final ImageView actIntegralSign;

  public final TextView actIntegralSignYet;

  public final RelativeLayout headMyIntegralRl;

  public final TextView headMyIntegralTvNum;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private ActMyintegralBinding(LinearLayout rootView, ImageView actIntegralIvEarn,
      ImageView actIntegralIvEx, TextView actIntegralRecord, TextView actIntegralRole,
      ImageView actIntegralSign, TextView actIntegralSignYet, RelativeLayout headMyIntegralRl,
      TextView headMyIntegralTvNum, LinearLayout linearLayout1, LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.actIntegralIvEarn = actIntegralIvEarn;
    this.actIntegralIvEx = actIntegralIvEx;
    this.actIntegralRecord = actIntegralRecord;
    this.actIntegralRole = actIntegralRole;
    this.actIntegralSign = actIntegralSign;
    this.actIntegralSignYet = actIntegralSignYet;
    this.headMyIntegralRl = headMyIntegralRl;
    this.headMyIntegralTvNum = headMyIntegralTvNum;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActMyintegralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the returned view the layout root, which bind needs;
   * a true attachToParent then adds it by hand and requires a non-null parent.
   */
  public static ActMyintegralBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_myintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared; because id is overwritten before each one,
   * its value on leaving the block always names the view that was not found.
   */
  public static ActMyintegralBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.act_integral_iv_earn;
      ImageView actIntegralIvEarn = rootView.findViewById(id);
      if (actIntegralIvEarn == null) {
        break missingId;
      }

      id = R.id.act_integral_iv_ex;
      ImageView actIntegralIvEx = rootView.findViewById(id);
      if (actIntegralIvEx == null) {
        break missingId;
      }

      id = R.id.act_integral_record;
      TextView actIntegralRecord = rootView.findViewById(id);
      if (actIntegralRecord == null) {
        break missingId;
      }

      id = R.id.act_integral_role;
      TextView actIntegralRole = rootView.findViewById(id);
      if (actIntegralRole == null) {
        break missingId;
      }

      id = R.id.act_integral_sign;
      ImageView actIntegralSign = rootView.findViewById(id);
      if (actIntegralSign == null) {
        break missingId;
      }

      id = R.id.act_integral_sign_yet;
      TextView actIntegralSignYet = rootView.findViewById(id);
      if (actIntegralSignYet == null) {
        break missingId;
      }

      id = R.id.head_my_integral_rl;
      RelativeLayout headMyIntegralRl = rootView.findViewById(id);
      if (headMyIntegralRl == null) {
        break missingId;
      }

      id = R.id.head_my_integral_tv_num;
      TextView headMyIntegralTvNum = rootView.findViewById(id);
      if (headMyIntegralTvNum == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Last lookup: linearLayout2 is reported only when the nine views before it were all found,
      // for example if linearLayout1 exists but linearLayout2 does not.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new ActMyintegralBinding((LinearLayout) rootView, actIntegralIvEarn, actIntegralIvEx,
          actIntegralRecord, actIntegralRole, actIntegralSign, actIntegralSignYet,
          headMyIntegralRl, headMyIntegralTvNum, linearLayout1, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure names which
    // id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
