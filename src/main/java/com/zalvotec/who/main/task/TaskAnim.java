/*
 * Startup task that prepares SVGA animation playback: it sets up the file-based SVGA cache and
 * initialises the shared parser with the context. It then gives the parser two executors, a
 * two-thread decode pool and an I/O pool sized by device tier.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.sdk.svga.SVGACache;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.sdk.threadpool.queue.ResizeLinkBlockingDeque;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import unnamed.ResizeThreadPoolExecutor;
import unnamed.ThreadPoolConfig;

public class TaskAnim extends TaskNode {
    @Override
    public void execute() {
        //初始化SVGA
        SVGACache.INSTANCE.init(context, SVGACache.Type.FILE);
        SVGAParser.Companion svgaParser = SVGAParser.Companion;
        svgaParser.getSharedParser().init(context);
        ThreadPoolExecutor cpuExecutor = new ResizeThreadPoolExecutor(2, 2,
                10L, TimeUnit.SECONDS,
                new ResizeLinkBlockingDeque<Runnable>(ThreadPoolConfig.queueCapacity),
                runnable -> new Thread(runnable, "SvgaDecodeThread"), "CPU_POOL");
        // With core timeout on, idle threads end after 10 s, so an unused pool drops to zero
        // threads.
        cpuExecutor.allowCoreThreadTimeOut(true);

        // Low-tier devices get 4 I/O threads and others get 8; core and max sizes are equal, so
        // the pool does not grow past that.
        int threadCount = (AppInfoSpManager.getInstance().isDeviceLevelLow()) ? 4 : 8;
        ThreadPoolExecutor ioExecutor = new ResizeThreadPoolExecutor(threadCount,
                threadCount, 10L, TimeUnit.SECONDS,
                new ResizeLinkBlockingDeque<Runnable>(ThreadPoolConfig.queueCapacity),
                runnable -> new Thread(runnable, "SvgaIOThread"), "IO_POOL");
        ioExecutor.allowCoreThreadTimeOut(true);
        svgaParser.setExecutors(cpuExecutor, ioExecutor);
    }
}
