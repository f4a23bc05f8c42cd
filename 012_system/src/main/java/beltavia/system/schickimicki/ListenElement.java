package beltavia.system.schickimicki;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Eine Spalte einer Liste: das Feld name (ein Name aus getAlleFelder() der gelisteten Objekte,
 * die Objekte liefern den Text mit getAsListenElement), typ ("FeldLinksbündig",
 * "FeldRechtsbündig") und position, die Reihenfolge in der Liste (Tabelle ListenElement).
 */
public class ListenElement extends PositionsElement {
	protected MsString _typ = new MsString();

	public ListenElement() {
		super();
	}

	public ListenElement(Integer id) {
		super(id);
	}

	/**
	 * Neue Spalte der Liste parent, wird in der Datenbank angelegt.
	 */
	public ListenElement(MsObject parent) {
		this();
		setParent(parent);
		SchickiDb.add(this);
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

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Typ", _typ);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "typ");
		return ivars;
	}

	public String infoString() {
		return SchickiDb.text(_name);
	}
}
