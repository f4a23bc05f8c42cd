/*
 * Abstract persistent link object that refers to one TwQuickTextGruppe. The reference starts null
 * and is filled through setGruppe or the abstract initGruppe. getGruppe asks the Einkauf database
 * to load the group before returning it. childs() and ivars() add the reference to the superclass
 * lists, and the other overrides only delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwQuickTextGruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwQuickTextGruppeUsedGenerated extends AbstractEinkaufObject {

  protected TwQuickTextGruppe _gruppe;
  public abstract void initGruppe();

  /**
   * Loading happens on every call before the reference is returned.
   */
  public TwQuickTextGruppe getGruppe()
  {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_gruppe);
    return _gruppe;
  }

  public void setGruppe(TwQuickTextGruppe gruppe)
  {
    _gruppe = gruppe;
  }

  public TwQuickTextGruppeUsedGenerated()
  {
    super();
  }

  public TwQuickTextGruppeUsedGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwQuickTextGruppeUsedGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public MsChilds childs()
  {
    // Uses the raw field without the database load that getGruppe performs, so the entry may be
    // null or not yet loaded.
    MsChilds result = super.childs();
    result.add("Gruppe", _gruppe);
    return result;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    result.add("beltavia.einkauf.komponente.TwQuickTextGruppe", "gruppe");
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
