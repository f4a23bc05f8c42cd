/*
 * Generated component with no logic beyond wiring: the parent constructor runs the no-argument
 * constructor, sets the parent and registers with the Kalkulation database. getSqlParent reports
 * that same parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PunktleimenGenerated;
import beltavia.system.MsObject;

public class Punktleimen extends PunktleimenGenerated
    
    {
public Punktleimen() {
	super();
	}

public Punktleimen(Integer id) {
	super(id);
	}

/**
 * Objects built with the other constructors are not registered in the database.
 */
public Punktleimen(MsObject parent) {
	this();
	setParent(parent);
	//- replikation
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

public static void main(String[] args) {
	System.out.println("Dummy: " + new Punktleimen().toString());
	}

public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
	}

	} /// end class
