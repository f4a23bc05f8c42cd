/*
 * Represents a single money movement that hangs under a parent object: a credit offset, a loss
 * finding, an offset context, a cash box or any other MsObject. Each constructor registers the new
 * object with the Geldverkehr database, and most also fill in the date, Beleg number, status and
 * purpose. For the UI frames it fills ParameterHashtables, and it chooses which open items to
 * settle through the makeEqual methods, which take items from the front of a sorted list until the
 * amount is used up. On store it creates one Zahlung per chosen item and asks Geldverkehr to
 * create the bookings and set the payment states. tempSumme is shared state: the makeEqual methods
 * and getOffenePostenWithAmount set it, and the Zuordnen data builders read it back as
 * "verrechnungsbetrag".
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BewegungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public
class Bewegung
extends BewegungGenerated {

public
Bewegung() {
   super();
   // Creates the payment list owned by this movement; every constructor that calls this() gets its
   // list from here.
   _zahlungen
    = new Vorfue4lleOderZahlungen( this );}

public
String getKontoKurzName (   ){
      return getAbstractKontext().getKurzName().get();
}

public
Bewegung( Integer id ) {
   // Calls super(id) without this(), so the payment list assignment in the no-arg constructor does
   // not run for objects created by id.
   super( id );}

public
Bewegung( GuthabenVerrechnung verrechnung ) {
   // this() runs first so that _zahlungen exists before any setter runs; the parent is set before
   // addObject registers the object with the database.
   this();
   setParent( verrechnung );
   Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
   // The date is Geldverkehr's business date, not the system clock; the system time is only
   // written into the Bemerkung.
   setDatum( getGeldverkehr().getTagesDatum() );
   // getBelegnummerNEU reads getIdAsInt, and here it runs after addObject.
   setBelegNummer( getBelegnummerNEU() );
   setStatus( true );
   setVerwendungsZweck( new MsString( "Guthabenverrechnung" ) );
   setBemerkung( new MsString( MsDate.getNow().toString() ) );
   setPersonenKonto( verrechnung.getPersonenKonto() );}

public
Bewegung
   ( VerlustFeststellung feststellung ) {
   this();
   setParent( feststellung );
   Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
   _zahlungen
    = new Vorfue4lleOderZahlungen( this );
   setDatum( getGeldverkehr().getTagesDatum() );
   setBelegNummer( getBelegnummerNEU() );
   setStatus( true );
   setVerwendungsZweck( new MsString( "Verlustfeststellung" ) );
   setBemerkung( new MsString( MsDate.getNow().toString() ) );
   setPersonenKonto( feststellung.getPersonenKonto() );}

public
Bewegung( VerrechnungsKontext kontext ) {
   this();
   setParent( kontext );
   Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
   _zahlungen
    = new Vorfue4lleOderZahlungen( this );
   setDatum( getGeldverkehr().getTagesDatum() );
   setBelegNummer( getBelegnummerNEU() );
   setStatus( true );
   setVerwendungsZweck( new MsString( "interne Verrechnung" ) );
   setBemerkung( new MsString( MsDate.getNow().toString() ) );
   // Offset movements are booked against the creditor side of the context.
   setPersonenKonto( kontext.getKreditor() );}
   
public
Bewegung( MsObject from ) {
   this();
   setParent( from );
   // Sets only the parent and registers the object; date, Beleg number and account are left for
   // the caller to set.
   Geldverkehr.getGeldverkehr().getDatabase().addObject( this );}

public
AbstractKontext getAbstractKontext() {
   // Asks the database to load the parent before it is cast; the cast throws ClassCastException if
   // the parent is not an AbstractKontext.
   Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject( parent() );
   return (AbstractKontext) parent();}

public
String getArtPlusBetrag() {
   return 
    getAbstractKontext().getKurzName() 
    + " " 
    + getBetrag();}

public
AbstractKontextMitPersonenKonto 
getAbstractKontextMitPersonenKonto() {
   Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject( parent() );
   return 
    (AbstractKontextMitPersonenKonto) parent();}

/**
 * Offers all creditor accounts when the movement's own account is a creditor, and all debtor
 * accounts otherwise; the account must be set before this is called.
 */
public
NamedObjectIds getAlleKonten() {
   if ( getPersonenKonto().isKreditor() )
      return
       Geldverkehr.getInstance().getAlleKreditorKonten().asNamedObjectIds();
   else
      return
       Geldverkehr.getInstance().getAlleDebitorKonten().asNamedObjectIds();}

public
MsString getBelegnummerNEU() {// Belegnummer: einfach die ID, nicht weiter hochzählen
   // Example: an object whose id is 4711 gets the Beleg number "4711", and repeated calls give the
   // same value.
   return
    new MsString( "" + getIdAsInt() );}

/**
 * Adds up the amounts of the payments whose business case is a debtor item; an empty payment list
 * returns a fresh MsAmount.
 */
public
MsAmount getDebitorBetrag() {
   MsAmount 
    summe
 = new MsAmount();
   for ( int i
    = 0;
          i
           < getZahlungen().size();
              i++ ) {
      if ( getZahlungen().get( i ).getGeschäftsVorfall().isDebitor() )
         summe.add( getZahlungen().get( i ).getBetrag() );
      // The currency is set for every payment, not only the matching ones, so it ends as the
      // currency of the last payment in the list. Example: debtor 50, creditor 30, debtor 20 gives
      // 70 in the third payment's currency.
      summe.setWährung(
                  getZahlungen().get( i ).getBetrag().getWährung() );}
   return
    summe;}

public
String getDebitorWährung() {
   return
    getDebitorBetrag()
    .getWährung().getName();}

/**
 * Picks the account's open items that a loss of getBetrag() writes off. Nothing is chosen when
 * either side is zero or negative. All items are chosen when the open total equals the amount, and
 * otherwise items are taken in sorted order until the amount is covered.
 */
