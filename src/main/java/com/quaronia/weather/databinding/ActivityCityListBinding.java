/*
 * Gives typed access to the views of the city list layout. A caller gets an instance from inflate,
 * which builds the view tree and passes its root to bind, or from bind on a tree it already has.
 * bind looks up each child by id in a fixed order and either returns a binding or throws. The
 * constructor is private and only bind calls it, after every lookup has passed, so no public field
 * of a returned binding is null.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslAutoLocation;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvEdit;

  private ActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslAutoLocation, @NonNull TextView ivBack,
      @NonNull RecyclerView rvCities, @NonNull TextView tvAddCity, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cslAutoLocation = cslAutoLocation;
    this.ivBack = ivBack;
    this.rvCities = rvCities;
    this.tvAddCity = tvAddCity;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can receive layout parameters from it, but attachment is
    // left false, because inflate would then return the parent rather than the layout root that
    // bind needs. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the first child, in this order, that was not found.
    missingId: {
      id = R.id.csl_auto_location;
      ConstraintLayout cslAutoLocation = ViewBindings.findChildViewById(rootView, id);
      if (cslAutoLocation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.tv_add_city;
      TextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ActivityCityListBinding((LinearLayout) rootView, cslAutoLocation, ivBack, rvCities,
          tvAddCity, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
