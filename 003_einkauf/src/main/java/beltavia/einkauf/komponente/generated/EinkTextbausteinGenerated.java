/*
 * Extends TwTextbaustein without adding state: importData and infoString simply forward to the
 * superclass, and the id and parent constructors run this() before calling setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwTextbaustein;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkTextbausteinGenerated extends TwTextbaustein
{
  public EinkTextbausteinGenerated()
  {
    super();
  }


  public EinkTextbausteinGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkTextbausteinGenerated(MsObject parent)
  {
    this();
    // The parent is set after superclass construction has completed.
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
