/*
 * Holds the TwnUser entries and looks them up by name or by user id. A lookup that finds no match
 * returns the entry at index 0, so that slot must hold the default user, as initUser arranges.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.AllUserGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class AllUser extends AllUserGenerated {
	public AllUser() {
	}

	public AllUser(Integer pId) {
		this();
		setId(pId);
	}

	public AllUser(MsObject pParent) {
		this();
		setParent(pParent);
	}

	public static void main(String[] args) {
		MsObject test = new AllUser();
		System.out.println("Dummy: " + test.toString());
	}

	public String infoString() {
		return super.infoString();
	}
	/**
	 * Relies on the entry at index 0, which initUser adds first as "Default".
	 */
	public TwnUser getDefaultUser() {
		return get(0);
	}

	public void initUser() {
		add(new TwnUser(parent(), "Default", new ObjectId(
				"User:0")));
		add(new TwnUser(parent(), "admin", new ObjectId("User:1")));
		add(new TwnUser(parent(), "jdoe", new ObjectId("User:2")));
	}
	/**
	 * A linear scan returns the first matching name, so with duplicate names the earliest wins. A
	 * miss returns the default user, so callers cannot tell a miss from a match on "Default".
	 */
	public TwnUser searchUser(String pName){
		for(int i = 0; i < size(); i++){
			if(get(i).getName().equals(pName))
				return get(i);
		}
		return getDefaultUser();
	}
	/**
	 * Same scan, comparing each entry's userId with equals; a miss also returns the default user.
	 */
	public TwnUser searchUser(ObjectId pId){
		for(int i = 0; i < size(); i++){
			if(get(i).getUserId().equals(pId))
				return get(i);
		}
		return getDefaultUser();
	}
}
