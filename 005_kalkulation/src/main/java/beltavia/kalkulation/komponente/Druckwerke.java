/*
 * Holds a machine's printing units and works out how many passes a job needs on them. The pass
 * count is the number of units returned by sizeOfActivEngines. The integer variants only count
 * passes. The UsedColors variants build Druckgue4nge objects whose Druckgang entries hold at most
 * that many colours each. Perfecting uses queryUmsteuerpunkt to decide whether back-side colours
 * may continue in the same pass after the front side.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckwerkeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Druckwerke extends DruckwerkeGenerated {

public Druckwerke() {
	super();
}

public Druckwerke(Integer id) {
	super(id);
}

public Druckwerke(MsObject aParent) {
	super(aParent);
}

/**
 * True as soon as any unit has its turning flag set.
 */
public boolean queryPerfector() {
	for (int i=0;i<size();i++) {
		if (get(i).getQueryWenden().get()) {
			return true;
		}
	}
return false;
}
public static void main(String[] args){
	MsObject dummy = new Druckwerke();
	System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
	return super.infoString();
}
/**
 * Perfecting is tried only when both sides have forms, because the product is 0 when either side
 * has none.
 */
public int calcDruckgänge(int anzahlVorderseiten,int anzahlRueckseiten,boolean perfector) {
	if (perfector && (anzahlVorderseiten * anzahlRueckseiten != 0 ) ) {
		return calcDruckgängeMitUmsteuern(anzahlVorderseiten,anzahlRueckseiten);
	} else {
		// Without perfecting, each side is divided by the unit count on its own through divPlus,
		// and the two results are added.
		return MsSystem.divPlus(anzahlVorderseiten,sizeOfActivEngines()) + MsSystem.divPlus(anzahlRueckseiten,sizeOfActivEngines());
	}
}
public int calcDruckgänge(MaschinenBuf6gen bufferFuerMaschinen,boolean perfector) {
	int druckgänge = 0;
	for (int i=0;i<bufferFuerMaschinen.size();i++) {
		druckgänge = druckgänge + calcDruckgänge(bufferFuerMaschinen.get(i).getFormenVorderSeite(),bufferFuerMaschinen.get(i).getFormenRückSeite(),perfector);
	}
	return druckgänge;
}
/**
 * Fills passes in order with up to sizeOfActivEngines colours each, all of the same type. Even
 * with no colours there is one empty pass.
 */
public Druckgue4nge calcDruckgänge(UsedColors farben,DruckverfahrenTyp verfahrensTyp) {
	Druckgue4nge druckgue4nge = new Druckgue4nge();
	Druckgang druckgang = druckgue4nge.addDruckgang(verfahrensTyp);
	for (int i=0;i<farben.size();i++) {
		if (druckgang.getColors().size() == sizeOfActivEngines()) {
		   druckgang = druckgue4nge.addDruckgang(verfahrensTyp);
		}
		druckgang.addColor(farben.get(i));
	}
	return druckgue4nge;
}
/**
 * Example with 4 units, 6 front and 2 back forms: the front needs passes of 4 and 2, leaving the
 * counter at 2. If unit 2 can turn, the back fills positions 3 and 4 of that pass for a total of 2
 * passes; otherwise a new pass is needed, for a total of 3.
 */
public int calcDruckgängeMitUmsteuern(int anzahlVorderseiten,int anzahlRueckseiten) {
	int druckgänge = 0;
	int druckgaengeAnschlussnachVorderseite = 0;
	// The first front pass is counted up front; the loop only counts the extra passes opened when
	// a pass is full.
	if (anzahlVorderseiten > 0) druckgänge++;
	for (int i=0;i<anzahlVorderseiten;i++) {
		if ((i > 0) && (druckgaengeAnschlussnachVorderseite == sizeOfActivEngines()) ){
			druckgänge++;
			druckgaengeAnschlussnachVorderseite = 0;
		}
		druckgaengeAnschlussnachVorderseite++;
	}
	// With no back side, the turning check below is skipped.
	if (anzahlRueckseiten == 0) return druckgänge;
	
	// The counter holds how many units the last front pass used. The back may only continue in
	// that pass if the last used unit can turn.
	if ( ! queryUmsteuerpunkt(druckgaengeAnschlussnachVorderseite)) {
		druckgänge++;
		druckgaengeAnschlussnachVorderseite = 0;
	}
	for (int i=0;i<anzahlRueckseiten;i++) {
		if (druckgaengeAnschlussnachVorderseite == sizeOfActivEngines()) {
			druckgänge++;
			druckgaengeAnschlussnachVorderseite = 0;
		}
		druckgaengeAnschlussnachVorderseite++;
	}
	return druckgänge;
}

/**
 * The new unit takes this list's parent, the machine, and its constructor registers it and gives
 * it the default colour. It is then marked active.
 */
public void createDefaultDruckwerk() {
	add(new Druckwerk(parent()));
	last().setQueryActive(true);
}

public boolean queryStammfarbe(AbstractDruckStoff druckStoff) {
	for (int i=0;i<size();i++) {
		if (get(i).getStammfarbe().equals(druckStoff)) {
			return true;
		}
	}
	return false;
}
/**
 * pos is a 1-based unit number; 0 and numbers past the list give false, so get(pos - 1) stays in
 * range.
 */
public boolean queryUmsteuerpunkt(int pos) {
	if ((pos == 0) || (pos > size() ) ) return false;
	return get(pos - 1).getQueryWenden().get();
}
/**
 * Returns size(), so every unit in the list counts, whatever its active flag.
 */
public int sizeOfActivEngines() {
	debugDummyImplementation();
	return size();
}

/**
 * Builds the perfecting layout with colours instead of counts, following the same steps as
 * calcDruckgängeMitUmsteuern. Front passes are typed front side. Back colours either carry on in
 * the last front pass, which is then retyped as all sides, or start new back-side passes.
 */
public Druckgue4nge calcDruckgänge(UsedColors vorderseiten,UsedColors rueckseiten,boolean doPerfecto) {

	Druckgue4nge druckgue4nge = new Druckgue4nge();
	Druckgang druckgang = null;
	// With no front colours no pass is created here, and druckgang stays null.
	if (!vorderseiten.isEmpty()) druckgang = druckgue4nge.addDruckgang(Kalkulation.getSeitenTypVorderseite());
	for (int i = 0;i<vorderseiten.size();i++) {
		if ((i > 0) && (druckgang.getColors().size() == sizeOfActivEngines())) {
			druckgang = druckgue4nge.addDruckgang(Kalkulation.getSeitenTypVorderseite());
		}
		druckgang.addColor(vorderseiten.get(i));
	}
	if (rueckseiten.isEmpty()) return druckgue4nge;

	// The null check covers a job with only back colours, which always starts a fresh back-side
	// pass.
	if ((druckgang != null) && doPerfecto && queryUmsteuerpunkt(druckgang.getColors().size())) {
		druckgang.setSeitenTyp(Kalkulation.getSeitenTypAlleSeiten());
	} else {
		druckgang = druckgue4nge.addDruckgang(Kalkulation.getSeitenTypRückseite());
	}

	for (int i = 0;i<rueckseiten.size();i++) {
		// A carried-over front pass may already be full, so the size check runs before every
		// colour, including the first.
		if (druckgang.getColors().size() == sizeOfActivEngines()) {
			druckgang = druckgue4nge.addDruckgang(Kalkulation.getSeitenTypRückseite());
		}
		druckgang.addColor(rueckseiten.get(i));
	}
	return druckgue4nge;
}	
	
}
