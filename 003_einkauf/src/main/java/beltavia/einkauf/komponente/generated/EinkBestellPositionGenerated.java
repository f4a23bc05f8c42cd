/*
 * Order line on top of EinkAbstractPosition that adds a list of call-offs, a down-payment amount
 * and three object references. childs and ivars append these five fields, in the same order, after
 * whatever the superclass lists, so code that walks them sees the superclass fields first. Getters
 * return the held objects directly, and setters replace the reference, except for the call-off
 * list, which is refilled in place.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbrufe;
import beltavia.einkauf.komponente.EinkAbstractPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkBestellPositionGenerated 
  extends EinkAbstractPosition {
  
  /**
   * Created with this line as its parent, so the list is tied to the line from construction on.
   */
  protected EinkAbrufe _abrufe = new EinkAbrufe(this);
  /**
   * Starts as an empty MsAmount and an empty ObjectId in the next fields, so the getters return
   * non-null values unless a setter stores null.
   */
  protected MsAmount _anzahlungsBetrag = new MsAmount();
  protected ObjectId _geldAnzahlung = new ObjectId();
  protected ObjectId _produktionAbgabe = new ObjectId();
  protected ObjectId _lagerReservierung = new ObjectId();
  
  public EinkBestellPositionGenerated() { } 
  public EinkBestellPositionGenerated(Integer id) { this(); setId(id); }
  public EinkBestellPositionGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * Fills the existing _abrufe from the given collection instead of replacing it, so the list
   * keeps this line as its parent and references held by callers stay valid.
   */
  public void setAbrufe(MsCollection pAbrufe) { 
      _abrufe.fillFrom(pAbrufe); 
  } 
  public EinkAbrufe getAbrufe() { return _abrufe; } 
  public MsAmount getAnzahlungsBetrag() { return _anzahlungsBetrag; } 
  /**
   * Stores the given object itself, so later changes the caller makes to it show up here too; the
   * ObjectId setters below act the same way.
   */
  public void setAnzahlungsBetrag(MsAmount pAnzahlungsBetrag) { 
      _anzahlungsBetrag = pAnzahlungsBetrag; 
  } 
  public ObjectId getGeldAnzahlung() { return _geldAnzahlung; } 
  public void setGeldAnzahlung(ObjectId pGeldAnzahlung) { 
      _geldAnzahlung = pGeldAnzahlung; 
  } 
  public ObjectId getProduktionAbgabe() { return _produktionAbgabe; } 
  public void setProduktionAbgabe(ObjectId pProduktionAbgabe) { 
      _produktionAbgabe = pProduktionAbgabe; 
  } 
  public ObjectId getLagerReservierung() { return _lagerReservierung; } 
  public void setLagerReservierung(ObjectId pLagerReservierung) { 
      _lagerReservierung = pLagerReservierung; 
  } 
  
  /**
   * Each field is registered under its capitalized name, for example _anzahlungsBetrag as
   * "AnzahlungsBetrag".
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Abrufe", _abrufe);
    childs.add("AnzahlungsBetrag", _anzahlungsBetrag);
    childs.add("GeldAnzahlung", _geldAnzahlung);
    childs.add("ProduktionAbgabe", _produktionAbgabe);
    childs.add("LagerReservierung", _lagerReservierung);
    return childs; } 
  /**
   * Each entry pairs the field's fully qualified type with its name without the underscore, such
   * as "beltavia.system.MsAmount" with "anzahlungsBetrag"; the order matches childs.
   */
  public MsIvars ivars() { 
    MsIvars ivars = super.ivars(); 
    ivars.add("beltavia.einkauf.komponente.EinkAbrufe","abrufe");
    ivars.add("beltavia.system.MsAmount","anzahlungsBetrag");
    ivars.add("beltavia.system.ObjectId","geldAnzahlung");
    ivars.add("beltavia.system.ObjectId","produktionAbgabe");
    ivars.add("beltavia.system.ObjectId","lagerReservierung");
    return ivars; } 
  /**
   * Adds nothing to the superclass import, so the five fields here are not read by this method
   * itself.
   */
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public NamedObjectIds getAlleFelder() { return super.getAlleFelder(); } 
  public String getAsListenElement(ListenElement element) {
    return super.getAsListenElement(element); } 
  public String infoString() { return super.infoString(); }
}
