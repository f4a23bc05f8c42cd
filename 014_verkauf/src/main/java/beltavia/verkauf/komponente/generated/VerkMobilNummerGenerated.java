/*
 * Typed MsMobilNummer with no extra fields. The constructors set an id or a parent after the
 * no-argument constructor runs, and importData and infoString forward unchanged to MsMobilNummer.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkMobilNummerGenerated extends MsMobilNummer
{

  public VerkMobilNummerGenerated () {}
  

  public VerkMobilNummerGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMobilNummerGenerated (final MsObject pParent)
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
