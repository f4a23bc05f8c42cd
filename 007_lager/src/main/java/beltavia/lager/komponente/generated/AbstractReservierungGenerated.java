/*
 * Abstract base for reservations that adds one flag, isChargenrein, to AbstractErwarteterVorgang,
 * alongside the inherited quantity and deleted flag. The constructors run the no-arg constructor
 * first and then assign the id or parent. Besides extending childs() and ivars(), it overrides
 * importData, getAlleFelder and getAsListenElement only to call the superclass versions, so
 * import, field listing and list display behave exactly as inherited.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractErwarteterVorgang;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractReservierungGenerated extends AbstractErwarteterVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected MsBoolean _isChargenrein = new MsBoolean();
    
  //===========================================================================
  // constructors
  //===========================================================================
  public AbstractReservierungGenerated()
  {
    super();
  }

  public AbstractReservierungGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public AbstractReservierungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  /**
   * True, wenn von diesem Artikel nicht mehr als auf Menge skalieren vorhanden
   * ist, Chargen verschiedener Einkaufsbestellungen konsumiert wurden (ergo
   * eine Chargenabrechnung stattgefunden hat.)
   * 
   * @return
   */
  public MsBoolean getIsChargenrein()
  {
    // Returns the MsBoolean created by the field initializer unless setIsChargenrein(MsBoolean)
    // has swapped it out.
    return _isChargenrein;
  }

  /**
   * Swaps in the given object; the Boolean and boolean overloads below instead mutate whichever
   * object is held at the time.
   */
  public void setIsChargenrein(MsBoolean value)
  {
    _isChargenrein = value;
  }

  public void setIsChargenrein(Boolean value)
  {
    _isChargenrein.set(value);
  }

  public void setIsChargenrein(boolean value)
  {
    _isChargenrein.set(value);
  }

  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    // Appended last, after the quantity and deleted flag contributed by the superclass.
    myChilds.add("IsChargenrein", _isChargenrein);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    myIvars.add("beltavia.system.MsBoolean", "isChargenrein");
    return myIvars;
  }

  /**
   * Delegates unchanged; this class adds no import step of its own for _isChargenrein.
   */
  public void importData(ImportedData data, XmlElement element)
  {
    super.importData(data, element);
  }

  /**
   * Returns the superclass field list as is, without adding an entry for the chargenrein flag.
   */
  public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }

  public String getAsListenElement(ListenElement element)
  {
    return super.getAsListenElement(element);
  }

  //===========================================================================
  // misc Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }

}
