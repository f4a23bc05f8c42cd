/*
 * Generated component whose avg index is fixed at 98; queryProzentDerAuflage always answers true,
 * and the parent constructor registers it with the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Prue4genGenerated;
import beltavia.system.MsObject;

public class Prue4gen extends Prue4genGenerated
    
    {
    final static int AVG = 98;

  
public Prue4gen() {
	super();
	// The Integer constructor skips this call, so objects built that way do not get 98 from here.
	setAvg(AVG);
	}

public Prue4gen(Integer id) {
	super(id);
	}

public Prue4gen(MsObject parent) {
	this();
	setParent(parent);
	//- replikation
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

/**
 * Returns the constant 98, not whatever setAvg last stored.
 */
public int _avgIndex() {
	return AVG;
	}

public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
	}


public static void main(String[] args) {
	System.out.println("Dummy: " + new Prue4gen().toString());
	}

public boolean queryProzentDerAuflage() {
	return true;
	}

} /// end class
