package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

/**
 * Generated base for a shipping area; adds no fields of its own to AbstractBereich.
 */
public abstract class VersandGenerated extends AbstractBereich {
	//~ Konstruktoren ========================
	public VersandGenerated() {
		super();
	}

	public VersandGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Sets only the parent object; the id is set separately.
	 */
	public VersandGenerated(MsObject anObject) {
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
