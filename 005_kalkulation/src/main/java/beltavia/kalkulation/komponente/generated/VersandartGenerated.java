package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Generated base for a shipping type symbol with no fields of its own.
 */
public abstract class VersandartGenerated extends MsSymbol {
	//~ Konstruktoren ========================
	public VersandartGenerated() {
		super();
	}

	public VersandartGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Records the owning object as parent; the id is set later.
	 */
	public VersandartGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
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
