/*
 * Gives typed access to the seven views of the act_earn_integral layout, whose root is a
 * RelativeLayout. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then hand it to bind. bind checks the views in a fixed order and stops at the first one
 * findViewById cannot find, reporting that id by resource name; otherwise every field is set and
 * non-null.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActEarnIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lpActBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleContext;

  /**
   * Unlike the other child fields this one is a RelativeLayout, so the view with id title_ll must
   * be of that type or a subclass.
   */
  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView titleNext;

  @NonNull
  public final TextView tvTextOne;

  @NonNull
  public final TextView tvTextTwo;

  private ActEarnIntegralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lpActBack,
      @NonNull TextView title, @NonNull TextView titleContext, @NonNull RelativeLayout titleLl,
      @NonNull TextView titleNext, @NonNull TextView tvTextOne, @NonNull TextView tvTextTwo) {
    this.rootView = rootView;
    this.lpActBack = lpActBack;
    this.title = title;
    this.titleContext = titleContext;
    this.titleLl = titleLl;
    this.titleNext = titleNext;
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEarnIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEarnIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the layout root, not the
    // parent, which bind needs for its lookups.
    View root = inflater.inflate(R.layout.act_earn_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEarnIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lpActBack;
      ImageView lpActBack = rootView.findViewById(id);
      if (lpActBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_context;
      TextView titleContext = rootView.findViewById(id);
      if (titleContext == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // findViewById returns a generic type inferred from this declaration, so a view of another
      // class under this id throws ClassCastException rather than taking the missing-id path.
      RelativeLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_next;
      TextView titleNext = rootView.findViewById(id);
      if (titleNext == null) {
        break missingId;
      }

      id = R.id.tv_textOne;
      TextView tvTextOne = rootView.findViewById(id);
      if (tvTextOne == null) {
        break missingId;
      }

      id = R.id.tv_textTwo;
      TextView tvTextTwo = rootView.findViewById(id);
      if (tvTextTwo == null) {
        break missingId;
      }

      return new ActEarnIntegralBinding((RelativeLayout) rootView, lpActBack, title, titleContext,
          titleLl, titleNext, tvTextOne, tvTextTwo);
    }
    // Reached only via a break, so id holds the first missing view; for example, if title and
    // title_next are both absent, the message names title because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
