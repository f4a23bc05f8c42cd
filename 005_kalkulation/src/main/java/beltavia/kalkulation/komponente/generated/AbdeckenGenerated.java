/*
 * Layer over VorstufeMitMaterial: the id and owner constructors run the no-arg constructor first,
 * then set the id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufeMitMaterial;
import beltavia.system.MsObject;

public abstract class AbdeckenGenerated extends VorstufeMitMaterial {
public AbdeckenGenerated () {}
public AbdeckenGenerated (Integer id) { this(); setId (id); }
public AbdeckenGenerated (MsObject owner) { this(); setParent (owner); }
public String infoString () {
	return super.infoString();
}
}
