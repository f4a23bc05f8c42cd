/*
 * Models a delivery document (delivery note). The parent constructor registers the delivery and
 * fills defaults from the global Verkauf instance and the customer. Dialog data moves through
 * getTheDataFor/storeTheDataFor, which choose a handler by frame name; unmatched names go to the
 * superclass. Delivery-note XML is built through documentAsXml or appendAsXmlToBodyForLieferung.
 * Deletion is guarded by queryDeleteObject, which asks the positions whether any have follow-up
 * positions, and is carried out by deleteObject for the customer selection dialog. Positions are a
 * VerkLieferPositionen created in initPositionen and cast back in getPositionen.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkAlleAnsprechpartnerGenerated;
import beltavia.verkauf.komponente.generated.VerkGeschue4ftsjahreGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkKundenGenerated;
import beltavia.verkauf.komponente.generated.VerkLieferungGenerated;
import beltavia.verkauf.komponente.generated.VerkLieferungenGenerated;
import beltavia.verkauf.komponente.generated.VerkTransportKostenArtenGenerated;
import beltavia.verkauf.komponente.generated.VerkVersandArtenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;
import beltavia.verkauf.komponente.generated.VerkaufVorgue4ngeGenerated;

public class VerkLieferung extends VerkLieferungGenerated {

/**
 * Only this constructor gives transport costs, last position number and date fresh values; the
 * Integer-id constructor does not set them here.
 */
public VerkLieferung() { super();
	_transportKosten = new MsAmount();
	_lastPositionsNummer = new MsInteger();
	_datum = new MsDate();
}

public VerkLieferung( Integer objectId ) {
  super( objectId );
}


 public VerkLieferung(MsObject parent) {
  // Order matters: the no-argument constructor, parent and database registration come first, then
  // the defaults. getKunde(), used further down, goes through that parent.
  this();
  setParent(parent);
  MsSystem.getDatabase().addObject(this);
	   this.setIsGelöscht(false);
	   // Own VerkVersandArt and VerkTransportKostenArt objects are created first; the setters
	   // below then point the delivery at entry 0 of Verkauf's lists.
	   _versandArt = new VerkVersandArt(this);
	   this.setDatum(((MsKomponentenObject)beltavia.verkauf.komponente.Verkauf.getVerkauf()).getTagesDatum());
	   _transportKostenArt = new VerkTransportKostenArt(this);
	   // Entry 0 is read from the shipping types, transport cost types and the customer's contact
	   // persons without any size check.
	   this.setVersandArt(((VerkVersandArtenGenerated)((VerkaufGenerated)beltavia.verkauf.komponente.Verkauf.getVerkauf()).getVersandArten()).get(0));
	   this.setTransportKostenArt(((VerkTransportKostenArtenGenerated)((VerkaufGenerated)beltavia.verkauf.komponente.Verkauf.getVerkauf()).getTransportKostenArten()).get(0));
 	   this.setAnsprechPartner(((VerkAlleAnsprechpartnerGenerated)this.getKunde().getAnsprechpartner()).get(0));
	   // The address, then the number, then the selection status are set last, once all other
	   // defaults are in place.
	   this.initAnschrift();
    this.initNummer();
	  this.updateSelectionStatus();
}
public VerkNummer createVerkNummer(){
    // The delivery number is drawn from the last business year in the master data.
    return ((VerkGeschue4ftsjahreGenerated) ((TwKomponentenObjectGenerated) beltavia.verkauf.komponente.Verkauf.getVerkauf()).getStammdaten().getGeschäftsjahre()).last().createNeueLieferungsNummer();
}

public String defaultKopftext() {
 return "Hiermit liefern wir Ihnen laut Ihrer Bestellung:";
}

public String getDocumentName() {
 return "Lieferschein";
}

public MsString getFremdeNummer() {
  // Takes the foreign number from the first position, so at least one position must exist.
  return this.getPositionen().first().getFremdeNummer();
}

  public VerkLieferPositionen getPositionen()
  {
    // The cast holds because initPositionen stores a VerkLieferPositionen in _positionen.
    return (VerkLieferPositionen)_positionen;
  }


public MsObject getSqlParent(){
	return this.parent();
	}

