/*
 * Abstract persistent object that refers to one UmsatzsteuerSatz from the teamwork component. The
 * getter passes the reference through the Einkauf database on every read. childs() and ivars() add
 * the reference to the superclass lists as "TeamworkUmsatzsteuerSatz" with its fully qualified
 * type name, and the other overrides only delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

/**
 * Verwendeter Umsatzsteuersatz
 */
public abstract class TwUmsatzsteuerSatzUsedGenerated extends AbstractEinkaufObject {
  /**
   * Starts as null because nothing is created here, and childs() adds it under its label even
   * while it is null.
   */
  protected UmsatzsteuerSatz _teamworkUmsatzsteuerSatz;

  public TwUmsatzsteuerSatzUsedGenerated () {
    super ();
  }

  public TwUmsatzsteuerSatzUsedGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwUmsatzsteuerSatzUsedGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  /**
   * Teamwork Umsatzsteuersatz
   */
  public UmsatzsteuerSatz getTeamworkUmsatzsteuerSatz () {
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject (_teamworkUmsatzsteuerSatz);
    // Returned after queryLoadObject has been run on the field through the shared Einkauf
    // instance's database, so each read involves that call. The setter makes no such call and only
    // swaps the reference.
    return _teamworkUmsatzsteuerSatz;
  }

  /**
   * Teamwork Umsatzsteuersatz
   */
  public void setTeamworkUmsatzsteuerSatz (UmsatzsteuerSatz teamworkUmsatzsteuerSatz) {
    _teamworkUmsatzsteuerSatz = teamworkUmsatzsteuerSatz;
  }

  public MsChilds childs () {
    MsChilds childs = super.childs ();
    childs.add ("TeamworkUmsatzsteuerSatz", _teamworkUmsatzsteuerSatz);
    return childs;
  }

  public MsIvars ivars () {
    MsIvars ivars = super.ivars ();
    // The type name is a plain string, so the compiler does not check it against the field's
    // declared type when either one changes.
    ivars.add ("beltavia.teamwork.komponente.UmsatzsteuerSatz", "teamworkUmsatzsteuerSatz");
    return ivars;
  }

  public void importData (ImportedData is, XmlElement xml) {
    super.importData (is, xml);
  }

  public NamedObjectIds getAlleFelder () {
    return super.getAlleFelder ();
  }

  public String getAsListenElement (ListenElement le) {
    return super.getAsListenElement (le);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
