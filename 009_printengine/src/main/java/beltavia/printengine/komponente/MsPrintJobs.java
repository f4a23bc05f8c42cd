/*
 * A list of print jobs whose hasPrinter check tells whether any job refers to a given printer;
 * MsPrinter uses it to decide whether that printer may be deleted.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsPrintJobsGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;

public class MsPrintJobs extends MsPrintJobsGenerated {
public MsPrintJobs() {
	super();
}
public MsPrintJob getUndefined(){
	return get(0);
}
public MsPrintJobs(MsObject parent) {
	super(parent);
}
public MsPrintJobs(Integer _id) {
	super(_id);
}
public static void main(String[] args) {
	MsObject object = new MsPrintJobs();
	System.out.println ("Dummy: " + object.toString());
}
public String infoString() {
	return super.infoString();
}

public MsBoolean hasPrinter(MsPrinter printer){
	MsBoolean result = new MsBoolean(false);
	for (int i = 0; i < size(); i++){
		// Compares by reference, not equals, so only the very same printer object counts.
		if (get(i).getPrinter() == printer){
			result = new MsBoolean(true);
			break;
		}
	}
	return result;
}
}
