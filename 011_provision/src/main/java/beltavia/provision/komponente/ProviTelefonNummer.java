/*
 * A telephone number that registers itself with the system database when built with a parent and
 * returns that parent as its SQL parent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTelefonNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviTelefonNummer extends ProviTelefonNummerGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummer() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummer(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummer(MsObject parent) {
  super(parent);
  // Only this constructor registers; the no-argument and virtualId forms leave the object out of
  // the database.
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
  // Builds a no-argument instance and prints it as a standalone check.
  MsAbstractTelefonNummer theDummy = new ProviTelefonNummer();
  System.out.println("Dummy: " + theDummy.toString());
}

}
