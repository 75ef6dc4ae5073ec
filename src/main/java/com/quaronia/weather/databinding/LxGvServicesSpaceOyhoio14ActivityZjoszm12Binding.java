/*
 * Maps a layout with a LinearLayout root and a single TextView onto typed fields. The
 * single-argument inflate delegates with no parent and no attaching. The three-argument form
 * inflates, optionally attaches, and hands the root to bind, which either returns the holder or
 * throws an exception naming the id that was not found.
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

public final class LxGvServicesSpaceOyhoio14ActivityZjoszm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextArjqho;

  private LxGvServicesSpaceOyhoio14ActivityZjoszm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextArjqho) {
    this.rootView = rootView;
    this.tvTextArjqho = tvTextArjqho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityZjoszm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityZjoszm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterward keeps the returned view the
    // layout root itself. Callers passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_zjoszm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityZjoszm12Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every lookup failure. The message is built once below,
    // from whatever id was last searched for.
    missingId: {
      id = R.id.tv_text_arjqho;
      TextView tvTextArjqho = ViewBindings.findChildViewById(rootView, id);
      if (tvTextArjqho == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOyhoio14ActivityZjoszm12Binding((LinearLayout) rootView,
          tvTextArjqho);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
