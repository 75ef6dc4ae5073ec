/*
 * Turns a source iterator into windows. Each computeNext fills the buffer up to windowSize from
 * the source, returns a copy as a list and drops up to step elements from the front. hasNext asks
 * only the source, so elements still buffered after the source runs out are never returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public class SlidingWindow<T> extends AbstractNextIterator<List<T>> {
    public final Iterator<? extends T> source;
    public final int windowSize;
    public final int step;
    public final Queue<T> buffer;

    public SlidingWindow(Iterator<? extends T> source, int windowSize, int step) {
        this.source = source;
        this.windowSize = windowSize;
        this.step = step;
        this.buffer = QueueFactory.create();
    }

    @Override
    public List<T> computeNext() {
        while (buffer.size() < windowSize && source.hasNext()) {
            buffer.offer(source.next());
        }

        List<T> window = new ArrayList<>(buffer);
        // With windowSize 3 and step 1 over 1,2,3,4, the first call returns 1,2,3 and drops 1. The
        // next call adds 4 and returns 2,3,4.
        int elementsToDrop = Math.min(buffer.size(), step);

        for (int i = 0; i < elementsToDrop; i++) {
            buffer.poll();
        }
        // When the step exceeds the window size, skip the elements in between.
        int skip = windowSize;
        // With windowSize 2 and step 5, the buffer is emptied and three more source elements are
        // discarded.
        while (skip < step && source.hasNext()) {
            source.next();
            skip++;
        }

        return window;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
