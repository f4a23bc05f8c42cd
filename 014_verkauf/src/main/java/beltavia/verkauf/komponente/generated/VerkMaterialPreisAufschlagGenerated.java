/*
 * Adds nothing to MsSymbol beyond typed constructors: one sets the id and one sets the parent.
 * importData and infoString pass straight through to the parent.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkMaterialPreisAufschlagGenerated extends MsSymbol
{

  public VerkMaterialPreisAufschlagGenerated () {}
  

  public VerkMaterialPreisAufschlagGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMaterialPreisAufschlagGenerated (final MsObject pParent)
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
