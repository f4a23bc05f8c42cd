package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.Geschue4ftsVorfue4lleGenerated;
import beltavia.geldverkehr.komponente.generated.VorfallOderZahlungGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class Geschue4ftsVorfue4lle extends Geschue4ftsVorfue4lleGenerated {
public Geschue4ftsVorfue4lle() {
	super();
}
public Geschue4ftsVorfue4lle(Integer kapazitaet) {
	super(kapazitaet);
}
public Geschue4ftsVorfue4lle(MsObject dummy) {
	super(dummy);
}
public void add(Object element) {
	super.add(element);
}
public void addAll(MsAbstractCollection elements) {
	super.addAll(elements);
}
public void addObject( MsObject obj) {
	super.addObject(obj);
}
public void addObjectAsFirst( MsObject obj) {
	super.addObjectAsFirst(obj);
}
/**
 * Summenzeile, die am Ende einer Rechnungsliste im Rechnungsbuch steht
 * @return beltavia.system.xmlmessages.XmlElement
 * @param allenMin boolean: true, wenn die Spalte fremdeRechnungsNr entfallen soll
 */
public XmlElement asXmlSummeForRechnungsbuch( boolean allenMin) {
	XmlElement summeElement = new XmlElement("Summe");
	summeElement.addXmlElement("RechnungNr", "Gesamt");
	// The fremdeRechnungsNr column is left out when allenMin is true, so this row then has one
	// column fewer.
	if ( !allenMin)
		summeElement.addXmlElement("fremdeRechnungsNr", "");
	summeElement.addXmlElement("Datum", "");
	// The currency column comes from the summed amount. The other columns are filled from separate
	// sums that carry no currency.
	MsAmount betrag = this.getGesamtBetragAsAmount();
	summeElement.addXmlElement("Waehrung", betrag.getWährung().toString());
	summeElement.addXmlElement("Re.Betrag", betrag.toStringWithoutCurrency());
	summeElement.addXmlElement("SkoBetrag", this.getGesamtBetragOffenSkonto().toString());
	summeElement.addXmlElement("GutBetrag", this.getGesamtBetragGutschrift().getBetrag().toString());
	summeElement.addXmlElement("OffenBetrag", this.getGesamtBetragOffen().toString());
	return summeElement;
}
/**
 * Anzahlung erzeugen und anhängen
 * @return beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall
 */
public AbstractGeschue4ftsVorfall createAnzahlung(Geldverkehr geldverkehr, ObjectId zahlungsArtId, MsString laufendeNr) {
     // Each create method appends a new item and returns it through last(), so the returned object
     // is the one just added. The geldverkehr argument is not used here.
     add(new Anzahlung(this.parent(), zahlungsArtId, laufendeNr));
     return this.last();
}
/**
 * Gutschrift für einen Empfänger erzeugen und anhängen
 * @return beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall
 */
 public AbstractGeschue4ftsVorfall createEmpfaengerGutschrift(MsObject empfaengerObj, ObjectId zahlungsArtId, ObjectId empfängerKontoId, MsString laufendeNr, MsAmount betrag, MsDate datum) {
     add(new Gutschrift(this.parent(), zahlungsArtId, empfängerKontoId, laufendeNr, betrag, datum));
     return this.last();
}
/**
 * konkreten offenen Posten erzeugen
 * @return beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall
 */
public AbstractGeschue4ftsVorfall createForderung(MsObject dummy, ObjectId zahlungsArtId, MsString laufendeNr, MsString fremderReferenz, MsAmount betrag, ObjectId personenKontoId, MsProzent skonto1, MsInteger skontoTage1, MsProzent skonto2, MsInteger skontoTage2, MsInteger zahlungsZielTage, MsDate datum) {
     add(new OffenerPosten(this.parent(), zahlungsArtId, laufendeNr, fremderReferenz, betrag, personenKontoId, skonto1, skontoTage1, skonto2, skontoTage2, zahlungsZielTage, datum));
     return this.last();
}
/**
 * Gutschrift, noch nicht verrechnet, erzeugen
 * @return beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall
 */
public AbstractGeschue4ftsVorfall createGutschrift(MsObject dummy, ObjectId zahlungsArtId, ObjectId personenKontoId, MsString laufendeNr, MsAmount betrag, ObjectId gegenKontoId, MsDate datum) {
     add(new Gutschrift(this.parent(), zahlungsArtId, personenKontoId, laufendeNr, betrag, gegenKontoId, datum));
     return this.last();
}
/**
 * Mahnforderung erzeugen und anhängen
 * @return beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall
 */
public AbstractGeschue4ftsVorfall createMahnForderung(MsObject dummy, ObjectId zahlungsArtId, MsAmount betrag, MsDate datum, ObjectId mahnStufeAlt, String laufendeNr) {
	add(new MahnForderung(this.parent(), zahlungsArtId, betrag, datum, mahnStufeAlt, laufendeNr));
	return this.last();
}
/**
 * Pauschale Gutschrift, noch nicht verrechnet, erzeugen
 * @return beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall
 */
public AbstractGeschue4ftsVorfall createPauschalGutschrift(MsObject dummy, ObjectId zahlungsArtId, ObjectId personenKontoId, MsString laufendeNr, MsAmount betrag, MsDate datum) {
     add(new Gutschrift(this.parent(), zahlungsArtId, personenKontoId, laufendeNr, betrag, datum));
     return this.last();
}
/**
 * Verbindlichkeit als offenen Posten erzeugen und anhängen
 * @return beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall
 */
public AbstractGeschue4ftsVorfall createVerbindlichkeit(MsObject dummy, ObjectId zahlungsArtId, MsString laufendeNr, MsAmount betrag, MsProzent skonto1, MsInteger skontoTage1, MsProzent skonto2, MsInteger skontoTage2, MsInteger zahlungsZielTage, MsDate datum) {
     add(new OffenerPosten(this.parent(), zahlungsArtId, laufendeNr, betrag, skonto1, skontoTage1, skonto2, skontoTage2, zahlungsZielTage, datum));
     return this.last();
}
/**
 * XmlElement zur Rückgabe an das Listenobjekt erzeugen
 */
public XmlElement createXmlForOffenePosten(){ 	
	XmlElement element = new XmlElement("rechnungen");
	for (int i=0; i<this.size(); i++){
		element.addXmlElement(this.get(i).createXmlForOffenePosten());
	}
	return element;
	 }
/**
 * @return beltavia.geldverkehr.komponente.Anzahlungen
 */
public Anzahlungen getAnzahlungenOhneOffenePosten() {
	// nur Anzahlungen ohne offenen Posten liefern
	Anzahlungen anzahlungen = new Anzahlungen();
	for (int i=0; i<this.size(); i++) {
		if ( this.get(i).getOffenerPosten() == null)
			anzahlungen.add(this.get(i));
	}
	return anzahlungen;
}
public MsAmount getBetrag() {
	MsAmount betrag = new MsAmount();
	for (int i = 0; i < this.size(); i++)
		betrag.add(this.get(i).getBetrag());
	return betrag;
}
/**
 * Liste der Vorfälle ohne zugeordneten offenen Posten
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getEinfacheOhneOffenePostenZuordnung(){
	Geschue4ftsVorfue4lle einfache = new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++){
		AbstractGeschue4ftsVorfall postenDies = this.get(i);
		if (postenDies.getOffenerPosten() == null)
			einfache.add( postenDies );			
	}	
	return einfache;
}
/**
 * @return beltavia.geldverkehr.komponente.Geldverkehr
 */
 public Geldverkehr getGeldverkehr() {
 	return Geldverkehr.getInstance();
	  }
public MsFixedDecimal getGesamtBetrag() {
	MsFixedDecimal betrag = new MsFixedDecimal(0);
	for (int i = 0; i < this.size(); i++)
		betrag.add(this.get(i).getBetrag().getBetrag());
	return betrag;
}
public MsAmount getGesamtBetragAsAmount() {
	MsAmount betrag = new MsAmount();
	for (int i = 0; i < this.size(); i++)
		betrag.add(this.get(i).getBetrag());
	return betrag;
}
/**
 * Summe der Gutschriftsbeträge
 * @return beltavia.system.MsAmount
 */
public MsAmount getGesamtBetragGutschrift() {
	MsAmount betrag = new MsAmount(0);
	for ( int i=0; i<this.size(); i++) {
		betrag.add(this.get(i).getGutschriftsBetrag());
	}
	return betrag;
}
public MsFixedDecimal getGesamtBetragOffen() {
	MsFixedDecimal betrag = new MsFixedDecimal(0);
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall= this.get(i);
		betrag.add(vorfall.getOffenerBetrag().getBetrag());
		}
	return betrag;
}
/**
 * Liste der Vorfälle aufsummieren: verrechneter Betrag, falls vorhanden, sonst offener Betrag abzüglich Skonto
 * @return beltavia.system.MsFixedDecimal
 */
