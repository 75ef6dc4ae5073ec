/*
 * Walks a CharSequence one Unicode code point at a time, joining each valid surrogate pair into
 * one value. hasNext and nextCodePoint share the index cursor, and both read the length through
 * length(), which caches it only when the text is a String.
 */
package unnamed;

import java.util.NoSuchElementException;

public class CodePointIterator extends DoubleIteratorSource.IntIterator {
    public final CharSequence text;
    public final boolean isString;
    public int index;
    public int cachedLength;

    public CodePointIterator(CharSequence text) {
        this.text = text;
        this.isString = text instanceof String;
        this.index = 0;
        this.cachedLength = -1;
    }

    /**
     * The length is cached only for a String, whose contents cannot change. Any other CharSequence
     * may be mutable, so it is measured again on each call. A value of -1 marks the cache as not
     * yet filled.
     */
    public final int length() {
        if (this.isString) {
            if (this.cachedLength == -1) {
                this.cachedLength = this.text.length();
            }

            return this.cachedLength;
        } else {
            return this.text.length();
        }
    }

    @Override
    public int nextCodePoint() {
        int len = this.length();
        if (this.index >= len) {
            throw new NoSuchElementException();
        } else {
            CharSequence chars = this.text;
            int current = this.index;
            this.index = current + 1;
            char ch;
            ch = chars.charAt(current);
            return Character.isHighSurrogate(ch) && this.index < len && Character.isLowSurrogate(this.text.charAt(this.index)) ? Character.toCodePoint(ch, this.text.charAt(this.index++)) : ch;
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.length();
    }
}
