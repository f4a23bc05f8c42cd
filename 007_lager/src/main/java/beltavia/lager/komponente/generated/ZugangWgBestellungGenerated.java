/*
 * Generated base for an incoming stock movement that is linked to a Bestellung object. The
 * reference starts as null and is set through setBestellung. It is appended under the name
 * "Bestellung" to the inherited child list, and its class name is added to the instance-variable
 * list.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractZugang;
import beltavia.lager.komponente.Bestellung;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ZugangWgBestellungGenerated extends AbstractZugang
{

  protected Bestellung _bestellung;
  
  
  public ZugangWgBestellungGenerated()
  {
    super();

  }
  

  
  public ZugangWgBestellungGenerated( Integer id)
  {
    this();
    setId( id);
    
  }

  
  public ZugangWgBestellungGenerated( MsObject parent)
  {
    this();
    setParent( parent);
    
  }
  
  
  
  
  public Bestellung getBestellung()
  {
    // Runs on every call, handing the current reference to queryLoadObject of the database before
    // it is returned, even while the reference is still null.
    MsSystem.getDatabase().queryLoadObject( _bestellung);
    
    return _bestellung;
  }
  
  
  public void setBestellung( Bestellung bestellung)
  {
    _bestellung = bestellung;
  }
  
  
  
  
  public MsChilds childs()
  {
    MsChilds childs = super.childs();
    
    childs.add( "Bestellung", _bestellung);
    

    return childs;
  }
  
  
  
  
  public MsIvars ivars()
  {
    MsIvars ivars = super.ivars();
    
    ivars.add( "beltavia.lager.komponente.Bestellung", "bestellung");
    

    return ivars;
  }
  
  
  
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
}
