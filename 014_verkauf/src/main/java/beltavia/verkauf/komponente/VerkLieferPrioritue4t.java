/*
 * Represents one delivery priority. The parent-taking constructor sets the parent and then
 * registers the object with the system database, and getSqlParent reports that same parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkLieferPrioritue4tGenerated;

public class VerkLieferPrioritue4t extends VerkLieferPrioritue4tGenerated {

public VerkLieferPrioritue4t() { super(); }
public VerkLieferPrioritue4t( Integer objectId ) {
  super( objectId );
}

 public VerkLieferPrioritue4t(MsObject parent) {
  // The no-argument constructor runs first, and the parent is set before the object is passed to
  // addObject.
  this();
  setParent(parent);
  MsSystem.getDatabase().addObject(this);

}


void newMethod() {}

public static void main(String args[]) {
  VerkLieferPrioritue4t myItem = new VerkLieferPrioritue4t();
  System.out.println("Dummy: " + myItem.toString());
}
  public MsObject getSqlParent(){
    return this.parent();
  }


public String infoString() {
 return super.infoString();
}

}
