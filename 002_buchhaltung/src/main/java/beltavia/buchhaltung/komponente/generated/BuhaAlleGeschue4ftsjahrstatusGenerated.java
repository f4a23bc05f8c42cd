/*
 * Typed view over the MsSymbols element list for BuhaGeschue4ftsjahrStatus entries: get casts the
 * stored element and calls queryLoadObject on it before returning it, and first and last both go
 * through get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahrStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

public abstract class BuhaAlleGeschue4ftsjahrstatusGenerated extends MsSymbols
{


public BuhaAlleGeschue4ftsjahrstatusGenerated()
{
  super();
}


public BuhaAlleGeschue4ftsjahrstatusGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaAlleGeschue4ftsjahrstatusGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


public BuhaGeschue4ftsjahrStatus get(int index)
{
	BuhaGeschue4ftsjahrStatus element = (BuhaGeschue4ftsjahrStatus) elements.get(index);
	MsSystem.getDatabase().queryLoadObject(element);
	return element;
}


public BuhaGeschue4ftsjahrStatus first()      { return get(0); }
/**
 * With three elements last fetches index 2; on an empty list first passes 0 and last passes -1 to
 * get.
 */
public BuhaGeschue4ftsjahrStatus last()      { return get(size() - 1); }


public String getElementTyp()
{
	return "BuhaGeschäftsjahrStatus";
}


public String infoString()
{
	return super.infoString();
}


}
