/*
 * Typed list of EinkMahnKosten: get casts the stored element and has the Einkauf database load it
 * with queryLoadObject before returning it, and first and last both go through get. Every
 * constructor runs the no-argument one first, then sets an id or a parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkMahnKosten;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkAlleMahnKostenGenerated extends AbstractEinkaufObjects
{
public EinkAlleMahnKostenGenerated ()
{
	super();
}
public EinkAlleMahnKostenGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAlleMahnKostenGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public EinkMahnKosten get(int i) {
	EinkMahnKosten element = (EinkMahnKosten) elements.get(i);
	Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
	return element;
}
public EinkMahnKosten first() {
	return get(0);
}
/**
 * On an empty list this passes index -1 to elements.get.
 */
public EinkMahnKosten last() {
	return get(size()-1);
}
    public String getElementTyp() {
        return "EinkMahnKosten";
    }

public String infoString(){
	return super.infoString();
}
}
