package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointParser {
  public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

  public static float parseFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.NUMBER) {
      return (float) reader.nextDouble();
    }
    if (token != JsonReader.Token.BEGIN_ARRAY) {
      throw new IllegalArgumentException("Unknown value for token of type " + token);
    }

    // A value wrapped in an array: take the first number and skip the rest.
    reader.beginArray();
    float value = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();

    return value;
  }

  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    switch (reader.peek()) {
      case BEGIN_ARRAY:
        return parseArrayPoint(reader, scale);
      case BEGIN_OBJECT:
        return parseObjectPoint(reader, scale);
      case NUMBER:
        return parseNumberPoint(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }
  }

  @ColorInt
  public static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    int r = (int) (reader.nextDouble() * 255.0);
    int g = (int) (reader.nextDouble() * 255.0);
    int b = (int) (reader.nextDouble() * 255.0);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  public static PointF parseObjectPoint(JsonReader reader, float scale) throws IOException {
    float x = 0;
    float y = 0;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(POINT_KEYS)) {
        case 0:
          x = parseFloat(reader);
          break;
        case 1:
          y = parseFloat(reader);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return new PointF(x * scale, y * scale);
  }

  public static PointF parseArrayPoint(JsonReader reader, float scale) throws IOException {
    reader.beginArray();

    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    // Unknown tokens
    while (reader.peek() != JsonReader.Token.END_ARRAY) {
      reader.skipValue();
    }
    reader.endArray();

    return new PointF(x * scale, y * scale);
  }

  public static PointF parseNumberPoint(JsonReader reader, float scale) throws IOException {
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    // Unknown tokens
    while (reader.hasNext()) {
      reader.skipValue();
    }

    return new PointF(x * scale, y * scale);
  }

  public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();

    reader.beginArray();
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }
}
