package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Generierte Klasse ArtikelStatus.
 */
public abstract class ArtikelStatusGenerated extends MsSymbol
{
  /**
   * Standard-Konstruktor
   */
  public ArtikelStatusGenerated()
  {
  }

  /**
   * Konstruktor mit vergebener Id
   */
  public ArtikelStatusGenerated(Integer id)
  {
    // Runs the default constructor first, then assigns the given id.
    this();
    setId(id);
  }

  /**
   * Konstruktor mit Eigentümer-Objekt
   */
  public ArtikelStatusGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  /**
   * Importiert die Daten aus einem XML-Element
   */
  @Override
  public void importData(ImportedData importedData, XmlElement element)
  {
    // Adds nothing to the inherited import; the status is read entirely by the superclass.
    super.importData(importedData, element);
  }

  /**
   * Liefert einen verkürzten Info-String über die Übersicht der
   * Klasse.
   * @see beltavia.system.MsObject#infoString
   */
  @Override
  public String infoString()
  {
    // Uses the inherited info string unchanged.
    return super.infoString();
  }



}
