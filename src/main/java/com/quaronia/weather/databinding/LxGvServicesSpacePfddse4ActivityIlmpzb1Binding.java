/*
 * Provides typed access to a layout consisting of a LinearLayout root and one TextView. Every path
 * ends in bind, which finds the TextView, throws if it is absent and otherwise stores both views;
 * the inflate overloads only create and optionally attach the tree first.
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

public final class LxGvServicesSpacePfddse4ActivityIlmpzb1Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTextFeayos;

   private LxGvServicesSpacePfddse4ActivityIlmpzb1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFeayos) {
      this.rootView = rootView;
      this.tvTextFeayos = tvTextFeayos;
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIlmpzb1Binding bind(@NonNull View rootView) {
      // Given a bare TextView as rootView, the lookup returns null, since only children are
      // searched.
      TextView tvTextFeayos = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text_feayos);
      if (tvTextFeayos == null) {
         String missingId = rootView.getResources().getResourceName(R.id.tv_text_feayos);
         throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
      } else {
         // Reaching this branch means the child was found; the root cast still has to succeed for
         // the binding to be built.
         return new LxGvServicesSpacePfddse4ActivityIlmpzb1Binding((LinearLayout)rootView, tvTextFeayos);
      }
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIlmpzb1Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIlmpzb1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root view is created fresh on each call, so two calls give two separate bindings and
      // view trees.
      View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_ilmpzb1, parent, false);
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
