package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.PreisEinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

// anno End generated code
public class PreisEinheit extends PreisEinheitGenerated /*
*********************************************  anno End generated code **** Begin Code part **** */ {

public PreisEinheit() {
}

public PreisEinheit(Integer id) {
	this();
	setId(id);
}

/**
 * Konstruktor mit übergeordnetem Objekt; registriert das Objekt in der Datenbank.
 */
public PreisEinheit(MsObject parent) {
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsSymbol theSymbol = new PreisEinheit();
	System.out.println("Dummy: " + theSymbol.toString());
}

public MsObject getSqlParent()
{
	// The SQL parent is the direct parent object.
	return parent();
}

	/**
	* @return String
	*/
	public String infoString() 
	{
		return super.infoString();
	}
} // anno Begin code protection
// anno End code protection
