package unnamed;

import java.io.InputStream;

/**
 * A readable input stream.
 */
public class StreamReader extends SegmentedInputStream {

    /**
     * Creates an input stream that doesn't support the mark/reset operations.
     *
     * @param is the underlying stream.
     * @see #StreamReader(java.io.InputStream, boolean)
     */
    public StreamReader(InputStream is) {
        this(is, false);
    }

    /**
     * Creates an input stream.
     *
     * @param is           the underlying stream.
     * @param supportReset enables the mark/reset operations.
     */
    public StreamReader(InputStream is, boolean supportReset) {
        // The default FIFO is built with false, and its capacity is chosen by SegmentFifo.
        super(is, new SegmentFifo(false), supportReset);
    }

    /**
     * Creates an input stream.
     *
     * @param is           the underlying stream.
     * @param supportReset enables the mark/reset operations.
     * @param maxSegments  the max number of segments in the fifo.
     * @param segment      the memory segment to use.
     */
    public StreamReader(InputStream is, boolean supportReset, int maxSegments, byte[] segment) {
        // The caller's segment array is given to the FIFO, so the caller should not reuse it while
        // this stream is open.
        super(is, new SegmentFifo(maxSegments, segment), supportReset);
    }

}
