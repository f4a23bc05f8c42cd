/*
 * Base type for an entry that is either a business event or a payment: many getters here return
 * neutral values (empty strings, new amounts, null, false), and some log an error asking to be
 * overridden, so subclasses supply the real data. On top of these getters it builds statement and
 * accounting XML, table rows joined by "|", and the data for the payment-assignment frame. For
 * that frame, getNewDataFor dispatches to getGeldbewegungZahlungZuordnenPosten, which picks
 * matching items from the person account's sorted settlement items.
 * getTheDataForGeldbewegungZahlungenZuordnen then turns the picked items into a ParameterHashtable
 * of sums, the unassigned rest and enable flags.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VorfallOderZahlungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public  class VorfallOderZahlung extends VorfallOderZahlungGenerated {
	public VorfallOderZahlung() {
		super();
		// Only the no-argument constructor marks the entry as not deleted; the id and testdata
		// constructors leave that flag to the generated base.
		this.setIsGelöscht(false);
	}

    public VorfallOderZahlung(java.lang.Integer id) 
    {
    	super(id);
    }

	public VorfallOderZahlung(beltavia.system.MsObject testdata) 	{
		super(testdata);
		// Entries built from test data are registered in the Geldverkehr database right away.
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

/**
 * Adds seven child elements in a fixed order, with the date as dd.MM.yy; the text values come from
 * the ...AsString getters, which are empty here unless a subclass overrides them.
 */
public void appendAsXmlForKontoauszugTo(XmlElement parent) {
	parent.addXmlElement(new XmlElement("Datum", getDatum().toStringWithDateFormat("dd.MM.yy")));
	parent.addXmlElement(new XmlElement("Verbindlichkeit", getBetrifftAsString()));
 	parent.addXmlElement(new XmlElement("BetragMinus", getRgBetragAsString()));

	parent.addXmlElement(new XmlElement("Skonti", getSkontoAsString()));
	parent.addXmlElement(new XmlElement("Zahlungen", getZahlungswegAsString()));
	parent.addXmlElement(new XmlElement("Vorgang", getBelegAsString()));
	parent.addXmlElement(new XmlElement("BetragPlus", getZahlBetragAsString()));
}

public void appendAsXmlTo(XmlElement xmlResultAccountingEntries)
{
	XmlElement xmlElement = new XmlElement("buchung");
	// Needs getGeschäftsVorfall overridden to return a non-null event, since the base returns
	// null; the account is cast to DebitorKonto or KreditorKonto according to isDebitor, and only
	// one of the two tags is written.
	if(this.getGeschäftsVorfall().getAbstractPersonenKonto().isDebitor())
		xmlElement.addXmlElement(
			"debitor",
			((DebitorKonto)this.getGeschäftsVorfall().getAbstractPersonenKonto()).getKundenID().toString());
	else
		xmlElement.addXmlElement(
			"kreditor",
			((KreditorKonto)this.getGeschäftsVorfall().getAbstractPersonenKonto()).getLieferantenID().toString());
	// The bank element holds the object id of the context of the parent movement.
	xmlElement.addXmlElement(
		"bank",
		this.getAbstractBewegung().getAbstractKontext().getObjectId().toString());

	xmlElement.addXmlElement("belegnummer", this.getAbstractBewegung().getBelegNummer());
	xmlElement.addXmlElement("datum", this.getDatum().toString());

	xmlElement.addXmlElement("buchungstext", this.getAbstractBewegung().getVerwendungsZweck());
	xmlElement.addXmlElement("betrag", this.getBetrag().toStringWithCurrency());
	xmlResultAccountingEntries.addXmlElement(xmlElement);
}

/**
 * Returns an empty NamedObjectId here; VorfallPlusStand delegates to this.
 */
public NamedObjectId asNamedObjectIdZahlung() {
 	return new NamedObjectId();
 }

/**
 * Open items sort first (this open and other not gives -1), then an entry without a movement sorts
 * after one with a movement, and otherwise the movements' object ids decide; used as the tie-break
 * when two dates are equal.
 */
