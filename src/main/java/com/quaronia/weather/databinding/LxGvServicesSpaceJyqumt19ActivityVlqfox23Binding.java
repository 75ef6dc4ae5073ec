/*
 * Binds a layout with a LinearLayout root holding one required TextView. inflate produces the view
 * tree and forwards it to bind, which finds the child by id and returns a new instance, or throws
 * if the lookup fails.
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

public final class LxGvServicesSpaceJyqumt19ActivityVlqfox23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJaomek;

  private LxGvServicesSpaceJyqumt19ActivityVlqfox23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJaomek) {
    this.rootView = rootView;
    this.tvTextJaomek = tvTextJaomek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVlqfox23Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVlqfox23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching out of the inflater, so parent gives layout params
    // only; a true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_vlqfox23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVlqfox23Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block to the error path below, and id still holds the id that was
    // looked for.
    missingId: {
      id = R.id.tv_text_jaomek;
      TextView tvTextJaomek = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJaomek == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a LinearLayout.
      return new LxGvServicesSpaceJyqumt19ActivityVlqfox23Binding((LinearLayout) rootView,
          tvTextJaomek);
    }
    // Looks up the resource name of the id so the exception says which view is absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
