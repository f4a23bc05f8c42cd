package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAngebotsPositionGenerated;
import beltavia.einkauf.komponente.generated.EinkPreislisteGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsAmounts;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;

/** **************************************************************************
 *
 *	Ein EinkAngebotsPosition ordnet sich einem Angebot zu
 *
 *  Lieferinformation: Materialeigenschaften eines Materials, das von diesem Lieferant 
 * 					   bezogen wird (Artikelnummer, Einheit, Werte)
 *
 *************************************************************************** */

public class EinkAngebotsPosition extends EinkAngebotsPositionGenerated {
/**
 * Number of the main row: every getter without a row argument reads this row, and DEFAULT + 1 and
 * DEFAULT + 2 address rows 2 and 3, so rows are counted from 1, not 0.
 */
private static final int DEFAULT = 1;
/**
 * Days added to the offer date by setGültigBis() to form the default end of validity.
 */
private static final int gültigeTage = 30;

/******************* Konstruktoren **************************** */
public EinkAngebotsPosition() {}
/**
 * Builds a new position inside the given offer: all defaults are set first and the object is added
 * to the Einkauf database only at the end, after every init call has run.
 */
public EinkAngebotsPosition(MsObject frameObject) {

	super(frameObject);
	
	// A new position starts as not deleted.
	setIsGelöscht(false);
	
	initBeschreibung();
	
	initNummer();
	
	initUmsatzsteuer();
	
	initKategorie();

	initLieferinformation();
	
	initKostenGruppe();
	
	initStatus();
	
	// Fix amount off means the row total follows the quantity; getTheDataForEinkaufWeitereMengen
	// sends "mengenabhaengig" as the negation of this flag.
	setQueryFixBetrag(false);
	
	setQueryChargenrein(false);
	
	// Registration happens last, so the database receives the position with status, Kategorie,
	// Lieferinformation and Kostengruppe already initialised.
	Einkauf.getEinkauf().getDatabase().addObject(this);	
	}
/**
 * Only passes the id to the superclass; none of the init calls of the frame constructor run on
 * this path.
 */
public EinkAngebotsPosition(Integer superObjectId) {
	super(superObjectId);
	}


/******************* Methoden **************************** */
public MsAmounts appendAsXmlTo(XmlElement parent, 
								PreisEinheit minPreisEinheit,
								Wue4hrung währung,
								String Anzeigespalte, 
								String sortierSpalte) {

	// The position element is created first so that the sorted rows can be nested inside it.
	XmlElement positionElement = appendAsXmlTo(parent, Anzeigespalte, sortierSpalte);

	// getPreiseMengenSorted sorts the stored collection itself before the rows are written out.
	getPreiseMengenSorted().appendAsXmlTo(positionElement);

	return new MsAmounts();
	}
/**
 * Removes the position through the superclass, then drops it from its Lieferinformation's
 * angebotsPositionen list so that list no longer holds it.
 */
public	void deleteItem() {
	
	super.deleteItem();
	// The removal only takes place when hasLieferinformation accepts the current
	// Lieferinformation.
	queryRemoveFromAngebotsPositionenOf(getLieferinformation());
	}
/**
 * Output is built by the offer, which receives this position so the document covers this position.
 */
public XmlElement documentAsXml(ParameterHashtable theData) {

	return getAngebot().angebotAsXml(theData, this);
	}
/**
 * A material set directly on the position wins; without one the material of the position's
 * Lieferinformation is returned.
 */
public AbstractMaterial getAbstractMaterial() {

	if (getMaterial() == null) {
		return getLieferinformation().getMaterial();
		} else {
		return getMaterial();
		}
	}
/**
 * Adds the list columns of a position to those of the superclass; each name added here must match
 * a case in getAsListenElement, which supplies the cell text.
 */
public NamedObjectIds getAlleFelder() {

	NamedObjectIds nOIs = super.getAlleFelder();
			
	// The second argument picks left or right alignment: text columns are left-aligned, numbers
	// and amounts right-aligned.
	nOIs.newItem("Status","FeldLinksbündig", 4);
	nOIs.newItem("angefragt","FeldRechtsbündig",21);
	nOIs.newItem("lieferbar","FeldRechtsbündig",22);
	nOIs.newItem("Preis","FeldRechtsbündig",24);
	nOIs.newItem("pro","FeldLinksbündig",25);
	nOIs.newItem("Rabatt%","FeldRechtsbündig",26);
	nOIs.newItem("Rabattbetrag","FeldRechtsbündig", 27);
	nOIs.newItem("Summe","FeldRechtsbündig",28);
	return nOIs;
	}
/**
 * The frame object must be an EinkAngebot, otherwise this cast throws ClassCastException.
 */
public EinkAngebot getAngebot() {
	return (EinkAngebot) getFrame();
	}
public MsMenge getAngefragtMenge() {

	// Requested quantity of row 1.
	return getAngefragtMenge(DEFAULT);
	}
public MsMenge getAngefragtMenge(int zeile) {

	return getPreisMenge(zeile).getAngefragtMenge();		
	}
/**
 * Matches the column name case-insensitively against the names registered in getAlleFelder; every
 * value shown is taken from row 1, and any other column goes to the superclass.
 */
public String getAsListenElement(ListenElement listenElement) {
	
	// "Status" shows "veraltet" once the validity date has passed, whatever the stored status
	// says; see getStatusAsString.
	if (listenElement.getName().get().equalsIgnoreCase("Status")) {
		return getStatusAsString();
	} else if (listenElement.getName().get().equalsIgnoreCase("angefragt")) {
		return getAngefragtMenge().toString();
	} else if (listenElement.getName().get().equalsIgnoreCase("lieferbar")) {
		return getMenge().toString();
	} else if (listenElement.getName().get().equalsIgnoreCase("Preis")) {
		return getPreis().amountString();
	} else if (listenElement.getName().get().equalsIgnoreCase("pro")) {
		// "pro" shows the short name of the unit that row 1's price refers to.
		return getPreis().getEinheit().getShortName();
	} else if (listenElement.getName().get().equalsIgnoreCase("Rabatt%")) {
		return getRabattProzent().toString();
	} else if (listenElement.getName().get().equalsIgnoreCase("Rabattbetrag")) {
		return getRabattBetrag().toString();		
	} else if (listenElement.getName().get().equalsIgnoreCase("Summe")) {
		return getSumme().toString();
	} else {
		return super.getAsListenElement(listenElement);
	}
		
}
/**
 * Only a material that reports isLeistung() is cast to LieferantLeistung and asked for the
 * calculation object; every other case, including no material, gets a newly constructed ObjectId.
 */
public ObjectId getKalkObject() {

	if (getMaterial() != null && getMaterial().isLeistung()) {
		return ((LieferantLeistung) getMaterial()).getFremdkostenFürAnfragen().
					getKalkObject(this);
		} else {
		return new ObjectId();
		}	
	}
/**
 * Collects the angebotsPositionen of every supplier, in sorted supplier order, into one new
 * collection; the result does not depend on this position.
 */
public MsAbstractCollection getListenObject() {

	MsAbstractCollection myListenObject = new MsCollection();
	
	EinkLieferanten lieferanten = Einkauf.getEinkauf().getLieferantenSorted();
	
	// Suppliers are read by index from the sorted collection, so the list follows that order.
	for (int i= 0 ; i < lieferanten.size() ; i++) {
		myListenObject.addAll(lieferanten.get(i).getAngebotsPositionen());
		}
	
	return myListenObject;
		
	}
/**
 * Deliverable quantity of row 1, as opposed to the requested quantity.
 */
public MsMenge getMenge() {

	return getMenge(DEFAULT);	
	}
public MsMenge getMenge(int zeile) {

	return getPreisMenge(zeile).getMenge();
	}
/**
 * Branches on the dialog name for live recalculation while the user edits; names without a branch
 * go to the superclass.
 */
public ParameterHashtable getNewDataFor(
				String dialog,
				ParameterHashtable theData) {
	
MsSystem.println("EinkAngebotsPosition getNewDataFor: "+dialog);

// The Anfragedaten dialog is served by getNewDataForEinkaufPositionsdaten.
if (dialog.equals("EinkaufAnfragedatenFrame")) {
		
			return getNewDataForEinkaufPositionsdaten(theData);		
			
		} else if (dialog.equals("EinkaufWeitereMengenFrame")) {
			
			return getNewDataForEinkaufWeitereMengen(theData);
	
		} else if (dialog.equals("EinkaufLieferinformationTagespreisFrame")) {
		
			return getNewDataForEinkaufLieferinformationTagespreis(theData);
		} else if (dialog.equals("AusgabeDialogAnfrageFrame")) {
	
			return getNewDataForTextbausteine(theData);	
			
		} else {
			return super.getNewDataFor(dialog, theData);
			}				
	} 
/**
 * Converts requested quantity 1 from the dialog into the deliverable quantity for the stored
 * Lieferinformation, via the two-argument getMenge, and returns it as text.
 */
public ParameterHashtable getNewDataForAnfrageposMenge1(ParameterHashtable theData) {

	// The constructor array lists type and key in pairs; here a single String entry.
	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge"
			}	 );

	
	transferData.putString("lieferbareMenge", 
			getMenge(theData.getMenge("anfrageposAngefragteMenge1"), 
					getLieferinformation()).mengeString());
	
	return transferData;

	}
/**
 * Same conversion as for quantity 1, but for row 2, whose quantity arrives as a bare number.
 */
public ParameterHashtable getNewDataForAnfrageposMenge2(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge"
			}	 );

	// Quantity 1 only supplies the unit here.
	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");
			
	// Rows 2 and 3 borrow row 1's unit: with quantity 1 at 500 kg and a typed 1000 for row 2, the
	// value converted is 1000 kg.
	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge2"),
											msMenge.getEinheit());			
			
	transferData.putString("lieferbareMenge", 
			getMenge(angefragteMenge, getLieferinformation()).mengeString());
	
	return transferData;

	}
/**
 * Same as for row 2, for row 3's typed number with row 1's unit.
 */
public ParameterHashtable getNewDataForAnfrageposMenge3(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge"
			}	 );


	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");
			
	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge3"),
											msMenge.getEinheit());			
			
	transferData.putString("lieferbareMenge", 
							getMenge(angefragteMenge, getLieferinformation()).mengeString());
	
	return transferData;

	}
/**
 * Recomputes discount and total for row 1 while price 1 is edited: requested quantity to
 * deliverable quantity, then gross price from deliverable quantity, unit price, stored
 * Lieferinformation and the stored fix amount flag.
 */
public ParameterHashtable getNewDataForAnfrageposPreis1(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );
	

	MsMenge menge = getMenge(theData.getMenge("anfrageposAngefragteMenge1"), getLieferinformation());

	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
						menge, 
						theData.getPreis("anfrageposPreis1"),
						getLieferinformation(),
						getQueryFixBetrag().get());

	// The discount percentage is row 1's stored one, not a value from the dialog.
	MsAmount rabatt = EinkPreisMenge.getRabattBetrag(gesamtPreis, getRabattProzent());		

	transferData.putAmount("rabattBetrag", 
		 				rabatt);
	
	// The total is formed from the gross price and the discount just computed.
	transferData.putAmount("summe", 
			                 EinkPreisMenge.getSumme(gesamtPreis, rabatt));
	
	return transferData;
	
	}
/**
 * Recomputes row 2's discount and total; quantity 2 gets row 1's unit, and price 2 arrives as a
 * bare number that takes currency and unit from price 1.
 */
public ParameterHashtable getNewDataForAnfrageposPreis2(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );
	
	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");

	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge2"), msMenge.getEinheit());						
	
	MsMenge menge = getMenge(angefragteMenge, getLieferinformation()); 

	// Price 1 is read only for its currency and price unit.
	MsPreis altPreis = theData.getPreis("anfrageposPreis1");
	
	/* Preis zusammensetzen und dann Gesamtpreis errechnen */
	
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							menge, 
							new MsPreis(
							new MsAmount(theData.getFixedDecimal("anfrageposPreis2"), altPreis.getWährung()),
									altPreis.getEinheit()),
   							getLieferinformation(),
   							getQueryFixBetrag().get());
	
	// Discount percentage of the stored row 2.
	MsAmount rabatt = EinkPreisMenge.getRabattBetrag(gesamtPreis, getPreisMenge(2).getRabattProzent());		

	transferData.putAmount("rabattBetrag", 
			rabatt);
	
	transferData.putAmount("summe", 
			     EinkPreisMenge.getSumme(gesamtPreis, rabatt));
	
	return transferData;
	
	}
/**
 * Same as for row 2, using quantity 3, price 3 and the stored row 3 discount percentage.
 */
public ParameterHashtable getNewDataForAnfrageposPreis3(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );

	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");

	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge3"), msMenge.getEinheit());
	
	MsMenge menge = getMenge(angefragteMenge, getLieferinformation());
	
	MsPreis altPreis = theData.getPreis("anfrageposPreis1");
	
	/* Preis zusammensetzen und dann Gesamtpreis errechnen */
	
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							menge, 
							new MsPreis(
							new MsAmount(theData.getFixedDecimal("anfrageposPreis3"), altPreis.getWährung()),
									altPreis.getEinheit()),
									getLieferinformation(),
									getQueryFixBetrag().get());
	
	MsAmount rabatt = EinkPreisMenge.getRabattBetrag(gesamtPreis, getPreisMenge(3).getRabattProzent());		

	transferData.putAmount("rabattBetrag", 
														rabatt);
	
	transferData.putAmount("summe", 
			                 EinkPreisMenge.getSumme(gesamtPreis, rabatt));
	
	return transferData;
	
	}
