/*
 * Adds nothing beyond its generated base: every constructor and infoString delegate to it, and
 * main only prints a dummy instance's string.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenwerkeGenerated;
import beltavia.system.MsObject;

public class Maschinenwerke extends MaschinenwerkeGenerated
{

	public Maschinenwerke()
	{
		super();
	}

	public Maschinenwerke(Integer id)
	{
		super(id);
	}

	public Maschinenwerke(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		MsObject o = new Maschinenwerke();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}
}
