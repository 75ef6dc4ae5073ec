package unnamed;

import android.graphics.Color;

import androidx.annotation.IntRange;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.utils.MiscUtils;

public class GradientColorParser implements ValueParser<GradientColor> {

  public int colorPoints;

  public GradientColorParser(int colorPoints) {
    this.colorPoints = colorPoints;
  }

  @Override public GradientColor parse(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();


    // The values may or may not be wrapped in an array.
    // When there are alpha values, the color values won't have as many elements.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    // The array was started, but we must get back to the end.
    if (isArray) {
      reader.endArray();
    }

    if (colorPoints == -1) {
      colorPoints = array.size() / 4;
    }

    float[] positions = new float[colorPoints];
    int[] colors = new int[colorPoints];
    int r = 0;
    int g = 0;
    for (int i = 0; i < colorPoints * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);

      switch (i % 4) {
        case 0:
          positions[colorIndex] = (float) value;
          break;
        case 1:
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }

    GradientColor gradientColors = new GradientColor(positions, colors);
    addOpacityStopsToGradientIfNeeded(gradientColors, array);
    return gradientColors;
  }

  public final @IntRange(from = 0, to = 255) int getOpacityAtPosition(double position, double[] positions,
      double[] opacities) {
    for (int i = 1; i < positions.length; i++) {
      double lastPosition = positions[i - 1];
      double thisPosition = positions[i];
      double lastOpacity = opacities[i - 1];
      double thisOpacity = opacities[i];
      if (positions[i] >= position) {
        // Use linear interpolation to find out the value.
        double progress = MiscUtils.clamp((position - lastPosition) / (thisPosition - lastPosition), 0, 1);
        return (int) (255 * MiscUtils.lerp(lastOpacity, thisOpacity, progress));
      }
    }
    return (int) (255 * opacities[opacities.length - 1]);
  }

  /**
   * Opacity stops can be at arbitrary positions independent from the color stops.
   *
   * For each color stop, the opacity at its position is interpolated from the opacity stops
   * and applied as the alpha of that color stop.
   */
  public final void addOpacityStopsToGradientIfNeeded(GradientColor gradientColors, List<Float> array) {
    int startIndex = colorPoints * 4;


    if (array.size() <= startIndex) {
      // Not opacity stops in the json.
      return;
    }

    // When there are opacity stops, the rest of the array looks like:
    // [p, a, p, a, ... ] where p = position (0,1) and a = alpha (0, 1)

    int opacityStops = (array.size() - startIndex) / 2;
    double[] opacityPositions = new double[opacityStops];
    double[] opacities = new double[opacityStops];

    int j = 0;
    for (int i = startIndex; i < array.size(); i++) {
      if (i % 2 == 0) {
        opacityPositions[j] = array.get(i);
      } else {
        opacities[j] = array.get(i);
        j++;
      }
    }
    for (int i = 0; i < gradientColors.getSize(); i++) {
      int color = gradientColors.getColors()[i];
      double position = gradientColors.getPositions()[i];
      int alpha = getOpacityAtPosition(position, opacityPositions, opacities);

      int adjustedColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

      // Finally, re-map the color stop.
      gradientColors.getColors()[i] = adjustedColor;
    }
  }
}
