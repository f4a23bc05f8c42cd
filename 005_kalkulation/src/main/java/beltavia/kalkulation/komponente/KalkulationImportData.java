/*
 * Maps the import categories and keys of calculation imports onto internal ones. A fixed table of
 * item counts per category yields each category's starting offset, and that offset turns a running
 * import id into an id within its category. A category index maps to a display name, and an import
 * key, given directly or taken from an XmlElement, maps to an internal key name.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class KalkulationImportData extends ImportedKomponente {
	/**
	 * Item count per import category, indexed by category 0 to 14; calcOffset sums a prefix of
	 * this table.
	 */
	protected static int[] itemsProImportKategorie = new int[] { 30, 6, 3, 15, 20, 20, 3, 5, 20, 5, 5, 5, 10, 5, 10 };

	public KalkulationImportData() {
	}

	public KalkulationImportData(Integer id) {
		super(id);
	}

	public KalkulationImportData(MsObject parent) {
		super(parent);
	}

	public KalkulationImportData(MsObject parent, MsKomponentenObject kompo) {
		super(parent, kompo);
	}

	public KalkulationImportData(MsObject parent, MsKomponentenObject kompo, String komponentenName) {
		super(parent, kompo, komponentenName);
	}

	public KalkulationImportData(boolean parameterNeeded) {
		super(parameterNeeded);
	}

	/**
	 * Sums the counts of all categories before the given one, e.g. calcOffset(3) = 30 + 6 + 3 =
	 * 39. Category 0 or a negative value gives 0, and a value above 15 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static public int calcOffset(int kategorie) {
		int result = 0;
		for (int i = 0; i < kategorie; i++) {
			result += itemsProImportKategorie[i];
		}
		return result;
	}

	/**
	 * Categories up to 5 keep the id unchanged; higher ones subtract the offset of category
	 * (kategorie - 5), e.g. kategorie 7, importId 50: calcOffset(2) = 36, result 14.
	 */
	static public int getImportKalkIdInKategorie(int kategorie, int importId) {
		if (kategorie <= 5)
			return importId;
		else
			return importId - calcOffset(kategorie - 5);
	}

	/**
	 * Liefert den Namen der Import-Kategorie zum Index, bei unbekanntem Index
	 * einen leeren String.
	 * 
	 * @param kategorie
	 *            Index der Kategorie
	 */
	static public String getImportKategorie(int kategorie) {
		if (kategorie == 0)
			return "Farbe";

		if (kategorie == 1)
			return "Farbe";

		if (kategorie == 2)
			return "BOGEN-PAPIER";

		if (kategorie == 3)
			return "ENDLOS-PAPIER";

		if (kategorie == 4)
			return "Fremdkosten";

		if (kategorie == 5)
			return "Filme";

		if (kategorie == 6)
			return "Fotopapier";

		if (kategorie == 7)
			return "Linie";

		if (kategorie == 8)
			return "Gummituch";

		if (kategorie == 9)
			return "NegativDruckplatte";

		if (kategorie == 10)
			return "PositivDruckplatte";

		if (kategorie == 11)
			return "Montagefolie";

		if (kategorie == 12)
			return "Kaschierfolie";

		if (kategorie == 13)
			return "Packmaterial";

		if (kategorie == 14)
			return "Ausgabepapiere";

		if (kategorie == 15)
			return "Blauepausen";

		if (kategorie == 16)
			return "Lacke";

		if (kategorie == 17)
			return "Kuvertiermaterial";

		if (kategorie == 18)
			return "Trägerband";

		if (kategorie == 19)
			return "Multiflexband";

		else
			return "";
	}

	/**
	 * Bildet einen Import-Key auf den internen Key ab.
	 */
	public String getKey(String key) {
		// The first four keys compare case-sensitively and the rest ignore case, so "papiersorte"
		// maps to BogenPapierKategorie but "bogen-papier" is returned unchanged. Unknown keys pass
		// through as they are, and a null key throws NullPointerException.
		if (key.equals("Auftragsposition") || key.equals("Angebotsposition") || key.equals("Position"))
			return "Vorkalkulation";

		else if (key.equals("Kalkulation"))
			return "Variante";

		else if (key.equals("BOGEN-PAPIER"))
			return "PapierGrammatur";

		else if (key.equals("ENDLOS-PAPIER"))
			return "PapierGrammatur";

		else if (key.equalsIgnoreCase("Endlos-Papiersorte"))
			return "RollenPapierKategorie";

		else if (key.equalsIgnoreCase("Papiersorte"))
			return "BogenPapierKategorie";

		else if (key.equalsIgnoreCase("NegativDruckplatte"))
			return "Druckplatte";

		else if (key.equalsIgnoreCase("PositivDruckplatte"))
			return "Druckplatte";

		else if (key.equalsIgnoreCase("Blaupause"))
			return "Ausgabepapier";

		else if (key.equalsIgnoreCase("Fotopapier"))
			return "Ausgabepapier";

		else if (key.equalsIgnoreCase("Traegerband"))
			return "Trägerband";

		else
			return key;
	}

	/**
	 * @param element
	 * @return String Getter für den Key...
	 */
	public String getKey(XmlElement element) {
		String key = element.getKey();
		return getKey(key);
	}

	static public void main(String[] args) {
	}
}
