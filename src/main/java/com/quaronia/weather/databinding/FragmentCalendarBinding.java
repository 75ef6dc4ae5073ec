/*
 * Binds the fragment_calendar layout, whose root is a NestedScrollView, into final view fields.
 * These cover a BaseCalendar, a zodiac icon and labels, four zodiac RecyclerViews plus a
 * calculation list, lunar date, yi and ji TextViews, and a bottom ad container with a Space.
 * inflate hands the detached or hand-attached tree to bind, which looks up 21 child ids in order
 * and takes the root itself as nsvRoot. bind throws NullPointerException naming the first id it
 * cannot find.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;
import com.quaronia.weather.ui.widget.calendar.calendar.BaseCalendar;

import unnamed.StringDecoder;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * The same object as nsvRoot. Both refer to the view passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clCalculateList;

  @NonNull
  public final FrameLayout flBottomAdContainer;

  @NonNull
  public final TextView ivSetZodiac;

  @NonNull
  public final TextView ivToday;

  @NonNull
  public final ImageView ivZodiacIcon;

  @NonNull
  public final View lineBottom;

  /**
   * bind requires a BaseCalendar under mc_calendar. A view of another class there fails the
   * generic cast with ClassCastException.
   */
  @NonNull
  public final BaseCalendar mcCalendar;

  /**
   * Not found by a child lookup. bind assigns the root here, so getRoot() and nsvRoot return the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * One of five RecyclerViews bound here. None of them gets an adapter or layout manager from this
   * class.
   */
  @NonNull
  public final RecyclerView rvCalculateList;

  @NonNull
  public final RecyclerView rvZodiacCause;

  @NonNull
  public final RecyclerView rvZodiacComprehensive;

  @NonNull
  public final RecyclerView rvZodiacLove;

  @NonNull
  public final RecyclerView rvZodiacWealth;

  /**
   * A Space is a View that draws nothing. It is still bound like any other child and must have its
   * id in the layout.
   */
  @NonNull
  public final Space spaceBottomAd;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZodiacDetail;

  @NonNull
  public final TextView tvZodiacMonth;

  @NonNull
  public final TextView tvZodiacName;

  /**
   * Takes the root and nsvRoot as separate parameters even though bind passes the same object for
   * both, giving 23 arguments in total.
   */
  private FragmentCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout clCalculateList, @NonNull FrameLayout flBottomAdContainer,
      @NonNull TextView ivSetZodiac, @NonNull TextView ivToday, @NonNull ImageView ivZodiacIcon,
      @NonNull View lineBottom, @NonNull BaseCalendar mcCalendar, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvCalculateList, @NonNull RecyclerView rvZodiacCause,
      @NonNull RecyclerView rvZodiacComprehensive, @NonNull RecyclerView rvZodiacLove,
      @NonNull RecyclerView rvZodiacWealth, @NonNull Space spaceBottomAd,
      @NonNull TextView tvCalendarDate, @NonNull TextView tvJi, @NonNull TextView tvLunar,
      @NonNull TextView tvLunarDate, @NonNull TextView tvYi, @NonNull TextView tvZodiacDetail,
      @NonNull TextView tvZodiacMonth, @NonNull TextView tvZodiacName) {
    this.rootView = rootView;
    this.clCalculateList = clCalculateList;
    this.flBottomAdContainer = flBottomAdContainer;
    this.ivSetZodiac = ivSetZodiac;
    this.ivToday = ivToday;
    this.ivZodiacIcon = ivZodiacIcon;
    this.lineBottom = lineBottom;
    this.mcCalendar = mcCalendar;
    this.nsvRoot = nsvRoot;
    this.rvCalculateList = rvCalculateList;
    this.rvZodiacCause = rvZodiacCause;
    this.rvZodiacComprehensive = rvZodiacComprehensive;
    this.rvZodiacLove = rvZodiacLove;
    this.rvZodiacWealth = rvZodiacWealth;
    this.spaceBottomAd = spaceBottomAd;
    this.tvCalendarDate = tvCalendarDate;
    this.tvJi = tvJi;
    this.tvLunar = tvLunar;
    this.tvLunarDate = tvLunarDate;
    this.tvYi = tvYi;
    this.tvZodiacDetail = tvZodiacDetail;
    this.tvZodiacMonth = tvZodiacMonth;
    this.tvZodiacName = tvZodiacName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are generated and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, never by the inflater. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view.
    // For example, if iv_today is absent, the message names iv_today and nothing after it is
    // searched.
    missingId: {
      id = R.id.cl_calculate_list;
      LinearLayout clCalculateList = ViewBindings.findChildViewById(rootView, id);
      if (clCalculateList == null) {
        break missingId;
      }

      id = R.id.fl_bottom_ad_container;
      FrameLayout flBottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_set_zodiac;
      TextView ivSetZodiac = ViewBindings.findChildViewById(rootView, id);
      if (ivSetZodiac == null) {
        break missingId;
      }

      id = R.id.iv_today;
      TextView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.iv_zodiac_icon;
      ImageView ivZodiacIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiacIcon == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.mc_calendar;
      BaseCalendar mcCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mcCalendar == null) {
        break missingId;
      }

      // nsvRoot is the root itself, not found by id. findChildViewById searches only beneath the
      // root, so it could not return the root. The cast throws ClassCastException if the root is
      // not a NestedScrollView, and this happens only after the seven earlier lookups have passed.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rv_calculate_list;
      RecyclerView rvCalculateList = ViewBindings.findChildViewById(rootView, id);
      if (rvCalculateList == null) {
        break missingId;
      }

      id = R.id.rv_zodiac_cause;
      RecyclerView rvZodiacCause = ViewBindings.findChildViewById(rootView, id);
      if (rvZodiacCause == null) {
        break missingId;
      }

      id = R.id.rv_zodiac_comprehensive;
      RecyclerView rvZodiacComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (rvZodiacComprehensive == null) {
        break missingId;
      }

      id = R.id.rv_zodiac_love;
      RecyclerView rvZodiacLove = ViewBindings.findChildViewById(rootView, id);
      if (rvZodiacLove == null) {
        break missingId;
      }

      id = R.id.rv_zodiac_wealth;
      RecyclerView rvZodiacWealth = ViewBindings.findChildViewById(rootView, id);
      if (rvZodiacWealth == null) {
        break missingId;
      }

      // A missing spacer fails the whole bind, just as a missing content view does.
      id = R.id.space_bottom_ad;
      Space spaceBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomAd == null) {
        break missingId;
      }

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_zodiac_detail;
      TextView tvZodiacDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacDetail == null) {
        break missingId;
      }

      id = R.id.tv_zodiac_month;
      TextView tvZodiacMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacMonth == null) {
        break missingId;
      }

      // The last of the 21 lookups. Once it passes, every field has a non-null view.
      id = R.id.tv_zodiac_name;
      TextView tvZodiacName = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacName == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView parameter. The argument order must follow
      // the constructor, since several RecyclerView and TextView parameters are interchangeable by
      // type.
      return new FragmentCalendarBinding((NestedScrollView) rootView, clCalculateList,
          flBottomAdContainer, ivSetZodiac, ivToday, ivZodiacIcon, lineBottom, mcCalendar, nsvRoot,
          rvCalculateList, rvZodiacCause, rvZodiacComprehensive, rvZodiacLove, rvZodiacWealth,
          spaceBottomAd, tvCalendarDate, tvJi, tvLunar, tvLunarDate, tvYi, tvZodiacDetail,
          tvZodiacMonth, tvZodiacName);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringDecoder.decode and is joined to the resource name with concat.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
