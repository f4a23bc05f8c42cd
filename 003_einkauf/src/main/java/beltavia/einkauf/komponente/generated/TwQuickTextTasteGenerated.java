/*
 * Abstract persistent key object with a single name field, an MsString created empty on
 * construction. childs() lists it under the key Name and ivars() registers its type and field name
 * after the superclass's entries. The import, field-list, list-element and info overrides only
 * return what the superclass gives.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwQuickTextTasteGenerated extends AbstractEinkaufObject {

  protected MsString _name = new MsString();
  public MsString getName()
  {
    return _name;
  }
  /**
   * Assigns a new MsString object, whereas setName(String) writes into the one already held, so
   * earlier getName callers see only the latter.
   */
  public void setName(MsString name)
  {
    _name = name;
  }
  public void setName(String name)
  {
    _name.set(name);
  }


  public TwQuickTextTasteGenerated()
  {
    super();
  }

  public TwQuickTextTasteGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwQuickTextTasteGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public MsChilds childs()
  {
    // The name entry is appended after whatever AbstractEinkaufObject already put in the list.
    MsChilds result = super.childs();
    result.add("Name", _name);
    return result;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    result.add("beltavia.system.MsString", "name");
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
