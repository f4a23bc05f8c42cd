/*
 * Models one bank account in the payment module. It builds and stores the data for several
 * screens, turns user input and assigned holdings (Bestand) into money movements and their linked
 * payments, and reads MT940 statement files from a directory. Screen requests come in through
 * getTheDataFor, getNewDataFor, storeTheDataFor and storeThePageDataFor, which dispatch by panel
 * name to the builders below. A new holding movement goes through
 * storeTheDataForGeldverkehrNeueBewegung and then storeBestand, which picks one of three payment
 * builders and commits. Import keeps two file lists: mt940Files holds what was found on disk, and
 * mt940FilesToImport holds what the user picked from it.
 */
package beltavia.geldverkehr.komponente;

import java.io.File;

import beltavia.geldverkehr.database.SqlGeldBewegung;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.BankKontoGenerated;
import beltavia.geldverkehr.komponente.generated.GeldBewegungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class BankKonto extends BankKontoGenerated
{
    /**
     * Threshold used by getZuordnungsart when no assignment filter is set yet: an account with
     * fewer movements than this shows all of them, and a larger one starts filtered.
     */
    protected static final int MAX_BEWEGUNGEN_FOR_BELIEBIG = 10;

    /**
     * Cached result of the movement list query. getAktuelleBewegungen fills it lazily, and
     * getNewDataForBankKontoBewegung replaces it with each filtered query result.
     */
    protected Bewegungen aktuelleBewegungen;
    /**
     * Current assignment filter for the movement screen. It stays null until getZuordnungsart
     * derives a default or setZuordnungsart sets one.
     */
    protected ZuordnungsArt _zuordnungsart;
    /**
     * Files found by the last directory scan. importAllFilesFrom replaces this object, so
     * references held from before a scan go stale.
     */
    protected BankMT940Files mt940Files = new BankMT940Files(this);
    /**
     * Files the user selected for import, set by storeTheDataForGeldverkehrUebernahmeKontoauszuege
     * and read by getMt940FilesAsGeldbewegungen.
     */
    protected BankMT940Files mt940FilesToImport = new BankMT940Files(this);
//----------------------------------------------------

public BankKonto()
  {
  // Unlike the constructors that take a parent, this one and the id constructor do not register
  // the object with the database.
  super();
  } // BankKonto()
//----------------------------------------------------

public BankKonto(final Integer id)
  {
  super(id);
  } // BankKonto()
//------------------------------------------------

public BankKonto(Geldverkehr geldverkehr)
{
  super();
  // The parent must be set before registration, since getGeldverkehr and getSqlParent read it back
  // through parent().
  setParent(geldverkehr);

  // Registers the new account with the shared module database so later update and commit calls
  // include it.
  Geldverkehr.getGeldverkehr().getDatabase().addObject(this);

} // BankKonto
//------------------------------------------------

public BankKonto(final MsObject parent)
  {
  super(parent);
  // Same registration as the Geldverkehr constructor, for callers that pass a generic parent.
  Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
  } 



/**
 * Fills "konten" and "urheber" in a new-movement form. The main type id 1 means creditor and any
 * other id means debtor. With no account given, the full list is used and its first entry is
 * preselected. With an account, only non-deleted accounts are listed, and the given one is kept
 * when its side matches the main type; otherwise the first non-deleted account of that side is
 * preselected.
 */
private void addKrediDebiData(ParameterHashtable data, NamedObjectId krediDebiHauptTyp, AbstractPersonenKonto konto)
{
// Id 1 is the creditor side; every other id is treated as the debtor side, the same test used in
// getNewDataForGeldverkehrNeueBewegung and the refund builder.
boolean isKreditor = krediDebiHauptTyp.getObjectId().getIdAsInt() == 1;
// Wenn AbstractPersonenKonto == null dann Default-Daten übertragen
if (konto == null)
  {
  if (isKreditor)
    {
    data.putNamedObjectIds("konten", getGeldverkehr().getPersonenKonten().getKreditorKonten().asNamedObjectIds());
    // Picks the first creditor account as default, so at least one creditor account must exist.
    data.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getKreditorKonten().get(0).asNamedObjectId());
    }
  else
    {
    data.putNamedObjectIds("konten", getGeldverkehr().getPersonenKonten().getDebitorKonten().asNamedObjectIds());
    data.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getDebitorKonten().get(0).asNamedObjectId());
    }
  }
else
  {
  // Richtigen Kredi-/Debi Hauptytp übernehmen
  if (isKreditor)
    {
    data.putNamedObjectIds("konten", getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
    }
  else
    {
    data.putNamedObjectIds("konten", getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());
    }
  // Richtigen Kredi-/Debi-Typ übernehmen
  if (konto.isKreditor() && isKreditor)
    {
    data.putNamedObjectId("urheber", konto.asNamedObjectId());
    return;
    }
  if (konto.isDebitor() && !isKreditor)
    {
    data.putNamedObjectId("urheber", konto.asNamedObjectId());
    return;
    }
  // Konto passt nicht zum Hauptyp -> erstes Konto wählen
  if (isKreditor)
    {
    data.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht().get(0).asNamedObjectId());
    return;
    }
  // At this point isKreditor is false, so this branch always runs when the account's side did not
  // match.
  if (!isKreditor)
    {
    data.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().get(0).asNamedObjectId());
    return;
    }
  }
}

 /**
  * Appends a <bank> element with the account's object id, the bank name, the account number and
  * the bank's id to the given XML parent.
  */
 public void appendAsXmlTo(XmlElement xml)
  {
   XmlElement element = new XmlElement("bank");
   
   element.addXmlElement("geldID", getObjectId().toString());
   // getBank never returns null, so a missing bank gives an empty name instead of an exception.
   element.addXmlElement("name", getBank().getName());
   element.addXmlElement("kontonummer", getKontoNummer());
   element.addXmlElement("bankID", getBank().getObjectId().toString());
   
   xml.addXmlElement(element);
  } 

/**
 * Books a holding made of advance payments. For each holding entry it creates an advance payment
 * on that entry's personal account and links it to the incoming movement through a
 * ZahlungRufcckAconto posting. It also creates a counter-movement on the undefined-transfer
 * account. Finally it marks the movement as assigned and passes all postings to
 * out_createZahlungen in one batch.
 */
private void createAccontoZahlung(BestandVorfue4lle vorfälle, GeldBewegung bewegung)
{
 Vorfue4lleOderZahlungen zahlungen = new Vorfue4lleOderZahlungen(this);
 AbstractZahlungGenerated zahlungsPosten = null;

 for (int i = 0; i < vorfälle.size(); i++)
   {
   AbstractBestandVorfall vorfall = vorfälle.get(i);
   // Each entry gets its own advance payment, so a holding with three entries yields three
   // payments, three postings and three counter-movements.
   AContoZahlung zahlung = new AContoZahlung(vorfall.getAbstractPersonenKonto());
   vorfall.getAbstractPersonenKonto().getAContoZahlungen().add(zahlung);
   zahlungsPosten = new ZahlungRufcckAconto(bewegung);
   zahlungen.add(zahlungsPosten);

   bewegung.getZahlungen().add(zahlungsPosten);
   // The payment is linked in both directions: the posting points to it, and it also lists the
   // posting in its own payments.
   zahlungsPosten.setGeschäftsVorfall(zahlung);
   zahlung.setBetrag(vorfall.getBetrag());
   // The payment takes the movement's booking date, not today's date as in createAcontozahlung.
   zahlung.setDatum(bewegung.getDatum());
   zahlung.getZahlungen().add(zahlungsPosten);
   createGeldbewegungForBewegung(bewegung, vorfall);
   }
  // Status false marks the movement as assigned; getNichtZugeordneteGeldbewegungen treats status
  // true as open.
  bewegung.setStatus(false);
  getGeldverkehr().out_createZahlungen(zahlungen);

}

/**
 * Books the whole amount of an existing movement as an advance payment for the given personal
 * account, dated today. The posting links movement and payment, and the payment is added to the
 * account's advance payments. The movement is written to the database before the links are added
 * in memory.
 */
