package beltavia.system.user;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Eine Zugriffsstufe auf einen Bereich (Tabelle BereichsRecht: string, symbol).
 * Die Stufen bauen aufeinander auf: N kein Zugriff, R lesen, W ändern, C anlegen und löschen.
 * Das Symbol ist zugleich der Rechte-String, den der Server einer Nachricht mitgibt
 * (XmlMessage.setRights).
 */
public class BereichsRecht extends MsObject {
	public static final String KEIN = "N";
	public static final String LESEN = "R";
	public static final String ÄNDERN = "W";
	public static final String ANLEGEN = "C";
	/** Symbole in aufsteigender Stufe */
	protected static final String STUFEN = KEIN + LESEN + ÄNDERN + ANLEGEN;

	protected MsString _string = new MsString();
	protected MsString _symbol = new MsString();

	public BereichsRecht() {
		super();
	}

	public BereichsRecht(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neues Recht unter parent, wird in der Datenbank angelegt.
	 */
	public BereichsRecht(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	/**
	 * Eine der festen Stufen, ohne Datenbank.
	 */
	public BereichsRecht(int id, String string, String symbol) {
		this();
		setId(Integer.valueOf(id));
		setString(string);
		setSymbol(symbol);
	}

	public MsString getString() {
		return _string;
	}

	public void setString(MsString string) {
		_string = string;
	}

	public void setString(String string) {
		_string.set(string);
	}

	public MsString getSymbol() {
		return _symbol;
	}

	public void setSymbol(MsString symbol) {
		_symbol = symbol;
	}

	public void setSymbol(String symbol) {
		_symbol.set(symbol);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Der Rechte-String für Nachrichten: das Symbol.
	 */
	public String asRightString() {
		return _symbol.get() == null ? "" : _symbol.get().trim();
	}

	/**
	 * 0 kein Zugriff, 1 lesen, 2 ändern, 3 anlegen; -1 bei unbekanntem Symbol.
	 */
	public int getStufe() {
		return getStufe(asRightString());
	}

	/**
	 * Stufe eines Rechte-Strings; ein leerer String heißt: nicht eingeschränkt (anlegen).
	 */
	public static int getStufe(String rightString) {
		if (rightString == null || rightString.trim().length() == 0) return STUFEN.length() - 1;
		String s = rightString.trim().toUpperCase();
		if (s.length() != 1) return -1;
		return STUFEN.indexOf(s);
	}

	/**
	 * true, wenn dieses Recht mindestens so viel erlaubt wie other.
	 */
	public boolean isAtLeast(BereichsRecht other) {
		return other == null || getStufe() >= other.getStufe();
	}

	public boolean queryRead() {
		return getStufe() >= 1;
	}

	public boolean queryReadWrite() {
		return getStufe() >= 2;
	}

	public boolean queryCreate() {
		return getStufe() >= 3;
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("String", _string);
		childs.add("Symbol", _symbol);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "string");
		ivars.add("beltavia.system.MsString", "symbol");
		return ivars;
	}

	public String infoString() {
		return _string.get() + " (" + asRightString() + ")";
	}
}
