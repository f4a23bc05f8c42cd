/*
 * Subclass of TwTextbausteinDokument with no fields of its own: importData and infoString pass
 * through to the superclass, and the constructors taking an id or a parent call this() before
 * setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwTextbausteinDokument;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkTextbausteinDokumentGenerated extends TwTextbausteinDokument
{
  public EinkTextbausteinDokumentGenerated()
  {
    super();
  }


  public EinkTextbausteinDokumentGenerated(Integer id)
  {
    this();
    // Because this() runs first, the id is applied after superclass construction has finished.
    setId(id);
  }


  public EinkTextbausteinDokumentGenerated(MsObject parent)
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