public ZahlungRufcckAconto createAcontozahlung(AbstractPersonenKonto abstractPersonenKonto, GeldBewegung bewegung)
{
GeldBewegung geldBewegung = bewegung;
AContoZahlung aCZahlung = new AContoZahlung(abstractPersonenKonto);
aCZahlung.setDatum(getGeldverkehr().getTagesDatum());
aCZahlung.setBetrag(bewegung.getBetrag());

ZahlungRufcckAconto zahlungAcont = new ZahlungRufcckAconto(geldBewegung);
zahlungAcont.setGeschäftsVorfall(aCZahlung);
// This write happens before the posting is added to the movement, so the in-memory links added
// below are not part of it.
geldBewegung.updateDatabase();

aCZahlung.getZahlungen().add(zahlungAcont);
bewegung.getZahlungen().add(zahlungAcont);

abstractPersonenKonto.getAContoZahlungen().add(aCZahlung);

// Once the movement counts as paid it is marked assigned, so it drops out of the open-movement
// lists.
if (bewegung.isBezahlt())
  {
  bewegung.setStatus(false);
  }
  
return zahlungAcont;
}
//-----------------------------------------------------------------

public ZahlungRufcckAconto createAcontozahlung(AbstractPersonenKonto abstractPersonenKonto, MsAmount betrag)
{
	 AContoZahlung aCZahlung = new AContoZahlung(abstractPersonenKonto);
	 aCZahlung.setDatum(getGeldverkehr().getTagesDatum());
	 aCZahlung.setBetrag(betrag);

	 GeldBewegung gb = new GeldBewegung(this);
	 gb.setBetrag(betrag);
	 gb.setPersonenKonto( abstractPersonenKonto );
	
	 ZahlungRufcckAconto zahlungAcont = new ZahlungRufcckAconto(gb);
	 zahlungAcont.setGeschäftsVorfall(aCZahlung);
	
	 aCZahlung.getZahlungen().add(zahlungAcont);
	 gb.getZahlungen().add(zahlungAcont);

	 abstractPersonenKonto.getAContoZahlungen().add(aCZahlung);

	if (gb.isBezahlt())
	  {
	  gb.setStatus(false);
	  }
	  
	return zahlungAcont;
}

/**
 * Books an advance payment for every holding entry that already carries a money movement; entries
 * without a movement, or with a movement of another kind, are skipped.
 */
private void createAcontoZahlungen(Bestand bestand)
{
  for (int i = 0; i < bestand.getVorfälle().size(); i++)
    {
    AbstractBestandVorfall vorfall = bestand.getVorfälle().get(i);
    AbstractPersonenKonto personenKonto = vorfall.getAbstractPersonenKonto();
    AbstractBewegung generalBewegung = vorfall.getBewegung();
    if (generalBewegung != null)
      {
      if (generalBewegung.isGeldbewegung())
        {
        // The cast is safe only because isGeldbewegung was checked first.
        GeldBewegung gBewegung = (GeldBewegung)generalBewegung;
        createAcontozahlung(personenKonto, gBewegung);
        }
      }
    }
}


/**
 * Builds a movement on this account for paying an open item. The flag picks the payment kind: true
 * gives an incoming transfer, false an outgoing one. The movement is added to this account's list,
 * but it is not stored here.
 */
public GeldBewegung createBewegung(AbstractPersonenKonto kredidebi, MsDate datum, MsAmount betrag, MsString vwzweck, boolean kredit)
{
GeldBewegung bewegung = new GeldBewegung(this);
getBewegungen().add(bewegung);

bewegung.setPersonenKonto(kredidebi);
bewegung.setDatum(datum);
bewegung.setBetrag(betrag);
bewegung.setBewegungsTyp( Geldverkehr.getGeldverkehr().getBewegungsTypen().getZahlungfürOffenenPosten());
if (kredit)
  {
  bewegung.setZahlungsArt( Geldverkehr.getGeldverkehr().getZahlungsArten().getÜberweisungEingang());
  }
else
  {
  bewegung.setZahlungsArt( Geldverkehr.getGeldverkehr().getZahlungsArten().getÜberweisungAusgang());
  }
bewegung.setVerwendungsZweck(vwzweck);
return bewegung;
}

/**
 * Creates the counter-movement for one holding entry on the module's undefined-transfer account.
 * It copies purpose, remark, receipt number, movement type and date from the source movement and
 * takes the entry's amount. It is always an outgoing transfer with status false, meaning already
 * assigned.
 */
private GeldBewegung createGeldbewegungForBewegung(GeldBewegung bewegung, AbstractBestandVorfall vorfall)
{
 BankKonto  bankKonto    = getGeldverkehr().getBankKonten().getUndefinedTransfer();
 GeldBewegung geldBewegung     = new GeldBewegung(bankKonto);
 geldBewegung.setVerwendungsZweck(bewegung.getVerwendungsZweck());
 geldBewegung.setBemerkung( bewegung.getBemerkung());
 

 // The personal account comes from the entry's business transaction, not from the entry itself as
 // in the payment builders.
 geldBewegung.setPersonenKonto(vorfall.getGeschäftsVorfall().getAbstractPersonenKonto());

 geldBewegung.setBetrag( vorfall.getBetrag());
 geldBewegung.setZahlungsArt( Geldverkehr.getGeldverkehr().getZahlungsArten().getÜberweisungAusgang());
 geldBewegung.setBelegNummer( bewegung.getBelegNummer());
 geldBewegung.setStatus( false);
 
 // Cast to the generated base class to set the movement type, the same pattern as in
 // storeTheDataForGeldverkehrNeueBewegung.
 GeldBewegungGenerated gbewg = (GeldBewegungGenerated)geldBewegung;
 gbewg.setBewegungsTyp(bewegung.getBewegungsTyp());
 geldBewegung.setDatum( bewegung.getDatum());

 // Adds the counter-movement to the undefined-transfer account's list, not to this account.
 bankKonto.getBewegungen().add(geldBewegung);
 
 return geldBewegung;
}

public ParameterHashtable createNewObject(String screenName, ParameterHashtable data)
{
return super.createNewObject(screenName,data);
}
//------------------------------------------------

public ZahlungRufcckAconto createRückzahlung(AbstractPersonenKonto abstractPersonenKonto, GeldBewegung bewegung)
{
MsAmount betrag = bewegung.getBetrag();
return createRückzahlung(abstractPersonenKonto, bewegung, bewegung.getBetrag());
}
//------------------------------------------------

public ZahlungRufcckAconto createRückzahlung(AbstractPersonenKonto abstractPersonenKonto, GeldBewegung bewegung, MsAmount betrag)
{
GeldBewegung geldBewegung = bewegung;
RufcckZahlung rufcckZahlung = new RufcckZahlung(abstractPersonenKonto);
rufcckZahlung.setDatum(getGeldverkehr().getTagesDatum());
rufcckZahlung.setBetrag(betrag);

ZahlungRufcckAconto zahlungRufcck = new ZahlungRufcckAconto(geldBewegung);
zahlungRufcck.setGeschäftsVorfall(rufcckZahlung);

rufcckZahlung.getZahlungen().add(zahlungRufcck);
bewegung.getZahlungen().add(zahlungRufcck);

abstractPersonenKonto.getRückzahlungen().add(rufcckZahlung);

if (bewegung.isBezahlt())
  {
  bewegung.setStatus(false);
  }
// Unlike createAcontozahlung, the movement is stored after all links exist.
getGeldverkehr().store2Database(geldBewegung);

return zahlungRufcck;
}
//------------------------------------------------

public RufcckZahlung createRückzahlung(AbstractPersonenKonto abstractPersonenKonto, MsAmount betrag)
{
RufcckZahlung rufcckZahlung = new RufcckZahlung(abstractPersonenKonto);
abstractPersonenKonto.getRückzahlungen().add(rufcckZahlung);
rufcckZahlung.setDatum(getGeldverkehr().getTagesDatum());
rufcckZahlung.setBetrag(betrag);

return rufcckZahlung;
}
//------------------------------------------------

