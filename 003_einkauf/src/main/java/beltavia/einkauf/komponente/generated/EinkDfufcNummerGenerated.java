/*
 * Purchasing variant of MsDfufcNummer with no fields of its own. Import and the info string
 * delegate to the superclass, and the id and parent constructors chain to the empty one before
 * setting the id or the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkDfufcNummerGenerated 
  extends MsDfufcNummer {
  
  public EinkDfufcNummerGenerated() { } 
  public EinkDfufcNummerGenerated(Integer id) { this(); setId(id); }
  public EinkDfufcNummerGenerated(MsObject parent) { this(); setParent(parent); }
  
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public String infoString() { return super.infoString(); }
}
