/*
 * Holds calculation rules. The parent constructor only sets the parent and, unlike the one in
 * VerkBerechnungsregel, does not register the object with the database.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;

// G2Java
public class VerkBerechnungsregeln extends beltavia.verkauf.komponente.generated.VerkBerechnungsregelnGenerated {
public VerkBerechnungsregeln() 
	{
	}

public VerkBerechnungsregeln(Integer id)
	{
	super(id);
	}

public VerkBerechnungsregeln(MsObject parent) 
	{
    this();
    setParent(parent);
	}
	
public static void main(String[] args)
	{
	MsObject test = new VerkBerechnungsregeln();

	System.out.println("Dummy: " + test.toString());
	}

public String infoString()
	{
	return super.infoString();
	}
}
//G2Java ENDE
