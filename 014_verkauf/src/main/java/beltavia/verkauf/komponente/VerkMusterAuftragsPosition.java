/*
 * Models one position of a sample order and serves as data source and sink for the sample-order
 * dialogs. A position is built either from defaults (the customer's tax, the first status, revenue
 * group and revenue area) with a first price/quantity entry, or as a copy of an existing position.
 * The first kind ends by requesting a new calculation, the copy by requesting an update of the
 * source's calculation. getTheDataFor and storeTheDataFor route requests by dialog name to
 * dedicated builders. These fill a typed ParameterHashtable or write edited values back to the
 * position, its price/quantity entry 1 and the owning order.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.VerkMusterAuftragsPositionGenerated;

public class VerkMusterAuftragsPosition extends VerkMusterAuftragsPositionGenerated {


public VerkMusterAuftragsPosition() {
}
public VerkMusterAuftragsPosition( Integer id) {
	super(id);
}
public   VerkMusterAuftragsPosition( MsObject parent) {
	this();
	setParent( parent);
	MsSystem.getDatabase().addObject( this);
	setIsGelöscht(false);
	// Status and revenue group take element 0 and the revenue area takes the first entry, so these
	// lists must not be empty when a position is created.
	setUmsatzsteuer( getKunde().getUmsatzsteuer());
	setStatus( Verkauf.getVerkauf().getAuftragsPosStati().get(0));
	setErlösGruppe( Verkauf.getVerkauf().getErlösGruppen().get(0));
	setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().first());
	// The dependent collections are created here, before the number is drawn and before the first
	// price/quantity entry is added.
	_termine = new VerkTermine( this);
	_beschreibung = new VerkProduktBeschreibung( this);
	_preiseMengen = new VerkPreiseMengen( this);
	_folgePositionen = new VerkFolgePositionen( this);
	_preislisten = new VerkPreislisten( this);
	initNummer();
	_kennzeichnung=new VerkPositionKennzeichnung( this);
	createNewPreisMenge();
	createNachrichtCreateKalkulation();

}

/**
 * Unlike the other constructor, this one sets no tax, revenue or price defaults; those values come
 * from copy.
 */
public VerkMusterAuftragsPosition( MsObject parent,VerkAbstractPosition verkAbstractPosition) {
	this();
	setParent( parent);
	MsSystem.getDatabase().addObject( this);
	setIsGelöscht(false);
	setStatus( Verkauf.getVerkauf().getAuftragsPosStati().get(0));
	_termine = new VerkTermine( this);
	_beschreibung = new VerkProduktBeschreibung( this);
	_preiseMengen = new VerkPreiseMengen( this);
	_folgePositionen = new VerkFolgePositionen( this);
	_preislisten = new VerkPreislisten( this);
	initNummer();
	_kennzeichnung=new VerkPositionKennzeichnung( this);
	// copy runs only after all dependent collections exist. The message that follows passes the
	// source position's preliminary calculation id, so that calculation is updated instead of a
	// new one being created.
	copy(verkAbstractPosition);
	createNachrichtUpdateKalkulation(verkAbstractPosition.getVorkalkulationsId());
}
public void appendAsXmlTo(XmlElement parentElement,String about) {
	// The topic is compared ignoring case. For the sample-order calculation topic an extra
	// auftragsposition element is added, holding the object id, title, full position number, date,
	// print run and the customer's calculation properties. The inherited output is appended for
	// every topic.
	if(about.equalsIgnoreCase("createKalkulationFuerMusterauftrag")){
		XmlElement aposElement=new XmlElement("auftragsposition");
		aposElement.addXmlElement("id", createObjectId().toString());				
		aposElement.addXmlElement("titel", getBezeichnung());
		aposElement.addXmlElement("positionnummer", getNummerAsString(true));
		aposElement.addXmlElement("datum", getDatum().toString());
		aposElement.addXmlElement("auflage", getMenge().mengeString());
		aposElement.addXmlElement("kunde", getMusterAuftrag().getKunde().getKalkEigenschaften().toString());		
		parentElement.addXmlElement(aposElement);
	}
	super.appendAsXmlTo(parentElement,about);
}

