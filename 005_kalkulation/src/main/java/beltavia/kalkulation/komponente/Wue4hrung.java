/*
 * Registers a named record in the Kalkulation database when it is built with a parent, and reports
 * its name as its info string.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Wue4hrungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Wue4hrung extends Wue4hrungGenerated {

	public Wue4hrung()
	{
		super();
	}

	public Wue4hrung(Integer id)
	{
		super(id);
	}

	public Wue4hrung(MsObject parent)
	{
		// Registration follows the superclass constructor, so getSqlParent already returns the
		// parent.
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
			.addObject(this);
	}

	public static void main(String[] args)
	{
		MsObject object = new Wue4hrung();
		System.out.println("Dummy: " + object.toString());
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public String infoString()
	{
		// Returns the raw value of the name, not the superclass's info text.
		return getName().get();
	}

}
