/*
 * Holds delivery priorities and creates the first one on demand. getHoch returns the entry at
 * index HOCH and falls back to createNewLieferPriorität when the collection is empty.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkLieferPrioritue4tenGenerated;

public class VerkLieferPrioritue4ten extends VerkLieferPrioritue4tenGenerated {

public VerkLieferPrioritue4ten() { super(); }
public VerkLieferPrioritue4ten( Integer objectId ) {
  super( objectId );
}

 public VerkLieferPrioritue4ten(MsObject parent) {
  super(parent);
}
  /**
   * This is the index that getHoch reads. At 0 it is the first element, which is the one created
   * when the collection was empty.
   */
  protected  int HOCH = 0;

  public  VerkLieferPrioritue4t createNewLieferPriorität(){
    // The new priority's parent is the global Verkauf instance, not this collection. The method
    // relies on last() returning the item just added.
    add(new VerkLieferPrioritue4t(Verkauf.getVerkauf()));
    return last();
  }

  // legt die Priorität an, falls noch keine vorhanden ist
  public  VerkLieferPrioritue4t getHoch(){
    // A nonempty collection never creates anything; only an empty one does.
    if (this.size()!=0) return get(HOCH);
    return createNewLieferPriorität();
  }




void newMethod() {}





public String infoString() {
 return super.infoString();
}

public static void main(String args[]) {
  VerkLieferPrioritue4ten myItem = new VerkLieferPrioritue4ten();
  System.out.println("Dummy: " + myItem.toString());
}
}
