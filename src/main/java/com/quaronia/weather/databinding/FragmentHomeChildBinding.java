/*
 * Inflates R.layout.fragment_home_child and binds 98 of its descendant views to typed public final
 * fields, keeping the FrameLayout root for getRoot. Both inflate overloads create the tree and
 * pass it to bind, which can also run on a tree inflated elsewhere. bind looks the views up one id
 * at a time inside a labeled block and constructs the binding only when all 98 are found. The
 * first absent id breaks out to a NullPointerException that names that resource. The fields are
 * fixed at construction, so each instance stays tied to one inflated tree.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.home.view.CoordinatorScrollview;
import com.quaronia.weather.ui.CusHorizontalScrollView;
import com.quaronia.weather.ui.widget.SimpleChartView;
import com.quaronia.weather.ui.widget.Weather24HourChartView;
import com.quaronia.weather.ui.widget.weather.FifteenDayCardChartViewB;
import com.quaronia.weather.ui.widget.weather.NetworkErrorLayout;

import unnamed.StringDecoder;

/**
 * The class is final and its constructor private, so instances come only from bind or from the
 * inflate overloads that call it.
 */
public final class FragmentHomeChildBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the view bind was given, cast to FrameLayout, and is never
   * one of the 98 views searched for below it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the app's SimpleChartView type, so the layout must use that class or a subclass
   * under chart_view. The same coupling between field type and layout element applies to every
   * custom-typed field in this class.
   */
  @NonNull
  public final SimpleChartView chartView;

  /**
   * A CusHorizontalScrollView; bind only fetches it and sets no scroll listener or content on it.
   */
  @NonNull
  public final CusHorizontalScrollView chsv24hour;

  /**
   * Each ConstraintLayout field requires that element type in the layout. Changing a container to
   * another ViewGroup means changing the field, the constructor parameter and the bind local
   * together, or the cast in bind fails at run time.
   */
  @NonNull
  public final ConstraintLayout cl15daysChart;

  @NonNull
  public final ConstraintLayout cl15daysList;

  @NonNull
  public final ConstraintLayout cl24hour;

  @NonNull
  public final ConstraintLayout clAirQuality;

  @NonNull
  public final ConstraintLayout clLifeIndices;

  @NonNull
  public final ConstraintLayout clTwoDaysWeather;

  /**
   * Declared LinearLayout, while the fields around it are ConstraintLayout, so the lookup in bind
   * casts the view under csl_ancestor to LinearLayout.
   */
  @NonNull
  public final LinearLayout cslAncestor;

  /**
   * ConstraintLayout, unlike cslAncestor. Each lookup casts to its own field's type, so the two
   * cannot share a layout element type by accident.
   */
  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final ConstraintLayout cslRainChart;

  @NonNull
  public final ConstraintLayout cslRainDistribution;

  /**
   * cslWarn1 and cslWarn2, like the ivWarn and tvWarn pairs, are separate ids; each is looked up
   * and required on its own.
   */
  @NonNull
  public final ConstraintLayout cslWarn1;

  @NonNull
  public final ConstraintLayout cslWarn2;

  /**
   * The FrameLayout fields that follow are plain containers. bind places nothing inside them, so
   * any content is added by callers after binding.
   */
  @NonNull
  public final FrameLayout fl15daysDetail;

  @NonNull
  public final FrameLayout fl24hourBottomAdContainer;

  @NonNull
  public final FrameLayout flBottomAdContainer;

  @NonNull
  public final FrameLayout flInfoFragmentContainer;

  @NonNull
  public final FrameLayout flLifeIndexTopAdContainer;

  @NonNull
  public final FrameLayout flTopAdContainer;

  /**
   * Distinct from flTopAdContainer: it has its own id, fl_top_ad_container_fixed, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final FrameLayout flTopAdContainerFixed;

  @NonNull
  public final ImageView ivAirQualityBackground;

  @NonNull
  public final ImageView ivRainDistributionPlaceholder;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final ImageView ivTodayWeather;

  @NonNull
  public final ImageView ivTomorrowWeather;

  @NonNull
  public final ImageView ivWarn1;

  @NonNull
  public final ImageView ivWarn2;

  /**
   * A view from the Lottie library; holding the reference neither loads nor starts an animation.
   */
  @NonNull
  public final LottieAnimationView lavSpeech;

  /**
   * The only field typed as plain View, so any widget under line_top_ad_container satisfies the
   * lookup.
   */
  @NonNull
  public final View lineTopAdContainer;

  @NonNull
  public final LinearLayout ll40days;

  @NonNull
  public final LinearLayout llHeaderInfo;

  @NonNull
  public final LinearLayout llHeaderSpeech;

  @NonNull
  public final LinearLayout llHeaderTop;

  @NonNull
  public final LinearLayout llLifeIdx1;

  @NonNull
  public final LinearLayout llLifeIdx2;

  @NonNull
  public final LinearLayout llLifeIndicesAllergy;

  @NonNull
  public final LinearLayout llLifeIndicesCarWash;

  @NonNull
  public final LinearLayout llLifeIndicesColdIndex;

  @NonNull
  public final LinearLayout llLifeIndicesFishing;

  @NonNull
  public final LinearLayout llLifeIndicesMakeup;

  @NonNull
  public final LinearLayout llLifeIndicesSports;

  @NonNull
  public final LinearLayout llLifeIndicesUltravioletRays;

  @NonNull
  public final LinearLayout llLifeIndicesUmbrella;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final LinearLayout llTwoDays;

  /**
   * An app-specific NetworkErrorLayout. bind treats it like every other required child and does
   * not change its visibility.
   */
  @NonNull
  public final NetworkErrorLayout nelNetworkError;

  /**
   * Found by id below the FrameLayout root, so it is always a descendant and never the root view
   * itself.
   */
  @NonNull
  public final CoordinatorScrollview nsvRoot;

  /**
   * The two RadioButton fields and rg15days are bound independently. bind neither checks that the
   * buttons sit inside that RadioGroup nor sets a checked state.
   */
  @NonNull
  public final RadioButton rb15daysChart;

  @NonNull
  public final RadioButton rb15daysList;

  @NonNull
  public final RadioGroup rg15days;

  /**
   * Typed FifteenDayCardChartViewB, a custom view, while rvFifteenDayList below is a RecyclerView;
   * the cast in bind enforces each type separately.
   */
  @NonNull
  public final FifteenDayCardChartViewB rvFifteenDay;

  @NonNull
  public final RecyclerView rvFifteenDayList;

  /**
   * Space widgets draw nothing; holding them only gives callers access to their layout params and
   * visibility.
   */
  @NonNull
  public final Space space24hourBottomAd;

  @NonNull
  public final Space spaceTodayWeather;

  @NonNull
  public final Space spaceTomorrowWeather;

  @NonNull
  public final Space spaceUnder15days;

  @NonNull
  public final Space spaceUnder40days;

  /**
   * The TextView fields receive no text here; their contents stay as the layout XML set them until
   * a caller changes them.
   */
  @NonNull
  public final TextView tv24hourTips;

  @NonNull
  public final TextView tv40daysDetail;

  @NonNull
  public final TextView tv40daysRainfallTrend;

  @NonNull
  public final TextView tv40daysTemperatureTrend;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvCurrentTemperature;

  @NonNull
  public final TextView tvCurrentTemperatureUnit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFifteenDayListMore;

  @NonNull
  public final TextView tvJi;

  /**
   * Paired by name with llLifeIndicesAllergy but bound independently. bind does not check that
   * this TextView sits inside that LinearLayout, because both are searched for from rootView.
   */
  @NonNull
  public final TextView tvLifeIndicesAllergy;

  @NonNull
  public final TextView tvLifeIndicesCarWash;

  @NonNull
  public final TextView tvLifeIndicesChineseCalendar;

  @NonNull
  public final TextView tvLifeIndicesColdIndex;

  @NonNull
  public final TextView tvLifeIndicesContent;

  @NonNull
  public final TextView tvLifeIndicesDatetime;

  @NonNull
  public final TextView tvLifeIndicesDesc;

  @NonNull
  public final TextView tvLifeIndicesFishing;

  @NonNull
  public final TextView tvLifeIndicesMakeup;

  @NonNull
  public final TextView tvLifeIndicesSports;

  @NonNull
  public final TextView tvLifeIndicesTitle;

  @NonNull
  public final TextView tvLifeIndicesUltravioletRays;

  @NonNull
  public final TextView tvLifeIndicesUmbrella;

  @NonNull
  public final TextView tvRainChartTitle;

  @NonNull
  public final TextView tvRainDistributionDesc;

  @NonNull
  public final TextView tvSunriseTime;

  @NonNull
  public final TextView tvSunsetTime;

  @NonNull
  public final TextView tvTodayWeather;

  @NonNull
  public final TextView tvTodayWeatherRange;

  @NonNull
  public final TextView tvTomorrowWeather;

  @NonNull
  public final TextView tvTomorrowWeatherRange;

  @NonNull
  public final TextView tvVoiceTips;

  @NonNull
  public final TextView tvWarn1;

  @NonNull
  public final TextView tvWarn2;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWindText;

  @NonNull
  public final TextView tvYi;

  /**
   * The last field: a Weather24HourChartView under weather_char_view, separate from chartView's
   * SimpleChartView.
   */
  @NonNull
  public final Weather24HourChartView weatherCharView;

  /**
   * Called only from bind with 99 arguments, the root plus 98 views. Most parameters share the
   * TextView, LinearLayout or FrameLayout types, so the argument order in bind must match exactly,
   * or fields would silently point at the wrong views.
   */
  private FragmentHomeChildBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleChartView chartView, @NonNull CusHorizontalScrollView chsv24hour,
      @NonNull ConstraintLayout cl15daysChart, @NonNull ConstraintLayout cl15daysList,
      @NonNull ConstraintLayout cl24hour, @NonNull ConstraintLayout clAirQuality,
      @NonNull ConstraintLayout clLifeIndices, @NonNull ConstraintLayout clTwoDaysWeather,
      @NonNull LinearLayout cslAncestor, @NonNull ConstraintLayout cslHeader,
      @NonNull ConstraintLayout cslRainChart, @NonNull ConstraintLayout cslRainDistribution,
      @NonNull ConstraintLayout cslWarn1, @NonNull ConstraintLayout cslWarn2,
      @NonNull FrameLayout fl15daysDetail, @NonNull FrameLayout fl24hourBottomAdContainer,
      @NonNull FrameLayout flBottomAdContainer, @NonNull FrameLayout flInfoFragmentContainer,
      @NonNull FrameLayout flLifeIndexTopAdContainer, @NonNull FrameLayout flTopAdContainer,
      @NonNull FrameLayout flTopAdContainerFixed, @NonNull ImageView ivAirQualityBackground,
      @NonNull ImageView ivRainDistributionPlaceholder, @NonNull ImageView ivSpeech,
      @NonNull ImageView ivTodayWeather, @NonNull ImageView ivTomorrowWeather,
      @NonNull ImageView ivWarn1, @NonNull ImageView ivWarn2,
      @NonNull LottieAnimationView lavSpeech, @NonNull View lineTopAdContainer,
      @NonNull LinearLayout ll40days, @NonNull LinearLayout llHeaderInfo,
      @NonNull LinearLayout llHeaderSpeech, @NonNull LinearLayout llHeaderTop,
      @NonNull LinearLayout llLifeIdx1, @NonNull LinearLayout llLifeIdx2,
      @NonNull LinearLayout llLifeIndicesAllergy, @NonNull LinearLayout llLifeIndicesCarWash,
      @NonNull LinearLayout llLifeIndicesColdIndex, @NonNull LinearLayout llLifeIndicesFishing,
      @NonNull LinearLayout llLifeIndicesMakeup, @NonNull LinearLayout llLifeIndicesSports,
      @NonNull LinearLayout llLifeIndicesUltravioletRays,
      @NonNull LinearLayout llLifeIndicesUmbrella, @NonNull LinearLayout llSun,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llTomorrow,
      @NonNull LinearLayout llTwoDays, @NonNull NetworkErrorLayout nelNetworkError,
      @NonNull CoordinatorScrollview nsvRoot, @NonNull RadioButton rb15daysChart,
      @NonNull RadioButton rb15daysList, @NonNull RadioGroup rg15days,
      @NonNull FifteenDayCardChartViewB rvFifteenDay, @NonNull RecyclerView rvFifteenDayList,
      @NonNull Space space24hourBottomAd, @NonNull Space spaceTodayWeather,
      @NonNull Space spaceTomorrowWeather, @NonNull Space spaceUnder15days,
      @NonNull Space spaceUnder40days, @NonNull TextView tv24hourTips,
      @NonNull TextView tv40daysDetail, @NonNull TextView tv40daysRainfallTrend,
      @NonNull TextView tv40daysTemperatureTrend, @NonNull TextView tvAirQuality,
      @NonNull TextView tvCurrentTemperature, @NonNull TextView tvCurrentTemperatureUnit,
      @NonNull TextView tvFeedback, @NonNull TextView tvFifteenDayListMore, @NonNull TextView tvJi,
      @NonNull TextView tvLifeIndicesAllergy, @NonNull TextView tvLifeIndicesCarWash,
      @NonNull TextView tvLifeIndicesChineseCalendar, @NonNull TextView tvLifeIndicesColdIndex,
      @NonNull TextView tvLifeIndicesContent, @NonNull TextView tvLifeIndicesDatetime,
      @NonNull TextView tvLifeIndicesDesc, @NonNull TextView tvLifeIndicesFishing,
      @NonNull TextView tvLifeIndicesMakeup, @NonNull TextView tvLifeIndicesSports,
      @NonNull TextView tvLifeIndicesTitle, @NonNull TextView tvLifeIndicesUltravioletRays,
      @NonNull TextView tvLifeIndicesUmbrella, @NonNull TextView tvRainChartTitle,
      @NonNull TextView tvRainDistributionDesc, @NonNull TextView tvSunriseTime,
      @NonNull TextView tvSunsetTime, @NonNull TextView tvTodayWeather,
      @NonNull TextView tvTodayWeatherRange, @NonNull TextView tvTomorrowWeather,
      @NonNull TextView tvTomorrowWeatherRange, @NonNull TextView tvVoiceTips,
      @NonNull TextView tvWarn1, @NonNull TextView tvWarn2, @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWindText, @NonNull TextView tvYi,
      @NonNull Weather24HourChartView weatherCharView) {
    // Plain assignments with no null checks; the @NonNull guarantee comes from bind having
    // rejected every null lookup before this point.
    this.rootView = rootView;
    this.chartView = chartView;
    this.chsv24hour = chsv24hour;
    this.cl15daysChart = cl15daysChart;
    this.cl15daysList = cl15daysList;
    this.cl24hour = cl24hour;
    this.clAirQuality = clAirQuality;
    this.clLifeIndices = clLifeIndices;
    this.clTwoDaysWeather = clTwoDaysWeather;
    this.cslAncestor = cslAncestor;
    this.cslHeader = cslHeader;
    this.cslRainChart = cslRainChart;
    this.cslRainDistribution = cslRainDistribution;
    this.cslWarn1 = cslWarn1;
    this.cslWarn2 = cslWarn2;
    this.fl15daysDetail = fl15daysDetail;
    this.fl24hourBottomAdContainer = fl24hourBottomAdContainer;
    this.flBottomAdContainer = flBottomAdContainer;
    this.flInfoFragmentContainer = flInfoFragmentContainer;
    this.flLifeIndexTopAdContainer = flLifeIndexTopAdContainer;
    this.flTopAdContainer = flTopAdContainer;
    this.flTopAdContainerFixed = flTopAdContainerFixed;
    this.ivAirQualityBackground = ivAirQualityBackground;
    this.ivRainDistributionPlaceholder = ivRainDistributionPlaceholder;
    this.ivSpeech = ivSpeech;
    this.ivTodayWeather = ivTodayWeather;
    this.ivTomorrowWeather = ivTomorrowWeather;
    this.ivWarn1 = ivWarn1;
    this.ivWarn2 = ivWarn2;
    this.lavSpeech = lavSpeech;
    this.lineTopAdContainer = lineTopAdContainer;
    this.ll40days = ll40days;
    this.llHeaderInfo = llHeaderInfo;
    this.llHeaderSpeech = llHeaderSpeech;
    this.llHeaderTop = llHeaderTop;
    this.llLifeIdx1 = llLifeIdx1;
    this.llLifeIdx2 = llLifeIdx2;
    this.llLifeIndicesAllergy = llLifeIndicesAllergy;
    this.llLifeIndicesCarWash = llLifeIndicesCarWash;
    this.llLifeIndicesColdIndex = llLifeIndicesColdIndex;
    this.llLifeIndicesFishing = llLifeIndicesFishing;
    this.llLifeIndicesMakeup = llLifeIndicesMakeup;
    this.llLifeIndicesSports = llLifeIndicesSports;
    this.llLifeIndicesUltravioletRays = llLifeIndicesUltravioletRays;
    this.llLifeIndicesUmbrella = llLifeIndicesUmbrella;
    this.llSun = llSun;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
    this.llTwoDays = llTwoDays;
    this.nelNetworkError = nelNetworkError;
    this.nsvRoot = nsvRoot;
    this.rb15daysChart = rb15daysChart;
    this.rb15daysList = rb15daysList;
    this.rg15days = rg15days;
    this.rvFifteenDay = rvFifteenDay;
    this.rvFifteenDayList = rvFifteenDayList;
    this.space24hourBottomAd = space24hourBottomAd;
    this.spaceTodayWeather = spaceTodayWeather;
    this.spaceTomorrowWeather = spaceTomorrowWeather;
    this.spaceUnder15days = spaceUnder15days;
    this.spaceUnder40days = spaceUnder40days;
    this.tv24hourTips = tv24hourTips;
    this.tv40daysDetail = tv40daysDetail;
    this.tv40daysRainfallTrend = tv40daysRainfallTrend;
    this.tv40daysTemperatureTrend = tv40daysTemperatureTrend;
    this.tvAirQuality = tvAirQuality;
    this.tvCurrentTemperature = tvCurrentTemperature;
    this.tvCurrentTemperatureUnit = tvCurrentTemperatureUnit;
    this.tvFeedback = tvFeedback;
    this.tvFifteenDayListMore = tvFifteenDayListMore;
    this.tvJi = tvJi;
    this.tvLifeIndicesAllergy = tvLifeIndicesAllergy;
    this.tvLifeIndicesCarWash = tvLifeIndicesCarWash;
    this.tvLifeIndicesChineseCalendar = tvLifeIndicesChineseCalendar;
    this.tvLifeIndicesColdIndex = tvLifeIndicesColdIndex;
    this.tvLifeIndicesContent = tvLifeIndicesContent;
    this.tvLifeIndicesDatetime = tvLifeIndicesDatetime;
    this.tvLifeIndicesDesc = tvLifeIndicesDesc;
    this.tvLifeIndicesFishing = tvLifeIndicesFishing;
    this.tvLifeIndicesMakeup = tvLifeIndicesMakeup;
    this.tvLifeIndicesSports = tvLifeIndicesSports;
    this.tvLifeIndicesTitle = tvLifeIndicesTitle;
    this.tvLifeIndicesUltravioletRays = tvLifeIndicesUltravioletRays;
    this.tvLifeIndicesUmbrella = tvLifeIndicesUmbrella;
    this.tvRainChartTitle = tvRainChartTitle;
    this.tvRainDistributionDesc = tvRainDistributionDesc;
    this.tvSunriseTime = tvSunriseTime;
    this.tvSunsetTime = tvSunsetTime;
    this.tvTodayWeather = tvTodayWeather;
    this.tvTodayWeatherRange = tvTodayWeatherRange;
    this.tvTomorrowWeather = tvTomorrowWeather;
    this.tvTomorrowWeatherRange = tvTomorrowWeatherRange;
    this.tvVoiceTips = tvVoiceTips;
    this.tvWarn1 = tvWarn1;
    this.tvWarn2 = tvWarn2;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindText = tvWindText;
    this.tvYi = tvYi;
    // Each assignment copies only a reference; the views stay part of the inflated tree under
    // rootView.
    this.weatherCharView = weatherCharView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the layout_ attributes on the root element
   * have no parent to be resolved against.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if bind throws, the root remains added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding all 98 ids below it. Each call returns a
   * new binding, with no caching.
   */
  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // Every lookup sets id before searching, so after a break id holds exactly the id that came
    // back null. The return at the end of the block is the only way out that does not throw.
    missingId: {
      // ViewBindings.findChildViewById walks the children of rootView in order and searches each
      // subtree, skipping rootView itself. If an id appears more than once, it returns the first
      // match it finds.
      id = R.id.chart_view;
      // The generic result is cast to the declared local type on assignment, so a view of another
      // class here throws ClassCastException rather than reaching the null check.
      SimpleChartView chartView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id, or that rootView is not a ViewGroup at all.
      // In the second case bind fails here and reports chart_view.
      if (chartView == null) {
        break missingId;
      }

      // The cast needs CusHorizontalScrollView or a subclass; a plain HorizontalScrollView under
      // chsv_24hour would throw ClassCastException.
      id = R.id.chsv_24hour;
      CusHorizontalScrollView chsv24hour = ViewBindings.findChildViewById(rootView, id);
      if (chsv24hour == null) {
        break missingId;
      }

      id = R.id.cl_15days_chart;
      ConstraintLayout cl15daysChart = ViewBindings.findChildViewById(rootView, id);
      if (cl15daysChart == null) {
        break missingId;
      }

      id = R.id.cl_15days_list;
      ConstraintLayout cl15daysList = ViewBindings.findChildViewById(rootView, id);
      if (cl15daysList == null) {
        break missingId;
      }

      id = R.id.cl_24hour;
      ConstraintLayout cl24hour = ViewBindings.findChildViewById(rootView, id);
      if (cl24hour == null) {
        break missingId;
      }

      id = R.id.cl_air_quality;
      ConstraintLayout clAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (clAirQuality == null) {
        break missingId;
      }

      // cl_life_indices is required even though each life-index row below is also required.
      // Removing this container from the layout makes bind fail at this step, before those rows
      // are checked.
      id = R.id.cl_life_indices;
      ConstraintLayout clLifeIndices = ViewBindings.findChildViewById(rootView, id);
      if (clLifeIndices == null) {
        break missingId;
      }

      id = R.id.cl_two_days_weather;
      ConstraintLayout clTwoDaysWeather = ViewBindings.findChildViewById(rootView, id);
      if (clTwoDaysWeather == null) {
        break missingId;
      }

      // The local type must agree with the cslAncestor field and its constructor parameter, all
      // LinearLayout.
      id = R.id.csl_ancestor;
      LinearLayout cslAncestor = ViewBindings.findChildViewById(rootView, id);
      if (cslAncestor == null) {
        break missingId;
      }

      id = R.id.csl_header;
      ConstraintLayout cslHeader = ViewBindings.findChildViewById(rootView, id);
      if (cslHeader == null) {
        break missingId;
      }

      id = R.id.csl_rain_chart;
      ConstraintLayout cslRainChart = ViewBindings.findChildViewById(rootView, id);
      if (cslRainChart == null) {
        break missingId;
      }

      id = R.id.csl_rain_distribution;
      ConstraintLayout cslRainDistribution = ViewBindings.findChildViewById(rootView, id);
      if (cslRainDistribution == null) {
        break missingId;
      }

      // The first absent id wins. If both csl_warn1 and tv_warn2 are absent, id still holds
      // csl_warn1 at the break, and only that name appears in the message.
      id = R.id.csl_warn1;
      ConstraintLayout cslWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (cslWarn1 == null) {
        break missingId;
      }

      id = R.id.csl_warn2;
      ConstraintLayout cslWarn2 = ViewBindings.findChildViewById(rootView, id);
      if (cslWarn2 == null) {
        break missingId;
      }

      // The FrameLayout lookups accept any FrameLayout subclass under these ids. The root is also
      // a FrameLayout but is never matched, because the search starts at its children.
      id = R.id.fl_15days_detail;
      FrameLayout fl15daysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fl15daysDetail == null) {
        break missingId;
      }

      id = R.id.fl_24hour_bottom_ad_container;
      FrameLayout fl24hourBottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fl24hourBottomAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_bottom_ad_container;
      FrameLayout flBottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_info_fragment_container;
      FrameLayout flInfoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInfoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_life_index_top_ad_container;
      FrameLayout flLifeIndexTopAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLifeIndexTopAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_top_ad_container;
      FrameLayout flTopAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_top_ad_container_fixed;
      FrameLayout flTopAdContainerFixed = ViewBindings.findChildViewById(rootView, id);
      if (flTopAdContainerFixed == null) {
        break missingId;
      }

      // ImageView lookups accept any ImageView subclass, since the cast checks only assignability.
      id = R.id.iv_air_quality_background;
      ImageView ivAirQualityBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAirQualityBackground == null) {
        break missingId;
      }

      id = R.id.iv_rain_distribution_placeholder;
      ImageView ivRainDistributionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivRainDistributionPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeech == null) {
        break missingId;
      }

      // iv_today_weather and tv_today_weather are different ids; mixing them up in the layout
      // would make one of the casts fail rather than bind the wrong view.
      id = R.id.iv_today_weather;
      ImageView ivTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayWeather == null) {
        break missingId;
      }

      id = R.id.iv_tomorrow_weather;
      ImageView ivTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.iv_warn1;
      ImageView ivWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn1 == null) {
        break missingId;
      }

      id = R.id.iv_warn2;
      ImageView ivWarn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn2 == null) {
        break missingId;
      }

      // lav_speech must be a LottieAnimationView; any other view type throws ClassCastException
      // here.
      id = R.id.lav_speech;
      LottieAnimationView lavSpeech = ViewBindings.findChildViewById(rootView, id);
      if (lavSpeech == null) {
        break missingId;
      }

      // Assigned to View, so no cast can fail here; only a null result stops bind at this step.
      id = R.id.line_top_ad_container;
      View lineTopAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineTopAdContainer == null) {
        break missingId;
      }

      // Each of the 98 lookups starts a fresh search below rootView, so the cost of bind grows
      // with both the number of ids and the size of the tree.
      id = R.id.ll_40days;
      LinearLayout ll40days = ViewBindings.findChildViewById(rootView, id);
      if (ll40days == null) {
        break missingId;
      }

      id = R.id.ll_header_info;
      LinearLayout llHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderInfo == null) {
        break missingId;
      }

      id = R.id.ll_header_speech;
      LinearLayout llHeaderSpeech = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSpeech == null) {
        break missingId;
      }

      id = R.id.ll_header_top;
      LinearLayout llHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTop == null) {
        break missingId;
      }

      // ll_life_idx1 and ll_life_idx2 are found from rootView independently; their nesting in the
      // layout plays no part in the lookup.
      id = R.id.ll_life_idx1;
      LinearLayout llLifeIdx1 = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIdx1 == null) {
        break missingId;
      }

      id = R.id.ll_life_idx2;
      LinearLayout llLifeIdx2 = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIdx2 == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_allergy;
      LinearLayout llLifeIndicesAllergy = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesAllergy == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_car_wash;
      LinearLayout llLifeIndicesCarWash = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesCarWash == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_cold_index;
      LinearLayout llLifeIndicesColdIndex = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesColdIndex == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_fishing;
      LinearLayout llLifeIndicesFishing = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesFishing == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_makeup;
      LinearLayout llLifeIndicesMakeup = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesMakeup == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_sports;
      LinearLayout llLifeIndicesSports = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesSports == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_ultraviolet_rays;
      LinearLayout llLifeIndicesUltravioletRays = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesUltravioletRays == null) {
        break missingId;
      }

      id = R.id.ll_life_indices_umbrella;
      LinearLayout llLifeIndicesUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (llLifeIndicesUmbrella == null) {
        break missingId;
      }

      // ll_sun is checked long before the sunrise and sunset TextViews, because lookups run in
      // alphabetical order of id names rather than in layout nesting order.
      id = R.id.ll_sun;
      LinearLayout llSun = ViewBindings.findChildViewById(rootView, id);
      if (llSun == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_tomorrow;
      LinearLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.ll_two_days;
      LinearLayout llTwoDays = ViewBindings.findChildViewById(rootView, id);
      if (llTwoDays == null) {
        break missingId;
      }

      // Required like every other child, so a layout variant without nel_network_error cannot be
      // bound by this class.
      id = R.id.nel_network_error;
      NetworkErrorLayout nelNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (nelNetworkError == null) {
        break missingId;
      }

      // The layout element under nsv_root must be CoordinatorScrollview or a subclass, or this
      // assignment throws ClassCastException.
      id = R.id.nsv_root;
      CoordinatorScrollview nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      // RadioButton descends from TextView, but the cast here demands RadioButton, so a plain
      // TextView under rb_15days_chart fails.
      id = R.id.rb_15days_chart;
      RadioButton rb15daysChart = ViewBindings.findChildViewById(rootView, id);
      if (rb15daysChart == null) {
        break missingId;
      }

      id = R.id.rb_15days_list;
      RadioButton rb15daysList = ViewBindings.findChildViewById(rootView, id);
      if (rb15daysList == null) {
        break missingId;
      }

      // The RadioGroup is looked up after its two buttons; this order affects only which id an
      // error reports, not the resulting binding.
      id = R.id.rg_15days;
      RadioGroup rg15days = ViewBindings.findChildViewById(rootView, id);
      if (rg15days == null) {
        break missingId;
      }

      // This cast is what ties rv_fifteen_day to FifteenDayCardChartViewB; a RecyclerView under
      // this id would throw ClassCastException.
      id = R.id.rv_fifteen_day;
      FifteenDayCardChartViewB rvFifteenDay = ViewBindings.findChildViewById(rootView, id);
      if (rvFifteenDay == null) {
        break missingId;
      }

      // rv_fifteen_day_list is the RecyclerView; bind attaches no adapter or layout manager to it.
      id = R.id.rv_fifteen_day_list;
      RecyclerView rvFifteenDayList = ViewBindings.findChildViewById(rootView, id);
      if (rvFifteenDayList == null) {
        break missingId;
      }

      // Space lookups need android.widget.Space elements, or subclasses of it, in the layout.
      id = R.id.space_24hour_bottom_ad;
      Space space24hourBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (space24hourBottomAd == null) {
        break missingId;
      }

      id = R.id.space_today_weather;
      Space spaceTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (spaceTodayWeather == null) {
        break missingId;
      }

      id = R.id.space_tomorrow_weather;
      Space spaceTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (spaceTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.space_under15days;
      Space spaceUnder15days = ViewBindings.findChildViewById(rootView, id);
      if (spaceUnder15days == null) {
        break missingId;
      }

      id = R.id.space_under40days;
      Space spaceUnder40days = ViewBindings.findChildViewById(rootView, id);
      if (spaceUnder40days == null) {
        break missingId;
      }

      // Every lookup from here up to weather_char_view targets a TextView. A Button under one of
      // these ids still passes, because Button subclasses TextView, while an ImageView would
      // throw.
      id = R.id.tv_24hour_tips;
      TextView tv24hourTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourTips == null) {
        break missingId;
      }

      id = R.id.tv_40days_detail;
      TextView tv40daysDetail = ViewBindings.findChildViewById(rootView, id);
      if (tv40daysDetail == null) {
        break missingId;
      }

      id = R.id.tv_40days_rainfall_trend;
      TextView tv40daysRainfallTrend = ViewBindings.findChildViewById(rootView, id);
      if (tv40daysRainfallTrend == null) {
        break missingId;
      }

      id = R.id.tv_40days_temperature_trend;
      TextView tv40daysTemperatureTrend = ViewBindings.findChildViewById(rootView, id);
      if (tv40daysTemperatureTrend == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      // tv_current_temperature and tv_current_temperature_unit are separate TextViews; bind does
      // not combine or format them.
      id = R.id.tv_current_temperature;
      TextView tvCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_current_temperature_unit;
      TextView tvCurrentTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_fifteen_day_list_more;
      TextView tvFifteenDayListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenDayListMore == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_allergy;
      TextView tvLifeIndicesAllergy = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesAllergy == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_car_wash;
      TextView tvLifeIndicesCarWash = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesCarWash == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_chinese_calendar;
      TextView tvLifeIndicesChineseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesChineseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_cold_index;
      TextView tvLifeIndicesColdIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesColdIndex == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_content;
      TextView tvLifeIndicesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesContent == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_datetime;
      TextView tvLifeIndicesDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesDatetime == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_desc;
      TextView tvLifeIndicesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesDesc == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_fishing;
      TextView tvLifeIndicesFishing = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesFishing == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_makeup;
      TextView tvLifeIndicesMakeup = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesMakeup == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_sports;
      TextView tvLifeIndicesSports = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesSports == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_title;
      TextView tvLifeIndicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_ultraviolet_rays;
      TextView tvLifeIndicesUltravioletRays = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesUltravioletRays == null) {
        break missingId;
      }

      id = R.id.tv_life_indices_umbrella;
      TextView tvLifeIndicesUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIndicesUmbrella == null) {
        break missingId;
      }

      id = R.id.tv_rain_chart_title;
      TextView tvRainChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRainChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_rain_distribution_desc;
      TextView tvRainDistributionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRainDistributionDesc == null) {
        break missingId;
      }

      // tv_sunrise_time and tv_sunset_time are found anywhere below the root, not only inside
      // ll_sun, so moving them out of that container keeps bind working.
      id = R.id.tv_sunrise_time;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      id = R.id.tv_today_weather;
      TextView tvTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWeather == null) {
        break missingId;
      }

      // Both tv_today_weather and tv_today_weather_range are TextViews, so swapping their ids in
      // the layout binds without error but with the fields reversed.
      id = R.id.tv_today_weather_range;
      TextView tvTodayWeatherRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWeatherRange == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_weather;
      TextView tvTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_weather_range;
      TextView tvTomorrowWeatherRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowWeatherRange == null) {
        break missingId;
      }

      id = R.id.tv_voice_tips;
      TextView tvVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_warn1;
      TextView tvWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn1 == null) {
        break missingId;
      }

      id = R.id.tv_warn2;
      TextView tvWarn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn2 == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_wind_text;
      TextView tvWindText = ViewBindings.findChildViewById(rootView, id);
      if (tvWindText == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The final lookup; getting past this check means all 98 locals are non-null.
      id = R.id.weather_char_view;
      Weather24HourChartView weatherCharView = ViewBindings.findChildViewById(rootView, id);
      if (weatherCharView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to FrameLayout still throws
      // ClassCastException if the layout's root element is of another type.
      return new FragmentHomeChildBinding((FrameLayout) rootView, chartView, chsv24hour,
          cl15daysChart, cl15daysList, cl24hour, clAirQuality, clLifeIndices, clTwoDaysWeather,
          cslAncestor, cslHeader, cslRainChart, cslRainDistribution, cslWarn1, cslWarn2,
          fl15daysDetail, fl24hourBottomAdContainer, flBottomAdContainer, flInfoFragmentContainer,
          flLifeIndexTopAdContainer, flTopAdContainer, flTopAdContainerFixed,
          ivAirQualityBackground, ivRainDistributionPlaceholder, ivSpeech, ivTodayWeather,
          ivTomorrowWeather, ivWarn1, ivWarn2, lavSpeech, lineTopAdContainer, ll40days,
          llHeaderInfo, llHeaderSpeech, llHeaderTop, llLifeIdx1, llLifeIdx2, llLifeIndicesAllergy,
          llLifeIndicesCarWash, llLifeIndicesColdIndex, llLifeIndicesFishing, llLifeIndicesMakeup,
          llLifeIndicesSports, llLifeIndicesUltravioletRays, llLifeIndicesUmbrella, llSun, llToday,
          llTomorrow, llTwoDays, nelNetworkError, nsvRoot, rb15daysChart, rb15daysList, rg15days,
          rvFifteenDay, rvFifteenDayList, space24hourBottomAd, spaceTodayWeather,
          spaceTomorrowWeather, spaceUnder15days, spaceUnder40days, tv24hourTips, tv40daysDetail,
          tv40daysRainfallTrend, tv40daysTemperatureTrend, tvAirQuality, tvCurrentTemperature,
          tvCurrentTemperatureUnit, tvFeedback, tvFifteenDayListMore, tvJi, tvLifeIndicesAllergy,
          tvLifeIndicesCarWash, tvLifeIndicesChineseCalendar, tvLifeIndicesColdIndex,
          tvLifeIndicesContent, tvLifeIndicesDatetime, tvLifeIndicesDesc, tvLifeIndicesFishing,
          tvLifeIndicesMakeup, tvLifeIndicesSports, tvLifeIndicesTitle,
          tvLifeIndicesUltravioletRays, tvLifeIndicesUmbrella, tvRainChartTitle,
          tvRainDistributionDesc, tvSunriseTime, tvSunsetTime, tvTodayWeather, tvTodayWeatherRange,
          tvTomorrowWeather, tvTomorrowWeatherRange, tvVoiceTips, tvWarn1, tvWarn2, tvWeatherDesc,
          tvWindText, tvYi, weatherCharView);
    }
    // Reached only through a break. The local missingId can share the label's name because Java
    // keeps labels in their own namespace. getResourceName returns the package:type/entry form,
    // for example package:id/tv_warn1 when tv_warn1 was the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result with that resource name appended. Throwing
    // instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
