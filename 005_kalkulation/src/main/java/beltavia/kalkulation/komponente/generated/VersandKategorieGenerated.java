package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Generated base for a shipping category symbol; it has no fields beyond MsSymbol.
 */
public abstract class VersandKategorieGenerated extends MsSymbol {
	//~ Konstruktoren ========================
	public VersandKategorieGenerated() {
		super();
	}

	public VersandKategorieGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * The owning object becomes the parent; the id is left unset.
	 */
	public VersandKategorieGenerated(MsObject anObject) {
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
