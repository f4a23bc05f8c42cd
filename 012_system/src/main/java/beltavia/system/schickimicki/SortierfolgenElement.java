package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Ein Schlüssel einer Sortierfolge: das Feld name (die Objekte liefern den Wert mit
 * getAsSortierungsObject), aufsteigend oder absteigend, position = Rang des Schlüssels
 * (Tabelle SortierfolgenElement).
 */
public class SortierfolgenElement extends MsObject {
	protected MsString _name = new MsString();
	protected MsBoolean _aufsteigend = new MsBoolean();
	protected MsInteger _position = new MsInteger();

	public SortierfolgenElement() {
		super();
		_aufsteigend.set(true);
	}

	public SortierfolgenElement(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neuer Schlüssel der Sortierfolge parent, wird in der Datenbank angelegt.
	 */
	public SortierfolgenElement(MsObject parent) {
		this();
		setParent(parent);
		SchickiDb.add(this);
	}

	public MsString getName() {
		return _name;
	}

	public void setName(MsString name) {
		_name = name;
	}

	public void setName(String name) {
		_name.set(name);
	}

	public MsBoolean getAufsteigend() {
		return _aufsteigend;
	}

	public void setAufsteigend(MsBoolean aufsteigend) {
		_aufsteigend = aufsteigend;
	}

	public void setAufsteigend(boolean aufsteigend) {
		_aufsteigend.set(aufsteigend);
	}

	public boolean queryAufsteigend() {
		return _aufsteigend.get();
	}

	public MsInteger getPosition() {
		return _position;
	}

	public void setPosition(MsInteger position) {
		_position = position;
	}

	public void setPosition(int position) {
		_position.set(position);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("Aufsteigend", _aufsteigend);
		childs.add("Position", _position);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsBoolean", "aufsteigend");
		ivars.add("beltavia.system.MsInteger", "position");
		return ivars;
	}

	public String infoString() {
		return SchickiDb.text(_name) + (queryAufsteigend() ? "" : " (absteigend)");
	}
}
