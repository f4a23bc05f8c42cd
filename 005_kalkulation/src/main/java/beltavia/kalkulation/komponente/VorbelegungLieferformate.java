/*
 * Collects preset delivery formats for a parent. addFormat wraps each format in a new
 * VorbelegungLieferformat under this collection's parent, whose constructor registers it in the
 * database, and then adds it here.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungLieferformateGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class VorbelegungLieferformate extends VorbelegungLieferformateGenerated {

	public VorbelegungLieferformate() {
	}
	
	public VorbelegungLieferformate(Integer id) {
		super(id);
	}
	
	public VorbelegungLieferformate(MsObject parent) {
		super(parent);
	}
	
	public static void main(String args[]) {
		MsObject MsObject = new VorbelegungLieferformate();
		System.out.println("Dummy: " + MsObject.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	public void addFormat(MsFormat format) {
		add(new VorbelegungLieferformat(parent(), format));
	}

}
