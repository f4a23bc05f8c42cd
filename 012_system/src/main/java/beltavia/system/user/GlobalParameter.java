/*
 * Holds the system-wide settings as four wrapped values that the persistence layer reads through
 * childs() and ivars(). The parent constructor inserts a row through UserDb.add, while the other
 * two constructors only build the object in memory. In Stammdaten.checkDefaults one instance is
 * created once, with page down and page up as the forward and back keys, comma formats on and
 * midnight shutdown off.
 */
package beltavia.system.user;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Systemweite Einstellungen (Tabelle GlobalParameter): die Tasten für vor/zurück in der Leiste,
 * Formate mit Komma und das nächtliche Herunterfahren des Servers.
 */
public class GlobalParameter extends MsObject {
	/**
	 * Each field starts as a fresh wrapper, so the int and boolean setters can write into it right
	 * away.
	 */
	protected MsInteger _keyLeisteForward = new MsInteger();
	protected MsInteger _keyLeisteBack = new MsInteger();
	protected MsBoolean _queryFormatWithKomma = new MsBoolean();
	protected MsBoolean _queryShutDownAtMidnight = new MsBoolean();

	public GlobalParameter() {
		super();
	}

	public GlobalParameter(Integer id) {
		this();
		setId(id);
	}

	/**
	 * The row exists in the database at once. Values set afterwards still need UserDb.update,
	 * which checkDefaults calls after filling them in.
	 */
	public GlobalParameter(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public MsInteger getKeyLeisteForward() {
		return _keyLeisteForward;
	}

	/**
	 * Swaps in the given wrapper object, whereas the int overload changes the value inside the
	 * current wrapper.
	 */
	public void setKeyLeisteForward(MsInteger keyLeisteForward) {
		_keyLeisteForward = keyLeisteForward;
	}

	public void setKeyLeisteForward(int keyLeisteForward) {
		_keyLeisteForward.set(keyLeisteForward);
	}

	public MsInteger getKeyLeisteBack() {
		return _keyLeisteBack;
	}

	public void setKeyLeisteBack(MsInteger keyLeisteBack) {
		_keyLeisteBack = keyLeisteBack;
	}

	public void setKeyLeisteBack(int keyLeisteBack) {
		_keyLeisteBack.set(keyLeisteBack);
	}

	public MsBoolean getQueryFormatWithKomma() {
		return _queryFormatWithKomma;
	}

	public void setQueryFormatWithKomma(MsBoolean queryFormatWithKomma) {
		_queryFormatWithKomma = queryFormatWithKomma;
	}

	public void setQueryFormatWithKomma(boolean queryFormatWithKomma) {
		_queryFormatWithKomma.set(queryFormatWithKomma);
	}

	public MsBoolean getQueryShutDownAtMidnight() {
		return _queryShutDownAtMidnight;
	}

	public void setQueryShutDownAtMidnight(MsBoolean queryShutDownAtMidnight) {
		_queryShutDownAtMidnight = queryShutDownAtMidnight;
	}

	public void setQueryShutDownAtMidnight(boolean queryShutDownAtMidnight) {
		_queryShutDownAtMidnight.set(queryShutDownAtMidnight);
	}

	/**
	 * The object's parent serves as its SQL parent, which ties this row to whatever object created
	 * it.
	 */
	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Each child name pairs with the field listed at the same place in ivars(), which also gives
	 * that field's wrapper class.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("KeyLeisteForward", _keyLeisteForward);
		childs.add("KeyLeisteBack", _keyLeisteBack);
		childs.add("QueryFormatWithKomma", _queryFormatWithKomma);
		childs.add("QueryShutDownAtMidnight", _queryShutDownAtMidnight);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "keyLeisteForward");
		ivars.add("beltavia.system.MsInteger", "keyLeisteBack");
		ivars.add("beltavia.system.MsBoolean", "queryFormatWithKomma");
		ivars.add("beltavia.system.MsBoolean", "queryShutDownAtMidnight");
		return ivars;
	}
}
