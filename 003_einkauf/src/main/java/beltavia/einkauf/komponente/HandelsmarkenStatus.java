/*
 * Represents one status a Handelsmarke can have. Constructing it with a parent registers it with
 * the Einkauf database, getSqlParent returns that parent, and objectName returns the plain name
 * text. isEinkauf depends on the id alone.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.HandelsmarkenStatusGenerated;
import beltavia.system.MsObject;

public class HandelsmarkenStatus extends HandelsmarkenStatusGenerated {
	private int EINKAUF;
	private int NOT_EINKAUF;
public HandelsmarkenStatus() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public HandelsmarkenStatus(Integer id) {
	this();
	setId(id);
}
/**
 * @param parent beltavia.system.MsObject
 */
public HandelsmarkenStatus(MsObject parent) {
	this();
	setParent(parent);
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
/**
 * @return beltavia.system.MsObject
 */
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
// the status with id 1 is the Einkauf status
public boolean isEinkauf() {
	// The name plays no part: renaming the status keeps the result true, while any other id, such
	// as 2, returns false.
	if(getIdAsInt()==1)
		return true;
	else
		return false;
}
public static void main(String[] args) {
	MsObject nä = new HandelsmarkenStatus();
	System.out.println("Dummy: "+nä.toString());
}
void newMethod() {}
public String objectName() {
	return getName().get();
}
}
