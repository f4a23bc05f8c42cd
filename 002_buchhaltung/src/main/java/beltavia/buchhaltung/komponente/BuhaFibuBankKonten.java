/*
 * Collection of bank accounts: createKonto adds a new BuhaFibuBankKonto under this collection's
 * parent, and getDefault returns the first account.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuBankKontenGenerated;
import beltavia.system.MsObject;

public class BuhaFibuBankKonten extends BuhaFibuBankKontenGenerated {

	public BuhaFibuBankKonten() {
		super();
	}
	public BuhaFibuBankKonten(Integer i) {
		super(i);
	}
	public BuhaFibuBankKonten(MsObject object) {
		super(object);
	}
	public static void main(String[] args) {
		MsObject sys = new BuhaFibuBankKonten();
		System.out.println("Dummy: " + sys.toString());
	}
	
	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * The new account gets this collection's parent, not the collection itself, as its parent.
	 */
	public void createKonto(BuhaAbstractFibuBetrifft betrifft) {
		add(new BuhaFibuBankKonto(parent(),betrifft));
	}
	
	void newMethod() {
	}
	
	public BuhaFibuBankKonto  getDefault() {
		
		return first();
	}
}
