/*
 * Collection type for price-quantity records whose constructors and infoString only pass through
 * to the superclass.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviPreiseMengenGenerated;
import beltavia.system.MsObject;

public class ProviPreiseMengen extends ProviPreiseMengenGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviPreiseMengen() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviPreiseMengen(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviPreiseMengen(MsObject parent) {
  super(parent);
}

@Override
public String infoString() {
  return super.infoString();
}

/**
 * Builds an instance with the no-argument constructor and prints it, as a standalone check.
 */
public static void main(String[] args) {
  MsObject theDummy = new ProviPreiseMengen();
  System.out.println("Dummy: " + theDummy.toString());
}

}
