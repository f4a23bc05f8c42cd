package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ArchivierenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Archiving component whose parent constructor runs before it is added to the calculation
 * database.
 */
public class Archivieren extends ArchivierenGenerated {
/**
 * Archivieren constructor comment.
 */
public Archivieren() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public Archivieren(Integer id) {
	super(id);
}
public Archivieren(MsObject Parent) {
	// Registration follows the parent constructor, so the object has its parent when the database
	// stores it.
	super(Parent);
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
}
public static void main(String[] args) {
	MsObject dummy = new Archivieren();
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
}
