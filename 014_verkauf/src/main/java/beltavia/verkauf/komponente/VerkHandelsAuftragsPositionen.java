/*
 * Collection type for trading order positions. It adds no behaviour of its own: its constructors
 * pass an id or an owning frame to the generated base class.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkHandelsAuftragsPositionenGenerated;

public class VerkHandelsAuftragsPositionen extends VerkHandelsAuftragsPositionenGenerated {

	public VerkHandelsAuftragsPositionen() {
	}

	public VerkHandelsAuftragsPositionen(Integer pId) {
		super(pId);
	}

	public VerkHandelsAuftragsPositionen(MsObject pFrame) {
		super(pFrame);
	}
	
	public static void main(String[] args) {
		MsObject lDummy = new VerkHandelsAuftragsPositionen();
		System.out.println("Dummy: "+lDummy.toString());
	}
	
	public String infoString() {
		return (super.infoString());
	}
	
}
