/*
 * Serves as the common base of the Teamwork data objects. It passes each constructor form straight
 * to MsObject and ties every instance to the single Teamwork component returned by
 * Teamwork.getTeamwork().
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Oberklasse für die Datenbankobjekte dieses Packages.
 */
public class AbstractTeamworkObject extends MsObject {
	
	
	public AbstractTeamworkObject() {
		super();
	}
	
	public AbstractTeamworkObject(int id) {
		super(id);
	}
	public AbstractTeamworkObject(Integer id) {
		super(id);
	}
	public AbstractTeamworkObject(MsObject parent) {
		super(parent);
	}

	public AbstractTeamworkObject(boolean dummyConstructor) {
		super(dummyConstructor);
	}
	
	/**
	 * Every subclass gets the same shared Teamwork instance here, not one of its own.
	 */
	public MsKomponentenObject getKomponentenObject() {
		return Teamwork.getTeamwork();
	}
	
	void newMethod() { };

}
