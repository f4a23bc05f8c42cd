/*
 * Commission scale type whose constructors and infoString only pass through to the superclass.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviProvisionsStaffelGenerated;
import beltavia.system.MsObject;

public class ProviProvisionsStaffel extends ProviProvisionsStaffelGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsStaffel() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsStaffel(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsStaffel(MsObject parent) {
  super(parent);
}

@Override
public String infoString() {
  return super.infoString();
}

/**
 * Uses the no-argument constructor, so the printed instance has no parent; it serves as a
 * standalone check.
 */
public static void main(String[] args) {
  MsObject theDummy = new ProviProvisionsStaffel();
  System.out.println("Dummy: " + theDummy.toString());
}

}
