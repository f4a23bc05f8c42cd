/*
 * Planned (Soll) cost record for one Tätigkeit at one Kostenstelle, holding a time requirement and
 * two hourly rates. Every constructor goes through the default one, so the deleted flag starts
 * false. Constructors taking a parent also register the record with the database. addSollData
 * later grows the values in place and writes them back, and tableName builds a pipe-separated
 * label from the record's key data.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AvgSollDataGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;

public class AvgSollData extends AvgSollDataGenerated {
public AvgSollData() {
	// Every other constructor calls this(), so no record starts marked as deleted.
	_isGelöscht = new MsBoolean(false);
}

public AvgSollData(Integer id) {
	this();
	setId(id);
}

public AvgSollData(MsObject parent) {
	this();
	setParent(parent);
	// The record is registered only after the parent is set.
	MsSystem.getDatabase().addObject(this);
}

public static void main(String[] args) {
	AvgSollData obj = new AvgSollData();
	System.out.println("Dummy: " + obj.toString());
}

public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return super.infoString();
}

public void initTätigkeit() {
}

public AvgSollData(MsObject parent,
				   Tue4tigkeit tätigkeit,
			   	   Kostenstelle kostenstelle,
				   MsTime zeitbedarf,
	  			   MsAmount kostenstd1,
				   MsAmount kostenstd2) {
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);

	setTätigkeit(tätigkeit);
	setKostenstelle(kostenstelle);
	setZeitbedarf(zeitbedarf);
	setKostenStundenSatz1(kostenstd1);
	setKostenStundenSatz2(kostenstd2);

}

public Mitarbeiter getMitarbeiter() {
	// Always returns whatever object the application holds under the key "mitarbeiter:1",
	// independent of this record.
	return (Mitarbeiter)Nachkalkulation.getInstance().getTheObject("mitarbeiter:1");
}

	public MsAmount getSollKostenStundensatz1() {
		return getKostenStundenSatz1();
	}
	public MsAmount getSollKostenStundensatz2() {
		return getKostenStundenSatz2();
	}

	public boolean isEigenfertigung() {
		return true;
	}

	public AvgSollData(MsObject parent,
					   Tue4tigkeit tätigkeit,
					   Kostenstelle kostenstelle,
					   MsDate datum,
					   MsTime zeitbedarf,
					   MsAmount kostenstd) {
		// Both rate fields receive the same kostenstd value.
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);

		setTätigkeit(tätigkeit);
		setKostenstelle(kostenstelle);
		setZeitbedarf(zeitbedarf);
		setKostenStundenSatz1(kostenstd);
		setKostenStundenSatz2(kostenstd);
	}

	public boolean isEinzelkosten() {
		return false;
	}

	public MsTime getSollZeitbedarf() {
		return getZeitbedarf();
	}
	
	public String tableName() {
		// Produces "Soll|department|cost center number|cost center name|Tätigkeit
		// number|label|time". It requires a set Kostenstelle and Tätigkeit, or it throws.
		return new StringBuffer("Soll|")
		       .append(getKostenstelle().getAbteilung().infoString())
		       .append("|")
		       .append(getKostenstelle().getNummer().toString())
		       .append("|")
		       .append(getKostenstelle().getName())
		       .append("|")
		       .append(getTätigkeit().getNummer().toString())
		       .append("|")
		       .append(getTätigkeit().infoStringNurBezeichnung())
		       .append("|")
		       .append(getZeitbedarf())
		       .toString();
	}
	
	public void addSollData (MsTime zeitbedarf, MsAmount kostenstd1, MsAmount kostenstd2) {
		// The values are added into the existing field objects. Rates are summed, not averaged, so
		// rates of 40 and 40 become 80. The updateDatabase call then persists the change.
		getZeitbedarf().add(zeitbedarf);	
		getSollKostenStundensatz1().add(kostenstd1);
		getSollKostenStundensatz2().add(kostenstd2);
		updateDatabase();
	}
}
