/*
 * Holds one dated appointment with remarks for a parent call-off (VerkAbruf) and writes it into
 * XML in a shape chosen by a message string. Customer, product and quantity are not stored here;
 * they are always read through getParentAbruf, which loads the parent from the database before
 * casting it. The parent constructor registers each new appointment with the database right away.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAbrufTerminGenerated;

public class VerkAbrufTermin extends VerkAbrufTerminGenerated {

	/** Initialize VerkAbrufTermin */
	public VerkAbrufTermin() {
		super();
		// A fresh appointment starts with empty date and remarks objects instead of unset fields.
		_datum = new MsDate();
		_bemerkungen = new MsString();
	}

	/** Constructor which uses an Integer ObjectId */
	public VerkAbrufTermin(Integer id) {
		super(id);
	}

	/** Constructor which uses a parent Object */
	public VerkAbrufTermin(MsObject parent) {
		// create object by default constructor
		this();
		setParent(parent);
		// add object to database
		MsSystem.getDatabase().addObject(this);
	}

	/** see MsObject.appendAsXmlTo(.) */
	public void appendAsXmlTo(XmlElement xml, String message) {
		// Message names are compared ignoring case. Each of the four stage messages adds one child
		// holding termin and bemerkungen; "eingang" becomes the element "kundeneingang". Any
		// unmatched message adds nothing.
		if (message.equalsIgnoreCase("eingang")) {
			XmlElement xmlDelieveryRequest = new XmlElement("kundeneingang");
			xmlDelieveryRequest.addXmlElement(
				"termin",
				getDatum().toString());
			xmlDelieveryRequest.addXmlElement(
				"bemerkungen",
				getBemerkungen());
			xml.addXmlElement(xmlDelieveryRequest);
		} else if (message.equalsIgnoreCase("korrektur")) {
			XmlElement xmlDelieveryRequest = new XmlElement("korrektur");
			xmlDelieveryRequest.addXmlElement(
				"termin",
				getDatum().toString());
			xmlDelieveryRequest.addXmlElement(
				"bemerkungen",
				getBemerkungen());
			xml.addXmlElement(xmlDelieveryRequest);
		} else if (message.equalsIgnoreCase("druckbeginn")) {
			XmlElement xmlDelieveryRequest = new XmlElement("druckbeginn");
			xmlDelieveryRequest.addXmlElement(
				"termin",
				getDatum().toString());
			xmlDelieveryRequest.addXmlElement(
				"bemerkungen",
				getBemerkungen());
			xml.addXmlElement(xmlDelieveryRequest);
		} else if (message.equalsIgnoreCase("auslieferung")) {
			XmlElement xmlDelieveryRequest = new XmlElement("auslieferung");
			xmlDelieveryRequest.addXmlElement(
				"termin",
				getDatum().toString());
			xmlDelieveryRequest.addXmlElement(
				"bemerkungen",
				getBemerkungen());
			xml.addXmlElement(xmlDelieveryRequest);
		} else if (message.equalsIgnoreCase("auftragTree")) {
			// The element text joins kind, date and object id, for example "art: date - id". The
			// inherited output goes inside this new element, not directly into xml.
			XmlElement auftragTerminXml =
				new XmlElement(
					"AbrufTermin",
					getArt().toString() + ": " + getDatum().toString()
						+ " - "
						+ createObjectId().toString());
			xml.addXmlElement(auftragTerminXml);
			super.appendAsXmlTo(auftragTerminXml, message);

			// The literal text "null" is written when there is no department, so the Abteilung
			// child is present in every tree entry.
			String abteilungName = "null";
			
			if (getAbteilung() != null)
				abteilungName = getAbteilung().toString();
				
			auftragTerminXml.addXmlElement(
				"Abteilung",
				abteilungName);
			auftragTerminXml.addXmlElement("Bemerkungen",getBemerkungen().toString());
		}

	}

	/** see MsObject.getSqlParent(.) */
	public MsObject getSqlParent() {
		return parent();
	}

	/** see MsObject.infoString() */
	public String infoString() {
		return super.infoString();
	}

	// --- end of generated code --------------------------

	//////////////////////////////////////////////////////////
	/**
	 * isArt
	 *
	 * @param	VerkTerminArt
	 * @return boolean
	 */
	public boolean isArt(VerkTerminArt art) {
		return getArt().equals(art);
	}

	/** Automatic Code Generation - loads all data from tables into database */
	public void loadAll() {
		// A missing department is skipped here, as in the tree export.
		if (getAbteilung() != null)
			getAbteilung().loadAll();
		// The kind is loaded every time; the department only when one is set.
		getArt().loadAll();
	}

	/** Only needed for testing purposes. Do not delete this ! */
	public static void main(String[] args) {
		// choose a proper constructor
		MsObject obj = new VerkAbrufTermin();
		System.out.println("Dummy: " + obj.toString());
	}

	void newMethod() {
	}
	/**
	 * appendAsXmlToAbruf.
	 *
	 * @param	XmlElement
	 */
	public void appendAsXmlToAbruf(XmlElement parent) {
		// Adds four children in a fixed order: Kunde, ProduktNr, Produkt, Menge. Every value comes
		// through getParentAbruf, so the parent is queried once per value.
		XmlElement kunde =
			new XmlElement("Kunde", getKunde().getName().get());
		XmlElement abrufNummer =
			new XmlElement(
				"ProduktNr",
				getParentAbruf().getAbrufNummerAsString());
		XmlElement abrufBezeichnung =
			new XmlElement(
				"Produkt",
				getParentAbruf().getAuftragsPosition().getBezeichnungAsString());
		// Only the digits before the decimal point of the quantity are written.
		XmlElement menge = new XmlElement("Menge", getParentAbruf().getMenge().getAnzahl().vorKommaString());
		parent.addXmlElement(kunde);
		parent.addXmlElement(abrufNummer);
		parent.addXmlElement(abrufBezeichnung);
		parent.addXmlElement(menge);

	}
	/**
	 * getKunde.
	 * @return VerkKunde
	 */
	public VerkKunde getKunde() {
		return getParentAbruf().getKunde();
	}

	/**
	 * getParentAbruf.
	 *
	 * @return VerkAbruf
	 */
	public VerkAbruf getParentAbruf() {
		// The parent is loaded before the cast so its data is available. The cast expects the
		// parent to be a VerkAbruf.
		MsSystem.getDatabase().queryLoadObject(this.parent());
		return (VerkAbruf) parent();
	}

}
