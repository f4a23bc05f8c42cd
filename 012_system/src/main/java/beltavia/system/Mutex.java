package beltavia.system;

/**
 * A lock that one thread takes (acquire) and gives back (release), also from another method.
 */
public class Mutex {

	private boolean locked = false;

	/** Waits until the lock is free and takes it. */
	public synchronized void acquire() {
		boolean interrupted = false;
		while (locked) {
			try {
				wait();
			} catch (InterruptedException e) {
				interrupted = true;
			}
		}
		locked = true;
		if (interrupted)
			Thread.currentThread().interrupt();
	}

	public synchronized void release() {
		locked = false;
		notifyAll();
	}
}
