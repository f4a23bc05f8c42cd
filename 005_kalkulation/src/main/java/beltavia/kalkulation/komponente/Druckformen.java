/*
 * Holds the ordered Druckform children of a Druckarbeit and answers aggregate questions about
 * them: ink use per form or per color, the colors used, sheet and pass ranges, and id lists for
 * selection. Color changes and washes are counted on a copy of the list sorted by color, so runs
 * of one color are counted once. getDruckarbeit loads the parent before casting it. The basic
 * counts use that parent's Apl to leave out base colors.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckformenGenerated;
import beltavia.kalkulation.komponente.generated.FarbwechselFaktorGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIntegers;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;

public class Druckformen extends DruckformenGenerated {
public Druckformen() {
	super();
}

public Druckformen(Integer id) {
	super(id);
}

public Druckformen(final MsObject parent) {
	super(parent);
}

public static void main(String[] args) {
	MsObject object = new Druckformen();
	System.out.println("Dummy: " + object.toString());
}

public String infoString() {
	return super.infoString();
}

public UsedColors calcFarbverbrauch() {
	// Each form's consumption is added in list order, one call per form.
	final UsedColors result = new UsedColors();
	for (int i=0; i<size(); i++) {
		final Druckform df = get(i);
		final UsedColor c = df.calcFarbverbrauch();
		result.add(c);
	}
	return result;
}

void newMethod(){
}

public UsedColors calcFarbverbrauch(final int auflage) {
	final UsedColors result = new UsedColors();
	for (int i=0; i<size(); i++) {
		final Druckform df = get(i);
		final UsedColor c = df.calcFarbverbrauch(auflage);
		result.add(c);
	}
	return result;
}

public UsedColor calcFarbverbrauch(final AbstractDruckStoff farbe) {
	// Only forms whose color equals farbe add to the total. If none match, the result holds farbe
	// with its initial consumption.
	final UsedColor result = new UsedColor();
	result.setFarbe(farbe);
	for (int i=0; i<size(); i++) {
		final Druckform form = get(i);
		if (form.getFarbe().equals(farbe))
			result.getVerbrauch().add(form.calcFarbverbrauch().getVerbrauch());
	}
	return result;
}

public UsedColor calcFarbverbrauch(final AbstractDruckStoff farbe, final int auflage) {
	final UsedColor result = new UsedColor();
	result.setFarbe(farbe);
	for (int i=0; i<size(); i++) {
		final Druckform form = get(i);
		if (form.getFarbe().equals(farbe))
			result.getVerbrauch().add(form.calcFarbverbrauch(auflage).getVerbrauch());
	}
	return result;
}

public int calcFarbwechsel() {
	// Sorting first matters because the basic count only adds when the color differs from the one
	// before. An unsorted red, blue, red would count red twice, while sorted it is counted once.
	return sortByColor().calcFarbwechselBasic();
}

public int calcPlattenRüsten() {
	// Each form needs one plate setup, so an empty list gives 0.
	return size();
}

public AbstractDruckStoffe calcUsedColors() {
	final DruckStoffe result = new DruckStoffe();
	for (int i=0; i<size(); i++)
		result.queryAdd(get(i).getFarbe());
	return result;
}

public AbstractDruckStoffe calcUsedColors(final boolean vorderseite) {
	final DruckStoffe result = new DruckStoffe();
	for (int i=0; i<size(); i++) {
		// A form printed on both sides counts for either side.
		if (get(i).queryBeidseitig() || get(i).queryVorderSeite() == vorderseite)
			result.queryAdd(get(i).getFarbe());
	}
	return result;
}

public int calcWaschen() {
	return sortByColor().calcWaschenBasic();
}

public NamedObjectIds getAlleBögenAsNamedObjectIds() {
	final MsIntegers temp = new MsIntegers();
	// Collects the distinct sheet numbers in first-seen order. The "alle" entry with value 0 is
	// put in front, which matches the 0 = any sheet rule of queryForm.
	for (int i=0; i<size(); i++) {
		if (!temp.contains(get(i).getBogenNr()))
			temp.add(get(i).getBogenNr());
	}
	final NamedObjectIds result = new NamedObjectIds();
	result.newItem("alle", "Integer", 0);
	result.addAll(temp.asNamedObjectIds());
	return result;
}

public NamedObjectIds getAlleFormenAsNamedObjectIds(final int bogenNr, final SeitenTyp seite) {
	final NamedObjectIds result = new NamedObjectIds();
	for (int i=0; i<size(); i++) {
		if (get(i).queryForm(bogenNr, seite))
			result.add(get(i).asNamedObjectId());
	}
	return result;
}

public Druckarbeit getDruckarbeit() {
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	return (Druckarbeit)parent();
}
 
public int getMaxBogen(){
	// Returns 0 for an empty list.
	int result = 0;
	for (int i=0; i<size(); i++) 
		result = Math.max(result, get(i).getBogenNr().get());
	return result;		
}

public int getMinBogen(){
	// Starts from the Y of the group's range, read as an MsPoint. With no forms that Y is
	// returned, and forms can only lower it.
	int result = ((MsPoint)getDruckarbeit().getMaschinenBogenGruppe().getRange()).getY();
	for (int i=0; i<size(); i++) 
		result = Math.min(result, get(i).getBogenNr().get());
	return result;		
}

public int calcDruckgänge(){
	// The highest pass number is taken as the pass count; an empty list gives 0.
	int result = 0;
	for (int i=0; i<size(); i++)
		result = Math.max(result, get(i).getDruckgang().get());
	return result;		
}

public DruckStoffe getColors(final boolean vorderseite) {
	final DruckStoffe result = new DruckStoffe();
	for (int i=0; i<size(); i++) {
		// A form for all sides lands in both the front and the back list.
		if (get(i).getSeite().isVorderseiteOrAlleSeiten() && vorderseite)
			result.add(get(i).getFarbe());
		if (get(i).getSeite().isRückseiteOrAlleSeiten() && !vorderseite)
			result.add(get(i).getFarbe());
	}
	return result;
}

/**
 * The factor of a color is added only when it differs from the color before it. Base colors of the
 * Apl are skipped. A failure is printed and passed on to the caller. Only the integer part is
 * returned, e.g. 0.5 + 0.75 gives 1.
 */
