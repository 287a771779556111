/*
 * Binds the dialog_sign layout: a background RelativeLayout, two ImageViews and two TextViews
 * under a LinearLayout root. Creation goes through inflate into bind, which looks up each of the
 * five views in order. It fails with a NullPointerException naming the first missing ID, or else
 * returns a holder with every field set.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout by bind's cast; a different view type under dialog_sign_bg makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout dialogSignBg;

  @NonNull
  public final ImageView dialogSignCheck;

  @NonNull
  public final ImageView dialogSignClose;

  @NonNull
  public final TextView dialogSignContext;

  @NonNull
  public final TextView dialogSuccess;

  /**
   * Private, so every instance comes from bind with all references non-null.
   */
  private DialogSignBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dialogSignBg,
      @NonNull ImageView dialogSignCheck, @NonNull ImageView dialogSignClose,
      @NonNull TextView dialogSignContext, @NonNull TextView dialogSuccess) {
    this.rootView = rootView;
    this.dialogSignBg = dialogSignBg;
    this.dialogSignCheck = dialogSignCheck;
    this.dialogSignClose = dialogSignClose;
    this.dialogSignContext = dialogSignContext;
    this.dialogSuccess = dialogSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. When attaching is requested,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Lookups run in the order dialog_sign_bg, check, close, context, success. The first null
    // result ends the block and id keeps that ID for the message.
    int id;
    missingId: {
      id = R.id.dialog_sign_bg;
      RelativeLayout dialogSignBg = (RelativeLayout) rootView.findViewById(id);
      if (dialogSignBg == null) {
        break missingId;
      }

      id = R.id.dialog_sign_check;
      ImageView dialogSignCheck = (ImageView) rootView.findViewById(id);
      if (dialogSignCheck == null) {
        break missingId;
      }

      id = R.id.dialog_sign_close;
      ImageView dialogSignClose = (ImageView) rootView.findViewById(id);
      if (dialogSignClose == null) {
        break missingId;
      }

      id = R.id.dialog_sign_context;
      TextView dialogSignContext = (TextView) rootView.findViewById(id);
      if (dialogSignContext == null) {
        break missingId;
      }

      // dialog_success is the only ID here without the dialog_sign prefix, but bind requires it
      // just like the others.
      id = R.id.dialog_success;
      TextView dialogSuccess = (TextView) rootView.findViewById(id);
      if (dialogSuccess == null) {
        break missingId;
      }

      // Runs only if all five lookups succeed, and casts the root to LinearLayout.
      return new DialogSignBinding((LinearLayout) rootView, dialogSignBg, dialogSignCheck,
          dialogSignClose, dialogSignContext, dialogSuccess);
    }
    // Reached only by a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
