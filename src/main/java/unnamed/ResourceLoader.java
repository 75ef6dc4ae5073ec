/*
 * Opens a classpath resource as a stream, using this class's loader, or the system loader when
 * that is null, and returns null when the resource is missing. The caller owns the returned stream
 * and must close it.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceLoader {
    @Nullable
    public final InputStream openResource(@NotNull String path) {
        try {
            ParameterChecks.checkNotNullParameter(path, "path");
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            } else {
                URL url = classLoader.getResource(path);
                if (url == null) {
                    return null;
                } else {
                    URLConnection connection = url.openConnection();
                    // Disabling caches keeps the connection from reusing a cached copy of the
                    // resource.
                    connection.setUseCaches(false);
                    return connection.getInputStream();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked IOException included, is rethrown unchanged even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is converted; the RuntimeException return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
}
