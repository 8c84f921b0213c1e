package com.renlavex.api.concurrent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple monitor that records how many times it has been notified.
 * This class has SPURIOUS wakeups, but there is NO NOTIFICATION MISSED race condition.
 *
 * USEFUL WHEN:
 *   - A thread is waiting for the next update from a producer thread
 *   - This thread consumes the last update every time it wakes up
 *   - There is a separate lock that makes sure the producer thread is not
 *     SIMULTANEOUSLY calling stampNotify() while the consumer thread is calling stampWait()
 *   - Having this producer/consumer lock, stampWait will always be waken by a notification
 *   - If an update comes in the time between stampWait() returns and stampWait() is
 *     called again, stampWait() will return immediately
 */
public class StampedMonitor {
	private static final Logger logger = LoggerFactory.getLogger(StampedMonitor.class);

	private final String name;
	/**
	 * Counts notifications; a waiter returns once this differs from the stamp it last consumed, so
	 * a notify between waits is never lost.
	 */
	private long notificationStamp = 0;
	private long lastWaitStamp;

	public StampedMonitor(String name) {
		this.name = name;
	}

	/**
	 * Bumping the stamp under the monitor before notifyAll keeps waiters from missing the change.
	 */
	public void stampNotify() {
		logger.trace("{}: Notified", this);
		synchronized(this) {
			notificationStamp++;
			notifyAll();
		}
	}

	/**
	 * Waits till a new notification comes in.
	 * <p>
	 * @see StampedMonitor
	 * @throws InterruptedException
	 */
	public void stampWait() throws InterruptedException {
		logger.trace("{}: Wait", this);
		synchronized(this) {
			// Loop guards against spurious wakeups; it also returns at once when notifications
			// arrived since the previous wait.
			while(lastWaitStamp == notificationStamp) {
				wait();
			}
			// Consumes every pending notification at once: three notifies before one wait yield a
			// single return.
			lastWaitStamp = notificationStamp;
		}
	}

	@Override
	public String toString() {
		return "[" + name + ", lastWait=" + lastWaitStamp + ", notificationStamp=" + notificationStamp + "]";
	}
}
