/*
 * Subtype of VerkAbstractPositionenFrame that adds no state. Its constructors set an id or a
 * parent, and its importData and infoString overrides only call the parent versions, so all
 * behaviour comes from VerkAbstractPositionenFrame.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrame;

public abstract class VerkMusterAuftragGenerated extends VerkAbstractPositionenFrame
{

  public VerkMusterAuftragGenerated () {}
  

  public VerkMusterAuftragGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMusterAuftragGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  @Override
  public void importData (final ImportedData pImportedData, final XmlElement pDataMessage)
  {
    super.importData(pImportedData, pDataMessage);
  }
  
  
  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
