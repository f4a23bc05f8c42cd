/*
 * The profiles; each read by index loads the element through UserDb before returning it.
 */
package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Benutzerprofile der Stammdaten.
 */
public class Profile extends MsAbstractCollection {

	public Profile() {
		super();
	}

	public Profile(Integer id) {
		this();
		setId(id);
	}

	public Profile(MsObject parent) {
		this();
		setParent(parent);
	}

	public Profil get(int index) {
		Profil profil = (Profil) elements.get(index);
		UserDb.load(profil);
		return profil;
	}

	public String getElementTyp() {
		return "Profil";
	}
}
