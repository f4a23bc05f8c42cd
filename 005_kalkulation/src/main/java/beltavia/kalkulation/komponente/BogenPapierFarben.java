/*
 * Holds the paper colours of a sheet-paper node and forwards bulk operations to each colour in
 * index order. get(i) loads the colour from the calculation's database before returning it, so
 * loops that go through get work on loaded objects. appendAsXmlForEinkaufTo also loads the raw
 * element first when the collection itself is in the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenPapierFarbenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class BogenPapierFarben extends BogenPapierFarbenGenerated {

  public BogenPapierFarben() {
    super();
  }

  public BogenPapierFarben(Integer aObjectId) {
    super(aObjectId);
  }

  public BogenPapierFarben(MsObject aParent) {
    super(aParent);
  }

  /**
   * Gibt alle Farben als XML aus.
   */
  public void appendAsXmlTo(XmlElement aElement) {
    for (int i = 0; i < this.size(); i++) {
      this.get(i).appendAsXmlTo(aElement);
    }
  }

  public BogenPapierFarbe get(int i) {
    // The load is requested on every access, including repeated access to the same index.
    BogenPapierFarbe farbe = (BogenPapierFarbe) elements.get(i);
    ( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().
      queryLoadObject(farbe);
    return farbe;
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String aArgs[]) {
    MsObject x = new BogenPapierFarben();
    System.out.println("Dummy: " + x.toString());
  }

  public void addAllePapiere(MsAbstractCollection aPapiere) {
    for (int i = 0; i < this.size(); i++) {
      get(i).addAllePapiere(aPapiere);

    }

  }

  public void addAllePapierTypen(MsAbstractCollection aPapierTypen) {
    for (int i = 0; i < this.size(); i++) {
      // Only colours that AlleMaterialien reports as in use are added, and the colour objects
      // themselves go into the target collection as paper types.
      if (AlleMaterialien.queryMaterialInUse( get(i))) {
        aPapierTypen.add(get(i));
      }
    }
  }

  public void appendAsXmlForEinkaufTo(XmlElement aElement) {
    for (int i = 0; i < size(); i++) {
      if (isInDatabase()) {
        ( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().
          queryLoadObject( (MsObject) getElement(i));
      }
      get(i).appendAsXmlForEinkaufTo(aElement);
    }
  }


}
