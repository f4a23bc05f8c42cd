package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleArbeitsbereicheGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class AlleArbeitsbereiche extends AlleArbeitsbereicheGenerated {
	
public AlleArbeitsbereiche() {
	super();
}
public AlleArbeitsbereiche( Integer id ) {
	super( id );
}
public AlleArbeitsbereiche ( MsObject parent ) {
	super ( parent );
}

public static void main(String[] args) 
{
	MsObject dummy = new AlleArbeitsbereiche();
	System.out.println("Dummy: " + dummy.toString());
}
public String infoString() 
{
	return super.infoString();
}

/**
 * Fuegt Arbeitsbereich fuer Name <code>name</code> ein.
 * @param name MsString.
 * @return Aktuell eingefuegter Arbeitsbereich.
 */
public Arbeitsbereich createArbeitsbereich ( MsString name ) {
	// The new entry gets this list's parent, not the list itself, as parent.
	add ( new Arbeitsbereich ( parent(), name ));
	return last();
}
/**
 * Liefert bei Name <code>prefix</code> so etwas wie:
 * "prefix (2)", "prefix (3)" usw.
 * @param prefix String.
 * @return String.
 */
public String getNameFor ( String prefix ) {
	int count = 0;
	for ( int i=0;i<size();i++) {
		// Counts every name starting with prefix; one match "Satz" gives "Satz (2)".
		if ( get ( i ).getName().get().startsWith ( prefix )) {
			count++;
		}
	}
	if ( count > 0 ) {
		return prefix + " (" + ( count + 1 ) + ")";
	} else {
		return prefix;
	}
}
/**
 * @return Alle Arbeitsbereiche fuer eine Abteilung
 * @param abteilung Abteilung.
 */
public AlleArbeitsbereiche getArbeitsbereiche ( Abteilung abteilung ) {
	// Filtered entries are shared with this list, not copied.
	AlleArbeitsbereiche temp = 	new AlleArbeitsbereiche( parent );
	for ( int i=0;i<size();i++) {
		// Assumes every Arbeitsbereich has a non-null Abteilung.
		if ( get(i).getAbteilung().equals(abteilung)) {
			temp.add(get(i));
		}
	}
	return temp;
}
}
