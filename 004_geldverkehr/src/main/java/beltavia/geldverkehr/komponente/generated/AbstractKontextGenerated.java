/*
 * Gives its subclasses a Bewegungen collection, built with this as constructor argument, and an
 * IsGelöscht flag, and lists both in childs() and ivars() after the superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.Bewegungen;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AbstractKontextGenerated
        extends AbstractGeldverkehrObject
{
  /**
   * Field initializers run before setId or setParent in the delegating constructors, so both
   * objects exist by then.
   */
  protected Bewegungen _bewegungen = new Bewegungen(this);
  protected MsBoolean _isGelöscht = new MsBoolean();
  
  /**
   * Construktor for element type: <b>AbstractKontext</b>
   */
  public  AbstractKontextGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AbstractKontext</b>
   */
  public  AbstractKontextGenerated(Integer id)
   {this();
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AbstractKontext</b>
   */
  public  AbstractKontextGenerated(MsObject parent )
   {this();
    setParent(parent);
   }



  public MsChilds childs() 
  {                                    
    final MsChilds result = super.childs();
    
    result.add("Bewegungen", _bewegungen);   
    result.add("IsGelöscht", _isGelöscht);   
    return result; 
  }
 

  public Bewegungen getBewegungen()
  {
    return _bewegungen;
  }


  public MsBoolean getIsGelöscht()
  {
    return _isGelöscht;
  }


  public String infoString() {
    return super.infoString();
  }

  public MsIvars ivars()
  {
    final MsIvars result = super.ivars();
    result.add("beltavia.geldverkehr.komponente.Bewegungen", "bewegungen");
    result.add("beltavia.system.MsBoolean", "isGelöscht");
    return result;
  }
  

  public void setBewegungen(MsCollection coll){
    // Refills the existing collection from coll with fillFrom; this class never reassigns the
    // field itself.
    _bewegungen.fillFrom(coll);
  }

  /**
   * The Boolean and boolean overloads set the current flag in place, while the MsBoolean overload
   * replaces it, so a flag fetched earlier through getIsGelöscht stops being the field.
   */
  public void setIsGelöscht(Boolean s){
        _isGelöscht.set(s);

  }

  public void setIsGelöscht(MsBoolean s){

    _isGelöscht = s;
  }

  public void setIsGelöscht(boolean s){
    _isGelöscht.set(s);

  }

} // class AbstractKontextGenerated