public
Geschue4ftsVorfue4lle getForderungsverlustPosten() {
   Geschue4ftsVorfue4lle offenePosten
    = new Geschue4ftsVorfue4lle();
   Geschue4ftsVorfue4lle posten
    = getPersonenKonto().getVerrechnungsPostenSorted();
   MsFixedDecimal offeneForderungen
    = posten.getGesamtBetragOffen();
   MsFixedDecimal schulden
    = new MsFixedDecimal( getBetrag().getBetrag() );
   if (  ( offeneForderungen.isZeroOrLower() ) 
            || ( schulden.isZeroOrLower() ) ) 
      return offenePosten;
   // In the equal case makeEqual is skipped, so tempSumme is not set and no item gets a verrechnet
   // amount here.
   if ( MsFixedDecimal.sub( schulden, offeneForderungen ).isZero() ) {
      offenePosten.addAll( posten );
      return offenePosten;}
   // Example: items 100 and 200, amount 150: 150-100=50 is still positive, so 200 is taken too and
   // the rest is -150; the last item gets verrechnet 200-150=50.
   offenePosten.makeEqual( schulden, posten );
   return offenePosten;}

public
GuthabenVerrechnung getGuthabenVerrechnung() {
   Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject( parent() );
   return (GuthabenVerrechnung) parent();}

/**
 * Balances the account's open receivables against its credits, with both totals taken net of
 * Skonto. The result is empty when either total is null or negative.
 */
public
Geschue4ftsVorfue4lle getGuthabenVerrechnungsPosten() {
   Geschue4ftsVorfue4lle offenePosten
    = new Geschue4ftsVorfue4lle();
   Geschue4ftsVorfue4lle forderungen
    = getPersonenKonto().getVerrechnungsPostenSorted();
   MsFixedDecimal offeneForderungen
    = forderungen.getGesamtBetragOffenAbzglSkonto();
   Geschue4ftsVorfue4lle gutschriften
    = getPersonenKonto().getGuthabenPostenSorted();
   MsFixedDecimal offeneGutschriften
    = gutschriften.getGesamtBetragOffenAbzglSkonto();
   if (  ( offeneForderungen.isNull()
     || offeneForderungen.isLowerZero() ) 
      || ( offeneGutschriften.isNull() )
         || ( offeneGutschriften.isLowerZero() ) ) 
      return offenePosten;
   // When both sides are equal, every receivable and every credit is settled in full, and
   // tempSumme is left untouched.
   if ( MsFixedDecimal.sub( offeneGutschriften, 
        offeneForderungen ).isZero() ) {
      offenePosten.addAll( forderungen );
      offenePosten.addAll( gutschriften );
      return offenePosten;}
   // die kleinere Seite ganz, die größere nur bis zum Ausgleich
   offenePosten
    = makeEqual
       ( offeneForderungen.doubleValue() 
          < offeneGutschriften.doubleValue()
          ? forderungen
          : gutschriften,
         offeneForderungen.doubleValue() 
          > offeneGutschriften.doubleValue()
          ? forderungen
          : gutschriften,
         offenePosten );
   return offenePosten;}

/**
 * Index 0 is the "Kreditor" entry (id 1) and index 1 is "Debitor" (id 2), following the order that
 * getKontenArten builds.
 */
public
NamedObjectId getKontenArt() {
   if ( getPersonenKonto().isKreditor() )
      return
       getKontenArten().get( 0 );
   else
      return
       getKontenArten().get( 1 );}

public
NamedObjectIds getKontenArten() {
   // A new list is built on every call, so callers may change it without affecting one another.
   NamedObjectIds ls
    = new NamedObjectIds();
   ls.newItem( "Kreditor", 1, "Kontenart" );
   ls.newItem( "Debitor", 2, "Kontenart" );
   return
        ls;}

/**
 * Same summing as getDebitorBetrag but for creditor items; here too the currency ends up as that
 * of the last payment, whether it matched or not.
 */
public
MsAmount getKreditorBetrag() {
   MsAmount summe
    = new MsAmount();
   for ( int i
    = 0;
          i
           < getZahlungen().size(); i++ ) {
      if ( getZahlungen().get( i ).getGeschäftsVorfall().isKreditor() )
         summe.add( getZahlungen().get( i ).getBetrag() );
      summe.setWährung(
                  getZahlungen().get( i ).getBetrag().getWährung() );}
   return
    summe;}

public
String getKreditorWährung() {
   return
    getKreditorBetrag()
    .getWährung().getName();}

public
Geschue4ftsVorfue4lle 
getOffenePostenWithAmount( MsFixedDecimal zahlungsbetrag, 
                           Geschue4ftsVorfue4lle posten, 
                           Geschue4ftsVorfue4lle rechnungen ) {
   // schulden refers to the caller's zahlungsbetrag object, not a copy, while tempSumme gets a
   // copy taken before the loop.
   MsFixedDecimal schulden
    = zahlungsbetrag;
   setTempSumme( new MsFixedDecimal( zahlungsbetrag ) );
   // Takes items from the front of posten and moves them to rechnungen, subtracting each open
   // amount and adding back its Skonto, until the remainder is no longer positive. There is no
   // size check on posten in this loop.
   while ( schulden.isGreaterZero() ) {
      schulden.sub( posten.get( 0 ).getOffenerBetrag().getBetrag() );
      schulden.add( posten.get( 0 ).getSkonto() );
      rechnungen.add( posten.get( 0 ) );
      posten.remove( 0 );}
   // The last taken item, the only one that can be partly covered, has both Skonto percentages set
   // to zero.
   if ( rechnungen.last().isOffenerPosten() ) {
      ( (OffenerPosten) rechnungen.last() ).setSkontoProzent1
       ( new MsProzent( new MsFixedDecimal( 0 ) ) );
      ( (OffenerPosten) rechnungen.last() ).setSkontoProzent2
       ( new MsProzent( new MsFixedDecimal( 0 ) ) );}
   // setVerrechnetNULL is applied to the whole list, and after that only the last item gets an
   // explicit verrechnet amount.
   rechnungen.setVerrechnetNULL();
   // The last item's verrechnet is its open amount plus the remainder, which is zero or negative.
   // Example: payment 100, items 60 and 70 (Skonto 5): 100-60=40, 40-70+5=-25, so verrechnet is
   // 70-25=45.
   rechnungen.last().setVerrechnet( 
    new MsAmount( MsFixedDecimal.add( 
                  rechnungen.last().getOffenerBetrag().getBetrag(), 
                  schulden ), 
                  rechnungen.last().getBetrag().getWährung() ) );
   return
    rechnungen;}

