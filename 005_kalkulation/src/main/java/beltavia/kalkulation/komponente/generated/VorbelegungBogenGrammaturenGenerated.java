package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungBogenGrammatur;
import beltavia.kalkulation.komponente.VorbelegungGrammaturen;
import beltavia.system.MsObject;

/**
 * Generated typed list of sheet paper weight presets on top of VorbelegungGrammaturen.
 */
public abstract class VorbelegungBogenGrammaturenGenerated extends VorbelegungGrammaturen {
	//~ Konstruktoren ========================
	public VorbelegungBogenGrammaturenGenerated() {
		super();
	}

	public VorbelegungBogenGrammaturenGenerated(Integer anId) {
		super();
		setId(anId);
	}

	public VorbelegungBogenGrammaturenGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Elementzugriff ##########
	public VorbelegungBogenGrammatur get(int anIndex) {
		// Muß wegen der Überladung
		VorbelegungBogenGrammatur obj = (VorbelegungBogenGrammatur)elements.get(anIndex);
		// Loads the element from the calculation's database whenever it is fetched by index.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
		return obj;
	}
	public VorbelegungBogenGrammatur first() {
		// Fails when the list is empty.
		return get(0);
	}
	public VorbelegungBogenGrammatur last() {
		// An empty list gives index -1 here and the access fails.
		return get(size() - 1);
	}
	// Ende
	/**
	 * Das folgende muss hier implementiert sein, da die Collection ihre Objekte
	 * laden muss
	 * @return java.lang.String
	 */
	public String getElementTyp() {
		// The collection loads its objects by this name, so it must match the element class
		// VorbelegungBogenGrammatur.
		return "VorbelegungBogenGrammatur";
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
