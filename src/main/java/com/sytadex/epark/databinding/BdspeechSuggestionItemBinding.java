/*
 * Binds a layout that is a single TextView with no children, so bind performs no ID lookups and
 * only casts the root.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class BdspeechSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BdspeechSuggestionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BdspeechSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdspeechSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.bdspeech_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdspeechSuggestionItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView, since no lookup runs
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot therefore returns this same TextView; a root of another view type fails the cast.
    return new BdspeechSuggestionItemBinding((TextView) rootView);
  }
}