public void createRückZahlung(BestandVorfue4lle vorfälle, GeldBewegung bewegung)
{
Vorfue4lleOderZahlungen zahlungen = new Vorfue4lleOderZahlungen(this);
AbstractZahlungGenerated zahlungsPosten = null;

for (int i = 0; i < vorfälle.size(); i++)
  {
  AbstractBestandVorfall vorfall = vorfälle.get(i);
  RufcckZahlung zahlung = new RufcckZahlung(vorfall.getAbstractPersonenKonto());
  // The refund is added through its own personal account, which was taken from the entry just
  // above.
  zahlung.getAbstractPersonenKonto().getRückzahlungen().add(zahlung);

  zahlungsPosten = new ZahlungRufcckAconto(bewegung);
  zahlungen.add(zahlungsPosten);
  bewegung.getZahlungen().add(zahlungsPosten);
  zahlungsPosten.setGeschäftsVorfall(zahlung);
  zahlung.setBetrag(vorfall.getBetrag());
  zahlung.setDatum(bewegung.getDatum());
  zahlung.getZahlungen().add(zahlungsPosten);
  createGeldbewegungForBewegung(bewegung, vorfall);
  }
bewegung.setStatus(false);
getGeldverkehr().out_createZahlungen(zahlungen);
}
//------------------------------------------------

private void createZahlungenForBestand(BestandVorfue4lle vorfälle, GeldBewegung bewegung)
{
Vorfue4lleOderZahlungen zahlungen = new Vorfue4lleOderZahlungen(this);
Zahlung zahlungsPosten = null;

for (int i = 0; i < vorfälle.size(); i++)
  {
  AbstractBestandVorfall  vorfall  = vorfälle.get(i);
  AbstractGeschue4ftsVorfall geschäftsVorfall = vorfall.getGeschäftsVorfall();

  GeldBewegung geldBewegung      = createGeldbewegungForBewegung(bewegung, vorfall);
  GeldBewegungGenerated gbewg = (GeldBewegungGenerated)geldBewegung;
  // The counter-movement gets the source movement's holding so both can be traced back to the same
  // Bestand.
  gbewg.setBestand( bewegung.getBestand());

  // eine Zahlung zuordnen
  zahlungsPosten = new Zahlung(geldBewegung);

  zahlungsPosten.setGeschäftsVorfall(geschäftsVorfall);
  
  geschäftsVorfall.getZahlungen().add(zahlungsPosten);
  zahlungen.add(zahlungsPosten);
  geldBewegung.getZahlungen().add(zahlungsPosten);
  bewegung.getZahlungen().add(zahlungsPosten);
  zahlungsPosten.setBetrag(vorfall.getBetrag());
  MsAmount sKonto    = geschäftsVorfall.getSkontoBetrag(vorfall.getDatum());
  // Rest = transaction amount minus paid amount; it is negative when more than the transaction
  // amount was paid.
  MsAmount betrag      = MsAmount.differenceOf(geschäftsVorfall.getBetrag(), vorfall.getBetrag());  // eventuell negativ
  // Example: a transaction of 100 paid with 97 and a discount of 3 on that date gives a rest of 3;
  // since 3 is at least 3, a discount of 3 is recorded. A discount of 2 would record none.
  boolean skontoWurdeGezahlt = sKonto.getBetrag().isGreaterOrEquals(betrag.getBetrag());
    if (skontoWurdeGezahlt)
      {
      zahlungsPosten.setSkontoBetrag(betrag);
      }
  }
  bewegung.setStatus(false);
  
  getGeldverkehr().out_createZahlungen(zahlungen);
}

/**
 * Soft-deletes an object chosen on one of two screens by setting its deleted flag and committing.
 * A contact person also has its email flagged. Both checks are plain ifs with separate names, so
 * at most one applies. It then returns fresh data for the same screen so the list is rebuilt
 * without the object.
 */
