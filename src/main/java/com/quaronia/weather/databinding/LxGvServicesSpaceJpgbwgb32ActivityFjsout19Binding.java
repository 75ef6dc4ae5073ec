/*
 * Wraps the layout lx_gv_services_space_jpgbwgb32_activity_fjsout19 in a holder that exposes its
 * LinearLayout root and the TextView with id tv_text_lsvuxk. Both inflate overloads pass the
 * inflated view to bind. bind looks up the child under the root, then either builds the holder
 * through the private constructor or throws. The two final fields are set once and not changed
 * afterwards.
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

public final class LxGvServicesSpaceJpgbwgb32ActivityFjsout19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLsvuxk;

  private LxGvServicesSpaceJpgbwgb32ActivityFjsout19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLsvuxk) {
    this.rootView = rootView;
    this.tvTextLsvuxk = tvTextLsvuxk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityFjsout19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityFjsout19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the parent can supply layout params without
    // the view being added. Adding happens below, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jpgbwgb32_activity_fjsout19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityFjsout19Binding bind(@NonNull View rootView) {
    // Fails with the resource name of the missing child view.
    int id;
    // If the lookup returns null, the break leaves this block past the return and reaches the
    // throw after it.
    missingId: {
      id = R.id.tv_text_lsvuxk;
      TextView tvTextLsvuxk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLsvuxk == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LxGvServicesSpaceJpgbwgb32ActivityFjsout19Binding((LinearLayout) rootView,
          tvTextLsvuxk);
    }
    String missingId = StringDecoder.decode("", "");
    id = R.id.tv_text_lsvuxk;
    // The message joins the decoded prefix with the full resource name of the id whose lookup
    // failed.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
