/*
 * Token-bucket rate limiter that tracks, in stopwatch microseconds, when the next permit is free
 * and how many unused permits are stored. Each reservation first calls resync to turn idle time
 * into stored permits. It then spends stored permits, priced by the subclass's
 * storedPermitsToWaitTime, and fresh ones priced at stableIntervalMicros, and pushes
 * nextFreeTicketMicros forward by that cost. BurstyRateLimiter stores up to maxBurstSeconds of
 * permits that cost nothing to take. WarmingUpRateLimiter makes stored permits above a threshold
 * cost more, so a limiter that has sat idle for a long time starts slowly.
 */
package unnamed;

import com.google.common.math.LongMath;

import java.util.concurrent.TimeUnit;
import com.google.common.annotations.Beta;

@NonNullByDefault3
@Beta
@NonNullByDefault2
public abstract class SmoothRateLimiter extends RateLimiter {

	/**
	 * 下一次可获取许可的时间（微秒）
	 */
	public long nextFreeTicketMicros = 0L; // could be either in the past or future

	/**
	 * 当前存储的许可数；每次调用resync()都会更新它。
	 */
	public double storedPermits;

	/** 最大允许多少个许可证被储存 */
	public double maxPermits;

	/** 两个许可之间的稳定间隔（微秒） */
	public double stableIntervalMicros;

	/**
	 * 使用提供的参数创建并初始化一个{@code SmoothRateLimiter}。
	 */
	public SmoothRateLimiter(RateLimiter.SleepingStopwatch stopwatch) {
		super(stopwatch);

	}

	@Override
	public final double getRate() {
		// One second in microseconds divided by the interval: an interval of 200000 µs gives 5.0
		// permits per second.
		return TimeUnit.SECONDS.toMicros(1L) / stableIntervalMicros;
	}

	@Override
	public final void setRate(double permitsPerSecond, long nowMicros) {
		// resync runs first so that permits earned at the old rate are credited before the
		// interval changes.
		resync(nowMicros);
		double stableIntervalMicros = TimeUnit.SECONDS.toMicros(1L) / permitsPerSecond;
		this.stableIntervalMicros = stableIntervalMicros;
		// The subclass recomputes maxPermits and rescales storedPermits using the new interval.
		doSetRate(permitsPerSecond, stableIntervalMicros);
	}

	public abstract void doSetRate(double permitsPerSecond, double stableIntervalMicros);

	@Override
	public final long getNextFreeTicketMicros(long nowMicros) {
		// nowMicros is ignored, so the value can lie in the past until the next resync.
		return nextFreeTicketMicros;
	}

	@Override
	public final long reserveEarliestAvailable(int requiredPermits, long nowMicros) {
		resync(nowMicros);
		// Returns the time before this request's cost is added: the caller waits only for earlier
		// reservations, and its own cost delays the next caller.
		long returnValue = nextFreeTicketMicros;
		// Example: with 2 stored and 5 required, 2 stored and 3 fresh permits are used; at 100000
		// µs per permit the fresh part costs 300000 µs, plus whatever the stored permits cost.
		double storedPermitsToSpend = Math.min((double) requiredPermits, this.storedPermits); // 可以在没有成本的情况下使用的存储许可
		double freshPermits = requiredPermits - storedPermitsToSpend; // 需要新生成的许可证数量
		long waitMicros =
				storedPermitsToWaitTime(this.storedPermits, storedPermitsToSpend)
						+ (long) (freshPermits * stableIntervalMicros);

		// saturatedAdd stops at Long.MAX_VALUE instead of wrapping around to a negative time.
		this.nextFreeTicketMicros = LongMath.saturatedAdd(nextFreeTicketMicros, waitMicros);
		this.storedPermits -= storedPermitsToSpend;
		return returnValue;
	}

	/**
	 * 取用存储许可需要等待多长时间
	 *
	 * @param storedPermits  当前存储的许可数
	 * @param permitsToTake  要取用的许可数
	 * @return 返回需要等待的时间
	 */
	public abstract long storedPermitsToWaitTime(double storedPermits, double permitsToTake);

	public abstract double coolDownIntervalMicros();

	/**
	 * 更新{@code nextFreeTicketMicros}时间和{@code storedPermits} 的方法
	 * 这些值需要随着时间的推移而改变（之前的等待时间已经过去，可能会积累新的权限）。
	 * */
	public void resync(long nowMicros) {
		// 如果nextFreeTicket在未来，则没有新的许可生成
		if (nowMicros > nextFreeTicketMicros) {
			// Example: 500000 µs of idle time at a cool-down interval of 100000 µs adds 5 permits,
			// capped at maxPermits.
			double newPermits = (nowMicros - nextFreeTicketMicros) / coolDownIntervalMicros();
			storedPermits = Math.min(maxPermits, storedPermits + newPermits);
			// Moving the free time up to now means the same idle period is never credited twice.
			nextFreeTicketMicros = nowMicros;
		}
	}

	/**
	 * 不带预热的限流器，最多可积攒 maxBurstSeconds 秒的许可
	 */
	public static final class BurstyRateLimiter extends SmoothRateLimiter {

		/**
		 * 最多可积攒多少秒的未使用许可。
		 */
		public final double maxBurstSeconds;