public MsFixedDecimal getGesamtBetragOffenAbzglSkonto() {
	MsFixedDecimal betrag = new MsFixedDecimal(0);
	AbstractGeschue4ftsVorfall vorfall;
	for (int i = 0; i < this.size(); i++) {
		vorfall= this.get(i);
		// An item that already has a settled amount adds that amount unchanged, with no discount
		// taken off. Only items with no settled amount add their open amount minus discount.
		if ( vorfall.getVerrechnet() != null)
			betrag.add(vorfall.getVerrechnet().getBetrag());		// Zugeben, aber nicht aus Offen abziehen
		else {
			betrag.add(vorfall.getOffenerBetrag().getBetrag());
			betrag.sub(vorfall.getSkonto());
		}
	}
	return betrag;
}
public MsFixedDecimal getGesamtBetragOffenAbzglSkontoAbzglGutschriften() {
	MsFixedDecimal betrag = new MsFixedDecimal(0);
	for (int i = 0; i < this.size(); i++) {
		betrag.add(this.get(i).getOffenerBetrag().getBetrag());
		betrag.sub(this.get(i).getSkontoAbzglGutschriften());
	}
	return betrag;
}
/**
 * @return beltavia.system.MsAmount
 */
public MsAmount getGesamtBetragOffenAsAmount() {
	MsAmount betrag = new MsAmount();
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall= this.get(i);
		betrag.add(vorfall.getOffenerBetrag());
	}
	// trim() is applied here and in the discount sums, but not in getGesamtOffen, although both
	// add up the same open amounts.
	return betrag.trim();
}
public MsFixedDecimal getGesamtBetragOffenSkonto() {
	MsFixedDecimal betrag = new MsFixedDecimal(0);
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall= this.get(i);
		betrag.add( vorfall.getSkonto() );
	}
	return betrag.trim();
}
/**
 * Summe des Skontos abzüglich Gutschriften über alle Vorfälle
 */
