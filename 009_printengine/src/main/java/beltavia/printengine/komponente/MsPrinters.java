/*
 * A list of printer records; getUndefined returns the entry at index 0, which new print jobs take
 * as their default printer.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsPrintersGenerated;
import beltavia.system.MsObject;

public class MsPrinters extends MsPrintersGenerated {
public MsPrinters() {
	super();
}
public MsPrinters(MsObject parent) {
	super(parent);
}
public MsPrinters(Integer _id) {
	super(_id);
}
public static void main(String[] args) {
	MsObject object = new MsPrinters();
	System.out.println ("Dummy: " + object.toString());
}
public MsPrinter getUndefined(){
	return get(0);
}
}
