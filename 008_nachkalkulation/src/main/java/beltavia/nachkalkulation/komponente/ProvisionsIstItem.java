/*
 * Holds one Ist entry under a parent object: a date, a price and the id, number and name taken
 * from the prmo arguments. isSollProvision answers false so callers can tell it from
 * ProvisionsSollItem. The parent constructors call this() first, so the entry starts with
 * _isGelöscht false. They then set the parent and add the object to MsSystem's database before any
 * setter runs. The Integer constructor skips all of these steps.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.ProvisionsIstItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class ProvisionsIstItem extends ProvisionsIstItemGenerated {

  public ProvisionsIstItem() {
    super();

    _isGelöscht = new MsBoolean(false);
  }

  public ProvisionsIstItem(Integer theId) {
    super(theId);
  }

  public ProvisionsIstItem(MsObject parent) {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }

  public static void main(String args[]) {

    MsObject lDummy = (MsObject) new ProvisionsIstItem();
    System.out.println("Dummy: " + lDummy.toString());
  }

  public MsObject getSqlParent() {
    return this.parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public ProvisionsIstItem(MsObject parent,
      MsDate datum, MsAmount preis,
      ObjectId prmoId, MsString prmoNummer, MsString prmoName) {
    this();
    setParent(parent);
    // The object is registered before the values below are set, so the database already holds it
    // while its fields are still unset.
    MsSystem.getDatabase().addObject(this);

    setDatum(datum);
    setPreis(preis);
    setProvisionsId(prmoId);
    setProvisionsNummer(prmoNummer);
    setProvisionsName(prmoName);
  }

  public boolean isSollProvision() {
    return false;
  }

}
