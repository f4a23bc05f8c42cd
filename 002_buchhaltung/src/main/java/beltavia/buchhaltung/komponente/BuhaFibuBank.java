/*
 * Bank entry of the Fibu that is identified by a Betrifft id. The MsObject constructor and the
 * parent/Betrifft/Bezeichnung constructor both register the object in the database, and
 * hasBetrifftEquals compares the stored Betrifft with a given id.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuBankGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class BuhaFibuBank
	extends BuhaFibuBankGenerated {
	public BuhaFibuBank() {
		super();
	}
	public BuhaFibuBank(Integer i) {
		super(i);
	}
	public BuhaFibuBank(MsObject object) {
		super(object);
		MsSystem.getDatabase().addObject(this);
	}
	public static void main(String[] args) {
		MsObject sys = new BuhaFibuBank();
		System.out.println("Dummy: " + sys.toString());
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return super.infoString();
	}
	public boolean isBank() {
		return true;
	}
	public boolean hasBetrifftEquals(ObjectId p_wech) {
		return getBetrifft().equals(p_wech);
	}
	/**
	 * The parent is set before the object is registered in the database; Bezeichnung and Betrifft
	 * are set afterwards.
	 */
	public BuhaFibuBank(MsObject p_parent, ObjectId p_betrifft, MsString p_bezeichnung) {
		this();
		setParent(p_parent);
		MsSystem.getDatabase().addObject(this);
		setBezeichnung(p_bezeichnung);
		setBetrifft(p_betrifft);
	}
	void newMethod() {
	}
}