public ParameterHashtable deleteObject(String screenName, ObjectId id)
{
 if (screenName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame"))
    {
    // The id is resolved through the module object registry and cast to the type that matches the
    // screen.
    GVAnsprechpartner ap = (GVAnsprechpartner)(Geldverkehr.getInstance().getTheObject(id));
    ap.setIsGelöscht(true);
    ap.getEmail().setIsGelöscht(true);
    ap.updateAndCommit();
    
    }
 if (screenName.equalsIgnoreCase("BankkontoBewegungFrame"))
    {
    GeldBewegung gb = (GeldBewegung)(Geldverkehr.getInstance().getTheObject(id));
    gb.setIsGelöscht(true);
    gb.updateAndCommit();
    }
return getTheDataFor(screenName);
}

/**
 * Lazily caches the movements shown on the movement screen, using the current assignment filter.
 */
public Bewegungen getAktuelleBewegungen()
{
if (aktuelleBewegungen == null)
  {
  aktuelleBewegungen = getBewegungenNichtGelöschtFürBankkonto();
  }
return  aktuelleBewegungen;
}

/**
 * Columns for the account list view; the names must match the strings tested in
 * getAsListenElement.
 */
public NamedObjectIds getAlleFelder()
{
NamedObjectIds  namedObjectIds  = new NamedObjectIds();

namedObjectIds.newItem("Kontonummer", "FeldLinksbündig",  1);
namedObjectIds.newItem("Inhaber",   "FeldLinksbündig",  2);
namedObjectIds.newItem("Bank",    "FeldLinksbündig",  3);

return namedObjectIds;
}

public GVAlleAnsprechpartner getAnsprechPartner()
{
return super.getAnsprechPartner();
}

public String getArtString()
{
return "Bankkonto";
}

/**
 * Returns the cell text for one list column, matched case-insensitively against the names from
 * getAlleFelder; any other column yields "????".
 */
public String getAsListenElement(ListenElement listenElement)
{
if (listenElement.getName().get().equalsIgnoreCase("Kontonummer"))
  {
  return getKontoNummer().toString();
  }
if (listenElement.getName().get().equalsIgnoreCase("Inhaber"))
  {
  return getInhaber().get();
  }
if (listenElement.getName().get().equalsIgnoreCase("Bank"))
  {
  return getBank().getName().get();
  }
return "????";
}
/**
 * Loads the bank reference on demand before reading it. When no bank is set it returns a new empty
 * Bank, so callers can chain getName or getKurzName without a null check.
 */
public Bank getBank()
  {
Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(_bank);
return  _bank == null ? new Bank() : _bank;
} // getBank
//--------------------------------------------------------------------

public String getBankName()
{
if (getKurzName().equals(""))
  {
  return getBank().getName().get();
  }
else
  {
  return getKurzName().get();
  }
}
/**
 * Movements of this account narrowed by the current assignment filter.
 */
public Bewegungen getBewegungenNichtGelöschtFürBankkonto()
{
return getGeldBewegungen(getZuordnungsart());
}

public ObjectId getBuhaFibuId()
{
return getBuhaFibuBank();
}

/**
 * Queries all money movements belonging to this account's object id straight from the SQL layer;
 * each call runs a fresh search.
 */
public Bewegungen getGeldBewegungen()
  {
return  ((SqlGeldBewegung)Geldverkehr.getGeldverkehr().getDatabase().search("GeldBewegung")).getGeldBewegungen(createObjectId().toString());
  } 
//------------------------------------------------

public Bewegungen getGeldBewegungen(ZuordnungsArt zuordnungsArt)
{
Bewegungen bewegungen = getGeldBewegungen();
Bewegungen result = new Bewegungen();
// The unfiltered copy is returned only in the "Beliebig" case.
result.addAll(bewegungen);

if (getZuordnungsart().isBeliebig() )
  {
  return result;
  }

// Nur Bewegungen mit Personenkonto
Bewegungen resultBewegungen = new Bewegungen();
for (int i = 0; i < bewegungen.size(); i++)
  {
  if (bewegungen.get(i).getPersonenKonto() != null)
    {  
    if ( bewegungen.get(i).getZuordnungsart().isSame(getZuordnungsart()) )
      {
      resultBewegungen.add(bewegungen.get(i));
      }
    }
  }
return resultBewegungen;
}


/**
 * Collects the non-deleted movements whose personal account is the very same object as the given
 * one; two different objects for the same account do not match.
 */
public Bewegungen getGeldbewegungenFor(AbstractPersonenKonto kunde)
{
Bewegungen bewegungen = new Bewegungen();
Bewegungen alleBewegungen = getBewegungenNichtGelöscht();

for (int i = 0; i < alleBewegungen.size(); i++)
  {
  // Every non-deleted entry must be a GeldBewegung, or the cast throws.
  GeldBewegungGenerated bwg = (GeldBewegung)(alleBewegungen.get(i));
  boolean istZuweisbar = bwg.getPersonenKonto() == kunde;
  if (istZuweisbar)
    {
    bewegungen.add(bwg);
    }
  }
return bewegungen;
} // getGeldbewegungenFor
//------------------------------------------------  

public Geldverkehr getGeldverkehr()
{
return (Geldverkehr)parent();
}

/**
 * Re-scans the configured import directory on every call and returns the resulting file list.
 */
public BankMT940Files getImportDateien()
{
return getImportDateien(getGeldverkehr().getParameter().getImportVerzeichnis().get());
}

/**
 * Runs a full scan of the path before returning, so the returned list replaces any earlier scan
 * result.
 */
public BankMT940Files getImportDateien(String path)
{
importAllFilesFrom(path);
return  getMt940Files();
}
//------------------------------------------------

public MsString getKontoNummer()
{
// Never returns null; a missing number becomes an empty string object.
return  _kontoNummer == null ? new MsString() : _kontoNummer;
}
/**
 * Falls back to the bank's short name when this account has none of its own.
 */
public MsString getKurzName()
  {
if (super.getKurzName() == null || super.getKurzName().isEmpty())
  {
	  return getBank().getKurzName();
  } // if
return super.getKurzName();
  }

/**
 * List source for account screens: all non-deleted accounts except the default one.
 */
public MsAbstractCollection getListenObject()
{
return getGeldverkehr().getBankKonten().getAlleNichtGelöschteOhneDefault();
}

/**
 * Candidate movements for a refund to the given personal account. A candidate is still open
 * (status true), is tied to that same account object, has a refund payment kind, and is not
 * already the movement of an unassigned holding.
 */
public Bewegungen getMöglicheRückzahlungsPosten(AbstractPersonenKonto konto)
{
Bewegungen moeglicheBewegungen = new Bewegungen();
Bewegungen alleBewegungen = getBewegungenNichtGelöscht();
AbstractBewegung bewegung = null;
for (int i = 0; i < alleBewegungen.size(); i++)
  {
  bewegung = alleBewegungen.get(i);
  boolean erzeugtBestand = getGeldverkehr().getBeständeNichtZugeordnet().hasAbstractBewegung(bewegung);
  boolean isNichtGezahlt =  bewegung.getStatus().get();
  boolean istZuweisbar = bewegung.getPersonenKonto() == konto;
  boolean istRückzahlungsArt = bewegung.getZahlungsArt().isRückzahlungsArt();
  if (isNichtGezahlt && istZuweisbar && istRückzahlungsArt && !erzeugtBestand)
    {
    moeglicheBewegungen.add(bewegung);
    }
  }
return moeglicheBewegungen;
}

public BankMT940Files getMt940Files()
{
return mt940Files;
}

/**
 * Turns the lines of the first selected import file into new movements on this account; any other
 * selected files are ignored here.
 */
public Bewegungen getMt940FilesAsGeldbewegungen()
{
 Bewegungen 	   result  			= new Bewegungen(this);    
 BankMT940RowObjects 		bewegungen = getMt940FilesToImport().get(0).getBewegungen();
 
 for (int i = 0; i < bewegungen.size(); i++)
   {
   result.add(new GeldBewegung(this, bewegungen.get(i)));
   }
 return result;
}

public BankMT940Files getMt940FilesToImport()
{
return mt940FilesToImport;
}
//------------------------------------------------

public ParameterHashtable getNewDataFor(String panelName, ParameterHashtable data)
  {
  MsSystem.println("Geldverkehr - getNewDataFor: " + panelName);

  if (panelName.equalsIgnoreCase("GeldverkehrNeueBewegungFrame")
    || panelName.equalsIgnoreCase("BankkontoBewegungFrame")
    || panelName.equalsIgnoreCase("BankkontoBewegungDefaultFrame"))
    {
    return getNewDataForGeldverkehrBewegungOrNeueBewegung(data);
    } // if
  else
    {
    if (panelName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame"))
      {
      return getNewDataForÜbernahmeKontoauszügeFrame(data);
      } // if
    else
      {
      return super.getNewDataFor(panelName, data);
      } // if
    } // if
  } // getNewDataFor
//--------------------------------------------------------------------

public ParameterHashtable getNewDataForBankKontoBewegung(ParameterHashtable data)
{
 int     zuordnungsArtAsInt = data.getNamedObjectId("status").getObjectId().getIdAsInt();
 MsDate     von = data.getDatum("from");
 MsDate     bis = data.getDatum("to");
 String belegNummer = data.getString("beleg").get(); 
 String verwendungsZweck = data.getString("verwendungszweck").get();  
 
 // Status ids start at 1 while the list index starts at 0, so status id 2 selects the second
 // assignment type.
 setZuordnungsart(ZuordnungsArten.getZuordnungsArten().get(zuordnungsArtAsInt - 1));

 Bewegungen geldBewegungen = getGeldBewegungen();
 
 aktuelleBewegungen = new Bewegungen();
 
 for (int i = 0; i < geldBewegungen.size(); i++)
   {
   if (geldBewegungen.get(i).queryOk(von, bis, belegNummer, verwendungsZweck, getZuordnungsart()))
      {
      aktuelleBewegungen.add(geldBewegungen.get(i));
      }
   }
 // The result still goes through the 200-entry cap in getTheDataForBankkontoBewegung.
 data = getTheDataForBankkontoBewegung(aktuelleBewegungen);
  
return data;
}
//------------------------------------------------

public ParameterHashtable getNewDataForGeldverkehrBewegungOrNeueBewegung(ParameterHashtable data)
{
if (data.getDescription().containsKey("status"))
  {
  return getNewDataForBankKontoBewegung(data);
  }
else
  {
  return getNewDataForGeldverkehrNeueBewegung(data);
  }
}
//------------------------------------------------

public ParameterHashtable getNewDataForGeldverkehrNeueBewegung(ParameterHashtable data)
{
String belegNummer = data.getString("auszugnummer").get(); 
ZahlungsArt zahlungsArt = (ZahlungsArt)(data.getTheObjectFromNamedObjectId("bewegungstyp"));
MsDate datum = data.getDatum("buchungsdatum");
NamedObjectId krediDebiHauptTyp = data.getNamedObjectId("urhebertypDerBwegung");
AbstractPersonenKonto konto = (AbstractPersonenKonto)(data.getTheObjectFromNamedObjectId("urheber"));
BewegungsTyp bewegungsTyp = (BewegungsTyp)(data.getTheObjectFromNamedObjectId("zahlungstypran"));
Bestand bestand = (Bestand)(data.getTheObjectFromNamedObjectId("bestand"));
MsAmount betrag = data.getAmount("bewegungsbetrag");

if (zahlungsArt.isBestandEingang())
  {
  // Bestand Eingang
  return getTheDataForGeldverkehrNeueBewegung_BestandEingang(betrag);
  } // if

// As in addKrediDebiData, id 1 is the creditor side.
boolean isKreditor = krediDebiHauptTyp.getObjectId().getIdAsInt() == 1;

if (zahlungsArt.isBestandAusgang())
  {
  // Bestand Ausgang
  data = getTheDataForGeldverkehrNeueBewegung_BestandAusgang(betrag, konto);

  data.putDatum("buchungsdatum", datum);
  return data;
  } // if

// && binds tighter than ||: a debtor paying in, or a payment out to a creditor, is a payment for
// an open item.
if (zahlungsArt.isEinzahlung() && !isKreditor || zahlungsArt.isAuszahlung() && isKreditor)
  {
  data = getTheDataForGeldverkehrNeueBewegung_Zop(betrag, krediDebiHauptTyp, konto);
  data.putDatum("buchungsdatum", datum);
  return data;
  } // if

// The mirror cases, a payment out to a debtor or money in from a creditor, are refunds.
if (zahlungsArt.isAuszahlung() && !isKreditor || zahlungsArt.isEinzahlung() && isKreditor)
  {
  data = getTheDataForGeldverkehrNeueBewegung_Rückzahlung(betrag, krediDebiHauptTyp, konto);
  data.putDatum("buchungsdatum", datum);
  return data;
  } // if

return getTheDataForGeldverkehrNeueBewegung();
}

/**
 * Form for statement import using the configured import directory. It lists the files from the
 * last scan without scanning again.
 */
public ParameterHashtable getNewDataForGeldverkehrUebernahmeKontoauszuege()
{
ParameterHashtable data = new ParameterHashtable(new String[] {"String", "path", "NamedObjectIds", "AlleKontoauszuege", "NamedObjectId", "kontoauszuege1" });

data.putNamedObjectIdsAndId("AlleKontoauszuege", "kontoauszuege1", getMt940Files().asTableIds());
data.putString("path", Geldverkehr.getGeldverkehr().getParameter().getImportVerzeichnis());
return data;
}
//---------------------------------------------------------------------

public ParameterHashtable getNewDataForÜbernahmeKontoauszügeFrame(ParameterHashtable data)
{
ParameterHashtable result = new ParameterHashtable(new String[] {"String", "path", "NamedObjectIds", "AlleKontoauszuege", "NamedObjectId", "kontoauszuege1" });

if (!data.containsKey("path"))
  {
  return getNewDataForGeldverkehrUebernahmeKontoauszuege();
  } // if

String path = data.getString("path").get();

result.putNamedObjectIdsAndId("AlleKontoauszuege", "kontoauszuege1", getImportDateien(path).asTableIds());
result.putString("path", path);

return result;
} // getNewDataForÜbernahmeKontoauszügeFrame
//---------------------------------------------------------------

public Bewegungen getNichtZugeordneteGeldbewegungen()
{
Bewegungen moeglicheBewegungen = new Bewegungen();
Bewegungen alleBewegungen = getBewegungenNichtGelöscht();

for (int i = 0; i < alleBewegungen.size(); i++)
  {
  GeldBewegung bewegung = (GeldBewegung)(alleBewegungen.get(i));
  boolean isNichtGezahlt =  bewegung.getStatus().get();
  if (isNichtGezahlt)
    {
    moeglicheBewegungen.add(bewegung);
    }
  }
return moeglicheBewegungen;
} 



/**
 * Same as the overload above, limited to movements whose personal account is the very same object
 * as the given one.
 */
public Bewegungen getNichtZugeordneteGeldbewegungen(AbstractPersonenKonto personenKonto)
{
Bewegungen moeglicheBewegungen  = new Bewegungen();
Bewegungen alleBewegungen = getBewegungenNichtGelöscht();

for (int i = 0; i < alleBewegungen.size(); i++)
  {
  GeldBewegung bewegung = (GeldBewegung)(alleBewegungen.get(i));
  boolean isNichtGezahlt =  bewegung.getStatus().get();
  boolean istZuweisbar = (bewegung.getPersonenKonto() == personenKonto);
  if (isNichtGezahlt && istZuweisbar)
    {
    moeglicheBewegungen.add(bewegung);
    }
  }
return moeglicheBewegungen;
}
                                                                          
/**
 * Empty form schema shared by the new-movement builders: pairs of value type and key name, with a
 * NamedObjectIds list followed by its selected NamedObjectId.
 */
private ParameterHashtable getParameterHashtable()
  {
  ParameterHashtable data =

  new ParameterHashtable
	(new String[]
	   {"NamedObjectIds", "zahlungstypen",
		"NamedObjectId",   "zahlungstyp",

		"String",          "auszugnummer",

		"NamedObjectIds", "bewegungstypen",
		"NamedObjectId", "bewegungstyp",

		"Datum",         "buchungsdatum",
		"NamedObjectIds", "urhebertypenDerBwegung",
		"NamedObjectId",   "urhebertypDerBwegung",

		"NamedObjectIds", "konten",
		"NamedObjectId",   "urheber",

		"Amount",    "bewegungsbetrag",
		"String",         "verwendungszweck",

		"NamedObjectIds", "moeglichebestaende",
		"NamedObjectId",   "bestand"
		});
	return data;
  } // getParameterHashtable
//-----------------------------------------------------------------------------------------

public String getRückzahlungString()
  {
  return getKontoNummer() + " " + getBank().getName();
  }

//------------------------------------------------

public MsObject getSqlParent()
{
return  parent();
}
/**
 * Dispatches initial screen data by panel name; any other panel goes to the superclass.
 */
public ParameterHashtable getTheDataFor(String panelName)
{
if (panelName.equalsIgnoreCase("BankkontoBewegungFrame")
	|| panelName.equalsIgnoreCase("BankkontoBewegungDefaultFrame"))
	{
	return getTheDataForBankkontoBewegung();
	}
else
	if (panelName.equalsIgnoreCase("GeldverkehrNeueBewegungFrame"))
	  {
	  return getTheDataForGeldverkehrNeueBewegung();
	  }
else
	if (panelName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame"))
	  {
	  return getTheDataForGeldverkehrUebernahmeKontoauszuege();
	  }
else
	if (panelName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame"))
	  {
	  return getTheDataForBankkontoAnsprechpartner();
	  }
else
	return super.getTheDataFor(panelName);
}
/**
 * Contact-person list. When no non-deleted contact exists, a new blank one is added first, so the
 * screen always has a row to edit.
 */
public ParameterHashtable getTheDataForBankkontoAnsprechpartner()
{
ParameterHashtable data = new ParameterHashtable(new String[] {"NamedObjectIds", "AlleAnsprechpartner", "NamedObjectId", "ansprechpartner1" });

if (getAnsprechPartner().getAlleNichtGelöschte().isEmpty())
  {
  getAnsprechPartner().add(new GVAnsprechpartner(this));
  }
data.putNamedObjectIdsAndId("AlleAnsprechpartner", "ansprechpartner1", getAnsprechPartner().getAlleNichtGelöschte().asTableIds());
return data;
}  
//------------------------------------------------

public ParameterHashtable getTheDataForBankkontoBewegung()
{
return  getTheDataForBankkontoBewegung(getBewegungenNichtGelöschtFürBankkonto());
}
/**
 * Fills the movement screen with the given list, the account selector, a title, the status choices
 * and the current filter.
 */
public ParameterHashtable getTheDataForBankkontoBewegung(Bewegungen gbe)
{
ParameterHashtable data = new ParameterHashtable(new String[] 
			{
				"NamedObjectIds", "AlleKontobewegungen",
				"NamedObjectId", "kontobewegungen",
				"NamedObjectIds", "bankKonten", 
				"ObjectId", "bank", 
				"String", "title", 
				"NamedObjectIds", "alleStati", 
				"NamedObjectId", "status", 
				"Boolean", "queryTeilliste" });

// The list is cut in place to 200 entries; for example, 250 movements show the first 200 and
// queryTeilliste is set to true so the screen can say the list is partial.
boolean auswahl = queryReduce(gbe, 200);

data.putNamedObjectIdsAndId("AlleKontobewegungen", "kontobewegungen", gbe.asTableIds());


data.putObjectId("bank", getObjectId());

data.putNamedObjectIds("bankKonten",Geldverkehr.getGeldverkehr().getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());

data.putString("title", getBank().getName() + " " + getKontoNummer());
data.putNamedObjectIds("alleStati", getGeldverkehr().getAlleStatiAsNamedObjectIds());
data.putNamedObjectId("status", getZuordnungsart().asNamedObjectId());
data.putBoolean("queryTeilliste", auswahl);

return data;
}

/**
 * Default new-movement form: incoming transfer, today's date, the last originator type, and the
 * first non-deleted debtor account preselected. This needs at least one such debtor account and at
 * least one open-item payment type.
 */
public ParameterHashtable getTheDataForGeldverkehrNeueBewegung()
{
ParameterHashtable data = new ParameterHashtable(new String[] {"NamedObjectIds", "zahlungstypen", "NamedObjectId", "zahlungstyp", "NamedObjectId", "zahlungstypran", "String", "auszugnummer", "NamedObjectIds", "bewegungstypen", "NamedObjectId", "bewegungstyp", "Datum", "buchungsdatum", "NamedObjectIds", "urhebertypenDerBwegung", "NamedObjectId", "urhebertypDerBwegung", "NamedObjectIds", "konten", "NamedObjectId", "urheber", "Amount", "bewegungsbetrag", "String", "verwendungszweck", "NamedObjectIds", "moeglichebestaende", "NamedObjectId", "bestand" });
data.putString("auszugnummer", "");

data.putNamedObjectIds("bewegungstypen", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined().asNamedObjectIds());
data.putNamedObjectId("bewegungstyp", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getÜberweisungEingang().asNamedObjectId());
data.putDatum("buchungsdatum",getGeldverkehr().getTagesDatum());
data.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());
data.putNamedObjectId("urhebertypDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb().last());
data.putNamedObjectIds("konten", getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());

data.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().get(0).asNamedObjectId());

data.putAmount("bewegungsbetrag", new MsAmount());
data.putString("verwendungszweck", "");
data.putNamedObjectIdsAndId("zahlungstypen", "zahlungstyp", getGeldverkehr().getBewegungsTypen().getZahlungenfürOffenePosten().asNamedObjectIds());
data.putNamedObjectId("zahlungstypran", getGeldverkehr().getBewegungsTypen().getZahlungenfürOffenePosten().get(0).asNamedObjectId());
data.putNamedObjectIdsAndId("moeglichebestaende", "bestand", getGeldverkehr().getNichtZugeordneteBeständeNichtGelöscht().asNamedObjectIds());

return data;
}

/**
 * Form for a holding paid out: the creditor side and the first creditor account are preselected,
 * and all unassigned holdings are offered whatever the amount.
 */
public ParameterHashtable getTheDataForGeldverkehrNeueBewegung_BestandAusgang(MsAmount betrag, AbstractPersonenKonto konto)
{
ParameterHashtable data = getParameterHashtable();
// Bestand Ausgang

data.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined().asNamedObjectIds());

data.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());
data.putNamedObjectId("urhebertypDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb().get(0));

data.putNamedObjectIds("konten", getGeldverkehr().getPersonenKonten().getKreditorKonten().asNamedObjectIds());
data.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getKreditorKonten().get(0).asNamedObjectId());

data.putNamedObjectIdsAndId("zahlungstypen", "zahlungstyp", getGeldverkehr().getBewegungsTypen().getZahlungenfürOffenePosten().asNamedObjectIds());

data.putNamedObjectIdsAndId("moeglichebestaende", "bestand", getGeldverkehr().getBeständeNichtZugeordnet().asNamedObjectIds());
return data;

}

/**
 * Variant of the outgoing-holding form for the debtor side. It keeps the chosen main type, fills
 * accounts with defaults, and offers refund payment types.
 */
public ParameterHashtable getTheDataForGeldverkehrNeueBewegung_BestandAusgangDebitor(MsAmount betrag, NamedObjectId krediDebiHauptTyp, AbstractPersonenKonto konto)
{
ParameterHashtable data = getParameterHashtable();
// Bestand Ausgang

data.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined().asNamedObjectIds());

data.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());
data.putNamedObjectId("urhebertypDerBwegung", krediDebiHauptTyp);

