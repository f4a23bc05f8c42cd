/*
 * Holds one e-mail address entry owned by a parent. The parent-taking constructor first runs the
 * no-argument one, which marks the entry not deleted, then sets the parent and registers the entry
 * with the system database.
 */
package beltavia.provision.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviEMail 
    extends beltavia.provision.komponente.generated.ProviEMailGenerated  {

public ProviEMail() {
    super();
    _isGelöscht = new MsBoolean(false);
}

public ProviEMail( Integer index ) {
    super( index );
}

public ProviEMail(MsObject obj ) {
	this();
	this.setParent(obj);
	MsSystem.getDatabase().addObject((MsObject)this);

}

public beltavia.system.MsObject getSqlParent() {
	return parent();
}

/**
 * Shows the address text itself instead of the superclass description, so lists display the raw
 * address.
 */
public String infoString() {
        return getAdresse().get();
}

public static void main(String[] args) {
        ProviEMail dummyObject = 
        new ProviEMail();
        System.out.println("Dummy: " + dummyObject.toString());
}
}
