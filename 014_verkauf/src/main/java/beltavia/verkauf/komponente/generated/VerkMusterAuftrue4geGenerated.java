/*
 * List of VerkMusterAuftrag frames built on VerkAbstractPositionenFrames. get() casts the stored
 * element and lets the Verkauf database load it before returning it. first() and last() go through
 * get() with index 0 and size() - 1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrames;
import beltavia.verkauf.komponente.VerkMusterAuftrag;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMusterAuftrue4geGenerated extends VerkAbstractPositionenFrames
{

  public VerkMusterAuftrue4geGenerated () {}
  

  public VerkMusterAuftrue4geGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMusterAuftrue4geGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  @Override
  public VerkMusterAuftrag get (final int pIndex)
  {
    final VerkMusterAuftrag erg = (VerkMusterAuftrag)elements.get(pIndex);
    
    // Runs on every access, so reading the same index twice calls queryLoadObject twice.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(erg);
    
    return erg;
  }


  @Override
  public VerkMusterAuftrag first ()
  {
    return get(0);
  }


  @Override
  public VerkMusterAuftrag last ()
  {
    return get(size() - 1);
  }


  @Override
  public String getElementTyp ()
  {
    return "VerkMusterAuftrag";
  }


  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