addKrediDebiData(data, krediDebiHauptTyp, null);

data.putNamedObjectIdsAndId("zahlungstypen", "zahlungstyp", getGeldverkehr().getBewegungsTypen().getRückzahlungen().asNamedObjectIds());

data.putNamedObjectIdsAndId("moeglichebestaende", "bestand", getGeldverkehr().getBeständeNichtZugeordnet().asNamedObjectIds());
return data;

}

/**
 * Variant for the creditor side. The requested payment type is kept if it is in the
 * advance/open-item list, else the first one is used. Holdings are offered when they fit the
 * amount and are advance holdings (for an advance type) or payment holdings (for an open-item
 * type).
 */
public ParameterHashtable getTheDataForGeldverkehrNeueBewegung_BestandAusgangKreditor(MsAmount betrag, NamedObjectId krediDebiHauptTyp, AbstractPersonenKonto konto, BewegungsTyp bewegungsTyp)
{
ParameterHashtable data = getParameterHashtable();
// Bestand Ausgang

data.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined().asNamedObjectIds());

data.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());
data.putNamedObjectId("urhebertypDerBwegung", krediDebiHauptTyp);

addKrediDebiData(data, krediDebiHauptTyp, null);

// Wir übernehmen den gewünschten Zahlungstyp, wenn es nicht sein kann wird der erste verwendet
BewegungsTypen zahlungsTypen = getGeldverkehr().getBewegungsTypen().getAcontoZahlungOP();

