/*
 * Binds the wallet layout: a LinearLayout root with two RelativeLayouts, three TextViews and two
 * ImageViews held as public fields. inflate builds the tree and passes its root to bind, which
 * looks up these seven views by id in a fixed order; the first one not found ends the lookups and
 * is reported in a thrown NullPointerException, so a returned instance has no null fields.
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

public final class ActMyWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, which throws ClassCastException for
   * any other root type.
   */
  private final LinearLayout rootView;

  public final RelativeLayout myWalletRlCoupons;

  public final RelativeLayout myWalletRlIntegral;

  public final TextView myWalletTvBalance;

  public final TextView myWalletTvTopUp;

  public final ImageView navigation1;

  public final ImageView navigation2;

  public final TextView text;

  private ActMyWalletBinding(LinearLayout rootView, RelativeLayout myWalletRlCoupons,
      RelativeLayout myWalletRlIntegral, TextView myWalletTvBalance, TextView myWalletTvTopUp,
      ImageView navigation1, ImageView navigation2, TextView text) {
    this.rootView = rootView;
    this.myWalletRlCoupons = myWalletRlCoupons;
    this.myWalletRlIntegral = myWalletRlIntegral;
    this.myWalletTvBalance = myWalletTvBalance;
    this.myWalletTvTopUp = myWalletTvTopUp;
    this.navigation1 = navigation1;
    this.navigation2 = navigation2;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout root gets no layout parameters from a container, and nothing is
   * attached.
   */
  public static ActMyWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  public static ActMyWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or one built elsewhere; lookups cover rootView and its
   * descendants.
   */
  public static ActMyWalletBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.my_wallet_rl_coupons;
      RelativeLayout myWalletRlCoupons = rootView.findViewById(id);
      if (myWalletRlCoupons == null) {
        break missingId;
      }

      id = R.id.my_wallet_rl_integral;
      RelativeLayout myWalletRlIntegral = rootView.findViewById(id);
      if (myWalletRlIntegral == null) {
        break missingId;
      }

      id = R.id.my_wallet_tv_balance;
      TextView myWalletTvBalance = rootView.findViewById(id);
      if (myWalletTvBalance == null) {
        break missingId;
      }

      id = R.id.my_wallet_tv_top_up;
      TextView myWalletTvTopUp = rootView.findViewById(id);
      if (myWalletTvTopUp == null) {
        break missingId;
      }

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

      // The view named text is the last lookup, so it is reported only if the six before it were
      // all found.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ActMyWalletBinding((LinearLayout) rootView, myWalletRlCoupons, myWalletRlIntegral,
          myWalletTvBalance, myWalletTvTopUp, navigation1, navigation2, text);
    }
    // id is the one whose lookup failed; getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
