/*
 * Holds the root LinearLayout of one inflated layout together with its TextView child, resolved
 * once so callers skip repeated lookups. Either inflate overload creates the tree and routes it
 * through bind, which checks that the child exists before building the immutable binding.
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

public final class LxGvServicesSpacePfddse4ActivityDsxdofb31Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTextVfbqca;

   private LxGvServicesSpacePfddse4ActivityDsxdofb31Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVfbqca) {
      this.rootView = rootView;
      this.tvTextVfbqca = tvTextVfbqca;
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityDsxdofb31Binding bind(@NonNull View rootView) {
      // Looks the TextView up by its id under the root; a null result means the tree lacks a view
      // with that id.
      TextView tvTextVfbqca = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text_vfbqca);
      if (tvTextVfbqca == null) {
         // getResourceName turns the int id into its package-qualified name, so the thrown message
         // identifies the missing view.
         String missingId = rootView.getResources().getResourceName(R.id.tv_text_vfbqca);
         throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
      } else {
         return new LxGvServicesSpacePfddse4ActivityDsxdofb31Binding((LinearLayout)rootView, tvTextVfbqca);
      }
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityDsxdofb31Binding inflate(@NonNull LayoutInflater inflater) {
      // Shorthand for inflating with no parent and no attach, so the root gets no parent layout
      // parameters.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityDsxdofb31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_dsxdofb31, parent, false);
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
