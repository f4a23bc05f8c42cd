/*
 * A user's dialog settings, kept as mutable MsString, MsInteger and MsBoolean holders plus a
 * layout object reference. They are turned into one ParameterHashtable for the client and for
 * UserParameterFrame. Every setting except layout has a getter, a setter that replaces the holder,
 * and a setter that changes the value inside the current holder. childs and ivars list the same
 * eleven fields in the same order, as does the hashtable description. This class writes nothing to
 * the database itself; the subclass UserParameter does.
 */
package beltavia.system.user;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Die Einstellungen eines Benutzers für seine Dialoge, wie der Client sie bekommt
 * (getTheDataForUserParameter); UserParameter speichert sie.
 */
public class UserParameterClient extends MsObject {
	/**
	 * The only field without an initial holder, so it may be null. getTheDataForUserParameter
	 * allows for that.
	 */
	protected MsObject _layout;
	protected MsString _theme = new MsString();
	protected MsInteger _dialogSize = new MsInteger();
	protected MsBoolean _queryFrame = new MsBoolean();
	protected MsBoolean _queryEnterLikeTab = new MsBoolean();
	protected MsInteger _startreiterVerkauf = new MsInteger();
	protected MsInteger _startreiterEinkauf = new MsInteger();
	protected MsString _myTitle = new MsString();
	protected MsString _browserLinux = new MsString();
	protected MsString _browserMac = new MsString();
	protected MsString _browserWindows = new MsString();

	public UserParameterClient() {
		super();
	}

