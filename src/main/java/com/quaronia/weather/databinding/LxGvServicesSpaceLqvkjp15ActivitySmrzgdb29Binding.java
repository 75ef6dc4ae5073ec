/*
 * Binds layout lx_gv_services_space_lqvkjp15_activity_smrzgdb29 to a holder for its LinearLayout
 * root and the TextView tvTextPmtkjw. Callers either inflate through the two overloads or pass an
 * existing root to bind. In both paths the TextView is looked up once by id and kept in a final
 * field.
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

public final class LxGvServicesSpaceLqvkjp15ActivitySmrzgdb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The reference is resolved once in bind and is not looked up again.
   */
  @NonNull
  public final TextView tvTextPmtkjw;

  private LxGvServicesSpaceLqvkjp15ActivitySmrzgdb29Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextPmtkjw = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivitySmrzgdb29Binding inflate(@NonNull
      LayoutInflater inflater) {
    // Convenience overload for an unattached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivitySmrzgdb29Binding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the layout root instead of parent; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_smrzgdb29, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivitySmrzgdb29Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_pmtkjw);
    // The id is missing from the layout, so the view is reported by its full resource name.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_pmtkjw);
      throw new NullPointerException(StringDecoder.decode("",  "").concat(missingId));
    }

    // Only the child id is checked, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    return new LxGvServicesSpaceLqvkjp15ActivitySmrzgdb29Binding((LinearLayout) rootView, textView
        );
  }
}
