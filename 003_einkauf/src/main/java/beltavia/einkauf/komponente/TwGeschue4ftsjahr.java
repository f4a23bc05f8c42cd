/*
 * Represents one business year in this purchasing component and serves its number ranges and year
 * statistics. Each number-range method resolves a Vorgang name through detectVorgang, reports
 * MsSystem.error and falls back to an empty or zero result when nothing is found, and otherwise
 * reads, raises or lowers the TwNummernKreis it found. Statistics come from the abstract
 * getRechnungen and getGutschriften collections. setStatistik copies the live values into the
 * generated fields, and querySetStatistik does so only for a running year.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwGeschue4ftsjahrGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

abstract public class TwGeschue4ftsjahr extends TwGeschue4ftsjahrGenerated {

/**
 * Only the no-argument constructor sets up the number ranges; the position and copy constructors
 * leave that to the superclass.
 */
public TwGeschue4ftsjahr() {
  super() ;
  initNummernKreise() ;
}

public TwGeschue4ftsjahr(Integer pos) {
  super(pos);
}
public TwGeschue4ftsjahr(MsObject other) {
  super(other);
}

/**
 * The base version does no lookup and returns a fresh MsFound; every number-range method here
 * branches on its isNil or notNil result.
 */
public MsFound detectVorgang(String name) {
  return new MsFound() ;
}

public MsInteger getAnzahlOffeneRechnungenNow() {
  return getRechnungen().getAnzahlOffeneRechnungen();
}
public MsAmount getGuthabenSummeNow() {
  return new MsAmount() ;
}
public abstract TwGutschriften getGutschriften() ;
public MsAmount getGutschriftsSumme() {
  return getGutschriften().getGutschriftsSumme() ;
}

public String getLastNumberAsString(String vorgang)
{
  MsFound result = detectVorgang(vorgang) ;
  if (result.notNil()) {
    TwNummernKreis nk = (TwNummernKreis)result.result() ;
    String string = nk.getKennzeichen().get() ;
    // Mark "I" gets two spaces and any other mark one, so "I" with number 42 gives "I  " followed
    // by the firm's formatting of "42", while "R" gives "R " followed by it.
    if (string.equals("I")) string = string + " " ;
    string = string + " " ;
    string = string + Einkauf.getEinkauf().getFirma().formatString(nk.getLetzteNummer().toString()) ;
    return string ;
  } else {
    MsSystem.error(new String("TwGeschäftsjahr - getLastNumberAsString: Vorgang not found: " + 
                              vorgang)) ;
    return "" ; // Notwendig
  }
}

public MsAmount getOffenerBetragNow() {
  return getRechnungen().getOffenerBetrag();
}

public abstract TwRechnungen getRechnungen() ;
public String getShortName() { return getTeamworkGeschäftsjahr().getShortName() ; }

public MsAmount getUmsatzSumme() {
  return getRechnungen().getUmsatzSumme() ;
}


public TwVorgue4nge getVorgänge() { return _vorgänge ; }
/**
 * Returns the counter after incLetzteNummer; an unknown Vorgang yields 0 once the error has been
 * reported.
 */
public MsInteger incLastNumber(String vorgang)
{
  MsFound result = detectVorgang(vorgang) ;
  if (result.isNil()) {
    MsSystem.error(new String("TwGeschäftsjahr - incLastNumber: Vorgang not found: " + 
                              vorgang)) ;
    return new MsInteger(0) ; // Notwendig
  }
  return ((TwNummernKreis)result.result()).incLetzteNummer() ;
}

public String infoString() { return super.infoString() ; }

void newMethod() {
}

/**
 * Statistics are only refreshed while the business year is still running; a closed year keeps its
 * stored values.
 */
public void querySetStatistik() {
 if(getTeamworkGeschäftsjahr().isLaufendes()) setStatistik() ;
}

/**
 * Writes the current open-invoice count, open amount and credit sum into the generated fields; in
 * this class the credit sum is always a fresh MsAmount from getGuthabenSummeNow.
 */
public void setStatistik() {
  ((TwGeschue4ftsjahrGenerated)this).setAnzahlOffeneRechnungen(getAnzahlOffeneRechnungenNow()) ;
  ((TwGeschue4ftsjahrGenerated)this).setOffenerBetrag(getOffenerBetragNow()) ;
  ((TwGeschue4ftsjahrGenerated)this).setGuthabenSumme(getGuthabenSummeNow()) ;
}

public void queryIncLastNumber(String vorgang, MsInteger letzteNummer)
{
  MsFound result = detectVorgang(vorgang) ;
  if (result.isNil()) {
    MsSystem.error(new String("TwGeschäftsjahr - incLastNumber: Vorgang not found: " + 
                              vorgang)) ;
    return ;
  }
  TwNummernKreis nk = (TwNummernKreis)result.result() ;
  // Only ever raises the counter: stored 17 with 12 passed stays 17, and with 20 passed it becomes
  // 20; the result is then written back by updateDatabase.
  nk.setLetzteNummer(Math.max(nk.getLetzteNummer().get(), letzteNummer.get())) ;
  nk.updateDatabase() ;
}

public void queryDecLetzteNummer(String vorgang, MsInteger lastNumber)
{
  MsFound result = detectVorgang(vorgang) ;
  if (result.isNil()) {
    MsSystem.error(new String("TwGeschäftsjahr - queryDecLastNumber: Vorgang not found: " + 
                              vorgang)) ;
    return ;
  }
  TwNummernKreis nk = (TwNummernKreis)result.result() ;
  // The decision whether and how to lower the counter is left to the number range itself.
  nk.queryDecLetzteNummer(lastNumber) ;
}
}
