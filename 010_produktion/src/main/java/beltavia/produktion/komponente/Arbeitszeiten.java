/*
 * A collection of Arbeitszeit whose three work-day queries all go to the element at index 0; these
 * methods never consult the other elements.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ArbeitszeitenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDates;
import beltavia.system.MsObject;

public class Arbeitszeiten
	extends ArbeitszeitenGenerated {
	public Arbeitszeiten(){
		super();
	}

	public Arbeitszeiten(Integer objectId) {
		this();
		this.setId(objectId);
	}

	/**
	 * Unlike Arbeitszeit's parent constructor, this one does not register the collection with the
	 * database.
	 */
	public Arbeitszeiten(MsObject theParent) {
		this();
		this.setParent(theParent);
	}

	public static void main(String[] args) {
		MsObject dummy = new Arbeitszeiten();
		System.out.println("Dummy: "+dummy.toString());
	}

	public java.lang.String infoString(){
		return super.infoString();
	}

	public MsDates createWorkDates(MsDate aDate,int aTage){
		return this.get(0).createWorkDates(aDate,aTage);
	}

	public MsDate getNextWorkDay(MsDate aDate,int direction){
		return this.get(0).getNextWorkDay(aDate,direction);
	}

	public boolean isWorkDay(MsDate aDate){
		return this.get(0).isWorkDay(aDate);
	}
}
