package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;

/**
 * Hilfsklasse als Unterkonten von beltavia.Nachkalkulationsstati zur Implementierung von Generatoren und 
 des Durchsuchens der Liste aller  Nachkalkulationen nach Importkriteien (wie z.B. Abgerechnet, Unaufgebaut)
 */
public class NachkalkulationsStati extends beltavia.nachkalkulation.komponente.generated.NachkalkulationsStatiGenerated {

	// diese stati, werden fest vorgegben und sollten nicht machbar sein - z.B. in einem StammdatenModul
	protected static final int UNVOLLSTÄNDIG 		= 0;
	protected static final int VOLLSTÄNDIG 			= 1;
	protected static final int UNBESTIMMT 			= 2;
	protected static final int AKTIV  	 			= 3;
	protected static final int NICHT_AKTIV 			= 4;
	protected static final int AUSGESCHIEDEN  		= 5;


/*
 * dummyConstructor für den generator
 */
public NachkalkulationsStati ()  {
	
	super();
	
}

public NachkalkulationsStati (java.lang.Integer nr)  {
	
	super(nr);
	
}

public NachkalkulationsStati (MsObject parent)  {
	
	super(parent);
	
}


public NachkalkulationsStati getMitarbeiterStati() {
	
	// The new collection gets this list's parent, so the subset is attached in the same place as
	// the full list.
	NachkalkulationsStati mitarbeiterStati =  new NachkalkulationsStati((MsObject)this.parent());
		
	// Order of the result is Aktiv, NichtAktiv, Ausgeschieden.
	mitarbeiterStati.add(getStatusAktiv());
	
	mitarbeiterStati.add(getStatusNichtAktiv());
	
	mitarbeiterStati.add(getStatusAusgeschieden());
	
	return mitarbeiterStati;
}


//************************* je bekannten Status einen Accessor
public NachkalkulationsStatus getStatusAktiv() {
	// These accessors index the list by position, so entries must be stored in the order of the
	// constants above (0 to 5), and the list needs at least six entries.
	return get(AKTIV);
}
					
public NachkalkulationsStatus getStatusAusgeschieden() {
	return get(AUSGESCHIEDEN);
}

public NachkalkulationsStatus getStatusNichtAktiv() {
	return get(NICHT_AKTIV);
}

public NachkalkulationsStatus getStatusUnbestimmt() {
	return get(UNBESTIMMT );
}

public NachkalkulationsStatus getStatusUnvollständig() {
	return get(UNVOLLSTÄNDIG);
}

public NachkalkulationsStatus getStatusVollständig() {
	return get(VOLLSTÄNDIG );
}

public java.lang.String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy = (MsObject)new NachkalkulationsStati();
	System.out.println("Dummy: " + dummy.toString());
}

public NachkalkulationsStatus searchForImport(String text) {
	
	// Matching ignores case; any other text, including "unbestimmt", maps to Unvollständig. A null
	// text throws.
	if (text.equalsIgnoreCase("vollständig")) return getStatusVollständig();
	if (text.equalsIgnoreCase("unvollständig")) return getStatusUnvollständig();
	
	return getStatusUnvollständig();

}
}
