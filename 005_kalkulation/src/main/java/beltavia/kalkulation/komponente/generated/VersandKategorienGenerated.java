package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VersandKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Generated typed list of shipping categories on top of MsSymbols.
 */
public abstract class VersandKategorienGenerated extends MsSymbols {
	//~ Konstruktoren ========================
	public VersandKategorienGenerated() {
		super();
	}

	public VersandKategorienGenerated(Integer anId) {
		super();
		setId(anId);
	}

	public VersandKategorienGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Elementzugriff ##########
	public VersandKategorie get(int anIndex) {
		// Muß wegen der Überladung
		VersandKategorie obj = (VersandKategorie)elements.get(anIndex);
		// Each element is loaded from the calculation's database when it is read by index, so
		// stored entries are complete when used.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
		return obj;
	}
	public VersandKategorie first() {
		// On an empty list this fails, since index 0 does not exist.
		return get(0);
	}
	public VersandKategorie last() {
		// On an empty list the index is -1 and the access fails.
		return get(size() - 1);
	}
	// Ende
	/**
	 * Das folgende muss hier implementiert sein, da die Collection ihre Objekte
	 * laden muss
	 * @return java.lang.String
	 */
	public String getElementTyp() {
		// This name has to match the element class's simple name, because the collection uses it
		// to load its objects.
		return "VersandKategorie";
	}
	/**
	 * Liefert eine String-Beschreibung des Objektes mit Instanzvariablen.
	 * Muss in den abgeleiteten Klassen ganz nach unten gehängt werden,
	 * damit alle Instanzvariablen angezeigt werden können.
	 * @return java.lang.String
	 */
	public String infoString() {
		return super.infoString();
	}
}
