/*
 * A paper-format record wrapping a format value, whose info text is that format's; only the
 * constructor taking a parent registers the new object with the system database.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsPaperFormatGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MsPaperFormat extends MsPaperFormatGenerated {
public MsPaperFormat() {
	super();
}
public MsPaperFormat(MsObject parent) {
	super(parent);
	MsSystem.getDatabase().addObject(this);
}
public MsPaperFormat(Integer id) {
	super(id);
}
public static void main(String[] args) {
	MsObject object = new MsPaperFormat();
	System.out.println ("Dummy: " + object.toString());
}
public MsObject getSqlParent() {
	return super.parent();
}
public String infoString() {
	return super.getFormat().infoString();
}
}
