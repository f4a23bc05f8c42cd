package beltavia.system;

/**
 * A thread of the framework (the threads of the server's connections and messages).
 */
public class MsThread extends Thread {

	public MsThread() {
		super();
	}

	public MsThread(Runnable target) {
		super(target);
	}

	public MsThread(Runnable target, String name) {
		super(target, name);
	}

	public MsThread(String name) {
		super(name);
	}

	/** Ends the thread (Thread.destroy is gone): interrupts it. */
	public void destroy() {
		interrupt();
	}
}
