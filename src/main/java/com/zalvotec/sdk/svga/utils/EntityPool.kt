/*
 * Pools FrameEntity objects and builders so callers can reuse them instead of allocating new ones.
 * Builders come back through recycleBuilder, while frames come back on their own: trackSprite
 * registers a weak reference on the shared reference queue, and a daemon thread waits on that
 * queue and pools the frames of each collected sprite. Atomic counters mirror the queue sizes and
 * stop recycling at the cap. The obtain calls return null when their pool is empty.
 */
package com.zalvotec.sdk.svga.utils

import com.zalvotec.sdk.svga.proto.FrameEntity
import com.zalvotec.sdk.svga.proto.SpriteEntity
import java.lang.InterruptedException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * FrameEntity 及其 Builder 的对象池.
 */
object EntityPool {
    private const val MAX_POOL_SIZE = 10000
    private val frameQueue = ConcurrentLinkedQueue<FrameEntity>()
    private val builderQueue = ConcurrentLinkedQueue<FrameEntity.Builder>()
    private val referenceQueue = ReferenceQueue<SpriteEntity>()
    /**
     * Holds each reference strongly; otherwise a SpriteFramesRef could itself be collected and
     * never be enqueued.
     */
    private val references = Collections.newSetFromMap(ConcurrentHashMap<SpriteFramesRef, Boolean>())
    private val frameCount = AtomicInteger(0)
    private val builderCount = AtomicInteger(0)

    init {
        startMonitor()
    }

    fun obtainBuilder(): FrameEntity.Builder? {
        val builder = builderQueue.poll()
        if (builder != null)
            builderCount.decrementAndGet()
        return builder
    }

    fun obtainFrame(): FrameEntity? {
        val frameEntity = frameQueue.poll()
        if (frameEntity != null)
            frameCount.decrementAndGet()
        return frameEntity
    }

    fun recycleBuilder(builder: FrameEntity.Builder?) {
        //池中数量超过上限时不再回收.
        if (builderCount.get() <= MAX_POOL_SIZE && builder != null) {
            builder.transform = null
            builder.shapes.clear()
            builder.alpha = 0f
            builder.clipPath = null
            builder.layout = null

            builderQueue.add(builder)
            builderCount.incrementAndGet()
        }
    }

    fun trackSprite(sprite: SpriteEntity) {
        if (!sprite.frames.isEmpty()) {
            references.add(SpriteFramesRef(sprite, sprite.frames))
        }
    }

    fun startMonitor() {
        thread(
            start = true,
            isDaemon = true,
            name = "Svga-Pool-Monitor"
        ) {
            while (true) {
                try {
                    // Blocks until the garbage collector enqueues a reference; an interrupt ends
                    // the loop, while other errors are printed and the loop continues.
                    val ref = referenceQueue.remove()
                    references.remove(ref)
                    (ref as? SpriteFramesRef)?.recycle()
                } catch (interruptedException: InterruptedException) {
                    break
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Keeps the frame list strongly, so the frames outlive the collected sprite.
     */
    private class SpriteFramesRef(
        referent: SpriteEntity,
        private val frames: List<FrameEntity>
    ) : WeakReference<SpriteEntity>(referent, referenceQueue) {

        fun recycle() {
            if (frameCount.get() <= MAX_POOL_SIZE) {
                if (!frames.isEmpty()) {
                    for (frame in frames) {
                        frame.layout = null
                        frame.shapes = null
                        frame.alpha = 0f
                        frame.clipPath = null
                        frame.transform = null

                        frameQueue.add(frame)
                    }
                    // The cap is checked once per batch: at a count of 9,999, fifty frames raise
                    // it to 10,049, and later batches are then refused.
                    frameCount.addAndGet(frames.size)
                }
            }
        }
    }

}
