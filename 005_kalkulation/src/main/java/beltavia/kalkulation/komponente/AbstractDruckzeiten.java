package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDruckzeitGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

/**
  * Abstrakte Sammlung von Druckzeiten.
  */
public abstract class AbstractDruckzeiten extends AbstractKalkulationObjects
{
    /** Konstruktoren
      */
    public AbstractDruckzeiten() { super(); } 

    public AbstractDruckzeiten(Integer i) { super(i); } 

    public AbstractDruckzeiten(MsObject parent) {  super(parent); } 

/**
  Liefert die Druckzeiten für die angegebene Anzahl an Drucken. 
  */
public MsTime calcTime(int anzahl) {
  // With no tiers the time is zero, for any count.
  if (size() == 0) {
    return new MsTime(0); // keine Druckzeiten
  } 
 
  if (size() == 1) {
    // With a single tier, its time per 1000 applies to the whole count. For example, 2500 prints
    // at 4 s give 10 s.
    return new MsTime(anzahl * ((AbstractDruckzeitGenerated) getZeit(0)).getAusführen().getSeconds() / 1000);
  }
  
  int zeit = 0;
  // The tiers must be sorted by ascending count. Each tier covers the range from the previous
  // tier's count up to its own.
  int spaltenAnfang = 0;

  // jede Staffel gilt bis zu ihrer Anzahl; die Zeit wird abschnittsweise aufsummiert
  for (int index = 0; index < size(); index++)
  {
    int spaltenEnde = ((AbstractDruckzeitGenerated) getZeit(index)).getAnzahl().get();
    
    if (spaltenEnde > anzahl) {
      // Example: tiers at 1000 (10 s) and 5000 (8 s) with a count of 3000 give 1000*10/1000 +
      // 2000*8/1000 = 26 s. Each step uses integer division, so fractions are dropped.
      zeit += (anzahl - spaltenAnfang) * ((AbstractDruckzeitGenerated) getZeit(index)).getAusführen().getSeconds() / 1000;
      // Setting this past the count keeps the tail step below from adding time a second time.
      spaltenAnfang = spaltenEnde;
      break;
    } else {   
      zeit += (spaltenEnde - spaltenAnfang) * ((AbstractDruckzeitGenerated) getZeit(index)).getAusführen().getSeconds() / 1000;
      spaltenAnfang = spaltenEnde;
    }
  }
  
  // über die letzte Staffel hinaus gilt deren Zeit
  if (anzahl > spaltenAnfang && size() > 0) {
    // A count beyond the last tier is charged at the last tier's rate.
    zeit += (anzahl - spaltenAnfang) * ((AbstractDruckzeitGenerated) getZeit(size() - 1)).getAusführen().getSeconds() / 1000;
  }
  
  return new MsTime(zeit);
}

/**
  * Gibt die Druckzeit am angegebenen Index zurück und lädt sie aus der Datenbank.
  */
public AbstractDruckzeit getZeit(int index) {
  // The element is reloaded from the database on every access, not only the first time.
  AbstractDruckzeit tmpZeit = (AbstractDruckzeit) elements.get(index);
  ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(tmpZeit);
  return tmpZeit;
}

public String infoString() { return super.infoString(); } 
}