public VerkMusterAuftrag getMusterAuftrag() {
	// The frame is cast, so a position whose frame is not a VerkMusterAuftrag throws
	// ClassCastException here.
	return (VerkMusterAuftrag)getFrame();
}

public  MsObject getSqlParent() {
	return parent(); 
}

/**
 * The sample-order data dialog and its price lists are answered here. The marking dialog is passed
 * straight to the inherited handler, and any other dialog goes to the generic lookup.
 */
public ParameterHashtable getTheDataFor( String dialog ) {
	MsSystem.println("VerkMusterAuftragsPosition getTheDataFor: " + dialog);
	if (dialog.equals("MusterauftragMusterauftragsdatenFrame"))
		return getTheDataForMusterauftragMusterauftragsdaten();
	else if (dialog.equals("AuftragspositionEigenschaftenKennzeichnungFrame")) {
		return super.getTheDataForAuftragspositionEigenschaftenKennzeichnung() ;
	} else if (dialog.equals("MusterauftragMusterauftragsdatenPreislistenFrame"))
		return getTheDataForMusterauftragMusterauftragsdatenPreislisten();
	else
		return super.getTheDataFor(dialog);
}
/**
 * Declares each field as a type/name pair, and the put calls below fill those names. Number, date
 * and clerks are read from the order; everything else is read from this position or the sales
 * root.
 */
public ParameterHashtable getTheDataForMusterauftragMusterauftragsdaten() {
	ParameterHashtable data = new ParameterHashtable( 
			new String[] {
			"String", "nummer",
			"Datum", "datum",
			"NamedObjectIds", "alleMitarbeiter",
			"NamedObjectId", "mitarbeiter",
			"String", "musterauftragstitel",
			"String", "fremdeNummer",
			"NamedObjectIds", "umsatzsteuersaetze",
			"NamedObjectId", "umsatzsteuersatz",
			"Integer", "posmenge",
			"Amount", "musterauftragspreis",
			"NamedObjectIds", "erloesbereiche",
			"NamedObjectId", "erloesbereich",
			"NamedObjectIds", "erloesgruppen",
			"NamedObjectId", "erloesgruppe",
			"Boolean", "queryPreisquelle",
			"Boolean", "queryPreisquelle1",
			"ObjectId", "vorkalkulation",
			"Boolean", "hasProdVar",
			"String", "prodVarInfo"});

	data.putString("nummer",getMusterAuftrag().getNummerAsString());
	data.putDatum("datum",getMusterAuftrag().getDatum());
	data.putNamedObjectIds("alleMitarbeiter",getMusterAuftrag().getAlleSachbearbeiter().asNamedObjectIds());
	data.putNamedObjectId("mitarbeiter",getMusterAuftrag().getSachbearbeiter().asNamedObjectId());
	data.putString("musterauftragstitel",getBezeichnung());
	data.putString("fremdeNummer",getFremdeNummer());
	data.putNamedObjectIds("umsatzsteuersaetze",Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());			
	data.putNamedObjectId("umsatzsteuersatz",getUmsatzsteuer().asNamedObjectId());
	data.putInteger("posmenge",queryGetMenge());
	data.putAmount("musterauftragspreis",getPreis());
	data.putNamedObjectIds("erloesbereiche",Verkauf.getVerkauf().getErlösBereiche().asNamedObjectIds());
	data.putNamedObjectId("erloesbereich",getErlösBereich().asNamedObjectId());
	// Only the revenue groups of the position's current revenue area are offered, so the choice
	// list follows the stored area.
	data.putNamedObjectIds("erloesgruppen",Verkauf.getVerkauf().getErlösGruppen(getErlösBereich()).asNamedObjectIds());
	data.putNamedObjectId("erloesgruppe",getErlösGruppe().asNamedObjectId());
	// Both price-source flags are fixed, true and false, whatever the position's state.
	data.putBoolean("queryPreisquelle",new MsBoolean(true));
	data.putBoolean("queryPreisquelle1", new MsBoolean(false));
	data.putObjectId("vorkalkulation",getVorkalkulationsId());
	data.putBoolean("hasProdVar",hasProdVars());
	getKostenInfo();
	data.putString("prodVarInfo",getProdVarInfo());
	return data;
}
public String infoString() {
	return super.infoString();
}
public void initAusgangsPosition() {
	
}
public void initBeschreibung() {
_beschreibung = new VerkProduktBeschreibung( this);
	
}
public void loadAll() {
	getUmsatzsteuer().loadAll();
}
public static void main (String[] args)
{
	MsObject obj;
	obj = new VerkMusterAuftragsPosition();
	System.out.println("Dummy: " + obj.toString());
}
void  newMethod() {};
public boolean queryBereich(NamedObjectId namedObjectId) {
	return getErlösBereich().getObjectId().equals(namedObjectId.getObjectId());
}