public ParameterHashtable getTheDataFor( String neededData ) {
  // Only "LieferdatenBisherigeLieferungenFrame" is handled here; any other name goes to the
  // superclass.
  if ( neededData.equals("LieferdatenBisherigeLieferungenFrame") ) return getTheDataForLieferdatenBisherigeLieferungen(); else
   return super.getTheDataFor(neededData);
}
public ParameterHashtable getTheDataForLieferdatenBisherigeLieferungen() {	
	ParameterHashtable pHashTable  = new ParameterHashtable( new String[] { 
 	  "NamedObjectIds", "alleLieferpositionenEinerAuftragsposition", 	  "NamedObjectId",  "lieferpositionenEinerAuftragsposition"  });
  // One call fills both the list of position rows and the selected row from the positions' table
  // ids for "VerkaufLieferdatenBisherigeLieferungen".
  pHashTable.putNamedObjectIdsAndId("alleLieferpositionenEinerAuftragsposition","lieferpositionenEinerAuftragsposition",this.getPositionen().asTableIds("VerkaufLieferdatenBisherigeLieferungen"));
  return pHashTable;
}

public Verkauf getVerkauf(){
  return Verkauf.getVerkauf();
}
public String getVorgangName(){
return "Lieferung";
}
public String getZusatz(){
  return "am: .............................. Ware erhalten: ..............................";
}

public String infoString(){
  return super.infoString();
}

public void initPositionen(){
   _positionen =  new VerkLieferPositionen(this);
}
public XmlElement lieferscheinAsXml(ObjectId textbausteinvariantenId  ){
	// The text block variant is passed through, and the price unit gets a new ObjectId() built by
	// its no-argument constructor, before the call goes to the table-based overload.
	ParameterHashtable pHashtable  = new ParameterHashtable( new String[] { 
	  "ObjectId", "textbausteinvariante",	  "ObjectId",  "preisEinheit"  });
	pHashtable.putObjectId("textbausteinvariante",textbausteinvariantenId);
	pHashtable.putObjectId("preisEinheit",new ObjectId()) ;
	return lieferscheinAsXml(pHashtable);
}
public XmlElement lieferscheinAsXml(ParameterHashtable pHashTable){
	// Rendering is delegated to documentAsXml, with this delivery as a TwPositionenFrame, the
	// global Verkauf and the delivery positions.
	return ((TwPositionenFrame)this).documentAsXml(pHashTable, Verkauf.getVerkauf(), this.getPositionen());
}

public void loadAll(){
// After the superclass load, the positions, shipping type and transport cost type are loaded as
// well.
super.loadAll();
this.getPositionen().loadAll();
((VerkLieferungGenerated)this).getVersandArt().loadAll();
((VerkLieferungGenerated)this).getTransportKostenArt().loadAll();
}

public static void main(String args[]) {

  Verkauf myVerkauf = new Verkauf(new Integer(1));
  ((MsKomponentenObject) myVerkauf).openDatabase();
  	myVerkauf.loadRootData();
	VerkLieferung mA = ((VerkLieferungenGenerated) ((VerkaufVorgue4ngeGenerated) ((VerkKundeGenerated) ((VerkKundenGenerated) ((VerkaufGenerated) myVerkauf)
	   .getKunden()).first()).getVorgänge()).getLieferungen()).first();
	mA.lieferscheinAsXml(new ObjectId("Textbausteinvariante:1")) ;
    MsSystem.println("Done");
}

void newMethod() {}
public void storeTheDataFor( String neededData, ParameterHashtable theData ) {
	// The frame name is printed on every call before dispatch; only "VerkaufLieferungsdatenFrame"
	// is handled here.
	MsSystem.println("VerkaufLieferung storeTheDataFor: "+neededData);
  if ( neededData.equals("VerkaufLieferungsdatenFrame") ) storeTheDataForVerkaufLieferungsdaten(theData); else
  super.storeTheDataFor(neededData,theData);
}

public void storeTheDataForVerkaufLieferungsdaten( ParameterHashtable theData ) {
	((VerkLieferungGenerated)this).setVersandArt((VerkVersandArt)theData.getTheObjectFromNamedObjectId("versender"));
	((VerkLieferungGenerated)this).setTransportKostenArt((VerkTransportKostenArt)theData.getTheObjectFromNamedObjectId("werBezahltDieTransportkosten"));
	((VerkLieferungGenerated)this).setTransportKosten(theData.getAmount("transportkosten"));	
    ((TwPositionenFrameGenerated)this).setDatum(theData.getDatum("lieferdatum"));
	((TwPositionenFrameGenerated)this).setAnsprechPartner((VerkAnsprechpartner)theData.getTheObjectFromNamedObjectId("ansprechpartner"));
	((TwPositionenFrameGenerated)this).setSachbearbeiter((Mitarbeiter)theData.getTheObjectFromNamedObjectId("mitarbeiter"));
	((TwPositionenFrameGenerated)this).setAnschrift((VerkAnschrift)theData.getTheObjectFromNamedObjectId("anschrift"));	
	updateDatabase();
	}

