package beltavia.system.schickimicki;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Eine Spalte einer Liste: das Feld name (ein Name aus getAlleFelder() der gelisteten Objekte,
 * die Objekte liefern den Text mit getAsListenElement), typ ("FeldLinksbündig",
 * "FeldRechtsbündig") und position, die Reihenfolge in der Liste (Tabelle ListenElement).
 */
public class ListenElement extends MsObject {
	protected MsString _name = new MsString();
	protected MsString _typ = new MsString();
	protected MsInteger _position = new MsInteger();

	public ListenElement() {
		super();
	}

	public ListenElement(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neue Spalte der Liste parent, wird in der Datenbank angelegt.
	 */
	public ListenElement(MsObject parent) {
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

	public MsString getTyp() {
		return _typ;
	}

	public void setTyp(MsString typ) {
		_typ = typ;
	}

	public void setTyp(String typ) {
		_typ.set(typ);
	}

	/** rechtsbündige Spalte? */
	public boolean queryRechtsbündig() {
		return SchickiDb.text(_typ).toLowerCase().indexOf("rechts") >= 0;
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
		childs.add("Typ", _typ);
		childs.add("Position", _position);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsString", "typ");
		ivars.add("beltavia.system.MsInteger", "position");
		return ivars;
	}

	public String infoString() {
		return SchickiDb.text(_name);
	}
}
