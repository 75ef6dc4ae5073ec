package unnamed;

public class MappingIterator2 extends IntIterators.IntIterator {
    public final ObjectIterators.ObjectIterator iterator;
    public final IntCombiner mapper;
    public MappingIterator2(ObjectIterators.ObjectIterator iterator, IntCombiner mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }
    @Override
    public int nextValue() {
        return mapper.combine(iterator.nextIndex(), iterator.next());
    }
    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