/**
 * For each position, builds a "position" with title, ordered quantity, quantity delivered so far
 * and quantity delivered now. Each is the vorKommaString of the quantity's count, and the
 * delivered-so-far figure comes from the order position's getBisherGeliefert with this position
 * passed in.
 */
public void appendAsXmlToBodyForLieferung(XmlElement und ,MsBoolean pBeschreibungen ){
XmlElement pos = new XmlElement ("positionen");
XmlElement position;
XmlElement positionstitel;
XmlElement bestellt;
XmlElement bisherGeliefert;
XmlElement jetztGeliefert;
XmlElement pbeschreibungen;

for (int i=0; i < this.getPositionen().size(); i++){
	position = new XmlElement("position");
	positionstitel = new XmlElement("positionstitel",this.getPositionen().get(i).getBezeichnung().get());
	bestellt = new XmlElement("bestellt",this.getPositionen().get(i).getAuftragsPosition().getMenge().getAnzahl().vorKommaString());
	bisherGeliefert = new XmlElement("bisherGeliefert",this.getPositionen().get(i).getAuftragsPosition().getBisherGeliefert(this.getPositionen().get(i)).getAnzahl().vorKommaString());
	jetztGeliefert = new XmlElement("jetztGeliefert",this.getPositionen().get(i).getMenge().getAnzahl().vorKommaString());
	// A description element is built on every pass, but it is filled and attached only when
	// pBeschreibungen is true.
	pbeschreibungen = new XmlElement("pbeschreibungen");
	
	position.addXmlElement(positionstitel);
	position.addXmlElement(bestellt);
	position.addXmlElement(bisherGeliefert);
	position.addXmlElement(jetztGeliefert);
	if (pBeschreibungen.get()) {
		this.getPositionen().get(i).appendAsXmlToPBeschreibung(pbeschreibungen);
		position.addXmlElement(pbeschreibungen);
	}	

		
	pos.addXmlElement(position);
}
// The "positionen" element is attached once after the loop, so a delivery without positions still
// yields an empty element.
und.addXmlElement(pos);
}




