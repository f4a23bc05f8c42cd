package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.MengenEinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

/**
 * Mengeneinheit whose parent constructor registers it in the database but does not pass the parent
 * to the base class.
 */
public class MengenEinheit extends MengenEinheitGenerated {

public MengenEinheit(){
	  super();
}
public MengenEinheit(Integer primary_id) {
	super(primary_id);
}

public MengenEinheit(MsObject parent) {
  // The parent argument is ignored here; only the no-argument base setup runs before registration.
  this();
  MsSystem.getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsSymbol dummy = new MengenEinheit();
	System.out.println("Dummy: "+dummy.toString());
}

@Override
public MsObject getSqlParent() {
   // SQL parent is taken from parent(), so persistence follows whatever parent the object holds.
   return parent();
}

@Override
public String infoString() {
// Info String über einen Mengeneinheitenbereich

   return getString().get();
}



}
