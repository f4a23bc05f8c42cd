package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleAnsprechpartnerGenerated;
import beltavia.produktion.komponente.generated.AnsprechpartnerGenerated;
import beltavia.system.MsObject;

/**
 * Liste von Ansprechpartnern.
 *
 */
public class AlleAnsprechpartner extends AlleAnsprechpartnerGenerated {
	
/**
 * Konstruktor.
 */
public AlleAnsprechpartner() {
	super();
}
/**
 * Konstruktor fuer Client/Server Synchronisation.
 * @param idParam Integer.
 */
public AlleAnsprechpartner (Integer idParam) {
	super(idParam);
}
/**
 * Konstruktor fuer Komponenten+Detailobjekte.
 * @param parentParam MsObject.
 */
public AlleAnsprechpartner(MsObject parentParam) {
	super(parentParam);
}

/**
 * Only creates and prints an empty list.
 */
public static void main(String[] args) 
{
	MsObject dummy = new AlleAnsprechpartner();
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
 * Markiert alle Ansprechpartner als geloescht.
 */
public void deleteAll() {
	// Flags each entry as deleted without removing it, so indices stay stable during the loop.
	for ( int i=0;i<size();i++) {
		((AnsprechpartnerGenerated)get(i)).setIsGelöscht(true);
		get(i).updateDatabase();
	}
}
}
