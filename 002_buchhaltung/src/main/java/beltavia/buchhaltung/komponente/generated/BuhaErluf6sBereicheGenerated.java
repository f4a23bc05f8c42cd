/*
 * Typed view over the BuhaAbstractFibuTyps element list for BuhaErluf6sBereich entries; get casts
 * the stored element and calls queryLoadObject on it, and first and last go through get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyps;
import beltavia.buchhaltung.komponente.BuhaErluf6sBereich;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaErluf6sBereicheGenerated extends BuhaAbstractFibuTyps
{


public BuhaErluf6sBereicheGenerated()
{
  super();
}


public BuhaErluf6sBereicheGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaErluf6sBereicheGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


public BuhaErluf6sBereich get(int index)
{
	BuhaErluf6sBereich element = (BuhaErluf6sBereich) elements.get(index);
	MsSystem.getDatabase().queryLoadObject(element);
	return element;
}


public BuhaErluf6sBereich first()      { return get(0); }
public BuhaErluf6sBereich last()      { return get(size() - 1); }


/**
 * Returns a fixed type-name string for the elements, whatever the list holds.
 */
public String getElementTyp()
{
	return "BuhaErlösBereich";
}


public String infoString()
{
	return super.infoString();
}


}
