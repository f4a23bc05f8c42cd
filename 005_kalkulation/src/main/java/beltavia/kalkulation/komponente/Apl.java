package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AplGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Work place whose parent constructor registers it in the database before initialize runs.
 */
public class Apl extends AplGenerated {
/**
 * Apl constructor comment.
 */
public Apl() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public Apl(Integer id) {
	super(id);
}
/**
 * Konstruktor für Apl; das Objekt wird in der Datenbank registriert und initialisiert.
 * 
 * @param Parent beltavia.system.MsObject Der Parent des <code>Apl</code>.
 */
public Apl(MsObject Parent) {
	super(Parent);
	
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
	// Runs only after registration, so initialization sees an object the database already knows.
	initialize();	
}
public static void main(String[] args) {
	MsObject dummy = new Apl();
	System.out.println("Dummy: "+dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * The infoString method can replace the toString method to create a string for the table.
 * @return java.lang.String
 */
public String infoString() {
  return super.infoString();
}
/**
 * @return java.lang.String
 */
public String getDialogClassname() {
	// Editing uses the printing machine dialog.
	return  "beltavia.kalkulation.dialoge.DruckmaschinenBOFrame";
}
}
