/*
 * Table of a Falzmaschine's folding times; asTableIds turns it into dialog rows named
 * start|count|time.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzzeitenGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class Falzzeiten
extends
	FalzzeitenGenerated {

	public Falzzeiten() {
		super();
	}

	public Falzzeiten(Integer id) {
		super(id);
	}

	public Falzzeiten(MsObject parent) {
		super(parent);
	}

	/**
	 * main (start routine)
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsObject obj = new Falzzeiten();
		System.out.println("Dummy: " + obj.toString());
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	public NamedObjectIds asTableIds() {
		int startWert = 0;
		NamedObjectIds ids = new NamedObjectIds();
		for (int i=0; i<(this).size(); i++) {
			// Each element is loaded from the database before it is read.
			Kalkulation.getKalkulation().getDatabase().
			queryLoadObject((MsObject) (this).getElement(i));
			ids.addObject(get(i).asTableNamedObjectId(startWert));
			// The first row starts at 0, and each later row starts at the previous row's count
			// plus 1: counts 500 and 1000 give rows 0|500|… and 501|1000|….
			startWert = get(i).getAnzahl().get()+1;
		}
		return ids;
	}
}
