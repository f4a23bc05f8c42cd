/*
 * Holds one note tied to another object by its ObjectId, with title, text, date and author name,
 * and persists it through SchickiDb. queryFor matches a note to an object by comparing ObjectId
 * strings. getTheDataFor and storeTheDataFor exchange the note with its editing dialog as a
 * ParameterHashtable, and storeTheDataFor writes and commits. childs and ivars list the same five
 * fields in the same order.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Eine Notiz zum Objekt bezugsObjekt: titel, text, datum und der Name des Verfassers user
 * (Tabelle Notiz; parent ist das Komponentenobjekt).
 */
public class Notiz extends MsObject {
	protected ObjectId _bezugsObjekt = new ObjectId();
	protected MsString _titel = new MsString();
	protected MsString _text = new MsString();
	protected MsDate _datum = new MsDate("");
	protected MsString _user = new MsString();

	public Notiz() {
		super();
	}

	public Notiz(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neue Notiz unter parent (dem Komponentenobjekt), wird in der Datenbank angelegt.
	 */
	public Notiz(MsObject parent) {
		// this() runs first so every field exists before setParent and SchickiDb.add store the
		// note; with no database the add is skipped.
		this();
		setParent(parent);
		SchickiDb.add(this);
	}

	public ObjectId getBezugsObjekt() {
		return _bezugsObjekt;
	}

	public void setBezugsObjekt(ObjectId bezugsObjekt) {
		// Null becomes an empty ObjectId, so queryFor and childs never meet null.
		_bezugsObjekt = bezugsObjekt == null ? new ObjectId() : bezugsObjekt;
	}

	public MsString getTitel() {
		return _titel;
	}

	public void setTitel(MsString titel) {
		_titel = titel;
	}

	public void setTitel(String titel) {
		_titel.set(titel);
	}

	public MsString getText() {
		return _text;
	}

	public void setText(MsString text) {
		_text = text;
	}

	public void setText(String text) {
		_text.set(text);
	}

	public String getTextAsString() {
		return SchickiDb.text(_text);
	}

	public MsDate getDatum() {
		return _datum;
	}

	public void setDatum(MsDate datum) {
		// Null becomes an empty date, so getTheDataFor can always call toString.
		_datum = datum == null ? new MsDate("") : datum;
	}

	public MsString getUser() {
		return _user;
	}

	public void setUser(MsString user) {
		_user = user;
	}

	public void setUser(String user) {
		_user.set(user);
	}

	/** gehört die Notiz zum Objekt objectId? */
	public boolean queryFor(ObjectId objectId) {
		// Matching goes by string form, so separate ObjectId instances for the same object match;
		// a null argument never matches.
		return objectId != null && _bezugsObjekt.toString().equals(objectId.toString());
	}

	/**
	 * NotizBearbeitenFrame: "titel", "text", "datum", "user".
	 */
	public ParameterHashtable getTheDataFor(String dialogName) {
		ParameterHashtable data = new ParameterHashtable(new String[] { "String", "titel", "String", "text", "String", "datum", "String", "user" });
		data.putString("titel", SchickiDb.text(_titel));
		data.putString("text", getTextAsString());
		// Date and user go to the dialog as text, but storeTheDataFor reads back only titel and
		// text.
		data.putString("datum", _datum.toString());
		data.putString("user", SchickiDb.text(_user));
		data.putObjectId("objectId", getObjectId());
		return data;
	}

	public void storeTheDataFor(String dialogName, ParameterHashtable data) {
		if (data.containsKey("titel")) setTitel(SchickimickiDialoge.text(data, "titel"));
		// The text is taken untrimmed, while SchickimickiDialoge.text trims the title.
		if (data.containsKey("text")) setText(data.getString("text").get());
		SchickiDb.update(this);
		if (MsSystem.getDatabase() != null) MsSystem.getDatabase().commit();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("BezugsObjekt", _bezugsObjekt);
		childs.add("Titel", _titel);
		childs.add("Text", _text);
		childs.add("Datum", _datum);
		childs.add("User", _user);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId", "bezugsObjekt");
		ivars.add("beltavia.system.MsString", "titel");
		ivars.add("beltavia.system.MsString", "text");
		ivars.add("beltavia.system.MsDate", "datum");
		ivars.add("beltavia.system.MsString", "user");
		return ivars;
	}

	public String infoString() {
		return SchickiDb.text(_titel);
	}
}
