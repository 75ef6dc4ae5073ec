package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

/**
 * Binds the layout R.layout.activity_calculate_web, whose root is a ConstraintLayout, to typed
 * fields. The fields cover a title bar with back, close and title views, and a WebView. inflate
 * builds the tree detached, attaches it on request, and hands it to bind. bind takes cslRoot from
 * the root itself and looks up the other five views by id, throwing NullPointerException naming
 * the first one missing.
 */
public final class ActivityCalculateWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbH5;

  private ActivityCalculateWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull TextView ivBack, @NonNull TextView ivClose,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle, @NonNull WebView wbH5) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.wbH5 = wbH5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached with its root layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calculate_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateWebBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // cslRoot is the root view itself, taken by cast rather than by lookup, because
      // findChildViewById searches only below the root. It can never be missing, and it holds the
      // same object as rootView.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb_h5;
      // The WebView is only found here; this class applies no settings or client to it.
      WebView wbH5 = ViewBindings.findChildViewById(rootView, id);
      if (wbH5 == null) {
        break missingId;
      }

      // Casting rootView again requires the layout's top view to be a ConstraintLayout; the
      // earlier cast has already enforced this.
      return new ActivityCalculateWebBinding((ConstraintLayout) rootView, cslRoot, ivBack, ivClose,
          titleBar, tvTitle, wbH5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
