/*
 * Boolean checks that compare AppBootstrap.getDeviceIdentifier() against getSubTitle() or
 * getAdTag() from AppBootstrap.getConfig(), or against a decoded constant, plus a numeric-code
 * test. CompatChecks combines these tests. Each comparison calls equals on the identifier, so a
 * null identifier would throw a NullPointerException.
 */
package unnamed;

public class DeviceChecks {

  public static boolean isBrandA() {
    long startTime = System.currentTimeMillis();
    // True when the identifier equals the config's subtitle value.
    if (AppBootstrap.getDeviceIdentifier().equals(AppBootstrap.getConfig().getSubTitle())) {
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195719l) {
        System.out.println((end - startTime) + "");
      }
      return true;
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195719l) {
      System.out.println((end - startTime) + "");
    }
    return false;
  }

  public static boolean isBrandB() {
    long startTime = System.currentTimeMillis();
    // True when the identifier equals the config's ad tag value.
    if (AppBootstrap.getDeviceIdentifier().equals(AppBootstrap.getConfig().getAdTag())) {
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195719l) {
        System.out.println((end - startTime) + "");
      }
      return true;
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195719l) {
      System.out.println((end - startTime) + "");
    }
    return false;
  }

  /**
   * Parses the identifier as an int, keeping 0 on failure, and 0 matches no branch. It is true for
   * 61–72, for 97–100 ('a'–'d'), and for 45 ('-'), 95 ('_') or 104 ('h'). For example, "98" gives
   * true, while "abc" parses to 0 and gives false.
   */
  public static boolean isValidCharCode() {
    long startTime = System.currentTimeMillis();
    int value = 0;
    String s = AppBootstrap.getDeviceIdentifier();
    try {
      value = Integer.parseInt(s);
    } catch (Exception e) {
    }
    if (value >= 61 && value <= 72) {
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195719l) {
        System.out.println((end - startTime) + "");
      }
      return true;
    }
    if (value >= 'a' && value <= 'd') {
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195719l) {
        System.out.println((end - startTime) + "");
      }
      return true;
    }
    if (value == '-' || value == '_' || value == 'h') {
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195719l) {
        System.out.println((end - startTime) + "");
      }
      return true;
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195719l) {
      System.out.println((end - startTime) + "");
    }
    return false;
  }

  public static boolean isUnknownBrand() {
    long startTime = System.currentTimeMillis();
    // Compares the identifier with a decoded constant.
    if (AppBootstrap.getDeviceIdentifier().equals(StringDecoder.decode("", ""))) {
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195719l) {
        System.out.println((end - startTime) + "");
      }
      return true;
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195719l) {
      System.out.println((end - startTime) + "");
    }
    return false;
  }

  public static class CompatChecks {

    /**
     * True when the identifier matches the ad tag, the same test as isBrandB, or the decoded
     * constant used in isUnknownBrand.
     */
    public static boolean isBrandAOrUnknown() {
      long startTime = System.currentTimeMillis();
      String deviceId = AppBootstrap.getDeviceIdentifier();
      if (deviceId.equals(AppBootstrap.getConfig().getAdTag()) || deviceId.equals(StringDecoder.decode("", ""))) {
        long end = System.currentTimeMillis();
        if ((end - startTime) > 1715682195718l) {
          System.out.println((end - startTime) + "");
        }
        return true;
      }
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195718l) {
        System.out.println((end - startTime) + "");
      }
      return false;
    }

    /**
     * The parse result is discarded. The method returns false only when the identifier is not the
     * ad tag and isValidCharCode accepts it; for example, "98" gives false, and "abc" gives true.
     */
    public static boolean isBrandBFallback() {
      long startTime = System.currentTimeMillis();
      String deviceId = AppBootstrap.getDeviceIdentifier();
      try {
        Integer.parseInt(deviceId);
      } catch (Exception e) {
      }
      boolean result;
      if (isBrandB()) {
        result = true;
      } else if (isValidCharCode()) {
        result = false;
      } else {
        result = true;
      }
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195718l) {
        System.out.println((end - startTime) + "");
      }
      return result;
    }

    /**
     * True on a match with either the subtitle or the ad tag, which is isBrandA or isBrandB.
     */
    public static boolean isBrandCOrUnknown() {
      long startTime = System.currentTimeMillis();
      String deviceId = AppBootstrap.getDeviceIdentifier();
      AdPlacementConfig config = AppBootstrap.getConfig();
      if (deviceId.equals(config.getSubTitle()) || deviceId.equals(config.getAdTag())) {
        long end = System.currentTimeMillis();
        if ((end - startTime) > 1715682195718l) {
          System.out.println((end - startTime) + "");
        }
        return true;
      }
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195718l) {
        System.out.println((end - startTime) + "");
      }
      return false;
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isAlwaysTrue() {
      long startTime = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195718l) {
        System.out.println((end - startTime) + "");
      }
      return true;
    }
  }
}
