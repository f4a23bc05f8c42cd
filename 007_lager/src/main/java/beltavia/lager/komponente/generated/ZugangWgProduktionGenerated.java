/*
 * Generated base for an incoming stock movement type with no fields of its own; its id and parent
 * constructors run the no-argument constructor first and then call setId or setParent.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractZugang;
import beltavia.system.MsObject;

public abstract class ZugangWgProduktionGenerated extends AbstractZugang
{

  
  public ZugangWgProduktionGenerated()
  {
    super();

  }
  

  
  public ZugangWgProduktionGenerated( Integer id)
  {
    this();
    setId( id);
    
  }

  
  public ZugangWgProduktionGenerated( MsObject parent)
  {
    this();
    setParent( parent);
    
  }
  
  
  
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
}