public
MsString getParentString() {
   return
    getAbstractKontext().getKurzName();}

public
MsObject getSqlParent() {
   // Returns the parent as it is held, without the database load that the typed parent getters do.
   return parent();}

public
ParameterHashtable getTheDataFor( String forWhat ) {
   // Frame names are compared without regard to case; names not listed here go to the generated
   // superclass.
   if ( forWhat.equalsIgnoreCase
           ( "VerrechnungZuordnenFrame" ) )
      return getTheDataForVerrechnungZuordnen();
   if ( forWhat.equalsIgnoreCase
           ( "GuthabenVerrechnungZuordnenFrame" ) )
      return getTheDataForGuthabenVerrechnungZuordnen();
   if ( forWhat.equalsIgnoreCase
           ( "GeldbewegungZahlungenAnzeigenFrame" ) )
      return getTheDataForGeldbewegungZahlungenAnzeigen();
   return
    super.getTheDataFor( forWhat );}

public
ParameterHashtable getTheDataForGeldbewegungZahlungenAnzeigen() {
   // All values except the payment table are passed as display strings, not as amounts.
   ParameterHashtable 
    data
     = new ParameterHashtable(
       new String [] {
"NamedObjectIds",   "alleZahlungen",
"NamedObjectId",    "zahlungen",
"String",           "geldbewegungsbetrag",
"String",           "summeZahlungenFuerHauptforderung",
"String",           "summeZahlungenFuerMahnkosten"} );
   data.putNamedObjectIdsAndId
    ( "alleZahlungen", "zahlungen", 
      getZahlungen().asTableIds( 
                 "GeldbewegungZahlungenAnzeigen" ) );
   // String (statt amount): x2 zeigt die Sonderbehandlung hier...  
   data.putString        
    ( "geldbewegungsbetrag", 
      ""   + getBetrag().toString() + " (x2)" );
   data.putString
    ( "summeZahlungenFuerHauptforderung",
      getSummeZahlungenFuerHauptforderung().toString() );
   data.putString
    ( "summeZahlungenFuerMahnkosten",
      getSummeZahlungenFuerMahnkosten().toString() );
   return
    data;}

public
ParameterHashtable getTheDataForGuthabenVerrechnungZuordnen() {
   ParameterHashtable
    data
     = new ParameterHashtable(
       new String [] { 
"NamedObjectIds", "alleOffeneRechnungen",
"NamedObjectId",  "offeneRechnungen",
"String",         "verrechnungswaehrung",         
"String",         "verrechnungsbetrag",
"Boolean",        "queryZahlungswaehrung",
"Boolean",        "queryZahlungswaehrung1" } );
   // The item list is built first because getGuthabenVerrechnungsPosten may set tempSumme through
   // makeEqual, and the line after it reads tempSumme.
   data.putNamedObjectIdsAndId
    ( "alleOffeneRechnungen", "offeneRechnungen",
      getGuthabenVerrechnungsPosten().asTableIds( 
                                "GuthabenVerrechnungZuordnen" ) );
   data.putString   ( "verrechnungswaehrung", 
                      getBetrag().getWährung().getName() );
   // Shows "-" while tempSumme is null; otherwise it shows the balance amount in this movement's
   // own currency.
   data.putString   ( "verrechnungsbetrag", 
                      getTempSumme() == null
                       ? "-"
                       : new MsAmount( getTempSumme(),
                          getBetrag().getWährung() ).toString() );
   // The two query flags are fixed values and do not depend on the data.
   data.putBoolean  ( "queryZahlungswaehrung", true );
   data.putBoolean  ( "queryZahlungswaehrung1", false );
   return
    data;}

public
ParameterHashtable getTheDataForVerrechnungZuordnen() {
   ParameterHashtable
    data
     = new ParameterHashtable(
       new String [] { 
"NamedObjectIds", "alleOffeneRechnungen",
"NamedObjectId",  "offeneRechnungen",
"String",         "verrechnungswaehrung",         
"String",         "verrechnungsbetrag",
"Boolean",        "queryZahlungswaehrung",
"Boolean",        "queryZahlungswaehrung1" } );
   // getVerrechnungsPosten runs before tempSumme is read, for the same reason as in the
   // credit-offset frame.
   data.putNamedObjectIdsAndId
    ( "alleOffeneRechnungen", "offeneRechnungen",
      getVerrechnungsPosten().asTableIds( 
                                "VerrechnungZuordnen" ) );
   data.putString   ( "verrechnungswaehrung", 
                      getVerrechnungsKontext().getWährung().getName() );
   // Unlike the credit-offset frame, tempSumme is shown here as a plain decimal without a
   // currency, and the currency name comes from the offset context.
   data.putString   ( "verrechnungsbetrag", 
                      getTempSumme() == null
                       ? "-"
                       : getTempSumme().toString() );
   data.putBoolean  ( "queryZahlungswaehrung", true );
   data.putBoolean  ( "queryZahlungswaehrung1", false );
   return
    data;}

