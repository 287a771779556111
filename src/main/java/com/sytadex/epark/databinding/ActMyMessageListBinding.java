/*
 * Binds the message list layout: a LinearLayout root holding the XListView, a MultiStateView and
 * four more views. inflate builds the tree and passes the root to bind, which looks up six views
 * by id in a fixed order and throws on the first one missing, so a returned instance has no null
 * fields.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lisper.support.refresh.XListView;
import com.sytadex.epark.R;
import com.sytadex.epark.widget.MultiStateView;

public final class ActMyMessageListBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; unlike ActMyListBinding, the multi-state
   * view here is found by id rather than taken from the root.
   */
  private final LinearLayout rootView;

  public final XListView lpListView;

  public final MultiStateView lpMultiStateView;

  public final LinearLayout myMsgLlDel;

  public final LinearLayout myMsgLlEdit;

  public final TextView myMsgTvCheckAll;

  public final TextView myMsgTvRead;

  private ActMyMessageListBinding(LinearLayout rootView, XListView lpListView,
      MultiStateView lpMultiStateView, LinearLayout myMsgLlDel, LinearLayout myMsgLlEdit,
      TextView myMsgTvCheckAll, TextView myMsgTvRead) {
    this.rootView = rootView;
    this.lpListView = lpListView;
    this.lpMultiStateView = lpMultiStateView;
    this.myMsgLlDel = myMsgLlDel;
    this.myMsgLlEdit = myMsgLlEdit;
    this.myMsgTvCheckAll = myMsgTvCheckAll;
    this.myMsgTvRead = myMsgTvRead;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActMyMessageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the inflater itself is never asked to
   * attach, so bind always receives the layout root.
   */
  public static ActMyMessageListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, so lpMultiStateView may be the root or a
   * descendant; the lookup order fixes which id is reported when several are absent.
   */
  public static ActMyMessageListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lpListView;
      XListView lpListView = rootView.findViewById(id);
      if (lpListView == null) {
        break missingId;
      }

      id = R.id.lpMultiStateView;
      MultiStateView lpMultiStateView = rootView.findViewById(id);
      if (lpMultiStateView == null) {
        break missingId;
      }

      id = R.id.my_msg_ll_del;
      LinearLayout myMsgLlDel = rootView.findViewById(id);
      if (myMsgLlDel == null) {
        break missingId;
      }

      id = R.id.my_msg_ll_edit;
      LinearLayout myMsgLlEdit = rootView.findViewById(id);
      if (myMsgLlEdit == null) {
        break missingId;
      }

      id = R.id.my_msg_tv_check_all;
      TextView myMsgTvCheckAll = rootView.findViewById(id);
      if (myMsgTvCheckAll == null) {
        break missingId;
      }

      id = R.id.my_msg_tv_read;
      TextView myMsgTvRead = rootView.findViewById(id);
      if (myMsgTvRead == null) {
        break missingId;
      }

      return new ActMyMessageListBinding((LinearLayout) rootView, lpListView, lpMultiStateView,
          myMsgLlDel, myMsgLlEdit, myMsgTvCheckAll, myMsgTvRead);
    }
    // id is the last one assigned, meaning the lookup that failed; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
