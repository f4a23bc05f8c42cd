/*
 * Adds one GuthabenVerrechnungen collection, built with this as constructor argument, to
 * AbstractGeschue4ftsVorfall. childs() and ivars() append it after the superclass entries, and
 * setGuthabenVerrechnungen refills the existing collection instead of replacing it. The remaining
 * overrides, for the field list, the list-element text, import and the info string, return the
 * superclass result unchanged.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.GuthabenVerrechnungen;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated
        extends AbstractGeschue4ftsVorfall
{
  /**
   * Initialised at declaration, so it exists once the superclass constructor returns and before
   * the by-id and by-parent constructors set the id or parent after this().
   */
  protected GuthabenVerrechnungen _guthabenVerrechnungen = new GuthabenVerrechnungen(this);
  
  /**
   * Construktor for element type: <b>AbstractGeschue4ftsVorfallMitGuthabenVerrechnung</b>
   */
  public  AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AbstractGeschue4ftsVorfallMitGuthabenVerrechnung</b>
   */
  public  AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated(Integer id)
   {this();
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AbstractGeschue4ftsVorfallMitGuthabenVerrechnung</b>
   */
  public  AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated(MsObject parent )
   {this();
    setParent(parent);
   }



  public MsChilds childs() 
  {                                    
    final MsChilds result = super.childs();
    
    result.add("GuthabenVerrechnungen", _guthabenVerrechnungen);   
    return result; 
  }
 

  /**
   * The field set comes entirely from the superclass; the collection added here is not put into it
   * by this class.
   */
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  public String getAsListenElement(ListenElement le) {
    return super.getAsListenElement(le);
  }

  public GuthabenVerrechnungen getGuthabenVerrechnungen()
  {
    return _guthabenVerrechnungen;
  }


  public void importData(ImportedData data, XmlElement elem)
  {
    // Import adds no handling for _guthabenVerrechnungen; everything is left to the superclass.
    super.importData(data, elem);
  }

  public String infoString() {
    return super.infoString();
  }

  public MsIvars ivars()
  {
    final MsIvars result = super.ivars();
    result.add("beltavia.geldverkehr.komponente.GuthabenVerrechnungen", "guthabenVerrechnungen");
    return result;
  }
  

  public void setGuthabenVerrechnungen(MsCollection value)
  {
    // The field keeps the same collection object; only its contents are refilled from value via
    // fillFrom.
    _guthabenVerrechnungen.fillFrom(value);
  }

} // class AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated
