/*
 * Binds one layout resource to an object exposing its LinearLayout root and a single TextView.
 * inflate creates the views and optionally adds them to a parent, then bind resolves the TextView
 * by id and builds the binding, which getRoot and the public field expose afterward.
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

public final class LxGvServicesSpacePfddse4ActivityIoqoqo14Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTextIdtnlz;

   private LxGvServicesSpacePfddse4ActivityIoqoqo14Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextIdtnlz) {
      this.rootView = rootView;
      this.tvTextIdtnlz = tvTextIdtnlz;
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIoqoqo14Binding bind(@NonNull View rootView) {
      // A null result here stops binding, so no partially filled binding object is ever created.
      TextView tvTextIdtnlz = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text_idtnlz);
      if (tvTextIdtnlz == null) {
         String missingId = rootView.getResources().getResourceName(R.id.tv_text_idtnlz);
         // The message joins the decoder output with the missing view's resource name via concat.
         throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
      } else {
         return new LxGvServicesSpacePfddse4ActivityIoqoqo14Binding((LinearLayout)rootView, tvTextIdtnlz);
      }
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIoqoqo14Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIoqoqo14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent, addView is called on
      // null and throws NullPointerException before bind runs.
      View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_ioqoqo14, parent, false);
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
