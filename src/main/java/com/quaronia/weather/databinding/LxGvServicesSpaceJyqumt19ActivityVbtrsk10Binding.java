/*
 * Wraps a layout made of a LinearLayout root and one required TextView. inflate builds the view
 * tree and passes it to bind, which resolves the child by id and returns an instance, or throws
 * when the child is absent.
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

public final class LxGvServicesSpaceJyqumt19ActivityVbtrsk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYimvic;

  private LxGvServicesSpaceJyqumt19ActivityVbtrsk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYimvic) {
    this.rootView = rootView;
    this.tvTextYimvic = tvTextYimvic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVbtrsk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVbtrsk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, with parent used only for layout
    // params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_vbtrsk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVbtrsk10Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the error path, where id still holds the id that
    // failed.
    missingId: {
      id = R.id.tv_text_yimvic;
      TextView tvTextYimvic = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYimvic == null) {
        break missingId;
      }

      // ClassCastException follows if the root view is not a LinearLayout.
      return new LxGvServicesSpaceJyqumt19ActivityVbtrsk10Binding((LinearLayout) rootView,
          tvTextYimvic);
    }
    // The failed id becomes its resource name so the exception points at the absent view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
