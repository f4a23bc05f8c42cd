package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Versandart;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Generated typed list of shipping types on top of MsSymbols.
 */
public abstract class VersandartenGenerated extends MsSymbols {
	//~ Konstruktoren ========================
	public VersandartenGenerated() {
		super();
	}

	public VersandartenGenerated(Integer anId) {
		super();
		setId(anId);
	}

	public VersandartenGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Elementzugriff ##########
	public Versandart get(int anIndex) {
		// Muß wegen der Überladung
		Versandart obj = (Versandart)elements.get(anIndex);
		// Loads the element from the calculation's database before returning it.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
		return obj;
	}
	public Versandart first() {
		// Fails on an empty list.
		return get(0);
	}
	public Versandart last() {
		// With zero elements the index is -1, so this fails.
		return get(size() - 1);
	}
	// Ende
	/**
	 * Das folgende muss hier implementiert sein, da die Collection ihre Objekte
	 * laden muss
	 * @return java.lang.String
	 */
	public String getElementTyp() {
		// Must match the element class name Versandart, since the collection loads its objects by
		// this type.
		return "Versandart";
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
