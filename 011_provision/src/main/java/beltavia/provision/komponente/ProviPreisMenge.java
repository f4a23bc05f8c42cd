/*
 * A price-quantity record that registers itself with the system database when built with a parent,
 * and reports that parent as its SQL parent; the other constructors skip the registration.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviPreisMengeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviPreisMenge extends ProviPreisMengeGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviPreisMenge() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviPreisMenge(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviPreisMenge(MsObject parent) {
  super(parent);
  // Registration happens only here, so objects made with the no-argument or virtualId constructor
  // are not added to the database by this class.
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

public static void main(String[] args) {
  MsObject theDummy = new ProviPreisMenge();
  System.out.println("Dummy: " + theDummy.toString());
}

}
