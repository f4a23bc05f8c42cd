/*
 * Archive type record whose kind depends only on its numeric id. Each is… method compares
 * getIdAsInt with one of four constants, 1 to 4. The Parent constructor adds the object to the
 * database, while the no-arg and id constructors do not.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ArchivierenTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class ArchivierenTyp extends ArchivierenTypGenerated {
	// Ids der Archivierungstypen
	protected final static int UNGERIPPTE_MONTAGEDATEN = 1;
	protected final static int GERIPPTE_MONTAGEDATEN = 2;
	protected final static int MONTAGEN = 3; 
	protected final static int PLATTEN = 4; 
	
/**
 * ArchivierenTyp constructor comment.
 */
public ArchivierenTyp() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public ArchivierenTyp(Integer id) {
	super(id);
}
public ArchivierenTyp(MsObject Parent) {
	// Registration runs after super(Parent), so the parent is already set when the database
	// receives the object.
	super(Parent);
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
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
public boolean isGerippteMontagedaten() {
	// The result is true only when the id is exactly 2. Any id outside 1 to 4 makes all four is…
	// methods return false.
	if (getIdAsInt() == GERIPPTE_MONTAGEDATEN) {
		return true;
	}
	else {
		return false;
	}
}
public boolean isMontagen() {
	if (getIdAsInt() == MONTAGEN) {
		return true;
	}
	else {
		return false;
	}
}
public boolean isPlatten() {
	if (getIdAsInt() == PLATTEN) {
		return true;
	}
	else {
		return false;
	}
}
public boolean isUngerippteMontagedaten() {
	if (getIdAsInt() == UNGERIPPTE_MONTAGEDATEN) {
		return true;
	}
	else {
		return false;
	}
}
public static void main(String[] args) {
	MsObject dummy = new ArchivierenTyp();
	System.out.println("Dummy: "+dummy.toString());
}
}
