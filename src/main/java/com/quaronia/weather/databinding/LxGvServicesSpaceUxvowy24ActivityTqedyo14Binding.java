/*
 * Wraps a layout whose root is a LinearLayout with one TextView child, holding both in final
 * fields. Both inflate overloads end in bind, which finds the child by id and returns a new
 * binding, or throws a NullPointerException naming the id when the child is absent.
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

public final class LxGvServicesSpaceUxvowy24ActivityTqedyo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEunjws;

  private LxGvServicesSpaceUxvowy24ActivityTqedyo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEunjws) {
    this.rootView = rootView;
    this.tvTextEunjws = tvTextEunjws;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityTqedyo14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityTqedyo14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout params from parent, and
    // leaves any attaching to the addView call below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_uxvowy24_activity_tqedyo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityTqedyo14Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, so control reaches the throw with id
    // still set to the id that was searched.
    missingId: {
      id = R.id.tv_text_eunjws;
      TextView tvTextEunjws = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEunjws == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUxvowy24ActivityTqedyo14Binding((LinearLayout) rootView,
          tvTextEunjws);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
