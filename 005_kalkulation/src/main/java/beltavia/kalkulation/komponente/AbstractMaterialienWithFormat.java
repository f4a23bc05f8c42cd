/*
 * Gathers the formats of a collection whose elements are materials with formats. getFormate walks
 * the elements by index, fetches each through getMaterialWithFormat, which loads it via the
 * Kalkulation database, and merges their formats into a new Formate. Both XML-append methods only
 * delegate to addFormateElement, whose body is empty here, so they add nothing unless a subclass
 * overrides it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialienWithFormatGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
  Einige Materialien haben ein Format und sind miteinander verknüpft.
  
  Klasse ermittelt und liefert die dabei vorhandenen Formate.
  
 */

public abstract class AbstractMaterialienWithFormat extends AbstractMaterialienWithFormatGenerated
{
  public AbstractMaterialienWithFormat()
  {
    super();
  }
  
  public AbstractMaterialienWithFormat(Integer id)
  {
    super(id);
  }
  
  public AbstractMaterialienWithFormat(MsObject parent)
  {
    super(parent);
  }
  
  /* ----------------------------------------------------------------------------------------------------
   * Methode
   * ----------------------------------------------------------------------------------------------------
   */
  
  public void addFormateElement(XmlElement elem)
  {
  }
  
  public void appendAsXmlForEinkaufTo_old(XmlElement elem)
  {
    addFormateElement(elem);
  }
  
  public void appendMaterialienAsXmlTo(XmlElement elem)
  {
    addFormateElement(elem);
  }
  
  public Formate getFormate()
  {
    // A new Formate is built on each call, so an empty collection returns an empty Formate.
    Formate ret = new Formate();
    for (int i=0; i<size(); i++)
      ret.addAll(getMaterialWithFormat(i).getFormate());
    return ret;
  }
  
  public AbstractMaterialWithFormat getMaterialWithFormat(int i)
  {
    // The cast requires every element to be an AbstractMaterialWithFormat, and the database load
    // runs on every access before the element is handed back.
    AbstractMaterialWithFormat ret = (AbstractMaterialWithFormat)elements.get(i);
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(ret);
    return ret;
  }
  
  /* ----------------------------------------------------------------------------------------------------
   * Methoden zur Anzeige
   * ----------------------------------------------------------------------------------------------------
   */
  
  /*
    Erzeugt für Baum-Anzeige Informations-String.
  */
  public String infoString()
  {
    return super.infoString();
  }
}
