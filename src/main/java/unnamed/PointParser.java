/*
 * parsePoints walks an outer array and passes each nested array to parsePoint. parsePoint's array
 * branch reads the first two numbers and skips any extras. Its object branch takes x and y through
 * JsonUtils.valueFromObject and skips other names.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a point written as an array [x, y] or an object {"x": .., "y": ..}, scaled.
 */
public final class PointParser {
    private PointParser() {
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        // Coordinates missing from the object form stay 0; for example, {"y": 2} with scale 3
        // gives (0, 6).
        float x = 0f;
        float y = 0f;
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Extra entries such as a third number are skipped, so endArray meets the closing
            // bracket.
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = JsonUtils.valueFromObject(reader);
                } else if ("y".equals(name)) {
                    y = JsonUtils.valueFromObject(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }

    /** A list of points written as an array of points. */
    public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Only array-form points are read here; the loop stops at the first element that is not an
        // array.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            points.add(parsePoint(reader, scale));
        }
        reader.endArray();
        return points;
    }
}