public MsFixedDecimal getGesamtBetragOffenSkontoOhneGutschriften() {
	MsFixedDecimal betrag = new MsFixedDecimal(0);
	for (int i = 0; i < this.size(); i++) {
		betrag.add(this.get(i).getSkontoAbzglGutschriften());
	} 
	return betrag.trim();
}
/**
 * Summe der offenen Beträge aller Vorfälle liefern
 */
public MsAmount getGesamtOffen() {
	MsAmount betrag = new MsAmount();
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall= this.get(i);
		betrag.add(vorfall.getOffenerBetrag());
	}
	return betrag;
}
/**
 * Summe der temporär zu zahlenden Beträge
 * @return beltavia.system.MsAmount
 */
public MsAmount getGesamtTempVerrechnet() {
	MsAmount gesamtTemp = new MsAmount();
	for (int i = 0; i < this.size(); i++) {
		// Items whose temporary payment amount is null are skipped instead of being counted as
		// zero.
		if ( this.get(i).getTempZuZahlen() != null) 
			gesamtTemp.add( this.get(i).getTempZuZahlen());
	}
	return gesamtTemp;
	}
public MsFixedDecimal getGesamtZahlungen() {
	 MsFixedDecimal betrag = new MsFixedDecimal(0);
	for (int i = 0; i < this.size(); i++)
		betrag.add(this.get(i).getZahlungen().getSumme().getBetrag());
	return betrag;
}
// Summe der Zahlungen ohne Skonto
public MsFixedDecimal getGesamtZahlungenOhneSkonto() {

	MsFixedDecimal betrag = new MsFixedDecimal(0);
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall= this.get(i);
		betrag.add(vorfall.getZahlungen().getSummeOhneSkonto().getBetrag());
	}
	return betrag;
}
/**
 * nur Gutschriften liefern
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getGutschriften(){
	Geschue4ftsVorfue4lle Gutschriften = new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++) {
		VorfallOderZahlung geldverkehr = this.get(i);
		if ( geldverkehr.isGutschrift())
			Gutschriften.add(geldverkehr);
	}
	return Gutschriften;
}
/**
 * Offene Posten auf Debitorenkonten liefern, sortiert
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getOffenePostenDebitoren(){
	Geschue4ftsVorfue4lle offene = new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++) {
		// The cast to VorfallOderZahlung is needed for getPersonenKonto(). The list is sorted
		// after filtering, using the collection's own order.
		if (((VorfallOderZahlung)this.get(i)).getPersonenKonto().isDebitor() && !this.get(i).isBezahlt().get())
			offene.add( this.get(i) );
		}
	offene.sort();
	return offene;
}
/**
 * liefere offene Positionen auf Kreditorenkonten, sortiert
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getOffenePostenKreditoren() {

	Geschue4ftsVorfue4lle offeneLieferantenRechnungen=new Geschue4ftsVorfue4lle();
	for (int i = 0; i < this.size(); i++) {
		if (((VorfallOderZahlung)this.get(i)).getPersonenKonto().isKreditor() && 
			!this.get(i).isBezahlt().get()) {	
			offeneLieferantenRechnungen.add(this.get(i));
		}
	}
	offeneLieferantenRechnungen.sort();
	return offeneLieferantenRechnungen;
} 
/**
 * Offene Posten liefern, die nicht gelöscht sind
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getOffenePostenNichtGelöscht() {

	Geschue4ftsVorfue4lle offeneNichtGelÖschte = new Geschue4ftsVorfue4lle();
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall = this.get(i);
		if ( ((VorfallOderZahlung)vorfall).isOffenerPosten() && 
			!vorfall.getIsGelöscht().get())
			offeneNichtGelÖschte.add(vorfall);
	}
	return offeneNichtGelÖschte;
}
/**
 * Vorfälle liefern, deren erste Skontofrist bis zum gegebenen Datum abläuft
 * @param bisDatum beltavia.system.MsDate
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getOffenePostenSkontofaellig(MsDate bisDatum) {
	Geschue4ftsVorfue4lle skontofälligeZahlungen = new Geschue4ftsVorfue4lle();	
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall = this.get(i);
		// Due date is the item's date plus the first discount period in days. Items on or before
		// bisDatum are taken, including those whose period has already run out. Open and paid
		// state are not checked.
		if ( vorfall.getDatum().addDate( vorfall.getSkontoTage1()).beforeOrEquals( bisDatum))
			skontofälligeZahlungen.add( vorfall);
	}
	return skontofälligeZahlungen;
}
/**
 * Liste aller unbezahlten Vorfälle mit Zahlungsart Kreditkarte (Ausgang)
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getOffeneVorfälleKreditkarte() {

	Geschue4ftsVorfue4lle offeneKarte = new Geschue4ftsVorfue4lle();
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall = this.get(i);
		boolean offen = !vorfall.isBezahlt().get();
		// Only outgoing credit card payments count, compared with the payment type held by the
		// Geldverkehr singleton.
		boolean kk = vorfall.getZahlungsArt().equals(getGeldverkehr().getZahlungsArten().getKreditkarteAusgang());
		if (offen && kk )
			offeneKarte.add(vorfall);
	}
	return offeneKarte;
}
/**
 * Alle nicht gelöschten Vorfälle zurückgeben, die unter Berücksichtigung der Rechnungstoleranz noch nicht bezahlt sind
 */
