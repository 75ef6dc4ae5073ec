/*
 * Gives typed access to the main layout: a DrawerLayout root, three FrameLayout containers, a
 * LinearLayout tab bar and six tab TextViews. inflate builds the tree and hands its root to bind,
 * which looks up ten children by id in a fixed order. bind either throws on the first absent child
 * or passes all of them to the private constructor. drawerLayout is not looked up; it is the root
 * itself, so drawerLayout and getRoot() return the same object.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, since bind passes the root for both parameters; getRoot
   * returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flCityList;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final TextView tvTabAirQuality;

  @NonNull
  public final TextView tvTabCalendar;

  @NonNull
  public final TextView tvTabFortyDays;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabInformation;

  @NonNull
  public final TextView tvTabSetting;

  /**
   * bind, the only caller, has already checked every argument for null; the first two arguments
   * are the same view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flCityList,
      @NonNull FrameLayout flMainContainer,
      @NonNull FrameLayout flSplash,
      @NonNull LinearLayout llBottomTab,
      @NonNull TextView tvTabAirQuality,
      @NonNull TextView tvTabCalendar,
      @NonNull TextView tvTabFortyDays,
      @NonNull TextView tvTabHome,
      @NonNull TextView tvTabInformation,
      @NonNull TextView tvTabSetting) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flCityList = flCityList;
    this.flMainContainer = flMainContainer;
    this.flSplash = flSplash;
    this.llBottomTab = llBottomTab;
    this.tvTabAirQuality = tvTabAirQuality;
    this.tvTabCalendar = tvTabCalendar;
    this.tvTabFortyDays = tvTabFortyDays;
    this.tvTabHome = tvTabHome;
    this.tvTabInformation = tvTabInformation;
    this.tvTabSetting = tvTabSetting;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters. Attaching during inflate would make it
   * return the parent, so the root is added afterwards and bind always gets the DrawerLayout
   * itself. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // The root serves as drawerLayout, so it has no missing-id check. If the layout's top
      // element is not a DrawerLayout, this cast throws ClassCastException before any id is
      // assigned.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here each id is saved before its lookup, and the break leaves id at the first absent
      // child in this order. For example, with fl_splash and tv_tab_home both gone, fl_splash is
      // reported.
      id = R.id.fl_city_list;
      FrameLayout flCityList = ViewBindings.findChildViewById(rootView, id);
      if (flCityList == null) {
        break missingId;
      }

      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.fl_splash;
      FrameLayout flSplash = ViewBindings.findChildViewById(rootView, id);
      if (flSplash == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_air_quality;
      TextView tvTabAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_tab_calendar;
      TextView tvTabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCalendar == null) {
        break missingId;
      }

      id = R.id.tv_tab_forty_days;
      TextView tvTabFortyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFortyDays == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_information;
      TextView tvTabInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInformation == null) {
        break missingId;
      }

      id = R.id.tv_tab_setting;
      TextView tvTabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSetting == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, flCityList, flMainContainer, flSplash, llBottomTab, tvTabAirQuality, tvTabCalendar, tvTabFortyDays, tvTabHome, tvTabInformation, tvTabSetting);
    }
    // getResourceName maps the saved id to package:type/name text appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
