/*
 * List of VerkAufschlagSollKosten elements on VerkAbstractAufschlue4ge. get casts the indexed
 * element, passes it to the current Verkauf's database via queryLoadObject, and returns it. first
 * and last call get with 0 and size() - 1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractAufschlue4ge;
import beltavia.verkauf.komponente.VerkAufschlagSollKosten;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAufschlagSollKosten
 *
 * 	
 *
 */
public abstract class VerkAufschlue4geSollKostenGenerated extends VerkAbstractAufschlue4ge
{

  public VerkAufschlue4geSollKostenGenerated()
  {
  }

  public VerkAufschlue4geSollKostenGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAufschlue4geSollKostenGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }
  
  /**
   * get Object at Index
   */
  
  public VerkAufschlagSollKosten get(final int anIndex)
  {
    VerkAufschlagSollKosten result;
    result = (VerkAufschlagSollKosten) elements.get(anIndex);

    // Fetched on every call, so the database used is whichever one Verkauf.getVerkauf() returns at
    // that moment.
    Verkauf bestellung = Verkauf.getVerkauf();

    bestellung.getDatabase().queryLoadObject(result );
    
    return result;
  }
  
  /**
   * get first Element
   */
  public VerkAufschlagSollKosten first(){
    return get(0);    
  }
  
  /**
   * get last Element
   */
  public VerkAufschlagSollKosten last(){
    return get(size()-1);    
  }
  
  public String getElementTyp()
    {
     // Matches the simple name of the type that get casts to.
     return "VerkAufschlagSollKosten";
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
