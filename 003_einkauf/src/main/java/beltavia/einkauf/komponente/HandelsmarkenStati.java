/*
 * Keeps HandelsmarkenStatus objects, with constructors that set an id or a parent. Handelsmarke
 * takes the first element as a new brand's status and offers the whole list in its dialogs.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.HandelsmarkenStatiGenerated;
import beltavia.system.MsObject;

public class HandelsmarkenStati extends HandelsmarkenStatiGenerated {
public HandelsmarkenStati() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public HandelsmarkenStati(Integer id) {
	this();
	setId(id);
}
/**
 * @param parent beltavia.system.MsObject
 */
public HandelsmarkenStati(MsObject parent) {
	this();
	setParent(parent);
}
public static void main(String[] args) {
	MsObject nä = new HandelsmarkenStati();
	System.out.println("Dummy: "+nä.toString());
}
	public String infoString() {
		return super.infoString();
	}
}
