/*
 * Generated component that registers itself with the Kalkulation database and then runs initialize
 * when given a parent. The two-argument form sets the Druckverfahren between those two steps.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Registerblue4tterGenerated;
import beltavia.system.MsObject;

public class Registerblue4tter extends Registerblue4tterGenerated
    
    {
public Registerblue4tter(){
	super();
	}

public Registerblue4tter(Integer id) {
	super(id);
	}

public Registerblue4tter(MsObject parent) {
	super(parent);
	// Registration happens before initialize, so initialize runs on an object already in the
	// database.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	initialize();
	}


public static void main(String[] args) {
	System.out.println("Dummy: " + new Registerblue4tter().toString());
	}

public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
	}


    /** Konstruktor mit Druckverfahren.
    * @param parent Parent-Objekt
    * @param druckverfahren Druckverfahren
    */
public Registerblue4tter(MsObject parent, Druckverfahren druckverfahren) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	// Set before initialize so that initialization already sees the given printing method.
	setDruckverfahren(druckverfahren);
	initialize();
	}

} /// end class
