package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorbelegungGrammatur;
import beltavia.system.MsObject;

/**
 * Generated base for sheet paper weight presets; it adds nothing to VorbelegungGrammatur.
 */
public abstract class VorbelegungBogenGrammaturGenerated extends VorbelegungGrammatur {
	//~ Konstruktoren ========================
	public VorbelegungBogenGrammaturGenerated() {
		super();
	}

	public VorbelegungBogenGrammaturGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Stores the owning object as parent; the id is assigned elsewhere.
	 */
	public VorbelegungBogenGrammaturGenerated(MsObject anObject) {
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
