/*
 * Running-fold iterators. The long version first yields the initial value, then, for each source
 * element, yields the reducer applied to the previous output and that element. OfInt does the same
 * for ints with its combiner.
 */
package unnamed;

public class ScanIterator extends PrimitiveExtIterators.AbstractIterator {
   public final PrimitiveIterators.AbstractLongIterator source;
   public final long initial;
   public final LongReducer reducer;

   public ScanIterator(PrimitiveIterators.AbstractLongIterator source, long initial, LongReducer reducer) {
      this.source = source;
      this.initial = initial;
      this.reducer = reducer;
   }

   @Override
   public void advance() {
      // While first is false, the initial value is produced without consuming the source. Initial
      // 0 over 1, 2, 3 with addition yields 0, 1, 3, 6.
      if (!this.first) {
         this.hasNext = true;
         this.nextValue = this.initial;
      } else if (this.hasNext = this.source.hasNext()) {
         long v = this.source.next();
         this.nextValue = this.reducer.apply(this.nextValue, v);
      }

   }

   /** The int variant. */
   public static class OfInt extends IteratorSources.IntSource {
      public final DoubleIteratorSource.IntIterator iterator;
      public final int initialValue;
      public final IntCombiner accumulator;

      public OfInt(DoubleIteratorSource.IntIterator iterator, int initialValue, IntCombiner accumulator) {
         this.iterator = iterator;
         this.initialValue = initialValue;
         this.accumulator = accumulator;
      }

      @Override
      public void advance() {
         // Same order as the long version: the initial value comes out first, and each later step
         // folds one source int into current.
         if (!started) {
            hasValue = true;
            current = initialValue;
            return;
         }

         hasValue = iterator.hasNext();
         if (hasValue) {
            int v = iterator.next();
            current = accumulator.combine(current, v);
         }
      }
   }
}
