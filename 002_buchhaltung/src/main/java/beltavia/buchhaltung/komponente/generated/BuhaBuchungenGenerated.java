/*
 * Typed view over the BuhaAbstractBuchungen element list for BuhaBuchung entries; get casts the
 * element and calls queryLoadObject before returning it, and first and last delegate to get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractBuchungen;
import beltavia.buchhaltung.komponente.BuhaBuchung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaBuchungenGenerated extends BuhaAbstractBuchungen
{


public BuhaBuchungenGenerated()
{
  super();
}


public BuhaBuchungenGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaBuchungenGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


public BuhaBuchung get(int index)
{
	BuhaBuchung element = (BuhaBuchung) elements.get(index);
	MsSystem.getDatabase().queryLoadObject(element);
	return element;
}


public BuhaBuchung first()      { return get(0); }
/**
 * last computes size() - 1, so five bookings give index 4 and an empty list gives -1.
 */
public BuhaBuchung last()      { return get(size() - 1); }


public String getElementTyp()
{
	return "BuhaBuchung";
}


public String infoString()
{
	return super.infoString();
}


}
