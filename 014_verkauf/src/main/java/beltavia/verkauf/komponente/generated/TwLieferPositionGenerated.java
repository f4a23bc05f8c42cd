/*
 * A position that adds a quantity, a loaded call-off reference, a stock-transaction id and an
 * owned collection of cancellation positions. The constructor creates all but _abruf, which only
 * setAbruf or inherited code assigns. getAbruf loads the object through the Verkauf database
 * before returning it. childs() and ivars() append the four fields after the TwPosition entries,
 * and the remaining overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkAbruf;
import beltavia.verkauf.komponente.VerkStornoLieferPositionen;
import beltavia.verkauf.komponente.Verkauf;

@SuppressWarnings("serial")
public abstract class TwLieferPositionGenerated extends TwPosition {

  protected MsMenge                    _menge;
  /**
   * The only field the constructor leaves unset.
   */
  protected VerkAbruf          _abruf;
  protected ObjectId                    _lagerVorgang;
  protected VerkStornoLieferPositionen  _stornoPositionen;

  public TwLieferPositionGenerated() {
    super();
    _menge = new MsMenge();
    _lagerVorgang = new ObjectId();
    // The collection receives this position at creation; setStornoPositionen fills it in place
    // instead of replacing it.
    _stornoPositionen = new VerkStornoLieferPositionen(this);
  }

  public TwLieferPositionGenerated(Integer id) {
    this();
    ((MsObject)this).setId(id);
  }

  public TwLieferPositionGenerated(MsObject parent) {
    this();
    ((MsObject)this).setParent(parent);
  }

  public MsMenge getMenge() {
    return _menge;
  }

  /**
   * Stores the caller's MsMenge itself, not a copy, so both sides share later changes.
   */
  public void setMenge(MsMenge menge) {
    _menge = menge;
  }

  /**
   * Runs a database load for _abruf on every call before returning it.
   */
  public VerkAbruf getAbruf() {
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_abruf);
    return _abruf;
  }

  public void setAbruf(VerkAbruf abruf) {
    _abruf = abruf;
  }

  public ObjectId getLagerVorgang() {
    return _lagerVorgang;
  }

  public void setLagerVorgang(ObjectId lagerVorgang) {
    _lagerVorgang = lagerVorgang;
  }

  /**
   * Keeps the constructor's collection instance and fills it from the given one, so earlier getter
   * results still point to the same collection.
   */
  public void setStornoPositionen(MsCollection stornoPositionen) {
    _stornoPositionen.fillFrom(stornoPositionen);
  }

  public VerkStornoLieferPositionen getStornoPositionen() {
    return _stornoPositionen;
  }

  /**
   * Field names here and in ivars() correspond one to one and should be changed together.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Menge", _menge);
    childs.add("Abruf", _abruf);
    childs.add("LagerVorgang", _lagerVorgang);
    childs.add("StornoPositionen", _stornoPositionen);
    return childs;
  }

  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsMenge", "menge");
    ivars.add("beltavia.verkauf.komponente.VerkAbruf", "abruf");
    ivars.add("beltavia.system.ObjectId", "lagerVorgang");
    ivars.add("beltavia.verkauf.komponente.VerkStornoLieferPositionen", "stornoPositionen");
    return ivars;
  }

  public void importData(ImportedData data, XmlElement nodeElement) {
    super.importData(data, nodeElement);
  }

  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  public String getAsListenElement(ListenElement anElement) {
    return super.getAsListenElement(anElement);
  }

    @Override
    public String infoString() {
	return super.infoString();
    }
}