public
ParameterHashtable getThePageDataFor( String forPage ) {
   // Logs each page request before dispatching on the page name, which is matched without regard
   // to case.
   MsSystem.println
    ( "Bewegung getThePageDataFor: " + forPage );
   // The cash-movement frame and its default frame share one data builder.
   if (    ( forPage.equalsIgnoreCase
                ( "GeldverkehrKassenbewegungenFrame" ) )
        || ( forPage.equalsIgnoreCase
                ( "KassenbewegungenDefaultFrame" ) ) )
      return getThePageDataForGeldverkehrKassenbewegungen();
   if  
      ( forPage.equalsIgnoreCase
                ( "GeldverkehrVerrechnungenVorgaengeFrame" ) ) 
      return getThePageDataForGeldverkehrVerrechnungenVorgaenge();
   if  
      ( forPage.equalsIgnoreCase
                ( "GeldverkehrGuthabenVerrechnungVorgaengeFrame" ) ) 
      return 
       getThePageDataForGeldverkehrGuthabenVerrechnungVorgaenge();
   return
    super.getThePageDataFor( forPage );}

public
ParameterHashtable storeThePageDataFor
   ( String aPageName, ParameterHashtable pld ) {
   // Only the cash-movement pages write anything back; any other page name just gets the standard
   // answer, and nothing is stored.
   if (    aPageName.equalsIgnoreCase
                ( "GeldverkehrKassenbewegungenFrame" )
        || aPageName.equalsIgnoreCase
                ( "KassenbewegungenDefaultFrame" ) ) 
      return storeThePageDataForGeldverkehrKassenbewegungen( pld );
   return
    createAnswerForStoreThePageDataFor();}

public
ParameterHashtable storeThePageDataForGeldverkehrKassenbewegungen
   ( ParameterHashtable pld ) {
   // Copies the form fields onto this object; this method itself never calls the database, so
   // persisting is left to the caller.
   setBelegNummer( pld.getString( "belegnummer" ) );
   setZahlungsArt( (ZahlungsArt)
        pld.getTheObjectFromNamedObjectId( "zahlungsart" ) );
   setDatum( pld.getDatum( "buchungsdatum" ) );
   // The "urheber" selection must resolve to an AbstractPersonenKonto, otherwise the cast throws
   // ClassCastException.
   setPersonenKonto( (AbstractPersonenKonto) 
       pld.getTheObjectFromNamedObjectId( "urheber" ) );
   setBetrag( pld.getAmount( "bewegungsbetrag" ) );
   setVerwendungsZweck( pld.getString( "verwendungszweck" ) );
   return
    createAnswerForStoreThePageDataFor();}

public
ParameterHashtable
getThePageDataForGeldverkehrGuthabenVerrechnungVorgaenge() {
   ParameterHashtable 
    data
     = new ParameterHashtable(
       new String [] {
"String",   "stichtag",
"String",   "kreditorOderDebitor",
"String",   "verrechnungsurheber",
"String",   "verrechnungswaehrung",
"String",   "guthabenbetrag",
"String",   "verrechnungswaehrung1",
"String",   "verrechnungsbetrag",
"Boolean",  "queryMarked"} );
   data.putString( "stichtag", 
                   getDatum().toString() );
   data.putString( "kreditorOderDebitor",
                   getPersonenKonto().getArt() );
   data.putString( "verrechnungsurheber",
                   getPersonenKonto().getName() ); 
   // The credit balance is read from the account, whereas the offset amount shown below is this
   // movement's own amount.
   MsAmount guthaben
    = getPersonenKonto().getGuthaben();
   data.putString( "verrechnungswaehrung",
                   getBetrag().getWährung().getName() );
   data.putString( "guthabenbetrag",
                   guthaben.toString() );
   data.putString( "verrechnungswaehrung1",
                   getBetrag().getWährung().getName() );
   data.putString( "verrechnungsbetrag",
                   getBetrag().toString() );
   // The row counts as marked only while the movement has no payments that are not deleted.
   data.putBoolean( "queryMarked", 
                    getZahlungenNichtGelöscht().isEmpty() );
   return
    data;}

public
ParameterHashtable getThePageDataForGeldverkehrKassenbewegungen() {
   ParameterHashtable
    data
     = new ParameterHashtable(
       new String [] {
"String",         "belegnummer",
"NamedObjectIds", "bewegungstypen",
"NamedObjectId",  "zahlungsart",
"Datum",          "buchungsdatum",
"NamedObjectIds", "urhebertypenDerBwegung",
"NamedObjectId",  "urhebertypDerBwegung",
"NamedObjectIds", "debitorenOderKreditoren",
"NamedObjectId",  "urheber",
"Amount",         "bewegungsbetrag",
"String",         "verwendungszweck",
"Boolean",        "isDeletable"} );
   data.putString     
    ( "belegnummer", 
      getBelegNummer() );
   // Only the payment types of the "kasse" group are offered for a cash movement.
   data.putNamedObjectIds
    ( "bewegungstypen",
      getGeldverkehr()
        .getZahlungsArten().getZahlungsArten( "kasse" )
         .asNamedObjectIds() );
   data.putNamedObjectId
    ( "zahlungsart",
      getZahlungsArt().asNamedObjectId() );
   data.putDatum     
    ( "buchungsdatum", 
      getDatum() );
   // The account type list and the chosen type come from the same fixed pair, so the selection is
   // always one of the listed entries.
   data.putNamedObjectIds
    ( "urhebertypenDerBwegung",
      getKontenArten() );
   data.putNamedObjectId
    ( "urhebertypDerBwegung",
      getKontenArt() );
   // The account choice list depends on the current account's side; see getAlleKonten.
   data.putNamedObjectIds
    ( "debitorenOderKreditoren",
      getAlleKonten() );
   data.putNamedObjectId
    ( "urheber", 
      getPersonenKonto().asNamedObjectId() );
   data.putAmount     ( "bewegungsbetrag", 
                        getBetrag() ); 
   data.putString     ( "verwendungszweck", 
                        getVerwendungsZweck() );
   // Lets the form allow deletion only while no payments exist; see isDeletable.
   data.putBoolean    ( "isDeletable", 
                        isDeletable() );
   return
    data;}

