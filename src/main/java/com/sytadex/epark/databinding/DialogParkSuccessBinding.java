/*
 * Gives typed access to the five TextViews of the dialog_park_success layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required view by ID,
 * stops at the first one it cannot find and throws, and otherwise builds a holder whose fields are
 * final. Callers read the public fields once the holder is created.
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

public final class DialogParkSuccessBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it so a caller can install it
   * as the dialog's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogParkConfirm;

  @NonNull
  public final TextView dialogParkLot;

  @NonNull
  public final TextView dialogParkShare;

  @NonNull
  public final TextView dialogParkSlot;

  @NonNull
  public final TextView dialogParkTime;

  private DialogParkSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogParkConfirm, @NonNull TextView dialogParkLot,
      @NonNull TextView dialogParkShare, @NonNull TextView dialogParkSlot,
      @NonNull TextView dialogParkTime) {
    this.rootView = rootView;
    this.dialogParkConfirm = dialogParkConfirm;
    this.dialogParkLot = dialogParkLot;
    this.dialogParkShare = dialogParkShare;
    this.dialogParkSlot = dialogParkSlot;
    this.dialogParkTime = dialogParkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is inflated without resolving its layout parameters
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so parent only supplies
    // layout parameters here and the addView below does the attaching. Passing true with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_park_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkSuccessBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found. For example, if dialog_park_lot is absent, the search stops there and
    // dialog_park_share is never looked up.
    int id;
    missingId: {
      id = R.id.dialog_park_confirm;
      TextView dialogParkConfirm = (TextView) rootView.findViewById(id);
      if (dialogParkConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_park_lot;
      TextView dialogParkLot = (TextView) rootView.findViewById(id);
      if (dialogParkLot == null) {
        break missingId;
      }

      id = R.id.dialog_park_share;
      TextView dialogParkShare = (TextView) rootView.findViewById(id);
      if (dialogParkShare == null) {
        break missingId;
      }

      id = R.id.dialog_park_slot;
      TextView dialogParkSlot = (TextView) rootView.findViewById(id);
      if (dialogParkSlot == null) {
        break missingId;
      }

      id = R.id.dialog_park_time;
      TextView dialogParkTime = (TextView) rootView.findViewById(id);
      if (dialogParkTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogParkSuccessBinding((LinearLayout) rootView, dialogParkConfirm, dialogParkLot,
          dialogParkShare, dialogParkSlot, dialogParkTime);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
