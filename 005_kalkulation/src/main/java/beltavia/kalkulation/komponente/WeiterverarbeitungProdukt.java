/*
 * Persistent object whose type predicates all delegate to its WeiterverarbeitungsTyp, so getTyp()
 * must be non-null before any of them is called. Both parent-taking constructors set the parent
 * and register the object with the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WeiterverarbeitungProduktGenerated;
import beltavia.system.MsObject;

public class WeiterverarbeitungProdukt
extends WeiterverarbeitungProduktGenerated {

public WeiterverarbeitungProdukt() {
	super();
}

public WeiterverarbeitungProdukt(Integer id) {
	super(id);
}

public WeiterverarbeitungProdukt(MsObject parent) {
	// Uses this() and setParent instead of super(parent), then registers the object.
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

	public MsObject getSqlParent() {
	    return parent();
	}

public String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject pToTest = new WeiterverarbeitungProdukt();
	System.out.println("Dummy: "+pToTest.toString());
	
}

	public WeiterverarbeitungProdukt(MsObject parent, WeiterverarbeitungsTyp typ) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	// The typ is set only after addObject, so the object has no typ yet at the moment it is
	// registered.
	setTyp(typ);
}

	public boolean isAnstanzen() {
	return getTyp().isEinstanzen();
}

	public boolean isAusstanzen() {
	return getTyp().isAusstanzen();
}

	public boolean isKaschieren() {
	return getTyp().isKaschieren();
}

	public boolean isLackieren() {
	return getTyp().isLackieren();
}

	public boolean isNummerieren() {
	return getTyp().isNummerieren();
}

	public boolean isNuten() {
	return getTyp().isNuten();
}

	public boolean isPerforieren() {
	return getTyp().isPerforieren();
}

	public boolean isPrägen() {
	return getTyp().isPrägen();
}

	public boolean isTrägerband() {
	return getTyp().isTrägerband();
}

	public boolean isFalzen() {
		return getTyp().isFalzen();
	}

}