public int compareVorfallTo(Object other) {
 	VorfallOderZahlung vorfall = (VorfallOderZahlung) other;

	if (this.isOffenerPosten() != vorfall.isOffenerPosten()) return this.isOffenerPosten() ? -1 : 1;
	if (this.getBewegung() == null) return 1;
	if (vorfall.getBewegung() == null) return -1;
	return this.getBewegung().getObjectId().compareTo(vorfall.getBewegung().getObjectId());
 }

/**
 * Casts the parent object, so it only works while this entry sits under an AbstractBewegung.
 */
public AbstractBewegung getAbstractBewegung() {
	return (AbstractBewegung) parent();
	}

public String getArtAsString() {
	return this.getArtString();	
}

public String getArtString() { // wird normalerweise übersteuert
	return "";
}

public BankVorfallCode getBankVorfallCode() {
	return null;
	}

public String getBelegAsString() {
	return "";
}

/**
 * Logs an error and returns a new amount; subclasses must override it, because sums, XML and the
 * unassigned rest all read it.
 */
public MsAmount getBetrag() {
	 MsSystem.printError("VorfalloderZahlung::abstrakt getBetrag überschreiben!!!!");
	 return new MsAmount();
	}

public String getBetrifftAsString() {
	return "";
}

public AbstractBewegung getBewegung() {
	return null;
	}

public MsDate getDatum() {
	 MsSystem.printError("VorfalloderZahlung::abstrakt getDatum überschreiben!!!!");
	 return new MsDate();
	}

public String getForderungsBetrag() {
	return "";
};

/**
 * Mutates the passed items: temp values are cleared when setNull or ignore is set, and half-paid
 * marks are reset before matching. If the open items' total equals this payment's open amount
 * exactly (for example 150.00 and 150.00), all of them are taken. Otherwise makeEqual tries to
 * fill the result up to the payment's amount, and a failed match with setNull and without ignore
 * sets the result's temp values to zero. Exceptions are logged, and whatever the result holds so
 * far is returned.
 */
public Geschue4ftsVorfue4lle getGeldbewegungZahlungZuordnenPosten(
									Geschue4ftsVorfue4lle opTempPayed, 
									boolean setNull, boolean ignore) {
	Geschue4ftsVorfue4lle result = new Geschue4ftsVorfue4lle();
	try	{	
		if (setNull||ignore) opTempPayed.setTemp2Null();
		opTempPayed.setBackHalfPayed(); 

		// offene Posten passend zum offenen Betrag dieser Zahlung auswählen
		MsFixedDecimal summeOp = opTempPayed.getGesamtBetragOffen();
		MsFixedDecimal sumePayed = this.getOffenenBetrag();
		// Nothing can be assigned when either side has nothing open, so an empty collection is
		// returned.
		if (summeOp.isZeroOrLower() || sumePayed.isZeroOrLower()) return result;
		
		if (MsFixedDecimal.sub(sumePayed, summeOp).isZero()) 							
			result.addAll(opTempPayed); 					
		else if (!result.makeEqual(sumePayed, opTempPayed, ignore)&&!ignore&&setNull)
			result.setTemp2Zero();
	} catch (Exception e) {
		MsSystem.printStackTrace(e);
	}
	return result;
}

public Geschue4ftsVorfue4lle getGeldbewegungZahlungZuordnenPosten(boolean setNull) {
	// Uses the person account's sorted settlement items; getPersonenKonto must be overridden,
	// because the base logs and returns null.
	return getGeldbewegungZahlungZuordnenPosten(this.getPersonenKonto().getVerrechnungsPostenSorted(), setNull, false);	
}

public Geschue4ftsVorfue4lle getGeldbewegungZahlungZuordnenPosten(boolean setNull,boolean ignore) {
	return getGeldbewegungZahlungZuordnenPosten(this.getPersonenKonto().getVerrechnungsPostenSorted(), setNull, ignore);	
}

