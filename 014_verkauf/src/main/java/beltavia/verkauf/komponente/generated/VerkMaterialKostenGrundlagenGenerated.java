/*
 * Collection of VerkMaterialKostenGrundlage symbols built on MsSymbols. get() casts the element at
 * the index and passes it to the Verkauf database's queryLoadObject before returning it. first()
 * and last() call get(), so they trigger the same load. getElementTyp() names the element class as
 * a string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkMaterialKostenGrundlage;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMaterialKostenGrundlagenGenerated extends MsSymbols
{

  public VerkMaterialKostenGrundlagenGenerated () {}
  

  public VerkMaterialKostenGrundlagenGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMaterialKostenGrundlagenGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  @Override
  public VerkMaterialKostenGrundlage get (final int pIndex)
  {
    // The cast throws ClassCastException if the stored element is of another type.
    final VerkMaterialKostenGrundlage erg = (VerkMaterialKostenGrundlage)elements.get(pIndex);
    
    Verkauf.getVerkauf().getDatabase().queryLoadObject(erg);
    
    return erg;
  }


  @Override
  public VerkMaterialKostenGrundlage first ()
  {
    return get(0);
  }


  @Override
  public VerkMaterialKostenGrundlage last ()
  {
    // For a size of 4 this loads index 3.
    return get(size() - 1);
  }


  @Override
  public String getElementTyp ()
  {
    return "VerkMaterialKostenGrundlage";
  }


  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
