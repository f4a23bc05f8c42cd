/*
 * Base class for commission positions. It works out gross and net amounts from the position's
 * Betrag and a VAT or processing rate, tests whether a position's invoice date, fiscal year or
 * running number lies in a range, imports its fields from an XML node, and reports actual
 * commission costs to the Nachkalkulation component. Subclasses supply the abstract accessors for
 * order, date, fiscal year and recipient data, which these methods combine. Range queries that
 * take NamedObjectIds resolve them through Provision.getProvision().getTheObject and delegate to
 * the typed overloads. getFrame loads the parent before casting it, and the date, archive,
 * print-job and preceding-object lookups all go through it.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.AbstractProviPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSue4tze;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

/**
 * The root super-abstraction for all positions.
 */
// anno End generated code

public abstract class AbstractProviPosition extends AbstractProviPositionGenerated /*
*********************************************  anno End generated code **** Begin Code part **** */ {

public AbstractProviPosition() {
}
public AbstractProviPosition (Integer id) {super (id);}
public AbstractProviPosition (MsObject parent) {super (parent);}

/**
 * Sendet die Provisionsdaten an die Nachkalkulation, damit dort die
 * Ist-Provisionskosten aktualisiert werden.
 */
public void createNachrichtUpdateIstProvisionsKosten()
{
	// The payload comes from out_updateIstProvisionsKosten, which calls subclass getters;
	// getEmpfängerFürAbrechnung must return a recipient, because infoString is called on it.
	XmlElement hv_element = out_updateIstProvisionsKosten();

	new XmlMessage(MsObject.komponenteProvision(), MsObject.komponenteNachkalkulation(), "command",
		"updateIstProvisionskosten", hv_element);
	new XmlMessage();
	// sendRequestAndWait blocks until Nachkalkulation answers. Any exception is caught here, so a
	// failed send is only logged and the caller gets no signal.
	try
	{
		((MsClient) ((MsKomponentenObject) Provision.getProvision()).getKomponente())
			.sendRequestAndWait(MsObject.komponenteNachkalkulation(), "updateIstProvisionskosten", hv_element);
	} catch (Exception e)
	{
		new XmlMessage().setErrorStatus();
		MsSystem.printError("No answer from Nachkalkulation!!! updateIstProvisionskosten");
	}
}

/* ***************************************************** */
/*  Accessors für Attribute                              */
/* ***************************************************** */
public abstract ProviAbrechnung getAbrechnung();
public MsAmount getAbrechnungsBetrag ()
{
	// This base returns null, so callers of getAbrechnungsBetrag must expect null from positions
	// that do not override it.
	return null;
}
public abstract ObjectId getAuftragsNachkalkulationId ();
public abstract MsString getAuftragsNummer();
public abstract ProviAbrechnungPosition getAusgangsPosition();

/**
 * @return String
 */
public abstract String getBetragAsString();

public MsAmount getBruttoBetrag ()
{
	// The position's own VAT rate is applied to the net Betrag through MsAmount.addProzent; the
	// overloads below apply a caller-given rate instead.
	return MsAmount.addProzent (getBetrag(), getUmsatzsteuerProzent());
}

public MsAmount getBruttoBetrag (MsProzent bearbSatz)
{
	return MsAmount.addProzent (getBetrag(), bearbSatz);
}

public MsAmount getBruttoGutschriftBetrag ()
{
	return MsAmount.addProzent (getNettoGutschriftBetrag(), getUmsatzsteuerProzent());
}

public MsDate getDatum ()
{
	// The date belongs to the frame, not to the position, so every position in one frame reports
	// the same date.
	return getFrame ().getDatum ();
}

public abstract MsDate getDatumFürAbrechnung();
public abstract ProviEmpfue4nger getEmpfängerFürAbrechnung() ;

public AbstractPositionenFrame getFrame()
{
	// The parent is loaded before the cast so that the frame's fields are available to callers;
	// the cast requires the parent to be an AbstractPositionenFrame.
	MsSystem.getDatabase()
		.queryLoadObject (parent ());

	return (AbstractPositionenFrame) parent ();
}

public abstract Geschue4ftsjahr getGeschäftsJahr ();

public abstract ProviGutschrift getGutschrift();
public abstract MsString getKunde();

public MsInteger getLaufendeNummer ()
{
	// This base returns a fresh MsInteger and no stored number; queryNummerInRange compares
	// whatever value this returns.
	return new MsInteger();
}

public MsAmount getNettoBetrag ()
{
	MsAmount retBetrag = getBetrag();

	// The net amount is calcProzent of the order price without commission at getProvisionsSatz(),
	// and it replaces the Betrag read above; in this base getProvisionsSatz returns a new, unset
	// MsFixedDecimal.
	retBetrag = MsAmount.calcProzent (getAuftragPreisOhneProvision(), getProvisionsSatz());
		
	return retBetrag;
}

public MsAmount getNettoGutschriftBetrag ()
{
	// The net credit amount is the position's Betrag itself; getBruttoGutschriftBetrag adds VAT on
	// top of it.
	MsAmount retBetrag = getBetrag ();

	return retBetrag;
}

public abstract String getObjectIdAsString();

public abstract MsDate getRechnungsDatum();

public String infoString() {
	return super.infoString();
}



public boolean isProviAbrechnungPosition() {
	return false;
}

public boolean isProviGutschriftPosition() {
	return false;
}

void newMethod() {
}

public XmlElement out_updateIstProvisionsKosten() {
	// The reply has a root "provisionen" that wraps one "provision" node with six child values; in
	// this base getNummerAsString contributes "".
	XmlElement hv_komponente = new XmlElement("provisionen");
	XmlElement hv_objekt = new XmlElement("provision");
	hv_objekt.addXmlElement(new XmlElement("nachkalkulation", getAuftragsNachkalkulationId().toString()));
	hv_objekt.addXmlElement(new XmlElement("provisionsbetrag", getBetragAsString()));
	hv_objekt.addXmlElement(new XmlElement("datum", getDatumFürAbrechnung().toString()));
	hv_objekt.addXmlElement(new XmlElement("provisionsId", getObjectIdAsString()));
	hv_objekt.addXmlElement(new XmlElement("nummer", getNummerAsString()));
	hv_objekt.addXmlElement(new XmlElement("empfaenger", getEmpfängerFürAbrechnung().infoString()));
	hv_komponente.addXmlElement(hv_objekt);
	
	return hv_komponente;
}
public boolean queryDateInRange (MsDate fromDate, MsDate toDate)
{
	// Both bounds are inclusive, so an invoice date equal to fromDate or to toDate counts as
	// inside the range.
	if (getRechnungsDatum().afterOrEquals (fromDate)
		&& getRechnungsDatum().beforeOrEquals (toDate))
	{
		return true;
	} else
	{
		return false;
	}
}

public boolean queryJahrInRange (
	NamedObjectId fromGeschäftsjahrId,
	NamedObjectId toGeschäftsjahrId)
{
	// The ids are resolved through the commission component, and the casts require them to refer
	// to fiscal years.
	Geschue4ftsjahr fromGeschäftsjahr =
		(Geschue4ftsjahr) ((MsKomponentenObject) Provision.getProvision())
			.getTheObject(fromGeschäftsjahrId.getObjectId());
	Geschue4ftsjahr toGeschäftsjahr =
		(Geschue4ftsjahr) ((MsKomponentenObject) Provision.getProvision())
			.getTheObject(toGeschäftsjahrId.getObjectId());

	return queryJahrInRange(fromGeschäftsjahr, toGeschäftsjahr);
}

public boolean queryJahrInRange (
	Geschue4ftsjahr fromGeschäftsjahr,
	Geschue4ftsjahr toGeschäftsjahr)
{
	// The position's own fiscal year must lie entirely inside the span: it must start on or after
	// the start of fromGeschäftsjahr and end on or before the end of toGeschäftsjahr. A year that
	// only partly overlaps the span gives false.
	if ((getGeschäftsJahr ())
		.getBeginnDatum ()
		.afterOrEquals (fromGeschäftsjahr.getBeginnDatum ())
		&& (getGeschäftsJahr ())
			.getEndeDatum ()
			.beforeOrEquals (toGeschäftsjahr.getEndeDatum ()))
	{
		return true;
	} else
	{
		return false;
	}
}

public boolean queryNummerInRange (
	ProviAbrechnungPosition fromAbrPosition,
	ProviAbrechnungPosition toAbrPosition)
{
	// Running numbers are compared inclusively: number 5 lies in the range 3 to 5, while 6 does
	// not.
	if (getLaufendeNummer ().get()
		>= fromAbrPosition.getLaufendeNummer ().get()
		&& getLaufendeNummer ().get()
			<= toAbrPosition.getLaufendeNummer ().get())
	{
		return true;
	} else
	{
		return false;
	}
}

public boolean queryNummerInRange (
	NamedObjectId fromAbr,
	NamedObjectId toAbr)
{
	// Both ids must resolve to ProviAbrechnungPosition objects, or the casts fail.
	ProviAbrechnungPosition fromAbrPosition =
		(ProviAbrechnungPosition) ((MsKomponentenObject) Provision.getProvision())
			.getTheObject(fromAbr.getObjectId());
	ProviAbrechnungPosition toAbrPosition =
		(ProviAbrechnungPosition) ((MsKomponentenObject) Provision.getProvision())
			.getTheObject(toAbr.getObjectId());
	return queryNummerInRange(fromAbrPosition, toAbrPosition);
}

public abstract MsAmount getAuftragPreis ();
public abstract MsAmount getAuftragPreisOhneProvision ();

public MsAmount getBruttoBetrag (MsFixedDecimal bearbSatz)
{
	return MsAmount.addProzent (getBetrag(), bearbSatz);
}

public MsAmount getBruttoGutschriftBetrag (MsFixedDecimal bearbSatz)
{
	return MsAmount.addProzent (getNettoGutschriftBetrag(), bearbSatz);
}

public MsFixedDecimal getProvisionsSatz()
{
	MsFixedDecimal retSatz = new MsFixedDecimal();
	
	return retSatz;
}

public UmsatzsteuerArt getUmsatzsteuerProzentAsObject (MsFixedDecimal proz)
{
	// The VAT rates are read from the company of the commission component.
	UmsatzsteuerSue4tze uStSätze = 
		((FirmaGenerated) Provision.getProvision().getFirma()).getUmsatzsteuerSätze();

	// Satz mit passendem Prozentwert, der zum Datum gültig ist
	for (int i = 0; i < uStSätze.size(); i++)
	{
		if (uStSätze.get(i).getProzent().equals (proz) 
		&& uStSätze.get(i).getGültigkeit().dateWithin (getDatum()))
		{
			return uStSätze.get(i).getArt();
		}
	}

	// kein passender Satz gefunden: das erste Element gilt
	return uStSätze.get(0).getArt();
}

public MsFixedDecimal searchProzent (UmsatzsteuerArt finArt)
{
	// The lookup is made at the frame's date, so the rate used is the one that applies on that
	// date.
	return Provision.getProvision().searchProzent (finArt, getDatum ());
}

/**
 * @return String
 */
public String getNummerAsString() {
	return "";
}

/**
 * Importiere die Daten
 * @param data über welche Daten importiert wird
 * @param xmlElement welcher Knoten importiert wird
 */
public void importData(ImportedData data, XmlElement xmlElement) {
	// The superclass imports its part first. Buchung and Betrag are set only when their nodes
	// exist, so if those nodes are missing the earlier values stay.
	super.importData(data, xmlElement);

	setNummer (xmlElement.queryGetInteger("nummer"));
	setBezeichnung (xmlElement.queryGetString("bezeichnung"));
	setBeschreibung (xmlElement.queryGetString("beschreibung"));

	if (xmlElement.hasChild("buchung"))
		setBuchung(new ObjectId(xmlElement.getValue("buchung")));
	if (xmlElement.hasChild("preismenge") && xmlElement.getChild("preismenge").hasChild("preis"))
		setBetrag(xmlElement.getChild("preismenge").queryGetAmount("preis"));
	setMenge(xmlElement.queryGetMenge("menge"));
	// The commission group is matched by its imported string through searchForImport.
	setProvisionsGruppe(Provision.getProvision().getProvisionsGruppen().searchForImport(xmlElement.queryGetString("provisionsgruppe")));
	// Every imported position is marked as not deleted, whatever state it had before.
	setIsGelöscht(false);
}

	/**Auftragsnummer as String
	 * @return String
	 */
	public String getBezeichnungPNummerAsString() {

	return getAuftragsNummer().get();
}

/**
 * Return the id of the frame this position belongs to.
 * @return ObjectId
 */
public ObjectId getArchivObject() {
	return getFrame().createObjectId();
}

/**
 * Returns the objects (without ProviAbrechnungPositionen) 
 * that from which this provision position originates.
 * The List is NOT null
 */
public MsCollection getPrecedingObjects()
{
	// The result is never null. For a position P whose source is Q, and Q's source is R, the
	// result is [Q's frame, R's frame], built recursively through getPrecedingObjects.
	MsCollection retCollection = new MsCollection();

	if (hasAusgangsPosition())
	{
		retCollection.add (getAusgangsPosition().getFrame());
		MsAbstractCollection coll = getAusgangsPosition().getPrecedingObjects();
		if (!coll.isEmpty())
		{
			retCollection.addAll (coll);
		}
	}

	return retCollection;
}

/**
 * Returns the objects that follow from this position (never null); a position
 * without successors (a credit note position) has none. ProviAbrechnungPosition overrides it.
 */
public MsCollection getFollowingObjects()
{
	// This base reports no following objects and always returns a new empty collection.
	return new MsCollection();
}

/**
 * Return the id of the object that is linked to this position's printjob.
 * @param printjobFilename The name of the Printjob File.
 * @param paramlist The parameters of the Printjob
 * @return ObjectId of the frame this position belongs to
 */
public ObjectId getPrintJobBezugsObjekt(
	String printjobFilename,
	ParameterHashtable paramlist)
{
	// The print job is tied to the frame of the position, not to the position itself; both
	// parameters are ignored here.
	return getFrame().getObjectId();
}

public boolean hasAusgangsPosition()
{
	// A source position counts only when one exists and its id is not 0, so a placeholder with id
	// 0 is treated as no source.
	if ((getAusgangsPosition() != null)
		&& (getAusgangsPosition().getIdAsInt() != 0))
	{
		return true;
	} else
	{
		return false;
	}
}
} // anno Begin code protection
// anno End code protection
