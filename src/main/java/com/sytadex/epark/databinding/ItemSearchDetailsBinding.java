/*
 * Binds the item_search_details layout: a LinearLayout root containing three LinearLayouts, three
 * TextViews and a plain View. inflate creates the tree and bind resolves each of the seven
 * children by ID, in the order the fields are declared. bind returns an instance of final
 * references, or throws a NullPointerException that names the first ID not found. getRoot returns
 * the same root LinearLayout the lookups searched.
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

public final class ItemSearchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemSearchLlDetail;

  @NonNull
  public final LinearLayout itemSearchLlGoHere;

  @NonNull
  public final LinearLayout itemSearchLlNavi;

  @NonNull
  public final TextView itemSearchTvAddr;

  @NonNull
  public final TextView itemSearchTvDes;

  @NonNull
  public final TextView itemSearchTvName;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View searchDetailTopLine;

  private ItemSearchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSearchLlDetail, @NonNull LinearLayout itemSearchLlGoHere,
      @NonNull LinearLayout itemSearchLlNavi, @NonNull TextView itemSearchTvAddr,
      @NonNull TextView itemSearchTvDes, @NonNull TextView itemSearchTvName,
      @NonNull View searchDetailTopLine) {
    this.rootView = rootView;
    this.itemSearchLlDetail = itemSearchLlDetail;
    this.itemSearchLlGoHere = itemSearchLlGoHere;
    this.itemSearchLlNavi = itemSearchLlNavi;
    this.itemSearchTvAddr = itemSearchTvAddr;
    this.itemSearchTvDes = itemSearchTvDes;
    this.itemSearchTvName = itemSearchTvName;
    this.searchDetailTopLine = searchDetailTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is deferred so that the return value is the
    // item root, not parent.
    View root = inflater.inflate(R.layout.item_search_details, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; on a break it identifies the missing view.
    int id;
    // Every failed check breaks to the throw after this block. For example, with the navi layout
    // and the name text both missing, the navi ID is named because it comes first.
    missingId: {
      id = R.id.item_search_ll_detail;
      LinearLayout itemSearchLlDetail = rootView.findViewById(id);
      if (itemSearchLlDetail == null) {
        break missingId;
      }

      id = R.id.item_search_ll_go_here;
      LinearLayout itemSearchLlGoHere = rootView.findViewById(id);
      if (itemSearchLlGoHere == null) {
        break missingId;
      }

      id = R.id.item_search_ll_navi;
      LinearLayout itemSearchLlNavi = rootView.findViewById(id);
      if (itemSearchLlNavi == null) {
        break missingId;
      }

      id = R.id.item_search_tv_addr;
      TextView itemSearchTvAddr = rootView.findViewById(id);
      if (itemSearchTvAddr == null) {
        break missingId;
      }

      id = R.id.item_search_tv_des;
      TextView itemSearchTvDes = rootView.findViewById(id);
      if (itemSearchTvDes == null) {
        break missingId;
      }

      id = R.id.item_search_tv_name;
      TextView itemSearchTvName = rootView.findViewById(id);
      if (itemSearchTvName == null) {
        break missingId;
      }

      // Looked up as a generic View, so no narrower type is assumed for this child.
      id = R.id.search_detail_top_line;
      View searchDetailTopLine = rootView.findViewById(id);
      if (searchDetailTopLine == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast needs a LinearLayout root.
      return new ItemSearchDetailsBinding((LinearLayout) rootView, itemSearchLlDetail,
          itemSearchLlGoHere, itemSearchLlNavi, itemSearchTvAddr, itemSearchTvDes, itemSearchTvName,
          searchDetailTopLine);
    }
    // Converts the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
