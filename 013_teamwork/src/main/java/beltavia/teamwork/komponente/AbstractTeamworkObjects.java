/*
 * Serves as the common base of the Teamwork collections. It forwards each constructor to
 * MsAbstractCollection and returns the shared Teamwork instance as the component of every
 * collection.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Oberklasse für die Datenbank-Collections dieses Packages.
 */
public class AbstractTeamworkObjects extends MsAbstractCollection {

	
	public AbstractTeamworkObjects() {
		super();
	}
	
	public AbstractTeamworkObjects(Integer id) {
		super(id);
	}

	public AbstractTeamworkObjects(MsObject parent) {
		super(parent);
	}

	public AbstractTeamworkObjects(boolean dummyConstructor) {
		super(dummyConstructor);
	}
	
	/**
	 * All subclasses report the same shared Teamwork instance.
	 */
	public MsKomponentenObject getKomponentenObject() {
		return Teamwork.getTeamwork();
	}
	
	void newMethod() { };

}
