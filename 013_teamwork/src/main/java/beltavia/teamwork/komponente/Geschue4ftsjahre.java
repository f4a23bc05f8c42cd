/*
 * Geschue4ftsjahre manages a firm's business years, and its first entries are special by position.
 * Index 0 is the default year. Index 1 is a parameter year whose end date sets the day and month
 * on which new years end. Index 2 is the start year. newItem() closes the running year and appends
 * its successor, while createGeschäftsjahre adds earlier, already expired years back to a first
 * booking date. Date lookups fall back to the default year when nothing matches.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahreGenerated;

public class Geschue4ftsjahre extends Geschue4ftsjahreGenerated {

	//-------------------------------------------------------------------------

	public Geschue4ftsjahre(){}

	public Geschue4ftsjahre(Integer id){super(id);}

	public Geschue4ftsjahre(MsObject parent){super(parent);}

	/**
	 * Reads index 0 of the firm's list held by Teamwork, not of this instance, so a clone still
	 * returns the firm's default year.
	 */
	public Geschue4ftsjahr getDefaultObject(){
		return Teamwork.getTeamwork().getFirma().getGeschäftsjahre().get(0);
	}

	public Geschue4ftsjahre getGeschäftsjahre(){
		return getOhneDefaults();
	}

	/**
	 * Returns the first year marked as running, or the default year when none is.
	 */
	public Geschue4ftsjahr getLaufendes(){
		for(int i = 0; i< size();i++) if(get(i).isLaufendes()) return get(i);
		return getDefaultObject();
	}

	public Geschue4ftsjahr getParameterObject(){
		return get(1);
	}
	
	/**
	 * The previous year is the one that ends the day before gj starts: a start of 01.01.2021 looks
	 * for an end of 31.12.2020.
	 */
	public Geschue4ftsjahr getVorjahr(Geschue4ftsjahr gj){
		MsDate startdatum = gj.getZeitraum().getFrom().copy().sub(1);
		for(int i = 0;i<size();i++) if(get(i).getZeitraum().getTo().equals(startdatum)) return get(i);
		return getDefaultObject();
	}

	//-------------------------------------------------------------------------

	public String infoString(){
		return super.infoString();
	}

	public static void main(String[] argv){
		MsObject m = new Geschue4ftsjahre();
		System.out.println("Dummy: "+m.toString());
	 }

	/**
	 * Order matters here. The new year copies the running year's status before that year is set to
	 * expired and saved, so the new year takes over as the running one.
	 */
	public Geschue4ftsjahr newItem(){
		// nachfolgeobjekt
		Geschue4ftsjahr ng = new Geschue4ftsjahr(parent());
		Geschue4ftsjahr lg = getLaufendes();

		// attribut status
		ng.setStatus(lg.getStatus());
		lg.setStatus(Teamwork.getTeamwork().getStammdaten().getGeschäftsjahrStati().getAbgelaufen());
		lg.updateDatabase();

		// attribute beginn- und endedatum
		MsDate beginnDatum = lg.getEndeDatum().copy().add(1);

		ng.setBeginnDatum(beginnDatum);

		// With a parameter end of 31.12 and a start of 01.01.2021, month 1 is below 12, so the end
		// is 31.12.2021. With an end of 30.6 and a start of 01.07.2021, month 7 is at least 6, so
		// the year steps on and the end is 30.6.2022.
		int tag = getParameterObject().getEndeDatum().getDate();
		int monat = getParameterObject().getEndeDatum().getMonth();
		int j = beginnDatum.getYear();

		if(beginnDatum.getMonth()>=monat) j++;

		MsDate endeDatum = new MsDate(tag+"."+monat+"."+j);

		// A parameter end of 28 February is widened to that month's last day, so a leap year ends
		// on the 29th.
		if(tag==28&&monat==2) endeDatum = MsDate.lastDayOfMonth(endeDatum);
		ng.setEndeDatum(endeDatum);
		add(ng);
		
		Teamwork.getTeamwork().out_createGeschaeftsjahr(ng);
						
		return ng;
	}

	void newMethod(){}

	/**
	 * True when any year's period contains the given date.
	 */
	public boolean queryTagesdatum(MsDate heute){
		for(int i = 0; i<size();i++) {
			if(get(i).getZeitraum().dateWithin(heute)) return true;
		}
		return false;
	}

	/**
	 * Returns the first year whose period contains the date; otherwise it logs an error and
	 * returns the default year.
	 */
	public Geschue4ftsjahr getForImport(MsDate datum){
		for(int i = 0;i<size();i++){
			if(get(i).getZeitraum().dateWithin(datum)) return get(i);
		}
		MsSystem.printError("Geschäftsjahre - getForImport: Geschäftsjahr not found: "+datum);
		return getDefaultObject();
	}

	/**
	 * Returns at once when the start year already covers the first booking. Otherwise it adds one
	 * year per calendar year from the booking year up to the start year's year. For a booking in
	 * 2018 and a start year beginning in 2021, counter is 3, so years for 2018, 2019 and 2020 are
	 * created. It then commits and passes them to Teamwork.
	 */
	public void createGeschäftsjahre(MsDate ersteBuchung){
		Geschue4ftsjahre ng = new Geschue4ftsjahre();
		if(getStartjahr().getZeitraum().dateWithin(ersteBuchung)) return;

		int erstesJahr = ersteBuchung.getYear();
		int counter = getStartjahr().getBeginnDatum().getYear()-erstesJahr;
		for(int i = 0;i<counter;i++){
			ng.add(newItem(new MsDate("01.01."+(erstesJahr+i))));
		}

		commit();
		Teamwork.getTeamwork().out_createGeschaeftsjahre(ng);
	}

	public Geschue4ftsjahr getStartjahr(){
		return get(2);
	}

	/**
	 * Builds an already expired year for the calendar year of the given date. The start day and
	 * month come from the day after the running year's end, and the year comes from the date. The
	 * end follows the same rule as newItem(), stepping the year when the start month is at least
	 * the end month. The running year is left unchanged.
	 */
	public Geschue4ftsjahr newItem(MsDate ersteBuchung){
		Geschue4ftsjahr ng = new Geschue4ftsjahr(parent());
		Geschue4ftsjahr lg = getLaufendes();

		ng.setStatus(Teamwork.getTeamwork().getStammdaten().getGeschäftsjahrStati().getAbgelaufen());

		int j = ersteBuchung.getYear();

		// attribute beginn- und endedatum
		MsDate beginnDatum = lg.getEndeDatum().copy().add(1);

		ng.setBeginnDatum(new MsDate(beginnDatum.getDate()+"."+beginnDatum.getMonth()+"."+j));

		int tag = getParameterObject().getEndeDatum().getDate();
		int monat = getParameterObject().getEndeDatum().getMonth();

		ng.setEndeDatum(new MsDate(tag+"."+monat+"."+(beginnDatum.getMonth()>=monat ? j+1 : j)));
		add(ng);
		
		return ng;
	}

	/**
	 * Removes the default year and the parameter year from a clone; the start year stays.
	 */
	public Geschue4ftsjahre getOhneDefaults(){
		Geschue4ftsjahre ng = (Geschue4ftsjahre)createClone();
		ng.remove(getDefaultObject());
		ng.remove(getParameterObject());
		return ng;
	}
	
	/**
	 * Searches from index 2 on, past the default and parameter years, for the year that contains
	 * the firm's current date. Falls back to the running year. The parent must be a Firma, or the
	 * cast throws ClassCastException.
	 */
	public Geschue4ftsjahr getAktuellesGeschäftsjahr(){
		Firma f = (Firma) parent();
		for(int jj=2;jj<size();jj++){
			if(get(jj).getZeitraum().dateWithin(f.getTagesDatum())) return get(jj);
		}
		return getLaufendes();
	}

}
