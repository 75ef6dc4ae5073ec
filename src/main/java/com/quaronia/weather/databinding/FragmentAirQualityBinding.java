/*
 * Holds typed references to the views of the fragment_air_quality layout under its FrameLayout
 * root. These include an AqiProgressView, pollutant value TextViews alongside six plain views
 * named line_*, two RecyclerViews, two ad containers, a NestedScrollView, a NetworkErrorLayout and
 * various labels. inflate always produces a detached tree and, if asked, attaches it by hand
 * before handing it to bind. bind searches for the 28 child ids one at a time, stops at the first
 * absent one and throws NullPointerException naming it. Otherwise it passes all 28 views plus the
 * cast root to the private constructor.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;
import com.quaronia.weather.ui.widget.AqiProgressView;
import com.quaronia.weather.ui.widget.weather.NetworkErrorLayout;

import unnamed.StringDecoder;

public final class FragmentAirQualityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to FrameLayout, and it is not one of
   * the 28 children searched for.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first view bind looks for. If aqi_progress_view is absent, bind fails at once, and the
   * message names that id.
   */
  @NonNull
  public final AqiProgressView aqiProgressView;

  @NonNull
  public final LinearLayout clFifteenDaysAirQuality;

  /**
   * Two separate containers, under fl_ad_container and fl_rank_bottom_ad_container. This binding
   * only exposes them and adds nothing to either.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flRankBottomAdContainer;

  /**
   * Declared as TextView, the same type bind casts the iv_back_to_home result to. The layout
   * element there must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivBackToHome;

  @NonNull
  public final ImageView ivLocation;

  /**
   * The six line_* fields are typed only as View, so only base View members are usable on them
   * without a cast.
   */
  @NonNull
  public final View lineCo;

  @NonNull
  public final View lineNo2;

  @NonNull
  public final View lineO3;

  @NonNull
  public final View linePm10;

  @NonNull
  public final View linePm25;

  @NonNull
  public final View lineSo2;

  @NonNull
  public final NetworkErrorLayout nelNetworkError;

  /**
   * nsv_root here is a descendant of the FrameLayout root, so it is found by the normal child
   * search like the other views.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * Two list views, under rv_15days_list and rv_48hour_list. This binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView rv15daysList;

  @NonNull
  public final RecyclerView rv48hourList;

  @NonNull
  public final TextView tvAirQualityRank;

  @NonNull
  public final TextView tvAirQualityTips;

  @NonNull
  public final TextView tvAqiDesc;

  /**
   * tv_aqi_number and the other tv_* fields are plain TextViews. Filling them is left to the code
   * that holds this binding.
   */
  @NonNull
  public final TextView tvAqiNumber;

  @NonNull
  public final TextView tvAqiUpdateTime;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvSo2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the 29 references.
   */
  private FragmentAirQualityBinding(@NonNull FrameLayout rootView,
      @NonNull AqiProgressView aqiProgressView, @NonNull LinearLayout clFifteenDaysAirQuality,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flRankBottomAdContainer,
      @NonNull TextView ivBackToHome, @NonNull ImageView ivLocation, @NonNull View lineCo,
      @NonNull View lineNo2, @NonNull View lineO3, @NonNull View linePm10, @NonNull View linePm25,
      @NonNull View lineSo2, @NonNull NetworkErrorLayout nelNetworkError,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rv15daysList,
      @NonNull RecyclerView rv48hourList, @NonNull TextView tvAirQualityRank,
      @NonNull TextView tvAirQualityTips, @NonNull TextView tvAqiDesc,
      @NonNull TextView tvAqiNumber, @NonNull TextView tvAqiUpdateTime, @NonNull TextView tvCo,
      @NonNull TextView tvLocation, @NonNull TextView tvNo2, @NonNull TextView tvO3,
      @NonNull TextView tvPm10, @NonNull TextView tvPm25, @NonNull TextView tvSo2) {
    this.rootView = rootView;
    this.aqiProgressView = aqiProgressView;
    this.clFifteenDaysAirQuality = clFifteenDaysAirQuality;
    this.flAdContainer = flAdContainer;
    this.flRankBottomAdContainer = flRankBottomAdContainer;
    this.ivBackToHome = ivBackToHome;
    this.ivLocation = ivLocation;
    this.lineCo = lineCo;
    this.lineNo2 = lineNo2;
    this.lineO3 = lineO3;
    this.linePm10 = linePm10;
    this.linePm25 = linePm25;
    this.lineSo2 = lineSo2;
    this.nelNetworkError = nelNetworkError;
    this.nsvRoot = nsvRoot;
    this.rv15daysList = rv15daysList;
    this.rv48hourList = rv48hourList;
    this.tvAirQualityRank = tvAirQualityRank;
    this.tvAirQualityTips = tvAirQualityTips;
    this.tvAqiDesc = tvAqiDesc;
    this.tvAqiNumber = tvAqiNumber;
    this.tvAqiUpdateTime = tvAqiUpdateTime;
    this.tvCo = tvCo;
    this.tvLocation = tvLocation;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvSo2 = tvSo2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent, so the root carries no LayoutParams from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the caller's flag. The parent only supplies
    // LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_air_quality, parent, false);
    if (attachToParent) {
      // Runs before bind, so the tree is already in the parent when the lookups happen. A null
      // parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirQualityBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // Each findChildViewById result is cast to the declared local type. A view of the wrong class
    // under a known id therefore throws ClassCastException instead of taking the missing-id path.
    missingId: {
      id = R.id.aqi_progress_view;
      AqiProgressView aqiProgressView = ViewBindings.findChildViewById(rootView, id);
      if (aqiProgressView == null) {
        break missingId;
      }

      id = R.id.cl_fifteen_days_air_quality;
      LinearLayout clFifteenDaysAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (clFifteenDaysAirQuality == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_rank_bottom_ad_container;
      FrameLayout flRankBottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRankBottomAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_to_home;
      TextView ivBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToHome == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.line_co;
      View lineCo = ViewBindings.findChildViewById(rootView, id);
      if (lineCo == null) {
        break missingId;
      }

      id = R.id.line_no2;
      View lineNo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineNo2 == null) {
        break missingId;
      }

      id = R.id.line_o3;
      View lineO3 = ViewBindings.findChildViewById(rootView, id);
      if (lineO3 == null) {
        break missingId;
      }

      id = R.id.line_pm10;
      View linePm10 = ViewBindings.findChildViewById(rootView, id);
      if (linePm10 == null) {
        break missingId;
      }

      id = R.id.line_pm25;
      View linePm25 = ViewBindings.findChildViewById(rootView, id);
      if (linePm25 == null) {
        break missingId;
      }

      id = R.id.line_so2;
      View lineSo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSo2 == null) {
        break missingId;
      }

      id = R.id.nel_network_error;
      NetworkErrorLayout nelNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (nelNetworkError == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_15days_list;
      RecyclerView rv15daysList = ViewBindings.findChildViewById(rootView, id);
      if (rv15daysList == null) {
        break missingId;
      }

      id = R.id.rv_48hour_list;
      RecyclerView rv48hourList = ViewBindings.findChildViewById(rootView, id);
      if (rv48hourList == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_rank;
      TextView tvAirQualityRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityRank == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_tips;
      TextView tvAirQualityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityTips == null) {
        break missingId;
      }

      id = R.id.tv_aqi_desc;
      TextView tvAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiDesc == null) {
        break missingId;
      }

      id = R.id.tv_aqi_number;
      TextView tvAqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiNumber == null) {
        break missingId;
      }

      id = R.id.tv_aqi_update_time;
      TextView tvAqiUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_co;
      TextView tvCo = ViewBindings.findChildViewById(rootView, id);
      if (tvCo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_o3;
      TextView tvO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvO3 == null) {
        break missingId;
      }

      id = R.id.tv_pm10;
      TextView tvPm10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10 == null) {
        break missingId;
      }

      id = R.id.tv_pm25;
      TextView tvPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25 == null) {
        break missingId;
      }

      // The last of the 28 lookups. Passing it means every child exists.
      id = R.id.tv_so2;
      TextView tvSo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSo2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because many
      // arguments share a type. For example, swapping tvPm10 and tvPm25 would still compile but
      // would bind each field to the other's view.
      return new FragmentAirQualityBinding((FrameLayout) rootView, aqiProgressView,
          clFifteenDaysAirQuality, flAdContainer, flRankBottomAdContainer, ivBackToHome, ivLocation,
          lineCo, lineNo2, lineO3, linePm10, linePm25, lineSo2, nelNetworkError, nsvRoot,
          rv15daysList, rv48hourList, tvAirQualityRank, tvAirQualityTips, tvAqiDesc, tvAqiNumber,
          tvAqiUpdateTime, tvCo, tvLocation, tvNo2, tvO3, tvPm10, tvPm25, tvSo2);
    }
    // Reached only through a break, with id holding the first missing id. For example, with tv_co
    // and tv_so2 both absent it names tv_co, because tv_co is checked earlier and the block exits
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result with the name from getResourceName appended, in
    // package:type/entry form.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
