/*
 * Identifies the device ROM once and caches the result in two static fields: romType holds the
 * detected type and romOutput the text it was detected from. The first call to isRomType runs the
 * detection by reading system properties through a shell command; later calls only compare against
 * the cached type. getRomType, getRomOutput and every isRomVariant check go through isRomType.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Detects the ROM of the device from system properties, the display build string
 * or, as a last resort, the manufacturer.
 */
public class RomDetector {

    /**
     * ROM types, numbered like the {@code isRomVariant} checks that use them.
     */
    public static final String ROM_VARIANT_5 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_8 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_2 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_6 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_1 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_9 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_4 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_7 = StringDecoder.decode("", "");
    public static final String ROM_VARIANT_3 = StringDecoder.decode("", "");

    /**
     * Property names; a non-empty value means the ROM type with the same number.
     */
    public static final String PROP_VARIANT_5 = StringDecoder.decode("", "");
    public static final String PROP_VARIANT_8 = StringDecoder.decode("", "");
    public static final String PROP_VARIANT_6 = StringDecoder.decode("", "");
    public static final String PROP_VARIANT_1 = StringDecoder.decode("", "");
    public static final String PROP_VARIANT_9 = StringDecoder.decode("", "");
    public static final String PROP_VARIANT_4 = StringDecoder.decode("", "");
    public static final String PROP_VARIANT_7 = StringDecoder.decode("", "");

    /**
     * Holds null until detection runs. After that it holds the first non-empty property value,
     * Build.DISPLAY, or a fixed decoded text.
     */
    public static String romOutput;

    public static String romType;

    public static String getRomOutput() {
        if (romOutput == null) {
            // The argument does not matter here; the call is made only so that detection runs and
            // fills both fields.
            isRomType("");
        }
        return romOutput;
    }

    /**
     * Runs a fixed command with the property name appended and returns the first line of its
     * output. It returns null if the command fails with an IOException or prints nothing.
     */
    public static String execShellProp(String shellProp) {
        BufferedReader bufferedReader = null;
        try {
            Process process;
            String command = StringDecoder.decode("", "");
            process = Runtime.getRuntime().exec(command + shellProp);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = bufferedReader.readLine();
            return line;
        } catch (IOException e) {
            ErrorLogger.logError(StringDecoder.decode("", "") + shellProp + StringDecoder.decode("", "") + e);
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean isRomType(String checkRomKey) {
        if (romType != null) {
            // Once a type has been detected, no more processes are started; each call is just a
            // string comparison.
            return romType.equals(checkRomKey);
        }
        // The order of the checks matters: the first property with a non-empty value decides the
        // type. romOutput is reassigned in each condition, and when no property matches, the shell
        // command has been run seven times.
        if (!TextUtils.isEmpty(romOutput = execShellProp(PROP_VARIANT_5))) {
            romType = ROM_VARIANT_5;
        } else if (!TextUtils.isEmpty(romOutput = execShellProp(PROP_VARIANT_8))) {
            romType = ROM_VARIANT_8;
        } else if (!TextUtils.isEmpty(romOutput = execShellProp(PROP_VARIANT_6))) {
            romType = ROM_VARIANT_6;
        } else if (!TextUtils.isEmpty(romOutput = execShellProp(PROP_VARIANT_7))) {
            romType = ROM_VARIANT_7;
        } else if (!TextUtils.isEmpty(romOutput = execShellProp(PROP_VARIANT_1))) {
            romType = ROM_VARIANT_1;
        } else if (!TextUtils.isEmpty(romOutput = execShellProp(PROP_VARIANT_9))) {
            romType = ROM_VARIANT_9;
        } else if (!TextUtils.isEmpty(romOutput = execShellProp(PROP_VARIANT_4))) {
            romType = ROM_VARIANT_4;
        } else {
            // No property matched: try the display build string, then fall back to the manufacturer.
            romOutput = Build.DISPLAY;
            // The display string is upper-cased before the substring check against ROM_VARIANT_2.
            String upperDisplay = romOutput.toUpperCase();
            if (upperDisplay.contains(ROM_VARIANT_2)) {
                romType = ROM_VARIANT_2;
            } else {
                romOutput = StringDecoder.decode("", "");
                // Here romType can be a value outside the ROM_VARIANT constants. For example, a
                // manufacturer of "acme" gives the type "ACME".
                romType = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romType.equals(checkRomKey);
    }

    public static String getRomType() {
        if (romType == null) {
            isRomType("");
        }
        return romType;
    }

    public static boolean isRomVariant1() {
        return isRomType(ROM_VARIANT_1);
    }

    public static boolean isRomVariant2() {
        return isRomType(ROM_VARIANT_2);
    }

    public static boolean isRomVariant3() {
        // No branch above assigns ROM_VARIANT_3, so this check can succeed only when the
        // upper-cased manufacturer equals ROM_VARIANT_3 or the second decoded value.
        return isRomType(ROM_VARIANT_3) || isRomType(StringDecoder.decode("", ""));
    }

    public static boolean isRomVariant4() {
        return isRomType(ROM_VARIANT_4);
    }

    public static boolean isRomVariant5() {
        return isRomType(ROM_VARIANT_5);
    }

    public static boolean isRomVariant6() {
        return isRomType(ROM_VARIANT_6);
    }

    public static boolean isRomVariant7() {
        return isRomType(ROM_VARIANT_7);
    }

    public static boolean isRomVariant8() {
        return isRomType(ROM_VARIANT_8);
    }

    public static boolean isRomVariant9() {
        return isRomType(ROM_VARIANT_9);
    }
}
