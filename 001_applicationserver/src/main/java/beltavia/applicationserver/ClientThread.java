/*
 * Thread subclass whose constructors only pass their arguments to Thread; getTheMessage returns
 * null here, so callers get no message from this class itself.
 */
package beltavia.applicationserver;

import beltavia.system.xmlmessages.XmlMessage;

public class ClientThread extends Thread {
	public ClientThread() {
		super();
	}

	public ClientThread(Runnable target) {
		super(target);
	}

	public ClientThread(Runnable target, String name) {
		super(target, name);
	}

	public ClientThread(String name) {
		super(name);
	}

	public ClientThread(ThreadGroup group, Runnable target) {
		super(group, target);
	}

	public ClientThread(ThreadGroup group, Runnable target, String name) {
		super(group, target, name);
	}

	public ClientThread(ThreadGroup group, String name) {
		super(group, name);
	}

	public XmlMessage getTheMessage() {
		return null;
	}
}
