/*
 * Wraps a protobuf LazyStringList as a read-only view. Reads, iteration and the byte-array and
 * ByteString accessors pass through to the wrapped list, and mutators throw
 * UnsupportedOperationException. The wrapped list is stored by reference, so later changes to it
 * show through this view.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import com.google.protobuf.LazyStringList;

@Deprecated
public class ReadOnlyStringList extends AbstractList<String> implements LazyStringList, RandomAccess {
    public final LazyStringList delegate;
    public ReadOnlyStringList(LazyStringList elems) {
        delegate = elems;
    }
    /**
     * The view is already unmodifiable, so it serves as its own unmodifiable view.
     */
    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }
    @Override
    public String get(int index) {
        return delegate.get(index);
    }
    @Override
    public int size() {
        return delegate.size();
    }
    /**
     * Forwards navigation to the wrapped list's iterator starting at index but rejects remove, set
     * and add. As a result, AbstractList operations built on list iterators, such as clear on a
     * non-empty list, also throw.
     */
    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            public ListIterator<String> iter = delegate.listIterator(index);
            @Override
            public boolean hasNext() {
                return iter.hasNext();
            }
            @Override
            public String next() {
                return iter.next();
            }
            @Override
            public boolean hasPrevious() {
                return iter.hasPrevious();
            }
            @Override
            public String previous() {
                return iter.previous();
            }
            @Override
            public int nextIndex() {
                return iter.nextIndex();
            }
            @Override
            public int previousIndex() {
                return iter.previousIndex();
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
            @Override
            public void set(String o) {
                throw new UnsupportedOperationException();
            }
            @Override
            public void add(String o) {
                throw new UnsupportedOperationException();
            }
        };
    }
    /**
     * Same read-only rule for the plain iterator: remove throws.
     */
    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            public Iterator<String> iter = delegate.iterator();
            @Override
            public boolean hasNext() {
                return iter.hasNext();
            }
            @Override
            public String next() {
                return iter.next();
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
    /**
     * Returns the wrapped list's raw element list as is, with no unmodifiable wrapper.
     */
    @Override
    public List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }
    /**
     * Byte-based additions are rejected just like string ones.
     */
    @Override
    public boolean addAllByteArray(Collection<byte[]> values) {
        throw new UnsupportedOperationException();
    }
    @Override
    public void add(byte[] element) {
        throw new UnsupportedOperationException();
    }
    @Override
    public boolean addAllByteString(Collection<? extends ByteString> values) {
        throw new UnsupportedOperationException();
    }
    @Override
    public void add(ByteString element) {
        throw new UnsupportedOperationException();
    }
    /**
     * Returns whatever form the wrapped list holds at index, either a String or a ByteString.
     */
    @Override
    public Object getRaw(int index) {
        return delegate.getRaw(index);
    }
    @Override
    public byte[] getByteArray(int index) {
        return delegate.getByteArray(index);
    }
    @Override
    public ByteString getByteString(int index) {
        return delegate.getByteString(index);
    }
    @Override
    public void mergeFrom(LazyStringList values) {
        throw new UnsupportedOperationException();
    }
    @Override
    public List<byte[]> asByteArrayList() {
        // Wrapped in Collections.unmodifiableList so the byte view can't be changed through this
        // object either.
        return Collections.unmodifiableList(delegate.asByteArrayList());
    }
    @Override
    public void set(int index, byte[] element) {
        throw new UnsupportedOperationException();
    }
    @Override
    public void set(int index, ByteString element) {
        throw new UnsupportedOperationException();
    }
    @Override
    public List<ByteString> asByteStringList() {
        return Collections.unmodifiableList(delegate.asByteStringList());
    }
}
