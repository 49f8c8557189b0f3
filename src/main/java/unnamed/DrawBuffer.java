/*
 * Declares a frame-drawing contract: a loader supplies items, drawFrame renders a RangeSet onto a
 * canvas for a given time while updating a RenderState, and listeners receive single items.
 * RenderState keeps per-type counters, timing fields and a lock-guarded pending buffer. Other code
 * fills that buffer with enqueue and takes it whole with swapBuffer. CoordinateBox stores four
 * floats built from a width and height.
 */
package unnamed;

public interface DrawBuffer {
    void setEnabled(boolean enable);

    void setSource(ItemLoader loader);

    void drawFrame(DrawCanvas canvas, RangeSet items, long now, RenderState state);

    void clear();

    void setLocked(boolean locked);

    void addListener(ItemListener listener);

    void flush();

    void reset();

    void release();

    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_READY = 2;

    interface ItemListener {
        void onItem(RangeItem item);
    }
    class RenderState {
        public boolean enabled;
        public int capacity;
        public int limit;
        public RangeItem currentItem;
        public int type7Count;
        public int type4Count;
        public int type5Count;
        public int type6Count;
        public int type1Count;
        public int pendingCount;
        public int lastPendingCount;
        public long startTime;
        public long endTime;
        public long lastTime;
        public DeltaTimer pool = new DeltaTimer();
        public boolean active;
        public long elapsedTime;
        public long totalBytes;
        public long peakBytes;
        /**
         * Pending items collected by enqueue. swapBuffer replaces this set rather than clearing
         * it, so the set it returns belongs to the caller.
         */
        public RangeSet buffer = new RangeSortedCollection(4);
        public boolean cancelled;
        public boolean swapping;
        public static final int NO_SLOT = -1;

        /**
         * Adds count to the counter for type 1, 4, 5, 6 or 7 and returns that counter's new total.
         * Any other type changes nothing and returns 0. For example, with type4Count at 2,
         * addCount(4, 3) returns 5, while addCount(2, 3) returns 0.
         */
        public int addCount(int type, int count) {
            switch (type) {
                case 1:
                    return type1Count += count;
                case 4:
                    return type4Count += count;

                case 5:
                    return type5Count += count;

                case 6:
                    return type6Count += count;

                case 7:
                    return type7Count += count;
            }
            return 0;
        }

        public int addPending(int count) {
            return pendingCount += count;
        }

        public void enqueue(RangeItem item) {
            // Items offered while swapBuffer is running are dropped instead of queued, because
            // swapping is set before the lock is taken.
            if (swapping) {
                return;
            }
            // Locks on this, as swapBuffer and resetState do, so the buffer reference and its
            // contents don't change under a concurrent add.
            synchronized (this) {
                buffer.add(item);
            }
        }

        /**
         * Hands the current set to the caller and installs a fresh RangeSortedCollection(4) under
         * the lock. Later enqueues go into the new set while the caller reads the old one.
         */
        public RangeSet swapBuffer() {
            RangeSet buffer;
            swapping = true;
            synchronized (this) {
                buffer = this.buffer;
                this.buffer = new RangeSortedCollection(4);
            }
            swapping = false;
            return buffer;
        }

        /**
         * Saves pendingCount into lastPendingCount before zeroing it, so the last total survives
         * the reset. totalBytes, peakBytes, enabled, capacity, limit, currentItem, cancelled and
         * pool are left unchanged.
         */
        public void resetState() {
            lastPendingCount = pendingCount;
            type4Count = 0;
            type5Count = 0;
            type6Count = 0;
            type1Count = 0;
            type7Count = 0;
            pendingCount = 0;
            startTime = 0;
            lastTime = 0;
            endTime = 0;
            elapsedTime = 0;
            active = false;
            synchronized (this) {
                buffer.clear();
            }
        }

        /**
         * A null state leaves this object unchanged. enabled, capacity, limit, currentItem, pool,
         * buffer, cancelled and swapping are not copied, only the counters, times, active and byte
         * totals.
         */
        public void copyFrom(RenderState state) {
            if (state == null) {
                return;
            }
            this.lastPendingCount = state.lastPendingCount;
            this.type1Count = state.type1Count;
            this.type6Count = state.type6Count;
            this.type5Count = state.type5Count;
            this.type4Count = state.type4Count;
            this.type7Count = state.type7Count;
            this.pendingCount = state.pendingCount;
            this.startTime = state.startTime;
            this.endTime = state.endTime;
            this.lastTime = state.lastTime;
            this.active = state.active;
            this.elapsedTime = state.elapsedTime;
            this.totalBytes = state.totalBytes;
            this.peakBytes = state.peakBytes;
        }
    }

    /**
     * width and height must be set with setSize before the two size helpers run, or those helpers
     * write zeros.
     */
    class CoordinateBox {
        public final float[] values = new float[4];
        public int width;
        public int height;

        /**
         * Writes {width, height, 0, 0} into values; a 100x50 size gives {100, 50, 0, 0}.
         */
        public void setTopLeftSize() {
            setCoords(width, height, 0, 0);
        }

        /**
         * Mirror of setTopLeftSize: 100x50 gives {0, 0, 100, 50}.
         */
        public void setBottomRightSize() {
            setCoords(0, 0, width, height);
        }

        public void setCoords(float x1, float y2, float x2, float y1) {
            values[0] = x1;
            values[1] = y2;
            values[2] = x2;
            values[3] = y1;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
