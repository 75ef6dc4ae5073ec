package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Parses one animation value from JSON; scale converts dp values to pixels.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
