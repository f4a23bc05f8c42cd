/*
 * Abstract position type on TwPosition that adds a VAT kind (UmsatzsteuerArt) and a collection of
 * price and quantity entries (TwPreiseMengen). Neither field is set here: the VAT kind comes only
 * through setUmsatzsteuer, and the collection must be set up by a subclass through
 * initPreiseMengen before setPreiseMengen is used. childs() and ivars() extend the superclass
 * lists with both fields, and the other overrides only delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.einkauf.komponente.TwPreiseMengen;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public abstract class TwPreisPositionGenerated
    extends TwPosition {

  protected UmsatzsteuerArt _umsatzsteuer;

  /**
   * Asks the Einkauf database to load the referenced object before returning it, so the caller
   * gets its stored contents rather than a bare reference.
   */
  public UmsatzsteuerArt getUmsatzsteuer()
  {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_umsatzsteuer);
    return _umsatzsteuer;
  }

  public void setUmsatzsteuer(UmsatzsteuerArt umsatzsteuer)
  {
    _umsatzsteuer = umsatzsteuer;
  }

  /**
   * Starts out null; setPreiseMengen dereferences it, so it throws a NullPointerException unless a
   * subclass has assigned it first.
   */
  protected TwPreiseMengen _preiseMengen;
  public abstract void initPreiseMengen();

  /**
   * Copies the entries of the given collection into the existing object through fillFrom instead
   * of replacing the reference.
   */
  public void setPreiseMengen(MsAbstractCollection preiseMengen)
  {
    _preiseMengen.fillFrom(preiseMengen);
  }

  public TwPreisPositionGenerated()
  {
    super();
  }

  public TwPreisPositionGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwPreisPositionGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public MsChilds childs()
  {
    // Both values are added as they stand, without the database load that getUmsatzsteuer
    // performs, so either may still be null or not yet loaded.
    MsChilds result = super.childs();
    result.add("Umsatzsteuer", _umsatzsteuer);
    result.add("PreiseMengen", _preiseMengen);
    return result;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    result.add("beltavia.teamwork.komponente.UmsatzsteuerArt", "umsatzsteuer");
    result.add("beltavia.einkauf.komponente.TwPreiseMengen", "preiseMengen");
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