public boolean queryGruppe(NamedObjectId namedObjectId) {
	return getErlösGruppe().getObjectId().equals(namedObjectId.getObjectId());
}
public void storeTheDataFor(String dialog, ParameterHashtable data  ) {
	MsSystem.println("VerkMusterAuftragsPosition storeTheData: " + dialog);
	if (dialog.equals("MusterauftragMusterauftragsdatenFrame"))
		storeTheDataForMusterauftragMusterauftragsdaten(data);
	else {super.storeTheDataFor(dialog, data);}

}
/**
 * Date and clerk are written to the order, the rest to this position and to price/quantity entry
 * 1. The order is committed first, then the entry and the position are written to the database.
 */
public void storeTheDataForMusterauftragMusterauftragsdaten(ParameterHashtable data) {
	getMusterAuftrag().setDatum(data.getDatum("datum"));
	getMusterAuftrag().setSachbearbeiter((Mitarbeiter)data.getTheObjectFromNamedObjectId("mitarbeiter"));
	setBezeichnung(data.getString("musterauftragstitel"));	
	setFremdeNummer(data.getString("fremdeNummer"));	
	setUmsatzsteuer((UmsatzsteuerArt)data.getTheObjectFromNamedObjectId("umsatzsteuersatz"));
	// Quantity and price always go to entry 1; a dialog sending posmenge 500 sets that entry's
	// quantity to 500, and the price log below reads the same entry.
	getPreisMenge(1).setMenge(data.getInteger("posmenge"));
	getPreisMenge(1).setPreis(data.getAmount("musterauftragspreis"));
	setErlösGruppe((VerkErluf6sGruppe)data.getTheObjectFromNamedObjectId("erloesgruppe"));
	setErlösBereich((VerkErluf6sBereich)data.getTheObjectFromNamedObjectId("erloesbereich"));
	getMusterAuftrag().updateAndCommit();
	getPreisMenge(1).updateDatabase();
	updateDatabase();
}
public String tableName() {
	 
	// Builds one pipe-separated row from the order number, date, title, revenue group, extent,
	// final format and colours, in that order.
	return(getFrameNummerAsString() + "|" + getDatum() + "|" + getBezeichnung() + "|"
			 + getErlösGruppe().toString() + "|"
			 + getKennzeichnung().getUmfang() + "|"
			 +getKennzeichnung().getEndformat() + "|"
			 +getKennzeichnung().getFarbigkeit());
}
public ParameterHashtable getTheDataForMusterauftragMusterauftragsdatenPreislisten() {
	ParameterHashtable data = new ParameterHashtable( 
			new String[] {
			"NamedObjectIds", "allePreislisten",
			"NamedObjectId", "preislisten"});		
		// The full set of price lists fills both the choice list and the selection in one call.
		data.putNamedObjectIdsAndId("allePreislisten","preislisten",getPreislisten().asTableIds());
	return data;
}
public VerkPreisliste createNewPreisListe() {
	getPreislisten().add(new VerkPreisliste(this));
	 return getPreislisten().last();
}
public ParameterHashtable getThePageDataForVerkaufDaten() {
	return getTheDataForMusterauftragMusterauftragsdaten();
}
/**
 * Returns a new collection holding only those entries of the list whose parent price list equals
 * the argument; if the list holds three entries and two of them name this list as parent, two are
 * returned.
 */
