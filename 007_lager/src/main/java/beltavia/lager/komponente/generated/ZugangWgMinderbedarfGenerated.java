/*
 * Generated base for another incoming stock movement type with no fields of its own; its
 * constructors hand their id or parent straight to AbstractZugang, and infoString returns the
 * inherited text unchanged.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractZugang;
import beltavia.system.MsObject;

public abstract class ZugangWgMinderbedarfGenerated extends AbstractZugang
{

  
  public ZugangWgMinderbedarfGenerated()
  {
    super();

  }
  

  
  public ZugangWgMinderbedarfGenerated( Integer id)
  {
    super( id);
    
    
  }

  
  public ZugangWgMinderbedarfGenerated( MsObject parent)
  {
    super( parent);
    
    
  }
  
  
  
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
}
