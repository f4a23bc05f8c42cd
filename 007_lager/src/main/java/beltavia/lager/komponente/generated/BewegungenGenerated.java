/*
 * Abstract collection of stock movements whose get returns AbstractVorgang elements, each loaded
 * from the database before it is handed out. first() and last() go through get, so they load their
 * element too.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractVorgang;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * @see AbstractBewegung
 */
public abstract class BewegungenGenerated extends MsAbstractCollection
{
  //===========================================================================
  // constructors
  //===========================================================================
  public BewegungenGenerated() 
  {
    super();
  }

  public BewegungenGenerated(Integer id) 
  {
    super(id);
  }

  public BewegungenGenerated(MsObject parent) 
  {
    super(parent);
  }

  //===========================================================================
  // MsCollection-Methods
  //===========================================================================
  public AbstractVorgang get(int index) 
  {
    // The cast assumes every stored element is an AbstractVorgang, which matches the type name
    // that getElementTyp reports.
    AbstractVorgang element = (AbstractVorgang) elements.get(index);
    MsSystem.getDatabase().queryLoadObject(element);
    return element;
  }

  public AbstractVorgang first() 
  {
    return get(0);
  }

  public AbstractVorgang last() 
  {
    // For example, with size() 3 this reads index 2.
    return get(size() -1);
  }
  
  public String getElementTyp()
  {
    // This is the plain class name, not the fully qualified form used in the ivars lists.
    return "AbstractVorgang";
  }

  //===========================================================================
  // Misc-Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }
  
}
