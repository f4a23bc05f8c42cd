/*
 * Stored per-user settings: the dialog fields of UserParameterClient plus a reference to the
 * owning User. Dialog data is read through getTheDataFor, which delegates to the parent class.
 * storeTheDataFor copies back only the keys present in the input, through the typed setters, and
 * then writes the object with one UserDb.update.
 */
package beltavia.system.user;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

/**
 * Die gespeicherten Einstellungen eines Benutzers (Tabelle UserParameter); Dialog
 * UserParameterFrame.
 */
public class UserParameter extends UserParameterClient {
	protected User _user;

	public UserParameter() {
		super();
	}

	public UserParameter(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neue Einstellungen unter parent (den Stammdaten), werden in der Datenbank angelegt.
	 */
	public UserParameter(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public User getUser() {
		// The User is loaded through UserDb.load before it is returned; a null reference is passed
		// back unchanged.
		UserDb.load(_user);
		return _user;
	}

	public void setUser(User user) {
		_user = user;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataFor(String dialogName) {
		// The dialog name is ignored, so every dialog receives the same hashtable.
		return getTheDataForUserParameter();
	}

	/**
	 * Übernimmt die Eingaben des Dialogs UserParameterFrame (Namen wie in
	 * getTheDataForUserParameter) und speichert sie.
	 */
	public void storeTheDataFor(String dialogName, ParameterHashtable data) {
		// Keys missing from data leave their field unchanged, so partial input updates only what
		// it contains. layout is never read here.
		if (data.containsKey("theme")) setTheme(data.getString("theme").get());
		if (data.containsKey("dialogSize")) setDialogSize(data.getInteger("dialogSize").get());
		if (data.containsKey("queryFrame")) setQueryFrame(data.getBoolean("queryFrame").get());
		if (data.containsKey("queryEnterLikeTab")) setQueryEnterLikeTab(data.getBoolean("queryEnterLikeTab").get());
		if (data.containsKey("startreiterVerkauf")) setStartreiterVerkauf(data.getInteger("startreiterVerkauf").get());
		if (data.containsKey("startreiterEinkauf")) setStartreiterEinkauf(data.getInteger("startreiterEinkauf").get());
		if (data.containsKey("myTitle")) setMyTitle(data.getString("myTitle").get());
		if (data.containsKey("browserLinux")) setBrowserLinux(data.getString("browserLinux").get());
		if (data.containsKey("browserMac")) setBrowserMac(data.getString("browserMac").get());
		if (data.containsKey("browserWindows")) setBrowserWindows(data.getString("browserWindows").get());
		// Runs once after all setters. UserDb.update skips objects with id 0 and does nothing
		// without a server database.
		UserDb.update(this);
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("User", _user);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.user.User", "user");
		return ivars;
	}
}
