/*
 * Abstract base for expected, not yet completed movements that adds a quantity and a deleted flag
 * to AbstractVorgang. Both start as fresh objects from field initializers. The id and parent
 * constructors run the no-arg constructor first and then set the id or parent. childs() and
 * ivars() append both fields after the inherited entries and in the same order, so the two lists
 * stay aligned.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractVorgang;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
 * Alls bestellten Goods die noch nicht geliefert, produziert oder eingepackt
 * wurden. Hierzu zaehlen Bestellungen, noch nicht gelieferte Produktionen
 * 
 * @see Reservierung
 */
public abstract class AbstractErwarteterVorgangGenerated extends AbstractVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected MsMenge _menge = new MsMenge();
  /**
   * Created by its initializer so that the Boolean and boolean setters have an object to write
   * into from construction on.
   */
  protected MsBoolean _isGelöscht = new MsBoolean();
    
  //===========================================================================
  // constructors
  //===========================================================================
  public AbstractErwarteterVorgangGenerated()
  {
    super();
  }

  public AbstractErwarteterVorgangGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public AbstractErwarteterVorgangGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  public MsMenge getMenge()
  {
    return _menge;
  }
  
  /**
   * Stores the given MsMenge itself, so later changes made through the caller's reference show up
   * here as well.
   */
  public void setMenge(MsMenge menge)
  {
    _menge = menge; 
  }

  public MsBoolean getIsGelöscht()
  {
    return _isGelöscht;
  }

  /**
   * Replaces the held MsBoolean, so a reference obtained earlier from getIsGelöscht no longer
   * reflects this object. The Boolean and boolean overloads below instead change the current
   * object in place.
   */
  public void setIsGelöscht(MsBoolean value)
  {
    _isGelöscht = value;
  }

  public void setIsGelöscht(Boolean value)
  {
    _isGelöscht.set(value);
  }

  public void setIsGelöscht(boolean value)
  {
    _isGelöscht.set(value);
  }

  
  
  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    myChilds.add("Menge", _menge);
    myChilds.add("IsGelöscht", _isGelöscht);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    // Type names are written as fully qualified strings, so renaming or moving MsMenge or
    // MsBoolean requires updating them here by hand.
    myIvars.add("beltavia.system.MsMenge", "menge");
    myIvars.add("beltavia.system.MsBoolean", "isGelöscht");
    return myIvars;
  }

  //===========================================================================
  // misc Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }

}
