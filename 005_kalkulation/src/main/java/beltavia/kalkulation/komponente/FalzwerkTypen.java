/*
 * Holds the available folding-unit types. The id and parent constructors run the no-argument
 * constructor and then set the id or parent themselves, rather than passing them to the base.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzwerkTypenGenerated;
import beltavia.system.MsObject;

public class FalzwerkTypen
extends
	FalzwerkTypenGenerated {

	public FalzwerkTypen() {
		super();
	}

	public FalzwerkTypen(Integer id) {
		this();
		setId(id);
	}

	public FalzwerkTypen(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * main (start routine)
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsObject obj = new FalzwerkTypen();
		System.out.println("Dummy: " + obj.toString());
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
