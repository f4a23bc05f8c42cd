/*
 * Symbol type that adds no fields or behaviour to MsSymbol: the Integer constructor sets the id,
 * the MsObject constructor sets the parent, and importData and infoString forward unchanged to
 * MsSymbol.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkMaterialKostenGrundlageGenerated extends MsSymbol
{

  public VerkMaterialKostenGrundlageGenerated () {}
  

  public VerkMaterialKostenGrundlageGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMaterialKostenGrundlageGenerated (final MsObject pParent)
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
