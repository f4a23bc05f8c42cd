/*
 * Extends TwVariante with no state of its own: importData and infoString forward to the
 * superclass, and the constructors taking an id or a parent run this() before setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwVariante;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkVarianteGenerated extends TwVariante
{
  public EinkVarianteGenerated()
  {
    super();
  }


  public EinkVarianteGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkVarianteGenerated(MsObject parent)
  {
    this();
    // The parent is applied once superclass construction has finished.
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
