/*
 * Typed view over the MsSymbols element list for BuhaKontenrahmen entries, reported under the
 * element type name that getElementTyp returns.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaKontenrahmen;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

public abstract class BuhaAlleKontenrahmenGenerated extends MsSymbols
{


public BuhaAlleKontenrahmenGenerated()
{
  super();
}


public BuhaAlleKontenrahmenGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaAlleKontenrahmenGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


/**
 * The cast assumes each stored element is a BuhaKontenrahmen and throws ClassCastException
 * otherwise; queryLoadObject runs on every call, not only the first.
 */
public BuhaKontenrahmen get(int index)
{
	BuhaKontenrahmen element = (BuhaKontenrahmen) elements.get(index);
	MsSystem.getDatabase().queryLoadObject(element);
	return element;
}


public BuhaKontenrahmen first()      { return get(0); }
public BuhaKontenrahmen last()      { return get(size() - 1); }


public String getElementTyp()
{
	return "BuhaKontenrahmen";
}


public String infoString()
{
	return super.infoString();
}


}
