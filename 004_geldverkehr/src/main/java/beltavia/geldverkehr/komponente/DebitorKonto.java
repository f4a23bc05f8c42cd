/*
 * Represents a debtor account in the payments component: it answers type questions with fixed
 * debtor values and decides which bookings count as assets. It also loads and stores its start
 * balance for a form by name. Several paths register the object in the database of the shared
 * Geldverkehr instance: the parent constructor, the full constructor and importData. The full
 * constructor and importData do so before setting their data. The customer ID is shared by the
 * constructor, setExtId, getExterneID and getDebitorIdAsString, so all four read or write the same
 * value.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.DebitorKontoGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class DebitorKonto extends DebitorKontoGenerated {

  public DebitorKonto() {
    super();
  }

  public DebitorKonto(Integer id) {
    super(id);
  }

  /**
   * Unlike the no-argument and Integer constructors, this one adds the new object to the shared
   * component's database right away.
   */
  public DebitorKonto(MsObject parent) {
    super(parent);
    Geldverkehr g = Geldverkehr.getGeldverkehr();
    g.getDatabase().addObject(this);
  }

  /**
   * Registration in the database happens before any field is set. The inhaber argument goes into
   * the name and bemerkung into the Inhaber field, while id becomes the customer ID.
   */
  public DebitorKonto(
    MsObject parent,
    ObjectId id,
    MsString inhaber,
    Bank bank,
    MsString kontoNummer,
    MsString bemerkung) {
    this();
    setParent(parent);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
    setKundenID(id);
    setName(inhaber);
    setBank(bank);
    setKontoNummer(kontoNummer);
    setInhaber(bemerkung);
  }

  public MsString getArt() {
    return new MsString("Debitor");
  }

  public MsObject getSqlParent() {
    return parent();
  }
  /**
   * Defaultmethode für das Holen der Daten von der Komponente.
   */
  public ParameterHashtable getTheDataFor(String name) {
    // Frame names are matched ignoring case, and unknown names fall through to the inherited
    // lookup.
    if (name.equalsIgnoreCase("DebitorenkontoStartsaldoFrame"))
      return getTheDataForDebitorenkontoStartsaldo();
    if (name.equalsIgnoreCase("DebitorenkontoFrame"))
      return getTheDataForDebitorenkonto();
    return super.getTheDataFor(name);
  }
  /**
   * Dient zum Setzen des Startsaldos.
   */
  public ParameterHashtable getTheDataForDebitorenkontoStartsaldo() {
    // The table declares one field, "startsaldo", of kind "Amount", filled from the current start
    // balance.
    ParameterHashtable daten = new ParameterHashtable(new String[] { "Amount", "startsaldo" } );
    daten.putAmount("startsaldo", getStartSaldo());
    return daten;
  }

  public String infoString() {
    return super.infoString();
  }
  /**
   * Offene Posten, Mahnforderungen, Mahnpositionen, Auszahlungen und
   * Rückzahlungen sind bei einem Debitor Aktiva.
   */
  public boolean isAktiva(VorfallOderZahlung xZahlung) {
    // Open items, dunning claims, dunning positions, repayments and payouts are assets; anything
    // else is not. The isGeldbewegung test runs first, so the cast to GeldBewegung only happens
    // for money movements.
    if (xZahlung.isOffenerPosten())
      return true;
    if (xZahlung.isMahnforderung() || xZahlung.isMahnposition())
      return true;
    if (xZahlung.isGeldbewegung() && ((GeldBewegung)xZahlung).isAuszahlung()) // neuer Rechnungsposten
      return true;
    if (xZahlung.isRückzahlung())
      return true;
    return false;
  }
  public boolean isDebitor() {
    return true;
  }
  public boolean isKreditor() {
    return false;
  }
  /**
   * main for test purposes.
   */
  public static void main( String[] args) {
    MsObject dummy = new DebitorKonto();
    System.out.println("Dummy: " + dummy.toString());
	}
  public void setExtId(ObjectId xId) {
    setKundenID(xId);
  }
  /**
   * Defaultmethode für das Speichern von Daten in der Komponente.
   */
  public void storeTheDataFor(String name, ParameterHashtable theData) {
    // Only the start-balance frame is handled here. Every other name, "DebitorenkontoFrame"
    // included, goes to the inherited store.
    if (name.equalsIgnoreCase("DebitorenkontoStartsaldoFrame"))
      storeTheDataForDebitorenkontoStartsaldo(theData);
    else
      super.storeTheDataFor(name, theData);
  }
  /**
   * Dient zum Setzen des Startsaldo.
   */
  public void storeTheDataForDebitorenkontoStartsaldo(ParameterHashtable theData) {
    // The balance is set before store2Database runs, so the stored row carries the new value.
    setStartSaldo(theData.getAmount("startsaldo"));
    getGeldverkehr().store2Database(this);
  }
  /**
   * Liefert die Personenkonten (alle Debitorkonten)
   */
  public PersonenKonten getKrediOrDebiKonten() {
    // Returns all debtor accounts of the shared component, not just this one.
    return Geldverkehr.getGeldverkehr().getAlleDebitorKonten();
  }
  

  public String getTyp() {
		return "Debitor";
  }
  public String getTypForOffenePosten() {
		return "einDebitor";
  }
  /**
   * Import und Untermodule an dieses Parent dranhängen
   */
  public void importData(ImportedData xImportedData, XmlElement xmlElement) {
    // The inherited import runs first. The account is then added to the database and to the
    // component's collection of person accounts.
    super.importData(xImportedData, xmlElement);
    
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);

    ((MsAbstractCollection)((GeldverkehrGenerated)getGeldverkehr()).getPersonenKonten()).add(this);
  }

  public ObjectId getExterneID() {
    return getKundenID();
  }
  
	public String getDebitorIdAsString() {
		return getKundenID().toString();	
	}


} // end DebitorKonto
