/*
 * A collection of Ausfallzeit objects that adds only constructors and a printing main. Its parent
 * constructor sets the parent without registering the collection with the database.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AusfallzeitenGenerated;
import beltavia.system.MsObject;

public class Ausfallzeiten
	extends AusfallzeitenGenerated {
	public Ausfallzeiten(){
		super();
	}

	public Ausfallzeiten(Integer objectId) {
		this();
		this.setId(objectId);
	}

	public Ausfallzeiten(MsObject theParent) {
		this();
		this.setParent(theParent);
	}

	public static void main(String[] args) {
		MsObject dummy = new Ausfallzeiten();
		System.out.println("Dummy: "+dummy.toString());
	}

	public java.lang.String infoString(){
		return super.infoString();
	}
}
