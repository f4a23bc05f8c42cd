package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleArbeitsbereichClusterGenerated;
import beltavia.system.MsObject;

/**
 * Alle Arbeitsbereich-Cluster.
 *
 */
public class AlleArbeitsbereichCluster extends AlleArbeitsbereichClusterGenerated {
/**
 * Konstruktor.
 */
public AlleArbeitsbereichCluster() {
	super();
}
/**
 * Dient der Server/Client Synchronisation.
 * @param id Integer.
 */
public AlleArbeitsbereichCluster ( Integer id ) {
	this();
	setId ( id );	
}
/**
 * Dient der Aufnahme von Komponenten.
 * @param parent MsObject.
 */
public AlleArbeitsbereichCluster ( MsObject parent ) {
	this();
	setParent ( parent );
}

public static void main(String[] args) 
{
	MsObject dummy = new AlleArbeitsbereichCluster();
	System.out.println("Dummy: " + dummy.toString());
}
/**
 * Liefert Info String.
 * @return String.
 */
public String infoString() {
	return super.infoString();
}
/**
 * Liefert die Arbeitsbereiche aller Cluster.
 * @return Collection von AlleArbeitsbereiche.
 */
public AlleArbeitsbereiche getAlleArbeitsbereiche () {
	// The result has this cluster list as parent; the cluster's own Arbeitsbereiche are appended
	// in cluster order.
	AlleArbeitsbereiche temp = new AlleArbeitsbereiche ( this );
	for ( int i=0;i<size();i++) {
		temp.addAll ( get ( i ).getArbeitsbereiche());
	}
	return temp;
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
		// Prefix match counts e.g. "Druck" and "Druck (2)" alike: with those two entries the
		// result is "Druck (3)".
		if ( get ( i ).getName().get().startsWith ( prefix )) {
			count++;
		}
	}
	// With no match the bare prefix is returned, so the first name never gets a number.
	if ( count > 0 ) {
		return prefix + " (" + ( count + 1 ) + ")";
	}
	else {
		return prefix;
	}
}
}
