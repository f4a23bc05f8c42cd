/*
 * Typed list of EinkAngebot on EinkAbstractPositionenFrames. get casts each stored element and
 * loads it through the Einkauf database, and first and last reuse get. Constructors chain to the
 * no-argument one, then set an id or a parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionenFrames;
import beltavia.einkauf.komponente.EinkAngebot;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkAngeboteGenerated extends EinkAbstractPositionenFrames
{
public EinkAngeboteGenerated ()
{
	super();
}
public EinkAngeboteGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAngeboteGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public EinkAngebot get(int i) {
	EinkAngebot element = (EinkAngebot) elements.get(i);
	Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
	return element;
}
public EinkAngebot first() {
	return get(0);
}
/**
 * When the list is empty this calls get(-1).
 */
public EinkAngebot last() {
	return get(size()-1);
}
    public String getElementTyp() {
        return "EinkAngebot";
    }

public String infoString(){
	return super.infoString();
}
}
