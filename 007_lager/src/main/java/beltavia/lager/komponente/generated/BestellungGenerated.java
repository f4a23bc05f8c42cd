/*
 * Abstract order record that extends AbstractErwarteterVorgang with two text values, a supplier
 * and delivery information, alongside the inherited quantity and deleted flag. Both start as empty
 * MsString objects from field initializers. The id and parent constructors run the no-arg
 * constructor first and then set the id or parent. Each field has one setter that replaces the
 * MsString and one that writes a String into the held object, and childs() and ivars() append both
 * fields in the same order.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractErwarteterVorgang;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class BestellungGenerated extends AbstractErwarteterVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected MsString _lieferant = new MsString(); 	// Nun ja... Lieferant
  /**
   * Also created eagerly, so setLieferinformation(String) has an object to write to from
   * construction on.
   */
  protected MsString _lieferinformation = new MsString();
    
  //===========================================================================
  // constructors
  //===========================================================================
  public BestellungGenerated()
  {
    super();
  }

  public BestellungGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public BestellungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  public MsString getLieferant()
  {
    return _lieferant;
  }

  public void setLieferant(MsString value)
  {
    _lieferant = value;
  }

  /**
   * Writes into the current MsString rather than replacing it, so a reference obtained from
   * getLieferant stays current.
   */
  public void setLieferant(String value)
  {
    _lieferant.set(value);
  }

  public MsString getLieferinformation()
  {
    return _lieferinformation;
  }

  public void setLieferinformation(MsString value)
  {
    _lieferinformation = value;
  }

  public void setLieferinformation(String value)
  {
    _lieferinformation.set(value);
  }

  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    // The key order here matches the order of the ivars() entries below.
    myChilds.add("Lieferant", _lieferant);
    myChilds.add("Lieferinformation", _lieferinformation);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    myIvars.add("beltavia.system.MsString", "lieferant");
    myIvars.add("beltavia.system.MsString", "lieferinformation");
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
