/*
 * Subclass of TwVersandKostenGruppe with no added state: importData and infoString pass to the
 * superclass, and the id and parent constructors call this() and then setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwVersandKostenGruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkVersandKostenGruppeGenerated extends TwVersandKostenGruppe
{
  public EinkVersandKostenGruppeGenerated()
  {
    super();
  }


  public EinkVersandKostenGruppeGenerated(Integer id)
  {
    this();
    // setId runs only after all superclass constructor code.
    setId(id);
  }


  public EinkVersandKostenGruppeGenerated(MsObject parent)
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
