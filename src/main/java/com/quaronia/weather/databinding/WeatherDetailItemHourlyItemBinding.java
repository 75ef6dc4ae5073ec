/*
 * Binds the child views of the weather_detail_item_hourly_item layout, which has a LinearLayout
 * root, to typed final fields. The chart view is held with its concrete HourlyTemperatureChartView
 * type. The inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind finds the seven children by id in a fixed order and
 * throws NullPointerException naming the first missing id, so every returned binding has all
 * fields set.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;
import com.quaronia.weather.ui.widget.weather.HourlyTemperatureChartView;

import unnamed.StringDecoder;

public final class WeatherDetailItemHourlyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView skyConIv;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherType;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * Typed as the concrete chart class, so callers can use its methods without a cast. If the view
   * with this id in the layout has a different class, the assignment in bind throws
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final HourlyTemperatureChartView weatherCharView;

  private WeatherDetailItemHourlyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull ImageView skyConIv, @NonNull TextView tvHour,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeatherType, @NonNull TextView tvWindLevel,
      @NonNull HourlyTemperatureChartView weatherCharView) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.skyConIv = skyConIv;
    this.tvHour = tvHour;
    this.tvTemperature = tvTemperature;
    this.tvWeatherType = tvWeatherType;
    this.tvWindLevel = tvWindLevel;
    this.weatherCharView = weatherCharView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailItemHourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly. The inflater is told not to attach, so root stays the layout's own root rather than
   * the parent.
   */
  @NonNull
  public static WeatherDetailItemHourlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_detail_item_hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailItemHourlyItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still set to that lookup's id.
    // Construction is skipped and control reaches the error path.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.sky_con_iv;
      ImageView skyConIv = ViewBindings.findChildViewById(rootView, id);
      if (skyConIv == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_type;
      TextView tvWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherType == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.weather_char_view;
      HourlyTemperatureChartView weatherCharView = ViewBindings.findChildViewById(rootView, id);
      if (weatherCharView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and this runs
      // only after all seven children were found.
      return new WeatherDetailItemHourlyItemBinding((LinearLayout) rootView, llTop, skyConIv,
          tvHour, tvTemperature, tvWeatherType, tvWindLevel, weatherCharView);
    }
    // Maps the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
