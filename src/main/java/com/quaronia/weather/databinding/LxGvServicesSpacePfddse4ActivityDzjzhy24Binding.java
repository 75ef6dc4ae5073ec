/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Construction only
 * happens in bind, after the child is found; inflate produces the tree first, and getRoot hands
 * back the root stored at binding time.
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

public final class LxGvServicesSpacePfddse4ActivityDzjzhy24Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTextUoofju;

   private LxGvServicesSpacePfddse4ActivityDzjzhy24Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUoofju) {
      this.rootView = rootView;
      this.tvTextUoofju = tvTextUoofju;
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityDzjzhy24Binding bind(@NonNull View rootView) {
      // Only this one child id is required; other views in the layout are neither checked nor
      // kept.
      TextView tvTextUoofju = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text_uoofju);
      if (tvTextUoofju == null) {
         String missingId = rootView.getResources().getResourceName(R.id.tv_text_uoofju);
         throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
      } else {
         // The root is cast to LinearLayout, so binding a tree with another root type throws
         // ClassCastException.
         return new LxGvServicesSpacePfddse4ActivityDzjzhy24Binding((LinearLayout)rootView, tvTextUoofju);
      }
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityDzjzhy24Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityDzjzhy24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Example: inflate(inflater, container, true) inflates with container as the layout parent,
      // adds the root to container, then binds it.
      View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_dzjzhy24, parent, false);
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
