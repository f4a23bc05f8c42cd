/*
 * Purchasing contact person over TwAnsprechpartner, adding no fields. Import and the info string
 * are handed straight to the superclass, and the id and parent constructors only call setId or
 * setParent after the empty constructor.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkAnsprechpartnerGenerated 
  extends TwAnsprechpartner {
  
  public EinkAnsprechpartnerGenerated() { } 
  public EinkAnsprechpartnerGenerated(Integer id) { this(); setId(id); }
  public EinkAnsprechpartnerGenerated(MsObject parent) { this(); setParent(parent); }
  
  /**
   * Passes data and xml through unchanged.
   */
  public void importData(ImportedData data, XmlElement xml) {
    super.importData(data, xml); 
  }
  public String infoString() { return super.infoString(); }
}
