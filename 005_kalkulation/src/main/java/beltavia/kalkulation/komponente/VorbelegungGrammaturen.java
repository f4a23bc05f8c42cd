/*
 * Collects preset grammage entries for a parent. Every value added, directly or through frame
 * data, becomes a new VorbelegungGrammatur that registers itself in the database and joins this
 * collection.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungGrammaturenGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class VorbelegungGrammaturen extends VorbelegungGrammaturenGenerated {

	public VorbelegungGrammaturen() {
	}
	
	public VorbelegungGrammaturen(Integer id) {
		super(id);
	}
	
	public VorbelegungGrammaturen(MsObject parent) {
		super(parent);
	}
	
	public static void main(String args[]) {
		MsObject MsObject = new VorbelegungGrammaturen();
		System.out.println("Dummy: " + MsObject.toString());
	}

	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * The new entry takes this collection's parent as its parent, not the collection itself.
	 */
	public void addGrammatur(MsInteger grammatur) {
		add(new VorbelegungGrammatur(parent(), grammatur));
	}

	/**
	 * The command is ignored: every frame reads the "grammatur" integer and adds it, as the
	 * dedicated handler below does.
	 */
	public void storeTheDataFor(String command, ParameterHashtable data) {
		addGrammatur(data.getInteger("grammatur"));
	}
	public void storeTheDataForGrammaturHinzufuegen(ParameterHashtable data) {
		addGrammatur(data.getInteger("grammatur"));
	}

}