public
ParameterHashtable
getThePageDataForGeldverkehrVerrechnungenVorgaenge() {
   ParameterHashtable 
    data
     = new ParameterHashtable(
       new String [] {
"String",   "stichtag",
"String",   "kreditor",
"String",   "verrechnungswaehrung",
"String",   "forderungsbetrag",
"String",   "debitor",
"String",   "verrechnungswaehrung1",
"String",   "verbindlichkeitsbetrag",
"String",   "verrechnungswaehrung2",
"String",   "verrechnungsbetrag",
"Boolean",  "queryLoeschen" } );
   data.putString( "stichtag", 
                   getDatum().toString() );
   data.putString( "kreditor", 
                   getVerrechnungsKontext().getKreditor().getName() ); 
   // The receivable and liability amounts come from getDebiKrediVerrFordBetrag and
   // getDebiKrediVerrVerbBetrag, each with its own currency, next to this movement's offset
   // amount.
   data.putString( "verrechnungswaehrung",
                   getDebiKrediVerrFordBetrag().getWährung().getName() );
   data.putString( "forderungsbetrag",
                   getDebiKrediVerrFordBetrag().toString() );
   data.putString( "debitor",
                   getVerrechnungsKontext().getDebitor().getName() );
   data.putString( "verrechnungswaehrung1",
                   getDebiKrediVerrVerbBetrag().getWährung().getName() );
   data.putString( "verbindlichkeitsbetrag",
                   getDebiKrediVerrVerbBetrag().toString() );
   data.putString( "verrechnungswaehrung2",
                   getBetrag().getWährung().getName() );
   data.putString( "verrechnungsbetrag",
                   getBetrag().toString() );
   // The delete flag mirrors the movement's status flag.
   data.putBoolean( "queryLoeschen", getStatus().get() );
   return
    data;}

public
VerlustFeststellung getVerlustFeststellung() {
   // Same load and cast pattern as getAbstractKontext; it throws ClassCastException unless the
   // parent is a VerlustFeststellung.
   Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject( parent() );
   return (VerlustFeststellung) parent();}

public
VerrechnungsKontext getVerrechnungsKontext() {
   Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject( parent() );
   return (VerrechnungsKontext) parent();}

/**
 * Balances the debtor's open receivables against the creditor's open liabilities, both taken from
 * the offset context and cast to AbstractPersonenKonto.
 */
public
Geschue4ftsVorfue4lle getVerrechnungsPosten() {
   Geschue4ftsVorfue4lle verrechnung
    = new Geschue4ftsVorfue4lle();
   Geschue4ftsVorfue4lle forderungen
    = ( (AbstractPersonenKonto) getVerrechnungsKontext().getDebitor() )
       .getVerrechnungsPostenSorted();
   // These totals are gross open amounts without Skonto, while the list form of makeEqual starts
   // from the smaller list's total net of Skonto.
   MsFixedDecimal offeneForderungen
    = forderungen.getGesamtBetragOffen();
   Geschue4ftsVorfue4lle verbindlichkeiten
    = ( (AbstractPersonenKonto) getVerrechnungsKontext().getKreditor() )
       .getVerrechnungsPostenSorted();
   MsFixedDecimal verbindlichkeitenKreditor
    = verbindlichkeiten.getGesamtBetragOffen();
   // An empty list is returned when either side's total is null.
   if ( offeneForderungen.isNull()
         || verbindlichkeitenKreditor.isNull() )
      return verrechnung;
   // Equal totals settle both sides in full, liabilities first and then receivables.
   if ( MsFixedDecimal.sub( offeneForderungen,
        verbindlichkeitenKreditor ).isZero() ) {
      verrechnung.addAll( verbindlichkeiten );
      verrechnung.addAll( forderungen );
      return verrechnung;}
   // Example: liabilities 40, receivables 30 and 25: all liabilities go in, 40-30=10, 10-25=-15,
   // so the receivable of 25 gets verrechnet 10.
   verrechnung // die kleinere Seite ganz, die größere nur bis zum Ausgleich
    = makeEqual
       ( verbindlichkeitenKreditor.doubleValue()
         < offeneForderungen.doubleValue()
         ? verbindlichkeiten
         : forderungen,
         verbindlichkeitenKreditor.doubleValue()
          > offeneForderungen.doubleValue()
         ? verbindlichkeiten
         : forderungen,
         verrechnung );
   return
    verrechnung;}

public
NamedObjectId getZahlungsartOLD() {
   // Index 1 is "Einzahlung" (id 2) and index 0 is "Auszahlung" (id 1), following
   // getZahlungsArten.
   if ( isEinzahlung() )
      return
       getZahlungsArten().get( 1 );
   else
      return
       getZahlungsArten().get( 0 );}

public
NamedObjectIds getZahlungsArten() {
   NamedObjectIds ls
    = new NamedObjectIds();
   ls.newItem( "Auszahlung", 1, "Zahlungsart" );
   ls.newItem( "Einzahlung", 2, "Zahlungsart" );
   return
        ls;}

public
String infoString() {
   return
    "Bewegung";}

public
void initPersonenKonto() {
}

