/*
 * Holds the inflated LinearLayout root and its one TextView, tvTextZwicbv, so callers read fields
 * instead of looking views up. Both inflate overloads end in bind. bind finds the child by id and
 * builds the object through the private constructor, or throws if the child is absent.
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

public final class LxGvServicesSpaceZydaufb31ActivityHnyunbb27Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZwicbv;

  private LxGvServicesSpaceZydaufb31ActivityHnyunbb27Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZwicbv) {
    this.rootView = rootView;
    this.tvTextZwicbv = tvTextZwicbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityHnyunbb27Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityHnyunbb27Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens below only on request, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_hnyunbb27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityHnyunbb27Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zwicbv;
      TextView tvTextZwicbv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZwicbv == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityHnyunbb27Binding((LinearLayout) rootView,
          tvTextZwicbv);
    }
    // This line is reached only through the break. id still holds the looked-up id, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
