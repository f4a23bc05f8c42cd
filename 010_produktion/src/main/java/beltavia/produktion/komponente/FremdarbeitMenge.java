package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbstractProzessGenerated;
import beltavia.produktion.komponente.generated.AusgangsMengeGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAnnahmeGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitMengeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
  * Die Klasse repräsentiert eine Materialmenge eines Ausgangsproduktes einer Fremdarbeit.
  */

public class FremdarbeitMenge extends FremdarbeitMengeGenerated {

  /**
    * Der Standard-Konstruktor der Klasse ist fuer fuer das Hypergen-System
    * zwingend vorgeschrieben.
    */
  public FremdarbeitMenge() { }

  /**
    * Der Konstruktor wird von HyBase zum erzeugen 'persistenter' Objekt
    * benoetigt. Er sollte nicht verwendet werden um ein neues Objekt zu
    * erzeugen (Gefahr von redundanter Datenhaltung).
    */
  public FremdarbeitMenge(Integer objectId) {
  
  super(objectId);
  
  }

  public static void main(String[] arguments) {
  
  MsObject dummy = new FremdarbeitMenge();
  
  System.out.println("Dummy: "+dummy.toString());
  
  }

  /**
   * The SQL parent is always the object this quantity hangs under, i.e. the creator passed to the
   * constructor.
   */
  public MsObject getSqlParent() {
  
  return parent();
  
  }

  public String infoString() {
  
  return super.infoString();
  
  }

  /**
   * Order matters: the parent must be set before the object is registered with the production
   * database, and the associations are set only after registration.
   */
  public FremdarbeitMenge(MsObject creator, AusgangsMenge ausgangsMenge, Produktionsprozess produktionsprozess) {
  
      this();
      
      setParent(creator);
      
      ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
      
      setAusgangsMenge(ausgangsMenge);
      
      setProduktionsprozess(produktionsprozess);
  
  }

  /**
   * Assumes the parent is a FremdarbeitAbgabe; with an Annahme parent the cast throws
   * ClassCastException.
   */
  public FremdarbeitAbgabe getAbgabe() {
  
      return (FremdarbeitAbgabe) parent();
  
  }

  /**
   * Assumes the parent is a FremdarbeitAnnahme; with an Abgabe parent the cast throws
   * ClassCastException.
   */
  public FremdarbeitAnnahme getAnnahme() {
  
      return (FremdarbeitAnnahme) parent();
  
  }

  /**
    * Die Methode liefert den Namen der Gruppe der zugehoerigen Fremdarbeit.
    */

  public String getGruppeName() {
  
      // Stays empty when the parent is of neither type, so callers get "" after the error is
      // reported rather than null.
      String rc = "";
      
      if (parent() instanceof FremdarbeitAbgabe) {
          
          rc = ((FremdarbeitAbgabe) parent()).getFremdarbeit().getGruppeName();
      
      } else if (parent() instanceof FremdarbeitAnnahme) {
          
          rc = ((FremdarbeitAnnahme) parent()).getFremdarbeit().getGruppeName();
      
      } else {
          
          MsSystem.error("FremdarbeitMenge - getGruppeName: Unkown parent type!");
      
      }
      
      return rc;
  
  }

  /**
    * Bereitet HashTables mit den einzelnen Sichtendefinitionen vor.
    *
    * @param viewName  Name der View.
    *
    * @return Hashtable mit Daten des Objektes.
    */

  public ParameterHashtable getThePageDataFor(String viewName) {
  
  MsSystem.println("FremdarbeitMenge - getThePageDataFor: "+viewName);
  
  ParameterHashtable rc;
  
  // Ueberfuehren des Inhaltes der Daten in die Sicht-Objekte //
      
  if (viewName.equalsIgnoreCase("AbgabedatenAlleAusgangsprodukteFrame")) {
      
          // View names are compared case-insensitively; any other name yields an empty table
          // instead of an error.
          rc = getThePageDataForAbgabedatenAlleAusgangsprodukte();
      
      } else if (viewName.equalsIgnoreCase("AnnahmedatenAlleAusgangsprodukteFrame")) {
      
          rc = getThePageDataForAnnahmedatenAlleAusgangsprodukte();
      
  } else {
      
          rc = new ParameterHashtable();
      
  }
  
  return rc;
  
  }

  /**
    * Bereitet HashTables mit den einzelnen Sichtendefinitionen vor.
    *
    * @return Hashtable mit Daten des Objektes.
    */

