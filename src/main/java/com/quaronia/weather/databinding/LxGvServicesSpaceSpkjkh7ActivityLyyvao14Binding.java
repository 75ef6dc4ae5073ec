/*
 * Maps a layout whose root is a LinearLayout with one required TextView onto typed fields. Both
 * inflate overloads produce the view tree and hand it to bind, which locates the TextView by id
 * under the root and builds the holder, or throws naming the id if the lookup returns null.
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

public final class LxGvServicesSpaceSpkjkh7ActivityLyyvao14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZnjanh;

  private LxGvServicesSpaceSpkjkh7ActivityLyyvao14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZnjanh) {
    this.rootView = rootView;
    this.tvTextZnjanh = tvTextZnjanh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityLyyvao14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityLyyvao14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here only supplies layout params to the root; adding the root to the parent
    // happens just below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_lyyvao14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityLyyvao14Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_znjanh;
      TextView tvTextZnjanh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZnjanh == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the layout's root is not a LinearLayout.
      return new LxGvServicesSpaceSpkjkh7ActivityLyyvao14Binding((LinearLayout) rootView,
          tvTextZnjanh);
    }
    // The thrown message is a decoded prefix followed by the resource name of the id that could
    // not be found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
