package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkAuftragsPosStatus;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAuftragsPosStati
 * 
 * Eine Liste von VerkAuftragsPosStatus.
 * 
 * 
 */
public abstract class VerkAuftragsPosStatiGenerated extends MsSymbols
{
  public VerkAuftragsPosStatiGenerated()
  {}

  public VerkAuftragsPosStatiGenerated(final Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAuftragsPosStatiGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }

  /**
   * get Object at Index
   */

  public VerkAuftragsPosStatus get(final int anIndex)
  {
    VerkAuftragsPosStatus result;
    // Fails with a ClassCastException if the symbol list holds another type.
    result = (VerkAuftragsPosStatus) elements.get(anIndex);

    Verkauf bestellung = Verkauf.getVerkauf();

    // Loads the status from the current sale's database on each get.
    bestellung.getDatabase().queryLoadObject(result);

    return result;
  }

  /**
   * get first Element
   */
  public VerkAuftragsPosStatus first()
  {
    return get(0);
  }

  /**
   * get last Element
   */
  public VerkAuftragsPosStatus last()
  {
    // Fails on an empty list because the index becomes -1.
    return get(size() - 1);
  }

  public String getElementTyp()
  {
    // Must equal the element class name.
    return "VerkAuftragsPosStatus";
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
