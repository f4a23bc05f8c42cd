/*
 * Typed collection of VerkMahnPositionUsed elements, also built on TwPositionen. get(idx) casts
 * the stored element, throwing ClassCastException for any other type, and passes it to
 * queryLoadObject on the Verkauf component's database before returning it.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionen;
import beltavia.verkauf.komponente.VerkMahnPositionUsed;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMahnPositionenUsedGenerated extends TwPositionen
{
public VerkMahnPositionenUsedGenerated()
{
}

public VerkMahnPositionenUsedGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkMahnPositionenUsedGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public VerkMahnPositionUsed get(int idx)
{
	VerkMahnPositionUsed verkmahnpositionused = (VerkMahnPositionUsed)elements.get(idx);

	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(verkmahnpositionused);
	return verkmahnpositionused;
}

public VerkMahnPositionUsed first()
{
	// first() and last() both need a non-empty collection; on an empty one last() asks for index
	// -1.
	return get(0);
}

public VerkMahnPositionUsed last()
{
	return get(size() - 1);
}

public String getElementTyp()
{
	return "VerkMahnPositionUsed";
}

public String infoString()
{
	return super.infoString();
}

}
