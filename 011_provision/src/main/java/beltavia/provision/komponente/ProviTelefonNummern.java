/*
 * Collection type for telephone numbers whose constructors and infoString only pass through to the
 * superclass.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTelefonNummernGenerated;
import beltavia.system.MsObject;

public class ProviTelefonNummern extends ProviTelefonNummernGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummern() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummern(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviTelefonNummern(MsObject parent) {
  super(parent);
}

/**
 * Builds a no-argument instance and prints it as a standalone check.
 */
public static void main(String[] args) {
  MsObject theDummy = new ProviTelefonNummern();
  System.out.println("Dummy: " + theDummy.toString());
}

public String infoString() {
  return super.infoString();
}

}
