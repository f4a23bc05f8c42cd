package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractEinzelAuftragsPositionen;
import beltavia.verkauf.komponente.VerkAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAuftragsPositionen
 *
 * 	Artikel im Warenkorb.
 *
 */
public abstract class VerkAuftragsPositionenGenerated extends VerkAbstractEinzelAuftragsPositionen
{

  public VerkAuftragsPositionenGenerated()
  {
  }

  public VerkAuftragsPositionenGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAuftragsPositionenGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }
  
  /**
   * get Object at Index
   */
  
  public VerkAuftragsPosition get(final int anIndex)
  {
    VerkAuftragsPosition result;
    // The cast fails for elements of any other type.
    result = (VerkAuftragsPosition) elements.get(anIndex);

    Verkauf bestellung = Verkauf.getVerkauf();

    // Each element is loaded from the current sale's database before it is returned.
    bestellung.getDatabase().queryLoadObject(result );
    
    return result;
  }
  
  /**
   * get first Element
   */
  public VerkAuftragsPosition first(){
    return get(0);    
  }
  
  /**
   * get last Element
   */
  public VerkAuftragsPosition last(){
    // Fails when the list is empty, since the index becomes -1.
    return get(size()-1);    
  }
  
  public String getElementTyp()
    {
     // Must equal the element class name.
     return "VerkAuftragsPosition";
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
