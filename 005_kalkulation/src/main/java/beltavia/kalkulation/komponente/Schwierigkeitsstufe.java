/*
 * Single difficulty level with only constructors: the id constructor builds a default object and
 * then sets the id, and the parent constructor sets the parent without registering with the
 * Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SchwierigkeitsstufeGenerated;
import beltavia.system.MsObject;

public class Schwierigkeitsstufe extends SchwierigkeitsstufeGenerated{

	

	public Schwierigkeitsstufe() {

	}

	public Schwierigkeitsstufe(Integer a_id) {

		this();
		setId(a_id);
	}

	public Schwierigkeitsstufe(MsObject a_parent) {
		this();
		setParent(a_parent);
	}

	public static void main(String[] args) {
		MsObject dummy = new Schwierigkeitsstufe();
		System.out.println("Dummy: " + dummy.toString());

	}

	
	public String infoString() {
		return super.infoString();
	}


	
	

}
