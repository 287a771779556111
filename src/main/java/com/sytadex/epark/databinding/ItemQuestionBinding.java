/*
 * Binds the item_question layout, whose LinearLayout root holds an answer TextView and a question
 * TextView. bind looks up the answer first and then the question, and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemQuestion;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAnswer,
      @NonNull TextView itemQuestion) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemQuestion = itemQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of this root, hence the
    // separate addView.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A break leads to the throw. If both views are absent, the answer's ID is reported.
    missingId: {
      id = R.id.item_answer;
      TextView itemAnswer = rootView.findViewById(id);
      if (itemAnswer == null) {
        break missingId;
      }

      id = R.id.item_question;
      TextView itemQuestion = rootView.findViewById(id);
      if (itemQuestion == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout.
      return new ItemQuestionBinding((LinearLayout) rootView, itemAnswer, itemQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
