/*
 * Gives its subclasses a single MsString name field, exposed through a getter and String and
 * MsString setters, and listed in childs() and ivars() after the superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class AbstractDTASatzGenerated
        extends AbstractGeldverkehrObject
{
  /**
   * No initializer here: each constructor calls the matching superclass constructor directly
   * rather than this(), so each of the three has to create _name itself.
   */
  protected MsString _name;
  
  /**
   * Construktor for element type: <b>AbstractDTASatz</b>
   */
  public  AbstractDTASatzGenerated()
   {super();
    _name = new MsString();
   }


  
  /**
   * Construktor for element type: <b>AbstractDTASatz</b>
   */
  public  AbstractDTASatzGenerated(Integer id)
   {super(id);
    _name = new MsString();
   }


  
  /**
   * Construktor for element type: <b>AbstractDTASatz</b>
   */
  public  AbstractDTASatzGenerated(MsObject parent )
   {super(parent);
    _name = new MsString();
   }



  public MsChilds childs() 
  {                                    
    final MsChilds result = super.childs();
    
    result.add("Name", _name);   
    return result; 
  }
 

  public MsString getName()
  {
    return _name;
  }


  public String infoString() {
    return super.infoString();
  }

  public MsIvars ivars()
  {
    final MsIvars result = super.ivars();
    result.add("beltavia.system.MsString", "name");
    return result;
  }
  

  public void setName(String string){
        _name.set(string);

  }

  /**
   * Replaces the holder, whereas setName(String) writes into the current one, so a holder fetched
   * earlier through getName is left behind by this overload only.
   */
  public void setName(MsString string){

    _name = string;
  }

} // class AbstractDTASatzGenerated
