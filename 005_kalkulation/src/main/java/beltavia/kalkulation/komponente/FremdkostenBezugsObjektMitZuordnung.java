/*
 * Pairs a Bereich object with a flag saying whether it is assigned, and formats that pair for
 * display.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class FremdkostenBezugsObjektMitZuordnung extends AbstractBereichObjectWithIndex {

/**
 * Set from the constructors or setQueryZugeordnet; there is no other logic behind it.
 */
protected boolean queryZugeordnet;
protected AbstractBereichObject bezugsObjekt;

public FremdkostenBezugsObjektMitZuordnung() {
	super();
}
public FremdkostenBezugsObjektMitZuordnung(MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
/**
 * A pair built without a flag starts as unassigned.
 */
public FremdkostenBezugsObjektMitZuordnung(MsObject parent, AbstractBereichObject bezugsobjekt) {
	this(parent);
	bezugsObjekt = bezugsobjekt;
	queryZugeordnet = false;
}
public FremdkostenBezugsObjektMitZuordnung(MsObject parent, AbstractBereichObject bezugsobjekt, boolean zugeordnet) {
	this(parent);
	bezugsObjekt= bezugsobjekt;
	queryZugeordnet = zugeordnet;
}
public AbstractBereichObject getBezugsObjekt() {
	return bezugsObjekt;
}
public String infoString() {
	// The status text is padded to 16 characters in both cases, so the object names line up in a
	// list.
	return queryZugeordnetAsString()+"    "+bezugsObjekt.infoString();
}
public boolean isQueryZugeordnet() {
	return queryZugeordnet;
}
public boolean  queryZugeordnet() {
	return queryZugeordnet;
}
public String queryZugeordnetAsString() {
	if (queryZugeordnet) {
		return "zugeordnet      ";
	}
	return "nicht zugeordnet";
}
public void setBezugsObjekt(AbstractBereichObject bezugsobjekt) {
	bezugsObjekt = bezugsobjekt;
}
public void setQueryZugeordnet(boolean zugeordnet) {
	queryZugeordnet = zugeordnet;
}
/**
 * Unlike infoString, this writes the raw boolean, for example "true|", in front of the name.
 */
public String tableName () {
	return queryZugeordnet+"|"+bezugsObjekt.infoString();
}
}
