package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.MengenEinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

/**
 * Mengeneinheit whose parent constructor passes the parent to the base class and registers it in
 * the database.
 */
public class MengenEinheit extends MengenEinheitGenerated {

public MengenEinheit(){
	  super();
}
public MengenEinheit(Integer primary_id) {
	super(primary_id);
}

public MengenEinheit(MsObject parent) {
  // The parent argument is passed to the base class before registration.
  super(parent);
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
