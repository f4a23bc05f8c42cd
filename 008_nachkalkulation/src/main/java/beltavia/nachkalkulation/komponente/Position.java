package beltavia.nachkalkulation.komponente;

import beltavia.system.MsNil;
import beltavia.system.MsObject;

public class Position extends beltavia.nachkalkulation.komponente.generated.PositionGenerated  {

/*
 * dummyConstructor for the generator
 */
public Position() {
	// The no-argument constructor attaches the object to the MsNil instance as its parent.
	this(MsNil.getInstance());	  
}
/*
 * erzeuge ein neues Objekt kind von parent
 */
public Position (MsObject parent)  {

	super(parent);

} 

/**
* Importierte Daten werden hier nicht ausgewertet.
*/
public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement element) {
        
}

public java.lang.String infoString() {
	return super.infoString();
} 

public static void main(String[] args) {
	MsObject dummy = (MsObject)new Position();
	System.out.println("Dummy: " + dummy.toString());
}

}
