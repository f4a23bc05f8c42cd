/*
 * Adds no fields to AbstractArbeitsTage: the id and parent constructors run the default
 * constructor before setId or setParent, and importData and infoString only pass through to the
 * superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractArbeitsTage;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class FeierTageGenerated extends AbstractArbeitsTage
{
  public FeierTageGenerated()
  {
    super();
  }

  public FeierTageGenerated(final Integer id)
  {
    this();
  
    this.setId(id);
  }
  
  public FeierTageGenerated(final MsObject parent)
  {
    this();
  
    this.setParent(parent);
  }

  @Override
  public void importData(ImportedData data, XmlElement dataElement)
  {
    super.importData(data,dataElement);
    
    
  }  
  

  public String infoString()
  {
    return super.infoString();
  }
}
