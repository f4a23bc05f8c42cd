/*
 * Small-material type that registers itself in the calculation's database when it is created under
 * a parent, and describes itself by its name.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class KleinmaterialTyp extends beltavia.kalkulation.komponente.generated.KleinmaterialTypGenerated
{
	public KleinmaterialTyp()
	{
		super();
	}
	
	public KleinmaterialTyp(java.lang.Integer initId)
	{
		super( initId );
	}

	public KleinmaterialTyp(MsObject parent)
	{
		super( parent );
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args)
	{

		KleinmaterialTyp dummy = new KleinmaterialTyp();
		System.out.println("Dummy: " + dummy.toString());

	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public java.lang.String infoString()
	{
		// The info string is the plain name value, not the inherited description.
		return getName().get();
	}
}
