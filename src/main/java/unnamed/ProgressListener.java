/*
 * Adapts DownloadCallback so that subclasses must implement only onProgress, onComplete and
 * onCancel. Every DownloadCallback event overridden here has an empty body and is ignored unless a
 * subclass overrides it again. onStart and onError are added optional hooks that also do nothing
 * by default.
 */
package unnamed;

public abstract class ProgressListener extends DownloadCallback {
  public ProgressListener() {}
  
  /**
   * Passes the int unchanged to the matching DownloadCallback constructor.
   */
  public ProgressListener(int paramInt) { super(paramInt); }

  public void onStart(DownloadTask paramDownloadTask,String devUrl, boolean breakPoint, long lastProcess, long totalContentSize) { }

  public abstract void onProgress(DownloadTask paramDownloadTask, long paramLong1, long paramLong2);
  
  public abstract void onComplete(DownloadTask paramDownloadTask, long paramLong1, long paramLong2);
  
  public abstract void onCancel(DownloadTask paramDownloadTask, long paramLong1, long paramLong2);

  public void onError(DownloadTask paramDownloadTask, Throwable throwable, int paramInt, long paramLong) { }

  @Override
  public void onDownloadPaused(DownloadTask paramDownloadTask, int paramInt1, int paramInt2) { }

  @Override
  public void onStarted(DownloadTask paramDownloadTask, String redirectUrl, boolean isAlreadyRedirected, int currentProcess, int totalSize) { }

  @Override
  public void onRetry(DownloadTask paramDownloadTask, Throwable paramThrowable, int paramInt1, int paramInt2) { }

  @Override
  public void onDownloadProgress(DownloadTask paramDownloadTask, int paramInt1, int paramInt2) { }

  @Override
  public void onDownloadResumed(DownloadTask paramDownloadTask, int paramInt1, int paramInt2) { }
}
