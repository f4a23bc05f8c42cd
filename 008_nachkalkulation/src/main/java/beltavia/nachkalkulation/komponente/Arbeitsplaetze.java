/*
 * Collection of workplaces. It creates Arbeitsplatz entries under its own parent and filters them
 * by cost centre into new collections.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.ArbeitsplaetzeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class Arbeitsplaetze extends ArbeitsplaetzeGenerated
{
	
public Arbeitsplaetze()
	{
		super();
	}


public Arbeitsplaetze(Integer anInteger) {
	super(anInteger);
} 

public Arbeitsplaetze(MsObject parent)
	{
		super(parent);
	}

public static void main(String[] args)
	{
		MsObject dummy = new Arbeitsplaetze();
		System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
	}

public String infoString()
	{
		return super.infoString();
	}


public void createArbeitsplatz(AplKategorie kategorie)
{
	// The new workplace gets this collection's parent as its parent, not the collection itself.
	add(new Arbeitsplatz(parent(),kategorie));
}

public void createArbeitsplatz(AplKategorie kategorie, MsString name, ObjectId lastSelectedObjectId)
{
	add(new Arbeitsplatz(parent(),kategorie,name, lastSelectedObjectId));
}

	// Arbeitsplätze ohne Kostenstelle, sortiert
public Arbeitsplaetze getNichtZugeordneteArbeitsplätze()
{
	// Builds a new collection and leaves this one unchanged; each workplace must return a cost
	// centre object, since isKostenstelleNull is called on it.
	Arbeitsplaetze nichtZugeordneteArbeitsplaetze = new Arbeitsplaetze();
	int i = 0;
	while (i<size()) {
		if (get(i).getKostenstelle().isKostenstelleNull())
			nichtZugeordneteArbeitsplaetze.add(get(i));		
		i++;
	}
	// Only this result is sorted; getZugeordneteArbeitsplätze keeps index order.
	nichtZugeordneteArbeitsplaetze.sort();
	return nichtZugeordneteArbeitsplaetze;
}

public Arbeitsplaetze getZugeordneteArbeitsplätze(Kostenstelle kostenstelle) {
	Arbeitsplaetze zugeordneteArbeitsplaetze = new Arbeitsplaetze();
	int i = 0;
	while (i<size()){
		// Matches with equals on each workplace's cost centre.
		if (get(i).getKostenstelle().equals(kostenstelle))
			zugeordneteArbeitsplaetze.add(get(i));
		i++;
		}
	return zugeordneteArbeitsplaetze;
}
}
