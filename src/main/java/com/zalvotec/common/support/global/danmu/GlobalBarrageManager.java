/*
 * Shows server-wide barrages one at a time in a floating view and keeps them behind inner push.
 * enqueueBarrage filters incoming barrages and queues them. A single consumer thread takes each
 * one, waits while inner push holds it paused, and posts it to the main-thread handler. It then
 * blocks on waitLock until a dismiss path calls releaseWaiter. The app-state listener,
 * setCurrentScene and the inner push queue listener change the shared flags that decide whether
 * barrages are dropped, held or shown.
 */
package com.zalvotec.common.support.global.danmu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zalvotec.core.internalpush.InnerPushClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AppStateManager.LifecycleCallback.AppStateListener;
import unnamed.AppStateManager;
import unnamed.BarrageLog;
import unnamed.BarrageReporter;

/**
 * 全服弹幕管理类
 */
public class GlobalBarrageManager {

  public static final int SCENE_NONE = 0; // 初始化

  /**
   * Each scene is a distinct bit, but isSceneAllowed compares scene codes by equality with
   * currentScene rather than by masking. SCENE_PRIMORDIAL is 16 + 32 + 64 = 112 and acts as a
   * wildcard there.
   */
  public static final int SCENE_H5 = 1 << 4; // 00010000

  public static final int SCENE_HOME = 1 << 5;  //00100000

  public static final int SCENE_VOICE_ROOM = 1 << 6; // 01000000

  public static final int SCENE_BLOCKING_1 = 1 << 7; // 10000000 阻断场景

  // 阻断场景
  public static final int SCENE_BLOCKING_2 = 1 << 8;

  // 原始支持的场景：首页 + 语音聊天室 + H5
  public static final int SCENE_PRIMORDIAL = SCENE_VOICE_ROOM | SCENE_HOME | SCENE_H5;


  public static final int MSG_SHOW_BARRAGE = 1;

  public static final int MSG_DISMISS_BARRAGE = 100;

  /**
   * Written by setCurrentScene and read by isSceneAllowed on the consumer thread.
   */
  public volatile int currentScene = SCENE_NONE;


  public static volatile GlobalBarrageManager instance;


  /**
   * Unbounded, with one producer path (enqueueBarrage) and one taker (the consumer thread); it is
   * emptied on going to background and on entering a blocking scene.
   */
  public final LinkedBlockingQueue<GlobalBarrage> barrageQueue = new LinkedBlockingQueue<>();

  /**
   * Set and cleared by the inner push queue listener; the consumer waits on pauseLock while it is
   * true.
   */
  public volatile boolean paused = false; // inner push暂停

  /**
   * Set only by stopAndClear and cleared by clearStop, both driven by setCurrentScene; while it is
   * set, enqueueBarrage drops every barrage.
   */
  public volatile boolean stopped = false; // 全局弹幕暂停

  /**
   * Set by the consumer before it posts a barrage and kept until releaseWaiter clears it and wakes
   * the thread blocked in waitUntilDismissed.
   */
  public volatile boolean waiting = false;

  /**
   * Created lazily by showBarrage and set back to null by both dismiss paths, so the next barrage
   * gets a new view.
   */
  public WbGlobalBarrageView barrageView;

  public final Object pauseLock = new Object();

  public final Object waitLock = new Object();

  /**
   * Read by enqueueBarrage and written by the app-state listener, hence volatile.
   */
  public volatile boolean inBackground = false;

  /**
   * Bound to the main looper, so showing and timing out a barrage run on the main thread while the
   * consumer thread only posts messages.
   */
  public final Handler handler = new Handler(Looper.getMainLooper()) {


    @Override
    public void handleMessage(@NonNull Message msg) {
      switch (msg.what) {
        case MSG_SHOW_BARRAGE:
          final GlobalBarrage barrage = (GlobalBarrage) msg.obj;
          showBarrage(barrage);
          break;
        case MSG_DISMISS_BARRAGE:
          onDisplayTimeout();
          break;
      }
    }
  };


  public final Context context;

  /**
   * Returns null until initialize has run, which is why callers such as the provider check for
   * null.
   */
  public static GlobalBarrageManager getInstance() {
    return instance;
  }

  /**
   * Unlike onDisplayTimeout, this disables the view before dropping it, so its window goes
   * without the fade-out; both then release the consumer so it can take the next barrage.
   */
  public void dismissView() {
    if (barrageView != null) {
      barrageView.setBarrageEnabled(false);
      barrageView = null;
    }
    handler.removeMessages(MSG_DISMISS_BARRAGE);
    releaseWaiter();
  }

