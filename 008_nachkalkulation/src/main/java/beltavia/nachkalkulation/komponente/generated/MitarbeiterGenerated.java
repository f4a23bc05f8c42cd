/*
 * Holds one record as wrapper-typed fields and reports them to the framework by name through
 * childs and ivars. The no-argument constructor creates every wrapper except _status, and the id
 * and parent constructors run it before calling setId or setParent. Getters return the live
 * wrapper instances; getStatus alone passes its field to the database's queryLoadObject before
 * returning it.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.NachkalkulationsStatus;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Generated abstract Model class
 */
public abstract class MitarbeiterGenerated
    extends MsObject {
  protected ObjectId _mitarbeiter;
  protected MsString _name;
  protected MsInteger _persNummer;
  protected MsAmount _stundensatz;
  /**
   * No constructor creates this field, so it stays null until setStatus is called, and childs
   * registers null under Status until then.
   */
  protected NachkalkulationsStatus _status;
  protected MsBoolean _isGelöscht;

  public MitarbeiterGenerated() {
    _mitarbeiter = new ObjectId();
    _name = new MsString();
    _persNummer = new MsInteger();
    _stundensatz = new MsAmount();
    _isGelöscht = new MsBoolean();
  }

  public MitarbeiterGenerated(Integer id) {
    this();
    setId(id);
  }

  public MitarbeiterGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public ObjectId getMitarbeiter() {
    return _mitarbeiter;
  }

  public void setMitarbeiter(ObjectId val) {
    _mitarbeiter = val;
  }

  public MsString getName() {
    return _name;
  }

  /**
   * Replaces the wrapper itself, so a reference taken earlier from getName no longer follows this
   * field. The String overload instead writes into the current wrapper.
   */
  public void setName(MsString val) {
    _name = val;
  }

  public void setName(String val) {
    _name.set(val);
  }

  public MsInteger getPersNummer() {
    return _persNummer;
  }

  public void setPersNummer(MsInteger val) {
    _persNummer = val;
  }

  public void setPersNummer(Integer val) {
    _persNummer.set(val);
  }

  /**
   * The Integer and int overloads both write into the existing _persNummer wrapper instead of
   * replacing it.
   */
  public void setPersNummer(int val) {
    _persNummer.set(val);
  }

  public MsAmount getStundensatz() {
    return _stundensatz;
  }

  public void setStundensatz(MsAmount val) {
    _stundensatz = val;
  }

  /**
   * Unlike the other getters, this one passes the field to queryLoadObject on every call, even
   * while it is still null.
   */
  public NachkalkulationsStatus getStatus() {
    MsSystem.getDatabase().queryLoadObject(_status);
    return _status;
  }

  public void setStatus(NachkalkulationsStatus val) {
    _status = val;
  }

  public MsBoolean getIsGelöscht() {
    return _isGelöscht;
  }

  public void setIsGelöscht(MsBoolean val) {
    _isGelöscht = val;
  }

  public void setIsGelöscht(Boolean val) {
    _isGelöscht.set(val);
  }

  public void setIsGelöscht(boolean val) {
    _isGelöscht.set(val);
  }

  @Override
  public MsChilds childs() {
    // Each key is the field name with an upper-case first letter and matches the lower-case name
    // in ivars, so a new field needs an entry in both.
    MsChilds childs = super.childs();
    childs.add("Mitarbeiter", _mitarbeiter);
    childs.add("Name", _name);
    childs.add("PersNummer", _persNummer);
    childs.add("Stundensatz", _stundensatz);
    childs.add("Status", _status);
    childs.add("IsGelöscht", _isGelöscht);
    return childs;
  }

  @Override
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.ObjectId", "mitarbeiter");
    ivars.add("beltavia.system.MsString", "name");
    ivars.add("beltavia.system.MsInteger", "persNummer");
    ivars.add("beltavia.system.MsAmount", "stundensatz");
    ivars.add("beltavia.nachkalkulation.komponente.NachkalkulationsStatus", "status");
    ivars.add("beltavia.system.MsBoolean", "isGelöscht");
    return ivars;
  }

	@Override
	public void importData(ImportedData idata, XmlElement xmlnode) {
	   // Delegates unchanged to MsObject, as do getAlleFelder, getAsListenElement and infoString
	   // below.
	   super.importData(idata, xmlnode);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
	   return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
	   return super.getAsListenElement(element);
	}

	@Override
  public String infoString() {
    return super.infoString();
  }
}
