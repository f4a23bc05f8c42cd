/*
 * Models a company address with four name lines, street, postcode, place and country. It fills the
 * Firmenstamm address dialog and writes the data back from it, and it also serves the list view
 * and the XML export. The dialog data is read in getThePageDataForFirmenstammAnschriften and
 * stored in storeThePageDataForFirmenstammAnschriften under the same anschriftzeile keys plus
 * "land". Storing commits at once. The list view relies on the field names from getAlleFelder
 * matching the names tested in getAsListenElement.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAnschrift;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.generated.AnschriftGenerated;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;

public class Anschrift extends AnschriftGenerated {
public Anschrift() {
	super();
}
public Anschrift(Integer id) {
	super(id);
}
/**
 * Only this constructor presets the country and adds the new address to the system database; the
 * id and no-argument constructors do neither.
 */
public Anschrift(MsObject parent) {
	super(parent);
	initLand ();
	MsSystem.getDatabase ().addObject (this);

}
public void appendAsXmlTo (XmlElement element) {
	// All four name lines are written as elements with the same tag "name", in order 1 to 4,
	// followed by a nested "adresse" element.
	element.addXmlElement("name", getName1());
	element.addXmlElement("name", getName2());
	element.addXmlElement("name", getName3());
	element.addXmlElement("name", getName4());
	XmlElement adresse = new XmlElement ("adresse");
	element.addXmlElement (adresse);
		adresse.addXmlElement ("strasseoderpf", getStrasse ());
		adresse.addXmlElement ("kennzeichen", getLand().getKennzeichen());
		adresse.addXmlElement ("plz", getPlz().toString());
		adresse.addXmlElement ("ort", getOrt ());
		adresse.addXmlElement ("land", getLand().getName ());
}
public NamedObjectIds getAlleFelder() {
	
	NamedObjectIds alleFelder =  super.getAlleFelder ();	
	// The eight field names must match the strings tested in getAsListenElement, or that field
	// falls through to the superclass.
	alleFelder.newItem ("Name1", "FeldLinksbündig", 1);
	alleFelder.newItem ("Name2", "FeldLinksbündig", 2);
	alleFelder.newItem ("Name3", "FeldLinksbündig", 3);
	alleFelder.newItem ("Name4", "FeldLinksbündig", 4);
	alleFelder.newItem ("Straße", "FeldLinksbündig", 5);
	alleFelder.newItem ("PLZ", "FeldLinksbündig", 6);
	alleFelder.newItem ("Ort", "FeldLinksbündig", 7);
	alleFelder.newItem ("Land", "FeldLinksbündig", 8);

	return alleFelder;
}
public String getAsListenElement (ListenElement element) {
	// Field names are matched without regard to case. Any name not listed here is handled by the
	// superclass.
	if (element.getName ().get ().equalsIgnoreCase ("Name1")) return ((MsAnschrift) this).getName1 ().get ();
	if (element.getName ().get ().equalsIgnoreCase ("Name2")) return ((MsAnschrift) this).getName2 ().get ();
	if (element.getName ().get ().equalsIgnoreCase ("Name3")) return ((MsAnschrift) this).getName3 ().get ();
	if (element.getName ().get ().equalsIgnoreCase ("Name4")) return ((MsAnschrift) this).getName4 ().get ();
	if (element.getName ().get ().equalsIgnoreCase ("Straße")) return ((MsAnschrift) this).getStrasse ().get ();
	if (element.getName ().get ().equalsIgnoreCase ("PLZ")) return ((MsAnschrift) this).getPlz ().get ();
	if (element.getName ().get ().equalsIgnoreCase ("Ort")) return ((MsAnschrift) this).getOrt ().get ();
	if (element.getName ().get ().equalsIgnoreCase ("Land")) return ((MsAnschrift) this).getLand ().getName ().get ();
	return super.getAsListenElement (element);
}
public MsAbstractCollection getListenObject() {
	// The list this address belongs to is the address collection of the Teamwork company.
	return ((FirmaGenerated) ((TeamworkGenerated) Teamwork.getTeamwork()).getFirma()).getAnschriften ();
}
public ParameterHashtable getThePageDataFor(String dialog) {
	MsSystem.println("Anschrift getThePageDataFor: " + dialog);
	// Only "FirmenstammAnschriftenFrame" is served. Any other dialog is logged as an error and
	// gets an empty table.
	if (dialog.equals("FirmenstammAnschriftenFrame")) { 
		return getThePageDataForFirmenstammAnschriften ();
	}
	MsSystem.printError("Anschrift getThePageDataFor: Unknown Dialog :" + dialog);
	return new ParameterHashtable ();
}	
public ParameterHashtable getThePageDataForFirmenstammAnschriften() {
	
	// The array alternates type and key, so it declares nine entries: seven Strings, the country
	// list and the selected country.
	ParameterHashtable pagedata = new ParameterHashtable (new String [] { "String", "anschriftzeileName1", "String", "anschriftzeileName2", "String", 
																		"anschriftzeileName3", "String", "anschriftzeileName4", "String", 
																		"anschriftzeileStrasse", "String", "anschriftzeilePLZ", "String", 
																		"anschriftzeileOrt", "NamedObjectIds", "laender", "NamedObjectId", "land"});
	pagedata.putString ("anschriftzeileName1", getName1());
	pagedata.putString ("anschriftzeileName2", getName2());
	pagedata.putString ("anschriftzeileName3", getName3());
	pagedata.putString ("anschriftzeileName4", getName4());
	pagedata.putString ("anschriftzeileStrasse", getStrasse());
	pagedata.putString ("anschriftzeilePLZ", getPlz());
	pagedata.putString ("anschriftzeileOrt", getOrt());
	// Offers all countries as named ids so the dialog can show the selection next to the current
	// country.
	pagedata.putNamedObjectIds ("laender", ((MsAbstractCollection) Teamwork.getTeamwork().getLänder()).asNamedObjectIds ());	
	pagedata.putNamedObjectId ("land", getLand().asNamedObjectId ());
	
	return pagedata;
}
public String infoString() {
		return super.infoString();
}
/**
 * Presets the country with the first entry of the country list.
 */