  /**
   * Fired remainTime seconds after a barrage is shown; the view stays enabled, so its window is
   * cancelled with the fade-out, then the waiting consumer is woken.
   */
  public void onDisplayTimeout() {
    if (null != barrageView) {
      barrageView.setBarrageEnabled(true);
      barrageView = null;
    }
    handler.removeMessages(MSG_DISMISS_BARRAGE);
    releaseWaiter();
  }


  /**
   * Double-checked locking on a volatile field: later calls return early and ignore their context.
   */
  public static void initialize(Context context) {
    if (null != instance) {
      return;
    }
    synchronized (GlobalBarrageManager.class) {
      if (null == instance) {
        instance = new GlobalBarrageManager(context);
      }
    }
  }

  public GlobalBarrageManager(Context context) {
    this.context = context;
    // Going to background drops new barrages, empties the queue and dismisses the view, which also
    // wakes a consumer blocked on a shown barrage.
    AppStateManager.getInstance().addListener(new AppStateListener() {
      @Override
      public void onCurrentProcessBackground() {
        inBackground = true;
        barrageQueue.clear();
        dismissView();
      }

      @Override
      public void onCurrentProcessFront() {
        inBackground = false;
      }
    });
    // Inner push takes priority: when it has an event ready, the consumer holds its next taken
    // item until the inner push queue empties.
    InnerPushClient.obtain(context).setQueueListener(new InnerPushClient.QueueListener() {

      @Override
      public void onEventReady() {
        pauseDisplay(); // 设置为不可取走
      }

      @Override
      public void onQueueEmpty() {
        resumeDisplay(); // 放开
      }

    });
    startConsumerThread();
  }

  /**
   * Reporting runs before every filter, so each non-null barrage counts as received even when
   * dropped. For example, formatType 3 is reported and then discarded.
   */
  public void enqueueBarrage(GlobalBarrage barrage) {
    if (barrage == null) {
      return;
    }
    BarrageReporter.reportReceived(barrage.messageId, barrage.traceId, barrage.messageSubtype);
    if (barrage.formatType > 2) {
      BarrageLog.log("收到不支持的弹幕样式，直接丢弃，formatType为： " + barrage.formatType);
      return;
    }
    if (inBackground) {
      BarrageLog.log("主进程不在前台，消息先丢掉");
      return;
    }
    if (stopped) {
      BarrageLog.log("被stop了，消息丢掉");
      return;
    }

    // 过滤scene
    if (!isSceneAllowed(barrage)) {
      BarrageLog.log("当前场景：" + currentScene + "，配置的场景：" + barrage.toString() + "，不展示");
      return;
    }
    barrageQueue.offer(barrage);
    BarrageLog.log("消息入队，当前队列长度：" + barrageQueue.size());
  }

  /**
   * Maps each known scene type to its code and skips null or unknown types; null or empty
   * sceneInfo is never allowed. With currentScene 32 (home), ["home"] gives [32] and passes, while
   * ["voiceroom","h5"] gives [64, 16] and fails.
   */
  public final boolean isSceneAllowed(GlobalBarrage barrage) {
    if (barrage.sceneInfo == null || barrage.sceneInfo.isEmpty()) {
      return false;
    }
    List<Integer> sceneConfig = new ArrayList<>();
    for (GlobalBarrage.SceneInfo sceneInfo : barrage.sceneInfo) {
      String type = sceneInfo.getSceneType();
      if (type == null) {
        continue;
      }
      switch (type) {
        case "voiceroom":
          sceneConfig.add(SCENE_VOICE_ROOM);
          break;
        case "home":
          sceneConfig.add(SCENE_HOME);
          break;
        case "h5":
          sceneConfig.add(SCENE_H5);
          break;
        case "primordial":
          sceneConfig.add(SCENE_PRIMORDIAL);
          break;
        default:
          BarrageLog.log("收到不支持的弹幕场景，直接丢弃，sceneType为： " + type);
          break;
      }
    }
    // Under SCENE_NONE (0) no listed code can match, so only "primordial" barrages pass.
    return sceneConfig.contains(SCENE_PRIMORDIAL) || sceneConfig.contains(currentScene);
  }

  public final void createBarrageView() {
    BarrageLog.log("创建一个悬浮窗...");
    barrageView = new WbGlobalBarrageView(context);
  }


