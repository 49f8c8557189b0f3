/*
 * Syncs network state on every call, but fetches config at most once per 600 seconds of time since
 * boot. setLogger routes Logger8's output to the given sink.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class RefreshThrottle
{
	static public long lastRefreshSeconds = 0;	// seconds since boot
	
	static public boolean refresh(Context context)
	{
		try
		{
			NetworkStateSyncer.getInstance().sync(context);
			long nowSeconds = SystemClock.elapsedRealtime() / 1000;
			// After a fetch at 300 s, a call at 700 s gives 400 < 600 and returns false, while a
			// call at 900 s fetches. With the start value of 0, no fetch happens in the first 600
			// s after boot.
			if ((nowSeconds - lastRefreshSeconds) < 600)
			{
				return false;
			}

			lastRefreshSeconds = nowSeconds;
			ConfigFetcher.fetch(context);

			return true;
		}
		catch (Exception e)
		{
			Logger8.logError(e);
			return false;
		}
	}
	
	static public void setLogger(LogSink log)
	{
		Logger8.setLogSink(log);
	}
	
	public interface LogSink
	{
		public void log(String message);
	}
}
