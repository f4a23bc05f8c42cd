/*
 * Typed view of an AbstractDruckStoffe collection whose elements are Lack objects. get casts the
 * stored element and passes it to the database's queryLoadObject before returning it, and first
 * and last both go through get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoffe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Lack;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class LackeGenerated extends AbstractDruckStoffe {


	public LackeGenerated() {
	}

	public LackeGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LackeGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public Lack				get(int at)
	{
		Lack h=(Lack)elements.get(at);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(h);
		return h;
	}

	public Lack 			first()
	{
		return get(0);
	}

	public Lack 			last()
	{
		// On an empty collection this asks get for index -1.
		return get((size()-1));
	}

	public String	getElementTyp()
	{
		return "Lack";
	}

	public String infoString() {
		return super.infoString();
	}
}
