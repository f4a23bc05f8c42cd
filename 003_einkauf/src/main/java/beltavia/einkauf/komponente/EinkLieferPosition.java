/*
 * Represents a delivery line in purchasing. Each line sits in a delivery frame, points back to its
 * order position and to a call-off (Abruf), and feeds dialogs, XML messages and invoicing. Price,
 * tax type, cost group and delivery information are all read through getBestellPosition, so the
 * order position must be set before those methods run. Dialog requests arrive by name through
 * getTheDataFor, getThePageDataFor, storeTheDataFor and tableName. Each picks a builder by exact
 * string match and logs an error for unknown names. A non-empty list of follow positions marks the
 * delivery as taken over, which blocks invoicing and selection.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferPositionGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class EinkLieferPosition extends EinkLieferPositionGenerated {

public EinkLieferPosition() {
}

public EinkLieferPosition(Integer objectId) {
	super(objectId);
}

/**
 * Order matters here: initNummer casts getFrame() to a positions frame, so it has to come after
 * super(parent). After numbering, the new position is registered in the purchasing database.
 */
public EinkLieferPosition(MsObject parent) {
	super(parent);
	setIsGelöscht(false);
	initNummer();
	((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
}
/**
 * Prints a new instance's toString as a quick check that the class can be built.
 */
public static void main(String[] arg){
	MsObject  dummy = new EinkLieferPosition();
	System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
}
public String infoString() {
	return super.infoString();
}
public EinkFolgePositionen getFolgePositionen() {
	return (EinkFolgePositionen)_folgePositionen;
}
public void initFolgePositionen() {
	_folgePositionen = new EinkFolgePositionen(this);
}

public void initStatus() {
}

/**
 * Pairs each of four fields with a purchasing class through exchange on the inherited description,
 * so ausgangsPosition, folgePositionen, abruf and stornoPositionen carry the Eink types.
 */
public MsIvars ivars() {
	MsIvars iv = super.ivars();
	iv.exchange("beltavia.einkauf.komponente.EinkBestellPosition", "ausgangsPosition");
	iv.exchange("beltavia.einkauf.komponente.EinkFolgePositionen", "folgePositionen");
	iv.exchange("beltavia.einkauf.komponente.EinkAbruf", "abruf");
	iv.exchange("beltavia.einkauf.komponente.EinkStornoLieferPositionen", "stornoPositionen");
	return iv;
}
void newMethod(){};
/**
 * The starting position is expected to be an order position; anything else makes the cast throw
 * ClassCastException.
 */
public EinkBestellPosition getBestellPosition(){
	return (EinkBestellPosition)getAusgangsPosition();
}

public void initBeschreibung() {
}
public void initStornoPositionen() {
	_stornoPositionen = new EinkStornoLieferPositionen(this);	
}
/**
 * Builds a pipe-separated row for the named dialog. For LieferantenauswahlLieferungen the columns
 * are take-over status, frame number, date, quantity, order position number, description and
 * ordered quantity. For BisherigeLieferungen they are number, date, quantity, description and
 * remaining quantity. Unknown names are logged and fall back to infoString.
 */
public String tableName(String dialog) {
	String r;
	if(dialog.equals("LieferantenauswahlLieferungen")){
		r= new StringBuffer(String.valueOf(getÜbernahmeStatus()))
		.append("|")
		.append(getFrameNummerAsString())
		.append("|")
		.append(getDatum())
		.append("|")
		.append(getMenge().mengeString())
		.append("|")
		.append(getBestellPosition().getNummerAsString())
		.append("|")
		.append(getPositionsBezeichnung())
		.append("|")
		.append(getBestellPosition().getMenge().mengeString())
		.toString();
		
	}
	else
		if(dialog.equals("Lieferung")){
			// Delegates to tableShortName; tableName1 below ends up here as well.
			r= tableShortName();
		}
		else 
			if(dialog.equals("BisherigeLieferungen")){
				r= new StringBuffer(String.valueOf(getNummerAsString()))
				.append("|")
				.append(getDatum())
				.append("|")
				.append(getMenge().mengeString())
				.append("|")
				.append(getPositionsBezeichnung())
				.append("|")
				.append(getRestMenge().mengeString())
				.toString();
				
			}
			else
				if(dialog.equals("RechnungspositionenAnlegen")){
					// The flag selects whether returned quantities are subtracted in the invoice
					// row; the Retouren variant below passes true.
					r= tableNameRechnungsPositionenAnlegen(false);
				}	
					else
						if(dialog.equals("RechnungspositionenAnlegenRetouren")){
							r= tableNameRechnungsPositionenAnlegen(true);
						}		
						else{
							MsSystem.printError(new StringBuffer("EinkLieferPosition - tableName: ").append(dialog).append(" nicht gefunden !!").toString());
							r= super.infoString();
						}
	return r;
					
}
/**
 * Delivery information, like cost group, invoice price and tax type further down, comes from the
 * order position, not from this line.
 */
public EinkLieferinformation getLieferinformation() {
	return getBestellPosition().getLieferinformation(); 
}
/**
 * The enclosing frame is taken to be the whole delivery; the cast fails otherwise.
 */
public EinkLieferung getLieferung(){
	return (EinkLieferung) getFrame();
}
public ParameterHashtable getTheDataForEinkaufBisherigeLieferungen() {
	ParameterHashtable parameter = new ParameterHashtable(
			new String[]{
					"String",
					"posnummer",
					"NamedObjectIds",
					"alleLieferpositionenEinerBestellposition",
					"NamedObjectId",
					"lieferpositionenEinerBestellposition"
			}
	);

	parameter.putString("posnummer", new StringBuffer(String.valueOf(getNummerAsString())).append(" - Position ").append(getBestellPosition().getNummerAsString()).toString());
	// Lists every delivery line of the same order position, each rendered with the
	// BisherigeLieferungen row format.
	parameter.putNamedObjectIdsAndId("alleLieferpositionenEinerBestellposition", "lieferpositionenEinerBestellposition",getBestellPosition().getLieferPositionen().asTableIds("BisherigeLieferungen"));
	return parameter;
}
public ParameterHashtable getTheDataForEinkaufLieferpositionStornieren() {
	
	// Types and names alternate in the array. The first stock-outflow question is preset to true
	// and the second to false; stornoLieferposMenge is declared but not filled here.
	ParameterHashtable parameter = new ParameterHashtable(
		new String[]{
			"String",
			"posnummer",
			"String",			
			"bestellposNummer",
			"String",
			"bestellposbezeichnung",
			"String",
			"bestellposMenge",
			"String",
			"lieferposMenge",
			"String",
			"lieferdatum",
			"FixedDecimal",
			"stornoLieferposMenge",
			"Boolean",
			"queryAbgangAmLager",	
			"Boolean",
			"queryAbgangAmLager1"
		}
	);
				
	parameter.putString("posnummer", this.getNummerAsString());
	parameter.putString("bestellposNummer", getBestellPosition().getNummerAsString());
	parameter.putString("bestellposbezeichnung", getBestellPosition().getPositionsBezeichnung());
	parameter.putString("bestellposMenge", getBestellPosition().getMenge().mengeString());
	parameter.putString("lieferposMenge", this.getMenge().mengeString());	
	parameter.putString("lieferdatum", this.getDatum().toString());	
	parameter.putBoolean("queryAbgangAmLager", true);
	parameter.putBoolean("queryAbgangAmLager1", false);
			
	return parameter;

}
/**
 * Only the delivery data page is known; any other page is logged and answered with an empty table.
 */
public ParameterHashtable getThePageDataFor(String page) {
	MsSystem.println(new StringBuffer("EinkLieferPosition getThePageDataFor: ").append(page).toString());
	if (page.equals("EinkaufLieferdatenFrame")) {
		return getThePageDataForEinkaufLieferdaten();
	}
	else{
		MsSystem.printError(new StringBuffer("EinkLieferPosition getThePageDataFor: Unknown Dialog: ").append(page).toString());
		return new ParameterHashtable();
	}
	
}
/**
 * bezeichnungLieferinformation uses getPositionsBezeichnungOld rather than the current
 * description. abrufdatum needs a call-off to be set, and lagerzugang passes the stored stock
 * transaction id.
 */
public ParameterHashtable getThePageDataForEinkaufLieferdaten() {
	ParameterHashtable parameter = new ParameterHashtable(
		new String[]{
			"ObjectId",
			"bestellposition",
			"ObjectId",
			"lagerzugang",					
			"String",
			"lieferpostitel",
			"String",
			"artikelnummer",
			"String",
			"bezeichnungLieferinformation",
			"String",
			"spezifikationVorkalkulation",
			"Menge",
			"liefermenge",
			"String",
			"bestellposMenge",
			"String",
			"lagerbestand",
			"String",
			"abrufdatum"
		}
	);

	parameter.putObjectId("bestellposition", getBestellPosition().getObjectId());
	parameter.putObjectId("lagerzugang", getLagerVorgang());	
	parameter.putString("lieferpostitel", getBestellPosition().getNummerAsString());	
	parameter.putString("artikelnummer", getLieferinformation().getArtikelNummerAsString());
	parameter.putString("bezeichnungLieferinformation", getPositionsBezeichnungOld());
	parameter.putString("spezifikationVorkalkulation", getLieferinformation().getSpezifikation());
	parameter.putMenge("liefermenge", getMenge());
	parameter.putString("bestellposMenge", getBestellPosition().getMenge().mengeString());	
	parameter.putString("lagerbestand", getRestMenge().mengeString());
	parameter.putString("abrufdatum", getAbruf().getDatum().toString());
	return parameter;
}
/**
 * Creates a fresh order position owned by this line and uses it as the starting position.
 */
public void initAusgangsPosition1() {
	_ausgangsPosition = new EinkBestellPosition(this);
}
/**
 * Delivery data is stored by the whole delivery, not by this line, while a cancellation creates a
 * new storno position. Unknown pages are only logged.
 */
public void storeTheDataFor(String page, ParameterHashtable theData) {
	MsSystem.println(new StringBuffer("EinkLieferPosition storeTheData: ").append(page).toString());
	 if (page.equals("EinkaufLieferdatenFrame")){
		getLieferung().storeTheDataForEinkaufLieferdaten(theData);
	}
	else
		if(page.equals("EinkaufLieferpositionStornierenFrame")){
			storeTheDataForEinkaufLieferpositionStornieren(theData);
		}
		else{
			MsSystem.printError(
					new StringBuffer("EinkLieferPosition storeTheData: ")
					.append(page)
					.append(" - Dialog not found!")
					.toString()
			);
		}
}
/**
 * Each call appends a new storno position to this line's storno list and then fills it from the
 * dialog data.
 */
public void storeTheDataForEinkaufLieferpositionStornieren(ParameterHashtable theData) {
	((EinkStornoLieferPositionen) this.getStornoPositionen()).newItem().storeTheDataForEinkaufLieferpositionStornieren(theData);
}
public void initNummer() {
	// Takes the next number from the enclosing positions frame, so each new line advances that
	// frame's counter.
	setNummer(((EinkAbstractPositionenFrame)getFrame()).incLastPositionsNummer().copy());
}
/**
 * Returns the delivered quantity, minus the returned quantity when isRetour is set; without it a
 * freshly created MsMenge is subtracted. Example with isRetour: 10 delivered and 3 returned gives
 * 7.
 */
public MsMenge getMenge(boolean isRetour) {
	MsMenge retournierteMenge = new MsMenge();
	if(isRetour){
		retournierteMenge = getRetourniertMenge();
	}
	return MsMenge.sub(getMenge(), retournierteMenge);
}

public String tableName1() {
	return tableName("Lieferung");
}
/**
 * The invoice row holds order position number, description, date, quantity and total price. If any
 * step throws, for example while reaching the order position, the error is logged and the preset
 * string of pipes is returned.
 */
public String tableNameRechnungsPositionenAnlegen(boolean isRetour) {
	String r =  "||||||||";
	
	try {	
		r=  new StringBuffer(String.valueOf(getBestellPosition().getNummerAsString()))
		.append("|")
		.append(getBestellPosition().getPositionsBezeichnung())
		.append("|")
		.append(getDatum())
		.append("|")
		.append(getMenge(isRetour).mengeString())
		.append("|")
		.append(getGesamtPreis(isRetour))
		.toString();
		
	}
	catch (Exception ex) {
		MsSystem.printError("EinkLieferPosition - tableNameRechnungsPositionenAnlegen");
	}
	return r;
}
/**
 * After the base deletion, the line is also removed from the call-off's delivery list and from the
 * order position's follow positions. This undoes the links made in
 * EinkLieferPositionen.newItem(EinkAbruf).
 */
public void deleteItem() {
	 super.deleteItem();
	((TwLieferPositionen)((EinkAbruf)getAbruf()).getLieferPositionen()).deleteItem(this);
	((TwFolgePositionen)getBestellPosition().getFolgePositionen()).deleteItem(this);
}
// Materialpositionen gehen ans Lager, alle anderen an die Produktion
public void appendAsXmlTo(XmlElement xmlElementLager,XmlElement xmlElementProduktion) {
	if(getBestellPosition().getKategorie().getIsMaterialTyp().get()){
		appendAsXmlToLager(xmlElementLager);
	}
	else{
		appendAsXmlToProduktion(xmlElementProduktion);		
	}
}
/**
 * Adds a lieferung element for stock only when a storage part is set. The expected stock receipt
 * is identified by the call-off's id, and chargennummer is written empty.
 */
public void appendAsXmlToLager(XmlElement xmlElement) {
		if(getLagerTeil().isDefault()){
			//Bestellung hat kein Lagerteil
			return ;

		}
		XmlElement el = new XmlElement("lieferung");
		xmlElement.addXmlElement(el);			
		el.addXmlElement("erwarteterLagerzugang",getAbruf().getObjectId().toString());
		el.addXmlElement("lagerteilId",getLagerTeil().toString());		
		el.addXmlElement("lieferposition",this.getObjectId().toString());		
		el.addXmlElement("einkLieferposnummer", getNummerAsString(true));
		el.addXmlElement("chargennummer");		
		el.addXmlElement("menge",getMenge().mengeStringMitEinheit());
}
/**
 * The production element carries the order position's handover id and the delivery frame's date,
 * not a date of this line.
 */
public void appendAsXmlToProduktion(XmlElement xmlElement) {
	XmlElement el = new XmlElement("lieferung");
	xmlElement.addXmlElement(el);
	el.addXmlElement("abgabeID",getBestellPosition().getProduktionAbgabe().toString());
	el.addXmlElement("menge",getMenge().mengeStringMitEinheit());
	el.addXmlElement("datum",getLieferung().getDatum().toString());
	el.addXmlElement("lieferposition",this.getObjectId().toString());
}
/**
 * Creates a cancellation for goods returned from stock, dated with the purchasing component's
 * current day, with the given quantity and the stock transaction linked. The new item is already
 * in the storno list when it is returned.
 */
public EinkStornoLieferPosition createStornoEinkaufLieferungWgRetoureLager(MsMenge menge, ObjectId lagervorgangId) {
	EinkStornoLieferPosition storno = ((EinkStornoLieferPositionen)getStornoPositionen()).newItem();
	storno.setDatum(((MsKomponentenObject)Einkauf.getEinkauf()).getTagesDatum());
	storno.setMenge(menge);
	storno.setLagerRetoure(lagervorgangId);
	return storno;
}
/**
 * Prorates the order position's sum by delivered over ordered quantity, then rounds. Example: sum
 * 100.00, ordered 4, delivered 3 gives 100 × 3 / 4 = 75.00. If the ordered quantity is empty, a
 * new MsAmount is returned instead of dividing.
 */
public MsAmount getGesamtPreis(boolean isRetour) {
	if(getBestellPosition().getMenge().isEmpty()){
		return new MsAmount();
	}
	return MsAmount.mulDiv(getBestellPosition().getSumme(), getMenge(isRetour).getAnzahl(),getBestellPosition().getMenge().getAnzahl()).round();
}
public MsAmount getPreis() {
	return getRechnungsPreis().getAmount();
}

public void appendFremdarbeitenIstKostenAsXmlTo(XmlElement xmlElement) {
	xmlElement.addXmlElement("bezeichnung",getPositionsBezeichnung());
	xmlElement.addXmlElement("menge",getMenge().mengeStringMitEinheit());
	xmlElement.addXmlElement("preis",getPreis().toStringWithCurrency());
}
/**
 * Yields "true" as soon as any follow position exists.
 */
public String getÜbernahmeStatus() {
		return String.valueOf(!(getFolgePositionen().isEmpty()));
}
/**
 * Three dialogs are handled here; any other name goes to the inherited one-argument getTheDataFor.
 */
public ParameterHashtable getTheDataFor(String dialog, String clientId) {
	MsSystem.println(new StringBuffer("EinkLieferPosition getTheDataFor: ").append(dialog).toString());
	if (dialog.equals("EinkaufLieferdatenFrame")) {	
		return getLieferung().getTheDataForEinkaufLieferdaten(clientId,this); 					
	}
	else{
		if(dialog.equals("EinkaufLieferpositionStornierenFrame")) {
			return getTheDataForEinkaufLieferpositionStornieren(); 
		}
		else{
			if(dialog.equals("EinkaufBisherigeLieferungenFrame")) {
				return getTheDataForEinkaufBisherigeLieferungen(); 
			}
			else{
				return getTheDataFor(dialog);
			}
		}
	}
}


public ParameterHashtable getTheDataFor(XmlMessage msg){
	return getTheDataFor(msg.getDialog(),msg.getClient());
}
/**
 * Deleting from the supplier selection dialog is handed to the whole delivery; other dialogs use
 * the inherited behaviour.
 */
public ParameterHashtable deleteObject(XmlMessage msg){
	if(msg.getDialog().equals("EinkaufLieferantenauswahlFrame")){
		return getLieferung().deleteObject(msg);
	}
	else
		return super.deleteObject(msg);
}
public EinkKostenGruppe getKostenGruppe() {
	return getBestellPosition().getKostenGruppe();
}
public MsPreis getRechnungsPreis() {
	return getBestellPosition().getRechnungsPreis();
}
public UmsatzsteuerArt getUmsatzsteuer() {
	return getBestellPosition().getUmsatzsteuer();
}
public boolean isLieferPosition(){
	return true;
}
public boolean queryFakturieren(){
	// The line can be invoiced only while it has no follow positions and its order position allows
	// invoicing as a delivery line.
	if((!getFolgePositionen().isEmpty())||(!getBestellPosition().queryFakturierbarAlsLieferposition())){
		return false;
	}
	else
		return true;
}
/**
 * Selectable only while no follow position exists, matching the take-over status above.
 */
public boolean querySelectionStatus() {
	return getFolgePositionen().isEmpty() ;
}

public void appendAsXmlTo(XmlElement xmlElement, String lagerId){
	// Only material lines add an element, carrying the stored stock transaction id as lagerID. The
	// element is fully built before it is attached.
	if(getBestellPosition().getKategorie().getIsMaterialTyp().get()){
		XmlElement el = new XmlElement("lieferung");
		el.addXmlElement("lagerID",getLagerVorgang().toString());
		el.addXmlElement("lieferposition",this.getObjectId().toString());		
				
		xmlElement.addXmlElement(el);
	}

}
} // end class
