/*
 * Collection of departments. Its create methods build Abteilung objects and add them, and it finds
 * a department by name for import.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbteilungenGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class Abteilungen extends AbteilungenGenerated
{
	
public Abteilungen()
	{
		super();
	}


public Abteilungen(Integer anInteger) {
	this();
	this.setId(anInteger);
}

public Abteilungen(MsObject parent)
	{
		super(parent);
	}

public static void main(String[] args)
	{
		MsObject dummy = new Abteilungen();
		System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
	}


public String infoString()
	{
		return super.infoString();
	}


public void createAbteilung(Nachkalkulation mandant, int id, MsString name)
	{
		this.add(new Abteilung(mandant, id, name));
	}


public void createAbteilung(Nachkalkulation mandant, MsInteger id, MsString name)
	{
		this.add(new Abteilung(mandant, id, name));
	}


public void createAbteilung(Nachkalkulation mandant, MsString name)
	{
		this.add(new Abteilung(mandant, name));
	}


public void createAbteilung(MsInteger id, MsString name)
	{
		// Uses this collection's own parent as the parent of the new department.
		this.add(new Abteilung(this.parent(), id, name));
	}


	// Ohne Treffer wird die erste Abteilung geliefert
public Abteilung searchAbteilungForImport(String abteilungsName)
	{
		for (int i = 0; i < this.size(); i++)
		{
			// Returns the first match in index order.
			if (get(i).getName().equals(abteilungsName))
				return this.get(i);
		}
		return this.get(0);
	}
}
