package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Generated base for the production cost preset symbol, with no fields of its own.
 */
public abstract class VorbelegungFertigungskostenGenerated extends MsSymbol {
	//~ Konstruktoren ========================
	public VorbelegungFertigungskostenGenerated() {
		super();
	}

	public VorbelegungFertigungskostenGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * The owning object becomes the parent; the id stays unset.
	 */
	public VorbelegungFertigungskostenGenerated(MsObject anObject) {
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
