/*
 * Binds the act_logoff layout to a LinearLayout root and three TextViews looked up by
 * logoff_apply, logoff_read and mTvISAccord. bind checks them in that order and throws a
 * NullPointerException naming the first id not found. inflate creates the tree, optionally adds it
 * to the parent and hands the root to bind.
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

public final class ActLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoffApply;

  @NonNull
  public final TextView logoffRead;

  @NonNull
  public final TextView mTvISAccord;

  private ActLogoffBinding(@NonNull LinearLayout rootView, @NonNull TextView logoffApply,
      @NonNull TextView logoffRead, @NonNull TextView mTvISAccord) {
    this.rootView = rootView;
    this.logoffApply = logoffApply;
    this.logoffRead = logoffRead;
    this.mTvISAccord = mTvISAccord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned view is
    // always the root.
    View root = inflater.inflate(R.layout.act_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogoffBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null. The throw after it uses the id last
    // assigned, such as mTvISAccord when only that view is absent.
    missingId: {
      id = R.id.logoff_apply;
      TextView logoffApply = rootView.findViewById(id);
      if (logoffApply == null) {
        break missingId;
      }

      id = R.id.logoff_read;
      TextView logoffRead = rootView.findViewById(id);
      if (logoffRead == null) {
        break missingId;
      }

      id = R.id.mTvISAccord;
      TextView mTvISAccord = rootView.findViewById(id);
      if (mTvISAccord == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActLogoffBinding((LinearLayout) rootView, logoffApply, logoffRead, mTvISAccord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
