/*
 * Gives typed access to a layout whose root is a LinearLayout with one required TextView. inflate
 * creates the tree and passes it to bind, which looks up the child by id and builds the instance
 * or throws when it is absent.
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

public final class LxGvServicesSpaceJyqumt19ActivityVjyszb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYpejzz;

  private LxGvServicesSpaceJyqumt19ActivityVjyszb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYpejzz) {
    this.rootView = rootView;
    this.tvTextYpejzz = tvTextYpejzz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVjyszb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVjyszb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater never attaches; parent only shapes layout params, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_vjyszb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVjyszb1Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break jumps to the shared error path, keeping id set to the sought id.
    missingId: {
      id = R.id.tv_text_ypejzz;
      TextView tvTextYpejzz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYpejzz == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new LxGvServicesSpaceJyqumt19ActivityVjyszb1Binding((LinearLayout) rootView,
          tvTextYpejzz);
    }
    // Converts the id to its resource name so the thrown message names the missing view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
