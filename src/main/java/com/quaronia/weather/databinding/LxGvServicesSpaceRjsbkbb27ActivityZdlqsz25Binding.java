/*
 * Gives typed access to one LinearLayout-rooted layout and its single TextView; callers inflate
 * the layout or hand in an existing root, and bind checks for the child before building the holder
 * that getRoot and the public field expose.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityZdlqsz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the view bind found, so it is never null for a built
   * instance.
   */
  @NonNull
  public final TextView tvTextTgpmje;

  private LxGvServicesSpaceRjsbkbb27ActivityZdlqsz25Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTgpmje) {
    this.rootView = rootView;
    this.tvTextTgpmje = tvTextTgpmje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityZdlqsz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityZdlqsz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately keeps the parent's layout params
    // while adding the root exactly once.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_zdlqsz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityZdlqsz25Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_tgpmje;
      // Only descendants of the root are searched; the root's own id is skipped.
      TextView tvTextTgpmje = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTgpmje == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of
      // returning a binding.
      return new LxGvServicesSpaceRjsbkbb27ActivityZdlqsz25Binding((LinearLayout) rootView,
          tvTextTgpmje);
    }
    // Turns the numeric id into its resource name so the thrown message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
