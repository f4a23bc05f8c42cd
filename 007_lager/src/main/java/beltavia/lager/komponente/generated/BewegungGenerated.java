/*
 * Abstract record that links a stock movement, an AbstractVorgang, to the LagerTeil it was booked
 * into, plus a deleted flag. It extends MsObject directly, so it is not a movement itself but
 * points to one. The getters for movement and part call the database's queryLoadObject on the held
 * reference before returning it, so callers receive a loaded object. The setters only store the
 * reference, and childs() and ivars() publish all three fields.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractVorgang;
import beltavia.lager.komponente.LagerTeil;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BewegungGenerated extends MsObject
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected AbstractVorgang _bewegung;
  /**
   * Like _bewegung, this field has no initializer and stays null until setLagerTeil is called.
   */
  protected LagerTeil _lagerTeil;
  protected MsBoolean _isGelöscht = new MsBoolean();
  
  //===========================================================================
  // constructors
  //===========================================================================
  public BewegungGenerated()
  {
    super();
  }

  public BewegungGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public BewegungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  public abstract void initBewegung();
  
  /**
   * Liefert diejenige AbstractBewegung, welche bei dieser Bewegung zur
   * Verursachung gefuehrt hat!
   *
   * @return
   */
  public AbstractVorgang getBewegung()
  {
    // Loads the referenced movement's data before handing it out, so each call may query the
    // database; if setBewegung was never called, the reference passed here is null.
    MsSystem.getDatabase().queryLoadObject(_bewegung);
    return _bewegung;
  }

  public void setBewegung(AbstractVorgang vorgang)
  {
    // Stores the reference only; loading is deferred until getBewegung.
    _bewegung = vorgang;
  }

  
  /**
   * Liefert das {@link LagerTeil}, in welches diese Bewegung getaetigt wurde.
   * 
   * @return
   */
  public LagerTeil getLagerTeil()
  {
    // Applies the same load-on-access as getBewegung to the referenced LagerTeil.
    MsSystem.getDatabase().queryLoadObject(_lagerTeil);
    return _lagerTeil;
  }

  public void setLagerTeil(LagerTeil teil)
  {
    _lagerTeil = teil;
  }

  public MsBoolean getIsGelöscht()
  {
    return _isGelöscht;
  }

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
    // Bewegung and LagerTeil are added as children directly, so they are null entries until their
    // setters run.
    myChilds.add("Bewegung", _bewegung);
    myChilds.add("LagerTeil", _lagerTeil);
    myChilds.add("IsGelöscht", _isGelöscht);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    myIvars.add("beltavia.lager.komponente.AbstractVorgang", "bewegung");
    myIvars.add("beltavia.lager.komponente.LagerTeil", "lagerTeil");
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
