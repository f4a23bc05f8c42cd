package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrames;
import beltavia.verkauf.komponente.VerkLieferung;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkLieferungenGenerated extends VerkAbstractPositionenFrames
{
public VerkLieferungenGenerated()
{
}

public VerkLieferungenGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkLieferungenGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public VerkLieferung get(int idx)
{
	// Every access triggers a database load for the element.
	VerkLieferung verklieferung = (VerkLieferung)elements.get(idx);

	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(verklieferung);
	return verklieferung;
}

public VerkLieferung first()
{
	return get(0);
}

public VerkLieferung last()
{
	// On an empty collection this asks for index -1 and fails.
	return get(size() - 1);
}

public String getElementTyp()
{
	return "VerkLieferung";
}

public String infoString()
{
	return super.infoString();
}

}
