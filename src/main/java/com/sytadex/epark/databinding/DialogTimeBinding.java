/*
 * Binds the dialog_time layout: two buttons, an EditText, two ImageViews, two TextViews and two
 * LinearLayouts. Creation goes through inflate into bind, which finds each child by ID and throws
 * naming the first one missing. One of the LinearLayout fields, lLayoutBg, is the root itself
 * rather than a child found by lookup. The finished holder keeps its fields fixed after creation.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final LinearLayout dialogGroup;

  @NonNull
  public final ImageView dialogMarBottom;

  @NonNull
  public final EditText edittxtResult;

  @NonNull
  public final ImageView imgLine;

  /**
   * Holds the same object as rootView because bind assigns the root to it directly. Changes made
   * through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances. It receives the root twice, once as rootView and once
   * as lLayoutBg.
   */
  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull LinearLayout dialogGroup,
      @NonNull ImageView dialogMarBottom, @NonNull EditText edittxtResult,
      @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.dialogGroup = dialogGroup;
    this.dialogMarBottom = dialogMarBottom;
    this.edittxtResult = edittxtResult;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // id follows each lookup, so the exception names the first missing view. For example, if
    // btn_pos is absent, dialog_Group and the later IDs are never searched.
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = (Button) rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = (Button) rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.dialog_Group;
      LinearLayout dialogGroup = (LinearLayout) rootView.findViewById(id);
      if (dialogGroup == null) {
        break missingId;
      }

      id = R.id.dialog_marBottom;
      ImageView dialogMarBottom = (ImageView) rootView.findViewById(id);
      if (dialogMarBottom == null) {
        break missingId;
      }

      // Cast to EditText; a plain TextView under edittxt_result makes bind throw
      // ClassCastException.
      id = R.id.edittxt_result;
      EditText edittxtResult = (EditText) rootView.findViewById(id);
      if (edittxtResult == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = (ImageView) rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // The root layout itself is the lLayoutBg view.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      // id is not changed for lLayoutBg above because that step cannot fail. The next reassignment
      // happens here before the txt_msg lookup.
      id = R.id.txt_msg;
      TextView txtMsg = (TextView) rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView appears twice in the argument list, once as the root and once as lLayoutBg, and
      // both are cast to LinearLayout.
      return new DialogTimeBinding((LinearLayout) rootView, btnNeg, btnPos, dialogGroup,
          dialogMarBottom, edittxtResult, imgLine, lLayoutBg, txtMsg, txtTitle);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
