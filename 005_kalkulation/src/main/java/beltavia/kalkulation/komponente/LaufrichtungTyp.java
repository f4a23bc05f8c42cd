/*
 * Symbol for a running-direction type. The three predicates test the numeric id: 1 is unbestimmt,
 * 2 is parallel to the Kopf and 3 is parallel to the Bund.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LaufrichtungTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class LaufrichtungTyp
	extends LaufrichtungTypGenerated
{
	protected int UNBESTIMMT;
	protected int PARALLELZUMKOPF;
	protected int PARALLELZUMBUND;

	public LaufrichtungTyp()
	{
		super();
	}

	public LaufrichtungTyp(java.lang.Integer id)
	{
		super(id);
	}

	/**
	 * Unlike the other constructors, this one registers the object with the calculation's database
	 * right after the superclass has taken the parent.
	 */
	public LaufrichtungTyp(beltavia.system.MsObject parent)
	{
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}


	public MsObject getSqlParent()
	{
		    return parent();
	}

	public java.lang.String infoString() {
		return super.infoString();
	}

	public boolean isParallelZumBund() {
		if (getIdAsInt() == 3) return true;
		return false;
	}
	public boolean isParallelZumKopf() {
		if (getIdAsInt() == 2) return true;
		return false;
	}
	
	public boolean isUnbestimmt() {
		if (getIdAsInt() == 1) return true;
		return false;
	}

	public static void main(String argv[])
	{
		MsSymbol s = new LaufrichtungTyp();
		System.out.println("Dummy: " + s.toString());
	}
}
