/*
 * Subclass of its generated base that adds construction logic: the no-argument constructor sets
 * the avg value to 109, but the id constructor does not. The parent constructor chains through it,
 * sets the parent and then registers the object with the calculation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Abzue4hlenGenerated;
import beltavia.system.MsObject;

public class Abzue4hlen extends Abzue4hlenGenerated {

	public Abzue4hlen() {

		super();

		setAvg(109);

	}

	public Abzue4hlen(Integer id) {

		super(id);
	}

	public Abzue4hlen(MsObject Parent) {
		this();
		setParent(Parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String[] arg1) {

		MsObject o;

		o = new Abzue4hlen();

		System.out.println("Dummy: " + o.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {

		return super.infoString();

	}

}
