/*
 * Glide decoder that accepts every file and wraps it unchanged in a FileResource, ignoring the
 * requested size and options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;

/**
 * 文件资源解码
 */
public class FileResourceDecoder implements ResourceDecoder<File, File> {

    @Override
    public boolean canHandle(@NonNull File source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        return new FileResource(source);
    }
}
