/*
 * Binds the weather_detail_item_weather_calender layout, a LinearLayout root around one
 * RecyclerView, so callers can reach the list through calenderRecyclerview. inflate builds the
 * view tree and passes its root to bind. If the layout lacks calender_recyclerview, bind throws
 * NullPointerException naming it.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class WeatherDetailItemWeatherCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field. Nothing here sets its adapter or layout manager, so callers must
   * configure it before it shows any items.
   */
  @NonNull
  public final RecyclerView calenderRecyclerview;

  private WeatherDetailItemWeatherCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calenderRecyclerview) {
    this.rootView = rootView;
    this.calenderRecyclerview = calenderRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailItemWeatherCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailItemWeatherCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_detail_item_weather_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailItemWeatherCalenderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report calender_recyclerview.
    missingId: {
      id = R.id.calender_recyclerview;
      RecyclerView calenderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (calenderRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WeatherDetailItemWeatherCalenderBinding((LinearLayout) rootView,
          calenderRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
