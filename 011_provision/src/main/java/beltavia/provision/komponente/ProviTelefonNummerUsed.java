/*
 * Ties a used number slot to one concrete number: the default init creates none, and a caller
 * picks the kind with one of the initWith methods, each making that number under the Provision
 * singleton.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTelefonNummerUsedGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviTelefonNummerUsed extends ProviTelefonNummerUsedGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummerUsed() {
  super();
  // The deleted flag starts false on this path and on the parent constructor that calls it; the
  // virtualId constructor leaves the flag to the superclass.
  _isGelöscht = new MsBoolean(false);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummerUsed(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummerUsed(MsObject parent) {
  this();
  this.setParent(parent);
  MsSystem.getDatabase().addObject(this);
}

@Override
public MsObject getSqlParent() {
  return parent();
}

@Override
public String infoString() {
  return super.infoString();
}

@Override
public void initNummer() {
}

public void initWithDfüNummer() {
  setNummer(new ProviDfufcNummer(Provision.getProvision()));
}

public void initWithFaxNummer() {
  setNummer(new ProviFaxNummer(Provision.getProvision()));
}

public void initWithMobilNummer() {
  setNummer(new ProviMobilNummer(Provision.getProvision()));
}

public void initWithTelefonNummer() {
  setNummer(new ProviTelefonNummer(Provision.getProvision()));
}

public static void main(String[] args) {
  MsObject theDummy = new ProviTelefonNummerUsed();
  System.out.println("Dummy: " + theDummy.toString());
}

void newMethod() {
};

@Override
public ProviTelefonNummerUsed copy() {
  return new ProviTelefonNummerUsed();
}

}
