/*
 * Keeps three pieces of state for its subclasses: the _vorfälle collection built with this as
 * constructor argument, the _isGelöscht flag and a _geldBewegung reference. childs() and ivars()
 * append these three after the MsObject entries. getGeldBewegung asks the system database to load
 * the reference before returning it, and the remaining overrides only pass through to MsObject.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.BestandVorfue4lle;
import beltavia.geldverkehr.komponente.GeldBewegung;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractBestandGenerated
        extends MsObject
{
  /**
   * setVorfälle passes its value to fillFrom on this instance instead of assigning a new one, so a
   * reference obtained from getVorfälle still points at the field afterwards.
   */
  protected BestandVorfue4lle _vorfälle = new BestandVorfue4lle(this);
  protected MsBoolean _isGelöscht = new MsBoolean();
  protected GeldBewegung _geldBewegung;
  
  /**
   * Construktor for element type: <b>AbstractBestand</b>
   */
  public  AbstractBestandGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AbstractBestand</b>
   */
  public  AbstractBestandGenerated(Integer id)
   {this();
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AbstractBestand</b>
   */
  public  AbstractBestandGenerated(MsObject parent )
   {this();
    setParent(parent);
   }



  public void setVorfälle(MsCollection value)
  {
    _vorfälle.fillFrom(value);
  }


  public BestandVorfue4lle getVorfälle()
  {
    return _vorfälle;
  }


  public MsBoolean getIsGelöscht()
  {
    return _isGelöscht;
  }


  public void setIsGelöscht(MsBoolean value)
  {
    // Replaces the flag object itself, while the Boolean and boolean overloads call set on the
    // current one; after this call a flag fetched earlier from getIsGelöscht is no longer the
    // field.
    _isGelöscht = value;
  }

  public void setIsGelöscht(Boolean value)
  {
    _isGelöscht.set(value);
  }

  public void setIsGelöscht(boolean value)
  {
    _isGelöscht.set(value);
  }


  public GeldBewegung getGeldBewegung()
  {
    // _geldBewegung has no initializer and stays null until setGeldBewegung runs; the load request
    // goes through MsSystem.getDatabase() on every read.
    MsSystem.getDatabase().queryLoadObject(_geldBewegung);
    return _geldBewegung;
  }


  public void setGeldBewegung(GeldBewegung value)
  {
    _geldBewegung = value;
  }


  public MsChilds childs() 
  {                                    
    // Capitalised names are appended after the superclass entries, in the same order that ivars()
    // lists the fields with their class names.
    final MsChilds result = super.childs();
    result.add("Vorfälle", _vorfälle);   
    result.add("IsGelöscht", _isGelöscht);   
    result.add("GeldBewegung", _geldBewegung);   
    return result; 
  }
 

  public MsIvars ivars()
  {
    final MsIvars result = super.ivars();
    result.add("beltavia.geldverkehr.komponente.BestandVorfue4lle", "vorfälle");
    result.add("beltavia.system.MsBoolean", "isGelöscht");
    result.add("beltavia.geldverkehr.komponente.GeldBewegung", "geldBewegung");
    return result;
  }
  

  public void importData(ImportedData data, XmlElement elem)
  {
    super.importData(data, elem);
  }

  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  public String getAsListenElement(ListenElement le) {
    return super.getAsListenElement(le);
  }

  public String infoString() {
    return super.infoString();
  }

} // class AbstractBestandGenerated
