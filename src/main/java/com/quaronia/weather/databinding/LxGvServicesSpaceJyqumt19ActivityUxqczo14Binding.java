/*
 * Holds typed references for a layout whose LinearLayout root contains one required TextView.
 * inflate produces the tree and sends it to bind, which finds the child by id and builds the
 * instance or throws if it is missing.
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

public final class LxGvServicesSpaceJyqumt19ActivityUxqczo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMpffck;

  private LxGvServicesSpaceJyqumt19ActivityUxqczo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMpffck) {
    this.rootView = rootView;
    this.tvTextMpffck = tvTextMpffck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityUxqczo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityUxqczo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent contributes layout params only; attaching
    // happens below, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_uxqczo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityUxqczo14Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control breaks to the shared error path with id still naming the
    // sought view.
    missingId: {
      id = R.id.tv_text_mpffck;
      TextView tvTextMpffck = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMpffck == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new LxGvServicesSpaceJyqumt19ActivityUxqczo14Binding((LinearLayout) rootView,
          tvTextMpffck);
    }
    // Uses the resource name of the id so the exception identifies the missing child.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
