/*
 * Wraps a LinearLayout root and its one TextView from a single layout resource. The inflate
 * overloads produce the view tree and pass it to bind. bind finds the child by id and either
 * builds the binding or throws with the missing id's name.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityXjfdzw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMloghm;

  private LxGvServicesSpaceRjsbkbb27ActivityXjfdzw22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMloghm) {
    this.rootView = rootView;
    this.tvTextMloghm = tvTextMloghm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityXjfdzw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityXjfdzw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached is needed because bind must receive the layout root; inflating with
    // attach true and a parent would return the parent instead.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_xjfdzw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityXjfdzw22Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mloghm;
      TextView tvTextMloghm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMloghm == null) {
        break missingId;
      }

      // Reached only when the TextView lookup above returned a view. The root must be a
      // LinearLayout for the cast to succeed.
      return new LxGvServicesSpaceRjsbkbb27ActivityXjfdzw22Binding((LinearLayout) rootView,
          tvTextMloghm);
    }
    // Turns the numeric id into its resource name so the thrown message points to the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
