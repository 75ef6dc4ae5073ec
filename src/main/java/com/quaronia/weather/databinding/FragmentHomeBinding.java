/*
 * Inflates R.layout.fragment_home and keeps 17 of its descendant views in typed public final
 * fields, behind the FrameLayout root returned by getRoot. Both inflate overloads create the tree
 * and pass it to bind, which can also run alone on a tree built elsewhere. bind looks the views up
 * one id at a time and constructs the binding only when every one is found; otherwise it throws
 * with the resource name of the first absent id. The fields never change after construction, so
 * each binding stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.weather.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cslCoverHeader;

  @NonNull
  public final LinearLayout cslRefresh;

  /**
   * Declared as TextView, so the view under iv_add_city must be a TextView or a subclass; any
   * other type makes bind throw ClassCastException when it assigns the lookup result. The same
   * holds for ivSetting.
   */
  @NonNull
  public final TextView ivAddCity;

  @NonNull
  public final ImageView ivCoverHeaderWeatherIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRefreshCircle;

  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final RecyclerView rvCityIndicator;

  /**
   * A SmartRefreshLayout from a third-party refresh library; like every field here, it is found
   * anywhere below the root and need not be a direct child.
   */
  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvCoverHeaderBtnBackToWeather;

  @NonNull
  public final TextView tvCoverHeaderCity;

  @NonNull
  public final TextView tvCoverHeaderTemperature;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRefreshNetworkError;

  @NonNull
  public final TextView tvRefreshTitle;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Called only from bind. Many parameters share the TextView or ImageView type, so two swapped
   * arguments would still compile and wire fields to the wrong views.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cslCoverHeader,
      @NonNull LinearLayout cslRefresh, @NonNull TextView ivAddCity,
      @NonNull ImageView ivCoverHeaderWeatherIcon, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRefreshCircle, @NonNull TextView ivSetting,
      @NonNull LottieAnimationView lavBackground, @NonNull RecyclerView rvCityIndicator,
      @NonNull SmartRefreshLayout srlHome, @NonNull TextView tvCoverHeaderBtnBackToWeather,
      @NonNull TextView tvCoverHeaderCity, @NonNull TextView tvCoverHeaderTemperature,
      @NonNull TextView tvLocation, @NonNull TextView tvRefreshNetworkError,
      @NonNull TextView tvRefreshTitle, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.cslCoverHeader = cslCoverHeader;
    this.cslRefresh = cslRefresh;
    this.ivAddCity = ivAddCity;
    this.ivCoverHeaderWeatherIcon = ivCoverHeaderWeatherIcon;
    this.ivLocation = ivLocation;
    this.ivRefreshCircle = ivRefreshCircle;
    this.ivSetting = ivSetting;
    this.lavBackground = lavBackground;
    this.rvCityIndicator = rvCityIndicator;
    this.srlHome = srlHome;
    this.tvCoverHeaderBtnBackToWeather = tvCoverHeaderBtnBackToWeather;
    this.tvCoverHeaderCity = tvCoverHeaderCity;
    this.tvCoverHeaderTemperature = tvCoverHeaderTemperature;
    this.tvLocation = tvLocation;
    this.tvRefreshNetworkError = tvRefreshNetworkError;
    this.tvRefreshTitle = tvRefreshTitle;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching requires a non-null parent. Because attaching happens before bind, the root stays
    // added to parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, so when several views are absent the
      // exception names the first one. For example, if both csl_refresh and vp_home are absent, id
      // still holds csl_refresh at the break.
      id = R.id.csl_cover_header;
      // ViewBindings.findChildViewById searches each child subtree of rootView but never rootView
      // itself. It returns null when rootView is not a ViewGroup, so such a root fails at this
      // first step.
      LinearLayout cslCoverHeader = ViewBindings.findChildViewById(rootView, id);
      if (cslCoverHeader == null) {
        break missingId;
      }

      id = R.id.csl_refresh;
      LinearLayout cslRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cslRefresh == null) {
        break missingId;
      }

      id = R.id.iv_add_city;
      TextView ivAddCity = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCity == null) {
        break missingId;
      }

      id = R.id.iv_cover_header_weather_icon;
      ImageView ivCoverHeaderWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverHeaderWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_refresh_circle;
      ImageView ivRefreshCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshCircle == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      TextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.rv_city_indicator;
      RecyclerView rvCityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvCityIndicator == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SmartRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.tv_cover_header_btn_back_to_weather;
      TextView tvCoverHeaderBtnBackToWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHeaderBtnBackToWeather == null) {
        break missingId;
      }

      id = R.id.tv_cover_header_city;
      TextView tvCoverHeaderCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHeaderCity == null) {
        break missingId;
      }

      id = R.id.tv_cover_header_temperature;
      TextView tvCoverHeaderTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHeaderTemperature == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_refresh_network_error;
      TextView tvRefreshNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshNetworkError == null) {
        break missingId;
      }

      id = R.id.tv_refresh_title;
      TextView tvRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTitle == null) {
        break missingId;
      }

      // This is the last of the 17 lookups; getting past it means every local is non-null, which
      // the @NonNull fields rely on.
      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout, even though
      // every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, cslCoverHeader, cslRefresh, ivAddCity,
          ivCoverHeaderWeatherIcon, ivLocation, ivRefreshCircle, ivSetting, lavBackground,
          rvCityIndicator, srlHome, tvCoverHeaderBtnBackToWeather, tvCoverHeaderCity,
          tvCoverHeaderTemperature, tvLocation, tvRefreshNetworkError, tvRefreshTitle, vpHome);
    }
    // Reached only through a break. The local missingId can share the label's name because Java
    // keeps labels in their own namespace. getResourceName returns the package:type/entry form,
    // such as package:id/vp_home.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that resource name. Throwing
    // instead of returning means callers never receive a partly bound instance.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