public MsAmount getGesamtBetrag() {
	// Total is the payment amount plus the cash discount amount, for example 98.00 + 2.00 =
	// 100.00.
	return MsAmount.sumOf(this.getBetrag(), this.getSkontoBetrag());
}

public AbstractGeschue4ftsVorfall getGeschäftsVorfall() {
	return null;
	}

public ParameterHashtable getNewDataFor(String typ,ParameterHashtable parameter) {
	// The frame name is matched case-insensitively; any other type goes to the generated base.
	if (typ.equalsIgnoreCase("GeldbewegungZahlungenZuordnenFrame"))	
		return getNewDataForGeldbewegungZahlungenZuordnen(parameter);
	else
		return super.getNewDataFor(typ, parameter);
}

public ParameterHashtable getNewDataForGeldbewegungZahlungenZuordnen(ParameterHashtable parameter)
{
	boolean isAlleOffenen = false;
	// queryProposal is optional and defaults to false; it is passed as ignore, while leeren is
	// always false here.
	if (parameter.containsKey("queryProposal")) 
		isAlleOffenen = parameter.getBoolean("queryProposal").get();

	return this.getTheDataForGeldbewegungZahlungenZuordnen(false, isAlleOffenen);
}

public ObjectId getObjectIdFürAnzeige() {
		return this.createObjectId();
}

public MsFixedDecimal getOffenenBetrag() {
	return new MsFixedDecimal();
}

public AbstractPersonenKonto getPersonenKonto() {
	// Logs an error naming the concrete class and returns null, so callers such as the assignment
	// methods fail unless a subclass overrides it.
	MsSystem.printError("VorfallOderZahlung getPersonenKonto muss in "+this.getClassname()+" definiert werden!!!!");
	return null;
}

public String getRechnungsNummer() {
	return "";
};

public String getRgBetragAsString() {
	return "";
}

public MsFixedDecimal getSkonto() {
	return new MsFixedDecimal();
}

public String getSkontoAsString() {
	return "";
}

public MsAmount getSkontoBetrag() {
	 MsSystem.printError("VorfalloderZahlung::abstrakt getSkontoBetrag überschreiben!!!!");
	 return new MsAmount();
	}

public MsFixedDecimal getSkontoDerZahlungen() {
	return new MsFixedDecimal(0);
}

public beltavia.system.MsObject getSqlParent() {
	return this.parent();
}

public ParameterHashtable getTheDataForGeldbewegungZahlungenZuordnen()
{
	return this.getTheDataForGeldbewegungZahlungenZuordnen(true);
}

