/*
 * List of a Falzmaschine's folding units. The order matters, since each Falzwerk derives its
 * number from its position here.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzwerkeGenerated;
import beltavia.system.MsObject;

public class Falzwerke
extends
	FalzwerkeGenerated {

	public Falzwerke() {
		super();
	}

	public Falzwerke(Integer id) {
		super(id);
	}

	public Falzwerke(MsObject parent) {
		super(parent);
	}

	/**
	 * main (start routine)
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsObject obj = new Falzwerke();
		System.out.println("Dummy: " + obj.toString());
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
