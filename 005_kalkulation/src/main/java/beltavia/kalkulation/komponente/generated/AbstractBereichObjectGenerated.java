/*
 * Layer over AbstractKalkulationsObject that adds no state: the constructors set id or parent
 * after the no-arg constructor, and infoString defers to super.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsObject;

public abstract class AbstractBereichObjectGenerated extends AbstractKalkulationsObject {
public AbstractBereichObjectGenerated () {}
public AbstractBereichObjectGenerated (Integer id) { this(); setId (id); }
public AbstractBereichObjectGenerated (MsObject owner) { this(); setParent (owner); }
public String infoString () {
	return super.infoString();
}
}
