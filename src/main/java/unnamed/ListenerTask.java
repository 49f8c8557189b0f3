/*
 * doInBackground only sleeps 10 ms and returns null; onSuccess then hands that result to the
 * listener when one is set.
 */
package unnamed;

public class ListenerTask<T> extends BackgroundTask<T>{

	public ListenerTask(BackgroundTaskListener<T> listener){
		super(listener);
	}

	@Override
	public T doInBackground() throws Throwable {
		Thread.sleep(10);
		return null;
	}

	@Override
	public void onSuccess(T result) {
		super.onSuccess(result);
		BackgroundTaskListener<T> listener = this.listener;
		if( listener != null ){
			listener.onResult(result);
		}
	}
}
