package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 带名字的线程工厂 <br>
 */
public class NamedThreadFactory implements ThreadFactory {
	public static final String TAG = "L10";

	/** 线程池序号 */
	public static AtomicInteger poolNumber = new AtomicInteger(1);

	public final AtomicInteger threadNumber = new AtomicInteger(1);

	public final ThreadGroup group;

	public final String namePrefix;

	public NamedThreadFactory(String poolName) {
		SecurityManager s = System.getSecurityManager();
		group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
		// poolNumber is shared by all factories, so a first pool "net" gives "net No.1, thread No.1", then
		// "thread No.2".
		namePrefix = poolName + " No." + poolNumber.getAndIncrement() + ", thread No.";
	}

	@Override
	public Thread newThread(@NonNull Runnable r) {
		String name = namePrefix + threadNumber.getAndIncrement();
		// Stack size 0 means no explicit size is requested. Daemon status and priority come from
		// the calling thread.
		Thread t = new Thread(group, r, name, 0);
		return t;
	}
}
