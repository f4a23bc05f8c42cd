/*
 * Follow-up line type over TwFolgePosition with no fields of its own. importData and infoString
 * only delegate to the superclass, and the id and parent constructors chain to the empty
 * constructor before setting the id or the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwFolgePosition;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkFolgePositionGenerated 
  extends TwFolgePosition {
  
  public EinkFolgePositionGenerated() { } 
  public EinkFolgePositionGenerated(Integer id) { this(); setId(id); }
  public EinkFolgePositionGenerated(MsObject parent) { this(); setParent(parent); }
  
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public String infoString() { return super.infoString(); }
}
