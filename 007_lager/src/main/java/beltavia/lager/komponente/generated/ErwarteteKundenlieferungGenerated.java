/*
 * Abstract expected customer delivery that extends AbstractErwarteterVorgang with one text value,
 * the customer or project it is for. That value starts as an empty MsString from its initializer,
 * and the id and parent constructors run the no-arg constructor before setting the id or parent.
 * setKunde(String) writes into the held MsString while setKunde(MsString) replaces it. childs()
 * and ivars() append the field after the inherited quantity and deleted flag.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractErwarteterVorgang;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class ErwarteteKundenlieferungGenerated extends AbstractErwarteterVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected MsString _kunde = new MsString();    
  
  //===========================================================================
  // constructors
  //===========================================================================
  public ErwarteteKundenlieferungGenerated()
  {
    super();
  }

  public ErwarteteKundenlieferungGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public ErwarteteKundenlieferungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  /**
   * Liefert das Projekt, fuer welches die Lieferung vonnoeten ist.
   * 
   * (Dies kann spaeter u.U. auf ein Charisma gemappt werden.)
   * 
   * @return
   */
  public MsString getKunde()
  {
    return _kunde;
  }

  /**
   * After this call, an MsString obtained earlier from getKunde no longer belongs to this object.
   */
  public void setKunde(MsString value)
  {
    _kunde = value;
  }

  public void setKunde(String value)
  {
    // Writes into whichever MsString is currently held.
    _kunde.set(value);
  }

  
  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    // Pairs with the "kunde" entry in ivars().
    myChilds.add("Kunde", _kunde);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    myIvars.add("beltavia.system.MsString", "kunde");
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
