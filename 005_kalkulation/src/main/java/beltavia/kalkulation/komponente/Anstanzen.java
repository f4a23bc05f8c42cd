package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AnstanzenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Stamping step whose work-process id is fixed at 100 by both the constructor and _avgIndex.
 */
public class Anstanzen extends AnstanzenGenerated {
	protected static final int AVG = 100;
/**
 * Anstanzen constructor comment.
 */
public Anstanzen() {
	super();
	setAvg(AVG);

}
/**
 * @param id java.lang.Integer
 */
public Anstanzen(Integer id) {
	super(id);
}
/**
 * Konstruktor für Anstanzen. 
 */
public Anstanzen(MsObject Parent) {
	// Calls this() first so the AVG default is set before the parent is assigned and the object is
	// registered.
	this();
	setParent(Parent);
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
}
public int _avgIndex() {

	return  AVG;
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * The infoString method can replace the toString method to create a string for the table.
 * @return java.lang.String
 */
public String infoString() {
  return super.infoString();
}
public static void main(String[] args) {
	MsObject dummy = new Anstanzen();
	System.out.println("Dummy: "+dummy.toString());
}
public boolean queryProzentDerAuflage() {
	
 	return true;
}
/**
 * @return boolean
 * @param obj beltavia.kalkulation.komponente.AbstractBereichObject
 */
public boolean isNextAvgForAvg(AbstractBereichObject obj){
	
	// Without a group there is never a following step, regardless of the sheet groups.
	if(getGruppe()==null){
		return false;
	}

	// Two steps on the same machine sheet group always belong together, even when their groups
	// differ.
	if( getNutzenBogenGruppe().getMaschinenBogenGruppe().equals(obj.getNutzenBogenGruppe().getMaschinenBogenGruppe()) ){
		return true;
	}

	return getGruppe().equals( obj.getGruppe() );
}
public boolean isNextAvgFor(AbstractBereichObject object) {
	return super.isNextAvgFor(object);
}
}
