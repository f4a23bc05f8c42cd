/*
 * Base for a named element with an integer position in an ordered sequence; PositionsElemente
 * sorts, renumbers and searches by these two fields. childs and ivars register name and position
 * for storage.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Ein benanntes Element mit seiner position in einer geordneten Folge (Spalte einer Liste,
 * Schlüssel einer Sortierfolge).
 */
public class PositionsElement extends MsObject {
	protected MsString _name = new MsString();
	protected MsInteger _position = new MsInteger();

	public PositionsElement() {
		super();
	}

	public PositionsElement(Integer id) {
		this();
		setId(id);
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

	public MsInteger getPosition() {
		return _position;
	}

	public void setPosition(MsInteger position) {
		_position = position;
	}

	/**
	 * Unlike setPosition(MsInteger), this changes the held MsInteger rather than replacing it.
	 */
	public void setPosition(int position) {
		_position.set(position);
	}

	/**
	 * The element's database row is stored under the object returned by parent().
	 */
	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("Position", _position);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsInteger", "position");
		return ivars;
	}

	public String infoString() {
		// A null name yields an empty string through SchickiDb.text.
		return SchickiDb.text(_name);
	}
}