public
boolean isAuszahlung() {
   // Every movement that is not an Einzahlung counts as an Auszahlung; there is no third state.
   return
    ! isEinzahlung();}

public
boolean isBewegung() {
   return
    true;}

public static
void main( String[] args ) {
   // Builds a bare Bewegung outside any parent and prints it.
   MsObject fuerDieParent
    = new Bewegung();
   System.out.println
    ( "Dummy: " + fuerDieParent.toString() );}

/**
 * Settles every item of forderungen in full and takes items from posten only up to their net
 * total.
 */
public
Geschue4ftsVorfue4lle makeEqual
   ( Geschue4ftsVorfue4lle forderungen, 
     Geschue4ftsVorfue4lle posten, 
     Geschue4ftsVorfue4lle rechnungen ) {
   // All items of forderungen go into the result before any items from posten.
   rechnungen.addAll( forderungen );
   MsFixedDecimal 
    restbetrag
     = new MsFixedDecimal
        ( forderungen.getGesamtBetragOffenAbzglSkonto() );
   // Shows the starting balance (the forderungen total net of Skonto) in the Zuordnen frames via
   // tempSumme.
   setTempSumme( new MsFixedDecimal( restbetrag ) );
   // The loop stops either when the remainder is no longer positive or when posten is empty. In
   // the second case the remainder stays positive, and the last item's verrechnet then comes out
   // above its open amount.
   while (  ( restbetrag.isGreaterZero() )
            && ( posten.size()
                   > 0 ) ) {
      restbetrag.sub
       ( posten.get( 0 ).getOffenerBetrag().getBetrag() );
      // Each taken item's Skonto is added back, so a discounted item uses up only its open amount
      // minus Skonto.
      restbetrag.add( posten.get( 0 ).getSkonto() );
      rechnungen.add( posten.get( 0 ) );
      posten.remove( 0 );}
   // Only the last item has its Skonto percentages set to zero; the items before it keep theirs.
   if ( rechnungen.last().isOffenerPosten() ) {
      ( (OffenerPosten) rechnungen.last() ).setSkontoProzent1
       ( new MsProzent( new MsFixedDecimal( 0 ) ) );
      ( (OffenerPosten) rechnungen.last() ).setSkontoProzent2
       ( new MsProzent( new MsFixedDecimal( 0 ) ) );}
   rechnungen.setVerrechnetNULL();
   // The last item's settled part is its open amount plus the remainder. Example: remainder -15 on
   // an open 25 gives 10.
   MsFixedDecimal restZahlung
    = MsFixedDecimal.add
       ( rechnungen.last().getOffenerBetrag().getBetrag(), 
         restbetrag );
   rechnungen.last().setVerrechnet
    ( new MsAmount
       ( restZahlung, 
         rechnungen.last().getBetrag().getWährung() ) );
   return
    rechnungen;}

/**
 * Takes items until the given amount is covered. Unlike the list version, no Skonto is added back,
 * and every OffenerPosten in the result has its Skonto percentages set to zero.
 */
public
Geschue4ftsVorfue4lle makeEqual
   ( MsFixedDecimal schulden,
     Geschue4ftsVorfue4lle posten, 
     Geschue4ftsVorfue4lle rechnungen ) {
   MsFixedDecimal restbetrag
    = new MsFixedDecimal( schulden );
   // tempSumme gets a copy of the starting amount, so the countdown on restbetrag does not change
   // it.
   setTempSumme( new MsFixedDecimal( schulden ) );
   while (  ( restbetrag.isGreaterZero() )
            && ( posten.size()
                   > 0 ) ) {
      restbetrag.sub
       ( posten.get( 0 ).getOffenerBetrag().getBetrag() );
      rechnungen.add( posten.get( 0 ) );
      posten.remove( 0 );}
   // This loop covers every item already in rechnungen, including any that were there before this
   // call.
   for ( int i
    = 0;
          i
           < rechnungen.size(); i++ )
      if ( rechnungen.get( i ).isOffenerPosten() ) {
         ( (OffenerPosten) rechnungen.get( i ) ).setSkontoProzent1
          ( new MsProzent( new MsFixedDecimal( 0 ) ) );
         ( (OffenerPosten) rechnungen.get( i ) ).setSkontoProzent2
          ( new MsProzent( new MsFixedDecimal( 0 ) ) );}
   rechnungen.setVerrechnetNULL();
   // Example: amount 150, items 100 and 200: the remainder is -150, so the item of 200 is settled
   // with 50.
   rechnungen.last().setVerrechnet ( 
    new MsAmount( MsFixedDecimal.add
                   ( rechnungen.last().getOffenerBetrag().getBetrag(), 
                      restbetrag
                   ), 
                   rechnungen.last().getBetrag().getWährung()
    )
   );
   return
    rechnungen;}

public
void storeTheDataFor
   ( String forWhat,
     ParameterHashtable pld ) {
   // Dispatches store requests by frame name without regard to case; the loss frame has a store
   // path here but no matching data builder in getTheDataFor.
   if ( forWhat.equalsIgnoreCase
         ( "VerrechnungZuordnenFrame" ) )
      storeTheDataForVerrechnungZuordnenFrame( pld );
   else
    if ( forWhat.equalsIgnoreCase
          ( "GuthabenVerrechnungZuordnenFrame" ) )
       storeTheDataForGuthabenVerrechnungZuordnen( pld );
    else
     if ( forWhat.equalsIgnoreCase
           ( "ForderungsverlustZuordnenFrame" ) )
        storeTheDataForForderungsverlustZuordnen( pld );
     else
      super.storeTheDataFor( forWhat, pld );}

