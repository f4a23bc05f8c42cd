package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.StandardFormatGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

/*
 * StandardFormat gehört zu einer StandardFormate-Sammlung.
 */

public class StandardFormat extends StandardFormatGenerated {

/**
 * StandardFormat constructor comment.
 */
public StandardFormat() {
	// Creates the object without registering it in the database; only the parent constructors call
	// addObject.
	super();
}
/**
 * StandardFormat constructor comment.
 * @param id java.lang.Integer
 */
public StandardFormat(Integer id) {
	super(id);
}
/**
 * Registers the new object with the current Kalkulation database right after the parent is set.
 */
public StandardFormat(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	// Dummy MsObject erzeugen (wg. DB Verbindung)
	MsObject dummy = new StandardFormat();
	System.out.println("Dummy: "+dummy.toString());
}
public  MsObject getSqlParent() {
    return parent();
}
/**
 * Liefert die Bezeichnung des Formats.
 */
public String infoString() {
    return getBezeichnung().get();
}
/**
 * StandardFormat constructor comment.
 */
public StandardFormat (MsObject theParent, MsString _bezeichnung, MsFormat _format) {
	// Goes through the no-argument constructor and then sets the parent, so registration happens
	// only after setParent.
	this();
	setParent(theParent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	
	// Bezeichnung and Format are set only after addObject, so the object is already known to the
	// database when they change.
	setBezeichnung(_bezeichnung);
	setFormat(_format);
}
/**
 * Übernimmt Format und Bezeichnung und schreibt sie in die Datenbank.
 * @param newFormat beltavia.system.MsFormat
 * @param newName beltavia.system.MsString
 */
public void eintragRegistrieren(MsFormat newFormat, MsString newName) {
	// The StandardFormat built here is discarded. The values below are written to this object, not
	// to a new one.
	new StandardFormat();

	setFormat(newFormat);
	setBezeichnung(newName);
	
	// Writes the new format and name to the database straight away. There is no separate save
	// step.
	updateDatabase();
}
/**
 * TheDataFor muss überschrieben werden, da folgende Funktionen aufgerufen werden sollen:
 * getTheDataForBearbeiten, getTheData..
 */
public ParameterHashtable getTheDataFor(String tabName) {
	// The tab name is matched ignoring case. Every other tab goes to the inherited handling.
	if (tabName.equalsIgnoreCase ("FormattabellenBearbeitenFrame")) return getTheDataForBearbeiten();
	return super.getTheDataFor (tabName);
}
/**
 * Gibt die Parameter für das Bearbeiten des StandardFormat-Objektes zurück
 */
public ParameterHashtable getTheDataForBearbeiten() {	
	// The array lists type and key in pairs. Its keys must match the put calls below and the get
	// calls in storeTheDataForStandardFormatBearbeiten.
	ParameterHashtable compoundObject = 
	new ParameterHashtable (
		new String [] {
			"String", "formatbezeichnung",
			"Format", "format",
		}
	);

	compoundObject.putString("formatbezeichnung", getBezeichnung());
	compoundObject.putFormat("format", getFormat());
	
	return compoundObject;
}
/**
 * StoreTheDataFor muss überschrieben werden, da folgende Funktionen aufgerufen werden sollen:
 * storeTheDataForStandardFormatBearbeiten.
 */
public void storeTheDataFor(String tabName, ParameterHashtable param) {
	if (tabName.equalsIgnoreCase ("FormattabellenBearbeitenFrame")) {
		storeTheDataForStandardFormatBearbeiten(param);
	} else {
		super.storeTheDataFor (tabName, param);
	}
}
public void storeTheDataForStandardFormatBearbeiten(ParameterHashtable param) {
    MsString name = new MsString(param.getString("formatbezeichnung"));

	// The format is rebuilt from its string form, so the stored MsFormat is a new instance, not
	// the one taken from param.
	MsFormat newFormat  = new MsFormat(param.getFormat("format").toString());

	eintragRegistrieren(newFormat, name);
}
/**
 * @return java.lang.String
 */
public String tableName() {
    // Bezeichnung and format are joined with "|", for example "A4|210x297".
    return getBezeichnung()+"|"+getFormat().toString();
}
}
