/*
 * Wraps a LinearLayout-rooted layout and its one required TextView for typed access. The inflate
 * overloads create the view tree and call bind, whose lookup decides between returning a binding
 * and throwing.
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

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class LxGvServicesSpaceSpkjkh7ActivityOvolgm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSmbsgj;

  private LxGvServicesSpaceSpkjkh7ActivityOvolgm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSmbsgj) {
    this.rootView = rootView;
    this.tvTextSmbsgj = tvTextSmbsgj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOvolgm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOvolgm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_ovolgm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOvolgm12Binding bind(@NonNull View rootView) {
    // The block is left only when the required view is missing.
    int id;
    missingId: {
      // Assigned before the lookup so the failure path after the block still knows which id to
      // report.
      id = R.id.tv_text_smbsgj;
      TextView tvTextSmbsgj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSmbsgj == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // before any binding exists.
      return new LxGvServicesSpaceSpkjkh7ActivityOvolgm12Binding((LinearLayout) rootView,
          tvTextSmbsgj);
    }
    // The resource name of the missing id is looked up only on failure and ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