public Geschue4ftsVorfue4lle getOffeneVorfälleNichtGelöscht() {
	Geschue4ftsVorfue4lle offeneNichtGelÖschte = new Geschue4ftsVorfue4lle();
	for (int i = 0; i < this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall = this.get(i);
		if ( 
			!vorfall.getIsGelöscht().get()
			&& !vorfall.isBezahlt(Geldverkehr.getRechnungsToleranz()).get()
			)
			offeneNichtGelÖschte.add(vorfall);
	}
	return offeneNichtGelÖschte;
} 
//--------------------------------------------------------------------------------------------------------------------------
public AbstractPersonenKonto getParent() {
 	return (AbstractPersonenKonto) this.parent();
	  }
public MsAmount getSumme() {
	MsAmount summe = new MsAmount();
	for ( int i=0; i< this.size(); i++){
		summe.add( this.get(i).getBetrag() );
		// Adds each item's amount plus its discount amount, so the result is the gross sum before
		// discount.
		summe.add( ((VorfallOderZahlung)this.get(i)).getSkontoBetrag() );
	}
	return summe;
}
/**
 * Vorfälle mit Zahlungsart Überweisung (Ausgang oder Eingang) liefern
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getÜberweisungen(){
	Geschue4ftsVorfue4lle Überweisungen = new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++)
		if ( (this.get(i).getZahlungsArt().isÜberweisungAusgang() || this.get(i).getZahlungsArt().isÜberweisungEingang()) )
			Überweisungen.add(this.get(i));
	return Überweisungen;
}
/**
 * Vorfälle übernehmen, solange die kumulierte Summe unter dem Limit bleibt; Limit 0 bedeutet keine Begrenzung
 */
