/*
 * Generated base for an outgoing stock movement type that adds nothing to AbstractAbgang; its id
 * and parent constructors pass the argument straight to the matching superclass constructor.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractAbgang;
import beltavia.system.MsObject;

public abstract class SonstigeEntnahmenGenerated extends AbstractAbgang
{

  
  public SonstigeEntnahmenGenerated()
  {
    super();

  }
  

  
  public SonstigeEntnahmenGenerated( Integer id)
  {
    super( id);
    
    
  }

  
  public SonstigeEntnahmenGenerated( MsObject parent)
  {
    super( parent);
    
    
  }
  
  
  
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
}
