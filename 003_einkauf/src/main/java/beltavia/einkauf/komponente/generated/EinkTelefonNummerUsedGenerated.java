/*
 * Adds no state or behaviour to TelefonNummerUsed: importData and infoString forward to the
 * superclass, while the id and parent constructors delegate to the no-argument one before applying
 * setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.TelefonNummerUsed;

public abstract class EinkTelefonNummerUsedGenerated extends TelefonNummerUsed
{
  public EinkTelefonNummerUsedGenerated()
  {
    super();
  }


  public EinkTelefonNummerUsedGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkTelefonNummerUsedGenerated(MsObject parent)
  {
    this();
    // setParent runs after this(), once superclass construction is complete.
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
