/*
 * Typed view over the BuhaAbstractBuchungen element list for BuhaBuchungsSatz entries; get casts
 * the stored element and calls queryLoadObject on it, and first and last go through get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractBuchungen;
import beltavia.buchhaltung.komponente.BuhaBuchungsSatz;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaBuchungsSue4tzeGenerated extends BuhaAbstractBuchungen
{


public BuhaBuchungsSue4tzeGenerated()
{
  super();
}


public BuhaBuchungsSue4tzeGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaBuchungsSue4tzeGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


public BuhaBuchungsSatz get(int index)
{
	BuhaBuchungsSatz element = (BuhaBuchungsSatz) elements.get(index);
	MsSystem.getDatabase().queryLoadObject(element);
	return element;
}


public BuhaBuchungsSatz first()      { return get(0); }
/**
 * On an empty collection first passes 0 and last passes -1 to get; with two lines last reads index
 * 1.
 */
public BuhaBuchungsSatz last()      { return get(size() - 1); }


public String getElementTyp()
{
	return "BuhaBuchungsSatz";
}


public String infoString()
{
	return super.infoString();
}


}
