package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrame;

/**
 * VerkAuftrag
 *
 * 	Eine Bestellung
 *
 */
public abstract class VerkAuftragGenerated extends VerkAbstractPositionenFrame
{

  public VerkAuftragGenerated()
  {
  }

  public VerkAuftragGenerated(Integer anID)
  {
    this();
    // The no-argument constructor runs first, then the id is assigned.
    setId(anID);
  }

  public VerkAuftragGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }
  
  public void importData(ImportedData someData, XmlElement anElement)
  {
    // No fields of its own are added, so import is handled entirely by the superclass.
    super.importData(someData,anElement);
  }


  
  /**
   * Ausgabe aller Daten
   * - in erster Zeile Klassenname
   * - dann in jeder Zeile ivarName und Inhalt
   */
  public String infoString()
  {
    String result;
    // No extra fields here, so the text comes unchanged from the superclass.
    result = super.infoString();

    return result;
  }
}
