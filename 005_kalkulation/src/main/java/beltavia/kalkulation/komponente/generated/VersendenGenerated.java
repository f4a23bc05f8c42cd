package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.system.MsObject;

/**
 * Generated base for the sending step; every field and link comes from VersandAvg.
 */
public abstract class VersendenGenerated extends VersandAvg {
	//~ Konstruktoren ========================
	public VersendenGenerated() {
		super();
	}

	public VersendenGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Sets the parent object only; the id stays unassigned.
	 */
	public VersendenGenerated(MsObject anObject) {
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
