/*
 * Holds a single fax number entry. Only the parent-taking constructor registers it with the system
 * database, after the generated superclass receives the parent, and getSqlParent returns that same
 * parent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviFaxNummerGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviFaxNummer 
    extends ProviFaxNummerGenerated  {

public ProviFaxNummer() {
    	super();
}

public ProviFaxNummer( Integer index ) {
        super( index );
}

public ProviFaxNummer(MsObject obj) {
    super(obj);
    MsSystem.getDatabase().addObject((MsObject)this);
}

public beltavia.system.MsObject getSqlParent() {
    return parent();
}

public String infoString() {
        return super.infoString();
}

public static void main(String[] args) {
        ProviFaxNummer dummyObject = 
        new ProviFaxNummer();
        System.out.println("Dummy: " + dummyObject.toString());
}
}
