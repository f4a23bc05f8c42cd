/*
 * Telephone-number type that adds no state to MsTelefonNummer: importData and infoString hand
 * straight to the superclass, and the Integer and MsObject constructors first run this() and then
 * call setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsTelefonNummer;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkTelefonNummerGenerated extends MsTelefonNummer
{
  public EinkTelefonNummerGenerated()
  {
    super();
  }


  public EinkTelefonNummerGenerated(Integer id)
  {
    this();
    // The id is set only after the superclass constructor has finished.
    setId(id);
  }


  public EinkTelefonNummerGenerated(MsObject parent)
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
