package beltavia.system;

/**
 * A lock that one thread takes (acquire) and gives back (release), also from another method.
 */
public class Mutex {

	private boolean locked = false;

	/** Waits until the lock is free and takes it; an interrupt while waiting ends the wait without the lock. */
	public synchronized void acquire() throws InterruptedException {
		while (locked) {
			wait();
		}
		locked = true;
	}

	public synchronized void release() {
		locked = false;
		notifyAll();
	}
}
