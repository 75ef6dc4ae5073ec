/*
 * Creates and holds a binding for a layout whose root is a LinearLayout containing one TextView.
 * Inflating runs through bind, which finds the TextView by id; a missing view stops the process
 * with a NullPointerException, so no binding exists without both views.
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

public final class LxGvServicesSpaceJfzjug6ActivityOtrond3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTeegpc;

  /**
   * Both arguments are stored as given; only bind calls this, after it has checked the TextView.
   */
  private LxGvServicesSpaceJfzjug6ActivityOtrond3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextTeegpc = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJfzjug6ActivityOtrond3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJfzjug6ActivityOtrond3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is then the view handed to bind.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_otrond3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJfzjug6ActivityOtrond3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and throws with its resource name.
    int id;
    // Breaking out of this block is the only path to the throw; a successful lookup returns from
    // inside it.
    missingId: {
      id = R.id.tv_text_teegpc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding a view of another type throws
      // ClassCastException.
      return new LxGvServicesSpaceJfzjug6ActivityOtrond3Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
