/*
 * Abstract subclass that adds no state or behaviour of its own; its three constructors and
 * infoString pass straight through to the generated superclass.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.TwFakturaFramesGenerated;

public abstract class TwFakturaFrames extends TwFakturaFramesGenerated {

	public TwFakturaFrames() {
		super();
	}

	public TwFakturaFrames(Integer aObjectNumber) {
		super(aObjectNumber);

	}

	public TwFakturaFrames(MsObject aFather) {
		super(aFather);

	}

	public String infoString() {
		return super.infoString();
	}
}
