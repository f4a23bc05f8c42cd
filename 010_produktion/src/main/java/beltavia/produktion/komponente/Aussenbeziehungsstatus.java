/*
 * Status entries for Aussenbeziehung objects, identified by object id: id 1 counts as not
 * acknowledged and id 2 as acknowledged, regardless of the status text. The static lookups scan
 * Produktion's collection of all stati and return the first match. If none matches, they return a
 * new, unregistered Aussenbeziehungsstatus.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AussenbeziehungsstatusGenerated;
import beltavia.system.MsObject;

public class Aussenbeziehungsstatus extends AussenbeziehungsstatusGenerated{

			
	public Aussenbeziehungsstatus() {
		super();
	}
	public Aussenbeziehungsstatus(Integer id){
		super(id);
	}
	
	/**
	 * Besides setting the parent, this registers the new status with the Produktion database.
	 */
	public Aussenbeziehungsstatus(MsObject parentObject) {
		this();
		setParent(parentObject);
		Produktion.getProduktion().getDatabase().addObject(this);
	}
	
	
	
	public static void main(String[] args) {
		MsObject db1 = new Aussenbeziehungsstatus();
		System.out.println("Dummy: "+db1.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Shows the status text, which getStatusName in Aussenbeziehung also reads.
	 */
	public String infoString() {
		return getStatus().get();
	}

	

	/**
	 * If several entries have id 1, the one earliest in the collection wins.
	 */
	public static Aussenbeziehungsstatus getNichtQuittiertStatus() {
		AlleAussenbeziehungsstati stati = Produktion.getInstance().getAlleAussenbeziehungsstati();
		for(int i = 0; i < stati.size(); i++) {
			if (stati.get(i).queryNichtQuittiert()) return stati.get(i);
		}
		return new Aussenbeziehungsstatus();
	}
	
	public boolean queryNichtQuittiert(){
		if (getObjectId().getIdAsInt() == 1) return true;
		return false;
	}
	
	public boolean queryQuittiert(){
		if (getObjectId().getIdAsInt() == 2) return true;
		return false;
	}
	
	public static Aussenbeziehungsstatus getQuittiertenStatus() {
		AlleAussenbeziehungsstati stati = Produktion.getInstance().getAlleAussenbeziehungsstati();
		for(int i = 0; i < stati.size(); i++) {
			if (stati.get(i).queryQuittiert()) return stati.get(i);
		}
		return new Aussenbeziehungsstatus();
	}
}
