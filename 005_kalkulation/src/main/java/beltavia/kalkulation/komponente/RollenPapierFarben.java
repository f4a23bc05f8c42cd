/*
 * Holds a collection of roll-paper colour entries and passes collection-level requests on to each
 * element in index order. Paper gathering and purchasing XML both go to each element in turn,
 * while paper-type gathering adds the collection's own elements all at once.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.RollenPapierFarbenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class RollenPapierFarben extends RollenPapierFarbenGenerated {
public RollenPapierFarben() {
   super();
}

public RollenPapierFarben(Integer anId) {
   super(anId);
}

public RollenPapierFarben(MsObject aParent) {
   super(aParent);
}

/**
 * Each element adds its own papers to the given collection, so the result builds up across all
 * elements.
 */
public void addAllePapiere(MsAbstractCollection aCollection) {
	for (int i = 0; i < size(); i++) {
		get(i).addAllePapiere(aCollection);
	}
}

public void addAllePapierTypen(MsAbstractCollection aCollection) {
	aCollection.addAll(this);
}

public void appendAsXmlForEinkaufTo(XmlElement aRoot) {
	for (int i = 0; i < size(); i++) {
		// The check is made on this collection, not on the element: when the collection is stored,
		// each element is loaded from the database before it writes its XML.
		if (isInDatabase() ) {
			( ( MsKomponentenObject ) Kalkulation.getKalkulation() ).getDatabase().queryLoadObject((MsObject) getElement(i));
		}
		get(i).appendAsXmlForEinkaufTo( aRoot );
	}
}

 public String infoString() {
    return super.infoString();
 }

  public static void main(String[] args) {
    MsObject dummy = new RollenPapierFarben();
    System.out.println("Dummy: " + dummy.toString());
  }
}
