/*
 * Holds the widgets of one processing-step row together with the row's object id and its original
 * type. fillWith spreads a '|'-separated record over the widgets, and getInputAsNamedObjectId
 * joins id, old type, current type and both costs back into one record.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsLabel;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;

public class WeiterverarbeitungLine extends MsObject
{
	/**
	 * Taken from field 0 in fillWith and written back first by getInputAsNamedObjectId.
	 */
	protected String objectId;
	protected String avg;
    /**
     * The type as loaded, kept unchanged so the output carries both the old and the current type.
     */
    protected String oldTyp;
    protected MsLabel label;
	protected MsDropDownList typ;
	protected MsFixedDecimalField fremdFix;
	protected MsFixedDecimalField fremdVar;
	protected MsButton anfrage;
	
public WeiterverarbeitungLine() {
    super();
}

public WeiterverarbeitungLine(MsFrame p) {
    super(p);
}

public String avgsString() {
  return null;
}
    
/**
 * Here "separat" has id 2 and "beim Druck" id 3, as in the four-flag list of
 * WeiterverarbeitungKompaktPanel.
 */
public static NamedObjectIds createTypen () {
	NamedObjectIds result = new NamedObjectIds();
	result.add( new NamedObjectId("-----",1,"typ"));
    result.add( new NamedObjectId("separat",2,"typ"));
	result.add( new NamedObjectId("beim Druck",3,"typ"));
	result.add( new NamedObjectId("fremd",4,"typ"));
    
    return result;	
}

/**
 * The choices must be loaded before the stored type (field 2) is selected. fields needs at least
 * nine entries, because indexes 7 and 8 are read.
 */
public void fillWith(String []fields, NamedObjectIds typen) {
        
	objectId = fields[0]; // 0 objectId
	getLabel().setText(fields[1]);
    getTyp().contents( typen);
    oldTyp = fields[2];
	getTyp().setValue(new NamedObjectId (oldTyp));
	getFremdFix().setValue(new MsFixedDecimal(fields[7]));
	getFremdVar().setValue(new MsFixedDecimal(fields[8]));
}

public MsButton getAnfrage() {
	return anfrage;
}
public String getAvg() {
	return avg;
}
public MsFixedDecimalField getFremdFix() {
	return fremdFix;
}
public MsFixedDecimalField getFremdVar() {
	return fremdVar;
}

/**
 * With id 12, old type 3 and "fremd" chosen, the name begins "12|3|4|", followed by the two costs
 * and a trailing '|'. The name carries the data, and the ObjectId is freshly built.
 */
public NamedObjectId getInputAsNamedObjectId() {
	
    String name = objectId+
    "|"+oldTyp+
    "|"+typ.getValue().getObjectId().toString()+
    "|"+fremdFix.getValue().toString()+
    "|"+fremdVar.getValue().toString()+
    "|";

    return new NamedObjectId(name, new ObjectId()); 
}

public MsLabel getLabel() {
	return label;
}

public MsDropDownList getTyp() {
	return typ;
}

/**
 * True only when the label has text, which fillWith sets from field 1.
 */
public boolean hasInput()
{
    if (label.getText().length() > 0) return true;
    else return false;
}

void newMethod() {
}

public void setAnfrage(MsButton newAnfrage) {
	anfrage = newAnfrage;
	
	return;
}

public void setAvg(String newAvg) {
	avg = newAvg;
	
	return;
}

public void setFremdFix(MsFixedDecimalField fremdFixField) {
	fremdFix = fremdFixField;
	
	return;
}

public void setFremdVar(MsFixedDecimalField fremdVarField) {
	fremdVar = fremdVarField;
	
	return;
}

/**
 * Shows or hides both cost fields and the request button together, so they never appear apart.
 */
public void setFremdVisible(boolean visible) {
	getFremdVar().setVisible(visible);
	getFremdFix().setVisible(visible);
	getAnfrage().setVisible(visible);
}

public void setLabel(MsLabel newLabel) {
	label = newLabel;
	
	return;
}

public void setTyp(MsDropDownList newTyp) {
	typ = newTyp;
	
	return;
}
}
