/*
 * Typed list of VerkAuftragsPositionUsed records on top of VerkAbstractAuftragsPositionen. get
 * casts the element at anIndex and hands it to the current Verkauf's database queryLoadObject
 * before returning it, and first and last reuse get. getElementTyp reports the element class name
 * as a string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPositionen;
import beltavia.verkauf.komponente.VerkAuftragsPositionUsed;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAuftragsPositionenUsed
 * 
 * 
 */
public abstract class VerkAuftragsPositionenUsedGenerated extends VerkAbstractAuftragsPositionen
{

  public VerkAuftragsPositionenUsedGenerated()
  {
  }

  public VerkAuftragsPositionenUsedGenerated(final Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAuftragsPositionenUsedGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }

  /**
   * get Object at Index
   */

  public VerkAuftragsPositionUsed get(final int anIndex)
  {
    VerkAuftragsPositionUsed result;
    // Throws ClassCastException when a different element type was stored there.
    result = (VerkAuftragsPositionUsed) elements.get(anIndex);

    Verkauf bestellung = Verkauf.getVerkauf();

    bestellung.getDatabase().queryLoadObject(result);

    return result;
  }

  /**
   * get first Element
   */
  public VerkAuftragsPositionUsed first()
  {
    return get(0);
  }

  /**
   * get last Element
   */
  public VerkAuftragsPositionUsed last()
  {
    // On an empty list size() - 1 is -1, and that is what get then receives.
    return get(size() - 1);
  }

  public String getElementTyp()
  {
    return "VerkAuftragsPositionUsed";
  }

  /**
   * Ausgabe aller Daten - in erster Zeile Klassenname - dann in jeder Zeile ivarName und Inhalt
   */
  public String infoString()
  {
    String result;
    result = super.infoString();

    return result;
  }
}
