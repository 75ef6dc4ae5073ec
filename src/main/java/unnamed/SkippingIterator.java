/*
 * Drops the first skipCount elements of a source iterator and yields the rest unchanged. Example:
 * skipCount 2 over a, b, c yields only c.
 */
package unnamed;

import java.util.Iterator;

public class SkippingIterator<T> extends AbstractNextIterator<T> {
   public final Iterator<? extends T> source;
   public final long skipCount;
   public long skipped;

   public SkippingIterator(Iterator<? extends T> source, long skipCount) {
      this.source = source;
      this.skipCount = skipCount;
      this.skipped = 0L;
   }

   @Override
   public boolean hasNext() {
      // Skipping happens lazily here and only once, because skipped keeps its count. computeNext
      // does not skip, so it relies on hasNext having run first.
      while(this.skipped < this.skipCount) {
         if(!this.source.hasNext()) {
            // A source shorter than skipCount ends the iteration without an error.
            return false;
         }

         this.source.next();
         ++this.skipped;
      }

      return this.source.hasNext();
   }

   @Override
   public T computeNext() {
      return this.source.next();
   }
}
