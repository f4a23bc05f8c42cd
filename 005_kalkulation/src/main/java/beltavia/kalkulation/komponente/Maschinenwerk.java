/*
 * A stored child object: the parent constructor registers it with the calculation's database, and
 * getSqlParent reports its parent as the SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenwerkGenerated;
import beltavia.system.MsObject;

public class Maschinenwerk extends MaschinenwerkGenerated
{

	public Maschinenwerk()
	{
		super();
	}

	public Maschinenwerk(Integer id)
	{
		super(id);
	}

	/**
	 * Only this constructor registers the object with the database; the no-argument and id
	 * constructors do not.
	 */
	public Maschinenwerk(MsObject parent)
	{
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String[] args)
	{
		MsObject o = new Maschinenwerk();
		System.out.println("Dummy: " + o.toString());
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public String infoString()
	{
		return super.infoString();
	}
}
