/*
 * Collection of quantity units that can be created empty, by id or under a parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.MengenEinheitenGenerated;

/**
* This class is the implementation of table <code>MengenEinheiten</code>. 
*/

public class MengenEinheiten extends MengenEinheitenGenerated {

	public MengenEinheiten() {
	}

	public MengenEinheiten(Integer id) {
		this();
		setId(id);
	}

	/**
	 * The parent is only set here; unlike `MengenEinheit`, the collection is not added to the
	 * database.
	 */
	public MengenEinheiten(MsObject parent) {
		this();
		setParent(parent);
	}

	public static void main(String argue[]) {
		MsObject x = new MengenEinheiten();
		System.out.println("Dummy: " + x.toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
