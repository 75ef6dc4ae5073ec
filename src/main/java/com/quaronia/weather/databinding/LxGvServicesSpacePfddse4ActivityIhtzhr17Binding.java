/*
 * Binds the views of one layout: a LinearLayout root holding a TextView that is kept as a public
 * field. inflate builds the tree and calls bind, bind looks up the child and fails fast if it is
 * missing, and getRoot returns the root.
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

public final class LxGvServicesSpacePfddse4ActivityIhtzhr17Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTextJmhyyr;

   private LxGvServicesSpacePfddse4ActivityIhtzhr17Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextJmhyyr) {
      this.rootView = rootView;
      this.tvTextJmhyyr = tvTextJmhyyr;
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIhtzhr17Binding bind(@NonNull View rootView) {
      // This is the only child looked up; any other views in the layout stay reachable only
      // through getRoot.
      TextView tvTextJmhyyr = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text_jmhyyr);
      if (tvTextJmhyyr == null) {
         String missingId = rootView.getResources().getResourceName(R.id.tv_text_jmhyyr);
         // Resolving the name can itself throw Resources.NotFoundException if the id is unknown to
         // this root's resources.
         throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
      } else {
         return new LxGvServicesSpacePfddse4ActivityIhtzhr17Binding((LinearLayout)rootView, tvTextJmhyyr);
      }
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIhtzhr17Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LxGvServicesSpacePfddse4ActivityIhtzhr17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // When attachToParent is true, the call order is inflate, addView, then bind.
      View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_ihtzhr17, parent, false);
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