public Geschue4ftsVorfue4lle getUntilLimit( MsFixedDecimal limit) {
	Geschue4ftsVorfue4lle limitedRechnungen=new Geschue4ftsVorfue4lle();
	MsFixedDecimal kumulativBetrag = new MsFixedDecimal();
	// Items are checked in list order. An item that would reach or pass the limit is skipped, but
	// later smaller items can still be taken. The comparison is strict, so a running sum exactly
	// equal to the limit is not accepted. Example: limit 100 with items 60, 50, 30 takes 60 and
	// 30.
	for (int i=0; i<this.size(); i++) {
		AbstractGeschue4ftsVorfall rechnung=this.get(i);
		// A zero limit means no limit, and then every item is taken.
		if (limit.isZero() || 
			MsFixedDecimal.add( rechnung.getBetrag().getBetrag(), kumulativBetrag).lower( limit)) {
			limitedRechnungen.add(rechnung);
			kumulativBetrag.add( rechnung.getBetrag().getBetrag());
			}
	}
	return limitedRechnungen;
} 
/**
 * Liste der Vorfälle zu einem Konto liefern
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 * @param konto beltavia.geldverkehr.komponente.AbstractPersonenKonto
 */
public Geschue4ftsVorfue4lle getVorfälle(AbstractPersonenKonto konto) {
	Geschue4ftsVorfue4lle vorfälli = new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++)
		if ( ((VorfallOderZahlung) this.get(i)).getPersonenKonto().equals(konto))
			vorfälli.add(this.get(i));
	return vorfälli;
}
/**
 * Liste der Vorfälle in den gegebenen Grenzen liefern (eventuell leere Liste)
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 * @param dateFrom beltavia.system.MsDate
 * @param dateTill beltavia.system.MsDate
 */
public Geschue4ftsVorfue4lle getVorfälleInDateRange(MsDate dateFrom, MsDate dateTill){
	Geschue4ftsVorfue4lle vorfälle=new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall=this.get(i);
		if (vorfall.getDatum().afterOrEquals(dateFrom) && vorfall.getDatum().beforeOrEquals(dateTill))
			vorfälle.add(vorfall);
	}
	return vorfälle;
	 }
/**
 * Lastschriften (Eingang) ohne Bestand ermitteln
 */
