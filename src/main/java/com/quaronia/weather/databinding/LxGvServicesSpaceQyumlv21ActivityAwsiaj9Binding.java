/*
 * Maps the layout lx_gv_services_space_qyumlv21_activity_awsiaj9 onto a binding that holds its
 * LinearLayout root and its one TextView. inflate creates the view tree and calls bind, and bind
 * can also wrap a tree that was inflated elsewhere. A missing R.id.tv_text_hecali stops
 * construction with a NullPointerException that names that id.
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

public final class LxGvServicesSpaceQyumlv21ActivityAwsiaj9Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHecali;

  private LxGvServicesSpaceQyumlv21ActivityAwsiaj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHecali) {
    this.rootView = rootView;
    this.tvTextHecali = tvTextHecali;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityAwsiaj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached root whose layout_ attributes
    // were not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityAwsiaj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_awsiaj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityAwsiaj9Binding bind(@NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_hecali;
      TextView tvTextHecali = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHecali == null) {
        break missingId;
      }

      return new LxGvServicesSpaceQyumlv21ActivityAwsiaj9Binding((LinearLayout) rootView,
          tvTextHecali);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