  public final void releaseWaiter() {
    synchronized (waitLock) {
      waiting = false;
      waitLock.notify();
    }
  }

  // inner push 逻辑，全服弹幕的优先级最低
  public void pauseDisplay() {
    synchronized (pauseLock) {
      paused = true;
    }
  }

  public void resumeDisplay() {
    synchronized (pauseLock) {
      paused = false;
      pauseLock.notify(); // 唤醒
    }
  }

  /**
   * A pool with one core and one maximum thread and a SynchronousQueue handoff runs the endless
   * consume loop on a single named thread.
   */
  public final void startConsumerThread() {
    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
        new SynchronousQueue<Runnable>(),
        new ThreadFactory() {
          @Override
          public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("global_barrage");
            return t;
          }
        });
    executor.execute(new Runnable() {
      @Override
      public void run() {
        while (true) {
          BarrageLog.log("开启循环取消息....");
          consumeNextBarrage();
        }
      }
    });
  }

  public void clearStop() {
    stopped = false;
  }

  /**
   * After the queue is emptied, a consumer woken by dismissView blocks again in take until a new
   * barrage arrives.
   */
  public void stopAndClear() {
    stopped = true;
    barrageQueue.clear();
    dismissView();

  }

  public final void showBarrage(GlobalBarrage barrage) {
    BarrageLog.log("主线程收到barrage消息....");
    if (barrageView == null) {
      createBarrageView();
    }
    BarrageLog.log("显示悬浮窗....");
    barrageView.showBarrage(barrage);
    BarrageReporter.reportShown(barrage.messageId, barrage.traceId, barrage.messageSubtype);
    // remainTime is in seconds. For example, 5 posts MSG_DISMISS_BARRAGE 5000 ms later, and
    // onDisplayTimeout then releases the consumer.
    handler.sendEmptyMessageDelayed(MSG_DISMISS_BARRAGE, barrage.remainTime * 1000L);
  }

  /**
   * Each pass lets inner push run, blocks in take while the queue is empty, waits out any pause,
   * and rechecks the scene. It then pauses inner push, posts the barrage and blocks until it is
   * dismissed, so at most one barrage is on screen at a time.
   */
  public final void consumeNextBarrage() {
    try {
      InnerPushClient.obtain(context).resume();
      Thread.sleep(5);
      GlobalBarrage item = barrageQueue.take();
      BarrageLog.log("取到一个消息,barrage: " + item);
      synchronized (pauseLock) {
        // The loop rechecks paused after every wake-up; only this thread waits on pauseLock, so
        // resumeDisplay's single notify reaches it.
        while (paused) {
          BarrageLog.log("全服弹幕功能被pause了，需要等待被唤醒...");
          pauseLock.wait();
        }
      }
      // The scene may have changed while the item sat in the queue or waited on the pause, so it
      // is filtered again here.
      if (isSceneAllowed(item)) {
        BarrageLog.log("全服弹幕展示的时候，需要暂停inner push");
        InnerPushClient.obtain(context).pause();
        BarrageLog.log("给主线程Handler发送消息去展示弹窗...");
        // The flag is raised on this thread before the main thread can see the barrage, so any
        // dismiss clears a flag that is already set.
        waiting = true;
        handler.obtainMessage(MSG_SHOW_BARRAGE, item).sendToTarget();
        waitUntilDismissed();
      } else {
        BarrageLog.log("当前场景不支持该消息，不展示");
      }
    } catch (Exception e) {
    }

  }

  /**
   * Only the two blocking values stop and clear; any other value, including SCENE_NONE, lifts the
   * stop.
   */
  public void setCurrentScene(int scene) {
    BarrageLog.log("当前last场景：" + currentScene + "，最新的场景：" + scene);
    currentScene = scene;
    if (scene == SCENE_BLOCKING_1 || scene == SCENE_BLOCKING_2) {
      stopAndClear();
    } else {
      clearStop();
    }
  }

  /**
   * Returns once releaseWaiter clears the flag through either dismiss path; an interrupt also ends
   * the wait.
   */
  public final void waitUntilDismissed() {
    synchronized (waitLock) {
      try {
        /**
         * 等待弹窗展示结束，可以提前释放。所以loop不能通过sleep方式 sleep方式释放不了
         */
        BarrageLog.log("开始wait... 直到弹窗消失唤醒我...");
        // Waits while the waiting flag is set, so a release that ran before this point is not lost.
        while (waiting) {
          waitLock.wait();
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }
}
