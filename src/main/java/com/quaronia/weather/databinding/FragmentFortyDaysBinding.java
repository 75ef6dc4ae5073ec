/*
 * Binds the views of the fragment_forty_days layout to typed final fields, so callers can use them
 * without looking each one up. Both inflate methods inflate that layout and pass its root to bind,
 * and callers can also call bind on a root inflated elsewhere. bind looks up the ids in a fixed
 * sequence, stops at the first id it cannot find, and throws a NullPointerException that names it,
 * so an instance is created only when every lookup succeeded. The root must be a FrameLayout, and
 * the scroll view in nsvRoot is a separate view found inside it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.weather.R;
import com.quaronia.weather.ui.widget.weather.NetworkErrorLayout;
import com.quaronia.weather.ui.widget.weather.WeatherTemperatureTrendChartView;

import unnamed.StringDecoder;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class FragmentFortyDaysBinding implements ViewBinding {
  /**
   * Holds the FrameLayout passed to bind, and getRoot returns it; no other field refers to the
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRainTrend;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Declared and looked up as a TextView, so the view with id iv_back_to_home must be a TextView
   * or subclass for bind's cast to succeed.
   */
  @NonNull
  public final TextView ivBackToHome;

  @NonNull
  public final ImageView ivLastPage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivWeatherIcon;

  /**
   * The declared type is LottieAnimationView from the com.airbnb.lottie library, so the view with
   * id lav_loading must be that class or a subclass. This binding does not start or stop the
   * animation.
   */
  @NonNull
  public final LottieAnimationView lavLoading;

  /**
   * line1 through line4 are declared as plain View, so any view type under those ids passes bind's
   * cast; only whether the view exists is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llHumidity;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPressure;

  @NonNull
  public final LinearLayout llRainProbability;

  @NonNull
  public final LinearLayout llRainTrendDates;

  @NonNull
  public final LinearLayout llUv;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final LinearLayout llWindLevel;

  /**
   * The declared type is the app's NetworkErrorLayout, bound from id nel_network_error. This
   * binding does not change its visibility.
   */
  @NonNull
  public final NetworkErrorLayout nelNetworkError;

  /**
   * Unlike a binding whose root is the scroll view, this NestedScrollView is looked up as a child
   * of the FrameLayout root, so nsvRoot and getRoot() are different objects.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * The declared type is RecyclerView. This binding sets no adapter or layout manager on this view
   * or on rvRainTrend, so whatever fills them is set up by the callers.
   */
  @NonNull
  public final RecyclerView rvCalendarIndicator;

  @NonNull
  public final RecyclerView rvRainTrend;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvCurRainAndDate;

  @NonNull
  public final TextView tvCurTemperatureAndDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMiddleTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRainProbability;

  /**
   * The six rain trend date labels are separate fields, not an array. Code that fills them by
   * index has to map each index to its own field, and changing the count means editing the layout,
   * the fields, the constructor and bind together.
   */
  @NonNull
  public final TextView tvRainTrendDate1;

  @NonNull
  public final TextView tvRainTrendDate2;

  @NonNull
  public final TextView tvRainTrendDate3;

  @NonNull
  public final TextView tvRainTrendDate4;

  @NonNull
  public final TextView tvRainTrendDate5;

  @NonNull
  public final TextView tvRainTrendDate6;

  @NonNull
  public final TextView tvRainTrendDesc1;

  @NonNull
  public final TextView tvRainTrendMore;

  /**
   * The temperature trend date labels follow the same pattern as the rain trend dates: six fixed
   * fields, each with its own id.
   */
  @NonNull
  public final TextView tvTempTrendDate1;

  @NonNull
  public final TextView tvTempTrendDate2;

  @NonNull
  public final TextView tvTempTrendDate3;

  @NonNull
  public final TextView tvTempTrendDate4;

  @NonNull
  public final TextView tvTempTrendDate5;

  @NonNull
  public final TextView tvTempTrendDate6;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureTrendDesc1;

  @NonNull
  public final TextView tvTemperatureTrendDesc2;

  @NonNull
  public final TextView tvTemperatureTrendMore;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * The declared type is ViewPager2. No adapter or page callback is attached here.
   */
  @NonNull
  public final ViewPager2 vpCalendar;

  /**
   * The declared type is the app's WeatherTemperatureTrendChartView, bound from id
   * weather_temperature_trend_chart_view, which is the last id bind checks.
   */
  @NonNull
  public final WeatherTemperatureTrendChartView weatherTemperatureTrendChartView;

  private FragmentFortyDaysBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRainTrend, @NonNull FrameLayout flAdContainer,
      @NonNull TextView ivBackToHome, @NonNull ImageView ivLastPage, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNextPage, @NonNull ImageView ivWeatherIcon,
      @NonNull LottieAnimationView lavLoading, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull LinearLayout llHumidity,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llPressure,
      @NonNull LinearLayout llRainProbability, @NonNull LinearLayout llRainTrendDates,
      @NonNull LinearLayout llUv, @NonNull LinearLayout llVisibility,
      @NonNull LinearLayout llWindLevel, @NonNull NetworkErrorLayout nelNetworkError,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvCalendarIndicator,
      @NonNull RecyclerView rvRainTrend, @NonNull TextView tvAirQuality,
      @NonNull TextView tvCurRainAndDate, @NonNull TextView tvCurTemperatureAndDate,
      @NonNull TextView tvDate, @NonNull TextView tvHumidity, @NonNull TextView tvLocation,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMiddleTemp, @NonNull TextView tvMinTemp,
      @NonNull TextView tvPressure, @NonNull TextView tvRainProbability,
      @NonNull TextView tvRainTrendDate1, @NonNull TextView tvRainTrendDate2,
      @NonNull TextView tvRainTrendDate3, @NonNull TextView tvRainTrendDate4,
      @NonNull TextView tvRainTrendDate5, @NonNull TextView tvRainTrendDate6,
      @NonNull TextView tvRainTrendDesc1, @NonNull TextView tvRainTrendMore,
      @NonNull TextView tvTempTrendDate1, @NonNull TextView tvTempTrendDate2,
      @NonNull TextView tvTempTrendDate3, @NonNull TextView tvTempTrendDate4,
      @NonNull TextView tvTempTrendDate5, @NonNull TextView tvTempTrendDate6,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureTrendDesc1,
      @NonNull TextView tvTemperatureTrendDesc2, @NonNull TextView tvTemperatureTrendMore,
      @NonNull TextView tvUv, @NonNull TextView tvVisibility, @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWindLevel, @NonNull ViewPager2 vpCalendar,
      @NonNull WeatherTemperatureTrendChartView weatherTemperatureTrendChartView) {
    // These are plain reference copies: no view is created, checked or changed here.
    this.rootView = rootView;
    this.clRainTrend = clRainTrend;
    this.flAdContainer = flAdContainer;
    this.ivBackToHome = ivBackToHome;
    this.ivLastPage = ivLastPage;
    this.ivLocation = ivLocation;
    this.ivNextPage = ivNextPage;
    this.ivWeatherIcon = ivWeatherIcon;
    this.lavLoading = lavLoading;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llHumidity = llHumidity;
    this.llLoading = llLoading;
    this.llPressure = llPressure;
    this.llRainProbability = llRainProbability;
    this.llRainTrendDates = llRainTrendDates;
    this.llUv = llUv;
    this.llVisibility = llVisibility;
    this.llWindLevel = llWindLevel;
    this.nelNetworkError = nelNetworkError;
    this.nsvRoot = nsvRoot;
    this.rvCalendarIndicator = rvCalendarIndicator;
    this.rvRainTrend = rvRainTrend;
    this.tvAirQuality = tvAirQuality;
    this.tvCurRainAndDate = tvCurRainAndDate;
    this.tvCurTemperatureAndDate = tvCurTemperatureAndDate;
    this.tvDate = tvDate;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMiddleTemp = tvMiddleTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvPressure = tvPressure;
    this.tvRainProbability = tvRainProbability;
    this.tvRainTrendDate1 = tvRainTrendDate1;
    this.tvRainTrendDate2 = tvRainTrendDate2;
    this.tvRainTrendDate3 = tvRainTrendDate3;
    this.tvRainTrendDate4 = tvRainTrendDate4;
    this.tvRainTrendDate5 = tvRainTrendDate5;
    this.tvRainTrendDate6 = tvRainTrendDate6;
    this.tvRainTrendDesc1 = tvRainTrendDesc1;
    this.tvRainTrendMore = tvRainTrendMore;
    this.tvTempTrendDate1 = tvTempTrendDate1;
    this.tvTempTrendDate2 = tvTempTrendDate2;
    this.tvTempTrendDate3 = tvTempTrendDate3;
    this.tvTempTrendDate4 = tvTempTrendDate4;
    this.tvTempTrendDate5 = tvTempTrendDate5;
    this.tvTempTrendDate6 = tvTempTrendDate6;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureTrendDesc1 = tvTemperatureTrendDesc1;
    this.tvTemperatureTrendDesc2 = tvTemperatureTrendDesc2;
    this.tvTemperatureTrendMore = tvTemperatureTrendMore;
    this.tvUv = tvUv;
    this.tvVisibility = tvVisibility;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindLevel = tvWindLevel;
    this.vpCalendar = vpCalendar;
    this.weatherTemperatureTrendChartView = weatherTemperatureTrendChartView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout. Callers who need the scroll view should
   * use nsvRoot, because this method does not return it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; this is the same as calling inflate(inflater,
   * null, false).
   */
  @NonNull
  public static FragmentFortyDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when non-null, it provides layout params
   * during inflation.
   */
  @NonNull
  public static FragmentFortyDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the returned view is the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_forty_days, parent, false);
    // Attaching is done by hand. With attachToParent true and a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Every lookup runs before the root is cast, so a missing child is reported by name even when
   * the root has the wrong type.
   */
  @NonNull
  public static FragmentFortyDaysBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the resource that
    // was not found. Only the first missing id in this sequence is reported; for example, if both
    // line2 and tv_uv are missing, the message names line2.
    missingId: {
      id = R.id.cl_rain_trend;
      // findChildViewById returns null when no view with this id exists below rootView. The result
      // is cast to the declared type when it is assigned, so a view of the wrong type throws
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout clRainTrend = ViewBindings.findChildViewById(rootView, id);
      if (clRainTrend == null) {
        // Breaking out skips all remaining lookups and the constructor call and goes straight to
        // the throw after the block.
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_to_home;
      TextView ivBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToHome == null) {
        break missingId;
      }

      id = R.id.iv_last_page;
      ImageView ivLastPage = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPage == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_next_page;
      ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.line1;
      // The target type is View, so the cast on assignment cannot fail; only a missing id can stop
      // bind at this step.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_humidity;
      LinearLayout llHumidity = ViewBindings.findChildViewById(rootView, id);
      if (llHumidity == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_rain_probability;
      LinearLayout llRainProbability = ViewBindings.findChildViewById(rootView, id);
      if (llRainProbability == null) {
        break missingId;
      }

      id = R.id.ll_rain_trend_dates;
      LinearLayout llRainTrendDates = ViewBindings.findChildViewById(rootView, id);
      if (llRainTrendDates == null) {
        break missingId;
      }

      id = R.id.ll_uv;
      LinearLayout llUv = ViewBindings.findChildViewById(rootView, id);
      if (llUv == null) {
        break missingId;
      }

      id = R.id.ll_visibility;
      LinearLayout llVisibility = ViewBindings.findChildViewById(rootView, id);
      if (llVisibility == null) {
        break missingId;
      }

      id = R.id.ll_wind_level;
      LinearLayout llWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (llWindLevel == null) {
        break missingId;
      }

      id = R.id.nel_network_error;
      NetworkErrorLayout nelNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (nelNetworkError == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      // nsv_root is found like any other child, so a missing scroll view is reported by its
      // resource name rather than by a failed cast.
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_calendar_indicator;
      RecyclerView rvCalendarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarIndicator == null) {
        break missingId;
      }

      id = R.id.rv_rain_trend;
      RecyclerView rvRainTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvRainTrend == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_cur_rain_and_date;
      TextView tvCurRainAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurRainAndDate == null) {
        break missingId;
      }

      id = R.id.tv_cur_temperature_and_date;
      TextView tvCurTemperatureAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTemperatureAndDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      TextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_middle_temp;
      TextView tvMiddleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      TextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_rain_probability;
      TextView tvRainProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvRainProbability == null) {
        break missingId;
      }

      // The six rain trend dates are checked one id at a time, so if date3 is missing, the message
      // names tv_rain_trend_date3 even when date4 to date6 are also missing.
      id = R.id.tv_rain_trend_date1;
      TextView tvRainTrendDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendDate1 == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend_date2;
      TextView tvRainTrendDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendDate2 == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend_date3;
      TextView tvRainTrendDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendDate3 == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend_date4;
      TextView tvRainTrendDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendDate4 == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend_date5;
      TextView tvRainTrendDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendDate5 == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend_date6;
      TextView tvRainTrendDate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendDate6 == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend_desc1;
      TextView tvRainTrendDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend_more;
      TextView tvRainTrendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrendMore == null) {
        break missingId;
      }

      // The temperature trend dates are checked the same way, from tv_temp_trend_date1 through
      // tv_temp_trend_date6.
      id = R.id.tv_temp_trend_date1;
      TextView tvTempTrendDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrendDate1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_trend_date2;
      TextView tvTempTrendDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrendDate2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_trend_date3;
      TextView tvTempTrendDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrendDate3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_trend_date4;
      TextView tvTempTrendDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrendDate4 == null) {
        break missingId;
      }

      id = R.id.tv_temp_trend_date5;
      TextView tvTempTrendDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrendDate5 == null) {
        break missingId;
      }

      id = R.id.tv_temp_trend_date6;
      TextView tvTempTrendDate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrendDate6 == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_trend_desc1;
      TextView tvTemperatureTrendDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTrendDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_temperature_trend_desc2;
      TextView tvTemperatureTrendDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTrendDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_temperature_trend_more;
      TextView tvTemperatureTrendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTrendMore == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.vp_calendar;
      ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      id = R.id.weather_temperature_trend_chart_view;
      // This is the last lookup. Reaching the return below means every constructor argument is
      // non-null.
      WeatherTemperatureTrendChartView weatherTemperatureTrendChartView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperatureTrendChartView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. If it is not a FrameLayout, a
      // ClassCastException is thrown instead of the missing-view NullPointerException.
      return new FragmentFortyDaysBinding((FrameLayout) rootView, clRainTrend, flAdContainer,
          ivBackToHome, ivLastPage, ivLocation, ivNextPage, ivWeatherIcon, lavLoading, line1, line2,
          line3, line4, llHumidity, llLoading, llPressure, llRainProbability, llRainTrendDates,
          llUv, llVisibility, llWindLevel, nelNetworkError, nsvRoot, rvCalendarIndicator,
          rvRainTrend, tvAirQuality, tvCurRainAndDate, tvCurTemperatureAndDate, tvDate, tvHumidity,
          tvLocation, tvMaxTemp, tvMiddleTemp, tvMinTemp, tvPressure, tvRainProbability,
          tvRainTrendDate1, tvRainTrendDate2, tvRainTrendDate3, tvRainTrendDate4, tvRainTrendDate5,
          tvRainTrendDate6, tvRainTrendDesc1, tvRainTrendMore, tvTempTrendDate1, tvTempTrendDate2,
          tvTempTrendDate3, tvTempTrendDate4, tvTempTrendDate5, tvTempTrendDate6, tvTemperature,
          tvTemperatureTrendDesc1, tvTemperatureTrendDesc2, tvTemperatureTrendMore, tvUv,
          tvVisibility, tvWeatherDesc, tvWindLevel, vpCalendar, weatherTemperatureTrendChartView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry form, such as com.quaronia.weather:id/vp_calendar when that view is
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by the resource name. The
    // exception goes up to the caller of bind or inflate, so no partial binding is ever returned.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