  public ParameterHashtable getThePageDataForAbgabedatenAlleAusgangsprodukte() {
  
  MsSystem.println("FremdarbeitMenge - getThePageDataForAbgabedatenAlleAusgangsprodukte");
  
  // The array lists alternating type and key pairs; each key filled below must appear here with
  // the matching type.
  ParameterHashtable rc = new ParameterHashtable(new String[] { "String", "bezugsgruppe", "Menge", "mengeAusgangsprodukt", "Format", "formatAusgangsprodukt", "Menge", "maxMengeAusgangsprodukt" });
  
  // Ueberfuehren der Daten in die Sichten-Hashtable //

  rc.putString("bezugsgruppe", getGruppeName());
  
  // Only valid when the parent is a FremdarbeitAbgabe, because getAbgabe() casts the parent.
  rc.putMenge("mengeAusgangsprodukt", ((FremdarbeitAbgabeGenerated) getAbgabe()).getFremdarbeit().getGeliefertesProduktMenge());
  
  rc.putFormat("formatAusgangsprodukt", ((FremdarbeitAbgabeGenerated) getAbgabe()).getFremdarbeit().getGeliefertesProduktFormat());
  
  rc.putMenge("maxMengeAusgangsprodukt", ((FremdarbeitAbgabeGenerated) getAbgabe()).getMaxFertigenMenge());
  
  return rc;
  
  }

  /**
    * Bereitet HashTables mit den einzelnen Sichtendefinitionen vor.
    *
    * @return Hashtable mit Daten des Objektes.
    */

  public ParameterHashtable getThePageDataForAnnahmedatenAlleAusgangsprodukte() {
  
  MsSystem.println("FremdarbeitMenge - getThePageDataForAnnahmedatenAlleAusgangsprodukte");
  
  // "formatAusgangsprodukt" here holds the maximum format as text, while the delivered format goes
  // under the separate key "formatAusgangsprodukt1".
  ParameterHashtable rc = new ParameterHashtable(new String[] { "String", "bezugsgruppe", "String", "maxMengeAusgangsprodukt", "String", "formatAusgangsprodukt", "Menge", "gelieferteMengeAusgangsprodukt", "Format", "formatAusgangsprodukt1" });
  
  // Ueberfuehren der Daten in die Sichten-Hashtable //

  rc.putString("bezugsgruppe",             ((FremdarbeitAnnahmeGenerated) getAnnahme()).getFremdarbeit().getGruppeName());
  
  // Stored as text via infoString(), so this view shows the maximum quantity but does not edit it.
  rc.putString("maxMengeAusgangsprodukt",  ((FremdarbeitAnnahmeGenerated) getAnnahme()).getFremdarbeit().getAbgabeMaxFertigenMenge().infoString());
  
  rc.putString("formatAusgangsprodukt",    ((FremdarbeitAnnahmeGenerated) getAnnahme()).getFremdarbeit().getAbgabeMaxFertigenFormat().infoString());
  
  // Reads the delivered quantity and format from this object's own AusgangsMenge, not from the
  // Fremdarbeit.
  rc.putMenge("gelieferteMengeAusgangsprodukt", ((AusgangsMengeGenerated) ((FremdarbeitMengeGenerated) this).getAusgangsMenge()).getMenge());
  
  rc.putFormat("formatAusgangsprodukt1",     ((AusgangsMengeGenerated) ((FremdarbeitMengeGenerated) this).getAusgangsMenge()).getFormat());
  
  return rc;
  
  }

  /**
    * Speichert HashTables (mit von der View modifizierten Daten) in das
    * assozierte Objekt.
    *
    *
    * @param viewName  Name der View.
    * @param data      Hashtable mit Daten fuer das Objekt.
    *
    *
    * @return Antwort-Hashtable des Speichervorganges.
    */

  public ParameterHashtable storeThePageDataFor(String viewName, ParameterHashtable data) {
  
  MsSystem.println("FremdarbeitMenge - storeThePageDataFor: "+viewName);
  
  ParameterHashtable rc;
  
  // Ueberfuehren der Sicht-Daten in das Objekt //
  
  if (viewName.equalsIgnoreCase("AbgabedatenAlleAusgangsprodukteFrame")) {
      
          // Uses the same view names as getThePageDataFor, so reading and storing stay symmetric;
          // unknown names store nothing and return a plain answer.
          rc = storeThePageDataForAbgabedatenAlleAusgangsprodukte(data);
      
      } else if (viewName.equalsIgnoreCase("AnnahmedatenAlleAusgangsprodukteFrame")) {
      
          rc = storeThePageDataForAnnahmedatenAlleAusgangsprodukte(data);
      
  } else {
  
          rc = createAnswerForStoreThePageDataFor();
  
  }
  
  return rc;
  
  }

