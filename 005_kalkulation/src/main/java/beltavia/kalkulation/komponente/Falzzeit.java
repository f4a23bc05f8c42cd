package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzzeitGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;

/**
 * Falzzeit
 */
public class Falzzeit
extends
	FalzzeitGenerated {

	public Falzzeit() {
		super();
	}

	public Falzzeit(Integer id) {
		super(id);
	}

	public Falzzeit(MsObject parent) {
		super(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * main (start routine)
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsObject obj = new Falzzeit();
		System.out.println("Dummy: " + obj.toString());
	}

	@Override
	public MsObject getSqlParent()
	{
		return parent();
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	public NamedObjectId asTableNamedObjectId(int startwert) {
		return new NamedObjectId(tableName(startwert),
				createObjectId());
	}

	/**
	 *
	 * @param namedObjectId NamedObjectId
	 */
	public void fillFrom(NamedObjectId namedObjectId) {
		// Expects a name of the form "start|count|time", as produced by tableName; the start (index 0)
		// is ignored, and fewer than three parts raises an exception.
		String[] subStr = MsSystem.asSubstrings('|',namedObjectId.getName());
		setAnzahl(new MsInteger(subStr[1]));
		setAusführen(new MsTime(subStr[2]));
	}

	/**
	 *
	 * @return String
	 */
	public String tableName(int startwert) {
		// Example: start 0, count 500 and time 0:20 gives "0|500|0:20".
		return startwert + "|" + getAnzahl() + "|" + getAusführen();
	}
}
