/*
 * Delivery in purchasing, holding delivery positions and exchanging its data with dialogs and
 * other components. Parameter tables built by the getTheData methods feed the delivery dialog, and
 * storeTheDataForEinkaufLieferdaten writes the edited values back and persists them. XML responses
 * attach acceptance and stock-movement ids to the positions. Deletion is checked by
 * queryDeleteObject before deleteObject removes the delivery, its positions and its link to the
 * supplier. Of the constructors, the parent-only one initialises defaults and the three-argument
 * one copies data from an order.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferPositionGenerated;
import beltavia.einkauf.komponente.generated.EinkLieferantGenerated;
import beltavia.einkauf.komponente.generated.EinkLieferungGenerated;
import beltavia.einkauf.komponente.generated.TwLieferPositionGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;

public class EinkLieferung extends EinkLieferungGenerated 
{
	public EinkLieferung() 
	{
		super();
	}
	/**
	 * @param id java.lang.Integer
	 */
	public EinkLieferung(Integer id) 
	{
		super(id);
	}
	/**
	 * @param parent beltavia.system.MsObject
	 */
	public EinkLieferung(MsObject parent) 
	{
		// The defaults for contact, number and date are set before the object is added to the
		// purchasing database, and the selection status is updated last.
		super(parent);
		setIsGelöscht (false);
		initAnsprechPartner ();
		initNummer ();
		initDatum ();
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject (this);
		updateSelectionStatus();
	}
	public EinkLieferPositionen getPositionen()
	 {
	 	// The field is created by initPositionen as an EinkLieferPositionen, which is what makes
	 	// this cast hold.
	 	return (EinkLieferPositionen)_positionen; 
	 }
	public ParameterHashtable getTheDataForEinkaufLieferdaten() 
	{
		
		// Keys come in pairs of type name and parameter name, ten pairs here; the put calls below
		// fill these parameter names.
		String[] theKeys = {"NamedObjectIds", "lieferpositionen", "NamedObjectId", "positionenEinerLieferung",
			"Datum", "lieferdatum","String", "fremdeLiefernummer",
			"NamedObjectIds", "alleAnsprechpartner", "NamedObjectId", "ansprechpartner",
			"NamedObjectIds", "alleMitarbeiter", "NamedObjectId", "mitarbeiter",
			"NamedObjectIds", "anschriften", "NamedObjectId", "anschrift"};
			
		ParameterHashtable theDatas = new ParameterHashtable(theKeys);
		// One call stores both the table of all positions and the chosen position under the two
		// paired names.
		theDatas.putNamedObjectIdsAndId ("lieferpositionen",  "positionenEinerLieferung", getPositionen().asTableIds("Lieferung"));
		theDatas.putDatum ("lieferdatum", getDatum());
		theDatas.putString("fremdeLiefernummer", getFremdeNummer());
		theDatas.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner().asNamedObjectIds());
		theDatas.putNamedObjectId("ansprechpartner", getAnsprechPartner().asNamedObjectId());
		MsAbstractCollection allMitarbeiter = getAlleSachbearbeiter();
		// The current clerk is appended when missing from the list of all clerks, so that the list
		// offered for selection contains the selected clerk.
		if (allMitarbeiter.indexOf(getSachbearbeiter()) < 0)
			allMitarbeiter.add(getSachbearbeiter());
		theDatas.putNamedObjectIds("alleMitarbeiter", allMitarbeiter.asNamedObjectIds());
		theDatas.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
		theDatas.putNamedObjectIds("anschriften", getAnschriften().asNamedObjectIds());
		theDatas.putNamedObjectId("anschrift", getAnschrift().asNamedObjectId());
		return theDatas;		
	}	
	public String getVorgangName ()
 	{
 		return "Lieferung";
 	}
	public String infoString() 
	 {
		return 
		  super.infoString ();
	 }
	public void initPositionen()
	  {
	  	_positionen = new EinkLieferPositionen(this); 
	  }
	public MsIvars ivars()
	 {
	 	MsIvars result = super.ivars();
	 	result.exchange ("beltavia.einkauf.komponente.EinkLieferPositionen", "positionen");
	 	return result; 
	 }	
	public static void main(String[] args) 
	 {
	   MsObject o = new EinkLieferung();
		System.out.println(new StringBuffer("Dummy: ").append(o.toString()).toString());
	 }
 	void newMethod() {}
	/**
	 * Reads back only the single selections that getTheDataForEinkaufLieferdaten writes (date,
	 * external number, contact, clerk); the lists and the address are not stored. The casts
	 * require the named ids to resolve to a contact person and an employee.
	 */
	public void storeTheDataForEinkaufLieferdaten(ParameterHashtable theDatas) 
	{
		setDatum (theDatas.getDatum("lieferdatum"));
		setFremdeNummer (theDatas.getString("fremdeLiefernummer"));
		setAnsprechPartner ((EinkAnsprechpartner)theDatas.getTheObjectFromNamedObjectId("ansprechpartner"));
		setSachbearbeiter ((Mitarbeiter)theDatas.getTheObjectFromNamedObjectId("mitarbeiter"));		
		updateDatabase();	
	}
	public void appendAsXmlTo (XmlElement theProduktionsAuftragElement, XmlElement dataTypeDefinitionElement){
	  // Only the positions are written to XML; the delivery adds no fields of its own.
	  getPositionen().appendAsXmlTo (theProduktionsAuftragElement, dataTypeDefinitionElement); 
	}
		public void setAnnahmenDienstleistungen (XmlMessage response){
			EinkLieferPosition pos;	
		// Each lieferung child of theMessage names one delivery position and its production
		// acceptance id; the position is looked up through the purchasing component and saved at
		// once.
		XmlElements itemElements = response.getXmlElement("theMessage").getChildren ("lieferung");
		    for (int i = 0; i < itemElements.size(); i++){
				pos = (EinkLieferPosition) (((MsKomponentenObject)Einkauf.getEinkauf()).getTheObject(itemElements.get (i).getChild ("lieferposition").getText()));
		    	pos.setProduktionAnnahme(new ObjectId(itemElements.get (i).getChild ("annahmeID").getText()));
		    	pos.updateDatabase();
		    }
	}
		public void setZugaengeWgLieferungEinkauf (XmlMessage response){
			EinkLieferPosition pos;	
		// Here the entries are the lagerId children of the first child of theMessage; each holds
		// an einkaufId naming the delivery position and a nested lagerId with the stock movement
		// id.
		XmlElements itemElements = response.getXmlElement("theMessage").getChild(0).getChildren ("lagerId");
		  for (int i = 0; i < itemElements.size(); i++){
		    pos = (EinkLieferPosition) (((MsKomponentenObject)Einkauf.getEinkauf()).getTheObject(itemElements.get (i).getChild ("einkaufId").getText()));
		    pos.setLagerVorgang(new ObjectId(itemElements.get (i).getChild ("lagerId").getText()));
		    pos.updateDatabase();
		     }
	}
