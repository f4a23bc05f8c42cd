package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.StandardVorprodukteGenerated;
import beltavia.system.MsObject;

public class StandardVorprodukte extends StandardVorprodukteGenerated{
/**
 * StandardVorprodukte constructor comment.
 */
public StandardVorprodukte() {
	super();
}
/**
 * StandardVorprodukte constructor comment.
 * @param Id java.lang.Integer
 */
public StandardVorprodukte(Integer Id) {
	super(Id);
}
/**
 * StandardVorprodukte constructor comment.
 * @param myParent beltavia.system.MsObject
 */
public StandardVorprodukte(MsObject myParent) {
	super(myParent);
}
/**
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	// Dummy MsObject erzeugen (wg. DB Verbindung)
	MsObject dummy = new StandardVorprodukte();
	// Creating the object here is what opens the database connection. The printout only confirms
	// it.
	System.out.println("Dummy: "+dummy.toString());
}
public String infoString() {
    return super.infoString();
}
}
