/*
 * A folding-unit type whose display text is its name alone. Only the constructor taking a parent
 * registers the new type with the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzwerkTypGenerated;
import beltavia.system.MsObject;

public class FalzwerkTyp
extends
	FalzwerkTypGenerated {

	public FalzwerkTyp() {
		super();
	}

	public FalzwerkTyp(Integer id) {
		super(id);
	}

	public FalzwerkTyp(
			MsObject parent) {
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * main (start routine)
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsObject obj = new FalzwerkTyp();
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
		return getName().get();
	}

}
