/*
 * Holds a single recipient status whose text is held in its string field. The parent-taking
 * constructor registers it with the system database after the superclass is set up, getSqlParent
 * returns that parent, and infoString shows the status text that
 * ProviEmpfue4ngerStati.searchStatus compares against.
 */
package beltavia.provision.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviEmpfue4ngerStatus
	extends beltavia.provision.komponente.generated.ProviEmpfue4ngerStatusGenerated  {

public ProviEmpfue4ngerStatus() {
    	super();
}

public ProviEmpfue4ngerStatus( Integer index ) {
        super( index );
}

public ProviEmpfue4ngerStatus(MsObject obj) {
    super(obj);
    MsSystem.getDatabase().addObject((MsObject)this);
}

public beltavia.system.MsObject getSqlParent() {
    return parent();
}

public String infoString() {
        return getString().get();
}

public static void main(String[] args) {
        ProviEmpfue4ngerStatus dummyObject = 
        new ProviEmpfue4ngerStatus();
        System.out.println("Dummy: " + dummyObject.toString());
}
}
