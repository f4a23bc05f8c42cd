/*
 * A single selection type entry, built like SelectionStatus: the parent constructor registers it
 * in the sales database, and getSqlParent returns the parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.SelectionTypGenerated;

public class SelectionTyp extends SelectionTypGenerated
{
	public SelectionTyp() {
	}


public SelectionTyp(Integer objectID) {
	this();
	setId(objectID);
}


/**
 * Only this constructor adds the object to the database.
 */
public SelectionTyp(MsObject parent) {
	this();
	setParent(parent);
	Verkauf.getVerkauf().getDatabase().addObject(this);
}


public static void main(String args[])  {
	MsObject object = new SelectionTyp();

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
