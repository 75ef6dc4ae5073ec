package unnamed;

/**
 * One row of the weather-icon legend: the icon and the weather's name.
 */
public class WeatherIconItem {
    private final int iconRes;
    private final String name;

    public WeatherIconItem(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
