package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

/**
 * Status entry of a cost centre; persistence behaviour comes from the generated base class.
 */
public class KostenstellenStatus extends beltavia.nachkalkulation.komponente.generated.KostenstellenStatusGenerated {

	/** Der Konstruktor. */
	public KostenstellenStatus () {
		super();
	}

	public KostenstellenStatus (Integer i) {
		this();
		setId(i);
	}

	/**
	 * Registers the new object with the database as soon as its parent is set, so it is known
	 * before any further setters run.
	 */
	public KostenstellenStatus (MsObject theParent)
	{
		this();
		setParent(theParent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args)
	{
		MsSymbol dummy = new KostenstellenStatus();//$JL-NEW_INCOMPATIBLE_WARNING$
		System.out.println("Dummy: "+dummy.toString());
	}

	/**
	* Der Vaterteil, der wirklich in den DB eingetragen wird. Das ist notwendig, wenn es
	* verschiedene Typen einer Collection gibt.
	*/
	public MsObject getSqlParent ()
	{
		return parent();
	}

	public String infoString()
	{
		return super.infoString();
	}
}
