/*
 * Holds a single ProviDfufcNummer entry. Only the parent-taking constructor registers it with the
 * system database, after the generated superclass has received the parent, and getSqlParent
 * returns that same parent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviDfufcNummerGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviDfufcNummer
	extends ProviDfufcNummerGenerated  {

public ProviDfufcNummer() {
    	super();
}

public ProviDfufcNummer( Integer index ) {
        super( index );
}

public ProviDfufcNummer(MsObject obj) {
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
        ProviDfufcNummer dummyObject = 
        new ProviDfufcNummer();
        System.out.println("Dummy: " + dummyObject.toString());
}

}
