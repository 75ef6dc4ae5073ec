/*
 * Iterator base in which next checks hasNext and then asks the subclass for the element; remove
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 由子类提供下一个元素的迭代器基类，不支持删除
 */
public abstract class AbstractNextIterator<T> implements Iterator<T> {

   public abstract T computeNext();

   @Override
   public final T next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      // computeNext is reached only after hasNext returned true.
      return computeNext();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("remove not supported");
   }
}
