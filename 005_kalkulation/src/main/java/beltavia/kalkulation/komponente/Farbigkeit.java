/*
 * Describes a front/back pair of ints, shown as for example 4/1-farbig, and keeps one shared,
 * lazily built list of five such pairs. Lookups by named id resolve against that list, and the
 * side type, the AbstractDruckStoff from getFarbe and needsTwoItems are all derived from front and
 * back.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;

public class Farbigkeit extends MsObject {            

	protected static Farbigkeiten alleFarbigkeiten;

	protected int front;
	protected int back;

	public Farbigkeit() {

	}

	public Farbigkeit(int id) {
		super(id);
	}

	public Farbigkeit(Integer id) {
		super(id);
	}

	public Farbigkeit(MsObject parent) {
		super(parent);
		createId();
	}

	public Farbigkeit(MsObject parent, int front, int back) {
		this(parent);
		this.front = front;
		this.back = back;
	}

	public Farbigkeit(boolean isDummy) {
		super(isDummy);
	}

	/* public methods of this object */

	static public Farbigkeiten getAlleFarbigkeiten() {
		if (alleFarbigkeiten == null) {
			initFarbigkeiten();
		}
		return alleFarbigkeiten;
	}

	public SeitenTyp getSeitenTyp() {
		// Unequal sides give the front-side type, equal ones the both-sides type: 1/0 and 4/1 are
		// front-side, 1/1 and 4/4 both-sides.
		if (back != front) { return Kalkulation.getKalkulation().getSeitenTypVorderseite();
		} else { return Kalkulation.getKalkulation().getSeitenTypBeidseitig(); }
	}

	static public Farbigkeit getTheObjectFromNamedObjectId(NamedObjectId noid) {
		// the entry of getAlleFarbigkeiten with that id (their ids come from createId)
		return (Farbigkeit) getAlleFarbigkeiten().detectId(noid.getObjectId().getIdAsInt()).result();
	}

	public AbstractDruckStoff getFarbe() {
		// Only a front value of exactly 1 picks the object stored as farbe:7; every other value, 4
		// included, picks farbenmakro:1.
		if (front == 1)	{ return (AbstractDruckStoff) Kalkulation.getKalkulation().getTheObject("farbe:7");
		} else { return (AbstractDruckStoff) Kalkulation.getKalkulation().getTheObject("farbenmakro:1"); }
	}

	/* methods needed to fulfill the contract of the superclass */

	public String infoString() {
		return "" + front + "/" + back + "-farbig";
	}

	public static void initFarbigkeiten() {
		// Calling this again replaces the whole shared list with new objects.
		alleFarbigkeiten = new Farbigkeiten();
		// the order of the list: 1/0, 1/1, 4/0, 4/1 and 4/4 (their ids come from createId)
		alleFarbigkeiten.add(new Farbigkeit(alleFarbigkeiten, 1, 0));
		alleFarbigkeiten.add(new Farbigkeit(alleFarbigkeiten, 1, 1));
		alleFarbigkeiten.add(new Farbigkeit(alleFarbigkeiten, 4, 0));
		alleFarbigkeiten.add(new Farbigkeit(alleFarbigkeiten, 4, 1));
		alleFarbigkeiten.add(new Farbigkeit(alleFarbigkeiten, 4, 4));
	}

	public boolean needsTwoItems() {
	    // True only when a back side exists and differs from the front; of the five listed pairs
	    // only 4/1 qualifies.
	    if (back > 0 && front != back) {
	        return true;
	    } else {
	        return false;
	    }
	}
}
