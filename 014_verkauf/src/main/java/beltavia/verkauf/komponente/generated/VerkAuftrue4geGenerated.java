/*
 * Typed list of VerkAuftrag entries on top of VerkAbstractPositionenFrames. get casts each element
 * to VerkAuftrag and passes it through the current Verkauf's database queryLoadObject before
 * handing it out. first and last reuse get, so they behave the same.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrames;
import beltavia.verkauf.komponente.VerkAuftrag;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAuftrue4ge
 *
 * 	
 *
 */
public abstract class VerkAuftrue4geGenerated extends VerkAbstractPositionenFrames
{

  public VerkAuftrue4geGenerated()
  {
  }

  public VerkAuftrue4geGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAuftrue4geGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }
  
  /**
   * get Object at Index
   */
  
  public VerkAuftrag get(final int anIndex)
  {
    VerkAuftrag result;
    result = (VerkAuftrag) elements.get(anIndex);

    // Looked up on every get call rather than held by the list.
    Verkauf bestellung = Verkauf.getVerkauf();

    bestellung.getDatabase().queryLoadObject(result );
    
    return result;
  }
  
  /**
   * get first Element
   */
  public VerkAuftrag first(){
    return get(0);    
  }
  
  /**
   * get last Element
   */
  public VerkAuftrag last(){
    return get(size()-1);    
  }
  
  public String getElementTyp()
    {
     // Matches the simple name of the class that get casts to.
     return "VerkAuftrag";
    }
  
  /**
   * Ausgabe aller Daten
   * - in erster Zeile Klassenname
   * - dann in jeder Zeile ivarName und Inhalt
   */
  public String infoString()
  {
    String result;
    result = super.infoString();

    return result;
  }
}
