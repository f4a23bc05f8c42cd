/*
 * Placeholder account with no Kontoart and the info text unbestimmt; only the parent constructor
 * sets a parent and registers the object with MsSystem's database.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * This is the 'dummy', when the object type isn't known.
 */

public class DefaultFibuKonto extends BuhaAbstractFibuKonto {
public DefaultFibuKonto() {
	super();
}
public DefaultFibuKonto(Integer id) {
	super(id);
}
public DefaultFibuKonto(MsObject parent) {
	this();
  	setParent(parent);
  	MsSystem.getDatabase().addObject(this);
}
public BuhaKontoArt getKontoArt() {
	return null;
}
public String infoString()
{
	 return "unbestimmt";
}
void newMethod() {
}
}
