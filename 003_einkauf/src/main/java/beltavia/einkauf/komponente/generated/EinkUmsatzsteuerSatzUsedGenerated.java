/*
 * Subclass of TwUmsatzsteuerSatzUsed with no added fields: importData and infoString delegate to
 * the superclass, and the id and parent constructors call this() first and then setId or
 * setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwUmsatzsteuerSatzUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkUmsatzsteuerSatzUsedGenerated extends TwUmsatzsteuerSatzUsed
{
  public EinkUmsatzsteuerSatzUsedGenerated()
  {
    super();
  }


  public EinkUmsatzsteuerSatzUsedGenerated(Integer id)
  {
    this();
    // setId acts only after superclass construction has finished.
    setId(id);
  }


  public EinkUmsatzsteuerSatzUsedGenerated(MsObject parent)
  {
    this();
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
