package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderUtil {


    public static void addCreateMenu(MenuProvider provider, @NonNull Menu menu) {
    }

    public static void addPrepareMenu(MenuProvider provider, @NonNull Menu menu) {
    }


}
