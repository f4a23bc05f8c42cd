package beltavia.verkauf.komponente;

import beltavia.verkauf.komponente.generated.VerkGeschue4ftsjahrGenerated;

import beltavia.system.MsAmount;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;

/**
 *
 * Class VerkGeschäftsjahr.
 *
 * Diese Klasse verwaltet Verkauf-spezifische Daten. Sie existiert als Parallelstruktur zu
 * Geschäftsjahren.
 *
 */
public class VerkGeschue4ftsjahr extends VerkGeschue4ftsjahrGenerated {

public VerkGeschue4ftsjahr() {
  super();
}
public VerkGeschue4ftsjahr(Integer id) {
  super(id);
}
/**
 * Constructor.
 *
 * Creates empty business.
 *
 * @param parent            parent object
 */
public VerkGeschue4ftsjahr(MsObject parent) {
  // The parent must be set before the object is registered with the database, and the database
  // registration comes before the Vorgänge and number ranges are created.
  this();
  setParent(parent);
  MsSystem.getDatabase().addObject(this);
  // Vorgänge are created here, but the number ranges below are reached through getNummernKreise()
  // with no initNummernKreise() call in this constructor.
  initVorgänge();
  // Angebotsnummern
  getNummernKreise().newItem("Angebot", "A");
  // Auftragsnummern
  getNummernKreise().newItem("Auftrag", "P");
  // Lieferungsnummern
  getNummernKreise().newItem("Lieferung", "L");
  // Rechnungsnummern
  getNummernKreise().newItem("Rechnung", "R");
  // Gutschriftsnummern
  getNummernKreise().newItem("Gutschrift", "G");
  // Musterauftragsnummern
  getNummernKreise().newItem("Musterauftrag", "S");
  // Artikelnummern
  getNummernKreise().newItem("Artikel", "X");
  // Mahnnummern
  getNummernKreise().newItem("Mahnung", "M");
}
/**
 * Returns an MsFound: callers must check notNil()/isNil() before reading result().
 */
public MsFound detectVorgang(String name) {
  return getNummernKreise().detectVorgang(name);
}
/**
 * Anzahl offener Rechnungen liefern.
 */
public MsInteger getAnzahlOffeneRechnungen() {
  return getRechnungen().getAnzahlOffeneRechnungen();
}
/**
 * Summer aller Gutschriftsbeträge liefern.
 *
 * @return MsAmount
 */
public MsAmount getGuthabenSumme() {
  return getRechnungen().getGuthabenSumme();
}
/**
 * Gutschriften des eigenen Buisness liefern.
 *
 * @return TwGutschriften
 */
public TwGutschriften getGutschriften() {
  // The Gutschriften list is filled lazily: only when it is empty are the Gutschriften of every
  // customer from index 3 on added for this business year.
  VerkGutschriften coll = getVorgänge().getGutschriften();
  // Liste der Unterbusiness aktualisieren, die ersten drei Kunden werden übersprungen
  if (coll.size() == 0) {
    VerkKunden kunden = Verkauf.getVerkauf().getKunden();
    // Customers at indices 0 to 2 are always skipped. With fewer than four customers the list
    // stays empty and is rebuilt on every call.
    for (int i = 3; i < kunden.size(); i++) {
      coll.addAll(kunden.get(i).getGutschriften(getTeamworkGeschäftsjahr()));
    }
  }
  return coll;
}
public MsAmount getGutschriftsSumme() {
  return getGutschriften().getGutschriftsSumme();
}
/**
 * Liefert letzte Nummer zu übergebener Vorgansgsart.
 */
public MsInteger getLastNumber(String name) {
  // An unknown Vorgang name reports an error and yields 0 rather than null.
  MsInteger result = null;
  MsFound fo = detectVorgang(name);
  if (fo.notNil()) {
    result = ((VerkNummernKreis)fo.result()).getLetzteNummer();
  }
  else {
    MsSystem.error("TwGeschäftsjahr - getLastNumber: Vorgang not found: " + name);
    result = new MsInteger(0);
  }
  return result;
}
public String getLastNumberAsString(String name) {
  // Stays an empty string when the Vorgang is not found.
  String result = "";
  MsFound fo = detectVorgang(name);
  if (fo.notNil()) {
    VerkNummernKreis vorgang = (VerkNummernKreis)fo.result();
    // Builds the Kennzeichen, one space, then the last number formatted by the Firma.
    result = vorgang.getKennzeichen().get() + " " + ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().formatString(vorgang.getLetzteNummer().toString());
  }
  else {
    MsSystem.error("VerkGeschäftsjahr - getLastNumberAsString: Vorgang not found: " + name);
  }
  return result;
}
/**
 * Lieferung offener Befrag
 */
public MsAmount getOffenerBetrag() {
  // Always returns a new, empty amount, whatever the Rechnungen hold.
  return new MsAmount();
}
/**
 * Liste aller Rechungen des eigenen Business liefern.
 *
 * @return RechnungsListe
 */
public TwRechnungen getRechnungen() {
  // Same lazy fill as getGutschriften: only an empty list is rebuilt, from customers at index 3
  // onward.
  VerkRechnungen coll = getVorgänge().getRechnungen();
  // Liste der Unterbusiness aktualisieren, die ersten drei Kunden werden übersprungen
  if (coll.size() == 0){
    VerkKunden kunden = Verkauf.getVerkauf().getKunden();
    for (int i = 3; i < kunden.size(); i++) {
      coll.addAll(kunden.get(i).getRechnungen(getTeamworkGeschäftsjahr()));
    }
  }
  return coll;
}
public String getShortName() {
  return getTeamworkGeschäftsjahr().getShortName();
}
public MsObject getSqlParent() {
  return this.parent();
}
public Geschue4ftsjahr getTeamworkGeschäftsjahr() {
  // Loads the linked Teamwork business year before every access, so callers get it in loaded form.
  Teamwork.getTeamwork().getDatabase().queryLoadObject(_teamworkGeschäftsjahr);
  return _teamworkGeschäftsjahr;
}
/**
 * Umsatzsumme ermitteln.
 */
public MsAmount getUmsatzSumme() {
  return getRechnungen().getUmsatzSumme();
}
public String infoString() {
  return super.infoString();
}

/*!
  \brief Method initializes  für NummernKreise.
*/
public void initNummernKreise() {
  _nummernKreise = new VerkNummernKreise(this);
}

/*!
  \brief Method initializes  für Vorgänge.
*/
public void initVorgänge() {
  _vorgänge = new VerkaufVorgue4nge(this);
}

public static void main(String[] args) {
  MsObject dummy = new VerkGeschue4ftsjahr();
  System.out.println("Dummy: " + dummy.toString());
}
void newMethod() {
}
/**
 * Methode ermittelt  neue Angebotsnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueAngebotsNummer() {
  return getNummernKreise().getAngebotsNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt  neue Auftragsnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueAuftragsNummer() {
  return getNummernKreise().getAuftragsNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt  neue Lieferungsnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueLieferungsNummer() {
  return getNummernKreise().getLieferungsNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt  neue Rechnungsnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueRechnungsNummer() {
  return getNummernKreise().getRechnungsNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt  neue Gutschriftsnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueGutschriftsNummer() {
  return getNummernKreise().getGutschriftsNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt  neue Artikelnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueArtikelNummer() {
  return getNummernKreise().getArtikelNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt  neue Mahnungsnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueMahnungsNummer() {
  return getNummernKreise().getMahnungsNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt  neue Musterauftragsnummer.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueMusterAuftragsNummer() {
  return getNummernKreise().getMusterAuftragsNummernKreis().createNeueNummer();
}
/**
 * Methode ermittelt neue Mahnungsnummer für Importe anhand der Rechnung.
 *
 * Nummerenkreis ist pro Geschäftsjahr verschieden.
 */
public VerkNummer createNeueMahnungsNummerForImport(VerkRechnung rechnung) {
  return getNummernKreise().getMahnungsNummernKreis().createNeueNummerForImport(rechnung);
}
/**
 * Setzt die letzte Nummer auf das Maximum aus bisheriger und übergebener Nummer.
 */
public void queryIncLastNumber(String name, MsInteger newValue) {
  MsFound fo = detectVorgang(name);
  // The error is only reported and execution continues, so result() is still cast and used below.
  if (fo.isNil()) {
    MsSystem.error("VerkGeschäftsjahr - incLastNumber: Vorgang not found: " + name);
  }
  VerkNummernKreis vorgang = ((VerkNummernKreis)fo.result());
  // The number never goes down. For example, last 17 with new 12 stays 17, and last 17 with new 20
  // becomes 20.
  vorgang.setLetzteNummer(Math.max(vorgang.getLetzteNummer().get(), newValue.get()));
  // Persisted immediately after the change.
  vorgang.updateDatabase();
}
/**
 * Inkrementiert die letzte Nummer.
 */
public MsInteger incLastNumber(String vorgangArt) {
  MsFound fo = detectVorgang(vorgangArt);
  if (fo.isNil()) {
    MsSystem.error("VerkGeschäftsjahr - incLastNumber: Vorgang not found: " + vorgangArt);
    // An unknown Vorgang returns 0 and increments nothing.
    return new MsInteger(0);
  }
  VerkNummernKreis vorgang = ((VerkNummernKreis)fo.result());
  return vorgang.incLetzteNummer();
}

  public void queryDecLetzteNummer(String vorgangsArt, MsInteger abgang) {
    MsFound fo = detectVorgang(vorgangsArt);
    if (fo.isNil()) {
      MsSystem.error("VerkGeschäftsjahr - queryDecLastNumber: Vorgang not found: " + vorgangsArt);
      // An unknown Vorgang leaves all counters unchanged.
      return;
    }
    VerkNummernKreis vorgang = ((VerkNummernKreis)fo.result());
    vorgang.queryDecLetzteNummer(abgang);
  }


public String objectName() {
  return getTeamworkGeschäftsjahr().objectName();
}

}
