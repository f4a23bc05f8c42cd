/*
 * Positions list whose elements are VerkMusterAuftragsPosition objects, built on TwPositionen.
 * get() casts the element at the index and calls queryLoadObject on the Verkauf database with it
 * before returning it. first() and last() call get(0) and get(size() - 1), so they load the
 * element too. getElementTyp() returns the element type name.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionen;
import beltavia.verkauf.komponente.VerkMusterAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMusterAuftragsPositionenGenerated extends TwPositionen
{

  public VerkMusterAuftragsPositionenGenerated () {}
  

  public VerkMusterAuftragsPositionenGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMusterAuftragsPositionenGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  @Override
  public VerkMusterAuftragsPosition get (final int pIndex)
  {
    // Any element of another type makes the cast throw ClassCastException.
    final VerkMusterAuftragsPosition erg = (VerkMusterAuftragsPosition)elements.get(pIndex);
    
    Verkauf.getVerkauf().getDatabase().queryLoadObject(erg);
    
    return erg;
  }


  @Override
  public VerkMusterAuftragsPosition first ()
  {
    return get(0);
  }


  @Override
  public VerkMusterAuftragsPosition last ()
  {
    return get(size() - 1);
  }


  @Override
  public String getElementTyp ()
  {
    return "VerkMusterAuftragsPosition";
  }


  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