/**
 * Unlike getNewDataForAnfrageposMenge1, the Lieferinformation is the one currently chosen in the
 * dialog under "lieferinformationBezeichnung", so the deliverable quantity follows a choice that
 * has not been stored yet.
 */
public ParameterHashtable getNewDataForAngefragteMenge1(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge1"
			}	 );
	
	// The chosen entry must resolve to an EinkLieferinformation, otherwise the cast throws.
	EinkLieferinformation lieferinformation = (EinkLieferinformation) theData.
				getTheObjectFromNamedObjectId("lieferinformationBezeichnung");

	transferData.putString("lieferbareMenge1", 
			getMenge(
					theData.getMenge("anfrageposAngefragteMenge1"), 
						lieferinformation).mengeString() );
		
	return transferData;

	}
/**
 * Row 2 variant: the typed number gets row 1's unit and is converted for the Lieferinformation
 * chosen in the dialog.
 */
public ParameterHashtable getNewDataForAngefragteMenge2(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge2"
			}	 );

	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");
			
	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge2"),
											msMenge.getEinheit());			
			
	EinkLieferinformation lieferinformation = (EinkLieferinformation) theData.
				getTheObjectFromNamedObjectId("lieferinformationBezeichnung");
	
	transferData.putString("lieferbareMenge2", 
			getMenge(angefragteMenge, lieferinformation).mengeString() );
		
	return transferData;

	}
/**
 * Row 3 variant of the same conversion.
 */
public ParameterHashtable getNewDataForAngefragteMenge3(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge3"
			}	 );

	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");
			
	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge3"),
											msMenge.getEinheit());			
			
	EinkLieferinformation lieferinformation = (EinkLieferinformation) theData.
				getTheObjectFromNamedObjectId("lieferinformationBezeichnung");
	
	transferData.putString("lieferbareMenge3", 
			getMenge(angefragteMenge, lieferinformation).mengeString() );
		
	return transferData;

	}
/**
 * Branches on the field the user just changed in the daily price dialog; each quantity handler
 * also merges its row's price handler, so a quantity change refreshes that row's discount and
 * total as well.
 */
public ParameterHashtable getNewDataForEinkaufLieferinformationTagespreis(ParameterHashtable theData) {
	
	if (theData.getString("ChangedObject").equals("mengeEins")) {
		// mengeEins


		return getNewDataForMengeEins(theData);
	} else if (theData.getString("ChangedObject").equals("mengeZwei")) {
			return getNewDataForMengeZwei(theData);
	} else if (theData.getString("ChangedObject").equals("mengeDrei")) {
			return getNewDataForMengeDrei(theData);
	} else if (theData.getString("ChangedObject").equals("preisEins")) {
			return getNewDataForPreisEins(theData);
	} else if (theData.getString("ChangedObject").equals("preisZwei")) {
			return getNewDataForPreisZwei(theData);
	} else if (theData.getString("ChangedObject").equals("preisDrei")) {
			return getNewDataForPreisDrei(theData);
	} else {
		// An unknown field name is logged and answered with a new ParameterHashtable.
		MsSystem.printError("EinkAngebotsPosition getNewDataForEinkaufLieferinformationTagespreis: Unknown Object: "+theData.getString("ChangedObject"));
		return new ParameterHashtable();
		}
	}
/**
 * Branches on the changed field of the further-quantities dialog: quantity, price or discount
 * amount.
 */
public ParameterHashtable getNewDataForEinkaufWeitereMengen(ParameterHashtable theData) {
	
	if (theData.getString("ChangedObject").equals("menge")) {
		// menge


		return getNewDataForMengeWeitereMengen(theData);
	} else if (theData.getString("ChangedObject").equals("preis")) {
					// preis

		return getNewDataForPreisWeitereMengen(theData);
	} else if (theData.getString("ChangedObject").equals("rabattBetrag")) {
					// rabatt

		return getNewDataForRabattBetragWeitereMengen(theData);		
	} else {
		MsSystem.printError("EinkAngebotsPosition getNewDataForEinkaufWeitereMengen: Unknown Object: "+theData.getString("ChangedObject"));
		return new ParameterHashtable();
		}
	}
/**
 * After a supplier change, takes the first Lieferinformation that the service has for that
 * supplier and builds the same answer as for a Lieferinformation change.
 */
public ParameterHashtable getNewDataForLieferantVorkalkLeisteRohbogenNeuerTagespreis(
		ParameterHashtable theData,
		AbstractMaterial lieferantLeistung) {

	return getNewDataForLieferinformationVorkalkLeisteRohbogenNeuerTagespreis(
			theData, lieferantLeistung,
			lieferantLeistung.getLieferinformationenFor(
					(EinkLieferant) theData.
							getTheObjectFromNamedObjectId("lieferant")).first());
	}
/**
 * Builds the full refresh after a supplier or Lieferinformation change: supplier, its contacts,
 * the service's Lieferinformationen for that supplier and the selection, article number,
 * specification, and the three deliverable quantities.
 */
public ParameterHashtable getNewDataForLieferinformationVorkalkLeisteRohbogenNeuerTagespreis(ParameterHashtable theData, 
																		AbstractMaterial lieferantLeistung,
																		EinkLieferinformation lieferinformation) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"NamedObjectId",
			"lieferant",
			"NamedObjectIds",
			"alleAnsprechpartner",
			"NamedObjectId",
			"Ansprechpartner",
			"NamedObjectIds",
			"lieferinformationBezeichnungen",
			"NamedObjectId",	
			"lieferinformationBezeichnung",
			"String",
			"artikelnummer",
			"String",
			"spezifikationLogischesPapier"
			}	 );
	
	// The supplier is read through the generated price list class, so the Lieferinformation must
	// be of that type.
	EinkLieferant lieferant = ((EinkPreislisteGenerated) lieferinformation).getLieferant();

	transferData.putNamedObjectId("lieferant", lieferant.asNamedObjectId());

	// Sends the contact list and a selected entry under two keys in one call.
	transferData.putNamedObjectIdsAndId("alleAnsprechpartner", "Ansprechpartner", 
											lieferant.getAnsprechpartner().asNamedObjectIds());

	// The offered choices are limited to the Lieferinformationen the service has for this
	// supplier.
	transferData.putNamedObjectIds("lieferinformationBezeichnungen", 
			lieferantLeistung.getLieferinformationenFor(lieferant).asNamedObjectIds());	
	
	transferData.putNamedObjectId("lieferinformationBezeichnung", 
											lieferinformation.asNamedObjectId());

	transferData.putString("artikelnummer", lieferinformation.getArtikelNummerAsString() );

	transferData.putString("spezifikationLogischesPapier", 
			lieferinformation.getSpezifikation() );

	// The merged quantity tables read the Lieferinformation from the
	// "lieferinformationBezeichnung" entry of theData, not from the lieferinformation parameter.
	transferData.addTable(getNewDataForAngefragteMenge1(theData));

	transferData.addTable(getNewDataForAngefragteMenge2(theData));

	transferData.addTable(getNewDataForAngefragteMenge3(theData));
		
	return transferData;

	}
/**
 * Deliverable quantity of row 1 for the Lieferinformation chosen in the dialog, merged with
 * discount and total from getNewDataForPreis.
 */
public ParameterHashtable getNewDataForMenge(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"anfrageposLieferbareMenge1"
			}	 );
	

	// Requested quantity 1 is converted for the chosen Lieferinformation, not the stored one.
	MsMenge menge = getMenge(theData.getMenge("anfrageposAngefragteMenge1"), (EinkLieferinformation) theData
			.getTheObjectFromNamedObjectId("lieferinformationBezeichnung"));

	transferData.putString("anfrageposLieferbareMenge1", 
											menge.mengeString());

	transferData.addTable(getNewDataForPreis(theData));
				
	return transferData;
	
	}
/**
 * Row 3 of the daily price dialog: the typed number gets the unit of "mengeEins", is converted to
 * a deliverable quantity, and row 3's discount and total are merged in.
 */
public ParameterHashtable getNewDataForMengeDrei(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge"
			}	 );
	
	
	// "mengeEins" supplies only the unit.
	MsMenge msMenge = theData.getMenge("mengeEins");
			
	MsMenge einkMenge = new MsMenge(theData.getFixedDecimal("mengeDrei"),
											msMenge.getEinheit());			
			
	MsMenge lieferbareMenge = getMenge(einkMenge, 
												getLieferinformation());		

	transferData.putString("lieferbareMenge", 
			lieferbareMenge.mengeString() );

	transferData.addTable(getNewDataForPreisDrei(
			theData ));	
	
	return transferData;
	
	}
/**
 * Row 1 of the daily price dialog: converts "mengeEins" and merges row 1's discount and total from
 * getNewDataForPreisEins.
 */
public ParameterHashtable getNewDataForMengeEins(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge"
			}	 );
				
	transferData.putString("lieferbareMenge", 
			getMenge(theData.getMenge("mengeEins"), 
												getLieferinformation()).mengeString());	

	transferData.addTable(getNewDataForPreisEins(
			theData));
	
	return transferData;
	
	}
/**
 * Further-quantities dialog: the typed number takes the unit of row 1's stored requested quantity,
 * not a unit from the dialog.
 */
public ParameterHashtable getNewDataForMengeWeitereMengen(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge1"
			}	 );
	
	// The result travels under "lieferbareMenge1" and is followed by the row's price
	// recalculation.
	transferData.putString("lieferbareMenge1", 
							getMenge(
									new MsMenge(theData.getFixedDecimal("angefragteMenge1"), 
																	getAngefragtMenge().getEinheit()), 
									getLieferinformation()).mengeString() );
	
	transferData.addTable(getNewDataForPreisWeitereMengen(
			theData ));	
	
	return transferData;
	
	}
/**
 * Row 2 of the daily price dialog, built like the row 3 variant with "mengeZwei".
 */
public ParameterHashtable getNewDataForMengeZwei(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"String",
			"lieferbareMenge"
			}	 );
	
	MsMenge msMenge = theData.getMenge("mengeEins");
			
	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("mengeZwei"),
											msMenge.getEinheit());			
			
	MsMenge lieferbareMenge = getMenge(angefragteMenge, 
												getLieferinformation());						
	
	transferData.putString("lieferbareMenge", 
			lieferbareMenge.mengeString() );

	transferData.addTable(getNewDataForPreisZwei(
			theData ));	
	
	return transferData;
	
	}
/**
 * Discount and total for row 1 of the Anfragedaten dialog, using the Lieferinformation and
 * discount percentage currently entered in the dialog.
 */
public ParameterHashtable getNewDataForPreis(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag1",
			"Amount",
			"summe1"
			}	 );

	EinkLieferinformation lieferinformation = 
		(EinkLieferinformation) theData.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");

	MsMenge msMenge = getMenge(theData.getMenge("anfrageposAngefragteMenge1"), lieferinformation);

	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							msMenge, 
							theData.getPreis("preis1"),
							lieferinformation,
							getQueryFixBetrag().get());
	
	// The percentage comes from the dialog field "rabatt_1", so an unsaved percentage already
	// takes effect.
	MsAmount amount = EinkPreisMenge.getRabattBetrag(gesamtPreis, 
												theData.getFixedDecimal("rabatt_1"));	

	transferData.putAmount("rabattBetrag1", 
			amount);

	transferData.putAmount("summe1",  
			EinkPreisMenge.getSumme(gesamtPreis, amount));
	
	return transferData;
	
	}
/**
 * Fremdarbeiten dialog, row 1: the requested quantity goes into the gross price unchanged, without
 * conversion to a deliverable quantity.
 */
public ParameterHashtable getNewDataForPreis1(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );

	// The fix amount flag comes from the dialog checkbox, not from the stored flag, so an unsaved
	// toggle already counts.
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
										theData.getMenge("anfrageposAngefragteMenge1"), 
										theData.getPreis("preis1"),
										getLieferinformation(),
										theData.getBoolean("fixBetrag").get());

	// Discount percentage of the stored row 1.
	MsAmount amount = EinkPreisMenge.getRabattBetrag(gesamtPreis, getRabattProzent());

	transferData.putAmount("rabattBetrag", 
														amount);

	transferData.putAmount("summe",  
			EinkPreisMenge.getSumme(gesamtPreis, amount));
	
	return transferData;
	
	}
/**
 * Fremdarbeiten row 2: quantity 2 with row 1's unit, and price 2 with price 1's currency and unit;
 * the dialog's fix amount flag and row 2's stored percentage apply.
 */
public ParameterHashtable getNewDataForPreis2(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );

	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");

	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge2"), msMenge.getEinheit());
	
	MsPreis altPreis = theData.getPreis("preis1");

	/* Preis zusammensetzen und dann Gesamtpreis errechnen */

MsPreis neuerPreis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("preis2"), altPreis.getWährung()),
									altPreis.getEinheit());
	
	// As for row 1, the requested quantity is used directly.
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							angefragteMenge, 
							neuerPreis,
							getLieferinformation(),
							theData.getBoolean("fixBetrag").get());
	
	MsAmount rabatt = EinkPreisMenge.getRabattBetrag(gesamtPreis, 
														getPreisMenge(2).getRabattProzent());

	transferData.putAmount("rabattBetrag", 
			rabatt);
	
	transferData.putAmount("summe", 
			EinkPreisMenge.getSumme(gesamtPreis, rabatt));
	
	return transferData;
	
	}
/**
 * Fremdarbeiten row 3, built like row 2 with quantity 3, price 3 and row 3's stored percentage.
 */
