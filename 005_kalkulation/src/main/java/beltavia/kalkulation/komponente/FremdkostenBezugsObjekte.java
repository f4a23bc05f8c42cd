/*
 * Holds the external-cost reference entries on top of the generated base collection. It can render
 * the entries' type names as one text, test whether an area object is referenced, and give the
 * purchase material of the first entry.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjekteGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class FremdkostenBezugsObjekte extends FremdkostenBezugsObjekteGenerated
    {

    public FremdkostenBezugsObjekte()
	{
	super();
	}

    public FremdkostenBezugsObjekte(Integer id)
	{
	super(id);
	}

    public FremdkostenBezugsObjekte(MsObject MasterObject)
	{
	super(MasterObject);
	}

    public static void main(String[] args)
	{
	MsObject test = new FremdkostenBezugsObjekte();
	System.out.println("Dummy: " + test.toString());
	}

    public String infoString()
	{
	return super.infoString();
	}

    public String allAsString()
	{
	String output = "";
	// Joins each entry's reference-object type name with a bare comma, so entries "A" and "B" give
	// "A,B".
	for (int idx = 0; idx < size(); idx++)
	    {
	    if (output.length() > 0)
		{
		output += ",";
		}
	    output += get(idx).getBezugsObjekt()
		    .getTypName();
	    }
	return output;
	}

    public boolean contains(AbstractBereichObject bereichObject)
	{
	for (int idx = 0; idx < size(); idx++)
	    {
	    // Entries without a reference object are skipped, so they never match.
	    if (get(idx).getBezugsObjekt() != null)
		{
		if (get(idx).getBezugsObjekt()
			.equals(bereichObject))
		    {
		    return true;
		    }
		}
	    }
	return false;
	}

    public ObjectId getEinkaufsMaterial()
	{
	// An empty collection yields a fresh ObjectId instead of null; otherwise only the first
	// entry's material counts.
	if (isEmpty())
	    {
	    return new ObjectId();
	    }
	return first()
		.getEinkaufsMaterial();
	}
}
