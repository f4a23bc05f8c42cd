/*
 * Standard pre-product component; when built from a parent it registers itself with the
 * calculation's component database and reports that same parent for SQL.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.StandardVorproduktGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class StandardVorprodukt extends StandardVorproduktGenerated {

public StandardVorprodukt() {
    super();
}

public StandardVorprodukt(Integer id) {
    super(id);
}

/**
 * Only this constructor registers the new object with the database; the other two constructors do
 * not register it here.
 */
public StandardVorprodukt(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/**
 * @param args java.lang.String[]
 */
public static void main(String[] args)  {
	// Wegen DB-Verbindung immer Dummy-MsObject erzeugen
	
	MsSymbol me = new StandardVorprodukt();
	System.out.println("Dummy: " + me.toString());
}

/**
 * Uses the ordinary parent() as the SQL parent.
 */
public  MsObject getSqlParent() {
    return parent();
}

public String infoString() {
	return super.infoString();
}

}