public ParameterHashtable getNewDataForPreis3(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );

	MsMenge msMenge = theData.getMenge("anfrageposAngefragteMenge1");

	MsMenge angefragteMenge = new MsMenge(theData.getFixedDecimal("anfrageposAngefragteMenge3"), msMenge.getEinheit());

	MsPreis altPreis = theData.getPreis("preis1");

	/* Preis zusammensetzen und dann Gesamtpreis errechnen */
	MsPreis neuerPreis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("preis3"), altPreis.getWährung()),
									altPreis.getEinheit());

	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							angefragteMenge, 
							neuerPreis,
							getLieferinformation(),
							theData.getBoolean("fixBetrag").get());

	MsAmount rabatt = EinkPreisMenge.getRabattBetrag(gesamtPreis, 
														getPreisMenge(3).getRabattProzent());

	transferData.putAmount("rabattBetrag", 
			rabatt);
	
	transferData.putAmount("summe", 
			EinkPreisMenge.getSumme(gesamtPreis, rabatt));
	
	return transferData;
	
	}
/**
 * Daily price dialog, row 3: quantity 3 with row 1's unit converted to deliverable, and price
 * "tagespreisDrei" with the currency and unit of "preiseinheit"; the stored fix amount flag
 * applies.
 */
public ParameterHashtable getNewDataForPreisDrei(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );

	MsMenge msMenge = theData.getMenge("mengeEins");
			
	MsMenge menge = getMenge(new MsMenge(theData.getFixedDecimal("mengeDrei"),
											msMenge.getEinheit()),
			getLieferinformation());			

	// "preiseinheit" carries row 1's price; only its currency and unit are used here.
	MsPreis altPreis = theData.getPreis("preiseinheit");

	/* Preis zusammensetzen und dann Gesamtpreis errechnen */
	MsPreis neuerPreis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("tagespreisDrei"), altPreis.getWährung()),
									altPreis.getEinheit());

	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							menge, 
							neuerPreis,
							getLieferinformation(),
							getQueryFixBetrag().get());
	
	// Discount percentage of the stored row 3.
	MsAmount rabatt = EinkPreisMenge.getRabattBetrag(gesamtPreis,  
														getPreisMenge(3).getRabattProzent());

	transferData.putAmount("rabattBetrag", 
			rabatt);
	
	transferData.putAmount("summe", 
			EinkPreisMenge.getSumme(gesamtPreis, rabatt));
	
	return transferData;
	
	}
/**
 * Daily price dialog, row 1: deliverable quantity from "mengeEins", price from "preiseinheit", and
 * row 1's stored discount percentage.
 */
public ParameterHashtable getNewDataForPreisEins(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );
	
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							getMenge(theData.getMenge("mengeEins"), 
									getLieferinformation()), 
							theData.getPreis("preiseinheit"),
							getLieferinformation(),
							getQueryFixBetrag().get());
	
	MsAmount amount = EinkPreisMenge.getRabattBetrag(gesamtPreis, getRabattProzent());

	transferData.putAmount("rabattBetrag", 
														amount);

	transferData.putAmount("summe",  
			EinkPreisMenge.getSumme(gesamtPreis, amount));
	
	return transferData;
	
	}
/**
 * Further-quantities dialog: gross price from the typed quantity and the typed amount
 * "anfragepospreisX", with the price unit of row 1's stored price.
 */
public ParameterHashtable getNewDataForPreisWeitereMengen(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetragX",
			"Amount",
			"summeX"
			}	 );
	
	// Quantity unit and price unit are both taken from the stored row 1, so the dialog only
	// supplies numbers and the amount.
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							getMenge(new MsMenge(theData.getFixedDecimal("angefragteMenge1"), 
									getAngefragtMenge().getEinheit()), 
									getLieferinformation()), 
							new MsPreis(theData.getAmount("anfragepospreisX"),
									getPreis().getEinheit()),
							getLieferinformation(),
							getQueryFixBetrag().get());
	
	// The percentage comes from the dialog field "rabatt_X".
	MsAmount amount = EinkPreisMenge.getRabattBetrag(gesamtPreis,
												theData.getFixedDecimal("rabatt_X"));

	transferData.putAmount("rabattBetragX", amount);

	transferData.putAmount("summeX",  
			EinkPreisMenge.getSumme(gesamtPreis, amount));
	
	return transferData;
	
	}
/**
 * Daily price dialog, row 2, built like row 3 with "mengeZwei", "tagespreisZwei" and row 2's
 * stored percentage.
 */
public ParameterHashtable getNewDataForPreisZwei(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"Amount",
			"rabattBetrag",
			"Amount",
			"summe"
			}	 );

	MsMenge msMenge = theData.getMenge("mengeEins");
			
	MsMenge einkMenge = new MsMenge(theData.getFixedDecimal("mengeZwei"),
											msMenge.getEinheit());			
			
	MsMenge lieferbareMenge = getMenge(einkMenge, 
												getLieferinformation());

	MsPreis altPreis = theData.getPreis("preiseinheit");

	/* Preis zusammensetzen und dann Gesamtpreis errechnen */
	MsPreis neuerPreis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("tagespreisZwei"), altPreis.getWährung()),
									altPreis.getEinheit());
	
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							lieferbareMenge, 
							neuerPreis,
							getLieferinformation(),
							getQueryFixBetrag().get());
	
	MsAmount rabatt =  EinkPreisMenge.getRabattBetrag(gesamtPreis, 
														getPreisMenge(2).getRabattProzent());

	transferData.putAmount("rabattBetrag", 
			rabatt);
	
	transferData.putAmount("summe", 
			EinkPreisMenge.getSumme(gesamtPreis, rabatt));
	
	return transferData;
	
	}
/**
 * Works in the reverse direction: the user types a discount amount, from which the percentage is
 * derived and the total recomputed, for the Lieferinformation chosen in the dialog.
 */
public ParameterHashtable getNewDataForRabattBetrag(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"FixedDecimal",
			"rabatt_1",
			"Amount",
			"summe1"
			}	 );
	
	EinkLieferinformation lieferinformation = (EinkLieferinformation) theData.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");

	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
										getMenge(theData.getMenge("anfrageposAngefragteMenge1"), lieferinformation), 
										theData.getPreis("preis1"),
										lieferinformation,
										getQueryFixBetrag().get());
		
	// The typed discount amount enters the total unchanged.
	MsAmount amount = theData.getAmount("rabattBetrag1");

	// The percentage is derived from the gross price and the typed amount.
	transferData.putFixedDecimal("rabatt_1", EinkPreisMenge.getRabattProzent(gesamtPreis, amount));

	transferData.putAmount("summe1", 
			EinkPreisMenge.getSumme(gesamtPreis, amount));

	return transferData;

	}
/**
 * Further-quantities variant of the reverse calculation, using the stored row 1 units and the
 * typed price amount.
 */
public ParameterHashtable getNewDataForRabattBetragWeitereMengen(ParameterHashtable theData) {

	ParameterHashtable transferData = new ParameterHashtable(new String[] {
			"FixedDecimal",
			"rabatt_X",
			"Amount",
			"summeX"
			}	 );
	
	MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(
							getMenge(new MsMenge(theData.getFixedDecimal("angefragteMenge1"), 
									getAngefragtMenge().getEinheit()),
									getLieferinformation()), 
							new MsPreis(theData.getAmount("anfragepospreisX"), 
									getPreis().getEinheit()),
							getLieferinformation(),
							getQueryFixBetrag().get());
	
	MsAmount amount = theData.getAmount("rabattBetragX");

	transferData.putFixedDecimal("rabatt_X", EinkPreisMenge.getRabattProzent(gesamtPreis, amount));
	transferData.putAmount("summeX", 
			EinkPreisMenge.getSumme(gesamtPreis, amount));

	return transferData;
	
	}
/**
 * Returns the list of text modules for requests for this offer, under a list key and a selection
 * key.
 */
public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable theData) {

		ParameterHashtable answer = new ParameterHashtable(new String[] {
				"NamedObjectIds",
				"alleTextbausteine",
				"NamedObjectId",					
				"textbausteine"
				}	 );	
	
		// getFrame() is the offer, so the choices depend on it.
		answer.putNamedObjectIdsAndId(
				"alleTextbausteine", 
				"textbausteine", 
				Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürAnfragen(getFrame()).asNamedObjectIds() );

	return answer;

}
/**
 * In the Fremdarbeiten dialog only the three price fields trigger a recalculation; any other field
 * is logged and answered with a new ParameterHashtable.
 */
public ParameterHashtable getNewDataForVorkalkFremdarbeitenAnfragen(ParameterHashtable theData) {	

	if (theData.getString("ChangedObject").equals("preis1")) {

		return getNewDataForPreis1(theData);

	} else if (theData.getString("ChangedObject").equals("preis2")) {
		
		return getNewDataForPreis2(theData);
		
	} else if (theData.getString("ChangedObject").equals("preis3")) {
		
		return getNewDataForPreis3(theData);
		
	} else {
		MsSystem.printError("EinkAngebotsPosition getNewDataForVorkalkFremdarbeitenAnfragen: Unknown Object: "+theData.getString("ChangedObject"));
		return new ParameterHashtable();
	}

}
/**
 * In the deliverable papers dialog only the three requested quantities trigger a recalculation,
 * each converted for the stored Lieferinformation.
 */
public ParameterHashtable getNewDataForVorkalkLeisteRohbogenLieferbarePapiere(ParameterHashtable theData) {	

	if (theData.getString("ChangedObject").equals("anfrageposAngefragteMenge1")) {

		return getNewDataForAnfrageposMenge1(theData);

	} else if (theData.getString("ChangedObject").equals("anfrageposAngefragteMenge2")) {
		
		return getNewDataForAnfrageposMenge2(theData);
		
	} else if (theData.getString("ChangedObject").equals("anfrageposAngefragteMenge3")) {
		
		return getNewDataForAnfrageposMenge3(theData);
		
	} else {
		MsSystem.printError("EinkAngebotsPosition getNewDataForVorkalkLeisteRohbogenLieferbarePapiere: Unknown Object: "+theData.getString("ChangedObject"));
		return new ParameterHashtable();
	}

}
/**
 * A change of supplier selects that supplier's first Lieferinformation. A change of
 * Lieferinformation uses the one selected in the dialog.
 */
public ParameterHashtable getNewDataForVorkalkLeisteRohbogenNeuerTagespreis(ParameterHashtable theData,
																			AbstractMaterial lieferantLeistung) {

	// Besides the two cases in the comment above, the three quantity cases here convert for the
	// Lieferinformation chosen in the dialog rather than the stored one.
	if (theData.getString("ChangedObject").equals("lieferant")) {
		
		return getNewDataForLieferantVorkalkLeisteRohbogenNeuerTagespreis(theData,
																		lieferantLeistung);		
	} else if (theData.getString("ChangedObject").equals("lieferinformation")) {
		
		return getNewDataForLieferinformationVorkalkLeisteRohbogenNeuerTagespreis(theData,
																		lieferantLeistung,
																		(EinkLieferinformation) theData.
																			getTheObjectFromNamedObjectId("lieferinformationBezeichnung"));
	} else if (theData.getString("ChangedObject").equals("anfrageposAngefragteMenge1")) {

		return getNewDataForAngefragteMenge1(theData);

	} else if (theData.getString("ChangedObject").equals("anfrageposAngefragteMenge2")) {
		
		return getNewDataForAngefragteMenge2(theData);
		
	} else if (theData.getString("ChangedObject").equals("anfrageposAngefragteMenge3")) {
		
		return getNewDataForAngefragteMenge3(theData);
		
	} else {
		MsSystem.printError("EinkAngebotsPosition getNewDataForVorkalkLeisteRohbogenNeuerTagespreis: Unknown Object: "+theData.getString("ChangedObject"));
		return new ParameterHashtable();
	}

}
/**
 * Unit price of row 1.
 */
public MsPreis getPreis() {

	return getPreis(DEFAULT);
	}
/**
 * Unit price of the given row; getSumme(int) returns the row's total instead.
 */
public MsPreis getPreis(int pos) {

	return getPreisMenge(pos).getPreisProEinheit();
	 }
/**
 * The cast relies on initPreiseMengen having stored an EinkAngebotsPreiseMengen.
 */
public EinkAngebotsPreiseMengen getPreiseMengen() {

	return (EinkAngebotsPreiseMengen) _preiseMengen;
	}
/**
 * Sorts the stored collection itself and returns it, so every later reader sees the sorted order.
 */
public EinkAngebotsPreiseMengen getPreiseMengenSorted() {
	EinkAngebotsPreiseMengen preiseMengen = getPreiseMengen();

	// bubbleSort works in place on the position's own rows.
	preiseMengen.bubbleSort();

	return preiseMengen;
	}
public EinkAngebotsPreisMenge getPreisMenge(int pos) {

	return getPreiseMengen().getPreisMenge(pos);
	 }
/**
 * Discount amount of row 1.
 */
public MsAmount getRabattBetrag() {

	return getPreisMenge(DEFAULT).getRabattBetrag();
	}
public MsFixedDecimal getRabattProzent() {

	return getPreisMenge(DEFAULT).getRabattProzent();
	}
/**
 * The date check wins over the stored status: once gültigBis has passed, "veraltet" is shown even
 * if the status is still valid.
 */
public String getStatusAsString() {

	// isGültig compares gültigBis with today's date.
	if (!isGültig()) {
		return "veraltet";
	} else {
		return getStatus().getName().get();
	}
	}
public MsAmount getSumme() {

	return getSumme(DEFAULT);
	}
/**
 * The row's total amount, which EinkAngebotsPreisMenge exposes as getPreis(); the unit price comes
 * from getPreis(int) of this class.
 */
public MsAmount getSumme(int zeile) {

	return getPreisMenge(zeile).getPreis();
	}
