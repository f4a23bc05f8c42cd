package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AContoVereinbarung;
import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsObject;

/**
 * Typed collection of AContoVereinbarung. Every read goes through get, so each returned element is
 * loaded from the database.
 */
public abstract class AContoVereinbarungenGenerated
        extends AbstractGeldverkehrObjects
{
  
  /**
   * Construktor for element type: <b>AContoVereinbarungen</b>
   */
  public  AContoVereinbarungenGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AContoVereinbarungen</b>
   */
  public  AContoVereinbarungenGenerated(Integer id)
   {this();
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AContoVereinbarungen</b>
   */
  public  AContoVereinbarungenGenerated(MsObject parent )
   {this();
    setParent(parent);
   }


  /**
   * Goes through get(0) rather than elements, so the first element is loaded as well.
   */
  public AContoVereinbarung first(){
    return get(0);
  }

  /**
   * Liefert das Element an der Position und lädt es aus der Datenbank nach.
   */ 
  public AContoVereinbarung get(int index){ 
    // The cast relies on the collection holding only AContoVereinbarung objects.
    AContoVereinbarung result = (AContoVereinbarung) elements.get(index);
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(result);
    return result;
  }

  /**
   * The returned name must match the element class name exactly, umlaut-free spelling included.
   */
  @Override
  public String getElementTyp() {
      return "AContoVereinbarung";
  }


  public String infoString() {
    return super.infoString();
  }

  /**
   * On an empty collection the index passed to get is -1.
   */
  public AContoVereinbarung last(){
    return get(size()-1);
  }

} // class AContoVereinbarungenGenerated
