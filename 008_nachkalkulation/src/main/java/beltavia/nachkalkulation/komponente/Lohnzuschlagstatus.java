/*
 * A surcharge status whose info string is its name and whose activity depends only on its id; the
 * owner constructor registers it with the database.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

// Enthält den Status eines Lohnzuschlags
public class Lohnzuschlagstatus extends beltavia.nachkalkulation.komponente.generated.LohnzuschlagstatusGenerated {

    public Lohnzuschlagstatus(){
    }

    public Lohnzuschlagstatus(Integer id){
	super (id);
    }

    public Lohnzuschlagstatus(MsObject owner){
	this();
	setParent(owner);
	MsSystem.getDatabase().addObject(this);
    }

    public static void main(String[] args){
	MsObject obj = new Lohnzuschlagstatus();
	System.out.println(new StringBuffer("Dummy: ").append(obj.toString()).toString());
    }

    public MsObject getSqlParent(){
        return parent();
    }

    public String infoString(){
	return getName().get();
    }

	// Ist der Status aktiv?
	public boolean isAktiv(){
		// Only the status with id 1 counts as active; every other id, whatever its name, is
		// inactive.
		if (getIdAsInt() == 1) return true;
		else return false;
	}

}
