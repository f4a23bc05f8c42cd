/*
 * Holds the data of one work step in plain in-memory fields: id, work area, group, time needed,
 * description, material needs, and the output and processing quantity objects. The full
 * constructor fills every field through the setters. The getters for the material needs, the
 * quantities and the description create an empty object on first access, so they never return
 * null. Id, work area, group and time needed are returned as stored and may be null.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;

/**
  * Die Klasse sammelt Informationen fuer eine Arbeit.
  */

public class HilfsArbeit extends MsObject {

  /**
   * Work id; infoString dereferences it, so it must be set before infoString is called.
   */
  private ObjectId                           _avgsid;

  private AlleHilfeMaterialbedarfe           _alleMaterialbedarfe;

  private HilfsAusgangsMenge                 _ausgangsMenge;

  private HilfsVerarbeitungsMenge            _verarbeitungsMenge;

  private Arbeitsbereich           _arbeitsbereich;

  private Gruppe                   _gruppe;

  private MsTime                             _zeitbedarf;

  private MsString                           _beschreibung;

  public HilfsArbeit() { }

  /**
    * Initialisiert die Arbeit mit den uebergebenen Werten.
    *
    */

  public HilfsArbeit(ObjectId arbeitId, Arbeitsbereich thebereich, Gruppe thegruppe, MsTime zeitbedarf, MsString beschreibung, AlleHilfeMaterialbedarfe alleMaterialbedarfe, HilfsAusgangsMenge ausgangsMenge, HilfsVerarbeitungsMenge verarbeitungsMenge) {
  
  this();
  
  setAvgsId(arbeitId);
  
  setAlleHilfeMaterialbedarfe(alleMaterialbedarfe);
  
  setAusgangsMenge(ausgangsMenge);
  
  setVerarbeitungsMenge(verarbeitungsMenge);
  
  setArbeitsbereich(thebereich);
  
  setGruppe(thegruppe);
  
  setZeitbedarf(zeitbedarf);
  
  setBeschreibung(beschreibung);
  
  }

  /**
   * Creates an empty collection on first access, so an object built with the no-argument
   * constructor still returns something usable; setAlleHilfeMaterialbedarfe replaces it.
   */
  public AlleHilfeMaterialbedarfe getAlleMaterialbedarfe() {

      if (_alleMaterialbedarfe == null)
          _alleMaterialbedarfe = new AlleHilfeMaterialbedarfe();
      return _alleMaterialbedarfe;

  }

  public ObjectId getArbeitId() { return _avgsid;

  }

  /**
    * Liefert den Arbeitsbereich, in dem diese Arbeit ausgefuehrt wird.
    *
    */

  public Arbeitsbereich getArbeitsbereich() { return _arbeitsbereich;

  }

  public HilfsAusgangsMenge getAusgangsMenge() {

  if (_ausgangsMenge == null)
      _ausgangsMenge = new HilfsAusgangsMenge();
      
      return _ausgangsMenge;

  }

  /**
   * Yields an empty MsString instead of null, even after setBeschreibung(null).
   */
  public MsString getBeschreibung() {

      if (_beschreibung == null)
          _beschreibung = new MsString("");
      return _beschreibung;

  }

  public Gruppe getGruppe() { return _gruppe;

  }

  public HilfsVerarbeitungsMenge getVerarbeitungsMenge() {

      if (_verarbeitungsMenge == null)
          _verarbeitungsMenge = new HilfsVerarbeitungsMenge();
      return _verarbeitungsMenge;

  }

  /**
   * Has no lazy default, unlike the collection and quantity getters, so it returns null until
   * setZeitbedarf is called.
   */
  public MsTime getZeitbedarf() {

      return _zeitbedarf;

  }

  public String infoString() {

      // Throws NullPointerException when no id was set, because getArbeitId returns the raw field.
      return getArbeitId().infoString();

  }

  /**
   * Stores the reference as given; passing null lets the getter create a fresh empty collection on
   * its next call.
   */
  public void setAlleHilfeMaterialbedarfe(AlleHilfeMaterialbedarfe alleMaterialbedarfe) {

      _alleMaterialbedarfe = alleMaterialbedarfe;

  }

  public void setArbeitsbereich(Arbeitsbereich arbeitsbereich) {

      _arbeitsbereich = arbeitsbereich;

  }

  public void setAusgangsMenge(HilfsAusgangsMenge ausgangsMenge) {

      _ausgangsMenge = ausgangsMenge;

  }

  public void setAvgsId(ObjectId avgsid) {

      _avgsid = avgsid;

  }

  public void setBeschreibung(MsString beschreibung) {

      _beschreibung = beschreibung;

  }

  public void setGruppe(Gruppe gruppe) {

      _gruppe = gruppe;

  }

  public void setVerarbeitungsMenge(HilfsVerarbeitungsMenge verarbeitungsMenge) {

      _verarbeitungsMenge = verarbeitungsMenge;

  }

  public void setZeitbedarf(MsTime zeitbedarf) {

      _zeitbedarf = zeitbedarf;

  }

}
