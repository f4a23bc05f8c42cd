/*
 * Typed collection of VerkMahnPosition elements built on TwPositionen. get(idx) casts the stored
 * element and passes it to queryLoadObject on the Verkauf component's database before returning
 * it, and first() and last() reuse get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionen;
import beltavia.verkauf.komponente.VerkMahnPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMahnPositionenGenerated extends TwPositionen
{
public VerkMahnPositionenGenerated()
{
}

public VerkMahnPositionenGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkMahnPositionenGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public VerkMahnPosition get(int idx)
{
	VerkMahnPosition verkmahnposition = (VerkMahnPosition)elements.get(idx);

	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(verkmahnposition);
	return verkmahnposition;
}

public VerkMahnPosition first()
{
	return get(0);
}

/**
 * With no elements this requests index -1, so check size() first.
 */
public VerkMahnPosition last()
{
	return get(size() - 1);
}

public String getElementTyp()
{
	return "VerkMahnPosition";
}

public String infoString()
{
	return super.infoString();
}

}
