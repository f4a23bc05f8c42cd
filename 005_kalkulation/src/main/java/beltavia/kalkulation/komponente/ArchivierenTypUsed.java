package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ArchivierenTypUsedGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Connects an archive type to a parent; the constructors chain through this() so registration
 * happens once.
 */
public class ArchivierenTypUsed extends ArchivierenTypUsedGenerated {
/**
 * ArchivierenTypUsed constructor comment.
 */
public ArchivierenTypUsed() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public ArchivierenTypUsed(java.lang.Integer id) {
	// Unlike the other classes, this sets the id after the default constructor instead of passing
	// it to the superclass.
	this();
	setId(id);
}
/**
 * ArchivierenTypUsed constructor comment.
 */
public ArchivierenTypUsed(MsObject p) {
	this();
	setParent(p);
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
}
public static void main(String[] args) {
	MsObject dummy = new ArchivierenTypUsed();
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
 * @param parent beltavia.system.MsObject
 * @param typ beltavia.kalkulation.komponente.ArchivierenTyp
 */
public ArchivierenTypUsed(MsObject parent, ArchivierenTyp typ) {
	// Sets the type only after the parent is set and the object is registered in the database.
	this(parent);
	setTyp(typ);
}
}
