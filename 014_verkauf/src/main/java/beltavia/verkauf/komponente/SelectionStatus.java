/*
 * A single selection status entry; the parent constructor also adds it to the sales database, and
 * its SQL parent is its object parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.SelectionStatusGenerated;

public class SelectionStatus extends SelectionStatusGenerated
{
	public SelectionStatus() {
	}


public SelectionStatus(Integer objectID) {
	this();
	setId(objectID);
}


/**
 * The entry is registered only after the parent is set; the id-only and no-arg constructors do not
 * register it.
 */
public SelectionStatus(MsObject parent) {
	this();
	setParent(parent);
	Verkauf.getVerkauf().getDatabase().addObject(this);
}


public static void main(String args[])  {
	MsObject object = new SelectionStatus();

	System.out.println("Dummy: " + object.toString());
}


public MsObject getSqlParent() {
	return parent();
}


public String infoString() {
	StringBuffer localStringBuffer = new StringBuffer(super.infoString());

	return localStringBuffer.toString();
}
}
