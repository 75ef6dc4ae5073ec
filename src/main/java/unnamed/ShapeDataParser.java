/*
 * Parses one shape's JSON object into a Lottie ShapeData made of cubic Bézier segments. The object
 * may sit inside a one-element array; its keys give a closed flag, the vertices and the "i" and
 * "o" control offsets, each stored relative to its vertex. A shared singleton and the key options
 * are reused across calls.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

public class ShapeDataParser implements ValueParser<ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        // The wrapping array is entered here and left after the object, each only when the reader
        // is positioned on it.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }

        List<PointF> vertices = null;
        List<PointF> pointFs = null;
        List<PointF> pointFs2 = null;
        boolean closed = false;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    vertices = PointParser.parsePoints(reader, scale);
                    break;
                case 2:
                    pointFs = PointParser.parsePoints(reader, scale);
                    break;
                case 3:
                    pointFs2 = PointParser.parsePoints(reader, scale);
                    break;
                // selectName returns -1 without consuming an unknown name, so both the name and
                // its value must be skipped.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // All three point lists must be present even if empty; "c" may be absent and then defaults
        // to open.
        if (vertices == null || pointFs == null || pointFs2 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices gives an open shape at the origin with no curves, whatever "c" says.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int length = vertices.size();
        PointF initialPoint = vertices.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        // Segment i runs from vertex i-1 to vertex i: its first control is the previous vertex
        // plus its "o" offset, its second is this vertex plus its "i" offset. With previous (0,0),
        // "o" (10,0), vertex (20,0) and "i" (-5,0), the controls are (10,0) and (15,0). The "i"
        // and "o" lists need at least as many entries as vertices or get throws
        // IndexOutOfBoundsException.
        for (int i = 1; i < length; i++) {
            PointF vertex = vertices.get(i);
            PointF previousVertex = vertices.get(i - 1);

            PointF cp1 = pointFs2.get(i - 1);
            PointF cp2 = pointFs.get(i);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);

            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
        }
        // A closed shape adds one more segment from the last vertex back to the first, using the
        // last "o" and the first "i".
        if (closed) {
            PointF vertex = vertices.get(0);
            PointF previousVertex = vertices.get(length - 1);

            PointF cp1 = pointFs2.get(length - 1);
            PointF cp2 = pointFs.get(0);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);

            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
        }

        return new ShapeData(initialPoint, closed, curves);
    }
}
