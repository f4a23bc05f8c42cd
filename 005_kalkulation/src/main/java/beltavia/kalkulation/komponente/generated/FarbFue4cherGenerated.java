/*
 * Declares an abstract print-stuff subtype with no fields of its own; it adds only id and parent
 * constructors, and infoString passes through to DruckStoffFue4cher.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.DruckStoffFue4cher;
import beltavia.system.MsObject;

public abstract class FarbFue4cherGenerated extends DruckStoffFue4cher {

	public FarbFue4cherGenerated() {};



	public FarbFue4cherGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbFue4cherGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}


	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
