/*
 * Subclass of TwTextbausteinVariante that keeps no state of its own: importData and infoString
 * return the superclass behaviour, and the id and parent constructors call this() and then setId
 * or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwTextbausteinVariante;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkTextbausteinVarianteGenerated extends TwTextbausteinVariante
{
  public EinkTextbausteinVarianteGenerated()
  {
    super();
  }


  public EinkTextbausteinVarianteGenerated(Integer id)
  {
    this();
    // This ordering makes setId run after all superclass constructor code.
    setId(id);
  }


  public EinkTextbausteinVarianteGenerated(MsObject parent)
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
