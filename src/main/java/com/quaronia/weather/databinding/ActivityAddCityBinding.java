/*
 * Binds the layout R.layout.activity_add_city, which has seventeen required child views, to typed
 * final fields. Inflation always happens detached; attaching to the parent is an optional later
 * step. bind then resolves every id in a fixed order. The first id it cannot find stops the whole
 * bind with a NullPointerException that carries that view's resource name, so no half-filled
 * binding is ever built. Each widget reference is handed through the private constructor and kept
 * for the life of the binding.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAutoLocationTips;

  @NonNull
  public final ConstraintLayout cslSearchResult;

  @NonNull
  public final ConstraintLayout cslSelectingLocation;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivEtDelete;

  @NonNull
  public final LinearLayout llAutoLocation;

  @NonNull
  public final RecyclerView rvHotCities;

  @NonNull
  public final RecyclerView rvProvinces;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSelectingLocation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCurSelectingLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoResultTips;

  @NonNull
  public final TextView tvTest;

  private ActivityAddCityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAutoLocationTips, @NonNull ConstraintLayout cslSearchResult,
      @NonNull ConstraintLayout cslSelectingLocation, @NonNull EditText editSearch,
      @NonNull TextView ivBack, @NonNull ImageView ivEtDelete, @NonNull LinearLayout llAutoLocation,
      @NonNull RecyclerView rvHotCities, @NonNull RecyclerView rvProvinces,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSelectingLocation,
      @NonNull ScrollView scrollView, @NonNull TextView tvCurSelectingLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvNoResultTips, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.clAutoLocationTips = clAutoLocationTips;
    this.cslSearchResult = cslSearchResult;
    this.cslSelectingLocation = cslSelectingLocation;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivEtDelete = ivEtDelete;
    this.llAutoLocation = llAutoLocation;
    this.rvHotCities = rvHotCities;
    this.rvProvinces = rvProvinces;
    this.rvSearchResult = rvSearchResult;
    this.rvSelectingLocation = rvSelectingLocation;
    this.scrollView = scrollView;
    this.tvCurSelectingLocation = tvCurSelectingLocation;
    this.tvLocation = tvLocation;
    this.tvNoResultTips = tvNoResultTips;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and leaves the root detached, so the layout's own root
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose. The parent, if given, only supplies layout
    // params, and root stays the layout's top view for bind.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the view
    // that was not found. The lookups run in alphabetical order of id name, and only the first
    // missing one is reported. For example, if both iv_back and tv_test were absent, the message
    // would name iv_back, because it is checked fifth and tv_test is checked last.
    missingId: {
      // findChildViewById searches the views below the root through its children and never matches
      // the root itself.
      id = R.id.cl_auto_location_tips;
      ConstraintLayout clAutoLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (clAutoLocationTips == null) {
        break missingId;
      }

      id = R.id.csl_search_result;
      ConstraintLayout cslSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (cslSearchResult == null) {
        break missingId;
      }

      id = R.id.csl_selecting_location;
      ConstraintLayout cslSelectingLocation = ViewBindings.findChildViewById(rootView, id);
      if (cslSelectingLocation == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the declared type, so a different widget under this
      // id fails with ClassCastException rather than taking the missing-view path.
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_et_delete;
      ImageView ivEtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDelete == null) {
        break missingId;
      }

      id = R.id.ll_auto_location;
      LinearLayout llAutoLocation = ViewBindings.findChildViewById(rootView, id);
      if (llAutoLocation == null) {
        break missingId;
      }

      // Four RecyclerViews are bound one after another here; this class sets no adapter or layout
      // manager on them.
      id = R.id.rv_hot_cities;
      RecyclerView rvHotCities = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCities == null) {
        break missingId;
      }

      id = R.id.rv_provinces;
      RecyclerView rvProvinces = ViewBindings.findChildViewById(rootView, id);
      if (rvProvinces == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_selecting_location;
      RecyclerView rvSelectingLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectingLocation == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cur_selecting_location;
      TextView tvCurSelectingLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurSelectingLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_result_tips;
      TextView tvNoResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTips == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddCityBinding((LinearLayout) rootView, clAutoLocationTips,
          cslSearchResult, cslSelectingLocation, editSearch, ivBack, ivEtDelete, llAutoLocation,
          rvHotCities, rvProvinces, rvSearchResult, rvSelectingLocation, scrollView,
          tvCurSelectingLocation, tvLocation, tvNoResultTips, tvTest);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