public AllePreismengenDerPreisliste getPreisMengeVonPreisliste(VerkPreisliste verkPreisliste){
	AllePreismengenDerPreisliste preismenge = new AllePreismengenDerPreisliste();
	AllePreismengenDerPreisliste allePreiseDieserListe = verkPreisliste.getPreiseMengenDerPreisliste();
	for (int i = 0; i < allePreiseDieserListe.size(); i++) {
		if(allePreiseDieserListe.get(i).getParentPreisliste().equals(verkPreisliste))
					preismenge.add(allePreiseDieserListe.get(i));
	}
	return preismenge;
	
}




public void createNachrichtCreateKalkulation() {
	// Uses the same topic that appendAsXmlTo checks for, so the outgoing message carries the
	// auftragsposition element.
	createNachrichtCreateKalkulation("createKalkulationFuerMusterauftrag");
}
public ParameterHashtable deleteObject(XmlMessage message) {
	// Deleting a position from the sample-order selection dialog deletes its whole order,
	// positions included, through VerkMusterAuftrag.deleteObject.
	if (message.getDialog().equals("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
		return getMusterAuftrag().deleteObject(message);
	}
	return super.deleteObject(message);

}
public VerkPreisMenge createNewPreisMengeOld() {
	getPreiseMengen().add(new VerkPreisMenge( this));
	((TwPreisMenge)getPreiseMengen().last()).setPosition(1);
	return getPreiseMengen().last();
	
}
public ParameterHashtable createNewObject(XmlMessage xmlMessage) {
	// For the price-list dialog a new price list is added first. The inherited creation still runs
	// for every dialog, including this one.
	if (xmlMessage.getDialog().equalsIgnoreCase("MusterauftragMusterauftragsdatenPreislistenFrame"))
		getPreislisten().add(new VerkPreisliste( this));
	return super.createNewObject(xmlMessage);
}

public MsString getKundenName() {
	return new MsString("Musterauftrag");
}

/**
 * Builds the header of the calculation log. The business date and the number are always written;
 * the customer block and the product description are written only when their flags are set.
 */
public XmlElement out_getKopfdatenKalkulationsProtokoll(boolean auchKundenTeil, boolean auchProduktbeschreibung)
	{		
		XmlElement element=new XmlElement("kopfdatenVerkauf");
		element.addXmlElement(new XmlElement("datum",Verkauf.getVerkauf().getTagesDatum().toString()));
		element.addXmlElement(new XmlElement("auftragsnummer", getNummerAsString()));
		if(auchKundenTeil)
		{
			XmlElement elementData=new XmlElement("data");
			// The customer is the fixed text "Musterauftrag", and buyer, order type, phone and fax
			// stay empty.
			elementData.addXmlElement(new XmlElement("kunde","Musterauftrag"));
			elementData.addXmlElement(new XmlElement("vorgaengernummer",getVerweisAufAngebotOderVorgänger()));
			elementData.addXmlElement(new XmlElement("titel",getBezeichnungAsString()));
			elementData.addXmlElement(new XmlElement("besteller",""));
			elementData.addXmlElement(new XmlElement("bestellTyp",""));
			// The positions frame is cast to TwPositionenFrame to read the order date, so other
			// frame types throw ClassCastException here.
			elementData.addXmlElement(new XmlElement("bestellDatum",((TwPositionenFrame)getPositionenFrame()).getDatum().toString()));
			elementData.addXmlElement(new XmlElement("telefon",""));
			elementData.addXmlElement(new XmlElement("fax",""));
			elementData.addXmlElement(new XmlElement("sachbearbeiter",getPositionenFrame().getSachbearbeiter().getName().get()));
			elementData.addXmlElement(new XmlElement("auflage",getMenge().getAnzahl().vorKommaString()));
			elementData.addXmlElement(new XmlElement("preis",getPreisMenge(1).queryGetPreisAsString()));
			element.addXmlElement(elementData);
		}
		if (auchProduktbeschreibung) {
			XmlElement element2=new XmlElement("Produktbeschreibung");
			appendAsXmlToProduktbeschreibung(element2);
			element.addXmlElement(element2);
		}
		return element;
	}

}
