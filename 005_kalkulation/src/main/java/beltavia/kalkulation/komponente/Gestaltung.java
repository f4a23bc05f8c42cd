/*
 * Design item whose default constructor presets its avg to 50. The parent constructor chains to
 * that default and then registers the object in the Kalkulation database. Its APL lookups go
 * through the conventional prepress APLs of Kalkulation.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GestaltungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Gestaltung
	extends	GestaltungGenerated
{

public Gestaltung() { 
	super(); 
	setAvg(50);
}

public Gestaltung(Integer theId) { super(theId); }

public Gestaltung(MsObject parent) { 
	// Calling this() instead of super(parent) keeps the avg preset before the parent is set.
	this();
	setParent(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new Gestaltung();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public MsObject getSqlParent() { return parent(); }

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------


//--------------------------


public AbstractApls getAplsForAvg() {
	// The chosen APLs depend on the current avg, the format and queryFremdarbeiten(), so changing
	// any of them changes the result.
	return Kalkulation.getInstance().getAlleApls().getKonventionelleVorstufeApls().
		getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
}

public String getAplDialog() {
	return Kalkulation.getInstance().getAlleApls().getKonventionelleVorstufeApls().getAplDialog();
}




}
