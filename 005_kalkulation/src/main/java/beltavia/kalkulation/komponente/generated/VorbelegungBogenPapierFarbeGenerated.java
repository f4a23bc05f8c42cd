package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorbelegungPapierFarbe;
import beltavia.system.MsObject;

/**
 * Generated base for sheet paper colour presets; it has no fields beyond VorbelegungPapierFarbe.
 */
public abstract class VorbelegungBogenPapierFarbeGenerated extends VorbelegungPapierFarbe {
	//~ Konstruktoren ========================
	public VorbelegungBogenPapierFarbeGenerated() {
		super();
	}

	public VorbelegungBogenPapierFarbeGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Sets the parent object only; the id is not set here.
	 */
	public VorbelegungBogenPapierFarbeGenerated(MsObject anObject) {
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
