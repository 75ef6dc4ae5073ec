/*
 * Binds a layout with a LinearLayout root and one TextView to typed fields. Each inflate path
 * passes its new root to bind, which resolves the TextView once and fails fast with the missing
 * id's name if the layout lacks it.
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

public final class LxGvServicesSpaceOtcngcb28ActivityRytxio14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSvlcid;

  private LxGvServicesSpaceOtcngcb28ActivityRytxio14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSvlcid) {
    this.rootView = rootView;
    this.tvTextSvlcid = tvTextSvlcid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityRytxio14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityRytxio14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape the layout params, yet attach stays false so the returned
    // view is the new root, not the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_rytxio14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityRytxio14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_svlcid;
      TextView tvTextSvlcid = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSvlcid == null) {
        break missingId;
      }

      // This cast holds only while the layout's root element is a LinearLayout.
      return new LxGvServicesSpaceOtcngcb28ActivityRytxio14Binding((LinearLayout) rootView,
          tvTextSvlcid);
    }
    // Only a failed lookup gets here; the full resource name, for example
    // com.quaronia.weather:id/tv_text_svlcid, tells which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
