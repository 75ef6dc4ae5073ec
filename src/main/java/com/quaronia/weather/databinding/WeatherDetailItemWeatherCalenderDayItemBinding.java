/*
 * Binds the weather_detail_item_weather_calender_day_item layout, which has an icon, a date, a
 * description, and maximum and minimum temperature views under a LinearLayout root. Callers either
 * use inflate, which inflates and optionally attaches before calling bind, or call bind on an
 * existing root. bind fetches the five children by id in field order. It stops at the first absent
 * one with a NullPointerException carrying that view's resource name, so a partly filled binding
 * is never returned.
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
import com.noober.background.view.BLTextView;

import unnamed.StringDecoder;

public final class WeatherDetailItemWeatherCalenderDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as BLTextView from the com.noober.background library rather than a plain TextView. If
   * the layout's tv_desc is of a different class, bind fails with ClassCastException.
   */
  @NonNull
  public final BLTextView tvDesc;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  private WeatherDetailItemWeatherCalenderDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView tvDate, @NonNull BLTextView tvDesc,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root is detached and carries no layout
   * params from a container.
   */
  @NonNull
  public static WeatherDetailItemWeatherCalenderDayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailItemWeatherCalenderDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.weather_detail_item_weather_calender_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailItemWeatherCalenderDayItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is named when more than one view is missing.
    missingId: {
      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BLTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      TextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      TextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WeatherDetailItemWeatherCalenderDayItemBinding((LinearLayout) rootView,
          ivWeatherIcon, tvDate, tvDesc, tvMaxTemp, tvMinTemp);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