/**
 * Branches on dialog name with the client known; copy/transfer and Anfragedaten are answered by
 * the offer with this position passed along.
 */
public ParameterHashtable getTheDataFor(
				String dialog,
				String client) {

	MsSystem.println("EinkAngebotsPosition getTheDataFor: "+dialog);

	// The copy/transfer dialog is answered by the offer, since it works on several positions.
	if (dialog.equals("EinkaufBestellungOderAnfrageKopierenOderTransferierenFrame")) {
												
		return getAngebot().getTheDataForEinkaufAnfrageKopierenOderTransferieren(this);																
						
	} else if (dialog.equals("EinkaufAnfragedatenFrame")) {
		
		return getAngebot().getTheDataForEinkaufAnfragedaten(client, this);
		
	} else if (dialog.equals("EinkaufWeitereMengenFrame")) {

		return getTheDataForEinkaufWeitereMengen();
		
		} else if (dialog.equals("AusgabeDialogAnfrageFrame")) {

			return getTheDataForAusgabeDialog();
			
	} else {
			
		// Every other dialog goes to the overload without client.
		return getTheDataFor(dialog);								
	}		 	
	}
/**
 * Unpacks dialog name and client from the XML message and reuses the two-argument overload.
 */
public ParameterHashtable getTheDataFor(XmlMessage xmlMessage) {

	return getTheDataFor(xmlMessage.getDialog(), xmlMessage.getClient());	
	}
/**
 * Output dialog data: the superclass table is merged first, then text modules, the price units of
 * the Kategorie, and the unit of row 1's price as the preselected one.
 */
public ParameterHashtable getTheDataForAusgabeDialog() {
	ParameterHashtable returnData = new ParameterHashtable(new String[] {
			"NamedObjectIds",
			"allePreiseinheiten",
			"NamedObjectId",
			"preiseinheit"
	});

	// Entries from the superclass come first in the returned table.
	returnData.addTable(super.getTheDataForAusgabeDialog());
	
	returnData.putNamedObjectIdsAndId(
			"alleTextbausteine", 
			"textbausteine", 
			Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürAnfragen(getFrame()).asNamedObjectIds() );

	returnData.putNamedObjectIds("allePreiseinheiten", 
			getKategorie().getPreisEinheitenKategorie().asNamedObjectIds());

	// Einkauf.getPreisEinheit maps the unit of row 1's price to a selectable price unit object.
	returnData.putNamedObjectId("preiseinheit", 
			Einkauf.getPreisEinheit(getPreis().getEinheit()).asNamedObjectId());

	return returnData;						

	}
/**
 * Opens the further-quantities dialog with row 1 preselected.
 */
public ParameterHashtable getTheDataForEinkaufWeitereMengen() {

	return getTheDataForEinkaufWeitereMengen(getPreisMenge(DEFAULT));
	}
/**
 * Builds the further-quantities dialog for the given row: all rows as a table, the row as the
 * selection, and the quantity units, currencies and price units with the row's own values
 * preselected.
 */
public ParameterHashtable getTheDataForEinkaufWeitereMengen(EinkAngebotsPreisMenge anfragePosMenge) {
									
	ParameterHashtable theData = new ParameterHashtable(new String[] {
			"NamedObjectIds",
			"alleAnfrageposMengen",	
			"NamedObjectId",
			"anfrageposMengen",
			"NamedObjectIds",
			"mengeneinheitenDerLieferinformation",
			"NamedObjectId",
			"mengeneinheit",
			"NamedObjectIds",
			"alleWaehrungen",
			"NamedObjectId",
			"waehrungr",
			"NamedObjectIds",
			"preiseinheitenDerLieferinformation",
			"NamedObjectId",
			"preiseinheit",
			"Boolean",
			"fixBetrag",
			"Boolean",
			"mengenabhaengig"
			} );
	
	// The rows are listed in their "WeitereMengen" table form.
	theData.putNamedObjectIds(
			"alleAnfrageposMengen",
			getPreiseMengen().asTableIds("WeitereMengen"));
	
	theData.putNamedObjectId("anfrageposMengen",
			anfragePosMenge.asTableNamedObjectId("WeitereMengen") );
	
	
	theData.putNamedObjectIds(
			"mengeneinheitenDerLieferinformation",
			getKategorie().getMengenEinheitenKategorie().asNamedObjectIds() );

	// Units are mapped to selectable objects through Einkauf.getMengenEinheit, likewise for
	// currency and price unit below.
	theData.putNamedObjectId(
			"mengeneinheit",
			Einkauf.getMengenEinheit(anfragePosMenge.getMenge().getEinheit()).asNamedObjectId());

	theData.putNamedObjectIds(
			"alleWaehrungen",
			Einkauf.getEinkauf().getFirma().getWährungen().asNamedObjectIds() );

	theData.putNamedObjectId(
			"waehrungr",
			Einkauf.getWährung(anfragePosMenge.getPreisProEinheit().getWährung()).asNamedObjectId());

	theData.putNamedObjectIds(
			"preiseinheitenDerLieferinformation",
			getKategorie().getPreisEinheitenKategorie().asNamedObjectIds() );

	theData.putNamedObjectId(
			"preiseinheit",
			Einkauf.getPreisEinheit(anfragePosMenge.getPreisProEinheit().getEinheit()).asNamedObjectId());	

	// Both flags are sent so the two opposite choices can be shown.
	theData.putBoolean("fixBetrag", getQueryFixBetrag());
	
	// "mengenabhaengig" is always the negation of "fixBetrag".
	theData.putBoolean("mengenabhaengig", !getQueryFixBetrag().get());

	return theData;												
	}
/**
 * Branches on the dialog name for page data; unknown dialogs are logged and answered with a new
 * ParameterHashtable.
 */
public ParameterHashtable getThePageDataFor(String dialog) {

	MsSystem.println("EinkAngebotsPosition getThePageDataFor: "+dialog);

	if (dialog.equals("EinkaufBestellungOderAnfrageKopierenOderTransferierenFrame")) {
												
		return getAngebot().getTheDataForEinkaufAnfrageKopierenOderTransferieren(this);	
				
	} else if (dialog.equals("EinkaufAnfragedatenFrame")) {

		return getThePageDataForEinkaufAnfragedaten();
														
	} else if (dialog.equals("EinkaufLieferinformationTagespreisFrame")) {	
						
		return getThePageDataForEinkaufLieferinformationTagespreis();
	} else {
		// Unlike getTheDataFor, nothing is passed to the superclass here.
		MsSystem.printError("EinkAngebotsPosition getThePageDataFor: Unknown Dialog: "+dialog);
		return new ParameterHashtable();

		}
	}
/**
 * Page data for the Anfragedaten dialog: header, validity, Kategorie, Lieferinformation, row 1 in
 * full, rows 2 and 3 as text where present, tax rate, Kostengruppe and fix amount text.
 */
public ParameterHashtable getThePageDataForEinkaufAnfragedaten() {

		ParameterHashtable pageData = new ParameterHashtable(new String[] {
				"String",
				"betrifft",
				"Boolean",
				"hasLieferinformation",
				"Boolean",
				"hasLieferinformationen",
				"Boolean",
				"gueltigkeit",
				"Boolean",
				"alt",
				"Datum",
				"gueltigBis",
				"NamedObjectIds",
				"alleKategorien",
				"NamedObjectId",
				"kategorie",
				"String",
				"artikelnummer",
				"NamedObjectIds",
				"lieferinformationBezeichnungen",
				"NamedObjectId",
				"lieferinformationBezeichnung",
				"String",
				"spezifikation",
				"String",
				"freieBezeichnung",
				"NamedObjectIds",
				"freieBezeichnungQuickTexte",
				"Boolean",
				"queryChargenrein",
				"Menge",
				"anfrageposAngefragteMenge1",
				"String",
				"anfrageposLieferbareMenge1",
				"String",
				"anfrageposLieferbareMenge2",
				"String",
				"anfrageposLieferbareMenge3",
				"Preis",
				"preis1",
				"String",
				"anfrageposPreis2",
				"String",
				"anfrageposPreis3",
				"FixedDecimal",
				"rabatt_1",
				"Amount",
				"rabattBetrag1",
				"Amount",
				"summe1",
				"NamedObjectIds",
				"umsatzsteuersaetze",
				"NamedObjectId",
				"umsatzsteuersatz",
				"NamedObjectIds",
				"kostengruppen",
				"NamedObjectId",
				"kostengruppe",
				"String",
				"fixBetrag",
				"ObjectId",
				"erlaeuterungen",
				"NamedObjectIds",
				"anfrageposAngefragteMenge1Einheiten",
				"NamedObjectIds",
				"preis1Einheiten"
				} );

		// The header text is built from the position's subject.
		String überschrift = getBetrifft().get();

		// The prefix "für " is only added to a non-empty subject, so an empty subject stays empty.
		if (!überschrift.equals("")) {
			überschrift = "für " + überschrift;
			}
		pageData.putString("betrifft", überschrift);

		pageData.putBoolean("hasLieferinformation",	hasLieferinformation() );
		
		// True only when there is more than one Lieferinformation to choose from; a single one
		// counts as false.
		pageData.putBoolean("hasLieferinformationen",	getLieferinformationen().size() > 1 );

		// "gueltigkeit" and "alt" are opposites and follow the stored status, not the date check
		// of isGültig.
		pageData.putBoolean("gueltigkeit", 
				getStatus().isGültig());

		pageData.putBoolean("alt", !getStatus().isGültig());

		pageData.putDatum("gueltigBis",
				getGültigBis());

		pageData.putNamedObjectIds(
				"alleKategorien",
				getLieferant().getKategorien().asNamedObjectIds());

		pageData.putNamedObjectId("kategorie",
				getKategorie().asNamedObjectId());

		pageData.putString("artikelnummer", 
				getLieferinformation().getArtikelNummerAsString());

		pageData.putNamedObjectIds(
				"lieferinformationBezeichnungen",
				getLieferinformationen().asNamedObjectIds());

		pageData.putNamedObjectId(
				"lieferinformationBezeichnung",
				getLieferinformation().asNamedObjectId());

		pageData.putString("spezifikation", 
				getLieferinformation().getSpezifikation());
		
		pageData.putString(
				"freieBezeichnung", 
				getBezeichnung());

		pageData.putNamedObjectIds(
				"freieBezeichnungQuickTexte",
				Einkauf.getEinkauf().getQuickTexte().getFreieBezeichnung().asNamedObjectIds());
		
		pageData.putBoolean("queryChargenrein",	getQueryChargenrein());

		pageData.putNamedObjectIds("anfrageposAngefragteMenge1Einheiten", 
				getKategorie().getMsEinheitenKategorie().asNamedObjectIds());

		pageData.putMenge("anfrageposAngefragteMenge1", 
				getAngefragtMenge());

		pageData.putString(
				"anfrageposLieferbareMenge1", 
				getMenge().mengeString());

		pageData.putNamedObjectIds(
				"preis1Einheiten",
				getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());

		pageData.putPreis("preis1", getPreis());

		// Fills only rows that exist, and at most rows 2 and 3: with one row the loop does not
		// run, with two it covers row 2, with three or more rows 2 and 3.
		for (int i = 2; i < Math.min( getPreiseMengen().size()+1 , 4 ); i++) {

			pageData.putString(
					("anfrageposLieferbareMenge"+i ), 
					getMenge(i).mengeString() );
			pageData.putString(
					"anfrageposPreis"+i, 
					getPreis(i).amountString());		
			}

		// Discount percentage, discount amount and total are those of row 1.
		pageData.putFixedDecimal("rabatt_1",
												getRabattProzent());

		pageData.putAmount("rabattBetrag1",
								getRabattBetrag());

		pageData.putAmount("summe1", 
				getSumme());

		pageData.putNamedObjectIds("umsatzsteuersaetze", 
				Einkauf.getEinkauf().getUmsatzsteuerArten().asNamedObjectIds());

		pageData.putNamedObjectId("umsatzsteuersatz",
				((MsObject) getUmsatzsteuer()).asNamedObjectId());

		// The Kostengruppen list comes from Einkauf and may not contain the position's own entry.
		MsAbstractCollection kostenGruppen = Einkauf.getEinkauf().getKostenGruppen();

		// A Kostengruppe missing from that list is added, so the dialog can show the current
		// choice as selected.
		if (kostenGruppen.indexOf(getKostenGruppe()) < 0) {
			kostenGruppen.add(getKostenGruppe());
			}

		pageData.putNamedObjectIds("kostengruppen", 
				kostenGruppen.asNamedObjectIds());

		pageData.putNamedObjectId("kostengruppe",
				getKostenGruppe().asNamedObjectId());
	
		// Sends the text "Fixbetrag" when the fix amount flag is set, otherwise an empty string.
		String fixBetragText = "";
		
		if (getQueryFixBetrag().get()) {
			fixBetragText = "Fixbetrag";
			}
		pageData.putString("fixBetrag", fixBetragText);

		return pageData;
		
	}
/**
 * Page data for the daily price dialog: description, request date, suppliers, validity, and for
 * each of rows 1 to 3 the quantities, unit price, surcharge, discount amount and total.
 */
