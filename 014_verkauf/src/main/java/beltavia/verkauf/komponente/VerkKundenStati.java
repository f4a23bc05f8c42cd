/*
 * Holds the customer status values. searchStatus returns the first status whose text matches
 * exactly, case included. When nothing matches, it falls back to the status at index AKTIV (0), so
 * it needs a non-empty collection.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkKundenStatiGenerated;

public class VerkKundenStati extends VerkKundenStatiGenerated {

/**
 * An index into the collection, not a status id; getStatusAktiv returns the element at this index.
 */
protected int 	AKTIV = 0;

public VerkKundenStati() {
	super();
}
public VerkKundenStati(Integer id) {
	super(id);
}
public VerkKundenStati(MsObject parent) {
	super(parent);
}

  public VerkKundenStatus getStatusAktiv() {
     return get(AKTIV);
  }

  public String infoString() {
     return super.infoString();
     }

  public static void main(String[] args) {
     Object dummy = new VerkKundenStati();
     System.out.println ("Dummy: "+dummy.toString());
  }

  void newMethod() {
  
  }

  public VerkKundenStatus searchStatus(String statusName) {
     for (int i = 0; i < size(); i++) {
        if (get(i).getString().get().equals(statusName) ) return get(i);
     }
     return getStatusAktiv();
  }

}
