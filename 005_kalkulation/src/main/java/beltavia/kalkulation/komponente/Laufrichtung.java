/*
 * Running-direction symbol. The static id factories and the lookups resolve the shared instances
 * in the calculation by their "laufrichtung:n" keys. The is-methods test the numeric id. Equality
 * is decided by comparing created object ids, not by identity.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LaufrichtungGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.ObjectId;

/**
 * Running direction of a paper: Schmalbahn (id 1), Breitbahn (id 2),
 * Breit- und Schmalbahn (id 3) or unbestimmt (id 4).
 */
public class Laufrichtung
	extends LaufrichtungGenerated
{
	/**
	 * Each call builds a new ObjectId. Use LaufrichtungBB and its siblings to get the stored
	 * instance itself.
	 */
	public static ObjectId BB() 					{ return new ObjectId("laufrichtung:2"); }
	public static ObjectId SB()						{ return new ObjectId("laufrichtung:1");				}
	public static ObjectId UNBESTIMMT()				{ return new ObjectId("laufrichtung:4"); }

	protected int SCHMALBAHN;
	protected int BREITBAHN;
	protected int BREIT_UND_SCHMALBAHN;
	protected int UNBESTIMMT;

	public Laufrichtung()
	{
		super();
	}

	public Laufrichtung(java.lang.Integer id)
	{
		super(id);
	}

	public Laufrichtung(beltavia.system.MsObject parent)
	{
		this();		
		
		setParent(parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * A null argument gives false. Otherwise the ids from createObjectId are compared. As
	 * overloads, these are picked by the argument's static type, and a call through
	 * Object.equals(Object) does not reach them.
	 */
	public boolean equals(Laufrichtung o)
	{
		if (o instanceof MsObject)
			return ((MsObject)o).createObjectId().equals(createObjectId());
		else
			return false;
	}

	public boolean equals(MsObject o)
	{
		if (o instanceof MsObject)
			return o.createObjectId().equals(createObjectId());
		else
			return false;
	}

	public MsObject getSqlParent()
	{
		    return parent();
	}

	public java.lang.String infoString() {
		return getString().get();
	}

	/**
	 * Id 2 is the same key that BB() uses, so LaufrichtungBB().isBreitbahn() holds.
	 */
	public boolean isBreitbahn() {
		if (getIdAsInt() == 2) return true;
		return false;
	}

	public boolean isSchmalbahn() {
		if (getIdAsInt() == 1) return true;
		return false;
	}

	/**
	 * Looks the shared instance up in the calculation singleton by key and casts it.
	 */
	public static Laufrichtung LaufrichtungBB() 			{ return (Laufrichtung)Kalkulation.getInstance().getTheObject( BB() ); }
	public static Laufrichtung LaufrichtungSB() 			{ return (Laufrichtung)Kalkulation.getInstance().getTheObject( SB() ); }
	public static Laufrichtung LaufrichtungUnbestimmt() 	{ return (Laufrichtung)Kalkulation.getInstance().getTheObject( UNBESTIMMT() ); }

	public static void main(String argv[])
	{
		MsSymbol s = new Laufrichtung();
		System.out.println("Dummy: " + s.toString());
	}

	/**
	 * Uses the symbol's display string as its table name, the same text that infoString returns.
	 */
	public java.lang.String tableName() {
		return getString().get();
	}

/**
 * Id 3 marks the combined direction. It is never true together with isBreitbahn or isSchmalbahn.
 */
public boolean isBreitUndSchmalbahn() {
	if (getIdAsInt() == 3) return true;
	return false;
}
}
