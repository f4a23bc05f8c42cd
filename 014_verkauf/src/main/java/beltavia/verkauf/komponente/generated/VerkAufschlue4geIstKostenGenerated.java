/*
 * List of VerkAufschlagIstKosten elements on VerkAbstractAufschlue4ge. get casts the element at
 * anIndex, hands it to queryLoadObject on the database of Verkauf.getVerkauf(), and returns it.
 * first and last are thin wrappers over get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractAufschlue4ge;
import beltavia.verkauf.komponente.VerkAufschlagIstKosten;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAufschlagIstKosten
 *
 * 	
 *
 */
public abstract class VerkAufschlue4geIstKostenGenerated extends VerkAbstractAufschlue4ge
{

  public VerkAufschlue4geIstKostenGenerated()
  {
  }

  public VerkAufschlue4geIstKostenGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAufschlue4geIstKostenGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }
  
  /**
   * get Object at Index
   */
  
  public VerkAufschlagIstKosten get(final int anIndex)
  {
    VerkAufschlagIstKosten result;
    // A ClassCastException follows if the element stored at anIndex has another type.
    result = (VerkAufschlagIstKosten) elements.get(anIndex);

    Verkauf bestellung = Verkauf.getVerkauf();

    bestellung.getDatabase().queryLoadObject(result );
    
    return result;
  }
  
  /**
   * get first Element
   */
  public VerkAufschlagIstKosten first(){
    return get(0);    
  }
  
  /**
   * get last Element
   */
  public VerkAufschlagIstKosten last(){
    // For 5 elements this reads index 4; for none it asks get for index -1.
    return get(size()-1);    
  }
  
  public String getElementTyp()
    {
     return "VerkAufschlagIstKosten";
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
