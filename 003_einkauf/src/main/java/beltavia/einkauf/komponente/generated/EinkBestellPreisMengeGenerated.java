/*
 * Price-and-quantity entry for an order on top of EinkPreisMenge, adding a requested quantity, a
 * discount and a link to a quotation line. The discount and the quotation line are read through
 * getters that have the Einkauf database load the object first, while the quantity is returned as
 * held. childs and ivars append these three fields, in the same order, after the superclass
 * entries.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAngebotsPosition;
import beltavia.einkauf.komponente.EinkBetragProzent;
import beltavia.einkauf.komponente.EinkPreisMenge;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkBestellPreisMengeGenerated 
  extends EinkPreisMenge {
  
  /**
   * Starts as an empty MsMenge, while _rabatt and _angebotsPosition below start as null until a
   * setter or other code fills them.
   */
  protected MsMenge _angefordertMenge = new MsMenge();
  protected EinkBetragProzent _rabatt;
  protected EinkAngebotsPosition _angebotsPosition;
  
  public EinkBestellPreisMengeGenerated() { } 
  public EinkBestellPreisMengeGenerated(Integer id) { this(); setId(id); }
  public EinkBestellPreisMengeGenerated(MsObject parent) { this(); setParent(parent); }
  
  public MsMenge getAngefordertMenge() { return _angefordertMenge; } 
  public void setAngefordertMenge(MsMenge pAngefordertMenge) { 
      _angefordertMenge = pAngefordertMenge; 
  } 
  /**
   * Loads on each call; if no discount has been set, null is passed to queryLoadObject and null is
   * returned.
   */
  public EinkBetragProzent getRabatt() { 
      ((MsKomponentenObject)Einkauf.getEinkauf()). getDatabase().queryLoadObject(_rabatt); 
      return _rabatt; 
  } 
  /**
   * Replaces the reference without loading it; the next getRabatt loads it.
   */
  public void setRabatt(EinkBetragProzent pRabatt) { 
      _rabatt = pRabatt; 
  } 
  /**
   * Same pattern as getRabatt: the load runs on each call and also receives null while no
   * quotation line is set.
   */
  public EinkAngebotsPosition getAngebotsPosition() { 
      ((MsKomponentenObject)Einkauf.getEinkauf()). getDatabase().queryLoadObject(_angebotsPosition); 
      return _angebotsPosition; 
  } 
  public void setAngebotsPosition(EinkAngebotsPosition pAngebotsPosition) { 
      _angebotsPosition = pAngebotsPosition; 
  } 
  
  /**
   * _rabatt and _angebotsPosition are added as they are, without loading and possibly null,
   * because the fields are read directly instead of through their getters.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("AngefordertMenge", _angefordertMenge);
    childs.add("Rabatt", _rabatt);
    childs.add("AngebotsPosition", _angebotsPosition);
    return childs; } 
  /**
   * Types are fully qualified and names drop the underscore, for example "beltavia.system.MsMenge"
   * with "angefordertMenge".
   */
  public MsIvars ivars() { 
    MsIvars ivars = super.ivars(); 
    ivars.add("beltavia.system.MsMenge","angefordertMenge");
    ivars.add("beltavia.einkauf.komponente.EinkBetragProzent","rabatt");
    ivars.add("beltavia.einkauf.komponente.EinkAngebotsPosition","angebotsPosition");
    return ivars; } 
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public NamedObjectIds getAlleFelder() { return super.getAlleFelder(); } 
  public String getAsListenElement(ListenElement element) {
    return super.getAsListenElement(element); } 
  public String infoString() { return super.infoString(); }
}
