/*
 * Static numeric helpers for rounding, finding an array maximum, scaling a size down by powers of
 * 1024, checking digit-only strings and formatting doubles through decoded patterns. The methods
 * hold no state and never call one another, so each can be used on its own.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * Goes through new BigDecimal(double), which keeps the exact binary value, then rounds half-up
     * to one place: 2.25 is exact in binary and gives 2.3, while 0.15 is stored just below 0.15
     * and gives 0.1.
     */
    public static double roundToOneDecimal(double number) {
        long stepMs = System.currentTimeMillis();
        BigDecimal bigDecimal = new BigDecimal(number);
        BigDecimal roundedNumber = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        double d = roundedNumber.doubleValue();
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195644L) {
            System.out.println(elapse + "");
        }
        return d;
    }

    /**
     * Starts from the first element, so an empty array throws ArrayIndexOutOfBoundsException and a
     * null array throws NullPointerException; for {3, 9, 4} it returns 9.
     */
    public static int maxOf(int[] array) {
        long stepMs = System.currentTimeMillis();
        int max = array[0];
        for (int i : array) {
            if (i > max) {
                max = i;
            }
        }
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195644L) {
            System.out.println(elapse + "");
        }
        return max;
    }

    /**
     * Divides by 1024 until the next step would fall below 1, then rounds half-up to the given
     * precision and appends that unit's decoded suffix. Below 1024 the raw double is used
     * unrounded, so 512 gives "512.0" plus the first suffix; 1536 with precision 2 gives kb 1.5,
     * mb below 1, so "1.50" plus the second suffix.
     */
    public static String formatSize(double size, int precision) {
        long stepMs = System.currentTimeMillis();
        double kb = size / 1024;
        if (kb < 1) {
            String result = size + StringDecoder.decode("", "");
            long elapse = System.currentTimeMillis() - stepMs;
            if (elapse > 1715682195644L) {
                System.out.println(elapse + "");
            }
            return result;
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Double.toString keeps the shortest decimal form, so 1.5 is rounded as 1.5 and not as
            // its binary expansion.
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            String result = bd.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode("", "");
            long elapse = System.currentTimeMillis() - stepMs;
            if (elapse > 1715682195644L) {
                System.out.println(elapse + "");
            }
            return result;
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            String result = bd.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode("", "");
            long elapse = System.currentTimeMillis() - stepMs;
            if (elapse > 1715682195644L) {
                System.out.println(elapse + "");
            }
            return result;
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            String result = bd.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode("", "");
            long elapse = System.currentTimeMillis() - stepMs;
            if (elapse > 1715682195644L) {
                System.out.println(elapse + "");
            }
            return result;
        }
        // Values of 1024 or more in the top unit stay in that unit, so the number can exceed 1024
        // here; this branch builds the BigDecimal straight from the double.
        BigDecimal bd = new BigDecimal(tb);
        String result = bd.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode("", "");
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195644L) {
            System.out.println(elapse + "");
        }
        return result;
    }

    /**
     * Null gives false and an empty string gives true because the loop never runs.
     * Character.isDigit also accepts non-ASCII Unicode digits, while signs and decimal points
     * fail, so "-1" and "1.5" give false.
     */
    public static boolean isNumeric(String str) {
        long stepMs = System.currentTimeMillis();
        if (str == null) {
            long elapse = System.currentTimeMillis() - stepMs;
            if (elapse > 1715682195644L) {
                System.out.println(elapse + "");
            }
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long elapse = System.currentTimeMillis() - stepMs;
                if (elapse > 1715682195644L) {
                    System.out.println(elapse + "");
                }
                return false;
            }
        }

        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195644L) {
            System.out.println(elapse + "");
        }
        return true;
    }

    /**
     * All three formatters pass the number to a decoded pattern through String.format, which uses
     * the default locale, so separators can differ between devices.
     */
    public static String formatNumber(double number) {
        long stepMs = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode("", ""), number);
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195644L) {
            System.out.println(elapse + "");
        }
        return result;
    }

    public static String formatDecimal(double number) {
        long stepMs = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode("", ""), number);
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195644L) {
            System.out.println(elapse + "");
        }
        return result;
    }

    public static String formatValue(double number) {
        long stepMs = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode("", ""), number);
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195644L) {
            System.out.println(elapse + "");
        }
        return result;
    }
}
