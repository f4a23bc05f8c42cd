/*
 * Collection of preset roll paper colours. addPapierFarbe builds an entry whose parent is this
 * collection's parent rather than the collection itself. The entry's constructor registers it with
 * the central database before add puts it into the collection.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungRollenPapierFarbenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

//########################################################
//Metaklasse: VorbelegungRollenPapierFarben
//########################################################

public class VorbelegungRollenPapierFarben extends VorbelegungRollenPapierFarbenGenerated {
	
//	 constructors
	public VorbelegungRollenPapierFarben() {
		super();
	}
	
	public VorbelegungRollenPapierFarben(Integer id){
		super(id);
	}

	public VorbelegungRollenPapierFarben(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungRollenPapierFarben();
		System.out.println ("Dummy: " + dummy.toString());
	}

	
	//methods
	public String infoString() {
		return super.infoString();
	}
	
	public void addPapierFarbe(MsString farbe) {
		add(new VorbelegungRollenPapierFarbe(parent(), farbe));
	}
	
	
	
}
