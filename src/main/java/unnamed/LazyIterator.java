/*
 * Iterator that defers calling source.iterator() until the first hasNext, next or remove, then
 * forwards each call to that delegate. No iterator is created until iteration starts.
 */
package unnamed;

import java.util.Iterator;

public class LazyIterator<T> implements Iterator<T> {

    public final Iterable<? extends T> source;

    public Iterator<? extends T> delegate;

    /**
     * 构造函数，设置懒加载迭代器的数据源。
     *
     * @param source 可迭代的数据源
     */
    public LazyIterator(Iterable<? extends T> source) {
        this.source = source;
    }

    /**
     * 确保内部迭代器存在且可以正常使用。
     */
    public final void ensureDelegate() {
        // Keeps the existing delegate, so later calls continue the same pass instead of restarting
        // the source.
        if (delegate != null) {
            return;
        }
        delegate = source.iterator();
    }

    /**
     * 判断当前迭代器中是否有更多的元素。
     * 首次调用时才创建内部迭代器。
     *
     * @return 如果迭代器中还有下一个元素，则返回true；否则返回false。
     */
    @Override
    public boolean hasNext() {
        ensureDelegate();
        return delegate.hasNext();
    }

    /**
     * 获取迭代器中的下一个元素。
     * 此方法确保了在开始迭代之前，迭代器已经被正确初始化。
     *
     * @return 返回当前迭代器所指向的下一个元素。
     */
    @Override
    public T next() {
        ensureDelegate();
        return delegate.next();
    }

    /**
     * 移除当前迭代器中指向的元素。
     * 此方法确保在调用之前，迭代器已经被正确初始化。
     */
    @Override
    public void remove() {
        ensureDelegate();
        // Whether removal is supported, and when it is allowed, is decided by the source's
        // iterator.
        delegate.remove();
    }
}
