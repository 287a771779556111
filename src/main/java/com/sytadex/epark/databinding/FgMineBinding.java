/*
 * Holds typed references to the views of one inflated layout whose root is a ScrollView, so
 * callers reach each view through a field instead of looking it up by ID. Callers either inflate
 * the layout through one of the inflate overloads or hand an already inflated view to bind. Both
 * paths end in bind, which looks up every required view by ID and calls the private constructor
 * only when all of them are found. The fields are final and set once, so an instance reflects the
 * view tree as it was when bind ran. If any lookup returns null, bind throws NullPointerException
 * naming the first ID that was not found.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.RoundImageView;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds a
 * binding.
 */
public final class FgMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast in bind, so the layout's root element must be a
   * ScrollView, or bind fails with ClassCastException after every ID lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fgMineIntegral;

  @NonNull
  public final LinearLayout fgMineLlCoupon;

  @NonNull
  public final LinearLayout fgMineLlIntgral;

  @NonNull
  public final LinearLayout fgMineLlRecharge;

  @NonNull
  public final TextView fgMineQuan;

  @NonNull
  public final TextView fgMineTvBalance;

  @NonNull
  public final TextView fgMineTvCharge;

  @NonNull
  public final ImageView ivCountsafe;

  @NonNull
  public final ImageView ivMywallet;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSuggest;

  @NonNull
  public final ImageView mineIvMessage;

  /**
   * Typed as the app's RoundImageView rather than ImageView, so bind needs the view with this ID
   * to be that class.
   */
  @NonNull
  public final RoundImageView mineIvPortrait;

  @NonNull
  public final ImageView mineIvSetting;

  @NonNull
  public final RelativeLayout mineRlAccountSecurity;

  @NonNull
  public final RelativeLayout mineRlComplaints;

  @NonNull
  public final RelativeLayout mineRlExit;

  @NonNull
  public final RelativeLayout mineRlMyWallet;

  @NonNull
  public final RelativeLayout mineRlParkRecord;

  @NonNull
  public final TextView mineTvAccountBalance;

  @NonNull
  public final TextView mineTvImmediatelyTopUp;

  @NonNull
  public final TextView mineTvName;

  /**
   * Typed as plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View mineVMsg;

  @NonNull
  public final ImageView navigation1;

  @NonNull
  public final ImageView navigation2;

  @NonNull
  public final ImageView navigation3;

  @NonNull
  public final ImageView navigation4;

  @NonNull
  public final ImageView navigation5;

  @NonNull
  public final RelativeLayout rlCountsafe;

  @NonNull
  public final RelativeLayout rlMywallet;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final TextView tvCountsafe;

  @NonNull
  public final TextView tvMywallet;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Private, so the only way in is bind, which checks each argument for null before calling this.
   */
  private FgMineBinding(@NonNull ScrollView rootView, @NonNull TextView fgMineIntegral,
      @NonNull LinearLayout fgMineLlCoupon, @NonNull LinearLayout fgMineLlIntgral,
      @NonNull LinearLayout fgMineLlRecharge, @NonNull TextView fgMineQuan,
      @NonNull TextView fgMineTvBalance, @NonNull TextView fgMineTvCharge,
      @NonNull ImageView ivCountsafe, @NonNull ImageView ivMywallet, @NonNull ImageView ivRecord,
      @NonNull ImageView ivSuggest, @NonNull ImageView mineIvMessage,
      @NonNull RoundImageView mineIvPortrait, @NonNull ImageView mineIvSetting,
      @NonNull RelativeLayout mineRlAccountSecurity, @NonNull RelativeLayout mineRlComplaints,
      @NonNull RelativeLayout mineRlExit, @NonNull RelativeLayout mineRlMyWallet,
      @NonNull RelativeLayout mineRlParkRecord, @NonNull TextView mineTvAccountBalance,
      @NonNull TextView mineTvImmediatelyTopUp, @NonNull TextView mineTvName, @NonNull View mineVMsg,
      @NonNull ImageView navigation1, @NonNull ImageView navigation2, @NonNull ImageView navigation3,
      @NonNull ImageView navigation4, @NonNull ImageView navigation5,
      @NonNull RelativeLayout rlCountsafe, @NonNull RelativeLayout rlMywallet,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlSuggest,
      @NonNull TextView tvCountsafe, @NonNull TextView tvMywallet, @NonNull TextView tvRecord,
      @NonNull TextView tvSuggest) {
    // Several parameters share a type. Swapping two TextView arguments here or at the call in bind
    // would still compile but would wire a field to the wrong view, so the order must match on
    // both sides.
    this.rootView = rootView;
    this.fgMineIntegral = fgMineIntegral;
    this.fgMineLlCoupon = fgMineLlCoupon;
    this.fgMineLlIntgral = fgMineLlIntgral;
    this.fgMineLlRecharge = fgMineLlRecharge;
    this.fgMineQuan = fgMineQuan;
    this.fgMineTvBalance = fgMineTvBalance;
    this.fgMineTvCharge = fgMineTvCharge;
    this.ivCountsafe = ivCountsafe;
    this.ivMywallet = ivMywallet;
    this.ivRecord = ivRecord;
    this.ivSuggest = ivSuggest;
    this.mineIvMessage = mineIvMessage;
    this.mineIvPortrait = mineIvPortrait;
    this.mineIvSetting = mineIvSetting;
    this.mineRlAccountSecurity = mineRlAccountSecurity;
    this.mineRlComplaints = mineRlComplaints;
    this.mineRlExit = mineRlExit;
    this.mineRlMyWallet = mineRlMyWallet;
    this.mineRlParkRecord = mineRlParkRecord;
    this.mineTvAccountBalance = mineTvAccountBalance;
    this.mineTvImmediatelyTopUp = mineTvImmediatelyTopUp;
    this.mineTvName = mineTvName;
    this.mineVMsg = mineVMsg;
    this.navigation1 = navigation1;
    this.navigation2 = navigation2;
    this.navigation3 = navigation3;
    this.navigation4 = navigation4;
    this.navigation5 = navigation5;
    this.rlCountsafe = rlCountsafe;
    this.rlMywallet = rlMywallet;
    this.rlRecord = rlRecord;
    this.rlSuggest = rlSuggest;
    this.tvCountsafe = tvCountsafe;
    this.tvMywallet = tvMywallet;
    this.tvRecord = tvRecord;
    this.tvSuggest = tvSuggest;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from. The caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is wanted. With true, the
    // inflater would return the parent instead of the layout root, and the ScrollView cast in bind
    // would then apply to the wrong view. Here the parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fg_mine, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Finishes the same way as a direct bind call, so an inflated layout missing a required ID
    // throws here.
    return bind(root);
  }

  @NonNull
  public static FgMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the message at the end.
    int id;
    // Leaving this block by break skips the return at its end and falls through to the throw. The
    // only normal exit is that return, reached after every lookup succeeded.
    missingId: {
      // The lookup order decides which ID is reported. If both fg_mine_integral and tv_suggest are
      // absent, the message names fg_mine_integral, because the first break ends the search.
      id = R.id.fg_mine_integral;
      // findViewById searches rootView and its descendants. The result is cast to the local's
      // declared type, so a view that has the ID but is of another class fails with
      // ClassCastException rather than the missing-ID error.
      TextView fgMineIntegral = rootView.findViewById(id);
      if (fgMineIntegral == null) {
        break missingId;
      }

      id = R.id.fg_mine_ll_coupon;
      LinearLayout fgMineLlCoupon = rootView.findViewById(id);
      if (fgMineLlCoupon == null) {
        break missingId;
      }

      id = R.id.fg_mine_ll_intgral;
      LinearLayout fgMineLlIntgral = rootView.findViewById(id);
      if (fgMineLlIntgral == null) {
        break missingId;
      }

      id = R.id.fg_mine_ll_recharge;
      LinearLayout fgMineLlRecharge = rootView.findViewById(id);
      if (fgMineLlRecharge == null) {
        break missingId;
      }

      id = R.id.fg_mine_quan;
      TextView fgMineQuan = rootView.findViewById(id);
      if (fgMineQuan == null) {
        break missingId;
      }

      id = R.id.fg_mine_tv_balance;
      TextView fgMineTvBalance = rootView.findViewById(id);
      if (fgMineTvBalance == null) {
        break missingId;
      }

      id = R.id.fg_mine_tv_charge;
      TextView fgMineTvCharge = rootView.findViewById(id);
      if (fgMineTvCharge == null) {
        break missingId;
      }

      id = R.id.iv_countsafe;
      ImageView ivCountsafe = rootView.findViewById(id);
      if (ivCountsafe == null) {
        break missingId;
      }

      id = R.id.iv_mywallet;
      ImageView ivMywallet = rootView.findViewById(id);
      if (ivMywallet == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_suggest;
      ImageView ivSuggest = rootView.findViewById(id);
      if (ivSuggest == null) {
        break missingId;
      }

      id = R.id.mine_iv_message;
      ImageView mineIvMessage = rootView.findViewById(id);
      if (mineIvMessage == null) {
        break missingId;
      }

      id = R.id.mine_iv_portrait;
      // Needs the view with this ID to be a RoundImageView; a plain ImageView here would fail the
      // cast.
      RoundImageView mineIvPortrait = rootView.findViewById(id);
      if (mineIvPortrait == null) {
        break missingId;
      }

      id = R.id.mine_iv_setting;
      ImageView mineIvSetting = rootView.findViewById(id);
      if (mineIvSetting == null) {
        break missingId;
      }

      id = R.id.mine_rl_account_security;
      RelativeLayout mineRlAccountSecurity = rootView.findViewById(id);
      if (mineRlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.mine_rl_complaints;
      RelativeLayout mineRlComplaints = rootView.findViewById(id);
      if (mineRlComplaints == null) {
        break missingId;
      }

      id = R.id.mine_rl_exit;
      RelativeLayout mineRlExit = rootView.findViewById(id);
      if (mineRlExit == null) {
        break missingId;
      }

      id = R.id.mine_rl_my_wallet;
      RelativeLayout mineRlMyWallet = rootView.findViewById(id);
      if (mineRlMyWallet == null) {
        break missingId;
      }

      id = R.id.mine_rl_park_record;
      RelativeLayout mineRlParkRecord = rootView.findViewById(id);
      if (mineRlParkRecord == null) {
        break missingId;
      }

      id = R.id.mine_tv_account_balance;
      TextView mineTvAccountBalance = rootView.findViewById(id);
      if (mineTvAccountBalance == null) {
        break missingId;
      }

      id = R.id.mine_tv_immediately_top_up;
      TextView mineTvImmediatelyTopUp = rootView.findViewById(id);
      if (mineTvImmediatelyTopUp == null) {
        break missingId;
      }

      id = R.id.mine_tv_name;
      TextView mineTvName = rootView.findViewById(id);
      if (mineTvName == null) {
        break missingId;
      }

      id = R.id.mine_v_msg;
      // Any View subclass passes here, since the local is typed as View.
      View mineVMsg = rootView.findViewById(id);
      if (mineVMsg == null) {
        break missingId;
      }

      // The five navigation views are checked one by one in numeric order, so a missing
      // navigation3 is reported only after navigation1 and navigation2 are found.
      id = R.id.navigation1;
      ImageView navigation1 = rootView.findViewById(id);
      if (navigation1 == null) {
        break missingId;
      }

      id = R.id.navigation2;
      ImageView navigation2 = rootView.findViewById(id);
      if (navigation2 == null) {
        break missingId;
      }

      id = R.id.navigation3;
      ImageView navigation3 = rootView.findViewById(id);
      if (navigation3 == null) {
        break missingId;
      }

      id = R.id.navigation4;
      ImageView navigation4 = rootView.findViewById(id);
      if (navigation4 == null) {
        break missingId;
      }

      id = R.id.navigation5;
      ImageView navigation5 = rootView.findViewById(id);
      if (navigation5 == null) {
        break missingId;
      }

      id = R.id.rl_countsafe;
      RelativeLayout rlCountsafe = rootView.findViewById(id);
      if (rlCountsafe == null) {
        break missingId;
      }

      id = R.id.rl_mywallet;
      RelativeLayout rlMywallet = rootView.findViewById(id);
      if (rlMywallet == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      RelativeLayout rlSuggest = rootView.findViewById(id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.tv_countsafe;
      TextView tvCountsafe = rootView.findViewById(id);
      if (tvCountsafe == null) {
        break missingId;
      }

      id = R.id.tv_mywallet;
      TextView tvMywallet = rootView.findViewById(id);
      if (tvMywallet == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 36 child views were found.
      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ScrollView is detected after the ID
      // checks and raises ClassCastException, not the missing-ID error. The argument order follows
      // the constructor exactly.
      return new FgMineBinding((ScrollView) rootView, fgMineIntegral, fgMineLlCoupon,
          fgMineLlIntgral, fgMineLlRecharge, fgMineQuan, fgMineTvBalance, fgMineTvCharge,
          ivCountsafe, ivMywallet, ivRecord, ivSuggest, mineIvMessage, mineIvPortrait,
          mineIvSetting, mineRlAccountSecurity, mineRlComplaints, mineRlExit, mineRlMyWallet,
          mineRlParkRecord, mineTvAccountBalance, mineTvImmediatelyTopUp, mineTvName, mineVMsg,
          navigation1, navigation2, navigation3, navigation4, navigation5, rlCountsafe, rlMywallet,
          rlRecord, rlSuggest, tvCountsafe, tvMywallet, tvRecord, tvSuggest);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form, so the message shows the layout ID's name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a required view that is absent, matching the @NonNull promise on every field.
    // Nothing is returned, so no partly filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
