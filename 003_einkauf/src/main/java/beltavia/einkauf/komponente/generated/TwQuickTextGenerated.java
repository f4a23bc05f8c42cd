/*
 * Abstract persistent quick-text object with a name (MsString), two references to TwQuickTextTaste
 * and a TwQuickTextGruppenUsed collection. The name is created empty with the object. The two
 * references and the collection start null: subclasses supply them through the abstract init
 * methods or the setters. The reference getters ask the Einkauf database to load the object before
 * handing it out. childs() and ivars() append the four fields to the superclass lists in the same
 * order, and the other overrides only delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwQuickTextGruppenUsed;
import beltavia.einkauf.komponente.TwQuickTextTaste;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwQuickTextGenerated extends AbstractEinkaufObject {

  protected MsString _name = new MsString();
  public MsString getName()
  {
    return _name;
  }
  /**
   * Replaces the held MsString, whereas setName(String) writes into the existing one, so a
   * reference obtained earlier from getName keeps its old value only in the first case.
   */
  public void setName(MsString name)
  {
    _name = name;
  }
  public void setName(String name)
  {
    _name.set(name);
  }

  protected TwQuickTextTaste _taste1;
  public abstract void initTaste1();

  /**
   * Loads the referenced key object through the Einkauf database before returning it; getTaste2
   * does the same for the second key.
   */
  public TwQuickTextTaste getTaste1()
  {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_taste1);
    return _taste1;
  }

  public void setTaste1(TwQuickTextTaste taste1)
  {
    _taste1 = taste1;
  }

  protected TwQuickTextTaste _taste2;
  public abstract void initTaste2();

  public TwQuickTextTaste getTaste2()
  {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_taste2);
    return _taste2;
  }

  public void setTaste2(TwQuickTextTaste taste2)
  {
    _taste2 = taste2;
  }

  protected TwQuickTextGruppenUsed _gruppen;
  public abstract void initGruppen();

  /**
   * Fills the existing collection from the argument with fillFrom, so _gruppen must already have
   * been assigned by subclass code, or the call throws a NullPointerException.
   */
  public void setGruppen(MsAbstractCollection gruppen)
  {
    _gruppen.fillFrom(gruppen);
  }

  public TwQuickTextGenerated()
  {
    super();
  }

  public TwQuickTextGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwQuickTextGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public MsChilds childs()
  {
    // Takes the field values directly, bypassing the database load of the getters, so Taste1,
    // Taste2 and Gruppen may be null here.
    MsChilds result = super.childs();
    result.add("Name", _name);
    result.add("Taste1", _taste1);
    result.add("Taste2", _taste2);
    result.add("Gruppen", _gruppen);
    return result;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    result.add("beltavia.system.MsString", "name");
    result.add("beltavia.einkauf.komponente.TwQuickTextTaste", "taste1");
    result.add("beltavia.einkauf.komponente.TwQuickTextTaste", "taste2");
    result.add("beltavia.einkauf.komponente.TwQuickTextGruppenUsed", "gruppen");
    return result;
  }

  @Override
  public void importData(ImportedData data, XmlElement parent)
  {
    super.importData(data, parent);
  }

  @Override
  public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }

  @Override
  public String getAsListenElement(ListenElement listener)
  {
    return super.getAsListenElement(listener);
  }

  @Override
  public String infoString() {
    return super.infoString();
  }

}
