/*
 * Collection of UserPortalTyp entries: get casts the element at an index and passes it to
 * UserDb.load before returning it, and getElementTyp names the element type.
 */
package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Arten der Start-Portale.
 */
public class UserPortalTypen extends MsAbstractCollection {

	public UserPortalTypen() {
		super();
	}

	public UserPortalTypen(Integer id) {
		this();
		setId(id);
	}

	public UserPortalTypen(MsObject parent) {
		this();
		setParent(parent);
	}

	public UserPortalTyp get(int index) {
		UserPortalTyp userPortalTyp = (UserPortalTyp) elements.get(index);
		UserDb.load(userPortalTyp);
		return userPortalTyp;
	}

	public String getElementTyp() {
		return "UserPortalTyp";
	}
}
