/*
 * Holds the settings of every user. Each read by index loads the element through UserDb first, and
 * searchUser walks these elements looking for one user.
 */
package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Einstellungen aller Benutzer.
 */
public class AlleUserParameter extends MsAbstractCollection {

	public AlleUserParameter() {
		super();
	}

	public AlleUserParameter(Integer id) {
		this();
		setId(id);
	}

	public AlleUserParameter(MsObject parent) {
		this();
		setParent(parent);
	}

	public UserParameter get(int index) {
		UserParameter userParameter = (UserParameter) elements.get(index);
		UserDb.load(userParameter);
		return userParameter;
	}

	/**
	 * Die Einstellungen von user, sonst null.
	 */
	public UserParameter searchUser(User user) {
		for (int i = 0; i < size(); i++) {
			// get(i) runs a second time on a match, so the returned element is loaded again. The
			// first match wins; an empty list or no match gives null.
			if (UserDb.same(get(i).getUser(), user)) return get(i);
		}
		return null;
	}

	public String getElementTyp() {
		return "UserParameter";
	}
}