public int calcFarbwechselBasic() {
	// lastColor changes only for colors that are not base colors, so a base color between two
	// equal colors does not break their run.
	AbstractDruckStoff lastColor = null;
	final MsFixedDecimal result = new MsFixedDecimal();
	try {
		for (int i=0; i<size(); i++) {
			if (!getDruckarbeit().getApl().queryStammfarbe(get(i).getFarbe())
					&& !get(i).getFarbe().equals(lastColor)) {
				lastColor = get(i).getFarbe();
				// The change factor is read by casting the color's getFarbwechsel result to
				// FarbwechselFaktorGenerated.
				result.add(((FarbwechselFaktorGenerated)get(i).getFarbe().getFarbwechsel()).getFaktor());
			}
		}
	}
	catch (Exception e) {
		MsSystem.printStackTrace(e, "Druckformen calcFarbwechsel");
		throw new RuntimeException(e);
	}
	return (int)result.getVorKomma();
}

/**
 * Uses the same run rule as calcFarbwechselBasic but with the washing factor. It has no catch, so
 * failures reach the caller unchanged, and only the integer part is returned.
 */
public int calcWaschenBasic() {
	AbstractDruckStoff lastColor = null;
	final MsFixedDecimal result = new MsFixedDecimal();
	for (int i=0; i<size(); i++) {
		if (!getDruckarbeit().getApl().queryStammfarbe(get(i).getFarbe())
				&& !get(i).getFarbe().equals(lastColor)) {
			lastColor = get(i).getFarbe();
			result.add(((FarbwechselFaktorGenerated)get(i).getFarbe().getWaschen()).getFaktor());
		}
	}
	return (int)result.getVorKomma();
}

public Druckformen sortByColor() {
	// The sorted forms go into a new list under the same parent; this list keeps its own order.
	final Druckformen result = new Druckformen(parent());
	result.addAll(sort());
	return result;
}

}