public ParameterHashtable getThePageDataForEinkaufLieferinformationTagespreis() {

		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"String",
				"bezeichnung",
				"String",
				"anfragedatum",
				"NamedObjectIds",
				"alleLieferanten",
				"NamedObjectId",
				"lieferant",
				"Boolean",
				"queryGueltigkeit",
				"Boolean",
				"queryGueltigkeit1",
				"Datum",
				"gueltigBis",
				"Menge",
				"mengeEins",
				"FixedDecimal",
				"mengeZwei",
				"FixedDecimal",
				"mengeDrei",
				"String",
				"lieferbaremengeEins",
				"String",
				"lieferbaremengeZwei",
				"String",
				"lieferbaremengeDrei",
				"Preis",
				"preiseinheit",				
				"FixedDecimal", 
				"tagespreisZwei",				
				"FixedDecimal", 
				"tagespreisDrei",
				"Amount",
				"aufschlagFix",
				"FixedDecimal",
				"aufschlagProzent",
				"Amount",
				"aufschlagFixZwei",
				"FixedDecimal",
				"aufschlagProzentZwei",
				"Amount",
				"aufschlagFixDrei",
				"FixedDecimal",
				"aufschlagProzentDrei",
				"Amount",
				"rabattBetragEins",
				"Amount",
				"summeEins",
				"Amount",
				"rabattBetragZwei",
				"Amount",
				"summeZwei",
				"Amount",
				"rabattBetragDrei",
				"Amount",
				"summeDrei",
				"NamedObjectIds",
				"mengeEinsEinheiten",
				"NamedObjectIds",
				"preiseinheitEinheiten"
				} );


		// Description and specification of the Lieferinformation, joined with one space.
		theData.putString("bezeichnung", 
				getLieferinformation().getBezeichnung()+" "+getLieferinformation().getSpezifikation());

		theData.putString("anfragedatum", 
				getDatum().toString());

		theData.putNamedObjectIds("alleLieferanten",
				Einkauf.getEinkauf().getLieferantenSorted().asNamedObjectIds());

		theData.putNamedObjectId("lieferant",
										(getLieferant()).asNamedObjectId());
		
		// The two validity flags are opposites of the stored status.
		theData.putBoolean("queryGueltigkeit",
				getStatus().isGültig() );

		theData.putBoolean("queryGueltigkeit1",
				!getStatus().isGültig() );

		theData.putDatum("gueltigBis",
				getGültigBis());
		
		theData.putNamedObjectIds("mengeEinsEinheiten",
				getKategorie().getMsEinheitenKategorie().asNamedObjectIds());

		theData.putMenge("mengeEins", 
				getAngefragtMenge());

		// Rows 2 and 3 send only the number of their requested quantity; they share row 1's unit.
		theData.putFixedDecimal("mengeZwei", 
				getAngefragtMenge(2).getAnzahl());

		theData.putFixedDecimal("mengeDrei", 
				getAngefragtMenge(3).getAnzahl());

		theData.putString("lieferbaremengeEins", 
				getMenge().mengeString());

		theData.putString("lieferbaremengeZwei", 
				getMenge(2).mengeString());

		theData.putString("lieferbaremengeDrei", 
				getMenge(3).mengeString());

		theData.putNamedObjectIds("preiseinheitEinheiten",
				getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());

		theData.putPreis("preiseinheit", 
				getPreis());

		theData.putFixedDecimal("tagespreisZwei", 
				getPreis(2).getBetrag());

		theData.putFixedDecimal("tagespreisDrei", 
				getPreis(3).getBetrag());		

		// Surcharges are read per row as a fixed amount and a percentage.
		theData.putAmount("aufschlagFix",
				getPreisMenge(1).getAufschlagBetrag());

		theData.putFixedDecimal("aufschlagProzent",
				getPreisMenge(1).getAufschlagProzent());

		theData.putAmount("aufschlagFixZwei",
				getPreisMenge(2).getAufschlagBetrag());

		theData.putFixedDecimal("aufschlagProzentZwei",
				getPreisMenge(2).getAufschlagProzent());

		theData.putAmount("aufschlagFixDrei",
				getPreisMenge(3).getAufschlagBetrag());

		theData.putFixedDecimal("aufschlagProzentDrei",
				getPreisMenge(3).getAufschlagProzent());

		theData.putAmount("rabattBetragEins",
				getRabattBetrag());
		
		theData.putAmount("summeEins",
				getSumme());
		
		theData.putAmount("rabattBetragZwei",
				getPreisMenge(2).getRabattBetrag());
		
		theData.putAmount("summeZwei",
				getSumme(2));
			
		theData.putAmount("rabattBetragDrei",
				getPreisMenge(3).getRabattBetrag());
		
		theData.putAmount("summeDrei",
				getSumme(3));

		return theData;	

	}
/**
 * Page data for the Fremdarbeiten requests dialog: the offer's page data is merged first, then
 * validity, description and the three rows' quantities, prices, discounts, totals and the fix
 * amount flags.
 */
public ParameterHashtable getThePageDataForVorkalkFremdarbeitenAnfragen() {

		ParameterHashtable pageData = new ParameterHashtable(new String[] {
				"Boolean",
				"gueltigkeit",
				"Boolean",
				"gueltigkeit1",
				"Datum",
				"gueltigBis",
				"String",				
				"bezeichnung",				
				"Menge",
				"anfrageposAngefragteMenge1",
				"FixedDecimal",
				"anfrageposAngefragteMenge2",
				"FixedDecimal",
				"anfrageposAngefragteMenge3",				
				"Preis",	
				"preis1",	
				"FixedDecimal",
				"preis2",
				"FixedDecimal",
				"preis3",				
				"Amount",
				"rabattBetrag1",
				"Amount",
				"summe1",
				"Amount",
				"rabattBetrag2",
				"Amount",
				"summe2",
				"Amount",
				"rabattBetrag3",
				"Amount",
				"summe3",
				"Boolean",
				"fixBetrag",
				"Boolean",
				"mengenabhaengig",
				"NamedObjectIds",
				"anfrageposAngefragteMenge1Einheiten",
				"NamedObjectIds",
				"preis1Einheiten"
				} );

		// The offer's entries come first in the returned table.
		pageData.addTable(getAngebot().getThePageDataForVorkalkFremdarbeitenAnfragen());
		
		pageData.putBoolean("gueltigkeit", 
				getStatus().isGültig());

		pageData.putBoolean("gueltigkeit1", 
				!getStatus().isGültig());

		pageData.putDatum("gueltigBis", getGültigBis());

		pageData.putString("bezeichnung", getBezeichnung());

		pageData.putNamedObjectIds("anfrageposAngefragteMenge1Einheiten", 
				getKategorie().getMsEinheitenKategorie().asNamedObjectIds());

		pageData.putMenge("anfrageposAngefragteMenge1", 
				getAngefragtMenge());

		pageData.putFixedDecimal("anfrageposAngefragteMenge2", 
				getAngefragtMenge(2).getAnzahl());

		pageData.putFixedDecimal("anfrageposAngefragteMenge3", 
				getAngefragtMenge(3).getAnzahl());

		pageData.putNamedObjectIds(
				"preis1Einheiten",
				getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());
		
		pageData.putPreis("preis1", getPreis());

		pageData.putFixedDecimal("preis2", getPreis(2).getBetrag());

		pageData.putFixedDecimal("preis3", getPreis(3).getBetrag());

		pageData.putAmount("rabattBetrag1", getRabattBetrag());
		
		pageData.putAmount("summe1", getSumme());		
		
		pageData.putAmount("rabattBetrag2", getPreisMenge(2).getRabattBetrag());

		pageData.putAmount("summe2", getSumme(2));	

		pageData.putAmount("rabattBetrag3", getPreisMenge(3).getRabattBetrag());

		pageData.putAmount("summe3", getSumme(3));	
		
		pageData.putBoolean("fixBetrag",
				getQueryFixBetrag());

		pageData.putBoolean("mengenabhaengig",
				!getQueryFixBetrag().get());
		
		return pageData;
	}
/**
 * Page data for the deliverable papers dialog, like the Fremdarbeiten page but with the
 * Lieferinformation's article number, description and specification and the deliverable quantities
 * of all three rows.
 */
public ParameterHashtable getThePageDataForVorkalkLeisteRohbogenLieferbarePapiere() {

		ParameterHashtable pageData = new ParameterHashtable(new String[] {
				"Boolean",
				"anfrageStatus",
				"Boolean",
				"anfrageStatus1",
				"Datum",
				"gueltigBis",
				"String",
				"artikelnummer",
				"String",				
				"lieferinformationBezeichnung",
				"String",
				"spezifikationLogischesPapier",				
				"Menge",
				"anfrageposAngefragteMenge1",
				"FixedDecimal",
				"anfrageposAngefragteMenge2",
				"FixedDecimal",
				"anfrageposAngefragteMenge3",
				"String",
				"anfrageposLieferbareMenge1",
				"String",
				"anfrageposLieferbareMenge2",
				"String",
				"anfrageposLieferbareMenge3",								
				"Preis",	
				"anfrageposPreis1",	
				"FixedDecimal",
				"anfrageposPreis2",
				"FixedDecimal",
				"anfrageposPreis3",				
				"Amount",
				"rabattBetrag1",
				"Amount",
				"summe1",
				"Amount",
				"rabattBetrag2",
				"Amount",
				"summe2",
				"Amount",
				"rabattBetrag3",
				"Amount",
				"summe3",
				"NamedObjectIds",
				"anfrageposAngefragteMenge1Einheiten",
				"NamedObjectIds",
				"anfrageposPreis1Einheiten"
				} );

		// The offer's entries come first in the returned table.
		pageData.addTable(getAngebot().getThePageDataForVorkalkLeisteRohbogenLieferbarePapiere());
		
		pageData.putBoolean("anfrageStatus", 
				getStatus().isGültig());

		pageData.putBoolean("anfrageStatus1", 
				!getStatus().isGültig());

		pageData.putDatum("gueltigBis", getGültigBis());

		pageData.putString("artikelnummer", getLieferinformation().getArtikelNummerAsString());

		pageData.putString("lieferinformationBezeichnung", getLieferinformation().getBezeichnung());

		pageData.putString("spezifikationLogischesPapier", getLieferinformation().getSpezifikation());
				
		pageData.putNamedObjectIds("anfrageposAngefragteMenge1Einheiten", 
				getKategorie().getMsEinheitenKategorie().asNamedObjectIds());

		pageData.putMenge("anfrageposAngefragteMenge1", 
				getAngefragtMenge());

		pageData.putFixedDecimal("anfrageposAngefragteMenge2", 
				getAngefragtMenge(2).getAnzahl());

		pageData.putFixedDecimal("anfrageposAngefragteMenge3", 
				getAngefragtMenge(3).getAnzahl());

		pageData.putString("anfrageposLieferbareMenge1", 
				getMenge().mengeString());

		pageData.putString("anfrageposLieferbareMenge2", 
				getMenge(2).mengeString());

		pageData.putString("anfrageposLieferbareMenge3", 
				getMenge(3).mengeString());
		
		pageData.putNamedObjectIds(
				"anfrageposPreis1Einheiten",
				getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());
		
		pageData.putPreis("anfrageposPreis1", getPreis());

		pageData.putFixedDecimal("anfrageposPreis2", getPreis(2).getBetrag());

		pageData.putFixedDecimal("anfrageposPreis3", getPreis(3).getBetrag());

		pageData.putAmount("rabattBetrag1", getRabattBetrag());
		
		pageData.putAmount("summe1", getSumme());		
		
		pageData.putAmount("rabattBetrag2", getPreisMenge(2).getRabattBetrag());

		pageData.putAmount("summe2", getSumme(2));	

		pageData.putAmount("rabattBetrag3", getPreisMenge(3).getRabattBetrag());

		pageData.putAmount("summe3", getSumme(3));	
			
		return pageData;

	}
public String infoString() {

	return super.infoString();
		}
/**
 * The starting position is a new EinkAnfragePosition built from this position.
 */
public void initAusgangsPosition1() {

		_ausgangsPosition = new EinkAnfragePosition(this);
		}
public void initMaterial() {
	}
/**
 * The collection created here is what getPreiseMengen casts back to EinkAngebotsPreiseMengen.
 */
public void initPreiseMengen() {
	
	_preiseMengen = new EinkAngebotsPreiseMengen(this);

	}
/**
 * A new position takes the first entry of the Einkauf position states as its status.
 */
public void initStatus() {

	_status = Einkauf.getEinkauf().getPosStati().first();

	}
/**
 * An empty gültigBis means no time limit; otherwise the position is valid while gültigBis is today
 * or later, so a gültigBis of yesterday gives false.
 */
public boolean isGültig() {

	// The null check comes first, so an empty date is never compared with today.
	if (!getGültigBis().isNull() &&
		!getGültigBis().afterOrEquals(Einkauf.getEinkauf().getTagesDatum())) {
		return false;
	} else {
		return true;
	}
	}
/**
 * Extends the superclass ivar description by pairing ausgangsPosition and preiseMengen with the
 * classes that initAusgangsPosition1 and initPreiseMengen create.
 */
public MsIvars ivars() {

	MsIvars ivars = super.ivars();

	// The class name is given as a string, so it must be changed by hand if the class is renamed
	// or moved.
	ivars.exchange("beltavia.einkauf.komponente.EinkAnfragePosition", "ausgangsPosition");
	ivars.exchange("beltavia.einkauf.komponente.EinkAngebotsPreiseMengen", "preiseMengen");
	return ivars;
	}
/**
 * Builds an instance with the no-argument constructor, so none of the defaults are set, and prints
 * it.
 */
public static void main(String[] args) {
	EinkAngebotsPosition d = new EinkAngebotsPosition();
	
	System.out.println("Dummy: "+d.toString());
	} 
void newMethod() {
}
/**
 * Adds this position to the given Lieferinformation's angebotsPositionen list, but only when
 * hasLieferinformation accepts that Lieferinformation.
 */
public void queryAddToAngebotsPositionenOf(EinkLieferinformation lieferinformation) {

	// The check guards the list access as well.
	if (hasLieferinformation(lieferinformation)) {
		lieferinformation
			.getAngebotsPositionen().add(this);
		}
	}
