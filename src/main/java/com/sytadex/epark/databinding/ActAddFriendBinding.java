/*
 * View binding for the act_add_friend layout, holding its LinearLayout root, the search field, the
 * recommendation list and the no-data panel. inflate builds the layout and passes it to bind,
 * which checks the three children in a fixed order and either returns a binding with all of them
 * or throws naming the first one it could not find.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActAddFriendBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText addFriendEtSearch;
  public final LinearLayout addFriendLlRecommend;
  public final RelativeLayout addFriendRlNoData;

  private ActAddFriendBinding(LinearLayout rootView, EditText addFriendEtSearch,
      LinearLayout addFriendLlRecommend, RelativeLayout addFriendRlNoData) {
    this.rootView = rootView;
    this.addFriendEtSearch = addFriendEtSearch;
    this.addFriendLlRecommend = addFriendLlRecommend;
    this.addFriendRlNoData = addFriendRlNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActAddFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAddFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent
    // only when attachToParent is true, which then requires a parent.
    View view = inflater.inflate(R.layout.act_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActAddFriendBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.add_friend_et_search;
    EditText addFriendEtSearch = (EditText) rootView.findViewById(R.id.add_friend_et_search);
    if (addFriendEtSearch != null) {
      // Each lookup sets id first, so if the search field is found but the recommendation list is
      // not, the error names add_friend_ll_recommend and the no-data lookup never runs.
      id = R.id.add_friend_ll_recommend;
      LinearLayout addFriendLlRecommend = (LinearLayout) rootView.findViewById(R.id.add_friend_ll_recommend);
      if (addFriendLlRecommend != null) {
        id = R.id.add_friend_rl_no_data;
        RelativeLayout addFriendRlNoData = (RelativeLayout) rootView.findViewById(R.id.add_friend_rl_no_data);
        if (addFriendRlNoData != null) {
          // The root is cast to LinearLayout, so bind accepts only the root of this layout.
          return new ActAddFriendBinding((LinearLayout) rootView, addFriendEtSearch, addFriendLlRecommend,
              addFriendRlNoData);
        }
      }
    }
    // getResourceName turns the int id into its resource name, giving a readable message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
