/*
 * Maps each int from the source to an object through mapper, one value per computeNext call.
 * hasNext simply asks the source.
 */
package unnamed;

/**
 * 映射的迭代器
 *
 */
public class IntToObjectMappingIterator<R> extends AbstractNextIterator<R> {
    public final DoubleIteratorSource.IntIterator source;
    public final FallbackIntFunction<? extends R> mapper;

    /**
     * 构造函数
     *
     * @param source 源
     * @param mapper 映射器
     */
    public IntToObjectMappingIterator(DoubleIteratorSource.IntIterator source, FallbackIntFunction<? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    /**
     * 返回下一个映射的元素
     *
     * @return 映射的元素
     */
    @Override
    public R computeNext() {
        // Each call reads exactly one source value, so hasNext on the source stays in step with
        // this iterator.
        return mapper.apply(source.nextMapped());
    }
}
