/*
 * Holds a customer's deliveries. newItem creates a delivery with this collection's parent, assigns
 * the given employee as clerk and adds it.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkLieferungenGenerated;

public class VerkLieferungen extends VerkLieferungenGenerated {
	public VerkLieferungen() {
		super();
	}

	public VerkLieferungen(Integer objectId) {
		super(objectId);
	}

	public VerkLieferungen(MsObject parent) {
		super(parent);
	}

	void newMethod() {
	}

	public static void main(String args[]) {
		VerkLieferungen myItem = new VerkLieferungen();
		System.out.println("Dummy: " + myItem.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	public VerkLieferung newItem(Mitarbeiter mitarbeiter) {
		// The VerkLieferung parent constructor registers the delivery and fills its defaults. The
		// clerk is set afterwards, and this method calls no updateDatabase.
		VerkLieferung lieferung = new VerkLieferung(parent());
		lieferung.setSachbearbeiter(mitarbeiter);
		add(lieferung);

		return lieferung;
	}
}
