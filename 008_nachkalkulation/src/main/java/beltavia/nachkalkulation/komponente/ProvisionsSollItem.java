/*
 * Holds one Soll entry under a parent object: a price and the id, number and name from the prmo
 * arguments, with no date, and isSollProvision answering true. Construction follows the same order
 * as ProvisionsIstItem. this() sets _isGelöscht to false, then the parent is set and the object is
 * added to MsSystem's database before the values are written.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.ProvisionsSollItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class ProvisionsSollItem extends ProvisionsSollItemGenerated {

  public ProvisionsSollItem() {
    super();
    _isGelöscht = new MsBoolean(false);
  }

  public ProvisionsSollItem(Integer theId) {
    super(theId);
  }

  public ProvisionsSollItem(MsObject parent) {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }

  public static void main(String args[]) {

    MsObject lDummy = (MsObject) new ProvisionsSollItem();
    System.out.println("Dummy: " + lDummy.toString());
  }

  public MsObject getSqlParent() {
    return this.parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public ProvisionsSollItem(MsObject parent,
      MsAmount preis,
      ObjectId prmoId, MsString prmoNummer, MsString prmoName) {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);

    setPreis(preis);
    setProvisionsId(prmoId);
    setProvisionsNummer(prmoNummer);
    setProvisionsName(prmoName);
  }

  public boolean isSollProvision() {
    return true;
  }

}
