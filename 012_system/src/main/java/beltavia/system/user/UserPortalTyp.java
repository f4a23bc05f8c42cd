/*
 * Wraps one status entry (id, parent and text) for the generic object layer. childs() publishes
 * the text under "String", ivars() declares it as field "string" of type MsString, and
 * infoString() returns its text. Only the parent constructor also registers the entry through
 * UserDb.add.
 */
package beltavia.system.user;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Art des Start-Portals eines Benutzers (Status-Tabelle UserPortalTyp: id, parent, string).
 */
public class UserPortalTyp extends MsObject {
	protected MsString _string = new MsString();

	public UserPortalTyp() {
		super();
	}

	public UserPortalTyp(int id) {
		this(Integer.valueOf(id));
	}

	public UserPortalTyp(Integer id) {
		this();
		setId(id);
	}

	public UserPortalTyp(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public MsString getString() {
		return _string;
	}

	public void setString(MsString string) {
		_string = string;
	}

	public void setString(String string) {
		// Writes into the existing MsString instead of replacing it, so anyone already holding
		// that object, such as a childs() map, sees the new text.
		_string.set(string);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("String", _string);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "string");
		return ivars;
	}

	public String infoString() {
		return _string.get();
	}
}