public ParameterHashtable getTheDataForGeldbewegungZahlungenZuordnen(
	Geschue4ftsVorfue4lle vorgaengeOffen)
{
	// The constructor array lists type and key in pairs, for example NamedObjectId followed by
	// offeneRechnungen.
	ParameterHashtable
						result =
		new ParameterHashtable(
			new String[] {
				"NamedObjectIds",
				"alleOffeneRechnungen",
				"NamedObjectId",
				"offeneRechnungen",
				"String",
				"summeOffeneBetraege",
				"String",
				"summeZahlungen",
				"String",
				"summeSkonto",
				"String",
				"betragGeldbewegung",
				"String",
				"nichtZugeordnet",
				"Boolean",
				"queryZahlungswaehrung",
				"Boolean",
				"queryZahlungswaehrung1",
				"Boolean",
				"isEditable",
				"Boolean",
				"isZuordnenEnabled" });


	// Items are sorted and linked to this movement before their table ids are built, so the rows
	// reflect this payment.
	vorgaengeOffen.sort();
	vorgaengeOffen.setTempGeldbewegung(this);
	result.putNamedObjectIdsAndId(
		"alleOffeneRechnungen",
		"offeneRechnungen",
		vorgaengeOffen.asTableIds("ZahlungenZuordnen"));

	MsFixedDecimal sumOpen = this.getPersonenKonto().getOPundMahnf();
	this.getPersonenKonto().getOPundMahnfVorfälle();	
	result.putString("summeOffeneBetraege",
					 sumOpen.toString(2));
	
	Vorfue4lleOderZahlungen bisheringeZahlungenDazuzurechnen =
		this.getZahlungenNichtGelöscht();
	// summeZahlungen is the temp sum of the picked items plus earlier non-deleted payments; with
	// 80 + 20 = 100 and a movement of 120, nichtZugeordnet becomes 20.
	MsAmount sumWithActualBooking =
			MsAmount.sumOf(
				vorgaengeOffen.getSummeTemp(),
				bisheringeZahlungenDazuzurechnen.getSumme());
	result.putString(
		"summeZahlungen",
		sumWithActualBooking.toString());
	result.putString(
		"summeSkonto",
		bisheringeZahlungenDazuzurechnen.getSummeSkonto().toString());
	result.putString(
		"betragGeldbewegung",
		this.getBetrag().toString());
	result.putString(
		"nichtZugeordnet",
		MsAmount.diffOf(this.getBetrag(),sumWithActualBooking).toString());
	result.putBoolean("queryZahlungswaehrung", true);
	result.putBoolean("queryZahlungswaehrung1",false);
	result.putBoolean(
		"isZuordnenEnabled",
		queryZuordnenEnabled(vorgaengeOffen));

	// The list is editable only when there are items and the bank code is neither of the two DATA
	// submission codes.
	boolean b = !vorgaengeOffen.isEmpty();
	if(this.getBankVorfallCode() != null)
	{
		if(this.getBankVorfallCode().isDATAEinreichungLastschriftenCode())
			b = false;
		if(this.getBankVorfallCode().isDATAEinreichungÜberweisungCode())
			b=false;
	}
	result.putBoolean("isEditable", b);
	return result;
}

public ParameterHashtable getTheDataForGeldbewegungZahlungenZuordnen(boolean leeren) {
	return getTheDataForGeldbewegungZahlungenZuordnen(leeren, false);
};

public ParameterHashtable getTheDataForGeldbewegungZahlungenZuordnen(boolean leeren, boolean ignore) {
	// The chain maps leeren to setNull and passes ignore through, so the no-argument overload
	// clears temp values.
	return getTheDataForGeldbewegungZahlungenZuordnen(
			this.getGeldbewegungZahlungZuordnenPosten(leeren, ignore));
	
};

public String getZahlBetragAsString() {
	return "";
}

public Vorfue4lleOderZahlungen getZahlungenNichtGelöscht() {
	return new Vorfue4lleOderZahlungen();
}

public String getZahlungswegAsString() {
	return "";
}

public void initVerrechnet(Geschue4ftsVorfue4lle opTempPayed) { }

public boolean isAktiva() {
	return false;
}

public boolean isAnzahlung() {
	return false;
}

public boolean isBewegung() {
	return false;
}
public boolean isForderung() {
	return false;
}
public boolean isGeldbewegung() {
	return false;
	}

public boolean isGeldbewegungOnly() {
	 return this.isGeldbewegung();
	}

public boolean isGuthabenverrechnung() {
	return false;
}

public boolean isGutschrift() {
	return false;
}

public boolean isMahnforderung() {
	return false;
}

public boolean isMahnposition() {
	return false;
}

public boolean isOffenerPosten() {
	return false;
}

public boolean isRückzahlung() {
	return false;
	}

public boolean isSonstigeZahlung() {
	return false;
}

public boolean isVerbindlichkeit() {
	return false;
	}

 public boolean isZahlung() {
	return false;
	}

 public static void main(String args[]) 
{
}

/**
 * Sums getVerrechnet over all items and stays enabled while the amount minus that sum is not
 * negative; amount 100 with 60 + 50 gives -10 and disables it, and an empty collection disables it
 * too.
 */
public boolean queryZuordnenEnabled(Geschue4ftsVorfue4lle alleVorfaelle) 
{
	if(alleVorfaelle.isEmpty())
		return false;
	MsAmount sum = new MsAmount();
	for(int i=0; i<alleVorfaelle.size(); i++)
	{
		AbstractGeschue4ftsVorfall vorfall = alleVorfaelle.get(i);
		sum.add(vorfall.getVerrechnet());
	}

	MsFixedDecimal rest = MsFixedDecimal.sub(this.getBetrag().getBetrag(), sum.getBetrag());
	return !rest.isLowerZero();
}