/**
 * Moves this position from the current Lieferinformation's list to the new one's when the two
 * differ; it does not change the position's own Lieferinformation, so callers set it afterwards.
 */
public void queryChangedLieferinformation(EinkLieferinformation newLieferinformation) {

	// Compares by MsObject.equals; an equal Lieferinformation leaves both lists untouched.
	if (!((MsObject) newLieferinformation).equals(getLieferinformation())) {	

		// Adding to the new list comes first; the removal that follows still finds the old
		// Lieferinformation because setLieferinformation has not run yet.
		queryAddToAngebotsPositionenOf(newLieferinformation);

		// If setLieferinformation were called before this method, this line would remove from the
		// new list instead of the old one.
		queryRemoveFromAngebotsPositionenOf(getLieferinformation());		
		}
	}
/**
 * Removes this position from the given Lieferinformation's list under the same
 * hasLieferinformation guard as the add.
 */
public void queryRemoveFromAngebotsPositionenOf(EinkLieferinformation lieferinformation) {

		if (hasLieferinformation(lieferinformation)) {
		lieferinformation
			.getAngebotsPositionen().remove(this);
		}
	}
/**
 * Sets the deliverable quantity of row 1.
 */
public void setMenge(MsMenge menge) {

	((TwPreisMenge) getPreisMenge(DEFAULT)).setMenge(menge);
	}
/**
 * Sets only the unit price of row 1; the row total is not recomputed here.
 */
public void setPreis(MsPreis preis) {

	((EinkPreisMenge) getPreisMenge(DEFAULT)).setPreisProEinheit(preis);
	}
/**
 * Passes the Kategorie to the rows collection, which takes its units from it.
 */
public void setPreiseMengenEinheiten(Kategorie kategorie) {

	getPreiseMengen().setEinheiten(kategorie);
	
	}
/**
 * Maps the checkbox to the "gültig" or "veraltet" position status; gültigBis is not touched.
 */
public void setQueryGültig(MsBoolean gueltig) {

	if (gueltig.get()) {
		setStatus(Einkauf.getEinkauf().getPosStati().getGültig());
	} else {
		setStatus(Einkauf.getEinkauf().getPosStati().getVeraltet());
	}
}
/**
 * The article number search returns the chosen Lieferinformation under "artikelnummer"; the list
 * membership is moved before the superclass stores the rest.
 */
public void storeTheDataForEinkaufArtikelnummerSuchen(ParameterHashtable theData) {

		EinkLieferinformation lieferinformation = 
			(EinkLieferinformation) theData.
			getTheObjectFromNamedObjectId( "artikelnummer");

	// Must run while the old Lieferinformation is still set, so its list can be left.
	queryChangedLieferinformation(lieferinformation);

	super.storeTheDataForEinkaufArtikelnummerSuchen(theData);
	
	}
/**
 * Same as the article number search, but the Lieferinformation arrives as an ObjectId under
 * "lieferinformation".
 */
public void storeTheDataForEinkaufLieferinformationenNachKategorieSuchen(ParameterHashtable theData) {

	queryChangedLieferinformation(
			(EinkLieferinformation) theData.
			getTheObjectFromObjectId( "lieferinformation")
			);
	
	super.storeTheDataForEinkaufLieferinformationenNachKategorieSuchen(theData);
	
	}
/**
 * The fix amount flag is stored before the rows receive their data.
 */
public void storeTheDataForEinkaufWeitereMengen(ParameterHashtable daten) {

	setQueryFixBetrag(daten.getBoolean("fixBetrag"));
	
	getPreiseMengen().storeTheDataForEinkaufWeitereMengen(daten);	

}
/**
 * Starts a new Fremdarbeiten request: sets the Kategorie to other services, then re-initialises
 * Lieferinformation and Kostengruppe.
 */
public void storeTheDataForVorkalkFremdarbeitenNeueAnfrage(ParameterHashtable theData) {

	// The Kategorie is set first so that the two init calls after it run against the new
	// Kategorie.
	setKategorie(Einkauf.getEinkauf().getKategorien().getSonstigeDienstleistung());
	
	initLieferinformation();
	
	initKostenGruppe();			

	}
/**
 * Stores a new daily price: the offer part first, then the chosen Lieferinformation with its
 * Kategorie, then quantities and prices of rows 1 to 3, the row totals, and finally rows and
 * position in the database.
 */
public void storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(ParameterHashtable theData) {

	// The offer stores its own fields from the same data.
	getAngebot().storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(theData);
	
	EinkLieferinformation lieferinformation = (EinkLieferinformation) 
				theData.getTheObjectFromNamedObjectId( "lieferinformationBezeichnung");

	setKategorie(lieferinformation.getKategorie());

	setLieferinformation(lieferinformation);
	
	// Added to the list directly, without the hasLieferinformation guard of
	// queryAddToAngebotsPositionenOf.
	lieferinformation.getAngebotsPositionen().add(this);

	initKostenGruppe();			

	getPreisMenge(DEFAULT).setAngefragtMenge(
			theData.getMenge("anfrageposAngefragteMenge1"));
	// For rows 2 and 3 only the number of the existing requested quantity is replaced, so each
	// keeps the unit it already had.
	getPreisMenge(DEFAULT + 1).getAngefragtMenge().anzahl(
			theData.getFixedDecimal("anfrageposAngefragteMenge2"));
	getPreisMenge(DEFAULT + 2).getAngefragtMenge().anzahl(
			theData.getFixedDecimal("anfrageposAngefragteMenge3"));
		
	// Deliverable quantities arrive as text and are parsed by the MsMenge String constructor.
	setMenge(new MsMenge(theData.getString("anfrageposLieferbareMenge1")));
	getPreisMenge(DEFAULT + 1).setMenge(new MsMenge(theData.getString("anfrageposLieferbareMenge2")));
	getPreisMenge(DEFAULT + 2).setMenge(new MsMenge(theData.getString("anfrageposLieferbareMenge3")));
		
	setPreis(theData.getPreis("anfrageposPreis1"));
	// Prices 2 and 3 receive a new amount in the currency their own price already had.
	getPreis(DEFAULT + 1).setAmount(
			new MsAmount(theData.getFixedDecimal("anfrageposPreis2"), getPreis(DEFAULT + 1).getWährung()));
	getPreis(DEFAULT + 2).setAmount(
			new MsAmount(theData.getFixedDecimal("anfrageposPreis3"), getPreis(DEFAULT + 2).getWährung() ));
	
	// Recomputes the total of rows 1 to 3 from deliverable quantity, unit price and
	// Lieferinformation; this overload takes no fix amount flag.
	for (int i = 1; i < 4; i++) {
		((EinkPreisMenge) getPreisMenge(i)).setPreis(
				EinkPreisMenge.getGesamtPreis(
						getMenge(i),
						getPreis(i),
						getLieferinformation()));		
		}
	
	// The three rows are written before the position itself.
	getPreisMenge(DEFAULT).updateDatabase();	
	getPreisMenge(DEFAULT + 1).updateDatabase();	
	getPreisMenge(DEFAULT + 2).updateDatabase();
	

	// The position is written last.
	updateDatabase();
	}
/**
 * Branches on the dialog name when storing page data; unknown dialogs are logged and answered with
 * a new ParameterHashtable.
 */
public ParameterHashtable storeThePageDataFor(
				String dialog, 
				ParameterHashtable data) {

	MsSystem.println("EinkAngebotsPosition storeThePageDataFor: "+dialog);

	if (dialog.equals("EinkaufAnfragedatenFrame")) {
					
		return storeThePageDataForEinkaufAnfragedaten(data);
		
	} else if (dialog.equals("EinkaufLieferinformationTagespreisFrame")) {	

		return storeThePageDataForEinkaufLieferinformationTagespreis(data);
		
	} else {
		MsSystem.printError("EinkAngebotsPosition storeThePageDataFor: Unknown Dialog :"+dialog);
		return new ParameterHashtable();
	}
	
}
/**
 * Stores the Anfragedaten dialog: validity, Kategorie, Lieferinformation, description and batch
 * flag, then row 1 in full, units for rows 2 and 3, tax rate and Kostengruppe, and returns the
 * answer for the "Anfrage" table.
 */
public ParameterHashtable storeThePageDataForEinkaufAnfragedaten(ParameterHashtable neueDaten) {

		ParameterHashtable antwort;

		// Status and gültigBis are stored independently; either may mark the position as outdated.
		setQueryGültig(neueDaten.getBoolean("gueltigkeit"));

		setGültigBis(neueDaten.getDatum("gueltigBis"));

		Kategorie kategorie = (Kategorie) neueDaten
				.getTheObjectFromNamedObjectId("kategorie");
		setKategorie(kategorie);

		EinkLieferinformation lieferinformation = (EinkLieferinformation) neueDaten
				.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");

		// The list membership is moved while the old Lieferinformation is still set.
		queryChangedLieferinformation(lieferinformation);
		
		// Only now is the new Lieferinformation set on the position.
		setLieferinformation(lieferinformation);

		setBezeichnung(neueDaten.getString("freieBezeichnung"));

		setQueryChargenrein(neueDaten.getBoolean("queryChargenrein"));				

		MsMenge angefragteMenge = neueDaten.getMenge("anfrageposAngefragteMenge1");

		getPreisMenge(DEFAULT).setAngefragtMenge(angefragteMenge);

		// The deliverable amount arrives as text and takes the unit of the requested quantity:
		// with 500 kg requested and "480" typed, 480 kg is stored.
		MsMenge menge = new MsMenge(new MsFixedDecimal(neueDaten.getString("anfrageposLieferbareMenge1")), 
												angefragteMenge.getEinheit());
		setMenge(menge);

		MsPreis preis = neueDaten.getPreis("preis1");

		// Row 1 gets the unit price as entered; rows 2 and 3 then take quantity unit, currency and
		// price unit from row 1.
		setPreis(preis);

		/* Einheiten für weitere Mengen /2 und /3 mitsetzen */

		getPreiseMengen().storeTheDataForEinkaufWeitereMengen(
					angefragteMenge.getEinheit(), 
					preis.getWährung(),
					preis.getEinheit());	

		((TwBetragProzent) getPreisMenge(DEFAULT).getRabatt()).setProzent(
				neueDaten.getFixedDecimal("rabatt_1"));

		// Discount percentage, discount amount and total are stored as sent by the client, that is
		// as computed earlier by getNewDataForPreis and getNewDataForRabattBetrag; nothing is
		// recalculated here.
		getPreisMenge(DEFAULT).setRabattBetrag(neueDaten.getAmount("rabattBetrag1"));

		((TwPreisMenge) getPreisMenge(DEFAULT)).setPreis(neueDaten.getAmount("summe1") );

		UmsatzsteuerArt umsatzsteuerArt = (UmsatzsteuerArt) neueDaten
				.getTheObjectFromNamedObjectId("umsatzsteuersatz");
		setUmsatzsteuer(umsatzsteuerArt);

		EinkKostenGruppe kostenGruppe = (EinkKostenGruppe) neueDaten
			.getTheObjectFromNamedObjectId("kostengruppe");
		setKostenGruppe(kostenGruppe);
		
		// Row 1 is written before the position.
		getPreisMenge(DEFAULT).updateDatabase();	

		updateDatabase();				

		// Antwort an Client schicken
		antwort = createAnswerForStoreThePageDataFor("Anfrage");

		return antwort;
		
	}
/**
 * Stores the daily price dialog: validity, then row 1 in full, then row 3 and row 2, each of which
 * is deleted when its requested quantity is zero, then the position, and optionally an assignment
 * to an order position.
 */
