package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

/**
 * Symboles Objekt für die einfachere Auswahl von Stati eines Nachkalkulationsobjects
 * zur Erstellung eines Generic statt 123 mal Atomic wie beim Verceratungsmodul
 */
public class NachkalkulationsStatus extends beltavia.nachkalkulation.komponente.generated.NachkalkulationsStatusGenerated {

	
	// diese stati, werden fest vorgegben und sollten nicht machbar sein - z.B. in einem StammdatenModul
	protected static final int UNVOLLSTÄNDIG 		= 1;
	/**
	 * These ids start at 1, one higher than the list positions in NachkalkulationsStati; the isX
	 * checks compare against these ids.
	 */
	protected static final int VOLLSTÄNDIG 			= 2;
	protected static final int UNBESTIMMT 			= 3;
	protected static final int AKTIV  	 			= 4;
	protected static final int NICHT_AKTIV 			= 5;
	protected static final int AUSGESCHIEDEN  		= 6;


/*
 * dummyConstructor für den generator
 */
public NachkalkulationsStatus ()  {
	
	super();
	
}

public NachkalkulationsStatus (java.lang.Integer nr)  {
	
	this();
	// Only sets the id; unlike the parent constructor, nothing is registered with the database.
	setId(nr);
	
	
}

public NachkalkulationsStatus (MsObject parent)  {
	
	this();
	setParent(parent);
	// Registered with the database right after the parent is set, so the parent is known when it
	// is added.
	MsSystem.getDatabase().addObject(this);
	
	

}


public MsObject getSqlParent() {
	return (MsObject) parent();
}


public java.lang.String infoString() {
	return super.infoString();
}

//***************** überprüfe, ob es sich in dem Status befindet.
public boolean isAktiv() {
	// Compares the id against the constant; there is no isUnbestimmt check.
	return (getIdAsInt() == AKTIV);
}
					
public boolean isAusgeschieden() {
	return (getIdAsInt() == AUSGESCHIEDEN);
}

public boolean isNichtAktiv() {
	return (getIdAsInt() == NICHT_AKTIV);
}

public boolean isUnvollständig() {
	return (getIdAsInt() == UNVOLLSTÄNDIG);
}

public boolean isVollständig() {
	return (getIdAsInt() == VOLLSTÄNDIG);
}


public static void main(String[] args) {
	MsSymbol dummy = (MsSymbol)new NachkalkulationsStatus();
	System.out.println("Dummy: " + dummy.toString());
}


}