public void setBetrag(MsAmount value) { }
public void setSkontoBetrag(MsAmount value) { }

public void setTempSumme(MsFixedDecimal value)
{
	
}

/**
 * attributeName is ignored; eight columns are joined by "|", with the date through its string
 * form, and VorfallPlusStand appends the stand as a ninth column.
 */
public String tableName(String attributeName) 
{
	return this.getDatum()
		+ "|"
		+ this.getBetrifftAsString()
		+ "|"
		+ this.getRgBetragAsString()
		+ "|"
		+ this.getSkontoAsString()
		+ "|"
		+	this.getArtAsString()
		+ "|"
		+ this.getZahlungswegAsString()
		+ "|"
		+	this.getBelegAsString()
		+ "|"
		+ this.getZahlBetragAsString();
}

/**
 * Builds the same eight-column layout as tableName, without a parameter.
 */
public String tableNameKreditorenVorgänge() 
{
	return this.getDatum()
		+ "|"
		+ this.getBetrifftAsString()
		+ "|"
		+ this.getRgBetragAsString()
		+ "|"
		+ this.getSkontoAsString()
		+ "|"
		+ this.getArtAsString()
		+ "|"
		+ this.getZahlungswegAsString()
		+ "|"
		+ this.getBelegAsString()
		+ "|"
		+ this.getZahlBetragAsString();
}

public MsAmount getNichtZugeordnet() {
	// Picks items without clearing or ignoring, so the stored temp values are used.
	Geschue4ftsVorfue4lle 
		bisherBezahlt = this.getGeldbewegungZahlungZuordnenPosten(false, false);
	return this.getNichtZugeordnet(bisherBezahlt);
}

public MsAmount getNichtZugeordnet(Geschue4ftsVorfue4lle bisherBezahlt) {
	// Unassigned rest = amount minus (temp sum of the given items + non-deleted payments).
	MsAmount summeAlle =
		MsAmount.sumOf(
			bisherBezahlt.getSummeTemp(),
			this.getZahlungenNichtGelöscht().getSumme());
	return MsAmount.diffOf(this.getBetrag(), summeAlle);
}

/**
 * Unlike appendAsXmlTo, it writes both the debitor and the kreditor ids from the account's string
 * getters, plus skonto and the accounting id.
 */
public void appendAsXmlToForUpdateBuchung(XmlElement xmlResultAccountingEntries, String changedBuchungIDs)
{
	XmlElement xmlElement = new XmlElement("buchung");
	xmlElement.addXmlElement(
		"debitor",
		this.getGeschäftsVorfall().getAbstractPersonenKonto().getDebitorIdAsString());
	xmlElement.addXmlElement(
		"kreditor",
		this.getGeschäftsVorfall().getAbstractPersonenKonto().getKreditorIdAsString());
	xmlElement.addXmlElement("belegnummer", this.getAbstractBewegung().getBelegNummer());
	xmlElement.addXmlElement("datum", this.getDatum().toString());
	xmlElement.addXmlElement("buchungstext", this.getAbstractBewegung().getVerwendungsZweck());
	xmlElement.addXmlElement("betrag", this.getBetrag().toStringWithCurrency());
	xmlElement.addXmlElement("skonto", this.getSkontoBetrag().toString());
	xmlElement.addXmlElement("buchungsID", this.getBuhaID().toString());
	xmlResultAccountingEntries.addXmlElement(xmlElement);
}

public ObjectId getBuhaID() {
	return new ObjectId();
}

/**
 * This date variant also only logs and returns a new amount unless overridden.
 */
public MsAmount getSkontoBetrag(MsDate nicht) {
	 MsSystem.printError("VorfalloderZahlung::abstrakt getSkontoBetrag überschreiben!!!!");
	 return new MsAmount();
	}

}
