/*
 * E-mail type over TwEMail with no fields of its own. importData and infoString delegate to the
 * superclass, and the id and parent constructors run the empty constructor before setting the id
 * or the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwEMail;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkEMailGenerated 
  extends TwEMail {
  
  public EinkEMailGenerated() { } 
  public EinkEMailGenerated(Integer id) { this(); setId(id); }
  public EinkEMailGenerated(MsObject parent) { this(); setParent(parent); }
  
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public String infoString() { return super.infoString(); }
}
