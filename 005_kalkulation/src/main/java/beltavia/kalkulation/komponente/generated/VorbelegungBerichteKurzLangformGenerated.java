package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Generated base for the short/long report preset symbol; holds one flag for whether a price is
 * printed.
 */
public abstract class VorbelegungBerichteKurzLangformGenerated extends MsSymbol {
	//~ Instanzvariablen =====================
	protected MsBoolean _queryPreisAusgeben = new MsBoolean();

	//~ Konstruktoren ========================
	public VorbelegungBerichteKurzLangformGenerated() {
		super();
	}

	public VorbelegungBerichteKurzLangformGenerated(Integer anId) {
		super();
		setId(anId);
	}

	public VorbelegungBerichteKurzLangformGenerated(MsObject anObject) {
		super();
		setParent(anObject);
	}

	//~ Methoden =============================
	// ##########	Eigenschaft ##########
	public MsBoolean getQueryPreisAusgeben() {
		return _queryPreisAusgeben;
	}
	/**
	 * Replaces the holder object itself; anyone still holding the old one no longer sees changes
	 * made here.
	 */
	public void setQueryPreisAusgeben(MsBoolean sQueryPreisAusgeben) {
		_queryPreisAusgeben = sQueryPreisAusgeben;
	}
	/**
	 * Writes into the existing holder, so references already handed out see the new value.
	 */
	public void setQueryPreisAusgeben(Boolean sQueryPreisAusgeben) {
		_queryPreisAusgeben.set(sQueryPreisAusgeben);
	}
	public void setQueryPreisAusgeben(boolean sQueryPreisAusgeben) {
		_queryPreisAusgeben.set(sQueryPreisAusgeben);
	}
	/**
	 * Collection mit allen Objekten, die direkt verbunden sind.
	 * @return MsChilds
	 */
	public MsChilds childs() {
		MsChilds ret = super.childs();
		// Registers the flag as a direct child under the name "QueryPreisAusgeben".
		ret.add("QueryPreisAusgeben", _queryPreisAusgeben);
		return ret;
	}
	/**
	 * Liefert die Namen der Instanzvariablen und der zugeordneten Klassen
	 * @return MsIvars Liste der Instanzvariablen mit Typen
	 */
	public MsIvars ivars() {
		MsIvars answer = super.ivars();
		// The field name here starts in lower case, unlike the child key in childs().
		answer.add("beltavia.system.MsBoolean", "queryPreisAusgeben");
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
