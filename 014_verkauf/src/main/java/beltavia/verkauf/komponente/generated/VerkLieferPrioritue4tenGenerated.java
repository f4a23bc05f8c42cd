/*
 * Typed collection of VerkLieferPrioritue4t symbols built on MsSymbols. get(idx) casts the stored
 * element and passes it to queryLoadObject on the Verkauf component's database before returning
 * it, and first() and last() both go through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkLieferPrioritue4t;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkLieferPrioritue4tenGenerated extends MsSymbols
{
public VerkLieferPrioritue4tenGenerated()
{
}

public VerkLieferPrioritue4tenGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkLieferPrioritue4tenGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public VerkLieferPrioritue4t get(int idx)
{
	VerkLieferPrioritue4t verklieferprioritue4t = (VerkLieferPrioritue4t)elements.get(idx);

	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(verklieferprioritue4t);
	return verklieferprioritue4t;
}

public VerkLieferPrioritue4t first()
{
	return get(0);
}

public VerkLieferPrioritue4t last()
{
	return get(size() - 1);
}

public String getElementTyp()
{
	// The Java compiler resolves the Unicode escape, so the returned string holds the decoded
	// letter rather than the six escape characters.
	return "VerkLieferPriorit\u00e4t";
}

public String infoString()
{
	return super.infoString();
}

}
