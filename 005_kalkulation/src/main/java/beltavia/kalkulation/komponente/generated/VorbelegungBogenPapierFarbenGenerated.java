package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungBogenPapierFarbe;
import beltavia.kalkulation.komponente.VorbelegungPapierFarben;
import beltavia.system.MsObject;

/**
 * Generated typed list of sheet paper colour presets on top of VorbelegungPapierFarben.
 */
public abstract class VorbelegungBogenPapierFarbenGenerated extends VorbelegungPapierFarben {
	//~ Konstruktoren ========================
	public VorbelegungBogenPapierFarbenGenerated() {
		super();
	}

	public VorbelegungBogenPapierFarbenGenerated(Integer anId) {
		super();
		setId(anId);
	}

	public VorbelegungBogenPapierFarbenGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Elementzugriff ##########
	public VorbelegungBogenPapierFarbe get(int anIndex) {
		// Muß wegen der Überladung
		VorbelegungBogenPapierFarbe obj = (VorbelegungBogenPapierFarbe)elements.get(anIndex);
		// Loads each element through the calculation's database before returning it.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
		return obj;
	}
	public VorbelegungBogenPapierFarbe first() {
		// Fails on an empty list.
		return get(0);
	}
	public VorbelegungBogenPapierFarbe last() {
		// With no elements the index becomes -1 and the call fails.
		return get(size() - 1);
	}
	// Ende
	/**
	 * Das folgende muss hier implementiert sein, da die Collection ihre Objekte
	 * laden muss
	 * @return java.lang.String
	 */
	public String getElementTyp() {
		// Must match the element class VorbelegungBogenPapierFarbe, because the collection loads
		// its objects by this type.
		return "VorbelegungBogenPapierFarbe";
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
