/*
 * Extends TwZahlungsWeise without state of its own: importData and infoString forward to the
 * superclass, and the id and parent constructors run this() before calling setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwZahlungsWeise;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkZahlungsWeiseGenerated extends TwZahlungsWeise
{
  public EinkZahlungsWeiseGenerated()
  {
    super();
  }


  public EinkZahlungsWeiseGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkZahlungsWeiseGenerated(MsObject parent)
  {
    this();
    // The parent is set once superclass construction has finished.
    setParent(parent);
  }
  
  public void importData(ImportedData importData, XmlElement xmlNode)
  {
    super.importData(importData, xmlNode);
  }

  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
