/*
 * Extends LinienGenerated with XML export, where each element is cast to AbstractMaterialObject
 * and appends itself, plus a fresh empty instance from initMaterialienWithoutDefault and a fixed
 * category number.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LinienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Linien extends LinienGenerated {

public Linien () {
  super ();
}

public Linien (Integer id) {
  super (id);
}

public Linien (MsObject parent) {
  super (parent);
}

public void appendMaterialienAsXmlTo(XmlElement xml) {
  for (int i = 0; i < size(); i++) {
    // Every element must be an AbstractMaterialObject, or the cast throws ClassCastException.
    AbstractMaterialObject mat = (AbstractMaterialObject) get(i);
    mat.appendMaterialAsXmlTo(xml);
  }
}

public String infoString() {
  return super.infoString();
}

public AbstractMaterialien initMaterialienWithoutDefault () {
  Linien linien = new Linien();
  return linien;
}

public static void main (String[] args) {
  MsObject dummy = new Linien ();
  System.out.println("Dummy: "+dummy.toString());
}

public int getMaterialKategorieNummer() {

  // LinienMasseneingabe.getMaterialKategorieAnzahl returns the same value 13.
  return 13;
}
}
