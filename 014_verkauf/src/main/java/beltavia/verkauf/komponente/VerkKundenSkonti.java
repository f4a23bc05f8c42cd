/*
 * Holds the cash-discount (Skonto) entries of one customer, each marked by a position number.
 * queryGetSkonto and getSkontoOLD both search by position and, on a miss, create a new entry with
 * that position, register it and add it here. So asking for position 1 or 2 always returns an
 * entry. deepCopyToVerkSkonto turns every entry into a VerkSkonto attached to a given object.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkKundenSkontiGenerated;

public class VerkKundenSkonti extends VerkKundenSkontiGenerated {
public VerkKundenSkonti() {
    super();
}
public VerkKundenSkonti(Integer id) {
    super(id);
}
public VerkKundenSkonti(MsObject parent) {
    super(parent);
}
public static void main(String[] args) {
    Object dummy = new VerkKundenSkonti();
    System.out.println ("Dummy: "+dummy.toString());
}

@Override
public String infoString() {
    return super.infoString();
}

public MsAbstractCollection deepCopyToVerkSkonto(MsObject vo) {
   // Returns a new MsCollection; this collection is left unchanged.
   MsAbstractCollection result = new MsCollection();
   for (int i=0;i<size();i++) {
      result.add(get(i).createCopyToVerkSkonto(vo));
   }
   return result;
}

void newMethod() {

}


public MsFound detectSkonto(int id) {
   // A linear search that returns the first entry whose position equals id, or an empty MsFound.
   MsFound result = new MsFound();
   for (int i=0;i<size();i++) {
      if (get(i).getPosition().get() == id) {
         result.result(get(i));
         break;
      }
   }
   return result;
}

public VerkKundenSkonto newItem(int position) {
   // The MsObject constructor of VerkKundenSkonto sets the parent and registers the entry with the
   // database before it is added here.
   VerkKundenSkonto result = new VerkKundenSkonto(parent());
   result.setPosition(position);
   add(result);
   return result;
}

public VerkKundenSkonto getSkontoOLD(int position) {
   MsFound fo = detectSkonto(position);
   if (fo.isNil()) {
      return newItem(position);
   }
   else {
      return (VerkKundenSkonto)fo.result();
   }
}

public VerkKundenSkonto queryGetSkonto(int position) {
   MsFound fo = detectSkonto(position);
   if (fo.isNil()) {
      return newItem(position);
   }
   else {
      return (VerkKundenSkonto)fo.result();
   }
}

}
