/*
 * Typed list of VerkPreisMenge entries built on VerkAbstractPreiseMengen. get() casts the element
 * at the index and has the Verkauf database load it before returning it. first() and last()
 * delegate to get(), so they load the element too.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPreiseMengen;
import beltavia.verkauf.komponente.VerkPreisMenge;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMaxPreiseMengenGenerated extends VerkAbstractPreiseMengen
{

  public VerkMaxPreiseMengenGenerated () {}
  

  public VerkMaxPreiseMengenGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMaxPreiseMengenGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  @Override
  public VerkPreisMenge get (final int pIndex)
  {
    final VerkPreisMenge erg = (VerkPreisMenge)elements.get(pIndex);
    
    Verkauf.getVerkauf().getDatabase().queryLoadObject(erg);
    
    return erg;
  }


  @Override
  public VerkPreisMenge first ()
  {
    return get(0);
  }


  @Override
  public VerkPreisMenge last ()
  {
    // The index is size minus one, for example 1 for two entries.
    return get(size() - 1);
  }


  @Override
  public String getElementTyp ()
  {
    // Names the element class VerkPreisMenge, not the collection's own class.
    return "VerkPreisMenge";
  }


  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
