/*
 * Generated base for an incoming stock movement type with no fields of its own that reports true
 * from isZugangWgRetoure, while its constructors and infoString delegate to AbstractZugang.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractZugang;
import beltavia.system.MsObject;

public abstract class ZugangWgRetoureGenerated extends AbstractZugang
{

  
  public ZugangWgRetoureGenerated()
  {
    super();

  }
  

  
  public ZugangWgRetoureGenerated( Integer id)
  {
    super( id);
    
    
  }

  
  public ZugangWgRetoureGenerated( MsObject parent)
  {
    super( parent);
    
    
  }
  
  
  
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
  
  
  
  
  public boolean isZugangWgRetoure()
  {
    return true;
    
  }
}
