/*
 * Persistent start-portal entry that places a Bereich at a grid position, given by line and
 * column. If a user is set, the entry belongs to that user; otherwise it applies to every user.
 * The user and Bereich references are loaded through UserDb.load each time their getters run. The
 * parent constructor writes the new row at once through UserDb.add. childs and ivars describe the
 * same four fields in the same order.
 */
package beltavia.system.user;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Ein Eintrag des Start-Portals: der Bereich bereich an Zeile line, Spalte column; mit user nur
 * für diesen Benutzer, ohne user für alle (Tabelle StartPortalItem).
 */
public class StartPortalItem extends MsObject {
	protected User _user;
	protected Bereich _bereich;
	protected MsInteger _line = new MsInteger();
	protected MsInteger _column = new MsInteger();

	public StartPortalItem() {
		super();
	}

	public StartPortalItem(Integer id) {
		this();
		setId(id);
	}

	public StartPortalItem(MsObject parent) {
		this();
		// The parent is set before UserDb.add, so the object already has its parent when it is
		// added; when no server database exists, add does nothing.
		setParent(parent);
		UserDb.add(this);
	}

	public User getUser() {
		// UserDb.load skips a null reference, so a null user survives the call and marks an entry
		// meant for all users.
		UserDb.load(_user);
		return _user;
	}

	public void setUser(User user) {
		_user = user;
	}

	public Bereich getBereich() {
		UserDb.load(_bereich);
		return _bereich;
	}

	public void setBereich(Bereich bereich) {
		_bereich = bereich;
	}

	public MsInteger getLine() {
		return _line;
	}

	public void setLine(MsInteger line) {
		_line = line;
	}

	/**
	 * Unlike setLine(MsInteger), which replaces the holder, this changes the existing MsInteger in
	 * place.
	 */
	public void setLine(int line) {
		_line.set(line);
	}

	public MsInteger getColumn() {
		return _column;
	}

	public void setColumn(MsInteger column) {
		_column = column;
	}

	public void setColumn(int column) {
		_column.set(column);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Sortierschlüssel: erst Zeile, dann Spalte.
	 */
	public int getPosition() {
		return _line.get() * 1000 + _column.get();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("User", _user);
		childs.add("Bereich", _bereich);
		childs.add("Line", _line);
		childs.add("Column", _column);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.user.User", "user");
		ivars.add("beltavia.system.user.Bereich", "bereich");
		ivars.add("beltavia.system.MsInteger", "line");
		ivars.add("beltavia.system.MsInteger", "column");
		return ivars;
	}
}