/**
 * @param parent MsObject
 * @param bestellung EinkBestellung
 * @param datum MsDate
 */
public EinkLieferung(MsObject parent, EinkBestellung bestellung, MsDate datum) 
{
	// Unlike the parent-only constructor, clerk, contact, number and date come from the order and
	// the import date, and no selection status update runs.
	super (parent);
	setIsGelöscht (false);
	initImportData (bestellung, datum);
	((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject (this);
}
public void initImportData(EinkBestellung aBestellung, MsDate importDate)
 {
	setSachbearbeiter(aBestellung.getSachbearbeiter());
	setAnsprechPartner(aBestellung.getAnsprechPartner());
	// The number is built from the process name Lieferung and the import date rather than by
	// initNummer.
	setNummer(new EinkNummer(this, getVorgangName (), importDate));
	setDatum(importDate);
 }
public boolean isLieferung ()
 {
 	return true;
 }
/**
 * Variant for a search by number: it first registers this delivery as the searched object under
 * that number, then adds the number and sets the chosen position to the given purchase position.
 * Unlike the other variant, it includes no address lists.
 */
public ParameterHashtable getTheDataForEinkaufLieferdaten(String nummer, EinkLieferPosition einkaufsPos) {
	((TwKomponentenObject)Einkauf.getEinkauf()).setSearchedObjectFor(nummer, this);
	
	String[] theKeys = {"String", "nummer", "NamedObjectIds", "lieferpositionen", "NamedObjectId", "positionenEinerLieferung",
		"Datum", "lieferdatum","String", "fremdeLiefernummer",
		"NamedObjectIds", "alleAnsprechpartner", "NamedObjectId", "ansprechpartner",
		"NamedObjectIds", "alleMitarbeiter", "NamedObjectId", "mitarbeiter"};
		
	ParameterHashtable theDatas = new ParameterHashtable(theKeys);
	theDatas.putString ("nummer", getNummerAsString());
	theDatas.putNamedObjectIds ("lieferpositionen",  getPositionen().asTableIds("Lieferung"));
	theDatas.putNamedObjectId("positionenEinerLieferung",  einkaufsPos.asTableNamedObjectId("Lieferung"));
	theDatas.putDatum ("lieferdatum", getDatum());
	theDatas.putString("fremdeLiefernummer", getFremdeNummer());
	theDatas.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner().asNamedObjectIds());
	theDatas.putNamedObjectId("ansprechpartner", getAnsprechPartner().asNamedObjectId());
	MsAbstractCollection allMitarbeiter = getAlleSachbearbeiter();
	if (allMitarbeiter.indexOf(getSachbearbeiter()) < 0)
		allMitarbeiter.add(getSachbearbeiter());
	theDatas.putNamedObjectIds("alleMitarbeiter", allMitarbeiter.asNamedObjectIds());
	theDatas.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
	return theDatas;
}
public ParameterHashtable deleteObject(XmlMessage message) 
{ 
	// Only the supplier-selection dialog gets this custom deletion, and every other dialog uses
	// the inherited one. The positions are deleted first, then the delivery is detached from its
	// supplier and deleted. The removal of stock receipts is passed the positions collection, and
	// the returned supplier data refreshes that dialog.
	if (message.getDialog().equals("EinkaufLieferantenauswahlFrame"))
	{
		((TwPositionen)getPositionen()).deleteItems();
		getLieferant().getLieferungen().remove(this);
          	deleteItem();
	  	Einkauf.getEinkauf().out_removeZugaengeWgLieferungEinkauf(getPositionen());
		((TwKomponentenObject)Einkauf.getEinkauf()).setSearchedObjectForNext(message);
		return Einkauf.getEinkauf().getTheDataForEinkaufLieferanten (getLieferant());	
	}
	else
		return super.deleteObject(message);
}
public ParameterHashtable queryDeleteObject(XmlMessage message) 
{ 	
	ParameterHashtable tmp = super.queryDeleteObject(message);
	// queryDelete is set to true only when the positions allow deletion; otherwise it keeps
	// whatever the inherited query put there and only the error text is set.
	if (getPositionen().queryDelete())
	{
		tmp.putBoolean("queryDelete", true);
		tmp.putString("errorString", "");
	}
	else
	{
		tmp.putString("errorString", "Löschen nicht möglich, da Lieferpositionen bereits fakturiert oder storniert");
	}
	return tmp;
}
	public MsCollection getRelatedObjects()
	  {
	  	MsCollection result = super.getRelatedObjects();
	  	// The inherited list is extended with the related objects of all positions and with the
	  	// supplier's money creditor.
	  	result.addAll(((TwPositionen)getPositionen()).getRelatedObjects());
	  	result.add (((EinkLieferantGenerated)getLieferant()).getGeldKreditor ());
	  	return result;
	  }
}
