/*
 * Holds the Leistung entries of one catalogue. Each createLeistung builds a work step whose parent
 * is the catalogue's parent, not the catalogue, and adds it here, so Leistung.getKategorie can
 * reach the category.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class Leistungskatalog extends beltavia.nachkalkulation.komponente.generated.LeistungskatalogGenerated {

/** Der Konstruktor. */
public Leistungskatalog ()
{
	super();
}

public Leistungskatalog (Integer i)
{
	this();
	setId(i);
}

public Leistungskatalog (MsObject theParent)
{
super(theParent);
}

public static void main(String[] args)
{
MsObject dummy = new Leistungskatalog();//$JL-NEW_INCOMPATIBLE_WARNING$
System.out.println("Dummy: "+dummy.toString());
}

public String infoString ()
{

	return super.infoString();
}

/**
 * Without an activity, the new work step gets the Nachkalkulation's placeholder activity.
 */
public void createLeistung (ObjectId arbeitsvorgangId, MsString arbeitsvorgang)
{
	add(new Leistung((MsObject) this.parent(), arbeitsvorgangId, arbeitsvorgang));
}

public void createLeistung (ObjectId arbeitsvorgangId, MsString arbeitsvorgang, Tue4tigkeit taetigkeit)
{
	add(new Leistung((MsObject) this.parent(), arbeitsvorgangId, arbeitsvorgang, taetigkeit));
}

public Leistung search(String suchtext)
{
	// TODO diese Methode muss noch implementiert werden!
	return get(0);
}

}
