/*
 * Builds an eight-digit code in three parts. Five random digits are scrambled with a digit
 * alphabet shuffled by a two-digit seed, and the one-digit offset and the seed follow them.
 * Scrambler shuffles its alphabet once in the constructor, using an LCG driven by the seed. It
 * then shifts each character by the offset plus its position.
 */
package unnamed;

import java.util.Locale;
import java.util.Random;

public class RandomCodeGenerator {

    public static String DIGITS = "0123456789";

    /**
     * Five scrambled digits, followed by the one-digit offset and the two-digit shuffle seed.
     */
    public static String generateCode() {
        Random rand = new Random();

        // Zero-padded to five digits, so the value runs from 00000 to 99999.
        String unixCode = String.format(Locale.US, "%05d", rand.nextInt(100000));

        int index = rand.nextInt(10);

        int shuffleFactor = rand.nextInt(100);

        // The alphabet is the ten digits after ten seeded swaps, because rounds equals the source
        // length.
        Scrambler scrambler = new Scrambler(DIGITS, shuffleFactor);

        // Example: a digit at shuffled position 3, with offset 4, at message position 2 becomes
        // the character at (3+4+2)%10 = 9.
        String code1 = scrambler.encode(index, unixCode);

        String code2 = String.format(Locale.US, "%01d", index);
        String code3 = String.format(Locale.US, "%02d", shuffleFactor);
        // Always 5 + 1 + 2 = 8 characters, since every input digit is in the alphabet.
        return (code1 + code2 + code3);
    }

    public static class Scrambler {

        private static final String BASE26 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        public String alphabet; // shuffled
        public int multiplier = 1103515245;
        public int increment = 12345;

        public Scrambler() {
            this(11);
        }

        public Scrambler(int shuffledValue) {
            this(BASE26, shuffledValue);
        }

        public Scrambler(String source, int shuffledValue) {
            alphabet = shuffle(source, shuffledValue, source.length());
        }

        public String encode(int index, String message) {
            return transform(false, index, message);
        }

        public int next(int previous) {
            // Multiplying in long avoids int overflow, and the mask keeps 31 bits, so the result
            // is non-negative and later % len stays within bounds.
            return (int) (((long) multiplier * previous + increment) & 0x7FFFFFFFL);
        }

        public char alphabetCharAt(int pos, boolean reverse) {
            pos = (reverse) ? alphabet.length() - pos : pos;
            return alphabet.charAt(pos);
        }

        public int indexOfChar(char c, boolean reverse) {
            int index = alphabet.indexOf(c);
            index = (reverse) ? alphabet.length() - index : index;
            return index;
        }

        public String transform(boolean reverse, int index, String message) {

            StringBuilder sb = new StringBuilder();
            int numValues = alphabet.length();
            int i = 0;
            int msgLen = message.length();

            for (i = 0; i < msgLen; i++) {
                char c = message.charAt(i);
                int o = indexOfChar(c, reverse);
                // A character outside the alphabet stops the loop, so the builder comes up short
                // and null is returned.
                if (o < 0)
                    break; // invalid char
                int p = (o + index + i) % numValues;
                char newC = alphabetCharAt(p, reverse);
                sb.append(newC);
            }
            return (sb.length() == msgLen) ? sb.toString() : null;
        }

        /**
         * Performs rounds pairwise swaps at positions drawn from the LCG, so the same seed always
         * yields the same alphabet.
         */
        public String shuffle(String source, int shuffledValue, int rounds) {
            StringBuffer sb = new StringBuffer(source);
            int len = source.length();
            int shuffledInteger = shuffledValue;

            for (int i = 0; i < rounds; i++) {
                shuffledInteger = next(shuffledInteger);
                // a and b may coincide, in which case the swap leaves the buffer unchanged.
                int a = shuffledInteger % len;
                shuffledInteger = next(shuffledInteger);
                int b = shuffledInteger % len;
                char c = sb.charAt(a);
                sb.setCharAt(a, sb.charAt(b));
                sb.setCharAt(b, c);
            }
            return (sb.toString());
        }
    }
}
