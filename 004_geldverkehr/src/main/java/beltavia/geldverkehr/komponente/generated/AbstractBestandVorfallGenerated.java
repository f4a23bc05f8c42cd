/*
 * Adds a single Bestand reference on top of AbstractGeschue4ftsVorfall and registers it in
 * childs() and ivars() after the superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.Bestand;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AbstractBestandVorfallGenerated
        extends AbstractGeschue4ftsVorfall
{
  protected Bestand _bestand;
  
  /**
   * Construktor for element type: <b>AbstractBestandVorfall</b>
   */
  public  AbstractBestandVorfallGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AbstractBestandVorfall</b>
   */
  public  AbstractBestandVorfallGenerated(Integer id)
   {this();
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AbstractBestandVorfall</b>
   */
  public  AbstractBestandVorfallGenerated(MsObject parent )
   {this();
    setParent(parent);
   }



  public MsChilds childs() 
  {                                    
    final MsChilds result = super.childs();
    
    result.add("Bestand", _bestand);   
    return result; 
  }

  
  public Bestand getBestand()
  {
    // Each read first passes _bestand to queryLoadObject on the Geldverkehr database; the field
    // has no initializer and stays null until setBestand is called.
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(_bestand);
    return _bestand;
  }

  public String infoString() {
    return super.infoString();
  }

  public MsIvars ivars()
  {
    final MsIvars result = super.ivars();
    result.add("beltavia.geldverkehr.komponente.Bestand", "bestand");
    return result;
  }
  

  /**
   * Stores the reference as given; no database load happens here, only later in getBestand.
   */
  public void setBestand(Bestand b){
    _bestand = b;
  }

} // class AbstractBestandVorfallGenerated
