/*
 * Holds the revenue areas of the bookkeeping and exports them as XML, each with its assigned
 * revenue groups. It also looks up an area either by its designation, ignoring case, or by its
 * Vorgangs-ID.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaErluf6sBereicheGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaErluf6sBereiche extends BuhaErluf6sBereicheGenerated
{
public BuhaErluf6sBereiche()
{
}
public BuhaErluf6sBereiche(Integer aBuhaId)
{
	super(aBuhaId);
}

public BuhaErluf6sBereiche(MsObject aParent)
{
	super(aParent);
}
/**
* Liefert alle Bereiche mit ihren Erloesgruppen als XmlElement.
*
* @return XmlElement
*/

public XmlElement bereiche2LevelsAsXml()
{
	String klasse = "Bereiche";

	XmlElement xmlElement = new XmlElement(klasse,klasse);
	xmlElement.addXmlElement("objectId",asObjectIdString());
	for(int bereich = 0;bereich < size();bereich++)
	{
		// Each area adds its own element together with its assigned groups, in collection order.
		xmlElement.addXmlElement(get(bereich).bereiche2LevelsAsXml());
	}
	return xmlElement;
}

public String infoString()
{
	return super.infoString();
}

public static void main(String[] args)
{
	System.out.println("Dummy: " + new BuhaErluf6sBereiche().toString());
	return;
}
void newMethod()
{
}
/**
* Liefert zur Bezeichnung den entspr. BuhaErlösBereich, sonst den ersten.
*
* @return BuhaErluf6sBereich
*/

public BuhaErluf6sBereich search(java.lang.String aBezeichnung)
{
	for(int bereich = 0;bereich < size();bereich++)
	{
		// The first case-insensitive match wins, so duplicate designations return the earlier
		// area.
		if(get(bereich).getBezeichnung().get().equalsIgnoreCase(aBezeichnung))
		{
			return get(bereich);
		}
	}
	// A miss returns the area at index 0, not null, so a caller cannot tell a miss from a match on
	// the first area.
	return get(0);
}
/**
* Liefert zum Vorgang den entspr. BuhaErlösBereich, sonst den ersten.
*
* @return BuhaErluf6sBereich
*/

public BuhaErluf6sBereich search(ObjectId vorgang)
{
	for(int bereich = 0;bereich < size();bereich++)
	{
		if(get(bereich).getVorgangsId().equals(vorgang))
		{
			return get(bereich);
		}
	}
	// As with the designation search, an unknown Vorgangs-ID falls back to the first area.
	return get(0);
}
}
