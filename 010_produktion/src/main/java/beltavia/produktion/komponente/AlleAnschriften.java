/*
 * Holds a list of addresses on top of the generated base class and adds a bulk soft delete that
 * flags each entry as deleted and saves it one at a time.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleAnschriftenGenerated;
import beltavia.produktion.komponente.generated.AnschriftGenerated;
import beltavia.system.MsObject;

/**
 * Liste von Anschriften.
 *
 */
public class AlleAnschriften extends AlleAnschriftenGenerated {
/**
 * Konstruktor.
 */
public AlleAnschriften() {
	super();
}

public AlleAnschriften(Integer idParam) 
{
	super(idParam);
}

public AlleAnschriften(MsObject parentParam) 
{
	super(parentParam);
}

public static void main(String[] args) 
{
	MsObject dummy = new AlleAnschriften();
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
 * Markiert alle Anschriften als geloescht.
 */
public void deleteAll() {
	// Entries are only flagged, not removed, so the list keeps its size; each entry is saved right
	// after flagging, and an empty list does nothing.
	for ( int i=0;i<size();i++) {
		((AnschriftGenerated)get(i)).setIsGelöscht(true);
		get(i).updateDatabase();
	}
}
}
