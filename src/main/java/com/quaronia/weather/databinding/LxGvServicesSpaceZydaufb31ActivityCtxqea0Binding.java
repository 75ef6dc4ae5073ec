/*
 * Wraps a layout with a LinearLayout root and one TextView, storing both once so callers read the
 * view directly. All inflate calls pass through bind, which finds the TextView by id and throws
 * rather than returning a holder that lacks it.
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

public final class LxGvServicesSpaceZydaufb31ActivityCtxqea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBnckhu;

  private LxGvServicesSpaceZydaufb31ActivityCtxqea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBnckhu) {
    this.rootView = rootView;
    this.tvTextBnckhu = tvTextBnckhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityCtxqea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityCtxqea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the inflated root instead of the parent, while
    // the parent still sets its layout params.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_ctxqea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityCtxqea0Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_bnckhu);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_bnckhu);
      // Aborts with a NullPointerException whose message ends with the resource name of the
      // missing id.
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // Casting the root requires a LinearLayout; any other root type throws ClassCastException
    // here.
    return new LxGvServicesSpaceZydaufb31ActivityCtxqea0Binding((LinearLayout) rootView, textView);
  }
}
