/*
 * Typed list of EinkAngebotsPosition on EinkAbstractPositionen: get casts the stored element and
 * has the Einkauf database load it before returning it, and first and last go through get.
 * Constructors chain to the no-argument one, then set an id or a parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionen;
import beltavia.einkauf.komponente.EinkAngebotsPosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkAngebotsPositionenGenerated extends EinkAbstractPositionen
{
public EinkAngebotsPositionenGenerated ()
{
	super();
}
public EinkAngebotsPositionenGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAngebotsPositionenGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public EinkAngebotsPosition get(int i) {
	EinkAngebotsPosition element = (EinkAngebotsPosition) elements.get(i);
	Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
	return element;
}
public EinkAngebotsPosition first() {
	return get(0);
}
/**
 * With no elements the index passed on is -1.
 */
public EinkAngebotsPosition last() {
	return get(size()-1);
}
    public String getElementTyp() {
        return "EinkAngebotsPosition";
    }

public String infoString(){
	return super.infoString();
}
}
