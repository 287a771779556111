/*
 * View binding for the act_ass_vehicle_info layout, holding the LinearLayout root, the brand and
 * model rows, four text views, two GridPasswordView fields and an XKeyboardView. inflate builds
 * the layout unattached, adds it to the parent only on request, and passes the root to bind. bind
 * looks up nine required children in a fixed order, each nested inside the success of the previous
 * one, and either returns a binding holding all of them or throws naming the first one that is
 * missing.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.widget.password.GridPasswordView;
import com.sytadex.epark.R;
import com.sytadex.epark.widget.XKeyboardView;

/**
 * View binding for act_ass_vehicle_info. gpvPlateNumber and lpPassword are both the app's own
 * widget.password GridPasswordView, as the layout declares them.
 */
public final class ActAssVehicleInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout assLlVehicleBrand;
  public final LinearLayout assLlVehicleModel;
  public final TextView assTv;
  public final TextView assTvProvince;
  public final TextView assTvVehicleBrand;
  public final TextView assTvVehicleModel;
  /**
   * The plate-number grid and the keyboard view are separate fields; this binding only holds them
   * and does not connect them.
   */
  public final GridPasswordView gpvPlateNumber;
  public final com.sytadex.epark.widget.password.GridPasswordView lpPassword;
  public final XKeyboardView viewKeyboard;

  private ActAssVehicleInfoBinding(LinearLayout rootView, LinearLayout assLlVehicleBrand,
      LinearLayout assLlVehicleModel, TextView assTv, TextView assTvProvince, TextView assTvVehicleBrand,
      TextView assTvVehicleModel, GridPasswordView gpvPlateNumber,
      com.sytadex.epark.widget.password.GridPasswordView lpPassword, XKeyboardView viewKeyboard) {
    this.rootView = rootView;
    this.assLlVehicleBrand = assLlVehicleBrand;
    this.assLlVehicleModel = assLlVehicleModel;
    this.assTv = assTv;
    this.assTvProvince = assTvProvince;
    this.assTvVehicleBrand = assTvVehicleBrand;
    this.assTvVehicleModel = assTvVehicleModel;
    this.gpvPlateNumber = gpvPlateNumber;
    this.lpPassword = lpPassword;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's XML layout parameters are not
   * applied.
   */
  public static ActAssVehicleInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAssVehicleInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root, which bind needs for
    // its LinearLayout cast; attachToParent true then requires a non-null parent.
    View view = inflater.inflate(R.layout.act_ass_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActAssVehicleInfoBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.ass_ll_vehicle_brand;
    // Lookup order is brand row, model row, ass_tv, province, brand text, model text, plate grid,
    // password grid, keyboard; a miss stops the chain at that view.
    LinearLayout assLlVehicleBrand = (LinearLayout) rootView.findViewById(R.id.ass_ll_vehicle_brand);
    if (assLlVehicleBrand != null) {
      id = R.id.ass_ll_vehicle_model;
      LinearLayout assLlVehicleModel = (LinearLayout) rootView.findViewById(R.id.ass_ll_vehicle_model);
      if (assLlVehicleModel != null) {
        id = R.id.ass_tv;
        TextView assTv = (TextView) rootView.findViewById(R.id.ass_tv);
        if (assTv != null) {
          id = R.id.ass_tv_province;
          TextView assTvProvince = (TextView) rootView.findViewById(R.id.ass_tv_province);
          if (assTvProvince != null) {
            id = R.id.ass_tv_vehicle_brand;
            TextView assTvVehicleBrand = (TextView) rootView.findViewById(R.id.ass_tv_vehicle_brand);
            if (assTvVehicleBrand != null) {
              id = R.id.ass_tv_vehicle_model;
              TextView assTvVehicleModel = (TextView) rootView.findViewById(R.id.ass_tv_vehicle_model);
              if (assTvVehicleModel != null) {
                // For example, if every text view is found but gpvPlateNumber is not, id already
                // points to gpvPlateNumber, so the exception names it and neither lpPassword nor
                // view_keyboard is looked up.
                id = R.id.gpvPlateNumber;
                GridPasswordView gpvPlateNumber = (GridPasswordView) rootView.findViewById(R.id.gpvPlateNumber);
                if (gpvPlateNumber != null) {
                  // This view is the app's own GridPasswordView too; the short name names the same class.
                  id = R.id.lpPassword;
                  com.sytadex.epark.widget.password.GridPasswordView lpPassword =
                      (com.sytadex.epark.widget.password.GridPasswordView) rootView.findViewById(R.id.lpPassword);
                  if (lpPassword != null) {
                    id = R.id.view_keyboard;
                    XKeyboardView viewKeyboard = (XKeyboardView) rootView.findViewById(R.id.view_keyboard);
                    if (viewKeyboard != null) {
                      // Reached only when all nine lookups returned views, so no field of the
                      // binding is null.
                      return new ActAssVehicleInfoBinding((LinearLayout) rootView, assLlVehicleBrand,
                          assLlVehicleModel, assTv, assTvProvince, assTvVehicleBrand, assTvVehicleModel,
                          gpvPlateNumber, lpPassword, viewKeyboard);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached after a failed lookup; id names the view that was missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
