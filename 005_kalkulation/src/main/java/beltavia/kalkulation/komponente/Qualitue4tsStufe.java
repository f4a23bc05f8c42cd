/*
 * Quality level identified by its numeric id, with one boolean test for each of the four levels 1
 * to 4. The parent constructor also registers the object with the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Qualitue4tsStufeGenerated;
import beltavia.system.MsObject;

public class Qualitue4tsStufe extends Qualitue4tsStufeGenerated
    
    {
  protected int EINFACH;
  protected int NORMAL;
  protected int HOCH;
  protected int SEHRHOCH;

public Qualitue4tsStufe()  {
	super();
	}	
public Qualitue4tsStufe(Integer id) {
	super(id);
	}

/**
 * Only this constructor registers the object; the others leave the database untouched.
 */
public Qualitue4tsStufe(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
	}

	/** Stufen-Ids: 1 einfach, 2 normal, 3 hoch, 4 sehr hoch. */
public boolean isEinfach() {
	// An id outside 1 to 4 makes all four tests false.
	if (getIdAsInt() == 1) return true;
	else return false;
	}

public boolean isHoch() {
	if (getIdAsInt() == 3) return true;
	else return false;
	}

public boolean isNormal() {
	if (getIdAsInt() == 2) return true;
	else return false;
	}

public boolean isSehrHoch() {
	if (getIdAsInt() == 4) return true;
	else return false;
	}


public static void main(String[] args) {
	System.out.println("Dummy: " + new Qualitue4tsStufe().toString());
	}	
	} /// end class