		public BurstyRateLimiter(RateLimiter.SleepingStopwatch stopwatch, double maxBurstSeconds) {
			super(stopwatch);
			this.maxBurstSeconds = maxBurstSeconds;
		}

		@Override
		public void doSetRate(double permitsPerSecond, double stableIntervalMicros) {
			double oldMaxPermits = maxPermits;
			// Example: maxBurstSeconds 1.0 at 5 permits per second allows 5 stored permits.
			maxPermits = maxBurstSeconds * permitsPerSecond;
			if (oldMaxPermits == Double.POSITIVE_INFINITY) {
				// 之前的最大值为无限时，存储许可直接取新的最大值
				storedPermits = maxPermits;
			} else {
				// Keeps the same fraction of a full bucket: 3 of an old max of 6 becomes 5 of a
				// new max of 10. When the old max is 0, as on a fresh limiter, stored permits stay
				// at 0.
				storedPermits =
						(oldMaxPermits == 0.0)
								? 0.0 // initial state
								: storedPermits * maxPermits / oldMaxPermits;
			}
		}

		@Override
		public long storedPermitsToWaitTime(double storedPermits, double permitsToTake) {
			// Stored permits are free here, so only fresh permits cause a wait.
			return 0L;
		}

		@Override
		public double coolDownIntervalMicros() {
			// Idle time refills permits at the stable rate.
			return stableIntervalMicros;
		}
	}

	public static final class WarmingUpRateLimiter extends SmoothRateLimiter {
		// 只要我们在thresholdPermits下，就一直保持着稳定的速度
		// 超过这个阈值，速度就开始慢慢上升
		public double thresholdPermits;
		/**
		 * Extra microseconds per permit for each stored permit above the threshold; the per-permit
		 * cost rises from the stable interval at the threshold to the cold interval at maxPermits.
		 */
		public double slope;
		public final long warmupPeriodMicros;

		/**
		 * 冷却系数
		 */
		public double coldFactor;

		public WarmingUpRateLimiter(
				RateLimiter.SleepingStopwatch stopwatch, long warmupPeriod, TimeUnit timeUnit, double coldFactor) {
			super(stopwatch);
			// The warm-up is converted to microseconds once; the other fields are derived in
			// doSetRate.
			warmupPeriodMicros = timeUnit.toMicros(warmupPeriod);
			this.coldFactor = coldFactor;
		}

		@Override
		public void doSetRate(double permitsPerSecond, double stableIntervalMicros) {
			double oldMaxPermits = maxPermits;
			double coldIntervalMicros = stableIntervalMicros * coldFactor;
			// Example: a 2000000 µs warm-up, a 200000 µs stable interval and coldFactor 3 give
			// threshold 5, cold interval 600000, maxPermits 5 + 4000000/800000 = 10 and slope
			// 400000/5 = 80000.
			thresholdPermits =  0.5 * warmupPeriodMicros / stableIntervalMicros;
			maxPermits =
					thresholdPermits + 2.0 * warmupPeriodMicros / (stableIntervalMicros + coldIntervalMicros);
			slope = (coldIntervalMicros - stableIntervalMicros) / (maxPermits - thresholdPermits);
			if (oldMaxPermits == Double.POSITIVE_INFINITY) {
				// 之前的最大值为无限时，存储许可清零
				storedPermits = 0.0;
			} else {
				// With an old max of 0, the limiter starts full at maxPermits, so its first
				// requests are priced at the cold end.
				storedPermits =
						(oldMaxPermits == 0.0)
								? maxPermits // 初始状态是慢的开始
								: storedPermits * maxPermits / oldMaxPermits;
			}
		}

		@Override
		public long storedPermitsToWaitTime(double storedPermits, double permitsToTake) {
			double availablePermitsAboveThreshold = storedPermits - thresholdPermits;
			long micros = 0;
			// 如果有超过阈值的存储许可，按梯形面积计算其耗时
			if (availablePermitsAboveThreshold > 0.0) {
				double permitsAboveThresholdToTake =
						Math.min(availablePermitsAboveThreshold, permitsToTake);
				// Trapezoid area: the mean of the per-permit costs at the start and end levels,
				// times the count. Example: with the values above, 10 stored and 2 taken gives 2 ×
				// (600000 + 440000) / 2 = 1040000 µs.
				micros =
						(long)
								(
										permitsAboveThresholdToTake
												* (permitsToTime(availablePermitsAboveThreshold)
												+ permitsToTime(availablePermitsAboveThreshold - permitsAboveThresholdToTake))
												/ 2.0);

				permitsToTake -= permitsAboveThresholdToTake;
			}
			// 其余许可按稳定间隔计算
			micros += (long) (stableIntervalMicros * permitsToTake);
			return micros;
		}

		public final double permitsToTime(double permits) {
			// Cost rises linearly with the number of permits above the threshold: 0 gives the
			// stable interval.
			return stableIntervalMicros + permits * slope;
		}

		@Override
		public double coolDownIntervalMicros() {
			// Example: 2000000 / 10 = 200000 µs per permit, so refilling from empty to maxPermits
			// takes exactly the warm-up period.
			return warmupPeriodMicros / maxPermits;
		}
	}
}
