/*
 * Binds a notice dialog layout: negative and positive Buttons, two ImageViews, title and message
 * TextViews, and the LinearLayout root, which is also exposed as lLayoutBg. inflate always ends in
 * bind, which resolves six child IDs in order and throws with the resource name of the first
 * missing ID; lLayoutBg needs no lookup. A returned binding therefore has every field non-null,
 * and lLayoutBg and getRoot refer to the same view.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView dialogMarBottom;

  @NonNull
  public final ImageView imgLine;

  /**
   * Same object as rootView: bind fills it by casting the root, so changes made through it, such
   * as a background, affect the whole dialog layout.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView noticeMsg;

  @NonNull
  public final TextView noticeTitle;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView dialogMarBottom, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView noticeMsg, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.dialogMarBottom = dialogMarBottom;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.noticeMsg = noticeMsg;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      // Because the view is added after inflation, parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.dialog_marBottom;
      ImageView dialogMarBottom = rootView.findViewById(id);
      if (dialogMarBottom == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // No findViewById or null check is needed because the root is already known to be non-null;
      // id is left unchanged, so a later failure still reports its own ID.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.notice_msg;
      TextView noticeMsg = rootView.findViewById(id);
      if (noticeMsg == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once as lLayoutBg above; both casts need a
      // LinearLayout root.
      return new DialogNoticeBinding((LinearLayout) rootView, btnNeg, btnPos, dialogMarBottom,
          imgLine, lLayoutBg, noticeMsg, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