public ParameterHashtable storeThePageDataForEinkaufLieferinformationTagespreis(ParameterHashtable theData) {

	setQueryGültig(theData.getBoolean("queryGueltigkeit"));

	setGültigBis(theData.getDatum("gueltigBis"));
		
	/*********************
	* getPreisMengen
	*********************/

	MsMenge angefragteMenge = theData.getMenge("mengeEins");
	
	// The deliverable amount arrives as text and gets the unit of "mengeEins".
	MsMenge neueMenge = new MsMenge(
			new MsFixedDecimal(theData.getString("lieferbareMengeEins")), 
					angefragteMenge.getEinheit());		

	// Row 1's price supplies currency and unit for the prices of rows 2 and 3 below.
	MsPreis preis = theData.getPreis("preiseinheit");
	
	setMenge(neueMenge);
	
	setPreis(preis);

	// Surcharge amount and percentage, discount amount and total are stored as sent by the client.
	getPreisMenge(DEFAULT).setAngefragtMenge(angefragteMenge);

	((TwBetragProzent) ((EinkAbstractAngebotsPreisMenge) getPreisMenge(DEFAULT)).getAufschlag()).
				setBetrag(theData.getAmount("aufschlagFix"));
	((TwBetragProzent) ((EinkAbstractAngebotsPreisMenge) getPreisMenge(DEFAULT)).getAufschlag()).
				setProzent(theData.getFixedDecimal("aufschlagProzent"));			
	
	getPreisMenge(DEFAULT).setRabattBetrag(
			theData.getAmount("rabattBetragEins"));
	
	((TwPreisMenge) getPreisMenge(DEFAULT)).setPreis(
			theData.getAmount("summeEins"));
	// Row 1 is written before the other rows are handled.
	getPreisMenge(DEFAULT).updateDatabase();		
	
	// A requested quantity of zero for row 3 removes that row; any other value overwrites its
	// quantities, unit price, surcharge, discount and total.
	MsFixedDecimal zahl = theData.getFixedDecimal("mengeDrei");

	// Row 3 is handled before row 2, the same order as in both Vorkalk store methods, since rows
	// are looked up by number after a possible removal.
	if (zahl.isZero()) {
				
		getPreiseMengen().removeFromDatabase(getPreisMenge(3));
		
	} else {

				
	getPreisMenge(DEFAULT + 2).setAngefragtMenge(
			new MsMenge(zahl, angefragteMenge.getEinheit()));

	((TwPreisMenge) getPreisMenge(DEFAULT + 2)).setMenge(
			new MsMenge(new MsFixedDecimal(theData.getString("lieferbareMengeDrei")), 
			angefragteMenge.getEinheit()));
	
	((EinkPreisMenge) getPreisMenge(DEFAULT + 2)).setPreisProEinheit(
			new MsPreis(
					new MsAmount(
							theData.getFixedDecimal("tagespreisDrei"),
							preis.getWährung()),
					preis.getEinheit()) );

	((TwBetragProzent) ((EinkAbstractAngebotsPreisMenge) getPreisMenge(DEFAULT + 2)).getAufschlag()).
				setBetrag(theData.getAmount("aufschlagFixDrei"));
	((TwBetragProzent) ((EinkAbstractAngebotsPreisMenge) getPreisMenge(DEFAULT + 2)).getAufschlag()).
				setProzent(theData.getFixedDecimal("aufschlagProzentDrei"));			

	getPreisMenge(DEFAULT + 2).setRabattBetrag(
			theData.getAmount("rabattBetragDrei"));
	
	((TwPreisMenge) getPreisMenge(DEFAULT + 2)).setPreis(
			theData.getAmount("summeDrei"));
	
	getPreisMenge(DEFAULT + 2).updateDatabase();		
	
	}
	
	// Row 2 follows the same rule: zero removes it, any other value overwrites it.
	zahl = theData.getFixedDecimal("mengeZwei");
	
	if (zahl.isZero()) {
		
		getPreiseMengen().removeFromDatabase(getPreisMenge(2));
		
	} else {

	getPreisMenge(DEFAULT + 1).setAngefragtMenge(
			new MsMenge(zahl, angefragteMenge.getEinheit()));

	((TwPreisMenge) getPreisMenge(DEFAULT + 1)).setMenge(
			new MsMenge(new MsFixedDecimal(theData.getString("lieferbareMengeZwei")), 
			angefragteMenge.getEinheit()));

	((EinkPreisMenge) getPreisMenge(DEFAULT + 1)).setPreisProEinheit(
			new MsPreis(
					new MsAmount(
							theData.getFixedDecimal("tagespreisZwei"),
							preis.getWährung()),
					preis.getEinheit()) );

	((TwBetragProzent) ((EinkAbstractAngebotsPreisMenge) getPreisMenge(DEFAULT + 1)).getAufschlag()).
				setBetrag(theData.getAmount("aufschlagFixZwei"));
	((TwBetragProzent) ((EinkAbstractAngebotsPreisMenge) getPreisMenge(DEFAULT + 1)).getAufschlag()).
				setProzent(theData.getFixedDecimal("aufschlagProzentZwei"));			

	getPreisMenge(DEFAULT + 1).setRabattBetrag(
			theData.getAmount("rabattBetragZwei"));
	
	((TwPreisMenge) getPreisMenge(DEFAULT + 1)).setPreis(
			theData.getAmount("summeZwei"));
	
	getPreisMenge(DEFAULT + 1).updateDatabase();
	}
	
	// The position is written after its rows.
	updateDatabase();	

	// Only when "queryZuordnen" is set is the row passed on to an order position.
	if (theData.getBoolean("queryZuordnen").get()
			) {
		
	storeThePageDataForEinkaufLieferinformationTagespreisZuordnen(theData);
		}
	
	// The answer key "TagespreiseLang" matches a case of tableName.
	return createAnswerForStoreThePageDataFor("TagespreiseLang");
	
}
/**
 * Picks the row whose quantity matches the order position's requested quantity and hands it,
 * together with this position, to the order position.
 */
public void storeThePageDataForEinkaufLieferinformationTagespreisZuordnen(
			ParameterHashtable theData) {
	
	EinkBestellPosition bestellposition = 
		(EinkBestellPosition) theData.getTheObjectFromObjectId("bestellPosition");

	// The order position must be an EinkBestellPosition, otherwise the cast throws.
	bestellposition.storeThePageDataForEinkaufLieferinformationTagespreisZuordnen(
			((EinkAbstractAngebotsPreiseMengen) getPreiseMengen()).getPreisMenge(bestellposition.getAngefordertMenge()),
			this);
	
	}
/**
 * Stores the Fremdarbeiten request dialog: offer data first, then validity, description and fix
 * amount flag, then row 1 through its own store method, and rows 3 and 2 built from row 1's unit,
 * currency and price unit.
 */
public ParameterHashtable storeThePageDataForVorkalkFremdarbeitenAnfragen(ParameterHashtable theData) {

	MsPreis preis;
	MsMenge angefragteMenge ;
	
	// The offer is stored before the position.
	getAngebot().storeThePageDataForVorkalkFremdarbeitenAnfragen(theData);
															
	setQueryGültig(theData.getBoolean("gueltigkeit"));

	setGültigBis(theData.getDatum("gueltigBis"));
	
	setBezeichnung(theData.getString("bezeichnung"));
	
	// The fix amount flag is stored before the rows.
	setQueryFixBetrag(theData.getBoolean("fixBetrag"));
	angefragteMenge = theData.getMenge("anfrageposAngefragteMenge1");
	/* Preis zusammensetzen und dann errechnen */	
	preis = theData.getPreis("preis1");
		
	// The row stores its requested quantity and unit price itself.
	getPreisMenge(DEFAULT)
			.storeThePageDataForVorkalkFremdarbeitenAnfragen(angefragteMenge, preis);			

	// A zero quantity 3 removes row 3 instead of storing it.
	MsFixedDecimal mengeDrei = theData.getFixedDecimal("anfrageposAngefragteMenge3");
	if (mengeDrei.isZero()) {
		
		getPreiseMengen().removeFromDatabase(getPreisMenge(3));
		
		} else {
			// The reassigned variables keep row 1's unit, currency and price unit; only the number
			// and the amount change.
			angefragteMenge =  new MsMenge(mengeDrei, angefragteMenge.getEinheit());					
			preis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("preis3"), preis.getWährung()),
									preis.getEinheit());
			getPreisMenge(3).storeThePageDataForVorkalkFremdarbeitenAnfragen(angefragteMenge,
																		preis);
			}
				
	// Row 2 builds on the variables possibly reassigned for row 3, which still carry row 1's unit,
	// currency and price unit.
	MsFixedDecimal mengeZwei = theData.getFixedDecimal("anfrageposAngefragteMenge2");
	if (mengeZwei.isZero()) {
		
		getPreiseMengen().removeFromDatabase(getPreisMenge(2));
		
		} else {
			// Quantity 2 takes the unit already held in angefragteMenge.
			angefragteMenge = new MsMenge(mengeZwei, angefragteMenge.getEinheit());				
			preis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("preis2"), preis.getWährung()),
									preis.getEinheit());			
			getPreisMenge(2).storeThePageDataForVorkalkFremdarbeitenAnfragen(angefragteMenge,
																			preis);
			}			
		
	// The position is written after its rows.
	updateDatabase();				

	// Antwort an Client schicken
	return createAnswerForStoreThePageDataFor();

	}
/**
 * Stores the deliverable papers dialog like the Fremdarbeiten variant, but each row also receives
 * a deliverable quantity parsed from text.
 */
public ParameterHashtable storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere(ParameterHashtable theData) {

	setQueryGültig(theData.getBoolean("anfrageStatus"));

	setGültigBis(theData.getDatum("gueltigBis"));
	
	MsMenge angefragteMenge = theData.getMenge("anfrageposAngefragteMenge1");

	// The deliverable amount arrives as text and takes the requested quantity's unit.
	MsMenge lieferbareMenge = new MsMenge(new MsFixedDecimal(theData
			.getString("anfrageposLieferbareMenge1")), angefragteMenge
			.getEinheit());
	
	/* Preis zusammensetzen und dann errechnen */	
	
	MsPreis preis = theData.getPreis("anfrageposPreis1");
	// Row 1 stores requested quantity, deliverable quantity and unit price itself.
	getPreisMenge(DEFAULT)
			.storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere(angefragteMenge,
					lieferbareMenge, preis);			

	// A zero quantity 3 removes row 3; otherwise its deliverable quantity and price are built with
	// row 1's unit, currency and price unit.
	MsFixedDecimal mengeDrei = theData.getFixedDecimal("anfrageposAngefragteMenge3");
	if (mengeDrei.isZero()) {
		
		getPreiseMengen().removeFromDatabase(getPreisMenge(3));
		
		} else {
			angefragteMenge =  new MsMenge(mengeDrei, angefragteMenge.getEinheit());
			lieferbareMenge = new MsMenge(
					new MsFixedDecimal(theData.getString("anfrageposLieferbareMenge3")), 
					angefragteMenge.getEinheit());	
			preis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("anfrageposPreis3"), preis.getWährung()),
									preis.getEinheit());
			getPreisMenge(3).storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere(angefragteMenge,
																		lieferbareMenge,
																		preis);
			}
				
	// Row 2 is handled after row 3, with the same zero rule.
	MsFixedDecimal mengeZwei = theData.getFixedDecimal("anfrageposAngefragteMenge2");
	if (mengeZwei.isZero()) {
		
		getPreiseMengen().removeFromDatabase(getPreisMenge(2));
		
		} else {
			angefragteMenge = new MsMenge(mengeZwei, angefragteMenge.getEinheit());				
			lieferbareMenge = new MsMenge(
					new MsFixedDecimal(theData.getString("anfrageposLieferbareMenge2")), 
					angefragteMenge.getEinheit());
			preis = new MsPreis(
							new MsAmount(theData.getFixedDecimal("anfrageposPreis2"), preis.getWährung()),
									preis.getEinheit());			
			getPreisMenge(2).storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere(angefragteMenge,
																			lieferbareMenge,
																			preis);
			}			
		
	updateDatabase();				

	// Antwort an Client schicken
	return createAnswerForStoreThePageDataFor();

	}
/**
 * Builds the "|"-separated table text: "TagespreiseLang" joins the long text of rows 1 to 3, the
 * date and the status, "Kalkulation" joins description, short row 1 text with date, and status.
 */
public String tableName(String an) {

	// A row that does not exist contributes a lone "|" instead of its fields.
	if (an.equals("TagespreiseLang")) {
		
		return tableNameTagespreis(1) + "|" + tableNameTagespreis(2) +	"|" +
			tableNameTagespreis(3) +
			"|" +
				getDatum() + "|" + getStatusAsString();	
	} else if (an.equals("Kalkulation")) {

		// The status text follows getStatusAsString, so a passed validity date shows "veraltet".
		return getPositionsBezeichnung() + "|" + tableNameTagespreis() + "|" + 
				getStatusAsString();	
		
	} else {
		return super.tableName(an);
		}
	}
/**
 * Short table text of row 1, followed by the position's date.
 */
public String tableNameTagespreis() {

	return getPreisMenge(DEFAULT).tableName("TagespreiseKurz") + "|" +	getDatum();
	}
/**
 * Looks the row up by number through detectPreisMenge, which reports a miss through the MsFound
 * result instead of throwing.
 */
public String tableNameTagespreis(int zeile) {

	MsFound found = getPreiseMengen().detectPreisMenge(zeile);
	// A missing row yields "|".
	if (found.isNil()) {
		return "|";
		} else {
		return ((EinkAngebotsPreisMenge) found.result())
					.tableName("TagespreiseLang");
		}
	}
/**
 * Takes over a Lieferinformation: Kategorie from it, a fresh Kostengruppe, the Lieferinformation
 * itself, then saves; the angebotsPositionen lists are not touched here.
 */
public void updateLieferinformation(EinkLieferinformation lieferinformation) {

	setKategorie(lieferinformation.getKategorie());	
	
	initKostenGruppe();	

	setLieferinformation(lieferinformation);

	// Saves after the Kategorie, Kostengruppe and Lieferinformation have been set.
	updateDatabase();	
	
	}public ParameterHashtable createNewObject(XmlMessage xmlMessage) {

	// Anfragedaten and address or contact selection are created by the offer, and its answer is
	// returned directly; the other cases do their own work and then fall through to the
	// superclass.
	String dialog = xmlMessage.getDialog();

	// Only the offer-level dialogs return early.
	if (dialog.equals("EinkaufAnfragedatenFrame")) {
		return getAngebot().createNewObject(xmlMessage);
	} else 
		if (dialog.equals("AnschriftenAuswählenFrame") ||
		dialog.equals("AnsprechpartnerAuswählenFrame")) {
		return getAngebot().createNewObject(xmlMessage);
	} else if (dialog.equals("EinkaufWeitereMengenFrame")) {
		// Appends a new row; the superclass is still called afterwards.
		getPreiseMengen().newItem();
		}
	
	// A separate check, so the daily price dialog also creates an object at the Lieferinformation
	// before the superclass call.
	if (dialog.equals("EinkaufLieferinformationTagespreisFrame")) {
		getLieferinformation().createNewObject(xmlMessage);
		}

	// Every dialog except the offer-level ones reaches this line.
	return super.createNewObject(xmlMessage);
	}
/**
 * Deletes offer-level objects through the offer; in the further-quantities dialog deletes the
 * chosen row and, if none is left, creates a fresh one.
 */
