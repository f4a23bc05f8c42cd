/*
 * Layer over AbstractKalkulationObjects with no state of its own: the constructors set id or
 * parent after the no-arg constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.system.MsObject;

public abstract class AbstractAplsGenerated extends AbstractKalkulationObjects {
public AbstractAplsGenerated () {}
public AbstractAplsGenerated (Integer id) { this(); setId (id); }
public AbstractAplsGenerated (MsObject owner) { this(); setParent (owner); }
public String infoString () {
	return super.infoString();
}
}
