/*
 * Typed list of EinkAngebotsPreisMenge on EinkAbstractAngebotsPreiseMengen. get casts each stored
 * element and loads it through the Einkauf database, and first and last both use get. Constructors
 * chain to the no-argument one, then set an id or a parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractAngebotsPreiseMengen;
import beltavia.einkauf.komponente.EinkAngebotsPreisMenge;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkAngebotsPreiseMengenGenerated extends EinkAbstractAngebotsPreiseMengen
{
public EinkAngebotsPreiseMengenGenerated ()
{
	super();
}
public EinkAngebotsPreiseMengenGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAngebotsPreiseMengenGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public EinkAngebotsPreisMenge get(int i) {
	EinkAngebotsPreisMenge element = (EinkAngebotsPreisMenge) elements.get(i);
	Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
	return element;
}
public EinkAngebotsPreisMenge first() {
	return get(0);
}
/**
 * If the list is empty, size()-1 gives -1 and that index is passed to elements.get.
 */
public EinkAngebotsPreisMenge last() {
	return get(size()-1);
}
    public String getElementTyp() {
        return "EinkAngebotsPreisMenge";
    }

public String infoString(){
	return super.infoString();
}
}
