/*
 * Layer over VorstufenAvg that adds no fields; the id and owner constructors run the no-arg
 * constructor first, then set the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class AbstractBelichtenGenerated extends VorstufenAvg {
public AbstractBelichtenGenerated () {}
public AbstractBelichtenGenerated (Integer id) { this(); setId (id); }
public AbstractBelichtenGenerated (MsObject owner) { this(); setParent (owner); }
public String infoString () {
	return super.infoString();
}
}
