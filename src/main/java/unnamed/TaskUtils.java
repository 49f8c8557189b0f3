/*
 * Runs work off the main thread, either on a fixed pool sized to the processor count or on a new
 * thread when useThreadPool is false, and posts code to the main thread through one lazily created
 * Handler. BackgroundTask.execute posts onPreExecute to the main thread, hands doInBackground to
 * execute, and posts onPostExecute with its result. DialogTask shows its dialog before the work
 * and dismisses it after.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskUtils {
	
	public static final int cpuCount = Runtime.getRuntime().availableProcessors();
	
	public static boolean useThreadPool = true;
	
	// 线程池
    public static ExecutorService threadPool;
     
    /* 主线程Handler*/
    public static Handler mainHandler= null;

    static {
    	threadPool = Executors.newFixedThreadPool(cpuCount);
    }
    
    public static void execute(Runnable runnable) {
        if (useThreadPool) {
            threadPool.execute(runnable);
        } else {
            new Thread(runnable).start();
        }
    }
    
    public static void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /**
     * 异步处理基类，如有需要返回参数，需设置Result为非Void类型，并override onPostExecute回调事件，
     * 在onPostExecute中返回的参数一般都是这里Result类型的中间产物
     * @Result: 异步后台处理需要返回的类型，如无需返回，则为Void类型
     */
	public static abstract class BackgroundTask<Result> {
		public Runnable worker;//异步任务	
		
		public void onPreExecute(){
			
		}
		public void onPostExecute(Result result){
			
		}
		public abstract Result doInBackground();

		/**
		 * 执行异步任务
		 */
		public final BackgroundTask<Result> execute() {		
			worker = new Runnable(){
				@Override
				public void run() {		
					// If doInBackground throws, run exits before the post, so onPostExecute is
					// never called.
					final Result result = doInBackground();
					postToMainThread(new Runnable(){
						@Override
						public void run() {
							onPostExecute(result);
						}
					});
				}
			};
			
			// onPreExecute is only posted here, not run, so doInBackground may start before it has
			// run.
			postToMainThread(new Runnable(){
				@Override
				public void run() {
					onPreExecute();
				}	
			});
			
			TaskUtils.execute(worker);
			return this;
		}
	}
	
	/**
	 * 异步弹窗处理基类
	 */
	public static abstract class DialogTask<T> extends BackgroundTask {
		public Dialog dialog = null;

		public DialogTask(Context context) {

		}

		@Override
		public void onPostExecute(Object object) {
			super.onPostExecute(object);
			dismissQuietly(dialog);
		}
		
		@Override
		public void onPreExecute() {	
			super.onPreExecute();
			showQuietly(dialog);
		}
		
	}
	
	/**
	 * Any exception from isShowing or dismiss is printed and swallowed, so it never reaches the
	 * caller.
	 */
	public static void dismissQuietly(Dialog dialog){
		try{
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void showQuietly(Dialog dialog){
		try{
			if (dialog != null && !dialog.isShowing()) {
				dialog.show();
			}			
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
