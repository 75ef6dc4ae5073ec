/*
 * Java helpers for building and calling a ViewModelProvider.Factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoriesKt {
    @JvmStatic
    @NotNull
    public static ViewModelProvider.Factory createFactory(@NotNull ViewModelInitializer<?>... initializers) {
        // Builds a factory from the given initializers.
        return ViewModelProvider.Factory.Companion.from(initializers);
    }

    @NotNull
    public static ViewModel create(ViewModelProvider.Factory factory, @NotNull Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This overload always throws, because such a factory needs CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @NotNull
    public static ViewModel create(ViewModelProvider.Factory factory, @NotNull Class modelClass, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The extras are checked for null but not passed on; the call goes to the factory's
        // one-argument create.
        return factory.create(modelClass);
    }
}
