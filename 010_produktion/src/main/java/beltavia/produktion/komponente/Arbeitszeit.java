/*
 * Decides which calendar dates are working days and steps through them, and serves the
 * Arbeitszeiten page. isWorkDay combines a Sonderschicht check in Produktion, the Zeitraum range
 * and the days-per-week setting. getNextWorkDay, getWorkDay and createWorkDates build on one
 * another in that order. The page exchanges days per week as one of three NamedObjectIds: 5, 6 or
 * 7.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ArbeitszeitGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsDate;
import beltavia.system.MsDates;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class Arbeitszeit
	extends ArbeitszeitGenerated {
	public Arbeitszeit(){
		super();
	}

	public Arbeitszeit(Integer objectId) {
		this();
		this.setId(objectId);
	}

	public Arbeitszeit(MsObject theParent) {
		this();
		this.setParent(theParent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new Arbeitszeit();
		System.out.println("Dummy: "+dummy.toString());
	}

	public MsObject getSqlParent(){
		return this.parent();
	}

	public java.lang.String infoString(){
		return super.infoString();
	}

	/**
	 * Collects the work day at each offset from -aTage to aTage. For example, aTage 2 gives five
	 * dates, and the middle one is aDate's copy even if that is not a work day. A negative aTage
	 * yields an empty collection.
	 */
	public MsDates createWorkDates(MsDate aDate,int aTage){
		MsDates workDates = new MsDates();
		for(int i = -1 * aTage; i <= aTage; i++){
			workDates.add(this.getWorkDay(aDate,i));
		}
		return workDates;
	}

	public NamedObjectIds getAllDaysAsNamedObjectIds(){
		NamedObjectIds days = new NamedObjectIds();
		days.add(new NamedObjectId("  5  ",5,"int"));
		days.add(new NamedObjectId("  6  ",6,"int"));
		days.add(new NamedObjectId("  7  ",7,"int"));
		return days;
	}

	public NamedObjectId getDaysAsNamedObjectId(){
		// list starts at 5 days per week
		int idx = Math.max(0,this.getDaysPerWeek().get() - 5);
		return this.getAllDaysAsNamedObjectIds().get(idx);
	}

	/**
	 * Steps at least once, then keeps stepping while isWorkDay rejects the date; it returns only
	 * when it reaches a work day in that direction.
	 */
	public MsDate getNextWorkDay(MsDate aDate,int direction){
		MsDate newDate = aDate.add(direction);
		while(!this.isWorkDay(newDate)){
			newDate = newDate.add(direction);
		}
		return newDate;
	}

	public ParameterHashtable getThePageDataFor(String pageName){
		if(pageName.equalsIgnoreCase("ArbeitszeitenFrame")){
			return this.getThePageDataForArbeitszeiten();
		}
		return super.getThePageDataFor(pageName);
	}

	public ParameterHashtable getThePageDataForArbeitszeiten(){
    String[] names = {"NamedObjectIds","allDays",
      "NamedObjectId","days","Datum","von","Datum","bis"};
    ParameterHashtable data = new ParameterHashtable(names);
    data.putNamedObjectIds("allDays",this.getAllDaysAsNamedObjectIds());
		data.putNamedObjectId("days",this.getDaysAsNamedObjectId());
		data.putDatum("von",this.getZeitraum().getFrom());
		data.putDatum("bis",this.getZeitraum().getTo());
		return data;
	}

	/**
	 * Moves abs(tage) work days from aDate in the direction of tage's sign; tage 0 returns the
	 * copy unchanged, work day or not. Example: tage -3 takes three getNextWorkDay steps backward.
	 */
	public MsDate getWorkDay(MsDate aDate,int tage){
		MsDate newDate = aDate.copy();
		int direction = 1;
		if(tage < 0){
			direction = -1;
		}
		for(int i = 0; i < Math.abs(tage); i++){
			newDate = this.getNextWorkDay(newDate,direction);
		}
		return newDate;
	}

	public boolean isWorkDay(MsDate aDate){
		// A Sonderschicht on the date makes it a work day regardless of Zeitraum or weekday.
		if(Produktion.getProduktion().querySonderschicht(aDate)){
			return true;
		}
		if(!this.getZeitraum().dateWithin(aDate)){
			return false;
		}
		// With fewer than 7 days, day 1 is off; with exactly 5, day 7 is off too; with 7, every day
		// counts.
		if((this.getDaysPerWeek().get() < 7)
			&&	(aDate.getDayOfWeek() == 1)){
				return false;
		}
		if((this.getDaysPerWeek().get() == 5)
			&&	(aDate.getDayOfWeek() == 7)){
				return false;
		}
		return true;
	}

	/**
	 * The chosen days entry is stored by its id, 5, 6 or 7, and both Zeitraum bounds are set
	 * before the single updateDatabase call.
	 */
	public ParameterHashtable storeThePageDataFor(
					String pageName,
					ParameterHashtable data){
		this.setDaysPerWeek(
			data.getNamedObjectId("days").getObjectId().getIdAsInt());
		this.getZeitraum().setFrom(data.getDatum("von"));
		this.getZeitraum().setTo(data.getDatum("bis"));
		this.updateDatabase();
		return this.createAnswerForStoreThePageDataFor();
	}

	public ParameterHashtable storeThePageDataForArbeitszeiten(
					ParameterHashtable data){
		this.setDaysPerWeek(
			data.getNamedObjectId("days").getObjectId().getIdAsInt());
		this.getZeitraum().setFrom(data.getDatum("von"));
		this.getZeitraum().setTo(data.getDatum("bis"));
		this.updateDatabase();
		return this.createAnswerForStoreThePageDataFor();
	}

	public String tableName(){
		return this.getDaysPerWeek()+"|"+this.getZeitraum().getFrom()+"|"+
		this.getZeitraum().getTo()+"|||||";
	}
}
