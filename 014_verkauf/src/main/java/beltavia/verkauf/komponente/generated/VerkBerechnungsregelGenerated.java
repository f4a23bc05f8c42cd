/*
 * MsSymbol subclass that adds no fields: the constructors create it empty or set an id or parent
 * after this(), and importData and infoString return whatever the parent does.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

/**
 * VerkBerechnungsregel
 */
public abstract class VerkBerechnungsregelGenerated extends MsSymbol
{
  public VerkBerechnungsregelGenerated()
  {
  }

  public VerkBerechnungsregelGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkBerechnungsregelGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }

  public void importData(ImportedData someData, XmlElement anElement)
  {
    super.importData(someData, anElement);
  }

  public String infoString()
  {
    String result;
    result = super.infoString();

    return result;
  }
}
