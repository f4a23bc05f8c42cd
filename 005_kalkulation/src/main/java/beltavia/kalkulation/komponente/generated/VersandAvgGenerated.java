package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractProduktteil;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VerarbeitungsAvg;
import beltavia.kalkulation.komponente.Versandart;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Generated base for a shipping step; adds a link to a product part or aggregate and a shipping
 * type to the VerarbeitungsAvg data. Both links start out null.
 */
public abstract class VersandAvgGenerated extends VerarbeitungsAvg {
	//~ Instanzvariablen =====================
	protected AbstractProduktteil _produktteileOderAggregat;

	protected Versandart _versandArt;

	//~ Konstruktoren ========================
	public VersandAvgGenerated() {
		super();
	}

	public VersandAvgGenerated(Integer anId) {
		super();
		setId(anId);
	}

	/**
	 * Takes the owning object as parent; the id stays unset until assigned later.
	 */
	public VersandAvgGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Eigenschaft ##########
	public AbstractProduktteil getProduktteileOderAggregat() {
		// Asks the calculation's database to load the linked object before it is returned, so
		// callers get its stored state, not just a reference.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_produktteileOderAggregat);
		return _produktteileOderAggregat;
	}
	/**
	 * Only replaces the reference; nothing is loaded or saved here.
	 */
	public void setProduktteileOderAggregat(AbstractProduktteil aProduktteileOderAggregat) {
		_produktteileOderAggregat = aProduktteileOderAggregat;
	}
	public Versandart getVersandArt() {
		// Loads the shipping type through the current calculation's database before handing it
		// out.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_versandArt);
		return _versandArt;
	}
	public void setVersandArt(Versandart aVersandArt) {
		_versandArt = aVersandArt;
	}
	/**
	 * Collection mit allen Objekten, die direkt verbunden sind.
	 * @return MsChilds
	 */
	public MsChilds childs() {
		MsChilds ret = super.childs();
		// The names given here are the keys under which the links appear as direct children; they
		// pair with the names in ivars().
		ret.add("ProduktteileOderAggregat", _produktteileOderAggregat);
		ret.add("VersandArt", _versandArt);
		return ret;
	}
	/**
	 * Liefert die Namen der Instanzvariablen und der zugeordneten Klassen
	 * @return MsIvars Liste der Instanzvariablen mit Typen
	 */
	public MsIvars ivars() {
		MsIvars answer = super.ivars();
		// Type names must be fully qualified class names so each field can be matched to its
		// class.
		answer.add("beltavia.kalkulation.komponente.AbstractProduktteil", "produktteileOderAggregat");
		answer.add("beltavia.kalkulation.komponente.Versandart", "versandArt");
		return answer;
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
