/*
 * Abstract expected production that adds no fields to AbstractErwarteterVorgang. Its id and parent
 * constructors run the no-arg constructor and then call setId or setParent. Because it has no
 * childs() or ivars() override, it serializes only the inherited quantity, deleted flag and
 * AbstractVorgang fields.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractErwarteterVorgang;
import beltavia.system.MsObject;

public abstract class ErwarteteProduktionGenerated extends AbstractErwarteterVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  
  //===========================================================================
  // constructors
  //===========================================================================
  public ErwarteteProduktionGenerated()
  {
    super();
  }

  public ErwarteteProduktionGenerated(Integer id)
  {
    // Goes through this() like its siblings, then applies the id via setId.
    this();
    setId(id);
  }

  public ErwarteteProduktionGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================

  //===========================================================================
  // Ms-Methods
  //===========================================================================

  //===========================================================================
  // misc Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }

}
