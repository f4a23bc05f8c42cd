/*
 * Collection of preset roll widths. addBreite builds an entry whose parent is this collection's
 * parent, not the collection. The entry's constructor registers it with the central database
 * before add places it here.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungRollenbreitenGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

//########################################################
//Metaklasse: VorbelegungRollenbreiten
//########################################################

public class VorbelegungRollenbreiten extends VorbelegungRollenbreitenGenerated {
	
//	 constructors
	public VorbelegungRollenbreiten() {
		super();
	}
	
	public VorbelegungRollenbreiten(Integer id){
		super(id);
	}

	public VorbelegungRollenbreiten(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungRollenbreiten();
		System.out.println ("Dummy: " + dummy.toString());
	}

	
	//methods
	public String infoString() {
		return super.infoString();
	}
	
	public void addBreite(MsFixedDecimal rollenbreite) {
		add(new VorbelegungRollenbreite(parent(), rollenbreite));
	}
	
	
	
}