public Geschue4ftsVorfue4lle getVorfälleMitLastschriftOhneBestand() {
	Geschue4ftsVorfue4lle vorfälleMitLastschriftOhneBestand=new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall=this.get(i);
		if ((vorfall.getZahlungsArt().isLastschriftEingang()) && (!vorfall.isInBestand())) {
			vorfälleMitLastschriftOhneBestand.add(vorfall);
		}
	}
	return vorfälleMitLastschriftOhneBestand;
	 }
/**
 * Liste aller Vorfälle ohne Bestand liefern
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 */
public Geschue4ftsVorfue4lle getVorfälleOhneBestand(){
	Geschue4ftsVorfue4lle vorfälle = new Geschue4ftsVorfue4lle();
	for (int i=0; i<this.size(); i++)
		if (!this.get(i).isInBestand())
			vorfälle.add(this.get(i));
	return vorfälle;
}
/**
 * Liste der Vorfälle liefern, die am oder nach dem gegebenen Datum liegen
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 * @param date beltavia.system.MsDate
 */
public Geschue4ftsVorfue4lle getVorfälleWithDateGreaterOrEqual(MsDate date) {
	Geschue4ftsVorfue4lle sortedVorfälle = new Geschue4ftsVorfue4lle();
	for (int i=0; i< this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall = this.get(i);
		if ( vorfall.getDatum().afterOrEquals(date) )
			sortedVorfälle.add(vorfall);
	}
	return sortedVorfälle;
}
/**
 * Liste der Vorfälle liefern, die <= dem gegebenen Datum sind
 * @return beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle
 * @param date beltavia.system.MsDate
 */
public Geschue4ftsVorfue4lle getVorfälleWithDateLowerOrEqual(MsDate date) {
	Geschue4ftsVorfue4lle sortedVorfälle = new Geschue4ftsVorfue4lle();
	for (int i=0; i< this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall = this.get(i);
		if ( vorfall.getDatum().beforeOrEquals(date) ) 
			sortedVorfälle.add(vorfall);
	}
	return sortedVorfälle;
}
/**
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}
public void initVerrechnet() {
	for (int i = 0; i < this.size(); i++){
		// Sets settled amount and temporary discount to empty amounts instead of null, so later
		// code that reads getVerrechnet() gets a value.
		this.get(i).setVerrechnet(new MsAmount());
		this.get(i).setTempSkonto(new MsAmount());
	}
}
public static void main(String[] args) {
	Geschue4ftsVorfue4lle vorfälle = new Geschue4ftsVorfue4lle();
	System.out.println("Dummy: " + vorfälle.toString() );
}
/**
 * Offene Posten gegen vorliegenden Zahlungsbetrag zuordnen
 * @return boolean: true, wenn eine einzelne Position genau passt
 */
 public boolean makeEqual(MsFixedDecimal zahlungsBetrag, Geschue4ftsVorfue4lle angebotsListe) {
	// Allocates a payment to the offered items: first looks for one item whose open amount with
	// discount equals the payment exactly, otherwise fills items in list order. Items are moved
	// from angebotsListe into this list.
	boolean aufgehend = true;
	// Clears earlier settled amounts on this list before new ones are assigned.
	setVerrechnetNULL();
	aufgehend = queryMakeEqualOnePosition(zahlungsBetrag, angebotsListe);
	if (!aufgehend) {
		MsFixedDecimal restBetrag = new MsFixedDecimal(zahlungsBetrag);
		// Greedy pass: moves offers from the front of angebotsListe into this list while the
		// remaining payment still covers the settled amount of the head offer. Order of
		// angebotsListe decides which items are taken. getVerrechnet() is read after
		// setVerrechnetNULL() and the failed one-position match, so each offer must already carry
		// a non-null settled amount here.
		while (angebotsListe.size() > 0 && restBetrag.isGreaterOrEquals(angebotsListe.get(0).getVerrechnet().getBetrag()) ) {
			restBetrag.sub( angebotsListe.get(0).getVerrechnet().getBetrag());
			this.add( angebotsListe.get(0));
			angebotsListe.remove(0);		// übertragen
		}
		// Leftover payment smaller than the next offer's settled amount goes onto that one offer
		// as a partial settlement, in the currency of its Betrag. Example: payment 150 against
		// offers of 100 and 80 takes the first whole and sets 50 on the second.
		if (restBetrag.isGreaterZero() && angebotsListe.size() > 0) { 
			// Rest auf den nächsten Eintrag verrechnen
			this.add( angebotsListe.get(0));
			angebotsListe.remove(0);
			this.last().setVerrechnet( new MsAmount( restBetrag, this.last().getBetrag().getWährung() ));
			}
	}
	// Whatever is left in angebotsListe is appended too, so this list ends up holding every offer;
	// only the earlier ones carry a payment share. angebotsListe keeps its elements after this
	// step.
	this.addAll( angebotsListe );	 
	// Resets the temporary fields of the remaining offers so that a later allocation can start
	// again.
	angebotsListe.setTemp2Zero();	// zum ggf. erneuten Rel. Bilden initialisieren
	return aufgehend;
}
//--- Variante mit optionalem Zurücksetzen des Skontos ---------------------------

