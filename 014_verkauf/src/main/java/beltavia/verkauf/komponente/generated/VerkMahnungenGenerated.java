/*
 * Typed collection of VerkMahnung elements. Every element access goes through get(), which casts
 * the stored element and has the Verkauf database load it before returning it. first() and last()
 * reuse get(), so they trigger the same load.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionenFrames;
import beltavia.verkauf.komponente.VerkMahnung;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMahnungenGenerated extends TwPositionenFrames
{

  public VerkMahnungenGenerated () {}
  

  public VerkMahnungenGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMahnungenGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  @Override
  public VerkMahnung get (final int pIndex)
  {
    // The cast throws ClassCastException if the slot holds any other type.
    final VerkMahnung erg = (VerkMahnung)elements.get(pIndex);
    
    Verkauf.getVerkauf().getDatabase().queryLoadObject(erg);
    
    return erg;
  }


  @Override
  public VerkMahnung first ()
  {
    return get(0);
  }


  @Override
  public VerkMahnung last ()
  {
    // With three elements this reads index 2.
    return get(size() - 1);
  }


  @Override
  public String getElementTyp ()
  {
    return "VerkMahnung";
  }


  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
