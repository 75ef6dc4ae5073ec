/*
 * Immutable size-balanced binary search tree from long keys to values. Each node stores its key as
 * an offset from its parent's key, and the root's offset is the absolute key. get, put and remove
 * walk down subtracting each node's offset. put and remove copy only the nodes on the changed
 * path, share the rest, and rebalance through rebuild and balance. Empty trees are size-zero nodes
 * with null children, and a new leaf uses an empty node as both children.
 */
package unnamed;

public final class PersistentSortedMap<V> {
    public static final PersistentSortedMap<Object> EMPTY = new PersistentSortedMap<>();

    public final int size;
    /**
     * Key relative to the parent node; an absolute key is the sum of the offsets on the path from
     * the root.
     */
    public final long offset;
    public final V value;
    public final PersistentSortedMap<V> left, right;

    public PersistentSortedMap() {
        this.size = 0;
        this.offset = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public PersistentSortedMap(long offset, V value, PersistentSortedMap<V> left, PersistentSortedMap<V> right) {
        this.offset = offset;
        this.value = value;
        this.left = left;
        this.right = right;
        // Both children must be non-null, so leaves point at an empty node rather than at null.
        this.size = left.size + 1 + right.size;
    }

    /**
     * Rotates when one side holds at least five times as many nodes as the other and the two sides
     * total more than one. A single rotation is used when the inner grandchild is smaller than
     * twice the outer one, otherwise a double rotation. Moved subtrees are re-based onto their new
     * parent: in the single left case the old left child rises to left.offset + offset and the old
     * root drops to -left.offset.
     */
    public static <V> PersistentSortedMap<V> balance(long offset, V value, PersistentSortedMap<V> left, PersistentSortedMap<V> right) {
        int leftSize = left.size;
        int rightSize = right.size;
        int total = leftSize + rightSize;

        if (total > 1) {
            if (leftSize >= rightSize * 5) {
                PersistentSortedMap<V> ll = left.left;
                PersistentSortedMap<V> lr = left.right;
                if (lr.size < ll.size * 2) {
                    return new PersistentSortedMap<>(left.offset + offset, left.value, ll, new PersistentSortedMap<>(-left.offset, value, lr.withOffset(lr.offset + left.offset), right));
                } else {
                    PersistentSortedMap<V> lrl = lr.left;
                    PersistentSortedMap<V> lrr = lr.right;
                    return new PersistentSortedMap<>((left.offset + lr.offset) + offset, lr.value,
                            new PersistentSortedMap<>(-lr.offset, left.value, ll, lrl.withOffset(lrl.offset + lr.offset)),
                            new PersistentSortedMap<>(-left.offset - lr.offset, value, lrr.withOffset(lrr.offset + lr.offset + left.offset), right));
                }
            } else if (rightSize >= leftSize * 5) {
                PersistentSortedMap<V> rl = right.left;
                PersistentSortedMap<V> rr = right.right;
                if (rl.size < rr.size * 2) {
                    return new PersistentSortedMap<>(right.offset + offset, right.value, new PersistentSortedMap<>(-right.offset, value, left, rl.withOffset(rl.offset + right.offset)), rr);
                } else {
                    PersistentSortedMap<V> rll = rl.left;
                    PersistentSortedMap<V> rlr = rl.right;
                    return new PersistentSortedMap<>((rl.offset + right.offset) + offset, rl.value,
                            new PersistentSortedMap<>(-right.offset - rl.offset, value, left, rll.withOffset(rll.offset + rl.offset + right.offset)),
                            new PersistentSortedMap<>(-rl.offset, right.value, rlr.withOffset(rlr.offset + rl.offset), rr));
                }
            }
        }
        return new PersistentSortedMap<>(offset, value, left, right);
    }

    /**
     * Returns the same node for an empty tree or an unchanged offset, so empty nodes never gain an
     * offset.
     */
    public final PersistentSortedMap<V> withOffset(long offset) {
        if (size == 0 || offset == this.offset) {
            return this;
        } else {
            return new PersistentSortedMap<>(offset, value, left, right);
        }
    }

    /**
     * Example: under a root at offset 10, put(7, v) goes left with 7 - 10 = -3, and the new leaf
     * stores -3; get(7) follows the same subtraction.
     */
    public PersistentSortedMap<V> put(long key, V value) {
        if (size == 0) {
            return new PersistentSortedMap<>(key, value, this, this);
        } else if (key < offset) {
            return rebuild(left.put(key - offset, value), right);
        } else if (key > offset) {
            return rebuild(left, right.put(key - offset, value));
        } else if (value == this.value) {
            return this;
        } else {
            return new PersistentSortedMap<>(key, value, left, right);
        }
    }

    public PersistentSortedMap<V> remove(long key) {
        if (size == 0) {
            return this;
        } else if (key < offset) {
            return rebuild(left.remove(key - offset), right);
        } else if (key > offset) {
            return rebuild(left, right.remove(key - offset));
        } else if (left.size == 0) {
            return right.withOffset(right.offset + offset);
        } else if (right.size == 0) {
            return left.withOffset(left.offset + offset);
        } else {
            // With two children, the successor (the smallest key on the right) takes this node's
            // place, and both remaining subtrees are re-based so their offsets are relative to the
            // successor's key.
            long newKey = right.firstKey() + offset;
            V newValue = right.get(newKey - offset);
            PersistentSortedMap<V> right1 = right.remove(newKey - this.offset);
            right1 = right1.withOffset(right1.offset + this.offset - newKey);
            PersistentSortedMap<V> left1 = left.withOffset(left.offset + this.offset - newKey);
            return balance(newKey, newValue, left1, right1);
        }
    }

    public V get(long key) {
        if (size == 0) {
            return null;
        } else if (key < offset) {
            return left.get(key - offset);
        } else if (key > offset) {
            return right.get(key - offset);
        } else {
            return value;
        }
    }

    /**
     * Skips rebalancing and allocation when both children are the same objects as before.
     */
    public final PersistentSortedMap<V> rebuild(PersistentSortedMap<V> left, PersistentSortedMap<V> right) {
        if (left != this.left || right != this.right) {
            return balance(offset, value, left, right);
        }
        return this;
    }

    /**
     * Returns the smallest key relative to this node's parent by adding offsets down the leftmost
     * path; it must not be called on an empty tree, whose children are null.
     */
    public final long firstKey() {
        if (left.size == 0) {
            return offset;
        } else {
            return offset + left.firstKey();
        }
    }
}
