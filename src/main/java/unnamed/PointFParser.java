/*
 * Parses a JSON point into a PointF, multiplying each coordinate by the given scale.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return PointParser.parsePoint(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            return PointParser.parsePoint(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            PointF point =
                    new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        // Any other token, such as a string or null, is rejected.
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
