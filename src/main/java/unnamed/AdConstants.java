/*
 * Holds the shared constants for the ad code: string keys computed through StringDecoder.decode,
 * the platform path separator, and many small groups of int codes nested as interfaces. Every
 * field is implicitly public, static and final, and every nested interface is implicitly static,
 * so callers read them as AdConstants.Group.NAME without an instance. The string fields come from
 * a method call, so they are not compile-time constants: reading one initializes its declaring
 * interface and runs the decode at run time instead of being inlined. In several int groups the
 * name and the value differ, so matching by literal matches the value, not the name.
 */
package unnamed;

import java.io.File;

public interface AdConstants {
    /**
     * Decoded once when the interface is initialized; every later read returns the String held in
     * this final field.
     */
    String CONFIG_KEY = StringDecoder.decode("", "");
    String DEFAULT_KEY = StringDecoder.decode("", "");
    /**
     * Taken from java.io.File, so it is the running platform's name separator ("/" on Android)
     * rather than a fixed character.
     */
    String PATH_SEPARATOR = File.separator;

    /**
     * The client and server key groups both use the member names ONE and TWO, so only the
     * enclosing interface name tells them apart at a use site.
     */
    interface ClientKeys{
        String ONE = StringDecoder.decode("", "");
        String TWO = StringDecoder.decode("", "");
    }

    interface ServerKeys{
        String ONE = StringDecoder.decode("", "");
        String TWO = StringDecoder.decode("", "");
    }

    /**
     * The int groups reuse the same small numbers, and the value 1 appears in most groups, so a
     * bare value cannot show which group it came from.
     */
    interface AdFormatCodes {
        int ONE = 1;
        int TWO = 2;
    }

    interface AdSizeCodes {
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface ClickModeCodes {
        int ONE = 1;
    }

