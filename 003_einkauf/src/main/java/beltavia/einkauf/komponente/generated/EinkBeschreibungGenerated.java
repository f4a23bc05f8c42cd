/*
 * Description type over TwBeschreibung with no fields of its own. Import and the info string
 * delegate to the superclass, and the id and parent constructors chain to the empty constructor
 * before setting the id or the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwBeschreibung;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkBeschreibungGenerated 
  extends TwBeschreibung {
  
  public EinkBeschreibungGenerated() { } 
  public EinkBeschreibungGenerated(Integer id) { this(); setId(id); }
  public EinkBeschreibungGenerated(MsObject parent) { this(); setParent(parent); }
  
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public String infoString() { return super.infoString(); }
}
