/*
 * Represents a courier or postal service that can be linked to a partner company.
 * getThePageDataFor and storeThePageDataFor dispatch on the frame name, and only the
 * KurierUndPostdienste page is handled. The page shows the service name and the linked partner's
 * name as text, but saving that page writes back only the name and persists it. New entries set
 * the name and the partner from a named object id. The name getters return "" instead of failing
 * when a value is missing.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.LogistikunternehmenGenerated;
import beltavia.produktion.komponente.generated.PartnerbetriebGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Ein Logistikunternehmen (Kurier- oder Postdienst), das einem Partnerbetrieb entsprechen kann.
 */
public class Logistikunternehmen extends LogistikunternehmenGenerated {

  // ----------
  // Konstruktor / Initialisierung

  public Logistikunternehmen () {
    // innere statements
    super ();
  }
  
  /**
   * Loads an existing object by SQL id through the generated superclass only; isGelöscht is not
   * set here.
   */
  public Logistikunternehmen (Integer sqlId) {
    super (sqlId); // das erledigt schon alles
  }

  /**
   * Sets the parent before registering the object in the production database.
   */
  public Logistikunternehmen (MsObject parent) {
    // innere statements
    this();
    // hier kommt Ihr Code
    this.setParent (parent);
    ((MsKomponentenObject)Produktion.getProduktion()).getDatabase().addObject (this);
    // Marks the new entry as not deleted after it is registered.
    this.setIsGelöscht (false);
  }

  /**
   * Prints an instance built without a parent or database registration.
   */
  public static void main (String[] args) {
    MsObject dummy = new Logistikunternehmen();
    System.out.println ("Dummy: " + dummy.toString());
  }

  // ----------
  // Anpassungen an MsObject

  /**
   * Standard SQL Parent
   */
  public MsObject getSqlParent () {
    // The SQL parent is the object parent.
    return this.parent();
  }

  /**
   * Komponentenspezifischer Text: der Name des Logistikunternehmens
   */
  public String infoString () {
    // Returns the raw name; unlike getStringName, it has no null check.
    return ((LogistikunternehmenGenerated)this).getName().get();
  }
  
  /**
   * Logistikunternehmen == unbestimmt Instanz holen
   */
  public static Logistikunternehmen getUnbestimmtInstance () {
    // Looks up the object stored under the id string "Logistikunternehmen:1" in the production
    // component. The cast requires it to be a Logistikunternehmen.
    return (Logistikunternehmen)((MsKomponentenObject)Produktion.getInstance()).getTheObject("Logistikunternehmen:1");
  }
  
  /**
   * Name des entsprechenden Partnerbetriebs
   */
  public String getPartnerbetriebName() {
    // Both the partner and its name must be non-null; otherwise the result is "".
    if (((LogistikunternehmenGenerated)this).getPartnerbetrieb () != null && ((PartnerbetriebGenerated)((LogistikunternehmenGenerated)this).getPartnerbetrieb ()).getName () != null) {
      return ((PartnerbetriebGenerated)((LogistikunternehmenGenerated)this).getPartnerbetrieb ()).getName () .get();
    }
    return ("");
  }
  
  /**
   * Aktueller Name eines Logistikunternehmens
   */
  public String getStringName() {
    // A missing name gives "", so the page data never holds null for kurierName.
    if (((LogistikunternehmenGenerated)this).getName () == null) {
      return ("");
    }
    return ((LogistikunternehmenGenerated)this).getName () .get();
  }

  
  /**
   * Seitendaten für den angegebenen Dialog
   */
  public ParameterHashtable getThePageDataFor (String frameName) {
    MsSystem.println ("Logistikunternehmen - getThePageDataFor: " + frameName);

    // Only this frame is served; any other name gets an empty table.
    if (frameName.equalsIgnoreCase("KurierUndPostdiensteFrame")) {
      return this.getThePageDataForKurierUndPostdienste ();
    }
    else {
      // Was gibt es denn sonst noch
      return new ParameterHashtable();
    }
  }
  
  /**
  * Daten für Kurierdienst
  */
  public ParameterHashtable getThePageDataForKurierUndPostdienste () {
    MsSystem.println ("Logistikunternehmen - getThePageDataForKurierUndPostdienste");

    // Declares two String keys; the partner appears as a display name, not as an object id.
    ParameterHashtable parameter = new ParameterHashtable (new String[] {
    "String","kurierName",
    "String",   "entsprichtFolgendemLieferanten"
    });
    parameter.putString ("kurierName",this.getStringName());
    parameter.putString ("entsprichtFolgendemLieferanten",this.getPartnerbetriebName());
    return parameter;
  }

  /**
   * Daten für einen Kurierdienst
   */
  public void storeTheDataForNeuesLogistikunternehmen(ParameterHashtable parameter) {
    MsSystem.println ("Logistikunternehmen - storeTheDataForNeuesLogistikunternehmen");
    ((LogistikunternehmenGenerated)this).setName(parameter.getString ("kurierName"));
    // For a new entry this key must hold a named object id of a Partnerbetrieb, because the result
    // is cast to that type.
    Partnerbetrieb obj = (Partnerbetrieb)parameter.getTheObjectFromNamedObjectId ("entsprichtFolgendemLieferanten");
    ((LogistikunternehmenGenerated)this).setPartnerbetrieb ((Partnerbetrieb)parameter.getTheObjectFromNamedObjectId ("entsprichtFolgendemLieferanten"));
  }
    
  /**
   * Speichert die vom User veränderten Kurier/Postdienst Daten
   */
  public ParameterHashtable storeThePageDataFor (String frameName, ParameterHashtable parameter) {
    MsSystem.println ("Logistikunternehmen - storeThePageDataFor: " + frameName);
    // An unknown frame stores nothing, but an answer is still returned.
    if (frameName.equalsIgnoreCase("KurierUndPostdiensteFrame")) {
      this.storeThePageDataForKurierUndPostdienste (parameter);
    }
    // The answer is created the same way whether or not a frame matched.
    return ((MsAbstractObject)this).createAnswerForStoreThePageDataFor();
  }
  
  /**
   * Only the name is taken from the page; the partner link is left unchanged.
   */
  public void storeThePageDataForKurierUndPostdienste (ParameterHashtable parameter) {
    MsSystem.println ("Logistikunternehmen - storeThePageDataForKurierUndPostdienste: ");

    ((LogistikunternehmenGenerated)this).setName(parameter.getString ("kurierName"));
    // Persists the name change immediately.
    this.updateDatabase();
  }
  

  // //////////////////////////
  // Methoden ggfl. organisieren

  public boolean isGelöscht () { return ((LogistikunternehmenGenerated)this).getIsGelöscht().get(); }
}
