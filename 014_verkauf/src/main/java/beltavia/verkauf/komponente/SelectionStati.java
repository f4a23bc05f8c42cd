/*
 * Collection of SelectionStatus entries that are reached by fixed positions: 0 is "all", 1 is
 * status 2 and 2 is status 3.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.SelectionStatiGenerated;

public class SelectionStati extends SelectionStatiGenerated
{
	/**
	 * These positions assume the stored order of the statuses; they are per-instance fields and
	 * not constants.
	 */
	private int ALLE = 0;
	private int STATUS2 = 1;
	private int STATUS3 = 2;



public SelectionStati() {
}


public SelectionStati(Integer objectID) {
	this();
	setId(objectID);
}


public SelectionStati(MsObject parent) {
	this();
	setParent(parent);
}


public SelectionStatus getAlle() {
	return get(ALLE);
}


/**
 * true selects position 1, the same as getStatus2, and false selects position 2, the same as
 * getStatus3.
 */
public SelectionStatus getStatus(boolean status2) {
	if (status2) {
		return get(STATUS2);
	} else {
		return get(STATUS3);
	}
}


public SelectionStatus getStatus2() {
	return get(STATUS2);
}


public SelectionStatus getStatus3() {
	return get(STATUS3);
}


public String infoString() {
	StringBuffer localStringBuffer = new StringBuffer(super.infoString());

	return localStringBuffer.toString();
}


public static void main(String[] args) {
	MsObject object = new SelectionStati();

	System.out.println("Dummy: " + object.toString());
}


void newMethod() {

}
}
