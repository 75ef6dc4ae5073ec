/*
 * Exposes a LinearLayout-rooted layout and its single TextView through final fields. inflate
 * produces the view tree, attaches it only if asked, and calls bind. bind requires the TextView id
 * to be present and throws otherwise, so every returned holder has both fields set.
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

public final class LxGvServicesSpaceZcfbpq16ActivityYwakwz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always refers to a descendant of rootView, since bind finds it by searching under that root.
   */
  @NonNull
  public final TextView tvTextVyhmmw;

  private LxGvServicesSpaceZcfbpq16ActivityYwakwz25Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVyhmmw) {
    this.rootView = rootView;
    this.tvTextVyhmmw = tvTextVyhmmw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityYwakwz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached with its layout attributes
    // unresolved by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityYwakwz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcfbpq16_activity_ywakwz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityYwakwz25Binding bind(@NonNull View rootView) {
    // Assigned inside the block but declared here, so the code after the break can still read the
    // id that failed.
    int id;
    missingId: {
      id = R.id.tv_text_vyhmmw;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZcfbpq16ActivityYwakwz25Binding((LinearLayout) rootView, textView);
    }
    // The id is turned into its full resource name so the thrown message identifies which view was
    // absent.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
