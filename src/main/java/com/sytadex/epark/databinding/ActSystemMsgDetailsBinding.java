/*
 * Binds the act_system_msg_details layout to a holder with its LinearLayout root and two
 * TextViews. Both inflate methods end in bind, which looks up the two ids in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActSystemMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView systemMsgTvContent;

  @NonNull
  public final TextView systemMsgTvMsgTime;

  /**
   * Private, so bind is the only way to obtain an instance and both TextView fields are always
   * set.
   */
  private ActSystemMsgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView systemMsgTvContent, @NonNull TextView systemMsgTvMsgTime) {
    this.rootView = rootView;
    this.systemMsgTvContent = systemMsgTvContent;
    this.systemMsgTvMsgTime = systemMsgTvMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSystemMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSystemMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.act_system_msg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSystemMsgDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // On a failed lookup, break skips the constructor with id still holding the failed id. For
    // example, if system_msg_tv_msg_time is absent, content succeeds and the message names the
    // time id.
    missingId: {
      id = R.id.system_msg_tv_content;
      TextView systemMsgTvContent = rootView.findViewById(id);
      if (systemMsgTvContent == null) {
        break missingId;
      }

      id = R.id.system_msg_tv_msg_time;
      TextView systemMsgTvMsgTime = rootView.findViewById(id);
      if (systemMsgTvMsgTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new ActSystemMsgDetailsBinding((LinearLayout) rootView, systemMsgTvContent,
          systemMsgTvMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
