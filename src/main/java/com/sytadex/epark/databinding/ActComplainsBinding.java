/*
 * View binding for the act_complains layout, holding its ScrollView root, the complaint text
 * field, the type selector row with its icon and label, the confirm text view and the mTvWarmMsg
 * text view. inflate builds the layout unattached, adds it to the parent only on request, and
 * hands the root to bind. bind looks up six required children in a fixed nested order and either
 * returns a binding holding all of them or throws naming the first missing id.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActComplainsBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the LinearLayout roots of most bindings here, so bind casts
   * to ScrollView.
   */
  private final ScrollView rootView;
  public final EditText complaintsEt;
  public final ImageView complaintsIvType;
  public final LinearLayout complaintsLlType;
  public final TextView complaintsTvConfirmChange;
  public final TextView complaintsTvType;
  public final TextView mTvWarmMsg;

  private ActComplainsBinding(ScrollView rootView, EditText complaintsEt, ImageView complaintsIvType,
      LinearLayout complaintsLlType, TextView complaintsTvConfirmChange, TextView complaintsTvType,
      TextView mTvWarmMsg) {
    this.rootView = rootView;
    this.complaintsEt = complaintsEt;
    this.complaintsIvType = complaintsIvType;
    this.complaintsLlType = complaintsLlType;
    this.complaintsTvConfirmChange = complaintsTvConfirmChange;
    this.complaintsTvType = complaintsTvType;
    this.mTvWarmMsg = mTvWarmMsg;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActComplainsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActComplainsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the ScrollView root itself; attachToParent true needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.act_complains, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActComplainsBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.complaints_et;
    // Lookup order is text field, type icon, type row, confirm text, type text, then mTvWarmMsg;
    // the first miss ends the chain.
    EditText complaintsEt = (EditText) rootView.findViewById(R.id.complaints_et);
    if (complaintsEt != null) {
      id = R.id.complaints_iv_type;
      ImageView complaintsIvType = (ImageView) rootView.findViewById(R.id.complaints_iv_type);
      if (complaintsIvType != null) {
        id = R.id.complaints_ll_type;
        LinearLayout complaintsLlType = (LinearLayout) rootView.findViewById(R.id.complaints_ll_type);
        if (complaintsLlType != null) {
          id = R.id.complaints_tv_confirm_change;
          TextView complaintsTvConfirmChange = (TextView) rootView.findViewById(R.id.complaints_tv_confirm_change);
          if (complaintsTvConfirmChange != null) {
            id = R.id.complaints_tv_type;
            TextView complaintsTvType = (TextView) rootView.findViewById(R.id.complaints_tv_type);
            if (complaintsTvType != null) {
              id = R.id.mTvWarmMsg;
              TextView mTvWarmMsg = (TextView) rootView.findViewById(R.id.mTvWarmMsg);
              if (mTvWarmMsg != null) {
                // Reached only when all six children were found, so every public field is
                // non-null.
                return new ActComplainsBinding((ScrollView) rootView, complaintsEt, complaintsIvType,
                    complaintsLlType, complaintsTvConfirmChange, complaintsTvType, mTvWarmMsg);
              }
            }
          }
        }
      }
    }
    // For example, if complaints_tv_type is missing, id was set to it just before the lookup, so
    // the exception names complaints_tv_type and mTvWarmMsg is never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
