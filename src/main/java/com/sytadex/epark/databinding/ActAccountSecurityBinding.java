/*
 * View binding for the act_account_security layout, holding its LinearLayout root, the
 * edit-password row and the navigation1 image. inflate builds the layout and hands it to bind,
 * which looks up each required child by id and throws if one is missing, so a returned binding
 * never holds a null view.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActAccountSecurityBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RelativeLayout accountSecurityRlEditPwd;
  public final ImageView navigation1;

  private ActAccountSecurityBinding(LinearLayout rootView, RelativeLayout accountSecurityRlEditPwd,
      ImageView navigation1) {
    this.rootView = rootView;
    this.accountSecurityRlEditPwd = accountSecurityRlEditPwd;
    this.navigation1 = navigation1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActAccountSecurityBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not generated for the inflated
    // view.
    return inflate(inflater, null, false);
  }

  public static ActAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so bind always receives the
    // layout's own root and not the parent; attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.act_account_security, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActAccountSecurityBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.account_security_rl_edit_pwd;
    RelativeLayout accountSecurityRlEditPwd = (RelativeLayout) rootView.findViewById(R.id.account_security_rl_edit_pwd);
    if (accountSecurityRlEditPwd != null) {
      id = R.id.navigation1;
      ImageView navigation1 = (ImageView) rootView.findViewById(R.id.navigation1);
      if (navigation1 != null) {
        // rootView is cast to LinearLayout, so bind must be given the root of this layout.
        return new ActAccountSecurityBinding((LinearLayout) rootView, accountSecurityRlEditPwd, navigation1);
      }
    }
    // id holds the last id tried, so if the edit-password row is found but navigation1 is not, the
    // message names navigation1.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