data.putNamedObjectIds("zahlungstypen", zahlungsTypen.asNamedObjectIds());
if (zahlungsTypen.binarySearch(bewegungsTyp).queryFound())
  {
  data.putNamedObjectId("zahlungstyp", bewegungsTyp.asNamedObjectId());
  } 
else
  {
  data.putNamedObjectId("zahlungstyp", zahlungsTypen.first().asNamedObjectId());
  // The replaced type is also what selects the holdings below, so the offered holdings always
  // match the type shown.
  bewegungsTyp = zahlungsTypen.first();
  }

// Wir übernehmen mögliche Bestände
Bestue4nde möglicheBestände = getGeldverkehr().getBeständeNichtZugeordnet().getMöglicheBestände(betrag);
Bestue4nde möglicheSelektierteBestände = new Bestue4nde();
// Types that are neither advance nor open-item leave the holding list empty.
if (bewegungsTyp.isAcontozahlung())
  {
  möglicheSelektierteBestände = möglicheBestände.getBestandAcontoZahlungen();
  }
if (bewegungsTyp.isZahlungfürOffenenPosten())
  {
  möglicheSelektierteBestände = möglicheBestände.getBestandZahlungen();
  }
  
data.putNamedObjectIdsAndId("moeglichebestaende", "bestand", möglicheSelektierteBestände.asNamedObjectIds());

return data;

}

/**
 * Form for an incoming holding: debtor originator types and the first debtor account, plus
 * unassigned payment holdings that fit the amount. Amount and purpose are reset to empty, and the
 * booking date to today.
 */
public ParameterHashtable getTheDataForGeldverkehrNeueBewegung_BestandEingang(MsAmount betrag)
{
ParameterHashtable data = getParameterHashtable();
// Bestand Eingang
data.putString("auszugnummer", "");

data.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined().asNamedObjectIds());

data.putDatum("buchungsdatum", getGeldverkehr().getTagesDatum());
data.putNamedObjectIdsAndId("urhebertypenDerBwegung", "urhebertypDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenDeb());
data.putNamedObjectIds("konten", getGeldverkehr().getPersonenKonten().getDebitorKonten().asNamedObjectIds());
data.putNamedObjectId("urheber", getGeldverkehr().getPersonenKonten().getDebitorKonten().get(0).asNamedObjectId());
data.putAmount("bewegungsbetrag", new MsAmount());
data.putString("verwendungszweck", "");
data.putNamedObjectIdsAndId("zahlungstypen", "zahlungstyp", getGeldverkehr().getBewegungsTypen().getZahlungenfürOffenePosten().asNamedObjectIds());
data.putNamedObjectIdsAndId("moeglichebestaende", "bestand", getGeldverkehr().getBeständeNichtZugeordnet().getMöglicheBestände(betrag).getBestandZahlungen().asNamedObjectIds());

return data;

}

/**
 * Refund form: keeps the chosen main type and account where they fit, offers refund payment types,
 * and lists payment holdings that fit the amount.
 */
public ParameterHashtable getTheDataForGeldverkehrNeueBewegung_Rückzahlung(MsAmount betrag, NamedObjectId krediDebiHauptTyp, AbstractPersonenKonto konto)
{
ParameterHashtable data = getParameterHashtable();
boolean isKreditor = krediDebiHauptTyp.getObjectId().getIdAsInt() == 1;

data.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined().asNamedObjectIds());

data.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());
data.putNamedObjectId("urhebertypDerBwegung", krediDebiHauptTyp);

addKrediDebiData(data, krediDebiHauptTyp, konto);

data.putNamedObjectIdsAndId("zahlungstypen", "zahlungstyp", getGeldverkehr().getBewegungsTypen().getRückzahlungen().asNamedObjectIds());

data.putNamedObjectIdsAndId("moeglichebestaende", "bestand", getGeldverkehr().getBeständeNichtZugeordnet().getMöglicheBestände(betrag).getBestandZahlungen().asNamedObjectIds());

return data;
}

/**
 * Form for paying an open item: same structure as the refund form, but it offers open-item payment
 * types.
 */
