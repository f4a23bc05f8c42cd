package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerStatusGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

/**
 * Persistent lager status; the two-argument constructor also registers the new object in the
 * database before naming it.
 */
public class LagerStatus extends LagerStatusGenerated
{
public LagerStatus(){
   super();
}

public LagerStatus(Integer primary_id) {
	super(primary_id);
}
public LagerStatus(MsObject parent) {
	super(parent);
}

public static void main(String[] args) {
	MsSymbol dummy = new LagerStatus();
	System.out.println("Dummy: "+dummy.toString());
}

@Override
public String infoString() {

   return super.infoString();
}
/**
 * Erzeugt ein LagerStatus-Item, registriert es in der Datenbank und setzt den Namen.
 * @param parent MsObject
 * @param lagerstatusBezeichnung String
 */
public LagerStatus(MsObject parent, String lagerstatusBezeichnung) {
  // The parent constructor runs first so the object is fully built before addObject sees it; the
  // name is set only after registration.
  this(parent);
  MsSystem.getDatabase().addObject(this);
  this.setName(lagerstatusBezeichnung);
}

}
