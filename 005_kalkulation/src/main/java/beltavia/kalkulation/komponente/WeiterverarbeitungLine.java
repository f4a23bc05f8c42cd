/*
 * Describes one pending type change of a VerarbeitungsAvg, filled from '|'-separated tokens, and
 * applies it to a Bereich. modifyAvg compares old and new type ids against INAKTIV, SEPARAT,
 * BEIM_DRUCK and FREMD to delete or recreate the Avg, add or remove its Fremdkosten item and set
 * its APL mode. The parent WeiterverarbeitungLines supplies the preceding active Avg whenever an
 * Avg is recreated.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class WeiterverarbeitungLine
extends MsObject {
	/**
	 * WeiterverarbeitungLines are used to perform changes within weiterverarbeitung of a bereich.
	*/
	
	protected static final int INAKTIV = 1;
	protected static final int SEPARAT = 2;
	protected static final int BEIM_DRUCK = 3;
	protected static final int FREMD = 4;
	
	protected VerarbeitungsAvg theObject;
	protected ObjectId oldTyp, newTyp;
	protected MsFixedDecimal fremdFix;
	protected MsFixedDecimal fremdVar;

public WeiterverarbeitungLine() {
	super();
}

	public WeiterverarbeitungLine(int id) {
		super(id);
	}

	public WeiterverarbeitungLine(Integer id) {
		super(id);
	}

	public WeiterverarbeitungLine(MsObject parent) {
		super(parent);
	}

	public WeiterverarbeitungLine(boolean databaseObject) {
	super(databaseObject);
}

	public void createAvg(AbstractBereich bereich) {
	// Builds a new Avg with the current object's short class name, passing the Avg of the nearest
	// preceding active line (null if none), and keeps the new object.
	theObject = (VerarbeitungsAvg) bereich.createAVG(theObject.getShortClassname(),
											getWeiterverarbeitungLines().getPreviousFor(this));
}

	public void createFremdarbeit(AbstractBereich bereich) {
	// nur nicht vorhandene muessen neu angelegt werden:
	FremdkostenItemGenerated fremdkosten = bereich.getFremdkosten().searchAvg(theObject);
	// When no Fremdkosten item references the Avg yet, a new one is added and linked to it through
	// a FremdkostenBezugsObjekt; last() finds it because add appends.
	if (fremdkosten == null) {
		bereich.getFremdkosten().add(new FremdkostenItem(bereich,fremdFix,fremdVar));
		fremdkosten = bereich.getFremdkosten().last();
		fremdkosten.getAvgObjects().add(new FremdkostenBezugsObjekt(fremdkosten,theObject));				
	}
	// Costs are set for new and existing items alike, so an existing item takes the line's current
	// values.
	fremdkosten.setFixKosten(new MsAmount(fremdFix));
	fremdkosten.setKostenProTausend(new MsAmount(fremdVar));
}

	public void deleteAvg(AbstractBereich bereich) {
	bereich.getItems().removeAlsoFromDatabase(theObject);
}

	public void deleteFremdarbeit(AbstractBereich bereich) {
	FremdkostenItem fremdkosten = bereich.getFremdkosten().searchAvg(theObject);
	bereich.getFremdkosten().remove(fremdkosten);
}

	public void fillWith(VerarbeitungsAvg object, String[] nameTokens) {
	theObject = object;
	// Token 0 is skipped; tokens 1 to 4 are old type, new type, fixed and variable costs, so fewer
	// than five tokens throw an index exception.
	oldTyp = new ObjectId( nameTokens[1] );
	newTyp = new ObjectId( nameTokens[2] );
	fremdFix = new MsFixedDecimal( nameTokens[3] );
	fremdVar = new MsFixedDecimal( nameTokens[4] );
}

	public MsFixedDecimal getFremdFix() {
	return fremdFix;
}

	public MsFixedDecimal getFremdVar() {
	return fremdVar;
}

	public ObjectId getNewTyp() {
	return newTyp;
}

	public ObjectId getOldTyp() {
	return oldTyp;
}

	public VerarbeitungsAvg getTheObject() {
	return theObject;
}

	public WeiterverarbeitungLines getWeiterverarbeitungLines() {
	return (WeiterverarbeitungLines) parent();
}

	public boolean isAktiv() {
	// Any new type other than INAKTIV counts as active.
	if (newTyp.getIdAsInt()!=INAKTIV)
		return true;
	else
		return false;
	}

/**
 * Passt AVG, Fremdkosten und APL an den geaenderten Typ an.
 * @param bereich beltavia.kalkulation.komponente.AbstractBereich
 */
	public void modifyAvg(AbstractBereich bereich) {
	// The steps are separate ifs, so one change can trigger several: INAKTIV to FREMD recreates
	// the Avg, then creates its Fremdarbeit for the new object; FREMD to SEPARAT removes the
	// Fremdkosten, then initialises the APL with false.
	if (oldTyp.getIdAsInt()==newTyp.getIdAsInt())
		return; // nothing changed
	if (newTyp.getIdAsInt()==INAKTIV)
		deleteAvg(bereich);
	if (oldTyp.getIdAsInt()==INAKTIV)
		createAvg(bereich);
	if (newTyp.getIdAsInt()==FREMD)
		if (oldTyp.getIdAsInt()==FREMD)
			updateFremdkosten(bereich);
		else
			createFremdarbeit(bereich);
	if (oldTyp.getIdAsInt()==FREMD)
		deleteFremdarbeit(bereich);
	if (newTyp.getIdAsInt()==SEPARAT)
		theObject.initAplForKompaktKalkulation(false);
	if (newTyp.getIdAsInt()==BEIM_DRUCK)
		theObject.initAplForKompaktKalkulation(true);
		
}

void newMethod() {
	
}

	/**
	 * Ids are clamped at SEPARAT, so only moves into or out of INAKTIV count: 1 to 3 compares 1
	 * with 2 (changed), while 3 to 4 compares 2 with 2 (unchanged).
	 */
	public boolean queryActiveChanged() {
	// wenn sich Status zw. Separat und Inaktiv was aendert
	if ((Math.min(SEPARAT,oldTyp.getIdAsInt()) != 
		Math.min(SEPARAT,newTyp.getIdAsInt())) )
		return true;
	else
		return false;
}

	public void setFremdFix(MsFixedDecimal newFremdFix) {
	fremdFix = newFremdFix;
}

	public void setFremdVar(MsFixedDecimal newFremdVar) {
	fremdVar = newFremdVar;
}

	public void setNewTyp(ObjectId newNewTyp) {
	newTyp = newNewTyp;
}

	public void setOldTyp(ObjectId newOldTyp) {
	oldTyp = newOldTyp;
}

	public void setTheObject(VerarbeitungsAvg newTheObject) {
	theObject = newTheObject;
}

	public void updateFremdkosten(AbstractBereich bereich) {
	FremdkostenItem fremdkosten = bereich.getFremdkosten().searchAvg(theObject);
	// Unlike createFremdarbeit, a missing item is left alone, and this path also writes the change
	// to the database.
	if (fremdkosten != null) {
		fremdkosten.setFixKosten(new MsAmount(fremdFix));
		fremdkosten.setKostenProTausend(new MsAmount(fremdVar));
		fremdkosten.updateDatabase();
	}
}
}
