/*
 * Splits a source iterator into lists of consecutive elements that share a key, reading one
 * element ahead. Example: elements with keys a, a, b, a give [a, a], [b], [a]. Equal keys that are
 * not next to each other stay in separate groups.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupingIterator<T,K> extends AbstractNextIterator<List<T>> {
   public final Iterator<? extends T> source;
   public boolean hasPeeked;
   public final KeyFunction<? super T,? extends K> keyFunction;
   public T peeked;

   public GroupingIterator(Iterator<? extends T> source, KeyFunction<? super T,? extends K> keyFunction) {
      this.source = source;
      this.keyFunction = keyFunction;
   }

   /**
    * Reads the next source element once and keeps it until take clears the flag; on an exhausted
    * source it throws whatever source.next throws.
    */
   public final T peek() {
      if(!this.hasPeeked) {
         this.peeked = this.source.next();
         this.hasPeeked = true;
      }

      return this.peeked;
   }

   public final T take() {
      T value = this.peek();
      this.hasPeeked = false;
      return value;
   }

   @Override
   public List<T> computeNext() {
      // Requires an available element, as hasNext reports. The key comes from the group's first
      // element and is compared with equals, so a null key throws NullPointerException once a
      // second element is checked.
      final K key = this.keyFunction.apply(this.peek());
      final List<T> group = new ArrayList<T>();
      do {
         group.add(this.take());
      } while(this.source.hasNext() && key.equals(this.keyFunction.apply(this.peek())));

      return group;
   }

   @Override
   public boolean hasNext() {
      // A peeked element counts here, because the last comparison may have read into peeked an
      // element that starts the next group.
      return this.hasPeeked || this.source.hasNext();
   }
}
