/*
 * Lists colours as the materials of category 4 and finds one by its number string. When no entry
 * matches, the lookup falls back to the first entry, which serves as the default.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Farben extends FarbenGenerated {
	public Farben() {
	}

	public Farben(Integer id) {
		super(id);
	}

	public Farben(MsObject parent) {
		super(parent);
	}

	// ======================================================================

	public static void main(String[] args) {
		// Fetches the object stored under the key "MaterialKategorie:4" and casts it before
		// printing.
		MsObject startObject = (MaterialKategorie) Kalkulation.getInstance().getTheObject("MaterialKategorie:" + "4");
		MsObject dummy = startObject;
		System.out.println("Dummy: " + dummy.toString());
	}

	// ======================================================================

	public String infoString() {
		return super.infoString();
	}

	// ======================================================================

	public String xmlInfoString() {
		return "Farben";
	}

	public String tableName() {
		MsSystem.println("Farben - tableName");
		return "Farbnummer | Bezeichnung";
	}

	public AbstractMaterialien initMaterialienWithoutDefault() {
		return new Farben();
	}

	public Farbe getTheDefaultFarbe() {
		// The entry at index 0 is the default; behaviour on an empty list depends on
		// getDruckStoff.
		return (Farbe) getDruckStoff(0);
	}

	public Farbe getTheFarbeForNummer(String farbnummer) {
		int size = this.size();

		// The first entry in list order wins. Its number must start with the given text
		// (case-sensitive) or equal it ignoring case, so "12" already matches "123" if that comes
		// first.
		for (int i = 0; i < size; i++)
			if (getDruckStoff(i).getNummerString().startsWith(farbnummer)
			        || getDruckStoff(i).getNummerString().equalsIgnoreCase(farbnummer))
				return (Farbe) getDruckStoff(i);

		// wenn nix da war !

		return getTheDefaultFarbe();
	}

	public int getMaterialKategorieNummer() {
		// The same category number is used in the lookup key in main.
		return 4;
	}
}