  /**
    * Speichert HashTables (mit von der View modifizierten Daten) in das
    * Objekt.
    *
    *
    * @param data  Hashtable mit Daten des Objektes
    *
    *
    * @return Antwort-Hashtable des Speichervorganges.
    */

  public ParameterHashtable storeThePageDataForAbgabedatenAlleAusgangsprodukte(ParameterHashtable data) {
  
  MsSystem.println("FremdarbeitMenge - storeThePageDataForAbgabedatenAlleAusgangsprodukte");
  
  // Ueberfuehren der Hashtable-Daten in die Objekt-Instanzvariablen //

  if ((data.getMenge("mengeAusgangsprodukt") != null) && (data.getFormat("formatAusgangsprodukt") != null)) { //Grenzfall: Wenn das Produkt erst im Abgabeteil erzeugt, muss zuerst Menge und Format gesetzt werden
      
      // The delivered product is the output quantity of the Annahme's first entry; without an
      // entry there is none, and quantity and format are not set.
      if (((FremdarbeitGenerated)((FremdarbeitAbgabeGenerated) getAbgabe()).getFremdarbeit()).getFremdarbeitAnnahme().getGeliefertesProdukt() != null) {
      
      ((AusgangsMengeGenerated)((FremdarbeitGenerated)((FremdarbeitAbgabeGenerated) getAbgabe()).getFremdarbeit()).getFremdarbeitAnnahme().getGeliefertesProdukt()).setMenge(data.getMenge("mengeAusgangsprodukt"));
      
      ((AusgangsMengeGenerated)((FremdarbeitGenerated)((FremdarbeitAbgabeGenerated) getAbgabe()).getFremdarbeit()).getFremdarbeitAnnahme().getGeliefertesProdukt()).setFormat(data.getFormat("formatAusgangsprodukt"));
      
      ((MsObject)((FremdarbeitGenerated)((FremdarbeitAbgabeGenerated) getAbgabe()).getFremdarbeit()).getFremdarbeitAnnahme().getGeliefertesProdukt()).updateDatabase();
      }
      
      }
  
  ((FremdarbeitAbgabeGenerated)  getAbgabe()).setMaxFertigenMenge(data.getMenge("maxMengeAusgangsprodukt"));
  
  ((MsObject) getAbgabe()).updateDatabase();
  
  // The maximum quantity is always written, even when the quantity/format block above was skipped,
  // and the Abgabe is then persisted.
  return createAnswerForStoreThePageDataFor();
  
  }

  /**
    * Speichert HashTables (mit von der View modifizierten Daten) in das
    * Objekt.
    *
    *
    * @param data  Hashtable mit Daten des Objektes
    *
    *
    * @return Antwort-Hashtable des Speichervorganges.
    */

  public ParameterHashtable storeThePageDataForAnnahmedatenAlleAusgangsprodukte(ParameterHashtable data) {
  
  MsSystem.println("FremdarbeitMenge - storeThePageDataForAnnahmedatenAlleAusgangsprodukte");
  
  // Ueberfuehren der Hashtable-Daten in die Objekt-Instanzvariablen //

  ((AusgangsMengeGenerated)((FremdarbeitMengeGenerated) this).getAusgangsMenge()).setMenge(data.getMenge("gelieferteMengeAusgangsprodukt"));
  
  ((AusgangsMengeGenerated)((FremdarbeitMengeGenerated) this).getAusgangsMenge()).setFormat(data.getFormat("formatAusgangsprodukt1"));
  
  ((MsObject) ((FremdarbeitMengeGenerated) this).getAusgangsMenge()).updateDatabase();
  
  // Only this object's AusgangsMenge is written and persisted; the Annahme and Fremdarbeit stay
  // unchanged.
  return createAnswerForStoreThePageDataFor();
  
  }

  /**
    * Liefert den Namen der Tabelle, in der diese Instanz abgespeichert wird.
    *
    * @return Name der Tabelle.
    */

  public String tableName() {
  
  // Combines format and group name with "|", e.g. format "A4" and group "Offset" give "A4|Offset";
  // requires AusgangsMenge, Produktionsprozess and its Gruppe to be set.
  return new StringBuffer().append(((AusgangsMengeGenerated) ((FremdarbeitMengeGenerated) this).getAusgangsMenge()).getFormat()).append("|").append(((AbstractProzessGenerated) ((FremdarbeitMengeGenerated) this).getProduktionsprozess()).getGruppe().infoString()).toString();
  
  }

}
