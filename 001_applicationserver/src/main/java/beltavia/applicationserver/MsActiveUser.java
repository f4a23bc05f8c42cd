/*
 * Describes one connected party of the application server: the handler it talks through, its
 * session id, user name and id, client version, login and logoff times, and whether it is a
 * component or a client. The text methods build log and table lines from these fields, and the
 * component flag chooses between their two forms.
 */
package beltavia.applicationserver;

import beltavia.system.MsAppserverDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class MsActiveUser extends MsObject {

	protected RemoteObjectHandler roh;
	protected String version;
	protected ObjectId userId;
	protected String userName;
	/**
	 * Defaults to true, so instances built through the MsObject constructors count as components
	 * until told otherwise.
	 */
	protected boolean isComponent=true;
	protected MsString sessionId;
	protected MsAppserverDate login;
	protected MsAppserverDate logoff;

	/**
	 * Creates a new <code>MsActiveUser</code> instance.
	 * 
	 */
	public MsActiveUser( RemoteObjectHandler aRoh,String aSessionId, boolean isComponent) {
		this.createId();
		roh=aRoh;
		setSessionId(new MsString(aSessionId));
		this.isComponent=isComponent;
	}

	/**
	 * Creates a new <code>MsActiveUser</code> instance.
	 * 
	 * @param anObject
	 *            an <code>MsObject</code> value
	 */
	public MsActiveUser( MsObject anObject) {
		super(anObject);
		this.createId();
	}

	/**
	 * Creates a new <code>MsActiveUser</code> instance.
	 * 
	 */
	public MsActiveUser( MsObject anObject, RemoteObjectHandler aRoh, String aSessionId) {
		this(anObject);
		roh=aRoh;
		setSessionId(new MsString(aSessionId));
		
	}

	/**
	 * Components show their full handler name; clients show it cut with stringBehind, first at ':'
	 * and then at '-'.
	 */
	public String getConnectionString() {
		if (this.isComponent) {
			return getRoh().getTheName();
		} else {
			return MsSystem.stringBehind(MsSystem.stringBehind(getRoh().getTheName(),':'),'-');
		}
	}

	public MsAppserverDate getLogin() {
		return login;
	}

	public MsAppserverDate getLogoff() {
		return logoff;
	}

	public String getName() {
		return roh.getNames().get(0).get();
	}

	public RemoteObjectHandler getRoh() {
		return roh;
	}
	
	public MsString getSessionId() {
		return sessionId;
	}
	
	public ObjectId getUserId() {
		// Never returns null: an unset id yields a fresh ObjectId, just as an unset name below
		// yields ???.
		if (userId==null) return new ObjectId();
		return userId;
	}

	public String getUserName() {
		if (userName==null) return "???";
		return userName;
	}
	
	public String getVersion() {
		return version;
	}
	
	public String infoString() {
		return getRoh().getTheName()+", "+getSessionId();
	}

	public String infoStringComponent() {
		return getRoh().getInetAddressAsString()+" - "+getSessionId()+":"+getRoh().getSocket().getPort();
	}

	/**
	 * Components are shown with the server's display name for their handler, clients only with
	 * their address.
	 */
	public String infoStringLogIn() {
		if (isComponent) {
			return ApplicationServer.getTheApplicationServer().getNameFor( getRoh().getTheName())+" - "+getRoh().getInetAddressAsString();
		} else {
			return "Client: "+getRoh().getInetAddressAsString();
		}
	}

	public boolean isClient() {
		return !isComponent;
	}

	public boolean isComponent() {
			return isComponent;
	}
	
	public void isComponent(boolean aIsComponent) {
		isComponent=aIsComponent;
	}

	public boolean isIntern() {
		return roh.isIntern();
	}

	public boolean queryComponent() {
		return isComponent;
	}

	public void setLogin(MsAppserverDate aD){
		login=aD;
	}

	public void setLogoff() {
		this.setLogoff(MsAppserverDate.getNow());
	}

	public void setLogoff(MsAppserverDate aD) {
		logoff = aD;
	}
	
	public void setSessionId(MsString aS) {
		sessionId=aS;
	}
	
	public void setUserId(ObjectId aN){
		userId=aN;
	}
	
	public void setUserName(String aN){
		userName=aN;
	}
	
	public void setVersion(String aV) {
		version = aV;
	}
	
	/**
	 * Reads userName directly, so an unset name prints as null here rather than ???.
	 */
	public String  tableName() {
		return userName+"|"+getVersion()+"|"+getRoh().getInetAddressAsString()+" - "+getConnectionString();
	}

	/**
	 * An internal client gives { Client,  Intern } followed by its handler name and session id.
	 */
	public String userString() {
		String theOut = "";
		String theType="{ Component, ";
		if (isClient()) {
			theType="{ Client,  ";
		}
		if (isIntern()) { 
			theType=theType+ "Intern } ";
		} else {
			theType=theType+ "Extern } ";
		}
		return theOut+theType+this.infoString();
	}
	
}
