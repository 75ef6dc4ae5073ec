package unnamed;

/**
 * AQI values of the server (text such as "35.0") as whole numbers for display and for choosing clips.
 */
public final class AqiFormatter {
    private AqiFormatter() {
    }

    /** The AQI rounded to a whole number, as text; "0" when it is no number. */
    public static String format(String aqi) {
        if (aqi == null) {
            return "0";
        }
        try {
            return String.valueOf(Math.round(Double.parseDouble(aqi.trim())));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** The AQI value shown after the level word. */
    public static String levelLabel(String aqi) {
        return format(aqi);
    }

    public static String formatAqi(String aqi) {
        return format(aqi);
    }
}
