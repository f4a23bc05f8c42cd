/*
 * Abstract base for an entry that holds two references, one to a BuhaErluf6sGruppe and one to a
 * BuhaErluf6sBereich, on top of BuhaAbstractGruppe. Each getter passes its stored reference to the
 * database's queryLoadObject and then returns it, while the setters only store the reference.
 * childs and ivars append both references to the lists the superclass builds, and the other
 * overrides delegate unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractGruppe;
import beltavia.buchhaltung.komponente.BuhaErluf6sBereich;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public abstract class BuhaErluf6sGruppeBereichGenerated extends BuhaAbstractGruppe {
  protected BuhaErluf6sGruppe _erlösGruppe;

  protected BuhaErluf6sBereich _erlösBereich;

  public BuhaErluf6sGruppeBereichGenerated() {
    super();
  }

  public BuhaErluf6sGruppeBereichGenerated(final Integer id) {
    this();
    this.setId(id);
  }

  public BuhaErluf6sGruppeBereichGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }

  /**
   * Calls queryLoadObject on every read, not only the first, while setErlösGruppe stores the
   * reference without that call.
   */
  public BuhaErluf6sGruppe getErlösGruppe() {
    MsSystem.getDatabase().queryLoadObject(this._erlösGruppe);
    return this._erlösGruppe;
  }

  public void setErlösGruppe(final BuhaErluf6sGruppe gruppe) {
    this._erlösGruppe = gruppe;
  }

  public BuhaErluf6sBereich getErlösBereich() {
    MsSystem.getDatabase().queryLoadObject(this._erlösBereich);
    return this._erlösBereich;
  }

  public void setErlösBereich(final BuhaErluf6sBereich bereich) {
    this._erlösBereich = bereich;
  }

  /**
   * Reads the raw fields instead of the getters, so no queryLoadObject call happens here, and the
   * two entries follow those from the superclass.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("ErlösGruppe", this._erlösGruppe);
    childs.add("ErlösBereich", this._erlösBereich);
    return childs;
  }

  /**
   * Each entry pairs a fully qualified class name with the field name minus its underscore, and
   * both are literals, so renaming the class or field leaves them unchanged.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.buchhaltung.komponente.BuhaErluf6sGruppe", "erlösGruppe");
    ivars.add("beltavia.buchhaltung.komponente.BuhaErluf6sBereich", "erlösBereich");
    return ivars;
  }

  public void importData(final ImportedData data, final XmlElement element) {
    super.importData(data, element);
  }

  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  public String getAsListenElement(final ListenElement element) {
    return super.getAsListenElement(element);
  }

  public String infoString() {
    return super.infoString();
  }
}
