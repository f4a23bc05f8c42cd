/*
 * Collection of preset roll grammages. addGrammatur wraps a value in a new entry whose parent is
 * this collection's parent, not the collection itself. That entry's constructor registers it with
 * the central database before add places it in the collection.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungRollenGrammaturenGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

//########################################################
//Metaklasse: VorbelegungRollenGrammaturen
//########################################################

public class VorbelegungRollenGrammaturen extends VorbelegungRollenGrammaturenGenerated {
	
//	 constructors
	public VorbelegungRollenGrammaturen() {
		super();
	}
	
	public VorbelegungRollenGrammaturen(Integer id){
		super(id);
	}

	public VorbelegungRollenGrammaturen(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungRollenGrammaturen();
		System.out.println ("Dummy: " + dummy.toString());
	}

	
	//methods
	public String infoString() {
		return super.infoString();
	}
	
	public void addGrammatur(MsInteger grammatur) {
		add(new VorbelegungRollenGrammatur(parent(), grammatur));
	}
	
	
	
}
