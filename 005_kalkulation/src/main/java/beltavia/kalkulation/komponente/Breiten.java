/*
 * A collection of material formats that writes each element's purchasing XML, reports a begin
 * position of 0 and material category number 12.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BreitenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Breiten extends BreitenGenerated {


public Breiten() {
}

public Breiten(Integer objectId) {
  super(objectId);
}

public Breiten(MsObject parent) {
  super(parent);
}
/**
 * append the collection as xml elements to the parent
 */
public void appendAsXmlForEinkaufTo (XmlElement parent) {
  for(int i = 0; i < size(); i++) {
    ((AbstractMaterialFormat) get(i)).appendAsXmlForEinkaufTo(parent);
  }
}

public int getBeginPosition() {
  return 0;
}

public String infoString() {
  return super.infoString();
}

public static void main(String[] aArgs) {
  MsObject dummy = new Breiten();
  System.out.println("Dummy: " + dummy.toString());
}

public int getMaterialKategorieNummer() {
  return 12;
}

}