public boolean makeEqual(MsFixedDecimal zahlungsBetrag, Geschue4ftsVorfue4lle angebotsListe, boolean zewi) {
	boolean aufgehend = true;
	setVerrechnetNULL();
	aufgehend = queryMakeEqualOnePosition(zahlungsBetrag, angebotsListe);
	if (!aufgehend) {
		MsFixedDecimal restBetrag = new MsFixedDecimal(zahlungsBetrag);
		// Same greedy allocation as the two-argument makeEqual; see there.
		while (angebotsListe.size() > 0 && restBetrag.isGreaterOrEquals(angebotsListe.get(0).getVerrechnet().getBetrag()) ) {
			restBetrag.sub( angebotsListe.get(0).getVerrechnet().getBetrag());
			this.add( angebotsListe.get(0));
			angebotsListe.remove(0);		// übertragen
		}
		if (restBetrag.isGreaterZero() && angebotsListe.size() > 0) {
			// Rest auf den nächsten Eintrag verrechnen
			this.add( angebotsListe.get(0));
			angebotsListe.remove(0);
			// When zewi is set, the temporary discount of the partially settled entry is reset to
			// an empty amount, because a partial payment should not also take the discount.
			if ( zewi)
				this.last().setTempSkonto( new MsAmount());
			this.last().setVerrechnet( new MsAmount( restBetrag, this.last().getBetrag().getWährung() ));
		}
	}
	this.addAll( angebotsListe );
	// Unlike the two-argument variant, only temporary fields that are still null are set to zero,
	// so values already present on the remaining offers are kept.
	angebotsListe.setTemp2ZeroIfNull();	// zum ggf. erneuten Rel. Bilden initialisieren
	return aufgehend;
}
/**
 * Takes the first offer whose open amount with discount equals betrag exactly, marks it as settled
 * with betrag and moves it into this list. Returns at once, so at most one item moves and the loop
 * index is never used after the removal.
 */
public boolean queryMakeEqualOnePosition(MsFixedDecimal betrag, Geschue4ftsVorfue4lle angebote) {
	for (int i=0; i<angebote.size(); i++) {
		if (angebote.get(i).getOffenerBetragMitSkonto().equals(betrag)) {
			// betrag ist zahlungsbetrag
			angebote.get(i).setVerrechnet( new MsAmount(betrag));
			this.add(angebote.get(i));
			angebote.remove(i);
			return true;
		}
	}
	return false;
}
/**
 * Für geplante Zuordnung betrag gegen bereits Verrechnetes prüfen
 * @param gebotenerBetrag beltavia.system.MsAmount
 */
public boolean queryZuordnenEnabled(MsAmount gebotenerBetrag) {
	// Basis ist VERRECHNET
	MsAmount restbetrag = new MsAmount();
	for (int i=0; i<this.size(); i++) {
		restbetrag.add(this.get(i).getVerrechnet());
	}
	// Returns true when the offered amount still covers the sum already settled in this list, so
	// zero remaining counts as allowed. Example: offered 100, settled 60 + 40 gives 0 and is
	// allowed; settled 60 + 50 gives -10 and is refused. Only the numeric amounts are compared,
	// not the currency.
	MsFixedDecimal freierBetrag = MsFixedDecimal.sub(gebotenerBetrag.getBetrag(), restbetrag.getBetrag());
	return (!freierBetrag.isLowerZero());
}
public void recalcOffenerBetrag() {
	for (int i=0; i<this.size(); i++) {
		this.get(i).recalcOffenerBetrag();
	}
}
/**
 * Lastschriften herausfiltern
 */
