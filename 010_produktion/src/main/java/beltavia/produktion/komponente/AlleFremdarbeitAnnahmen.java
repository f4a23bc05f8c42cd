package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleFremdarbeitAnnahmenGenerated;
import beltavia.system.MsObject;

/**
 * Liste aller Fremdarbeit-Annahmen.
 *
 */
public class AlleFremdarbeitAnnahmen extends AlleFremdarbeitAnnahmenGenerated {
	
/**
 * Konstruktor.
 */
public AlleFremdarbeitAnnahmen() {
	super();
}
/**
 * Konstruktor mit Id.
 * @param id Integer.
 */
public AlleFremdarbeitAnnahmen ( Integer id ) {
	// Construction is delegated to the generated superclass.
	super ( id );
}
/**
 * Konstruktor fuer Master/Detail und Komponenten.
 * @param parent MsObject.
 */
public AlleFremdarbeitAnnahmen ( MsObject parent ) {
	super ( parent );
}

/**
 * Only creates and prints an empty list.
 */
public static void main(String[] args) 
{
	MsObject dummy = new AlleFremdarbeitAnnahmen();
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
