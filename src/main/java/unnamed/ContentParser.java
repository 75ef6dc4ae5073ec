/*
 * Contract for parsing content into a ParseBuffer from an offset.
 */
package unnamed;

public interface ContentParser {

    public abstract int consume(ParseBuffer buffer, String content, int offset);

    public abstract int estimateParsedLength();
}
