/*
 * Amount-or-percent type over TwBetragProzent with no fields of its own. importData and infoString
 * only delegate to the superclass, and the id and parent constructors chain to the empty
 * constructor before setting the id or the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwBetragProzent;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkBetragProzentGenerated 
  extends TwBetragProzent {
  
  public EinkBetragProzentGenerated() { } 
  public EinkBetragProzentGenerated(Integer id) { this(); setId(id); }
  public EinkBetragProzentGenerated(MsObject parent) { this(); setParent(parent); }
  
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public String infoString() { return super.infoString(); }
}
