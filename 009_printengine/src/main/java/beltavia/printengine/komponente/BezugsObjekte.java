/*
 * The collection type for BezugsObjekt entries, with the usual id and parent constructors; all
 * behaviour comes from the generated base class, and main only prints a fresh instance.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.BezugsObjekteGenerated;
import beltavia.system.MsObject;

public class BezugsObjekte extends BezugsObjekteGenerated {
	public BezugsObjekte() {
	}

	public BezugsObjekte(Integer pId) {
		this();
		setId(pId);
	}

	public BezugsObjekte(MsObject pParent) {
		this();
		setParent(pParent);
	}

	public static void main(String[] args) {
		MsObject test = new BezugsObjekte();
		System.out.println("Dummy: " + test.toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
