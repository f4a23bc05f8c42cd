/*
 * Creates and holds order proposals. Each new proposal takes the collection's parent and is added
 * before its position and date are set.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;

public class VerkAuftragsvorschlue4ge extends beltavia.system.MsAbstractCollection{


public VerkAuftragsvorschlue4ge()
	{
	}

public VerkAuftragsvorschlue4ge(Integer id)
	{
	super(id);
	}

public VerkAuftragsvorschlue4ge(MsObject parent)
	{
	super(parent);
	}

public VerkAuftragsvorschlag newItem()
	{
	VerkAuftragsvorschlag newObject = new VerkAuftragsvorschlag(parent());
	add(newObject);
	return newObject;
	}

public VerkAuftragsvorschlag newItem(	VerkAbstractAuftragsPosition auftragsPosition, MsDate termin)
	{
	VerkAuftragsvorschlag newObject =      newItem();
	// The cast fails for any position that is not a VerkAuftragsPosition. By that point the empty
	// proposal is already in the collection.
	newObject.setAuftragsPosition((VerkAuftragsPosition)auftragsPosition);
	newObject.setTermin(termin);
	return newObject;
	}

void newMethod()
	{
	}

}
