/*
 * Generated base for an incoming stock movement type that adds nothing to AbstractZugang; each
 * constructor forwards its argument to the matching superclass constructor, and infoString only
 * delegates.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractZugang;
import beltavia.system.MsObject;

public abstract class ZugangWgKundenlieferungGenerated extends AbstractZugang
{

  
  public ZugangWgKundenlieferungGenerated()
  {
    super();

  }
  

  
  public ZugangWgKundenlieferungGenerated( Integer id)
  {
    super( id);
    
    
  }

  
  public ZugangWgKundenlieferungGenerated( MsObject parent)
  {
    super( parent);
    
    
  }
  
  
  
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
}