public ParameterHashtable getTheDataForGeldverkehrNeueBewegung_Zop(MsAmount betrag, NamedObjectId krediDebiHauptTyp, AbstractPersonenKonto konto)
{

ParameterHashtable data = getParameterHashtable();

data.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getGeldverkehr().getZahlungsArten().getZahlungsArten("Bank").getZahlungsArtenOhneUndefined().asNamedObjectIds());

data.putNamedObjectIds("urhebertypenDerBwegung", getGeldverkehr().getPersonenKonten().getUrhebertypenKreDeb());
data.putNamedObjectId("urhebertypDerBwegung", krediDebiHauptTyp);

addKrediDebiData(data, krediDebiHauptTyp, konto);

data.putNamedObjectIdsAndId("zahlungstypen", "zahlungstyp", getGeldverkehr().getBewegungsTypen().getZahlungenfürOffenePosten().asNamedObjectIds());
data.putNamedObjectIdsAndId("moeglichebestaende", "bestand", getGeldverkehr().getBeständeNichtZugeordnet().getMöglicheBestände(betrag).getBestandZahlungen().asNamedObjectIds());

return data;
}

/**
 * Initial import screen: scans the configured import directory once and lists the files found.
 */
public ParameterHashtable getTheDataForGeldverkehrUebernahmeKontoauszuege()
{
ParameterHashtable data = new ParameterHashtable(new String[] {"String", "path", "NamedObjectIds", "AlleKontoauszuege", "NamedObjectId", "kontoauszuege1" });
data.putNamedObjectIdsAndId("AlleKontoauszuege", "kontoauszuege1", getImportDateien().asTableIds());
data.putString("path", Geldverkehr.getGeldverkehr().getParameter().getImportVerzeichnis());

return data;
}
//---------------------------------------------------


public ParameterHashtable getThePageDataFor(String panelName)
{
if (panelName.equalsIgnoreCase("GeldverkehrBankkontenFrame"))
  {
  return getThePageDataForGeldverkehrBankkonten();
  }
else
  {
  return super.getThePageDataFor(panelName);
  }
}

/**
 * Fills the account detail page. The active state is sent twice, once as is and once inverted, for
 * the two status fields. "loeschen" tells the screen whether deletion is offered.
 */
public ParameterHashtable getThePageDataForGeldverkehrBankkonten()
  {
  MsSystem.println("BankKonto getThePageDataForGeldverkahrbankkonten");

  ParameterHashtable result = new ParameterHashtable(
	  new String[]
	 {
	 "String", "kurzName",
	 "String", "bankbezeichnung",
	 "String", "bankkurzbezeichnung",
	 "String", "bankleitzahl",
	 "String", "kontonummer",
	 "String", "kontoinhaber",
	 "NamedObjectIds", "waehrungen",
	 "NamedObjectId", "kontowaehrung",
	 "Boolean", "kontostatus",
	 "Boolean", "kontostatus1",	 	 
	 "String", "bemerkung",
	 "Boolean", "loeschen"
	 } // ParamStrings
	 ); // ParameterHashtable

	 result.putString("kurzName", getKurzName());
	 result.putString("bankbezeichnung", getBank().getName());
	 result.putString("bankkurzbezeichnung", getBank().getKurzName());
	 result.putString("bankleitzahl", getBank().getBlz());
	 result.putString("kontonummer", getKontoNummer());
	 result.putString("kontoinhaber", getInhaber());
	 result.putNamedObjectIdsAndId("waehrungen", "kontowaehrung", getWährungenAsNamenObjectIds());

	 boolean kontoStatus = getIsAktiv().get();	 
	 result.putBoolean("kontostatus", kontoStatus);
	 result.putBoolean("kontostatus1", !kontoStatus);
	 
	 result.putString("bemerkung", getBemerkung());
	 result.putBoolean("loeschen", isDeletable());

	  return result;
  }
//------------------------------------------------

public MsCurrency getWährung()
{
return _währung;
}

/**
 * A one-entry list holding the account's currency name with id 1; no other currencies are offered.
 */
public NamedObjectIds getWährungenAsNamenObjectIds()
  {
	  String name = MsCurrency.getCurrency(getWährung().getName()).getName();
	  NamedObjectIds nids = new NamedObjectIds();
	  nids.newItem(name, 1, "Währung");

  return nids; 
  } // getWährungenAsNamenObjectIds
//------------------------------------------------

public MsCurrency getWährungOLD()
{
return MsCurrency.getCurrency("");
}

public String getWährungReflection()
  {
  return MsCurrency.getCurrency(getWährung().getName()).getName();
  }
//------------------------------------------------

public ZuordnungsArt getZuordnungsart()
  {
if (_zuordnungsart == null)
  {
  if (getBewegungen().size() < BankKonto.MAX_BEWEGUNGEN_FOR_BELIEBIG)
    {
    setZuordnungsart(ZuordnungsArten.getBeliebig());
    } 
  else
    {
    setZuordnungsart(ZuordnungsArten.getKeineOderTeilweise());
    }
  }
return  _zuordnungsart;
}

/**
 * Replaces the scanned file list with a fresh one, reads every regular file in the directory, then
 * splits files with several banks.
 */
public void importAllFilesFrom(String path)
{
setMt940Files(new BankMT940Files(this));

// list() returns null for a missing path or one that is not a directory, which leaves the new file
// list empty.
String[] list = (new File(path)).list();

if (list != null)
  {
  for (int i = 0; i < list.length; i++)
    {
    // Subdirectories are skipped; only regular files are read.
    if ( (new File(path + MsSystem.getFileSeparator() + list[i])).isFile())
      {
      importFile(path, list[i]);
      }
    }
  }

querySplitMT940Files();
} // importAllFilesFrom
//------------------------------------------------

public void importData(ImportedData data, XmlElement xml)
{
 Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
 
 setParent(Geldverkehr.getGeldverkehr());
 setIsGelöscht(false);
 setBuhaFibuBank(new ObjectId(xml.getValue("objectId")));
 setInhaber(xml.queryGetString("kontoinhaber"));
 
 setBank( Geldverkehr.getGeldverkehr().getBank(xml.queryGetString("blz").get()));
 setWährung( MsCurrency.getDefault());
 
 setKontoNummer(xml.queryGetString("kontonummer"));
}

/**
 * Reads one statement file into a new file object. The file is added to the scanned list only when
 * the reader returns lines. Any exception is printed and swallowed, so one bad file does not stop
 * the directory scan.
 */
public void importFile(final String path, final String fileName)
{
try
  {
  BankMT940File bankMT940File = new BankMT940File(getMt940Files());
  String importFileName = path + MsSystem.getFileSeparator() + fileName;
  bankMT940File.setfileName(new MsString(importFileName));
  bankMT940File.setPath(path);
  bankMT940File.setFileNameOnly(fileName);

  ImportMt940StringReader importReader = new ImportMt940StringReader();
  MsStrings strings = importReader.readFile(path + MsSystem.getFileSeparator(), fileName);

  if (strings != null)
    {
    bankMT940File.setStrings(strings);  
    getMt940Files().addMT940File(bankMT940File);
    }
  }
catch (Exception ex)
  {
  MsSystem.printStackTrace(ex, "importFile");
  }
} // importFile
//------------------------------------------------

public String infoString()
{
return  getBankName() + "  " + getKontoNummer().get();
}

public boolean isBankkonto()
{
return true;
}

/**
 * An account can be deleted only when it has no non-deleted movements, no non-deleted credit card
 * refers to it, and it is inactive. Each later check can only turn the result back to false.
 */
public boolean isDeletable()
  {
 boolean delete = false;
 if (getBewegungen() == null || getBewegungenNichtGelöscht().size()==0)
   {
   delete = true;
   }
 if (getGeldverkehr().getKreditkartenNichtGelöscht().hasBankkonto(this))
   {
   delete = false;
   }
 if (getIsAktiv().get())
   {
   delete = false;
   }
   
 return  delete;
  }



/**
 * True only when both the bank and the account number match.
 */
public boolean isKontoFor(Bank bank, String kontoNummer)
{
if (getBank().equals(bank) && getKontoNummer().equals(kontoNummer))
  {
  return true;
  }
return  false;
}

/**
 * Standalone check of the import: it scans a fixed local directory with an unregistered account
 * and prints each file's text.
 */
