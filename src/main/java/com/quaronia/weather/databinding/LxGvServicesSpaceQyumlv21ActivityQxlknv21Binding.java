/*
 * Holds the views of one inflated layout: a root LinearLayout and the TextView tvTextBnblku.
 * Either inflate overload produces the view tree and passes it to bind. bind validates that the
 * child exists before it constructs the immutable holder.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class LxGvServicesSpaceQyumlv21ActivityQxlknv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBnblku;

  private LxGvServicesSpaceQyumlv21ActivityQxlknv21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBnblku) {
    this.rootView = rootView;
    this.tvTextBnblku = tvTextBnblku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityQxlknv21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityQxlknv21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params. Attaching is
    // then done once, explicitly, when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_qxlknv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityQxlknv21Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block, skipping construction, and id retains the id used
    // for the error message.
    missingId: {
      id = R.id.tv_text_bnblku;
      TextView tvTextBnblku = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBnblku == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new LxGvServicesSpaceQyumlv21ActivityQxlknv21Binding((LinearLayout) rootView,
          tvTextBnblku);
    }
    // Turns id into its full resource name and appends it to the decoder's result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
