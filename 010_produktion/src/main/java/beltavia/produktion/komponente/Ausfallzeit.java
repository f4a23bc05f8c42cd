/*
 * Represents a period from von to bis that is registered in the database when created with a
 * parent. It is edited through the AusfallzeitFrame, which reads and writes only these two dates.
 * Other frame names fall back to the superclass.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AusfallzeitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Ausfallzeit
	extends AusfallzeitGenerated
{
	public Ausfallzeit(){
		super();
	}

	public Ausfallzeit(Integer objectId) {
		this();
		this.setId(objectId);
	}

	public Ausfallzeit(MsObject theParent) {
		this();
		this.setParent(theParent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new Ausfallzeit();
		System.out.println("Dummy: "+dummy.toString());
	}

	public MsObject getSqlParent(){
		return this.parent();
	}

	public java.lang.String infoString(){
		return this.getVon().toString()+" - "+
			this.getBis().toString();
	}

	public ParameterHashtable getTheDataFor(String frameName) {
		if(frameName.equalsIgnoreCase("AusfallzeitFrame")){
			return this.getTheDataForAusfallzeit();
		}
		return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForAusfallzeit(){
    String[] names = {"Datum","von","Datum","bis","Time","laufzeit"};
    ParameterHashtable data = new ParameterHashtable(names);
		data.putDatum("von",this.getVon());
		data.putDatum("bis",this.getBis());
		return data;
	}

	public void storeTheDataFor(String frameName,ParameterHashtable data){
		if(frameName.equalsIgnoreCase("AusfallzeitFrame")){
			this.storeTheDataForAusfallzeit(data);
		}else{
			super.storeTheDataFor(frameName, data);
		}
	}

	/**
	 * Both dates are set before one updateDatabase call, so they are persisted together.
	 */
	public void storeTheDataForAusfallzeit(ParameterHashtable data){
		this.setVon(data.getDatum("von"));
		this.setBis(data.getDatum("bis"));
		this.updateDatabase();
	}
}