public void initLand() {
	// Takes the first entry of the Teamwork country collection.
	land = Teamwork.getTeamwork().getLänder().first();
}
public MsIvars ivars() {
	MsIvars result = super.ivars();

	// Adjusts the ivars taken from the superclass for the land field with the Land class name.
	result.exchange ("beltavia.teamwork.komponente.Land", "land");
	return result;
}
public static void main(String[] args) {

	
		beltavia.system.MsObject dummy = new beltavia.teamwork.komponente.Anschrift();
	
		System.out.println("Dummy: " + dummy.toString());
}
void newMethod() { };
public ParameterHashtable storeThePageDataFor(String dialog,	ParameterHashtable pagedata) {
	MsSystem.println("FirmenstammAnschrift storeThePageDataFor: " + dialog);
	// Uses the same dialog name as getThePageDataFor and has the same fallback of an error log and
	// an empty table.
	if (dialog.equals("FirmenstammAnschriftenFrame")) { 
		return storeThePageDataForFirmenstammAnschriften (pagedata);
	}
	MsSystem.printError("FirmenstammAnschrift storeThePageDataFor: Unknown Dialog :" + dialog);
	return new ParameterHashtable ();
}
public ParameterHashtable storeThePageDataForFirmenstammAnschriften(ParameterHashtable pagedata) {
	
	setName1 (pagedata.getString ("anschriftzeileName1"));
	setName2 (pagedata.getString ("anschriftzeileName2"));
	setName3 (pagedata.getString ("anschriftzeileName3"));
	setName4 (pagedata.getString ("anschriftzeileName4"));
	setStrasse (pagedata.getString ("anschriftzeileStrasse"));
	setPlz (pagedata.getString ("anschriftzeilePLZ"));
	setOrt (pagedata.getString ("anschriftzeileOrt"));
	// The selected named id is resolved back to a Land object before it is set.
	setLand ((Land) pagedata.getTheObjectFromNamedObjectId ("land"));
	// Commits right after all fields are set, so storing a dialog writes to the database straight
	// away.
	updateAndCommit();
	return createAnswerForStoreThePageDataFor ();
}
public String tableName() {
	// Joins the first name line and the street with "|". For example, Name1 "Zentrale" and Strasse
	// "Ring 5" give "Zentrale|Ring 5".
	return getName1 ().get () + "|" + getStrasse ().get ();
}
}
