/*
 * Wraps a LinearLayout-rooted layout that must hold one TextView, giving callers that view as a
 * final field. Both inflate overloads build the tree and pass it to bind, which resolves the
 * TextView by id and constructs the holder, or throws with the resource name of the id that is
 * missing.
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

public final class LxGvServicesSpaceSpkjkh7ActivityMttvyf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWqxjlp;

  private LxGvServicesSpaceSpkjkh7ActivityMttvyf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWqxjlp) {
    this.rootView = rootView;
    this.tvTextWqxjlp = tvTextWqxjlp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityMttvyf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityMttvyf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params during inflation; the root joins
    // the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_mttvyf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityMttvyf5Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_wqxjlp;
      TextView tvTextWqxjlp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWqxjlp == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityMttvyf5Binding((LinearLayout) rootView,
          tvTextWqxjlp);
    }
    // The message is a decoded prefix concatenated with the resource name of the id that had no
    // view.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
