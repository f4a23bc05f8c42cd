/*
 * Links an address's usage list to one EinkAnschriftVerwendungsArt. The two-argument constructor
 * creates the link under a parent, registers it in the database and then sets the usage kind.
 * getSqlParent reports the object parent as the SQL parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnschriftVerwendungsArtUsedGenerated;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public class EinkAnschriftVerwendungsArtUsed extends EinkAnschriftVerwendungsArtUsedGenerated {

public EinkAnschriftVerwendungsArtUsed(Integer id) {
	super(id);
}
public EinkAnschriftVerwendungsArtUsed() {
	super();
}
public EinkAnschriftVerwendungsArtUsed(MsObject _parent) {
	super(_parent);
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
 public static void main(java.lang.String[] args) {
	MsObject myObject = new EinkAnschriftVerwendungsArtUsed();
	System.out.println("Dummy: " + myObject.toString());
}
public MsObject getSqlParent() {
	return parent();
	}
 public java.lang.String infoString() {
	return super.infoString();
}
 public MsIvars ivars() {
	MsIvars _ivars = super.ivars();
	_ivars.exchange("beltavia.einkauf.komponente.EinkAnschriftVerwendungsArt","verwendungsArt");
	return _ivars;
}
 void newMethod() { }

/**
 * Calls the parent constructor first, so the database registration happens before the usage kind
 * is set.
 */
public EinkAnschriftVerwendungsArtUsed(MsObject parent, EinkAnschriftVerwendungsArt which) {
	this(parent);
	setVerwendungsArt(which);
	}
/**
 * Creates a fresh usage kind whose parent is this link; that constructor also adds it to the
 * database.
 */
public void initVerwendungsArt() {
	_verwendungsArt = new EinkAnschriftVerwendungsArt((MsObject)this);
	}
}
