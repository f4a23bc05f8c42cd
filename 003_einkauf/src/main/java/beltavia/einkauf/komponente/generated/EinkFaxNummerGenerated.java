/*
 * Fax number type over MsFaxNummer with no fields of its own. Import and the info string delegate
 * to the superclass, and the id and parent constructors chain to the empty one before setting the
 * id or the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkFaxNummerGenerated 
  extends MsFaxNummer {
  
  public EinkFaxNummerGenerated() { } 
  public EinkFaxNummerGenerated(Integer id) { this(); setId(id); }
  public EinkFaxNummerGenerated(MsObject parent) { this(); setParent(parent); }
  
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public String infoString() { return super.infoString(); }
}
