/*
 * A list of outside-work handovers with two filters, each of which returns a new list without a
 * parent. One keeps the entries that are not deleted; the other also requires a linked acceptance
 * whose status is not yet quittiert.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleFremdarbeitAbgabenGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeGenerated;
import beltavia.system.MsObject;

/**
 * Liste aller Fremdarbeit-Abgaben.
 *
 */
public class AlleFremdarbeitAbgaben extends AlleFremdarbeitAbgabenGenerated {
	
/**
 * Konstruktor.
 */
public AlleFremdarbeitAbgaben() {
	super();
}
/**
 * Konstruktor mit Id.
 * @param id Integer.
 */
public AlleFremdarbeitAbgaben ( Integer id ) {
	super ( id );
}
/**
 * Konstruktor fuer Master/Detail und Komponenten.
 * @param parent MsObject.
 */
public AlleFremdarbeitAbgaben ( MsObject parent ) {
	super ( parent );
}

public static void main(String[] args) 
{
	MsObject dummy = new AlleFremdarbeitAbgaben();
	System.out.println("Dummy: " + dummy.toString());
}
/**
* Information String.
* @return Infostring.
*/
public String infoString() {
	return super.infoString();
}
/**
 * @return AlleFremdarbeitAbgaben, die nicht geloescht und noch nicht quittiert sind
 */
public AlleFremdarbeitAbgaben getAlleAktivierteAbgaben()
{
	AlleFremdarbeitAbgaben temp= new AlleFremdarbeitAbgaben();
	for (int i=0; i< this.size(); i++)
	{
		// The checks run left to right and stop at the first failure. An entry with no
		// Fremdarbeit, acceptance or status is skipped instead of throwing, and only a status that
		// reports not yet quittiert passes.
		if (!this.get(i).isGelöscht()
			&& ((FremdarbeitAbgabeGenerated)get(i)).getFremdarbeit()!=null
			&& ((FremdarbeitAbgabeGenerated)get(i)).getFremdarbeit().getFremdarbeitAnnahme()!=null
			&& ((FremdarbeitAbgabeGenerated)get(i)).getFremdarbeit().getFremdarbeitAnnahme().getStatus()!=null
			&& ((FremdarbeitAbgabeGenerated)get(i)).getFremdarbeit().getFremdarbeitAnnahme().getStatus().queryNichtQuittiert())
		{
			temp.add(this.get(i));
		}
	}
	return temp;	
}
/**
 * Keeps every entry that is not flagged deleted, in its original order; the returned list has no
 * parent.
 */
public AlleFremdarbeitAbgaben getAlleNichtGelöschteAbgaben()
{
	AlleFremdarbeitAbgaben temp= new AlleFremdarbeitAbgaben();
	for (int i=0; i< this.size(); i++)
	{
		if (!this.get(i).isGelöscht())
		{
			temp.add(this.get(i));
		}
	}
	return temp;
	
}
}
