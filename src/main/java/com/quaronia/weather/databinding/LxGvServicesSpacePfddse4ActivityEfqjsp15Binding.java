/*
 * Turns one layout resource into a small object holding its LinearLayout root and a single
 * TextView. Data flows from inflate, which builds and optionally attaches the tree, into bind,
 * which finds the child and constructs the binding; the fields never change afterward.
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

public final class LxGvServicesSpacePfddse4ActivityEfqjsp15Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTextIwvxbn;

   private LxGvServicesSpacePfddse4ActivityEfqjsp15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextIwvxbn) {
      this.rootView = rootView;
      this.tvTextIwvxbn = tvTextIwvxbn;
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityEfqjsp15Binding bind(@NonNull View rootView) {
      // Null here means no view under the root carries this id, as when bind gets a tree from
      // another layout.
      TextView tvTextIwvxbn = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text_iwvxbn);
      if (tvTextIwvxbn == null) {
         String missingId = rootView.getResources().getResourceName(R.id.tv_text_iwvxbn);
         // The thrown message is the decoder's output followed by the resource name.
         throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
      } else {
         return new LxGvServicesSpacePfddse4ActivityEfqjsp15Binding((LinearLayout)rootView, tvTextIwvxbn);
      }
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityEfqjsp15Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityEfqjsp15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done after inflation rather than by the inflater, and it happens before bind,
      // so a failed lookup still leaves the view added to parent.
      View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_efqjsp15, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
