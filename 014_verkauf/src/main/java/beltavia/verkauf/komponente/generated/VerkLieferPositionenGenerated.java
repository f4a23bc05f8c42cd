/*
 * Typed collection of VerkLieferPosition elements built on TwLieferPositionen. Each indexed read
 * casts the stored element and passes it to queryLoadObject on the Verkauf component's database
 * before returning it, and first() and last() go through the same read.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwLieferPositionen;
import beltavia.verkauf.komponente.VerkLieferPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkLieferPositionenGenerated extends TwLieferPositionen
{
public VerkLieferPositionenGenerated()
{
}

public VerkLieferPositionenGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkLieferPositionenGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public VerkLieferPosition get(int idx)
{
	VerkLieferPosition verklieferpos = (VerkLieferPosition)elements.get(idx);

	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(verklieferpos);
	return verklieferpos;
}

public VerkLieferPosition first()
{
	return get(0);
}

public VerkLieferPosition last()
{
	// On an empty collection this asks for index -1.
	return get(size() - 1);
}

public String getElementTyp()
{
	return "VerkLieferPosition";
}

public String infoString()
{
	return super.infoString();
}

}
