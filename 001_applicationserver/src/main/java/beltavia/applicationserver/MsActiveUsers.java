/*
 * Keeps the application server's active users in one collection, stamps each with its login time
 * when added, and finds them by any name their handler carries.
 */
package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class MsActiveUsers extends MsAbstractCollection {

	/**
	 * Creates a new <code>MsActiveUsers</code> instance.
	 * 
	 */
	public MsActiveUsers() {
	}

	/**
	 * Creates a new <code>MsActiveUsers</code> instance.
	 * 
	 * @param anObject
	 *            an <code>MsObject</code> value
	 */
	public MsActiveUsers( MsObject anObject) {
		super(anObject);
	}

	/**
	 * Creates a new <code>MsActiveUsers</code> instance.
	 * 
	 * @param nothing
	 *            a <code>boolean</code> value
	 */
	public MsActiveUsers( boolean nothing) {
		super(nothing);
	}

	/**
	 * Overwrites the component flag the user was built with and sets its login to now.
	 */
	public void addUser( MsActiveUser user, boolean isComponent) {
		user.setLogin( MsAppserverDate.getNow());
		user.isComponent( isComponent);
		this.add( user);
	}
	
	public MsActiveUser get( int i) {
		return (MsActiveUser) super.elements.get( i);
	}

	/**
	 * Returns a new collection that holds the same user objects, not copies of them.
	 */
	public MsActiveUsers getClients() {
		MsActiveUsers theOut=new MsActiveUsers();
		synchronized (elements) { // a login or logout adds or removes its user meanwhile (Vector's lock)
			for (int i=0; i<this.size();i++){
				if (this.get( i).isClient()) {
					theOut.add( this.get( i));
				}
			}
		}
		return theOut;
	}

	public MsActiveUser getUser(String aName) {
		synchronized (elements) {
			for (int i=0; i<this.size();i++){
				if (this.get( i).getRoh().getNames().contains( new MsString( aName)))
				    return this.get( i);
			}
		}
		return null;
	}

	/**
	 * Returns null when no handler carries the name, unlike MsActiveUser.getUserId, which never
	 * does.
	 */
	public ObjectId getUserId(String aName) {
		for (int i=0; i<this.size();i++){
			if (this.get( i).getRoh().getNames().contains( new MsString( aName)))
			    return this.get( i).getUserId();
		}
		return null;
	}

	public String infoString() {
		String theOut="";
		for (int i=0; i<this.size();i++){
			// Each line reads like 0) { Component, Extern } followed by the handler name and
			// session id.
			theOut=theOut+"\n "+i+") "+this.get( i).userString();  
		}
		return theOut;
	}
	
	/**
	 * Uses the handler's containsName instead of comparing MsString entries as getUser does.
	 */
	public boolean queryUser(String aName) {
		for (int i=0; i<this.size();i++){
			if ( this.get(i).getRoh().containsName( aName))
				return true;
		}
		return false;
	};

}
