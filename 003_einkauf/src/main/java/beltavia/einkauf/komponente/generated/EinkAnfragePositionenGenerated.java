/*
 * Typed list of EinkAnfragePosition on TwPositionen: get casts the stored element and has the
 * Einkauf database load it before returning it, and first and last go through get. Constructors
 * chain to the no-argument one, then set an id or a parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAnfragePosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwPositionen;
import beltavia.system.MsObject;

public abstract class EinkAnfragePositionenGenerated extends TwPositionen
{
public EinkAnfragePositionenGenerated ()
{
	super();
}
public EinkAnfragePositionenGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAnfragePositionenGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public EinkAnfragePosition get(int i) {
	EinkAnfragePosition element = (EinkAnfragePosition) elements.get(i);
	Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
	return element;
}
public EinkAnfragePosition first() {
	return get(0);
}
/**
 * With no elements, size()-1 is -1 and that index goes to elements.get.
 */
public EinkAnfragePosition last() {
	return get(size()-1);
}
    public String getElementTyp() {
        return "EinkAnfragePosition";
    }

public String infoString(){
	return super.infoString();
}
}