    interface AdPositionCodes {
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdEventCodes {
        /**
         * SEVEN is 9 and no member is 7 or 8, so a switch over these codes reaches the intended
         * branch only when it uses the constants.
         */
        int SEVEN = 9;
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdLoadStateCodes {
        /**
         * FIVE is 8 and SIX is 12, so the values jump after FOUR; a range check such as code <= 6
         * would leave out both FIVE and SIX.
         */
        int FIVE = 8;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 12;
    }

    interface AdErrorCodes {
        /**
         * SEVEN is 12 while SIX is 6, so the largest member is 12 even though the group has seven
         * members.
         */
        int SEVEN = 12;
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdRenderCodes {
        /**
         * FIVE (9) is larger than SEVEN (8) here, so sorting by value does not give the order of
         * the names.
         */
        int SEVEN = 8;
        int FIVE = 9;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 10;
    }

    interface AdNetworkCodes {
        int THREE = 4;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdPlatformCodes {
        int FIVE = 9;
        int FOUR = 8;
        int THREE = 4;
        int ONE = 1;
        int TWO = 2;
        int SIX = 12;
    }

    interface AdCacheCodes {
        int SEVEN = 3;
        int FIVE = 4;
        int FOUR = 2;
        int THREE = 5;
        int ONE = 1;
        /**
         * TWO is the one negative value in this group and is deprecated, so any use of it compiles
         * with a deprecation warning; of the rest, only ONE and SIX equal their names.
         */
        @Deprecated
        int TWO = -1;
        int SIX = 6;
    }

    interface AdRequestCodes {
        int SEVEN = 12;
        int FIVE = 8;
        int FOUR = 5;
        int THREE = 4;
        int ONE = 1;
        int TWO = 2;
        int SIX = 9;
    }

    /**
     * TWO is 6 and THREE is 8, so the three codes in this group are 1, 6 and 8.
     */
    interface AdTrackCodes {
        int THREE = 8;
        int ONE = 1;
        int TWO = 6;
    }

    interface AdFillCodes {
        int THREE = 4;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdTimerCodes {
        int SEVEN = 7;
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    /**
     * These keys are decoded in a static initializer like the top-level keys, so an exception
     * thrown inside StringDecoder.decode surfaces as an ExceptionInInitializerError for this
     * nested interface.
     */
    interface AdPrefKeys {
        String ONE = StringDecoder.decode("", "");
        String TWO = StringDecoder.decode("", "");
        String THREE = StringDecoder.decode("", "");
        String FOUR = StringDecoder.decode("", "");
    }

    interface AdUrlKeys {
        String ONE = StringDecoder.decode("", "");
        String TWO = StringDecoder.decode("", "");
        String THREE = StringDecoder.decode("", "");
    }

    interface AdLayoutCodes {
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdCallbackCodes {
        int ZERO = 0;
        int ONE = 1;
    }

    interface AdDisplayCodes {
        int ONE = 1;
    }

    interface AdMuteCodes {
        int ONE = 1;
    }

    interface AdVideoCodes {
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdImageCodes {
        int SEVEN = 7;
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdTextCodes {
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdButtonCodes {
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdShakeCodes {
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    /**
     * ONE through SEVEN equal their names, but EIGHT, NINE and TEN are 9, 10 and 11, so no member
     * here is 8.
     */
    interface AdMediaCodes {
        int SEVEN = 7;
        int FIVE = 5;
        int FOUR = 4;
        int EIGHT = 9;
        int NINE = 10;
        int TEN = 11;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdOrientationCodes {
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdLoadCodes {
        int SEVEN = 6;
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 7;
    }

    interface AdRewardCodes {
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdSplashCodes {
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdInterstitialCodes {
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 6;
    }

    interface AdBannerCodes {
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdNativeCodes {
        int ONE = 1;
        int TWO = 2;
    }

    interface AdExpressCodes {
        int FIVE = 5;
        int FOUR = 4;
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
    }

    interface AdDebugCodes {
        /**
         * FIVE and SIX are both 5, so the compiler rejects them as two case labels in one switch,
         * and a value of 5 cannot tell them apart; FIVE, EIGHT and THREE are deprecated.
         */
        int TWELVE = 11;
        int SEVEN = 6;
        @Deprecated
        int FIVE = 5;
        int FOUR = 4;
        @Deprecated
        int EIGHT = 7;
        int NINE = 8;
        int TEN = 9;
        @Deprecated
        int THREE = 3;
        int ONE = 1;
        int TWO = 2;
        int SIX = 5;
        int ELEVEN = 10;
    }

    interface AdStatusCodes {
        /**
         * ONE is 2 and TWO is 3, so no member equals 1; the fourteen values cover each number from
         * 2 to 15 once, with the deprecated THREE holding 9.
         */
        int TWELVE = 13;
        @Deprecated
        int SEVEN = 7;
        int FIVE = 5;
        int FOUR = 4;
        int EIGHT = 8;
        int NINE = 10;
        int TEN = 11;
        int THIRTEEN = 14;
        @Deprecated
        int THREE = 9;
        int ONE = 2;
        int TWO = 3;
        int FOURTEEN = 15;
        int SIX = 6;
        int ELEVEN = 12;
    }

    interface AdExtraCodes {
        /**
         * Eighteen codes spread between 1 and 27 with gaps, for example no 3, 9 or 10, so the
         * values cannot serve as a dense index.
         */
        int TWELVE = 17;
        int SEVEN = 22;
        int FIVE = 6;
        int FOUR = 5;
        int EIGHT = 8;
        int NINE = 12;
        int TEN = 15;
        int THIRTEEN = 20;
        int THREE = 4;
        int ONE = 1;
        int TWO = 2;
        int FOURTEEN = 21;
        int FIFTEEN = 23;
        int SIX = 7;
        int SIXTEEN = 26;
        int ELEVEN = 16;
        int SEVENTEEN = 25;
        int EIGHTEEN = 27;
    }

    interface AdReportCodes {
        /**
         * ONE is 3, SIX is 22 and TWELVE is 23, while 1, 2 and 4 are absent, so name order and
         * value order differ.
         */
        int TWELVE = 23;
        int SEVEN = 9;
        int FIVE = 8;
        int FOUR = 7;
        int EIGHT = 10;
        int NINE = 11;
        int TEN = 12;
        int THREE = 6;
        int ONE = 3;
        int TWO = 5;
        int SIX = 22;
        int ELEVEN = 13;
    }

    /**
     * Initializing this interface runs all twenty-five decode calls in declaration order; the
     * deprecated THREE is decoded like the others whether or not anything reads it.
     */
    interface AdEndpointKeys {
        String ONE = StringDecoder.decode("", "");
        String TWO = StringDecoder.decode("", "");
        @Deprecated
        String THREE = StringDecoder.decode("", "");
        String FOUR = StringDecoder.decode("", "");
        String FIVE = StringDecoder.decode("", "");
        String SIX = StringDecoder.decode("", "");
        String SEVEN = StringDecoder.decode("", "");
        String EIGHT = StringDecoder.decode("", "");
        String NINE = StringDecoder.decode("", "");
        String TEN = StringDecoder.decode("", "");
        String ELEVEN = StringDecoder.decode("", "");
        String TWELVE = StringDecoder.decode("", "");
        String THIRTEEN = StringDecoder.decode("", "");
        String FOURTEEN = StringDecoder.decode("", "");
        String FIFTEEN = StringDecoder.decode("", "");
        String SIXTEEN = StringDecoder.decode("", "");
        String SEVENTEEN = StringDecoder.decode("", "");
        String EIGHTEEN = StringDecoder.decode("", "");
        String NINETEEN = StringDecoder.decode("", "");
        String TWENTY = StringDecoder.decode("", "");
        String TWENTY_ONE = StringDecoder.decode("", "");
        String TWENTY_TWO = StringDecoder.decode("", "");
        String TWENTY_THREE = StringDecoder.decode("", "");
        String TWENTY_FOUR = StringDecoder.decode("", "");
        String TWENTY_FIVE = StringDecoder.decode("", "");
    }

    interface AdLogKeys{
        String ONE = StringDecoder.decode("","");
        String TWO = StringDecoder.decode("","");
    }

    interface AdUserKeys{
        String ONE = StringDecoder.decode("","");
        String TWO = StringDecoder.decode("","");
    }

    /**
     * Reading any one of these eighteen keys initializes the whole interface, so all eighteen
     * decode calls run at that point.
     */
    interface AdSettingKeys{
        String ONE = StringDecoder.decode("","");
        String TWO = StringDecoder.decode("","");
        String THREE = StringDecoder.decode("","");
        String FOUR = StringDecoder.decode("","");
        String FIVE = StringDecoder.decode("","");
        String SIX = StringDecoder.decode("","");
        String SEVEN = StringDecoder.decode("","");
        String EIGHT = StringDecoder.decode("","");
        String NINE = StringDecoder.decode("","");
        String TEN = StringDecoder.decode("","");
        String ELEVEN = StringDecoder.decode("","");
        String TWELVE = StringDecoder.decode("","");
        String THIRTEEN = StringDecoder.decode("","");
        String FOURTEEN = StringDecoder.decode("","");
        String FIFTEEN = StringDecoder.decode("","");
        String SIXTEEN = StringDecoder.decode("","");
        String SEVENTEEN = StringDecoder.decode("","");
        String EIGHTEEN = StringDecoder.decode("","");
    }
}
