package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuTypUsedGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Element zur Speicherung einer N:M-Beziehung zwischen Typen und Konten.
 */
public class BuhaFibuTypUsed extends BuhaFibuTypUsedGenerated {
	
public BuhaFibuTypUsed() {
	}
/**
 * Constructor for BuhaFibuTypUsed.
 * @param id
 */
public BuhaFibuTypUsed(Integer id) {
	// Unlike the generated constructors, this one sets the id on an empty object.
	this();
	setId(id);
}
/**
 * BuhaFibuTypUsed constructor comment.
 * @param parent beltavia.system.MsObject
 */
public BuhaFibuTypUsed(MsObject parent) {
	// The parent is set first and the object is registered with the database after that.
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuTypUsed();
	System.out.println("Dummy: " + _dummy.toString());
}
/**
 * Return the SqlParent of the object. This is the object from which the object will be retrieved.
 * Should be overwritten by objects, having direct relationship to their database table.
 *
 * @return beltavia.system.MsObject
 */
public  beltavia.system.MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
public BuhaFibuTypUsed(MsObject parent, BuhaAbstractFibuTyp bezugOderGruppe) {
	this( parent);
	// Links this entry to one type; each entry holds one link of the N:M relation.
	setBetrifft( bezugOderGruppe);
}
/**
 * Bewusst leer.
 */
public void initBetrifft() {
}
/**
 * Bewusst leer.
 */
public void initKonto() {
}
void newMethod() { }
}
