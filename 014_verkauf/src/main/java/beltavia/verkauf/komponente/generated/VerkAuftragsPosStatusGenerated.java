/*
 * Status entry for an order position that adds nothing to TwPosStatus: the constructors create it
 * empty or with an id or parent, and importData and infoString hand their work straight to the
 * parent.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPosStatus;

/**
 * VerkAuftragsPosStatus
 * 
 * AuftragsPosStatus
 * 
 * 	
 */
public abstract class VerkAuftragsPosStatusGenerated extends TwPosStatus
{

  public VerkAuftragsPosStatusGenerated()
  {
  }

  public VerkAuftragsPosStatusGenerated(Integer anID)
  {
    this();
    // Runs after this(), so the id is set on a fully constructed object.
    setId(anID);
  }

  public VerkAuftragsPosStatusGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }

  public void importData(ImportedData someData, XmlElement anElement)
  {
    super.importData(someData, anElement);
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
