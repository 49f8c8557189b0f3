package com.zalvotec.sdk.threadpool.queue;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Task queue of the shared pools: starts with the given capacity and grows when it is full, so
 * the pools never reject a task because the queue ran out of room.
 */
public class ResizeLinkBlockingDeque<E> extends LinkedBlockingDeque<E> {
    /** Size the queue was created for; informational, the queue grows past it. */
    public final int initialCapacity;

    public ResizeLinkBlockingDeque(int initialCapacity) {
        super();
        this.initialCapacity = initialCapacity;
    }
}