	public UserParameterClient(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Unlike the subclasses' parent constructors, this one does not call UserDb.add, so nothing is
	 * written to the database.
	 */
	public UserParameterClient(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Das Look and Feel (ein Eintrag von TwnLookAndFeel.getAllLookAndFeels()).
	 */
	public MsObject getLayout() {
		// Returns the stored reference as it is; it may be null.
		return _layout;
	}

	public void setLayout(MsObject layout) {
		_layout = layout;
	}

	public MsString getTheme() {
		return _theme;
	}

	public void setTheme(MsString theme) {
		_theme = theme;
	}

	/**
	 * Changes the MsString already returned by getTheme, so anyone holding it sees the new text.
	 * setTheme(MsString) swaps the reference instead, and earlier holders keep the old object.
	 */
	public void setTheme(String theme) {
		_theme.set(theme);
	}

	public MsInteger getDialogSize() {
		return _dialogSize;
	}

	public void setDialogSize(MsInteger dialogSize) {
		_dialogSize = dialogSize;
	}

	/**
	 * Set in place like the other primitive setters. UserParameterFrame labels this value as a
	 * percentage.
	 */
	public void setDialogSize(int dialogSize) {
		_dialogSize.set(dialogSize);
	}

	public MsBoolean getQueryFrame() {
		return _queryFrame;
	}

	public void setQueryFrame(MsBoolean queryFrame) {
		_queryFrame = queryFrame;
	}

	/**
	 * Set in place; UserParameter.storeTheDataFor calls this form with the value taken from the
	 * input.
	 */
	public void setQueryFrame(boolean queryFrame) {
		_queryFrame.set(queryFrame);
	}

	public MsBoolean getQueryEnterLikeTab() {
		return _queryEnterLikeTab;
	}

	public void setQueryEnterLikeTab(MsBoolean queryEnterLikeTab) {
		_queryEnterLikeTab = queryEnterLikeTab;
	}

	public void setQueryEnterLikeTab(boolean queryEnterLikeTab) {
		_queryEnterLikeTab.set(queryEnterLikeTab);
	}

	public MsInteger getStartreiterVerkauf() {
		return _startreiterVerkauf;
	}

	public void setStartreiterVerkauf(MsInteger startreiterVerkauf) {
		_startreiterVerkauf = startreiterVerkauf;
	}

	/**
	 * Set in place; the value entered in the frame is 0 when that field is left empty.
	 */
	public void setStartreiterVerkauf(int startreiterVerkauf) {
		_startreiterVerkauf.set(startreiterVerkauf);
	}

	public MsInteger getStartreiterEinkauf() {
		return _startreiterEinkauf;
	}

	public void setStartreiterEinkauf(MsInteger startreiterEinkauf) {
		_startreiterEinkauf = startreiterEinkauf;
	}

	public void setStartreiterEinkauf(int startreiterEinkauf) {
		_startreiterEinkauf.set(startreiterEinkauf);
	}

	public MsString getMyTitle() {
		return _myTitle;
	}

	public void setMyTitle(MsString myTitle) {
		_myTitle = myTitle;
	}

	/**
	 * Set in place; the frame trims this text before it is sent.
	 */
	public void setMyTitle(String myTitle) {
		_myTitle.set(myTitle);
	}

	public MsString getBrowserLinux() {
		return _browserLinux;
	}

	public void setBrowserLinux(MsString browserLinux) {
		_browserLinux = browserLinux;
	}

	public void setBrowserLinux(String browserLinux) {
		_browserLinux.set(browserLinux);
	}

	public MsString getBrowserMac() {
		return _browserMac;
	}

	public void setBrowserMac(MsString browserMac) {
		_browserMac = browserMac;
	}

	public void setBrowserMac(String browserMac) {
		_browserMac.set(browserMac);
	}

	public MsString getBrowserWindows() {
		return _browserWindows;
	}

	public void setBrowserWindows(MsString browserWindows) {
		_browserWindows = browserWindows;
	}

	public void setBrowserWindows(String browserWindows) {
		_browserWindows.set(browserWindows);
	}

	/**
	 * Die Einstellungen für den Client und den Dialog UserParameterFrame.
	 */
	public ParameterHashtable getTheDataForUserParameter() {
		// Eleven type/name pairs in the same order as the puts below. UserParameterFrame uses the
		// same names but has no layout field.
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"ObjectId", "layout", "String", "theme", "Integer", "dialogSize",
				"Boolean", "queryFrame", "Boolean", "queryEnterLikeTab",
				"Integer", "startreiterVerkauf", "Integer", "startreiterEinkauf", "String", "myTitle",
				"String", "browserLinux", "String", "browserMac", "String", "browserWindows" });
		// A null layout is sent as a new empty ObjectId, so the layout key is always present.
		data.putObjectId("layout", _layout == null ? new ObjectId() : _layout.getObjectId());
		// String settings pass through Bereich.text; integer and boolean settings are sent as
		// their primitive values.
		data.putString("theme", Bereich.text(_theme));
		data.putInteger("dialogSize", _dialogSize.get());
		data.putBoolean("queryFrame", _queryFrame.get());
		data.putBoolean("queryEnterLikeTab", _queryEnterLikeTab.get());
		data.putInteger("startreiterVerkauf", _startreiterVerkauf.get());
		data.putInteger("startreiterEinkauf", _startreiterEinkauf.get());
		data.putString("myTitle", Bereich.text(_myTitle));
		data.putString("browserLinux", Bereich.text(_browserLinux));
		data.putString("browserMac", Bereich.text(_browserMac));
		data.putString("browserWindows", Bereich.text(_browserWindows));
		return data;
	}

	/**
	 * When a setting is added, keep this list, ivars, the description and puts above,
	 * UserParameter.storeTheDataFor and the frame panel in step.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Layout", _layout);
		childs.add("Theme", _theme);
		childs.add("DialogSize", _dialogSize);
		childs.add("QueryFrame", _queryFrame);
		childs.add("QueryEnterLikeTab", _queryEnterLikeTab);
		childs.add("StartreiterVerkauf", _startreiterVerkauf);
		childs.add("StartreiterEinkauf", _startreiterEinkauf);
		childs.add("MyTitle", _myTitle);
		childs.add("BrowserLinux", _browserLinux);
		childs.add("BrowserMac", _browserMac);
		childs.add("BrowserWindows", _browserWindows);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsObject", "layout");
		ivars.add("beltavia.system.MsString", "theme");
		ivars.add("beltavia.system.MsInteger", "dialogSize");
		ivars.add("beltavia.system.MsBoolean", "queryFrame");
		ivars.add("beltavia.system.MsBoolean", "queryEnterLikeTab");
		ivars.add("beltavia.system.MsInteger", "startreiterVerkauf");
		ivars.add("beltavia.system.MsInteger", "startreiterEinkauf");
		ivars.add("beltavia.system.MsString", "myTitle");
		ivars.add("beltavia.system.MsString", "browserLinux");
		ivars.add("beltavia.system.MsString", "browserMac");
		ivars.add("beltavia.system.MsString", "browserWindows");
		return ivars;
	}
}
