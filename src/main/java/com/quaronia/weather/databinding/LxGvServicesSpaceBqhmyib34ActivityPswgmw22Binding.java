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
 * Exposes the root LinearLayout and the single TextView of one layout through a holder. Inflation
 * goes through inflate and then bind, which searches under the root for the TextView's id and
 * constructs the holder. Both references are final, so an instance always reflects the views it
 * was created with.
 */
public final class LxGvServicesSpaceBqhmyib34ActivityPswgmw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYdehmd;

  private LxGvServicesSpaceBqhmyib34ActivityPswgmw22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYdehmd) {
    this.rootView = rootView;
    // A TextView found under rootView by bind is the only value this field ever gets.
    this.tvTextYdehmd = tvTextYdehmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityPswgmw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityPswgmw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here still only provides layout params; whenever attachToParent is true,
    // parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_pswgmw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityPswgmw22Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ydehmd;
      TextView tvTextYdehmd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYdehmd == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new LxGvServicesSpaceBqhmyib34ActivityPswgmw22Binding((LinearLayout) rootView,
          tvTextYdehmd);
    }
    // id keeps the id that could not be found, so the exception text identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
