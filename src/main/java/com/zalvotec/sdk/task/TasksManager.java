package com.zalvotec.sdk.task;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 启动任务图：root 之后按依赖关系执行各 TaskNode。
 * A node starts once every node it depends on has finished. Nodes that ask for the main thread run
 * on the thread that called start; the others run on a small pool. start returns when all have run.
 */
public class TasksManager {
    private static final String TAG = "TasksManager";
    private static volatile TasksManager instance;

    private final Context context;
    /** Graph entry; every node without another dependency hangs below it. */
    private TaskNode root;
    private final List<TaskNode> nodes = new ArrayList<>();
    private final Map<TaskNode, List<TaskNode>> preNodes = new HashMap<>();
    private boolean started;

    private TasksManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static TasksManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TasksManager.class) {
                if (instance == null) {
                    instance = new TasksManager(context);
                }
            }
        }
        return instance;
    }

    public TaskNode getRoot() {
        return root;
    }

    public void setRoot(TaskNode root) {
        this.root = root;
        addNode(root);
    }

    /**
     * Adds node to the graph after the given nodes; without any it follows root.
     */
    public TasksManager add(TaskNode node, TaskNode... dependsOn) {
        addNode(node);
        if (dependsOn.length == 0) {
            dependsOn = new TaskNode[]{root};
        }
        for (TaskNode pre : dependsOn) {
            if (!preNodes.containsKey(pre) && root != null && pre != root) {
                add(pre);
            }
            addNode(pre);
            pre.nextList.add(node);
            preNodes.get(node).add(pre);
        }
        return this;
    }

    private void addNode(TaskNode node) {
        if (!preNodes.containsKey(node)) {
            preNodes.put(node, new ArrayList<>());
            nodes.add(node);
        }
    }

    /**
     * The nodes that must finish before node starts, or null for root.
     */
    public List<TaskNode> getPreNodes(TaskNode node) {
        List<TaskNode> list = preNodes.get(node);
        return list == null || list.isEmpty() ? null : list;
    }

    /**
     * Runs the whole graph once; later calls return at once.
     */
    public void start() {
        synchronized (this) {
            if (started || root == null) {
                return;
            }
            started = true;
        }
        final Map<TaskNode, AtomicInteger> waiting = new HashMap<>();
        for (TaskNode node : nodes) {
            node.context = context;
            waiting.put(node, new AtomicInteger(preNodes.get(node).size()));
        }
        final LinkedBlockingQueue<TaskNode> mainQueue = new LinkedBlockingQueue<>();
        final LinkedBlockingQueue<TaskNode> done = new LinkedBlockingQueue<>();
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> new Thread(r, "StartupTask"));
        int remaining = nodes.size();
        dispatch(root, mainQueue, done, pool);
        try {
            while (remaining > 0) {
                TaskNode ready = mainQueue.poll();
                if (ready != null) {
                    runNode(ready);
                    done.add(ready);
                    continue;
                }
                TaskNode finished = done.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS);
                if (finished == null) {
                    continue;
                }
                remaining--;
                for (TaskNode next : finished.nextList) {
                    if (waiting.get(next).decrementAndGet() == 0) {
                        dispatch(next, mainQueue, done, pool);
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            pool.shutdown();
        }
    }

    private void dispatch(final TaskNode node, LinkedBlockingQueue<TaskNode> mainQueue,
                          final LinkedBlockingQueue<TaskNode> done, ExecutorService pool) {
        if (node.isMainThread()) {
            mainQueue.add(node);
        } else {
            pool.execute(() -> {
                runNode(node);
                done.add(node);
            });
        }
    }

    /**
     * A failing task is logged and its followers still run.
     */
    private void runNode(TaskNode node) {
        long start = System.currentTimeMillis();
        try {
            node.execute();
        } catch (Throwable e) {
            Log.e(TAG, node.getClass().getSimpleName() + " failed", e);
        }
        Log.d(TAG, node.getClass().getSimpleName() + " " + (System.currentTimeMillis() - start) + "ms");
    }
}
