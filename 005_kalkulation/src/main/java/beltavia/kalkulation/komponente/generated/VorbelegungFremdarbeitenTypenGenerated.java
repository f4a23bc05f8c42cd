/*
 * Holds seven references to FremdarbeitenTyp objects, one per stage named by the fields, from
 * Vorstufe through Versand. Each getter first passes its field to queryLoadObject on the database
 * of Kalkulation.getKalkulation() and only then returns it, while setters just store the
 * reference. The referenced objects are therefore loaded on read, not on assignment. childs() and
 * ivars() append the seven references to the superclass lists under matching names and types.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.FremdarbeitenTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VorbelegungFremdarbeitenTypenGenerated extends AbstractKalkulationsObject {
	//~ Instanzvariablen =====================
	protected FremdarbeitenTyp _vorstufe;

	protected FremdarbeitenTyp _plattenkopie;

	protected FremdarbeitenTyp _vorschneiden;

	protected FremdarbeitenTyp _druck;

	protected FremdarbeitenTyp _weiterverarbeitung;

	protected FremdarbeitenTyp _buBi;

	protected FremdarbeitenTyp _versand;

	//~ Konstruktoren ========================
	public VorbelegungFremdarbeitenTypenGenerated() {
		super();
	}

	public VorbelegungFremdarbeitenTypenGenerated(Integer anId) {
		super();
		setId(anId);
	}

	public VorbelegungFremdarbeitenTypenGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Eigenschaft ##########
	public FremdarbeitenTyp getVorstufe() {
		// The load call is made on every read, not just the first; whether it reloads an already
		// loaded object is up to queryLoadObject.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_vorstufe);
		return _vorstufe;
	}
	/**
	 * Assigns without loading; the new object goes through queryLoadObject on the next getVorstufe
	 * call.
	 */
	public void setVorstufe(FremdarbeitenTyp aVorstufe) {
		_vorstufe = aVorstufe;
	}
	/**
	 * The other six references repeat this load-then-return getter and plain assigning setter.
	 */
	public FremdarbeitenTyp getPlattenkopie() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_plattenkopie);
		return _plattenkopie;
	}
	public void setPlattenkopie(FremdarbeitenTyp aPlattenkopie) {
		_plattenkopie = aPlattenkopie;
	}
	public FremdarbeitenTyp getVorschneiden() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_vorschneiden);
		return _vorschneiden;
	}
	public void setVorschneiden(FremdarbeitenTyp aVorschneiden) {
		_vorschneiden = aVorschneiden;
	}
	public FremdarbeitenTyp getDruck() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_druck);
		return _druck;
	}
	public void setDruck(FremdarbeitenTyp aDruck) {
		_druck = aDruck;
	}
	public FremdarbeitenTyp getWeiterverarbeitung() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_weiterverarbeitung);
		return _weiterverarbeitung;
	}
	public void setWeiterverarbeitung(FremdarbeitenTyp aWeiterverarbeitung) {
		_weiterverarbeitung = aWeiterverarbeitung;
	}
	public FremdarbeitenTyp getBuBi() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_buBi);
		return _buBi;
	}
	public void setBuBi(FremdarbeitenTyp aBuBi) {
		_buBi = aBuBi;
	}
	public FremdarbeitenTyp getVersand() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_versand);
		return _versand;
	}
	public void setVersand(FremdarbeitenTyp aVersand) {
		_versand = aVersand;
	}
	/**
	 * Collection mit allen Objekten, die direkt verbunden sind.
	 * @return MsChilds
	 */
	public MsChilds childs() {
		// Adds the raw fields rather than calling the getters, so building the child list triggers
		// no database load and can include null entries for unset references.
		MsChilds ret = super.childs();
		ret.add("Vorstufe", _vorstufe);
		ret.add("Plattenkopie", _plattenkopie);
		ret.add("Vorschneiden", _vorschneiden);
		ret.add("Druck", _druck);
		ret.add("Weiterverarbeitung", _weiterverarbeitung);
		ret.add("BuBi", _buBi);
		ret.add("Versand", _versand);
		return ret;
	}
	/**
	 * Liefert die Namen der Instanzvariablen und der zugeordneten Klassen
	 * @return MsIvars Liste der Instanzvariablen mit Typen
	 */
	public MsIvars ivars() {
		// Every entry pairs the FremdarbeitenTyp class name with the field name minus its
		// underscore; keep this list in step with childs() when fields change.
		MsIvars answer = super.ivars();
		answer.add("beltavia.kalkulation.komponente.FremdarbeitenTyp", "vorstufe");
		answer.add("beltavia.kalkulation.komponente.FremdarbeitenTyp", "plattenkopie");
		answer.add("beltavia.kalkulation.komponente.FremdarbeitenTyp", "vorschneiden");
		answer.add("beltavia.kalkulation.komponente.FremdarbeitenTyp", "druck");
		answer.add("beltavia.kalkulation.komponente.FremdarbeitenTyp", "weiterverarbeitung");
		answer.add("beltavia.kalkulation.komponente.FremdarbeitenTyp", "buBi");
		answer.add("beltavia.kalkulation.komponente.FremdarbeitenTyp", "versand");
		return answer;
	}
	/**
	 * Liefert eine String-Beschreibung des Objektes mit Instanzvariablen.
	 * Muss in den abgeleiteten Klassen ganz nach unten gehängt werden,
	 * damit alle Instanzvariablen angezeigt werden können.
	 * @return java.lang.String
	 */
	public String infoString() {
		// Adds nothing to the description and delegates entirely to the superclass.
		return super.infoString();
	}
}