public ParameterHashtable deleteObject(XmlMessage xmlMessage) {

	String dialog = xmlMessage.getDialog();			
	
	// Supplier selection and Anfragedaten deletions are handled entirely by the offer.
	if (dialog.equals("EinkaufLieferantenauswahlFrame")) {

		return getAngebot().deleteObject(xmlMessage);

	} else if (dialog.equals("EinkaufAnfragedatenFrame")) {
		return getAngebot().deleteObject(xmlMessage);
		
	} else if (dialog.equals("EinkaufWeitereMengenFrame")) {	

		// The row to delete is looked up by the "theObject" id and must be an
		// EinkAngebotsPreisMenge.
		getPreiseMengen().removeFromDatabase( 
				(EinkAngebotsPreisMenge) 
				Einkauf.getEinkauf().getTheObject(xmlMessage.getObjectId("theObject")));
		
		// mindestens eine Zeile muss übrig bleiben
		if (getPreiseMengen().isEmpty()) {
			getPreiseMengen().newItem();
			}
		
	} 
	// The superclass is called after the row deletion as well.
	return super.deleteObject(xmlMessage);				
	}
	
/**
 * Selectable only when both the stored status and the date check say valid: a "gültig" status with
 * gültigBis yesterday gives false.
 */
public boolean querySelectionStatus() {
	
	// getStatus().isGültig() checks the stored status, isGültig() the date.
	if (getStatus().isGültig() && isGültig()) {
		return true;
	} else {
		return false;
	}	
	}public int compareToOld(Object compareObject) {

	// The other object must be an EinkAngebotsPosition, otherwise the cast throws.
	EinkAngebotsPosition compareAngebotsPosition = (EinkAngebotsPosition) compareObject;

	// Orders positions by date alone.
	return getDatum().compareTo(compareAngebotsPosition.getDatum());

	}
/**
 * Uses the current Kategorie, so call it after the Kategorie has been set, as the transfer code
 * does after initKategorie.
 */
public void initPreiseMengenEinheiten() {

	setPreiseMengenEinheiten(getKategorie());
	
	}public String getPrintJobBetreff(String dialog, ParameterHashtable theData) {
	
	// The offer picks the subject according to whether further reference objects exist for this
	// dialog.
	return getAngebot().getPrintJobBetreff(
						getPrintJobWeitereBezugsObjekte(dialog, theData).isEmpty());	
	}public void storeTheDataFor(
			String dialog, 
			String client,
			ParameterHashtable theData) {

	// Branches on the dialog name with the client known; offer-level dialogs are stored by the
	// offer, the rest locally or in the two-argument overload.
	MsSystem.println("EinkAngebotsPosition storeTheData: "+dialog);
	
	// Anfragedaten and output settings belong to the offer.
	if (dialog.equals("EinkaufAnfragedatenFrame")) {
		
		getAngebot().storeTheDataForEinkaufAnfragedaten(theData);

	} else if (dialog.equals("AusgabeDialogAnfrageFrame")) {										

		getAngebot().storeTheDataForAusgabeDialog(theData);

	} else if (dialog.equals("EinkaufWeitereMengenFrame")) {
		
		storeTheDataForEinkaufWeitereMengen(theData);
		
	} else if (dialog.equals("EinkaufBestellungOderAnfrageKopierenOderTransferierenFrame")) {
		// Copy and transfer also need the client to find the user and to set the client's
		// navigation target.
		storeTheDataForEinkaufAnfrageKopierenOderTransferieren(client, theData);
		} else {
		
		storeTheDataFor(dialog,theData);		
		}		

	}public void storeTheDataForEinkaufAnfrageKopierenOderTransferieren(String client, ParameterHashtable theData) {
	
	// Copies or moves the selected positions to another supplier; with nothing selected it returns
	// at once and also leaves the client's navigation unchanged.
	MsCollection angebotsPositionen = (MsCollection) theData.getTheObjectsFromNamedObjectIds("aktuellePositionen");
	// An empty selection changes nothing.
	if (angebotsPositionen.isEmpty()) {
		return;
		}
	// Target supplier for both copying and transferring.
	EinkLieferant lieferant = (EinkLieferant) theData.getTheObjectFromNamedObjectId("einLieferant");

	EinkAngebot angebot = null;

	// Copying creates a new offer for the target supplier, with the user of this client as clerk,
	// and copies every selected position into it.
	if (theData.getBoolean("kopieren").get()) {
		/******************
		 * in ein neues Angebot kopieren
		 ******************/
		EinkAngebot zielAngebot;
		// The user id for the client is mapped to a Mitarbeiter of the company.
		Mitarbeiter mitarbeiter = Teamwork.getTeamwork().getFirma().searchMitarbeiter(
				Einkauf.getEinkauf().getUserID(client));

		// The new offer is also the one the client may jump to at the end.
		angebot = zielAngebot = lieferant.getAngebote().newItem(mitarbeiter);
		
		for (int n = 0; n < angebotsPositionen.size(); n++) {
			EinkAngebotsPosition quellPosition = 	
				(EinkAngebotsPosition) angebotsPositionen.get(n);
		
			// newItem builds the copy from the source position; the source stays in its offer.
			zielAngebot.getPositionen().newItem(quellPosition);
			} 
		}

	// Transferring checks independently of copying, so with both flags set the jump target is the
	// transfer result.
	if (theData.getBoolean("transferieren").get()) {
		angebot = getAngebot();

		// When fewer positions are selected than the offer holds, only those move to a new offer;
		// when the counts match, the whole offer moves.
		if (angebot.getPositionen().size() != angebotsPositionen.size()) {
			/*******************
			 * nur einen Teil transferieren
			 *******************/
			EinkAngebot zielAngebot;
			
			// The new offer is created from the current one.
			angebot = zielAngebot = lieferant.getAngebote().newItem(angebot);

		
			for (int n = 0; n < angebotsPositionen.size(); n++) {
				EinkAngebotsPosition quellPosition =
						(EinkAngebotsPosition) angebotsPositionen.get(n);

				// Each position leaves its own offer's list, joins the new offer and gets it as
				// parent before it is saved.
				quellPosition.getAngebot().getPositionen().remove(quellPosition);

				zielAngebot.getPositionen().add(quellPosition);

				// The parent must be set as well as the list entry so the moved position belongs
				// to the new offer.
				quellPosition.setParent(zielAngebot);
				quellPosition.updateDatabase();
				}
			
			} else {
				/******************
				 * ganzes Angebot transferieren
				 ******************/
				getLieferant().getAngebote().remove(angebot);
				// The whole offer moves to the target supplier's offers and its Vorgänge, and
				// address and contact are reset for that supplier.
				lieferant.getAngebote().add(angebot);
				// Parent of an offer is the supplier's Vorgänge, not the supplier itself.
				angebot.setParent(lieferant.getVorgänge());
				angebot.initAnschrift();
				angebot.initAnsprechPartner();
				angebot.updateDatabase();
				}
			
			// Each moved position is adapted to the new supplier.
			for (int n = 0; n < angebotsPositionen.size(); n++) {
				EinkAngebotsPosition quellPosition = 	
					(EinkAngebotsPosition) angebotsPositionen.get(n);
					
				// A Kategorie not valid for the new supplier is replaced, and the row units follow
				// it.
				if (!quellPosition.getKategorie().isKategorieFor(lieferant)) {			
					quellPosition.initKategorie();
					quellPosition.initPreiseMengenEinheiten();
					}
	
				// Leaves the old Lieferinformation's list while it is still set, re-initialises
				// the Lieferinformation and joins the new one's list; this order keeps both lists
				// right.
				quellPosition.queryRemoveFromAngebotsPositionenOf(quellPosition.getLieferinformation());
				quellPosition.initLieferinformation();
				quellPosition.queryAddToAngebotsPositionenOf(quellPosition.getLieferinformation());
				// The Kostengruppe is re-initialised after the Lieferinformation.
				quellPosition.initKostenGruppe();
	
				quellPosition.updateDatabase();			
				}
			}

	// With "queryJumpTo" the client goes to the target supplier and the new or moved offer;
	// otherwise it stays on this position's offer.
	if (theData.getBoolean("queryJumpTo").get()) {
		
		Einkauf.getEinkauf().setLieferantFor(client, lieferant);
		Einkauf.getEinkauf().setSearchedObjectFor(client, angebot);
		
	} else {

		// After a whole-offer transfer this is the moved offer itself.
		Einkauf.getEinkauf().setSearchedObjectFor(client, getAngebot());
		}
	}public ParameterHashtable getTheDataForVorkalkLeisteRohbogenNeuerTagespreis(
			EinkLieferant lieferant,
			EinkLieferinformationen lieferinformationen,
			MsMenge menge) {

		// Initial data for the new daily price dialog: clerks of the offer, contact modes, today
		// as request date, the supplier's contacts, article number, specification and units of the
		// first given Lieferinformation, quantity 1 as passed in, and rows 2 and 3 from this
		// position.
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectIds",
				"alleMitarbeiter",
				"NamedObjectId",
				"mitarbeiter",				
				"NamedObjectIds",
				"kommunikationsmodi",
				"NamedObjectId", 
				"kommunikationsmodus",
				"Datum",
				"anfragedatum",
				"NamedObjectIds",
				"alleAnsprechpartner",
				"NamedObjectId",
				"ansprechpartner",
				"String",
				"artikelnummer",
				"NamedObjectIds",
				"lieferinformationBezeichnungen",
				"NamedObjectId",
				"lieferinformationBezeichnung",
				"String",
				"spezifikationLogischesPapier",
				"Menge",
				"anfrageposAngefragteMenge1",				
				"FixedDecimal",
				"anfrageposAngefragteMenge2",
				"FixedDecimal",
				"anfrageposAngefragteMenge3",				
				"String",				
				"anfrageposLieferbareMenge1",		
				"String",				
				"anfrageposLieferbareMenge2",		
				"String",				
				"anfrageposLieferbareMenge3",		
				"Preis",
				"anfrageposPreis1",				
				"FixedDecimal",
				"anfrageposPreis2",
				"FixedDecimal",
				"anfrageposPreis3",							
				"NamedObjectIds",
				"anfrageposAngefragteMenge1Einheiten",
				"NamedObjectIds",
				"anfrageposPreis1Einheiten"				
				} );
		
		// The clerks come from the offer.
		theData.putNamedObjectIdsAndId("alleMitarbeiter", "mitarbeiter", 
				getAngebot().getAlleSachbearbeiter().asNamedObjectIds());

		theData.putNamedObjectIdsAndId("kommunikationsmodi", "kommunikationsmodus", 
				Einkauf.getEinkauf().getKontaktArten().asNamedObjectIds());
		
		theData.putDatum("anfragedatum", 
				Einkauf.getEinkauf().getTagesDatum());	
		
		theData.putNamedObjectIdsAndId("alleAnsprechpartner", "ansprechpartner", 
				lieferant.getAnsprechpartner().asNamedObjectIds());

		// Article number, specification and units come from the first Lieferinformation of the
		// list.
		theData.putString("artikelnummer", 
				lieferinformationen.first().getArtikelNummerAsString());
		
		theData.putNamedObjectIdsAndId("lieferinformationBezeichnungen", 
				"lieferinformationBezeichnung", 
				lieferinformationen.asNamedObjectIds());

		theData.putString("spezifikationLogischesPapier", 
				lieferinformationen.first().getSpezifikation() );
		
		theData.putNamedObjectIds("anfrageposAngefragteMenge1Einheiten", 
				lieferinformationen.first().getKategorie().getMsEinheitenKategorie().asNamedObjectIds());

		// Quantity 1 is the passed value, not the stored row 1.
		theData.putMenge("anfrageposAngefragteMenge1", 
				menge);

		theData.putFixedDecimal("anfrageposAngefragteMenge2", 
				getAngefragtMenge(DEFAULT + 1).getAnzahl());

		theData.putFixedDecimal("anfrageposAngefragteMenge3", 
				getAngefragtMenge(DEFAULT + 2).getAnzahl());

		// Deliverable quantity 1 is converted for the first Lieferinformation; rows 2 and 3 show
		// their stored values.
		theData.putString(
				"anfrageposLieferbareMenge1", getMenge(menge, 
											lieferinformationen.first()).mengeString());

		// Rows 2 and 3 come from this position's stored rows.
		theData.putString(
				"anfrageposLieferbareMenge2", getMenge(DEFAULT + 1).mengeString());

		theData.putString(
				"anfrageposLieferbareMenge3", getMenge(DEFAULT + 2).mengeString());		
		
		theData.putNamedObjectIds(
				"anfrageposPreis1Einheiten",
				lieferinformationen.first().getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());

		theData.putPreis("anfrageposPreis1", getPreis());

		theData.putFixedDecimal("anfrageposPreis2", getPreis(DEFAULT + 1).getBetrag());

		theData.putFixedDecimal("anfrageposPreis3", getPreis(DEFAULT + 2).getBetrag());

		return theData;	
	}
/**
 * For the request output dialog, matched case-insensitively, the supplier's offers provide further
 * print targets; every other dialog goes to the superclass.
 */
public NamedObjectIds getPrintJobWeitereBezugsObjekte(
			String dialog,
			ParameterHashtable theData) {

	// Only the request output dialog takes the supplier's offers into account.
	if (dialog.equalsIgnoreCase("AusgabeDialogAnfrageFrame") 
			) {	
		// PrintJobs für weitere Anfragen
		return getLieferant().getAngebote().getPrintJobWeitereBezugsObjekte(
			this, theData);
		}
 
	// Every other dialog name uses the superclass's print targets.
	return super.getPrintJobWeitereBezugsObjekte(dialog, theData);
	}
/**
 * Default end of validity: the offer's date plus gültigeTage days.
 */
public void setGültigBis() {
		// The parent must be an EinkAngebot, otherwise the cast throws.
		setGültigBis(((EinkAngebot) parent).getDatum().add(gültigeTage));
	}
}