public static void main(String[] args)
{
BankKonto bankKonto = new BankKonto();

bankKonto.importAllFilesFrom("c:\\temp");
   
   
System.out.println("Dummy: " + bankKonto.toString());

for (int i=0;i<bankKonto.getMt940Files().size();i++)
  {
  System.out.println(bankKonto.getMt940Files().get(i).getTheString());
  }
}


void newMethod() 
{
}

/**
 * True as soon as any scanned file holds statements of two or more banks.
 */
public boolean query2OrMoreBanken()
{
for (int i = 0; i < getMt940Files().size(); i++)
  {
  if (getMt940Files().get(i).query2OrMoreBanken())
    {
    return true;
    }
  }
return false;
}

/**
 * Looks for the receipt number among this account's movements, but only when the given bank is
 * this account's bank.
 */
public boolean queryAuszug(Bank vonBank, MsString belegNummer)
{
if (!getBank().equals(vonBank))
  {
  return false;
  }
return getBewegungen().queryAuszug(belegNummer);
}

public boolean queryAuszug(MsString belegNummer)
{
return getBewegungen().queryAuszug(belegNummer);
}


// Kürzt die Liste auf die ersten i Einträge, liefert true wenn gekürzt wurde
public boolean queryReduce(Bewegungen gbe, int i)
{
// A list of exactly i entries is left unchanged and reported as not cut.
if (gbe.size() <= i)
	{
	return false;
	}
// Copies the entries first because the list is emptied before the first i are added back.
MsCollection ms = new MsCollection();
ms.addAll(gbe);
gbe.removeAll();
for (int q=0;q<i;q++)
	{
	gbe.add(ms.get(q));
	}
return true;
}



/**
 * Replaces the scanned list with per-bank file objects when any file mixes banks, so each bank's
 * statements can be picked separately.
 */
public void querySplitMT940Files()
{
if (query2OrMoreBanken())
  {
  setMt940Files(mt940Files.createObjectsForAlleBanken());
  }
}

public void setMt940Files(BankMT940Files files)
{
mt940Files = files;
}

public void setMt940FilesToImport(BankMT940Files bankMT940Files)
{
mt940FilesToImport = bankMT940Files;
}
//------------------------------------------------

public void setZuordnungsart(ZuordnungsArt zuordnungsArt)
{
_zuordnungsart = zuordnungsArt;
}

/**
 * Turns a holding into payments for the given movement. The type of the first holding entry
 * decides the builder, so the holding must have at least one entry. The checks are separate ifs,
 * so an entry matching several types would run several builders. Afterwards the holding points to
 * the movement and the account is stored and committed.
 */
public void storeBestand(GeldBewegung geldBewegung, Bestand bestand)
{
BestandVorfue4lle vorfälle = bestand.getVorfälle();

if (vorfälle.get(0).isBestandRückzahlung())
  {
  createRückZahlung(vorfälle, geldBewegung);
  }
if (vorfälle.get(0).isBestandAcontoZahlung())
  {
  createAccontoZahlung(vorfälle, geldBewegung);
  }
if (vorfälle.get(0).isBestandZahlung())
  {
  createZahlungenForBestand(vorfälle, geldBewegung);
  }
bestand.setGeldBewegung(geldBewegung);
// Stores and updates this account, then commits, so the payments and counter-movements built above
// are saved in one commit.
getGeldverkehr().store2Database(this);

updateDatabase();
Geldverkehr.getGeldverkehr().getDatabase().commit();
}

/**
 * Dispatches form saves by panel name; other panels go to the superclass.
 */
public void storeTheDataFor(String panelName, ParameterHashtable data)
{
if (panelName.equalsIgnoreCase("GeldverkehrNeueBewegungFrame"))
  {
  storeTheDataForGeldverkehrNeueBewegung(data);
  }
else if (panelName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame"))
  {
  storeTheDataForGeldverkehrUebernahmeKontoauszuege(data);
  }
else
  {
  super.storeTheDataFor(panelName, data);
  }
} // storeTheDataFor
//------------------------------------------------

public void storeTheDataForGeldverkehrNeueBewegung(ParameterHashtable data)
{
ZahlungsArt zart = (ZahlungsArt)(data.getTheObjectFromNamedObjectId("bewegungstyp"));

boolean istBestand = zart.isBestandAusgang() || zart.isBestandEingang();

BewegungsTyp bewegungsTyp = (BewegungsTyp)(data.getTheObjectFromNamedObjectId("zahlungstypran"));
AbstractPersonenKonto konto = (AbstractPersonenKonto)(data.getTheObjectFromNamedObjectId("urheber"));

// Neuen Eintrag für Bewegungen
GeldBewegung geldBewegung = new GeldBewegung(this);
geldBewegung.setVerwendungsZweck(data.getString("verwendungszweck"));
// The purpose text is also used as the remark.
geldBewegung.setBemerkung(data.getString("verwendungszweck"));
geldBewegung.setPersonenKonto(konto);
geldBewegung.setBetrag(data.getAmount("bewegungsbetrag"));
geldBewegung.setZahlungsArt((ZahlungsArt)(data.getTheObjectFromNamedObjectId("bewegungstyp")));
geldBewegung.setBelegNummer( data.getString("auszugnummer"));
geldBewegung.setStatus( true);
GeldBewegungGenerated gbw = (GeldBewegungGenerated)geldBewegung;
gbw.setBewegungsTyp(bewegungsTyp);
geldBewegung.setDatum(data.getDatum("buchungsdatum"));                                        ;

getBewegungen().add(geldBewegung);
// Stored before the holding is booked, so the movement exists in the database before payments
// refer to it.
getGeldverkehr().store2Database(geldBewegung);

// Bestand
if (istBestand)
  {
  Bestand bestand = (Bestand)(data.getTheObjectFromNamedObjectId("bestand"));
  bestand.setGeldBewegung(geldBewegung);
  
  bestand.updateDatabase();
  
  gbw.setBestand(bestand);
  storeBestand(geldBewegung, bestand);
  // storeBestand leaves the movement marked assigned; this recomputes the status from the payments
  // actually linked.
  geldBewegung.setStatusIfBezahlt();
  geldBewegung.updateDatabase();
  } 
else
  {
  // Acontozahlung
  if (bewegungsTyp.isAcontozahlung())
    {
    // Advance payments are only created through holdings, so this combination only logs an error
    // and leaves the movement stored as open.
    MsSystem.printError("Bankkonto::storeTheDataForGeldverkehrNeueBewegung::Acotozahlung...darf nicht sein!");
    }
  }
}
//------------------------------------------------

public void storeTheDataForGeldverkehrUebernahmeKontoauszuege(ParameterHashtable data)
{
NamedObjectIds nids = data.getNamedObjectIds("kontoauszuege1");

BankMT940Files bankFiles = new BankMT940Files(this);

for (int i = 0; i < nids.size(); i++)
  {
  bankFiles.addSuper((BankMT940File)getGeldverkehr().getTheObject(nids.get(i).getObjectId()));
  }

setMt940FilesToImport(bankFiles);
}

/**
 * Only the account detail page is stored here; other panels get the generic answer without
 * changes.
 */
public ParameterHashtable storeThePageDataFor(String panelName, ParameterHashtable data)
{
if (panelName.equalsIgnoreCase("GeldverkehrBankkontenFrame"))
 {
 return storeThePageDataForBankKonto(data);
 }
return createAnswerForStoreThePageDataFor();
}

/**
 * Saves short name, active state and remark, commits, and returns the refreshed list row text.
 */
public ParameterHashtable storeThePageDataForBankKonto(ParameterHashtable data)
  {
  setKurzName(data.getString("kurzName"));
  setIsAktiv(data.getBoolean("kontostatus"));
  setBemerkung(data.getString("bemerkung"));
  updateDatabase();
  Geldverkehr.getGeldverkehr().getDatabase().commit();

	  ParameterHashtable result = new ParameterHashtable(new String[] {"String", "TableString"});
	  result.putString("TableString", tableName());
	  return result;
  }

/**
 * List row text: account number, bank name and holder separated by "|".
 */
public String tableName()
{
if (getIsAktiv().get())
  {
} else {
}

return  getKontoNummer() + "|" + getBankName() + "|" + getInhaber();
}
public ZuordnungsArt ZuordnungsArt()
  {
  return _zuordnungsart;
  } // getZuordnungsart

}
