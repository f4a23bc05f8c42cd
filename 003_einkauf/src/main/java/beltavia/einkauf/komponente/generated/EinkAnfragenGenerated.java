/*
 * Typed list of EinkAnfrage on EinkAbstractPositionenFrames. Each element is loaded through the
 * Einkauf database inside get, which first and last also use. Constructors chain to the
 * no-argument one, then set an id or a parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionenFrames;
import beltavia.einkauf.komponente.EinkAnfrage;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkAnfragenGenerated extends EinkAbstractPositionenFrames
{
public EinkAnfragenGenerated ()
{
	super();
}
public EinkAnfragenGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAnfragenGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public EinkAnfrage get(int i) {
	EinkAnfrage element = (EinkAnfrage) elements.get(i);
	Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
	return element;
}
public EinkAnfrage first() {
	return get(0);
}
/**
 * An empty list leads to get(-1).
 */
public EinkAnfrage last() {
	return get(size()-1);
}
    public String getElementTyp() {
        return "EinkAnfrage";
    }

public String infoString(){
	return super.infoString();
}
}
