package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.FremdarbeitProzessGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
  * Die Klasse realisiert einen Fremdarbeits-Produktionsprozess.<p>
  */

public class FremdarbeitProzess extends FremdarbeitProzessGenerated {

  /**
    * Der Standard-Konstruktor der Klasse ist fuer fuer das Hypergen-System
    * zwingend vorgeschrieben.
    */
  public FremdarbeitProzess() { }

  /**
    * Der Konstruktor wird von HyBase zum erzeugen 'persistenter' Objekt
    * benoetigt. Er sollte nicht verwendet werden um ein neues Objekt zu
    * erzeugen (Gefahr von redundanter Datenhaltung).
    */
  public FremdarbeitProzess(Integer objectId) {
  
  super(objectId);
  
  }

  /**
   * Sets the parent before registering with the production database, so the registered object
   * already has its SQL parent.
   */
  public FremdarbeitProzess(MsObject creator) {
  
  this();
  
  setParent(creator);
  
  ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
  
  }

  public static void main(String[] arguments) {
  
  MsObject dummy = new FremdarbeitProzess();
  
  System.out.println("Dummy: "+dummy.toString());
  
  }

  public MsObject getSqlParent() {
  
  return parent();
  
  }

  public String infoString() {
  
  return super.infoString();
  
  }

  /**
   * Like the single-argument constructor, but the process link is set after registration.
   */
  public FremdarbeitProzess(MsObject creator, Produktionsprozess produktionsprozess) {
  
      this();
      
      setParent(creator);
      
      ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
      
      setProduktionsprozess(produktionsprozess);
  
  }

}
