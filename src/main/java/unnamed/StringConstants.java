/*
 * Declares fifty-eight string constants, STRING_1 to STRING_58, each set by a StringDecoder.decode
 * call on two string arguments. As interface fields they are implicitly public, static and final.
 * Because a method call sets them, they are not compile-time constants: readers fetch the field at
 * run time, and the first such read initializes the interface. That first read runs all
 * fifty-eight decode calls in declaration order.
 */
package unnamed;

public interface StringConstants {
    /**
     * If any decode call throws during initialization, the interface fails to initialize, and
     * every later read of any constant here fails as well.
     */
    String STRING_1 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_2 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_3 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_4 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_5 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_6 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_7 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_8 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_9 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_10 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_11 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_12 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_13 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_14 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_15 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_16 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_17 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_18 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_19 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_20 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_21 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_22 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_23 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_24 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_25 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_26 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_27 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_28 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_29 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_30 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_31 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_32 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_33 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_34 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_35 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_36 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_37 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_38 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_39 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_40 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_41 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_42 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_43 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_44 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_45 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_46 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_47 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_48 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_49 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_50 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_51 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_52 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_53 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_54 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_55 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_56 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_57 = StringDecoder.decode(
            "",
            ""
    );
    String STRING_58 = StringDecoder.decode(
            "",
            ""
    );
}
