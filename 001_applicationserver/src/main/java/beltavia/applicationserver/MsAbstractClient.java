package beltavia.applicationserver;

import beltavia.system.MsObject;

public abstract class MsAbstractClient extends MsObject {

	protected RemoteObjectHandler roh;
	protected String version;

	/**
	 * Creates a new <code>MsAbstractClient</code> instance.
	 * 
	 */
	public MsAbstractClient() {
		this.createId();
	}

	/**
	 * Creates a new <code>MsAbstractClient</code> instance.
	 * 
	 */
	public MsAbstractClient(RemoteObjectHandler aRoh) {
		this();
		roh = aRoh;
	}

	/**
	 * Creates a new <code>MsAbstractClient</code> instance.
	 * 
	 * @param anObject
	 *            an <code>MsObject</code> value
	 */
	public MsAbstractClient(MsObject anObject) {
		super(anObject);
		this.createId();
	}

	/**
	 * Creates a new <code>MsAbstractClient</code> instance.
	 * 
	 */
	public MsAbstractClient(MsObject anObject, String aRoh, String aSessionId) {
		this(anObject);

	}

	public String getName() {
		return roh.getNames().get(0).get();
	}

	public RemoteObjectHandler getRoh() {
		return roh;
	}

	public String getVersion() {
		return version;
	}

	public String infoString() {
		return getRoh().getTheName();
	}

	public boolean isIntern() {
		return roh.isIntern();
	}

	public boolean isUser() {
		return true;
	}

	public void setRoh(RemoteObjectHandler aR) {
		roh = aR;
	}

	public void setVersion(String aV) {
		version = aV;
	}
}