public void removeLastschriften() {
  MsAbstractCollection bankEzOhneLs = new MsCollection();
  // Collects both outgoing and incoming direct debits first and then removes them in one call,
  // which avoids changing the list while looping over it.
  for (int i = 0; i < this.size(); i++) 
	if (this.get(i).getZahlungsArt().isLastschriftAusgang() ||
	this.get(i).getZahlungsArt().isLastschriftEingang()) {
		bankEzOhneLs.add(this.get(i));
	}
  this.remove(bankEzOhneLs);
  }
/**
 * Vorfälle mit Verrechnung 0 entfernen
 */
public Geschue4ftsVorfue4lle removeZeroVerrechnung(){
	// rückwärts, damit das Entfernen die Indizes nicht verschiebt
	for (int i=(this.size()-1); i>=0; i--)
	if ( this.get(i).getVerrechnet().isZero())
		this.remove(this.get(i));

	return this;
}
//--- Methoden, die mit Transienten arbeiten ------------------------------------------------
public void setBackHalfPayed() {
	// Vorfälle zurücksetzen, die nur ZUM TEIL bezahlt waren
	for (int i=0; i<this.size(); i++) {
		AbstractGeschue4ftsVorfall vorfall = this.get(i);
		// Settled amount plus discount is compared with the open amount; any difference, above or
		// below, counts as a partial payment and clears the settled amount. Example: open 100,
		// settled 90, discount 5 leaves 5, so the item is reset. Open 100, settled 97, discount 3
		// leaves 0, so the item is kept.
		if (MsFixedDecimal.sub(vorfall.getOffenerBetrag().getBetrag(), MsFixedDecimal.add(vorfall.getVerrechnet().getBetrag(), vorfall.getSkonto())).isNotZero()) {
			vorfall.setVerrechnet(null);
		}
	}
}
public void setTemp2Null() {
	for (int i=0; i<this.size(); i++)
		this.get(i).setTemps2Null();
}
public void setTemp2Zero() {
	// zum ggf. erneuten Rel. Bilden initialisieren -> von makeEqual verwendet
	for (int i=0; i<this.size(); i++)
		this.get(i).setTemps2Zero();
}
public void setTemp2ZeroIfNull() {
	for (int i=0; i<this.size(); i++)
		this.get(i).setTemps2ZeroIfNull();
}
/**
 * Geldbewegung bei allen Vorfällen temporär setzen
 * @param zug_ges_zuordnung beltavia.geldverkehr.komponente.AbstractBewegung
 */
 public void setTempGeldbewegung(AbstractBewegung zug_ges_zuordnung) {
	for (int i = 0; i < this.size(); i++)
		this.get(i).setTempGeldBewegung(zug_ges_zuordnung);
}
/**
 * Zahlung bzw. Vorfall bei allen Vorfällen temporär als Geldbewegung setzen
 */
public void setTempGeldbewegung(VorfallOderZahlung geldverkehr) {
	for ( int i=0; i<this.size(); i++) {
		this.get(i).setTempGeldBewegung(geldverkehr);
	}
}
public void setVerrechnetNULL() {
	for ( int i=0; i<this.size(); i++) {
		this.get(i).setVerrechnet(null);
	}
}
// Summe der temporär zu zahlenden Beträge und des temporären Skontos

 public MsAmount getSummeTemp(){
	MsAmount summe = new MsAmount();
	for ( int i=0; i<this.size(); i++) {
		summe.add( this.get(i).getTempZuZahlenOrZero() );
		summe.add( this.get(i).getTempSkontoOrZero() );
	}
	return summe;
}
} /* end of public class */
