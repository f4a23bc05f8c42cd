package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleArbeitsTageGenerated;
import beltavia.system.MsObject;

/**
 * Enthaelt alle Arbeits- und deren Ausnahmetage.
 *
 */
public class AlleArbeitsTage extends AlleArbeitsTageGenerated {
	
/**
 * Konstruktor.
 */
public AlleArbeitsTage() {
	super();
}
/**
 * Konstruktor fuer Server/Client Synchronisation der Generierten Klassen.
 * @param id Integer.
 */
public AlleArbeitsTage ( Integer id ) {
	// Unlike some sibling lists, id and parent are set here after the no-argument constructor
	// instead of being passed to super.
	this();
	setId ( id );	
}
/**
 * Konstruktor fuer Komponenten, KG und Master/Detail.
 * @param parent MsObject.
 */
public AlleArbeitsTage ( MsObject parent ) {
	this();
	setParent ( parent );
}
/**
 * Only creates and prints an empty list.
 */
public static void main(String[] args) 
{
	MsObject dummy = new AlleArbeitsTage();
	System.out.println("Dummy: " + dummy.toString());
}
/**
 * Liefert Info String.
 * @return String.
 */
public String infoString() {
	return super.infoString();
}
}
