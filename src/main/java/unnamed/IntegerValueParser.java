package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerValueParser implements gt3<Integer> {
  public static final IntegerValueParser INSTANCE = new IntegerValueParser();

  @Override public Integer VrWC(JsonReader reader, float scale) throws IOException {
    return Math.round(xj1.GBV(reader) * scale);
  }
}
