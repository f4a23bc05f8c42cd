/*
 * Declares an abstract area type with no fields of its own; it adds only the id and parent
 * constructors, and infoString passes straight through to AbstractBereich.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

public abstract class FarbEingabenGenerated extends AbstractBereich {

	public FarbEingabenGenerated() {};



	public FarbEingabenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbEingabenGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}


	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
