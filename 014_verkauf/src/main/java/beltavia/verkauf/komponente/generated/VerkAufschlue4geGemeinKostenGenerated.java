/*
 * Typed list of VerkAufschlagGemeinKosten elements built on VerkAbstractAufschlue4ge. get casts
 * the stored element and passes it through the current Verkauf's database queryLoadObject before
 * returning it. first and last both route through get, so they get the same treatment. The
 * constructors create an empty list, optionally tagged with an id or a parent.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractAufschlue4ge;
import beltavia.verkauf.komponente.VerkAufschlagGemeinKosten;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAufschlagGemeinkosten
 *
 * 	
 *
 */
public abstract class VerkAufschlue4geGemeinKostenGenerated extends VerkAbstractAufschlue4ge
{

  public VerkAufschlue4geGemeinKostenGenerated()
  {
  }

  public VerkAufschlue4geGemeinKostenGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAufschlue4geGemeinKostenGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }
  
  /**
   * get Object at Index
   */
  
  public VerkAufschlagGemeinKosten get(final int anIndex)
  {
    VerkAufschlagGemeinKosten result;
    // The cast throws ClassCastException if an element of another type was stored at anIndex.
    result = (VerkAufschlagGemeinKosten) elements.get(anIndex);

    Verkauf bestellung = Verkauf.getVerkauf();

    bestellung.getDatabase().queryLoadObject(result );
    
    return result;
  }
  
  /**
   * get first Element
   */
  public VerkAufschlagGemeinKosten first(){
    return get(0);    
  }
  
  /**
   * get last Element
   */
  public VerkAufschlagGemeinKosten last(){
    // With size() of 3 this asks get for index 2; on an empty list it passes -1 to get.
    return get(size()-1);    
  }
  
  public String getElementTyp()
    {
     return "VerkAufschlagGemeinKosten";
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
