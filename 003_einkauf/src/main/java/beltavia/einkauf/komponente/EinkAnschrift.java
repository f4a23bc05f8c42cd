/*
 * Holds one address of an EinkLieferant parent and moves it between dialog pages, XML and the
 * purchasing database. getThePageDataFor sends the usage flags, name lines, street, postcode,
 * place and country out as a ParameterHashtable. queryChanged and storeThePageDataFor take that
 * table back; storing writes the address with updateDatabase and then marks the parent supplier as
 * changed. importData builds postcode, place and street from the trailing name lines of an inbound
 * message when it has more than two, and otherwise hands the message to the superclass. Both
 * import paths end by registering the address and adding it to the supplier's address list.
 */
package beltavia.einkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsCountry;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.teamwork.komponente.Land;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.einkauf.komponente.generated.EinkAnschriftGenerated;

public class EinkAnschrift extends EinkAnschriftGenerated {

public EinkAnschrift(Integer id) {
	super(id);
}
public EinkAnschrift() {
	super();
}
/**
 * Constructor for a new child object: it clears the deleted flag, starts the four name lines and
 * the street as empty MsString values, and registers the object with the purchasing database.
 * Postcode, place and country are not set here; getLand falls back to the first company country.
 */
public EinkAnschrift(MsObject _parent) {
	super(_parent);
	setIsGelöscht(false);
	name1 = new MsString();
	name2 = new MsString();
	name3 = new MsString();
	name4 = new MsString();
	strasse = new MsString();
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
public static void main(java.lang.String[] args) {
	MsObject myObject = new EinkAnschrift();
	System.out.println("Dummy: " + myObject.toString());
}
 public java.lang.String infoString() {
	return super.infoString();
}
 /**
  * The usage kinds live in the inherited _verwendungsArten field, read here as
  * EinkAnschriftVerwendungsArtenUsed; initVerwendungsArten creates that collection with this
  * address as its parent.
  */
 public EinkAnschriftVerwendungsArtenUsed getVerwendungsArten() {return (EinkAnschriftVerwendungsArtenUsed) _verwendungsArten;}
 public void initVerwendungsArten() {
	_verwendungsArten = new EinkAnschriftVerwendungsArtenUsed((MsObject)this);
	}
	public MsIvars ivars() {
	MsIvars _ivars = super.ivars();
	_ivars.exchange("beltavia.einkauf.komponente.EinkAnschriftVerwendungsArtenUsed","verwendungsArten");
	return _ivars;
}
 void newMethod() { }
/**
 * Asks the database to load the parent object, then returns it cast to EinkLieferant; every call
 * repeats this load.
 */
public EinkLieferant getLieferant() {
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return (EinkLieferant)parent();
}
/**
 * 
 * @return beltavia.system.ParameterHashtable
 * @param interfacePageName java.lang.String
 */
public beltavia.system.ParameterHashtable getThePageDataFor(String interfacePageName) {
	
	MsSystem.println("EinkAnschrift getThePageDataFor: "+interfacePageName);
	// Both dialog names share one page layout. Any other name is logged as an error and answered
	// with an empty table.
	if ((interfacePageName.equals("EinkaufLieferantenstammAnschriftenFrame"))||(interfacePageName.equals("AnschriftenAuswählenFrame")))
			return getThePageDataForAnschriften();

	MsSystem.printError("EinkAnschrift getThePageDataFor: Unknown Dialog: "+interfacePageName);
	return  new ParameterHashtable();
	}
public ParameterHashtable getThePageDataForAnschriften() {
	// The array declares each key with its type in pairs, for example "Boolean",
	// "queryAnschriftverwendung"; the puts below fill all thirteen declared keys.
	ParameterHashtable result = new ParameterHashtable( new String[] {
			"Boolean", "queryAnschriftverwendung",
			"Boolean", "queryAnschriftverwendung1",
			"Boolean", "queryAnschriftverwendung2",
			"Boolean", "queryAnschriftverwendung3",
			"String", "anschriftzeileName1",
			"String", "anschriftzeileName2",
			"String", "anschriftzeileName3",
			"String", "anschriftzeileName4",
			"String", "anschriftzeileStrasse",
			"String", "anschriftzeilePLZ",
			"String", "anschriftzeileOrt",
			"NamedObjectIds", "laender",
			"NamedObjectId", "land"
			});
	// The four flags map, in the order anfragen, kontoauszüge, begleitschein, bestellungen, to the
	// key suffixes none, 1, 2 and 3. storeThePageDataForAnschriften reads them back with the same
	// mapping.
	result.putBoolean("queryAnschriftverwendung",getVerwendungsArten().hasAnfragen());
	result.putBoolean("queryAnschriftverwendung1",getVerwendungsArten().hasKontoauszüge());
	result.putBoolean("queryAnschriftverwendung2",getVerwendungsArten().hasBegleitschein());
	result.putBoolean("queryAnschriftverwendung3",getVerwendungsArten().hasBestellungen());
	result.putString("anschriftzeileName1",getName1());
	result.putString("anschriftzeileName2",getName2());
	result.putString("anschriftzeileName3",getName3());
	result.putString("anschriftzeileName4",getName4());
	result.putString("anschriftzeileStrasse",getStrasse());
	result.putString("anschriftzeilePLZ",getPlz());
	result.putString("anschriftzeileOrt",getOrt());
	// laender lists every company country for the dialog; land is the current country, which
	// through getLand falls back to the first entry of that same list.
	result.putNamedObjectIds("laender",Einkauf.getEinkauf().getFirma().getLänder().asNamedObjectIds());
	result.putNamedObjectId("land",getLand().asNamedObjectId());
	return result;
}
/**
* @return boolean
* @param theData beltavia.system.ParameterHashtable
*/
 public boolean queryChanged(ParameterHashtable theData) {
	// A change in the usage flags ends the check at once. Otherwise false is returned only when
	// every field matches: the postcode text is wrapped in MsInteger before it is compared with
	// getPlz, and the country is resolved from its named object id to a Land.
	if (getVerwendungsArten().queryChanged(theData)) return true;
	if (theData.getString("anschriftzeileName1").equals(getName1())
	&&  theData.getString("anschriftzeileName2").equals(getName2())
	&&  theData.getString("anschriftzeileName3").equals(getName3())
	&&  theData.getString("anschriftzeileName4").equals(getName4())
	&&  theData.getString("anschriftzeileStrasse").equals(getStrasse())
	&&  (new MsInteger(theData.getString("anschriftzeilePLZ"))).equals(getPlz())
	&&  theData.getString("anschriftzeileOrt").equals(getOrt())
	&&  ((Land)theData.getTheObjectFromNamedObjectId("land")).equals(getLand())) return false;
	return true;
	}
/**
 * 
 * @return beltavia.system.ParameterHashtable
 * @param interfacePageName java.lang.String
 * @param theData beltavia.system.ParameterHashtable
 */
public beltavia.system.ParameterHashtable storeThePageDataFor(String interfacePageName,ParameterHashtable theData) {
	MsSystem.println("EinkAnschrift storeThePageDataFor: "+interfacePageName);
	// The two dialogs store differently. The selection frame runs the common store and then also
	// refreshes the supplier's creditor accounts and partner company.
	if (interfacePageName.equals("AnschriftenAuswählenFrame")) return storeThePageDataForAnschriftenAuswählen(theData);
	if (interfacePageName.equals("EinkaufLieferantenstammAnschriftenFrame")) return storeThePageDataForAnschriften(theData);
	MsSystem.printError("EinkAnschrift storeThePageDataFor: Unknown Dialog :"+interfacePageName);
	return new ParameterHashtable();
	}
public ParameterHashtable storeThePageDataForAnschriften(ParameterHashtable theData) {
	// Order matters here: flags first, then all text fields and the country, then updateDatabase,
	// and only after that setQueryChangedPartner(true) on the supplier. The answer is built for
	// the page name Anschriften.
	getVerwendungsArten().setQueryAnfragen(theData.getBoolean("queryAnschriftverwendung"));
	getVerwendungsArten().setQueryKontoauszüge(theData.getBoolean("queryAnschriftverwendung1"));
	getVerwendungsArten().setQueryBegleitschein(theData.getBoolean("queryAnschriftverwendung2"));
	getVerwendungsArten().setQueryBestellungen(theData.getBoolean("queryAnschriftverwendung3"));
	setName1(theData.getString("anschriftzeileName1"));
	setName2(theData.getString("anschriftzeileName2"));
	setName3(theData.getString("anschriftzeileName3"));
	setName4(theData.getString("anschriftzeileName4"));
	setStrasse(theData.getString("anschriftzeileStrasse"));
	setPlz(theData.getString("anschriftzeilePLZ"));
	setOrt(theData.getString("anschriftzeileOrt"));
	setLand((Land)theData.getTheObjectFromNamedObjectId("land"));
	this.updateDatabase();
	getLieferant().setQueryChangedPartner(true);
	return this.createAnswerForStoreThePageDataFor("Anschriften");
	}
public ParameterHashtable storeThePageDataForAnschriftenAuswählen(ParameterHashtable theData) {
	// The common store runs first, so the address is already saved before the supplier's creditor
	// accounts and partner company are refreshed; its result is returned unchanged.
	ParameterHashtable result = storeThePageDataForAnschriften(theData);
	Einkauf.getEinkauf().out_updateKreditorkonten(getLieferant());
	getLieferant().queryUpdatePartnerbetrieb();
	return result;
}
/**
 * add own XML-Tags to parameter theElement
 * @param theElement beltavia.system.xmlmessages.XmlElement
 * @param name java.lang.String
 */
public void appendAsXmlTo(XmlElement theElement, String name) {
	// Each address becomes an eineAnschrift child of theElement. The postcode is written through
	// toString, and the country only by its object id, not its name.
	XmlElement myXmlElement = new XmlElement("eineAnschrift");
	theElement.addXmlElement(myXmlElement);
	myXmlElement.addXmlElement("name1",getName1());
	myXmlElement.addXmlElement("name2",getName2());
	myXmlElement.addXmlElement("name3",getName3());
	myXmlElement.addXmlElement("name4",getName4());
	myXmlElement.addXmlElement("strasse",getStrasse());
	myXmlElement.addXmlElement("plz",getPlz().toString());
	myXmlElement.addXmlElement("ort",getOrt());
	myXmlElement.addXmlElement("land",getLand().getObjectId().toString());
	}
public String getAsListenElement(ListenElement listenElement) {
	// The Lieferant column is matched case-insensitively and shows objectNameQueryStatus of the
	// supplier cast to TwPerson; every other column goes to the superclass.
	if (listenElement.getName().get().equalsIgnoreCase("Lieferant"))
		return ((TwPerson)getLieferant()).objectNameQueryStatus();
	else
		return super.getAsListenElement(listenElement);
	}
public MsAbstractCollection getListenObject() {
	// Gathers the addresses of every supplier, in sorted supplier order, into one flat collection;
	// the result does not depend on this address.
	MsAbstractCollection result = new MsCollection();
	EinkLieferanten liste = Einkauf.getEinkauf().getLieferantenSorted();
	for (int i = 0; i < liste.size(); i++) {
		result.addAll(liste.get(i).getAnschriften());
		}
	return result;
	}
/**
 * @return beltavia.system.NamedObjectIds
 */
public NamedObjectIds getAlleFelder() {
	NamedObjectIds vorhandeneFelder = super.getAlleFelder();
	// Adds a Lieferant field with FeldLinksbündig and 9 to the superclass fields;
	// getAsListenElement supplies its value.
	vorhandeneFelder.newItem("Lieferant","FeldLinksbündig",9);
	return vorhandeneFelder;
}
public void initImportData() {
	// Appends this address to its supplier's address list. Both import paths call this after the
	// object has been added to the database.
	getLieferant().getAnschriften().add(this);
	}
/**
 * Import Anschrift
 * @param importedData beltavia.system.ImportedData
 * @param inboundMessage beltavia.system.xmlmessages.XmlElement
 */
public void importData(ImportedData importedData, XmlElement inboundMessage) {
	// Every child whose key starts with name is collected in message order. The last one is read
	// as the postcode and place line, the one before it as the street line, and the rest as name
	// lines.
	XmlElements nameElements = new XmlElements();

	for (int i = 0;i < inboundMessage.getChildren().size(); i++) {
		if (((XmlElement)inboundMessage.getChildren().get(i)).getKey().startsWith("name"))
			nameElements.add(((XmlElement)inboundMessage.getChildren().get(i)));
		}
	String plz = inboundMessage.getValue("plz");
	String ort = inboundMessage.getValue("ort");
	// A message with two or fewer name children is imported by the superclass instead.
	if (nameElements.size() > 2) {
		String ortszeile = nameElements.get(nameElements.size()-1).getText().trim();
		// Unless the line already starts with a digit, text up to the first "-" is dropped. For
		// example, "D-12345 Berlin" becomes "12345 Berlin", which is split at the first space into
		// postcode "12345" and place "Berlin"; "12345 Castrop-Rauxel" is kept as it is.
		if (!startsWithDigit(ortszeile,1))
			ortszeile = ortszeile.substring(ortszeile.indexOf("-")+1).trim();
		// When the cleaned line starts with a digit, the message's plz and ort go into the
		// supplier remarks first and are then replaced from the line. For example, "12345 Berlin"
		// gives pos 5, plz "12345" and ort "Berlin". A line with no space becomes the whole plz,
		// and ort keeps the message value.
		if (startsWithDigit(ortszeile,1)) {
			getLieferant().setBemerkungen(plz + " " + ort + " ");
			getLieferant().updateDatabase();
			plz = ortszeile;
			int pos = plz.indexOf(" ");
			if (pos > 0) {
				ort = plz.substring(pos+1).trim();
				plz = plz.substring(0,pos);
				}
			}
		// If the line does not start with a digit, plz and ort keep the values of the message's
		// plz and ort elements.
		setPlz(new MsString(plz));
		setOrt(new MsString(ort));
		ortszeile = nameElements.get(nameElements.size()-2).getText();
		// The line counts as a street only if a digit appears among its last three characters;
		// "Hauptstr. 12" checks " 12" and passes. Otherwise the street is cleared and the line is
		// appended to the supplier remarks. A line shorter than three characters never counts as a
		// street.
		if (endsWithDigit(ortszeile,3)) {
			setStrasse(new MsString(ortszeile));
	 		 }
		else {
			setStrasse(new MsString());
			getLieferant().setBemerkungen(getLieferant().getBemerkungen()+ortszeile);
			getLieferant().updateDatabase();
			}
		// Name lines follow the number of name children: with three, only name1 is set, and each
		// further child adds name2, name3 and name4 in turn, read by key. For example, five
		// children give name1 to name3, with the fourth as street and the fifth as place line.
		setName1(new MsString(inboundMessage.getValue("name1")));
		setName2(new MsString());
		setName3(new MsString());
		setName4(new MsString());
		if (nameElements.size() > 3)
			setName2(new MsString(inboundMessage.getValue("name2")));
		if (nameElements.size() > 4)
			setName3(new MsString(inboundMessage.getValue("name3")));
		if (nameElements.size() > 5)
			setName4(new MsString(inboundMessage.getValue("name4")));
		}
	else {
		super.importData(importedData,inboundMessage);
	}
	// Both branches end the same way: the country is looked up by the land value in the Teamwork
	// country list, the address is added to the database and attached to the supplier, and the
	// deleted flag is cleared.
	setLand(Teamwork.getTeamwork().getLänder().searchForImport(inboundMessage.getValue("land")));
	Einkauf.getEinkauf().getDatabase().addObject(this);
	initImportData();
	setIsGelöscht(false);
}
public void initLand() {
	// Sets the field directly to the first country of the company, bypassing any setter.
	land = Einkauf.getEinkauf().getFirma().getLänder().first();
	}
 /**
  * Checks the last len characters. For "Weg 7" with len 3, the range runs from 2 to 5 and covers
  * "g 7".
  */
 public static boolean endsWithDigit(String string,int len) {
	return  hasDigit(string,string.length()-len,string.length());
	}
 
 // true if a digit occurs at a position in [start, end)
 public static boolean hasDigit(String string,int start, int end) {
	// A string shorter than the range is rejected before any indexing, so endsWithDigit on a
	// string shorter than len gives false instead of using a negative start. An empty string gives
	// false for len 1.
	if (string.length() < (end - start)) return false;
	for (int i = start;i < end;i++) {
		if (Character.isDigit(string.charAt(i))) return true;
	}
	return false;
}
/**
 * Import Anschrift
 * @param importedData beltavia.system.ImportedData
 * @param inboundMessage beltavia.system.xmlmessages.XmlElement
 */
public void importDataOld(ImportedData importedData, XmlElement inboundMessage) {
	// Older import path: superclass import, database registration, then the country is set to the
	// first company country instead of being read from the message, then the address is attached
	// to the supplier.
	super.importData(importedData, inboundMessage);
	Einkauf.getEinkauf().getDatabase().addObject(this);
	initLand();
	initImportData();
}
public static boolean startsWithDigit(String string,int len) {
	// With len 1 this tests only the first character.
	return  hasDigit(string,0,len);
	}
/**
* @return beltavia.system.MsCountry, the first country of the company if none is set
*/
public MsCountry getLand() {
	// An unset country falls back to the first company country without storing it, so page data,
	// comparison and XML all get that country.
	if (super.getLand() == null)
		return Einkauf.getEinkauf().getFirma().getLänder().first();
	return super.getLand();
	}
/**
* transfer infos from XmlElements
* @param myXmlElement XmlElement
*/
public void executePatch(XmlElement myXmlElement) {
	// Patch elements use other keys than the import (Name_1, Name_2, Strasse, PLZ, Ort). name3,
	// name4 and the country are left as they are, and nothing is written to the database here.
	setName1(myXmlElement.getValue("Name_1"));
	setName2(myXmlElement.getValue("Name_2"));
	setStrasse(myXmlElement.getValue("Strasse"));
	setPlz(myXmlElement.getValue("PLZ"));
	setOrt(myXmlElement.getValue("Ort"));
	}
}
