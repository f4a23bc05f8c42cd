/*
 * Typed list of EinkAnschriftVerwendungsArt on TwAnschriftVerwendungsArten. get casts the stored
 * element and has the Einkauf database load it before returning it, and first and last reuse get,
 * so every element read through them is loaded. Constructors chain to the no-argument one, then
 * set an id or a parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAnschriftVerwendungsArt;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAnschriftVerwendungsArten;
import beltavia.system.MsObject;

public abstract class EinkAnschriftVerwendungsArtenGenerated extends TwAnschriftVerwendungsArten
{
public EinkAnschriftVerwendungsArtenGenerated ()
{
	super();
}
public EinkAnschriftVerwendungsArtenGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAnschriftVerwendungsArtenGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public EinkAnschriftVerwendungsArt get(int i) {
	EinkAnschriftVerwendungsArt element = (EinkAnschriftVerwendungsArt) elements.get(i);
	Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
	return element;
}
public EinkAnschriftVerwendungsArt first() {
	return get(0);
}
/**
 * For an empty list this becomes get(-1), which passes -1 on to elements.get.
 */
public EinkAnschriftVerwendungsArt last() {
	return get(size()-1);
}
    public String getElementTyp() {
        return "EinkAnschriftVerwendungsArt";
    }

public String infoString(){
	return super.infoString();
}
}
