/*
 * Builds the same eleven-view binding as NotificationWeatherBinding, with the same lookup order
 * and failure message, but inflates a different layout resource. The root must be a LinearLayout
 * and must contain, among its descendants, the three ImageViews and eight TextViews with the ids
 * checked in bind. Both inflate overloads lead to bind, so an instance exists only if every lookup
 * succeeded. Otherwise an exception is thrown that names the first missing view.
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

import unnamed.StringDecoder;

/**
 * All views are public final fields set once by the private constructor, so a binding cannot
 * change which views it points at.
 */
public final class NotificationWeatherNoPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirQuality;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCurTemperature;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPublicTime;

  @NonNull
  public final TextView tvTemperatureTrend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * bind passes the arguments positionally, so reordering these parameters without changing that
   * call would store views in the wrong fields wherever two neighbours share a type.
   */
  private NotificationWeatherNoPaddingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirQuality, @NonNull ImageView ivLogo, @NonNull ImageView ivWeatherIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvCurTemperature,
      @NonNull TextView tvLocation, @NonNull TextView tvMore, @NonNull TextView tvPublicTime,
      @NonNull TextView tvTemperatureTrend, @NonNull TextView tvTips,
      @NonNull TextView tvWeatherDesc) {
    this.rootView = rootView;
    this.ivAirQuality = ivAirQuality;
    this.ivLogo = ivLogo;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvAppName = tvAppName;
    this.tvCurTemperature = tvCurTemperature;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvPublicTime = tvPublicTime;
    this.tvTemperatureTrend = tvTemperatureTrend;
    this.tvTips = tvTips;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWeatherNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWeatherNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_weather_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWeatherNoPaddingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id to id first, so a break leaves the failing id available to the
    // code after the block.
    missingId: {
      id = R.id.iv_air_quality;
      ImageView ivAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivAirQuality == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_cur_temperature;
      TextView tvCurTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTemperature == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // If tv_more is the first view that is absent, id is R.id.tv_more at the break, and the last
      // four lookups are skipped.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_public_time;
      TextView tvPublicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature_trend;
      TextView tvTemperatureTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTrend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // Only reached once all eleven views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NotificationWeatherNoPaddingBinding((LinearLayout) rootView, ivAirQuality, ivLogo,
          ivWeatherIcon, tvAppName, tvCurTemperature, tvLocation, tvMore, tvPublicTime,
          tvTemperatureTrend, tvTips, tvWeatherDesc);
    }
    // The id left by the break is turned into its package:type/entry resource name, such as
    // com.quaronia.weather:id/tv_more in the example above, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
