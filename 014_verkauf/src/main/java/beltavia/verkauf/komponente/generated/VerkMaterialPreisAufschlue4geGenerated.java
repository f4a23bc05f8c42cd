/*
 * Holds VerkMaterialPreisAufschlag symbols in an MsSymbols list. Each read through get() casts the
 * stored element and hands it to queryLoadObject on the Verkauf database before returning it.
 * first() and last() route through get(), and getElementTyp() reports the element type name.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkMaterialPreisAufschlag;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMaterialPreisAufschlue4geGenerated extends MsSymbols
{

  public VerkMaterialPreisAufschlue4geGenerated () {}
  

  public VerkMaterialPreisAufschlue4geGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMaterialPreisAufschlue4geGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  @Override
  public VerkMaterialPreisAufschlag get (final int pIndex)
  {
    // A stored element of any other type makes this cast throw ClassCastException.
    final VerkMaterialPreisAufschlag erg = (VerkMaterialPreisAufschlag)elements.get(pIndex);
    
    Verkauf.getVerkauf().getDatabase().queryLoadObject(erg);
    
    return erg;
  }


  @Override
  public VerkMaterialPreisAufschlag first ()
  {
    return get(0);
  }


  @Override
  public VerkMaterialPreisAufschlag last ()
  {
    return get(size() - 1);
  }


  @Override
  public String getElementTyp ()
  {
    return "VerkMaterialPreisAufschlag";
  }


  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
