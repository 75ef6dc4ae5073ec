/*
 * Binds the layout R.layout.activity_about to typed fields. inflate builds the view tree without
 * attaching it, attaches it by hand when asked, and then hands it to bind. bind looks up five
 * child views by id and stores them in final fields next to the LinearLayout root. If any lookup
 * fails, bind throws NullPointerException naming the missing resource. A layout edit that drops or
 * renames one of these ids therefore fails at bind time rather than on the first use of the field.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslAgreement;

  @NonNull
  public final ConstraintLayout cslClearInfo;

  @NonNull
  public final ConstraintLayout cslPrivacy;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvAppName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslAgreement, @NonNull ConstraintLayout cslClearInfo,
      @NonNull ConstraintLayout cslPrivacy, @NonNull TextView ivBack, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cslAgreement = cslAgreement;
    this.cslClearInfo = cslClearInfo;
    this.cslPrivacy = cslPrivacy;
    this.ivBack = ivBack;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so root is the layout's own top view,
    // which bind needs. An attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.csl_agreement;
      ConstraintLayout cslAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cslAgreement == null) {
        break missingId;
      }

      id = R.id.csl_clear_info;
      ConstraintLayout cslClearInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslClearInfo == null) {
        break missingId;
      }

      id = R.id.csl_privacy;
      ConstraintLayout cslPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cslPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, cslAgreement, cslClearInfo,
          cslPrivacy, ivBack, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
