package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleAbstractProzesseGenerated;
import beltavia.system.MsObject;

/**
 * Zusammenfassung aller Produktionsprozesse.
 *
 */
public class AlleAbstractProzesse extends AlleAbstractProzesseGenerated {
	
/**
 * Konstruktor.
 */
public AlleAbstractProzesse() {
	super();
}

/**
 * Konstruktor fuer Client/Server-Synchronisation.
 * @param id Integer.
 */
public AlleAbstractProzesse ( Integer id ) {
	// Id and parent handling are left entirely to the generated superclass.
	super ( id );
}

/**
 * Konstruktor fuer Master/Detail und Komponenten.
 * @param parent MsObject.
 */
public AlleAbstractProzesse ( MsObject parent ) {
	super ( parent );
}

/**
 * Only creates and prints an empty list.
 */
public static void main(String[] args) 
{
	MsObject dummy = new AlleAbstractProzesse();
	System.out.println("Dummy: " + dummy.toString());
}

/**
* Information String.
* @return Infostring.
*/
public String infoString() {
	return super.infoString();
}
}
