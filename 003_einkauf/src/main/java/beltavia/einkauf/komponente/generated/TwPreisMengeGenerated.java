/*
 * Abstract persistent object that holds a quantity (MsMenge), an amount (MsAmount) and a position
 * number (MsInteger), each created empty when the object is built, so the getters return null only
 * after a setter was given null. childs() appends the three values to the superclass's named list,
 * and ivars() registers their type and field names in the same order. The remaining overrides only
 * pass through to AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwPreisMengeGenerated extends AbstractEinkaufObject {

  /**
   * Getter and setter hand out and take the live object rather than a copy, so changes made
   * through a held reference show up in childs().
   */
  protected MsMenge _menge = new MsMenge();
  public MsMenge getMenge()
  {
    return _menge;
  }
  public void setMenge(MsMenge menge)
  {
    _menge = menge;
  }

  protected MsAmount _preis = new MsAmount();
  public MsAmount getPreis()
  {
    return _preis;
  }
  public void setPreis(MsAmount preis)
  {
    _preis = preis;
  }

  protected MsInteger _position = new MsInteger();
  public MsInteger getPosition()
  {
    return _position;
  }
  public void setPosition(MsInteger position)
  {
    _position = position;
  }
  /**
   * Unlike setPosition(MsInteger), this overload and the int one write into the MsInteger already
   * held, so anyone who kept the old reference sees the new value.
   */
  public void setPosition(Integer position)
  {
    _position.set(position);
  }
  public void setPosition(int position)
  {
    _position.set(position);
  }


  public TwPreisMengeGenerated()
  {
    super();
  }

  /**
   * Chains through the empty constructor before setting the id, so super() and the field
   * initialisers have run when setId is called.
   */
  public TwPreisMengeGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwPreisMengeGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public MsChilds childs()
  {
    // The entries come after whatever the superclass contributed, in the order Menge, Preis,
    // Position.
    MsChilds result = super.childs();
    result.add("Menge", _menge);
    result.add("Preis", _preis);
    result.add("Position", _position);
    return result;
  }
  
  @Override
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    result.add("beltavia.system.MsMenge", "menge");
    result.add("beltavia.system.MsAmount", "preis");
    result.add("beltavia.system.MsInteger", "position");
    return result;
  }

  /**
   * Adds nothing of its own here: no field of this class is read from the imported data at this
   * level.
   */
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
