package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Generated base for a report preset symbol with no fields beyond MsSymbol.
 */
public abstract class VorbelegungBerichteStundenBetrue4geGenerated extends MsSymbol {
	//~ Konstruktoren ========================
	public VorbelegungBerichteStundenBetrue4geGenerated() {
		super();
	}

	public VorbelegungBerichteStundenBetrue4geGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Takes the owning object as parent; the id is not set here.
	 */
	public VorbelegungBerichteStundenBetrue4geGenerated(MsObject anObject) {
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