public
void storeTheDataForForderungsverlustZuordnen(
   ParameterHashtable pld ) {
   Geschue4ftsVorfue4lle offeneRechnungen
    = new Geschue4ftsVorfue4lle();
   // The selected items arrive as named object ids and are turned back into objects before the
   // amounts are handled.
   offeneRechnungen.addAll
    ( pld.getTheObjectsFromNamedObjectIds( "offeneRechnungen" ) );
   MsString verrechnungsbetrag
    = pld.getString( "summeZugeordnet" );
   MsFixedDecimal decVerrechnungsbetrag
    = new MsFixedDecimal( verrechnungsbetrag );
   // The loss amount is built from the decimal alone, without a currency, unlike the two offset
   // store methods.
   MsAmount amountVerrechnungsbetrag
    = new MsAmount( decVerrechnungsbetrag );
   // removeZeroVerrechnung returns a new list that replaces the selection before any payments are
   // created.
   offeneRechnungen
    = offeneRechnungen.removeZeroVerrechnung();
   createZahlungenForderungsverlust( offeneRechnungen, 
                                     amountVerrechnungsbetrag );
   getGeldverkehr().store2Database( this );}

public
void storeTheDataForGuthabenVerrechnungZuordnen( ParameterHashtable pld ) {
   Geschue4ftsVorfue4lle offeneRechnungen
    = new Geschue4ftsVorfue4lle();
   
   // The selected items arrive as named object ids and are turned back into objects.
   offeneRechnungen.addAll
    ( pld.getTheObjectsFromNamedObjectIds( "offeneRechnungen" ) );
   MsString verrechnungsbetrag
    = pld.getString( "verrechnungsbetrag" );
   MsFixedDecimal decVerrechnungsbetrag
    = new MsFixedDecimal( verrechnungsbetrag );
   // The amount the frame sends back is given this movement's own currency.
   MsAmount amountVerrechnungsbetrag
    = new MsAmount( decVerrechnungsbetrag, 
                    getBetrag().getWährung() );
   offeneRechnungen
    = offeneRechnungen.removeZeroVerrechnung();
   createZahlungenGuthabenVerrechnungZuordnen( offeneRechnungen, 
                                               amountVerrechnungsbetrag );
   // createZahlungenGuthabenVerrechnungZuordnen has already called store2Database, and this method
   // then also calls updateDatabase and commits the database.
   updateDatabase();
   Geldverkehr.getGeldverkehr().getDatabase().commit();}

public
void storeTheDataForVerrechnungZuordnenFrame( ParameterHashtable pld ) {
   Geschue4ftsVorfue4lle offeneRechnungen
    = new Geschue4ftsVorfue4lle();
   offeneRechnungen.addAll
    ( pld.getTheObjectsFromNamedObjectIds( "offeneRechnungen" ) );
   MsString verrechnungsbetrag
    = pld.getString( "verrechnungsbetrag" ); 
   MsFixedDecimal decVerrechnungsbetrag
    = new MsFixedDecimal( verrechnungsbetrag );
   MsString verrechnungswaehrung
    = pld.getString( "verrechnungswaehrung" );
   // Here the currency is taken from the page field "verrechnungswaehrung" rather than from this
   // movement.
   MsAmount amountVerrechnungsbetrag
    = new MsAmount( decVerrechnungsbetrag, 
                    verrechnungswaehrung.get() );
   offeneRechnungen
    = offeneRechnungen.removeZeroVerrechnung();
   createZahlungenVerrechnungZuordnen( offeneRechnungen, 
                                       amountVerrechnungsbetrag );
   getGeldverkehr().store2Database( this );}

public
String tableName() {
   // Builds the default table row as pipe-separated fields: date, Beleg number, payment type name,
   // amount and status text.
   return
    new StringBuffer()
     .append( getDatum() )
     .append( "|" )
     .append( getBelegNummer().get() )
     .append( "|" )
     .append( getZahlungsArt().getName() )
     .append( "|" )
     .append( getBetrag() )
     .append( "|" ).append( getStatusString() ).toString();}

public
String tableName( String fuerDieTabelle ) {
   // Creditor and debtor tables share one row format; the other table names each build their own
   // pipe-separated row, and unknown names go to the superclass.
   if (    ( fuerDieTabelle.equalsIgnoreCase
                ( "KreditorenVorgänge" ) )
        || ( fuerDieTabelle.equalsIgnoreCase
                ( "DebitorenVorgänge" ) ) )
      return tableNameKreditorenVorgänge();
   else
    if ( fuerDieTabelle.equalsIgnoreCase
          ( "GeldverkehrVerrechnungenVorgaenge" ) )
       return new StringBuffer()
               .append( getDatum() )
                .append( "|" )
                  .append( ( getVerrechnungsKontext().getKreditor() )
                            .getName() )
                    .append( "|" )
                             .append( getDebiKrediVerrFordBetrag()
                                       .getWährung().getName() )
                     .append( "|" )
                        .append( getDebiKrediVerrFordBetrag() )
                    .append( "|" )
                     .append( ( getVerrechnungsKontext().getDebitor() ).getName() )
                  .append( "|" )
                .append( getDebiKrediVerrVerbBetrag()
                             .getWährung().getName() )
              .append( "|" )
            .append( getDebiKrediVerrVerbBetrag() )
          .append( "|" )
              .append( getStatusString() ).toString();
    else
     if ( fuerDieTabelle.equalsIgnoreCase
           ( "GuthabenVerrechnungVorgaenge" ) )
        return new StringBuffer()
                .append( getDatum() )
                 .append( "|" )
                   .append( getPersonenKonto().getArt() )
                     .append( "|" )
                     .append( getPersonenKonto().getName() )
                   .append( "|" )
                 .append( getBetrag().getWährung().getName() )
               .append( "|" )
             .append( getBetrag() )
           .append( "|" )
          .append( getStatusString() ).toString();
     else
      if ( fuerDieTabelle.equalsIgnoreCase
            ( "Forderungsverluste" ) )
         return new StringBuffer()
                 .append( getDatum() )
                  .append( "|" )
                 .append( getPersonenKonto().getName() )
               .append( "|" )
             .append( getBetrag()
                             .getWährung().getName() )
           .append( "|" )
         .append( getBetrag() )
             .append( "|" )
          .append( getStatusString() ).toString();
      else
       return
        super.tableName( fuerDieTabelle );}

  /**
   * Like the MsObject constructor, it sets only the parent and registers with the database.
   */
  public Bewegung (  Kasse kasse) {
         this();
        setParent( kasse );
  
  Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
         }
  

  public boolean isDeletable () {
        boolean isDeletable   = false ;
        // A movement counts as deletable only while it has no payments, which includes the case of
        // a null payment list.
        if  (getZahlungen() == null ||  getZahlungen()  .size() == 0) {
        	isDeletable = true ; }
        return isDeletable ;
    }
