/*
 * Set of planned cost records, at most one per Tätigkeit and Kostenstelle pair as long as
 * additions go through addSollData. New data for an existing pair is merged into that record, and
 * unknown pairs create a new database-registered record.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AvgSollDatenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

public class AvgSollDaten extends AvgSollDatenGenerated {
public AvgSollDaten() {
}

public AvgSollDaten(Integer id) {
	this();
	setId(id);
}

public AvgSollDaten(MsObject parent) {
	super(parent);
}

public static void main(String[] args) {
	AvgSollDaten obj = new AvgSollDaten();
	System.out.println("Dummy: " + obj.toString());
}

public String infoString() {
	return super.infoString();
}
void newMethod(	) {
}
public void addSollData(MsObject parent,
							  Tue4tigkeit tätigkeit, 
							  Kostenstelle kostenstelle, 
							  MsTime zeitbedarf,
							  MsAmount  kostenstd1,
							  MsAmount  kostenstd2) {
	// searchSollData scans linearly and returns the first record whose Kostenstelle and Tätigkeit
	// both equal the arguments, or null.
	AvgSollData tmp = searchSollData(tätigkeit, kostenstelle);
	if (tmp == null) {
		add(new AvgSollData(parent, tätigkeit, kostenstelle, zeitbedarf, kostenstd1,kostenstd2));
	} else {
		// Merging keeps one record per pair. A second call for the same pair adds 2 hours to 3 to
		// give 5 hours, and sums the rates.
		tmp.addSollData(zeitbedarf, kostenstd1, kostenstd2);
	}
}

public AvgSollData searchSollData(Tue4tigkeit tätigkeit, Kostenstelle kostenstelle) {
	for (int i=0; i < size(); i++) {
		if ((get(i).getKostenstelle().equals(kostenstelle))&&
		    (get(i).getTätigkeit().equals(tätigkeit))) {
			return get(i);
		} // end of if ()
	}  // end of for ()
	return null;
}
}
