/*
 * Holds a shipping workplace (Apl) for the costing. Its Maschinenstamm dialog page is built from
 * five section tables and written back through matching store methods, and importLeistungen reads
 * its named services from an XML element. getLeistungen1 and getLeistungen2 split the service
 * descriptions by position into two groups for the two Leistungen pages. A workplace created with
 * a parent is registered in the Kalkulation database before initialize() runs.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VersandAplGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class VersandApl extends VersandAplGenerated {
/**
 * VersandApl constructor comment.
 */
public VersandApl() {
	super();
}
/**
 * VersandApl constructor comment.
 * @param id java.lang.Integer
 */
public VersandApl(Integer id) {
	super(id);
}
/**
 * VersandApl constructor comment.
 */
public VersandApl(MsObject parent) {
	this();

	setParent(parent);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	
    // Runs last, so initialization already sees the parent and the database registration.
    initialize();

}
public MsObject getSqlParent() {
	return parent();
}

public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
	// The string array pairs the type Format with each of the two keys filled in below.
	ParameterHashtable answer = new ParameterHashtable(new String[]{"Format","minimalesFormat","Format","maximalesFormat"});	


	answer.putFormat("minimalesFormat",	getMinFormat());
	answer.putFormat("maximalesFormat",	getMaxFormat());
	
	return answer;
}
public ParameterHashtable getThePageDataForMaschinenstamm(String pageName) {
    MsSystem.println("VersandApl getThePageDataForMaschinenstamm");
	
	// The general section is the base table, and each later section is merged into it by addTable,
	// in this order.
	ParameterHashtable answer = getTheAllgemeinesPageDataForMaschinenstamm();
		
	answer.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
	answer.addTable(getTheLeistungen1PageDataForMaschinenstamm());
	answer.addTable(getTheLeistungen2PageDataForMaschinenstamm());
	answer.addTable(getTheDiversesPageDataForMaschinenstamm());
	
	
	return answer;
}
public void importLeistungen(ImportedData importedData, XmlElement rootElement) {

	// 	1. Gruppe
	importLeistung(rootElement, "Konfektionieren");
	importLeistung(rootElement, "Kuvertieren");
	importLeistung(rootElement, "Adressieren");
	importLeistung(rootElement, "Aussendung sortieren",	"", "Postsend.-sortieren");
	importLeistung(rootElement, "PLZ Bezirke sortieren",		"", "PLZ-Bez.-buendeln");
	importLeistung(rootElement, "Versand bearbeiten",					"", "Versand-vorbereiten");
	importLeistung(rootElement, "ausliefern pro km",			"", "km-Ausl.Fahrt");
	
	// The seven packing services carry the same names Verpacken lists as its types A0 to A6, and
	// all of them share the second argument "Verpacken-vorbereiten".
	importLeistung(rootElement, "Versandeinh. A0 packen",	"Verpacken-vorbereiten",	"VE-A0-packen");
	importLeistung(rootElement, "Versandeinh. A1 packen",	"Verpacken-vorbereiten",	"VE-A1-packen");
	importLeistung(rootElement, "Versandeinh. A2 packen",	"Verpacken-vorbereiten",	"VE-A2-packen");
	importLeistung(rootElement, "Versandeinh. A3 packen",	"Verpacken-vorbereiten",	"VE-A3-packen");
	importLeistung(rootElement, "Versandeinh. A4 packen",	"Verpacken-vorbereiten",	"VE-A4-packen");
	importLeistung(rootElement, "Versandeinh. A5 packen",	"Verpacken-vorbereiten",	"VE-A5-packen");
	importLeistung(rootElement, "Versandeinh. A6 packen",	"Verpacken-vorbereiten",	"VE-A6-packen");
}

public String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	
	MsObject theObject = new VersandApl();

	System.out.println("Dummy: " + theObject.toString());
}
public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(ParameterHashtable newData) {
	
	setMinFormat(newData.getFormat("minimalesFormat"));
	setMaxFormat(newData.getFormat("maximalesFormat"));
	
	// Both formats are written with one update after they are set.
	updateDatabase();
}
public ParameterHashtable storeThePageDataForMaschinenstamm(ParameterHashtable newData, String pageName) {
    MsSystem.println("VersandApl storeThePageDataForMaschinenstamm");
	
	storeTheAllgemeinesPageDataForMaschinenstamm(newData);

	storeTheLeistungsgrenzenPageDataForMaschinenstamm(newData);
	storeTheLeistungen1PageDataForMaschinenstamm(newData);
	storeTheLeistungen2PageDataForMaschinenstamm(newData);
	
	storeTheDiversesPageDataForMaschinenstamm(newData);
	
	// Nothing is sent back to the page; an empty table is the answer.
	return new ParameterHashtable();
}
public String getDialogClassname() {
	return "beltavia.kalkulation.dialoge.VersandAplsFrame";
}

public Leistungen getLeistungen1() {
	// The first group passes positions 0 and 11 to getSubSet, and the second below passes 12 and
	// size() - 1, so position 12 is where the two pages split; both wrap the same getLeistungen().
	return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(0,11), getLeistungen());
}

public Leistungen getLeistungen2() {
	return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(12, getLeistungDescriptions().size() - 1), getLeistungen());
}

}
