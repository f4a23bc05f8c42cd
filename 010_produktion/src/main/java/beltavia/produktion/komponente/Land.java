package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.LandGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Land extends LandGenerated {

  // ----------
  // Konstruktor / Initialisierung
  
  public Land () {
    // innere statements
    super ();
  }
  
  public Land (Integer sqlId) {
    super (sqlId); // das erledigt schon alles
  }

  public Land (MsObject parent) {
    // innere statements
    this();
    // hier kommt Ihr Code
    this.setParent (parent);
    ((MsKomponentenObject)Produktion.getProduktion()).getDatabase().addObject (this);
  }

  public static void main (String[] args) {
    MsObject dummy = new Land();
    System.out.println ("Dummy: " + dummy.toString());
  }

  // ----------
  // Anpassungen an MsObject

  /**
   * Standard SQL Parent
   */
  public MsObject getSqlParent () {
    return this.parent();
  }

  /**
   * Komponentenspezifischer Text: der Name des Landes
   */
  public String infoString () {
    // This fails if getName returns null, unlike the null-checked getStringName in
    // Logistikunternehmen.
    return ((LandGenerated) this).getName().get();
  }
  
  public static Land getDefaultLand() {
    // The default country is the object with id "Land:1". It has to be present in the loaded data,
    // or the result is null.
    return ((Land)((MsKomponentenObject)Produktion.getInstance()).getTheObject("Land:1"));
  }
}