public
boolean isGeldbewegung() {
   // Always returns false for this class.
   return
    false;}

  /**
   * Records a loss: one Zahlung is created for each item and added both to this movement's
   * payments and to a local list that holds only this call's payments.
   */
  public
void createZahlungenForderungsverlust
   ( Geschue4ftsVorfue4lle offeneRechnungen, 
     MsAmount amountVerrechnungsbetrag ) {
   AbstractGeschue4ftsVorfall forderung
    = null;
   Zahlungen zahlungen2
    = new Zahlungen( this );
   // The movement's amount is replaced by the assigned sum before any payments are made.
   setBetrag( amountVerrechnungsbetrag );
   for ( int i
    = 0;
          i
           < offeneRechnungen.size(); i++ ) {
      forderung
       = offeneRechnungen.get( i );
      Zahlung zahlung
       = createZahlung( forderung );
      zahlungen2.add( zahlung );
      getZahlungen().add( zahlung );}
   setDatum( getGeldverkehr().getTagesDatum() );
   setBelegNummer( getBelegnummerNEU() );
   // Status is set to false here, whereas the constructors set it to true.
   setStatus( false );
   setVerwendungsZweck( new MsString( "Forderungsverlust" ) );
   setBemerkung( new MsString( MsDate.getNow().toString() ) );
   // After the loop, forderung holds the last item, so the account comes from that item. With an
   // empty list the account is left unchanged.
   if ( forderung != null )
      setPersonenKonto( forderung.getAbstractPersonenKonto() );
   // Payment states are updated first, and then the bookings are created from only the payments
   // made in this call.
   getGeldverkehr().out_setRechnungenZahlungsstatiGV
    ( offeneRechnungen );
   getGeldverkehr().out_command_createBuchungenForderungsverlustDebitor
    ( zahlungen2 );}

  /**
   * Same pattern as the loss method, but the movement is stored before the booking command is
   * sent, and the payment states are updated last.
   */
  public
void createZahlungenGuthabenVerrechnungZuordnen
   ( Geschue4ftsVorfue4lle offeneRechnungen, 
     MsAmount amountVerrechnungsbetrag ) {
   AbstractGeschue4ftsVorfall rechnung
    = null;
   Zahlungen zahlungen2
    = new Zahlungen( this );
   setBetrag( amountVerrechnungsbetrag );
   for ( int i
    = 0;
          i
           < offeneRechnungen.size(); i++ ) {
      rechnung
       = offeneRechnungen.get( i );
      Zahlung zahlung
       = createZahlung( rechnung );
      zahlungen2.add( zahlung );
      getZahlungen().add( zahlung );}
   setDatum( getGeldverkehr().getTagesDatum() );
   setBelegNummer( getBelegnummerNEU() );
   setStatus( false );
   setVerwendungsZweck( new MsString( "Guthabenverrechnung" ) );
   setBemerkung( new MsString( MsDate.getNow().toString() ) );
   if ( rechnung != null )
      setPersonenKonto( rechnung.getAbstractPersonenKonto() );
   getGeldverkehr().store2Database( this );
   getGeldverkehr().out_command_createBuchungVerrechnung
    ( zahlungen2 );
   getGeldverkehr().out_setRechnungenZahlungsstatiGV
    ( offeneRechnungen );}

/**
 * Unlike the other two creators, it keeps the existing date and Beleg number, stores nothing
 * itself, and also asks for Skonto bookings on the new payments.
 */
public
void createZahlungenVerrechnungZuordnen
   ( Geschue4ftsVorfue4lle offeneRechnungen, 
     MsAmount amountVerrechnungsbetrag ) {
   AbstractGeschue4ftsVorfall rechnung
    = null;
   Zahlungen zahlungen2
    = new Zahlungen( this );
   setBetrag( amountVerrechnungsbetrag );
   for ( int i
    = 0;
          i
           < offeneRechnungen.size(); i++ ) {
      rechnung
       = offeneRechnungen.get( i );
      Zahlung zahlung
       = createZahlung( rechnung );
      zahlungen2.add( zahlung );
      getZahlungen().add( zahlung );}
   setStatus( false );
   setVerwendungsZweck( new MsString( "Verrechnung" ) );
   setBemerkung( new MsString( MsDate.getNow().toString() ) );
   // The account is taken from the last selected item, and it is left unchanged when nothing was
   // selected.
   if ( rechnung != null )
      setPersonenKonto( rechnung.getAbstractPersonenKonto() );
   getGeldverkehr().out_command_createBuchungVerrechnung
    ( zahlungen2 );
   getGeldverkehr().out_setRechnungenZahlungsstatiGV
    ( offeneRechnungen );
   getGeldverkehr().out_createBuchungSkonto
    ( zahlungen2 );}

public
boolean isVerlustFeststellung() {
   // Always returns false for this class.
   return
    false;}}
