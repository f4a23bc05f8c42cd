/*
 * Banken is the collection of Bank objects, with helpers that drop the default entry and look a
 * bank up by name.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.database.SqlBank;
import beltavia.teamwork.komponente.generated.BankenGenerated;

public class Banken extends BankenGenerated {

//-----------------------------------------------------------------------------

	public Banken(){}

	public Banken(Integer id){super(id);}

	public Banken(MsObject parent){super(parent);}

	public static void main(String[] argv){
		MsObject m = new Banken();
		System.out.println("Dummy: "+m.toString());
	}

//-----------------------------------------------------------------------------

	public String infoString(){
		return super.infoString();
	}

	/**
	 * Works on a clone, so this collection keeps its default entry.
	 */
	public Banken getAlleBanken(){
		Banken alle = (Banken) createClone();
		alle.remove(getDefaultObject());
		return alle;
	}

	/**
	 * The default bank is taken to be the element at index 0.
	 */
	public Bank getDefaultObject(){
		return get(0);
	}

	void newMethod(){}

	/**
	 * Asks the database component registered as "Bank", cast to SqlBank; this collection's own
	 * elements are not searched.
	 */
	public Bank getBank(String name){
		return ((SqlBank) Teamwork.getTeamwork().getDatabase().search("Bank")).getBank(name);
	}
}
