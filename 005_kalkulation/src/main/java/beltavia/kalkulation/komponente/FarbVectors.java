/*
 * Holds an ordered list of FarbVector entries, each pairing a colour with a coverage value, under
 * one shared parent. The add methods append a vector built on that parent and then fill the last
 * element, so they depend on add placing the new vector at the end. The first entry whose colour
 * is a default object counts as the end of the real colours. Reads past the end fall back to one
 * lazily built, class-wide default vector.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbVectorsGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class FarbVectors extends FarbVectorsGenerated {
	/**
	 * Shared by every FarbVectors instance; built on first use by getDefaultVector or replaced
	 * through setDefaultVector.
	 */
	protected static FarbVector defaultVector;

public FarbVectors() {
}

public FarbVectors(Integer id) {
	super(id);
}

public FarbVectors(MsObject parent) {
	super(parent);
}

/**
 * Appends a vector with the given coverage whose colour is the object loaded under the key
 * "farbe:7".
 */
public void addTiefe(int deckung) {
	this.add(new FarbVector(parent()));
	last().setDeckung(new MsInteger(deckung));
	last().setFarbe((AbstractDruckStoff)MsAbstractObject.getTheLoadedObject("farbe:7"));
}

public void appendAsXmlTo(XmlElement xmlElement) {
	XmlElement objectElement = new XmlElement("FarbVektoren", "FarbVektoren");
	xmlElement.addXmlElement(objectElement);
	objectElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	for (int i = 0; i<size(); i++)
		get(i).appendAsXmlTo(objectElement);
}

/**
 * Stops at the first default colour, so for [A, B, default, C] the result is "A, B" and C is left
 * out.
 */
public String asFarbenString() {
	String result = "";
	for (int i=0; i<size(); i++) {
		if (get(i).getFarbe().isDefaultObject())
			return result;
		if (i>0)
			result = result + ", ";
		result = result + get(i).getFarbeString();
	}
	return result;
}

public static FarbVector getDefaultVector(){
	if (defaultVector == null)
	defaultVector = new FarbVector().initDefaultVector();
	return defaultVector;
}

public String infoString() {
	return super.infoString();
}

public static void main(String args[]) {
	MsObject dummy = new FarbVectors(new MsObject());
	System.out.println("Dummy: "+dummy.toString());
}

void newMethod() {


}

/**
 * When i is at or beyond size, exactly one new vector is appended before index i is read.
 */
public FarbVector queryCreateAndGet(int i) {
	if (i >= size()) {
		add(new FarbVector(parent()));
	}	
	return get(i);
}

/**
 * Never grows the list; an index past the end yields the shared default vector instead.
 */
public FarbVector queryGet(int i) {
	if (i >= size())
		return getDefaultVector();
	return get(i);
}

public static void setDefaultVector(FarbVector aDefaultVector) {
	defaultVector = aDefaultVector;
}

/**
 * Takes the first entry of the material master's colour macros as the colour.
 */
public void addMakro(int deckung) {
	this.add(new FarbVector(parent()));
	last().setDeckung(new MsInteger(deckung));
	last().setFarbe(Kalkulation.getMaterialStamm().getFarbenMakros().get(0)); 
}

public void addSonderfarbe(int nummer, int deckung) {
	this.add(new FarbVector(parent()));
	last().setDeckung(new MsInteger(deckung));
	last().setFarbe((AbstractDruckStoff)MsAbstractObject.getTheLoadedObject("farbe:"+nummer));
}


/**
 * Returns the index of the first default colour, so [A, B, default] gives 2; with no default entry
 * it returns size().
 */
public int getSizeEffective() {
	for (int i = 0; i < size(); i++) {
		if (get(i).getFarbe().isDefaultObject()) return i;
	}		
	return size();
}

/**
 * Vectors with a null colour are gathered first and removed afterwards, so removal does not shift
 * indices while the first loop is still walking the list.
 */
public void removeEmptyVectors() {
	 MsCollection temp = new MsCollection();
	for (int i=0;i<size();i++) {
		if (get(i).getFarbe()==null)
			temp.add(get(i));
	};
	for (int i=0;i<temp.size();i++) 
		remove((MsAbstractObject)temp.get(i)); 
}


public void addFarbVector(AbstractDruckStoff newFarbe, int prozent) {
	this.add(new FarbVector(parent()));
	last().setDeckung(new MsInteger(prozent));
	last().setFarbe(newFarbe);
}
}
