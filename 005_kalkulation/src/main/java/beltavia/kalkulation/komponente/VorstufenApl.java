/*
 * Persistent APL object whose parent-taking constructor registers it with the Kalkulation database
 * and only then calls initialize(); the dialog class is named as a fully qualified string.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorstufenAplGenerated;
import beltavia.system.MsObject;

public class VorstufenApl
extends VorstufenAplGenerated {

public VorstufenApl() {
	super();
}

public VorstufenApl(Integer id) {
	super(id);
}

public VorstufenApl(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	initialize();
}

	public static void main(String[] args) {
		MsObject pToTest = new VorstufenApl();
		System.out.println("Dummy: " + pToTest.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Being a plain string, this name is not checked by the compiler, so renaming or moving that
	 * dialog class breaks it silently.
	 */
	public String getDialogClassname() {
		return "beltavia.kalkulation.dialoge.DigitaleVorstufeAplsFrame";
	}


}