public ParameterHashtable getTheDataForVerkaufLieferungsdaten( String hitName, VerkLieferPosition neueLieferPosition) {	
  ((TwKomponentenObject)beltavia.verkauf.komponente.Verkauf.getVerkauf()).setSearchedObjectFor( hitName, this);
  ParameterHashtable pHashTable  = new ParameterHashtable( 
  new String[] { "String",  "nummer",
  "NamedObjectIds", "lieferpositionen",
  "NamedObjectId",  "positionenEinerLieferung",
  "NamedObjectIds", "alleVersender",
  "NamedObjectId",  "versender",
  "NamedObjectIds", "AlleWerBezahltDieTransportkosten",
  "NamedObjectId",  "werBezahltDieTransportkosten",
  "Amount",         "transportkosten",
  "Datum",          "lieferdatum", 
  "NamedObjectIds", "alleAnsprechpartner",
  "NamedObjectId",  "ansprechpartner", 	  
  "NamedObjectIds", "alleMitarbeiter",
  "NamedObjectId",  "mitarbeiter",  	  
  "NamedObjectIds", "anschriften",
  "NamedObjectId",  "anschrift"
  });
  	pHashTable.putString("nummer",this.getNummerAsString());	
    pHashTable.putNamedObjectIds("lieferpositionen",this.getPositionen().asTableIds("VerkaufLieferungsdaten"));
    // neueLieferPosition supplies the selected row within the list of this delivery's positions.
    pHashTable.putNamedObjectId("positionenEinerLieferung",(neueLieferPosition).asTableNamedObjectId("VerkaufLieferungsdaten"));
	// Each choice list is paired with the delivery's current value, so the dialog gets both the
	// options and the selection.
	pHashTable.putNamedObjectIds("alleVersender",((VerkaufGenerated)getVerkauf()).getVersandArten().asNamedObjectIds());
	pHashTable.putNamedObjectId("versender",((VerkLieferungGenerated)this).getVersandArt().asNamedObjectId());
	pHashTable.putNamedObjectIds("AlleWerBezahltDieTransportkosten",((VerkaufGenerated)getVerkauf()).getTransportKostenArten().asNamedObjectIds());
	pHashTable.putNamedObjectId("werBezahltDieTransportkosten",((VerkLieferungGenerated)this).getTransportKostenArt().asNamedObjectId());
	pHashTable.putAmount("transportkosten",((VerkLieferungGenerated)this).getTransportKosten());
    pHashTable.putDatum("lieferdatum",((TwPositionenFrameGenerated)this).getDatum());
    pHashTable.putNamedObjectIds("alleAnsprechpartner",((TwPositionenFrame)this).getAlleAnsprechpartner(getAnsprechPartner()).asNamedObjectIds());
	pHashTable.putNamedObjectId("ansprechpartner",((TwPositionenFrameGenerated)this).getAnsprechPartner().asNamedObjectId());	
    pHashTable.putNamedObjectIds("alleMitarbeiter",((TwPositionenFrame)this).getAlleSachbearbeiter().asNamedObjectIds());
	pHashTable.putNamedObjectId("mitarbeiter",((TwPositionenFrameGenerated)this).getSachbearbeiter().asNamedObjectId());
	// Address choices come from the addresses for deliveries, with the current address passed in.
	pHashTable.putNamedObjectIds("anschriften",((TwPositionenFrame)this).getAnschriften().getAnschriftenFürLieferungen(getAnschrift()).asNamedObjectIds());
	pHashTable.putNamedObjectId("anschrift",((TwPositionenFrameGenerated)this).getAnschrift().asNamedObjectId());	
  return pHashTable;
}

	public boolean isLieferung() {
		return true;
	}

	public void initAnschrift() 
	{
		// The first address from the delivery-address list becomes the default; the constructor
		// calls this.
		_anschrift = getAnschriften().getAnschriftenFürLieferungen().first();
	}
	
	public boolean hasAnschriftVerwendungsArt( VerkAnschrift ausgeschriebeneAnschrift) {
		// Checks whether the address is marked for use on delivery notes.
		return ausgeschriebeneAnschrift.getVerwendungsArten().hasLieferschein();
	}
	
	public void setAnschriftVerwendungsArt( VerkAnschrift anschrift ) {
		// Marks the address for use on delivery notes.
		anschrift.getVerwendungsArten().setQueryLieferschein( true );
	}	

public ParameterHashtable deleteObject(XmlMessage message){
	// Only the customer selection dialog is handled here. The steps run in order: delete the
	// positions, remove the delivery from the customer's list, delete the item, and then remove
	// outgoing entries using the same positions object. The result is fresh customer selection
	// data; every other dialog goes to the superclass.
	if (message.getDialog().equals("VerkaufKundenauswahlFrame")){
		this.getPositionen().deleteItems();
		this.getKunde().getLieferungen().remove( this );
		((TwPositionenFrame)this).deleteItem();
		Verkauf.getVerkauf().out_removeAbgaengeWgLieferungVerkauf(this.getPositionen());
		((TwKomponentenObject)(Verkauf.getVerkauf())).setSearchedObjectForNext( message );
    	return Verkauf.getVerkauf().getTheDataForVerkaufKundenauswahl(this.getKunde());
	}else{		
	return super.deleteObject(message);
	}
}

   public ParameterHashtable queryDeleteObject(XmlMessage pMessage){
   	// Löschen nur erlaubt, wenn keine Lieferposition Folgepositionen hat
   	ParameterHashtable pHashTable = super.queryDeleteObject(pMessage);
   			 // If positions allow deletion, queryDelete is set true with an empty error string.
   			 // Otherwise only the error string is set, and queryDelete stays as the superclass
   			 // left it.
   			 if(this.getPositionen().queryDelete()){
   			 	pHashTable.putBoolean("queryDelete",true); pHashTable.putString("errorString","");}
   			 else pHashTable.putString("errorString","Löschen nicht möglich, da Lieferpositionen bereits fakturiert oder storniert");
	return pHashTable; 
   }

public MsCollection getRelatedObjects() {
  MsCollection relatedObjects = super.getRelatedObjects();
  // Adds the positions' related objects and the customer's GeldDebitor to the superclass's list.
  relatedObjects.addAll(getPositionen().getRelatedObjects());
  relatedObjects.add (getKunde().getGeldDebitor());
  return relatedObjects;
}
}
