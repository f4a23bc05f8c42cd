package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Ein Schlüssel einer Sortierfolge: das Feld name (die Objekte liefern den Wert mit
 * getAsSortierungsObject), aufsteigend oder absteigend, position = Rang des Schlüssels
 * (Tabelle SortierfolgenElement).
 */
public class SortierfolgenElement extends PositionsElement {
	protected MsBoolean _aufsteigend = new MsBoolean();

	public SortierfolgenElement() {
		super();
		_aufsteigend.set(true);
	}

	public SortierfolgenElement(Integer id) {
		super(id);
		_aufsteigend.set(true);
	}

	/**
	 * Neuer Schlüssel der Sortierfolge parent, wird in der Datenbank angelegt.
	 */
	public SortierfolgenElement(MsObject parent) {
		this();
		setParent(parent);
		SchickiDb.add(this);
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

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Aufsteigend", _aufsteigend);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsBoolean", "aufsteigend");
		return ivars;
	}

	public String infoString() {
		return SchickiDb.text(_name) + (queryAufsteigend() ? "" : " (absteigend)");
	}
}
