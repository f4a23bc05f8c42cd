package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.GruppeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

/**
  * Die Klasse repraesentiert die Gruppenzugehoerigkeit eines Druckvorganges.<p>
  *
  * Zwingend erforderlich ist eine ID, unter der die Gruppe / Produktgruppe
  * in der Preiskalkulation gefuehrt ist.
  *
  */

public class Gruppe extends GruppeGenerated {

  public Gruppe() { super(); }

  /**
    * Der Konstruktor wird von HyBase zum erzeugen 'persistenter' Objekt
    * benoetigt. Er sollte nicht verwendet werden um ein neues Objekt zu
    * erzeugen (Gefahr von redundant Daten).
    */

  public Gruppe(Integer nr) {

  super(nr);

  }

  public Gruppe(MsObject creator) {

  this();

  setParent(creator);

  ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);

  }

  public static void main(String[] arguments) {
  
  GruppeGenerated dummy = new Gruppe();
  
  // The id text "MaschinenBogenGruppe:1" yields the Bezeichnung that queryVorstufe and similar
  // checks compare against.
  dummy.setKalkulationsid(new ObjectId("MaschinenBogenGruppe:1"));
  
  System.out.println("Dummy: "+dummy.getKalkulationsid().getBezeichnung());
  
  }

  public MsObject getSqlParent() {
  
  return parent();
  
  }

  /**
   * Throws if no name is set; getNameString is the null-tolerant alternative.
   */
  public String infoString() {
  
  return getName().get();
  
  }

  /**
   * The parent is set and the object registered before the Kalkulations-ID and name are assigned.
   */
  public Gruppe(MsObject creator, ObjectId id, String name) {
  
      this();
      
      setParent(creator);
      
      ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
      
      setKalkulationsid(id);
      
      setName(name);
  
  }

  /**
    * Liefert 'true' falls diese Gruppe dem Vorstufenbereich zugeordnet ist.
    */

  public boolean queryVorstufe() {
  
      // Case-insensitive match on the Bezeichnung of the Kalkulations-ID; requires that ID to be
      // set.
      return getKalkulationsid().getBezeichnung().equalsIgnoreCase("VorstufenGruppe");
  
  }

  public String getNameString() {
  
      // Returns "" instead of failing when no name exists.
      if (getName() == null) {
      
          return "";
      
      }
      
      return getName().get();
  
  }

}
