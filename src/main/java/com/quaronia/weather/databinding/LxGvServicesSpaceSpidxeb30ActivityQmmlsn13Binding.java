/*
 * Ties the layout lx_gv_services_space_spidxeb30_activity_qmmlsn13 to typed references. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds the tv_text_ruuifp
 * child and stores the root and that child in final fields of a new instance.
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

public final class LxGvServicesSpaceSpidxeb30ActivityQmmlsn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRuuifp;

  private LxGvServicesSpaceSpidxeb30ActivityQmmlsn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRuuifp) {
    this.rootView = rootView;
    this.tvTextRuuifp = tvTextRuuifp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityQmmlsn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityQmmlsn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root rather than the parent, so bind
    // searches the right tree. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_qmmlsn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityQmmlsn13Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block, skipping the return. The throw after it
    // puts that id's resource name at the end of its message. A root that is not a LinearLayout
    // fails at the cast instead.
    missingId: {
      TextView tvTextRuuifp = ViewBindings.findChildViewById(rootView, R.id.tv_text_ruuifp);
      if (tvTextRuuifp == null) {
        id = R.id.tv_text_ruuifp;
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivityQmmlsn13Binding((LinearLayout) rootView,
          tvTextRuuifp);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
