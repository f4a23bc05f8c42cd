/*
 * Links one colour to a coverage percentage and turns that pair into consumption figures for a
 * print calculation. Consumption is coverage times the given consumption; addTo spreads that over
 * the colour's component percentages, while addFarbeTo books the whole amount on the colour
 * itself. Copies share the colour object but copy the coverage. Dialog data for the house-colour
 * dialog is read through the parent colour entry and written back with an immediate database
 * update.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbVectorGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class FarbVector extends FarbVectorGenerated {

	public FarbVector() {
		super();
	}
	
	public FarbVector(Integer anInt) {
		super(anInt);		
	}

	public FarbVector(MsObject aMsKomponentenObject) {
		this();
		setParent(aMsKomponentenObject);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * Writes the object id, the colour's object id and the coverage text as children of a new
	 * FarbVektor element.
	 */
	public void appendAsXmlTo(XmlElement xmlElement) {
		XmlElement farbVektor = new XmlElement("FarbVektor");
		xmlElement.addXmlElement(farbVektor);
		
		farbVektor.addXmlElement("objectId", getObjectId().toString());
		farbVektor.addXmlElement("Farbe", getFarbe().getObjectId().toString());
		farbVektor.addXmlElement("Deckung", getDeckung().infoString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * @see beltavia.system.MsAbstractObject#infoString()
	 */
	public String infoString() {
		return getFarbVectorString();
	}

	public static void main(String[] args) {
		FarbVector v = new FarbVector();
		v.setDeckung(10);
		v.setFarbe(new Farbe());
		MsSystem.println("Verbrauch: " + v.infoString());
		for(int i = 0; i < 100000; i++) {
			v.calcFarbverbrauch(5);
		}
		MsSystem.println("Verbrauch: " + v.infoString());
	}

	public java.lang.String getFarbVectorString() {
		// Zero coverage gives an empty string; coverage 10 gives "10% " followed by the
		// fan-and-colour text.
		if(getDeckung().get() == 0)
			return "";
		else
			return getDeckung().toString() + "% " + getFarbe().getFächerUndFarbeString();
	}

	public void addTo(UsedColors usedColors, int verbrauch) {
		FarbenUndProzente farbenUndProzente = getFarbe().getFarbenUndProzente();	
		for(int i = 0; i < farbenUndProzente.size(); i++) {
			// Each component's percentage is multiplied by the total consumption, then divided by
			// 100 via div100 and trimmed before being booked on that component colour.
			MsFixedDecimal fd = MsFixedDecimal.mul(farbenUndProzente.get(i).getProzent(), calcFarbverbrauch(verbrauch));
			fd.div100();
			fd.trim();

			usedColors.addUsedColor(farbenUndProzente.getDirect(i).getFarbe(), fd);
		}
	}

	public MsFixedDecimal calcFarbverbrauch(int verbrauch) {
		// Coverage 10 and consumption 5 give 50.
		return new MsFixedDecimal(getDeckung().get() * verbrauch);
	}

	public DruckStoffFue4cher getFächer() {
		return getFarbe().getFächer();
	}

	public FarbVector initDefaultVector() {
		// Uses the first colour, index 0, of the first fan, which is the default colour slot.
		AbstractDruckStoff defaultFarbe = Kalkulation.getInstance().getAlleFarbFächer().get(0).getDruckStoffe().getDruckStoff(0);
		setFarbe(defaultFarbe);
		return this;
	}

	public void addFarbeTo(UsedColors verbraucheneFarben, int verbrauch) {
		// A missing colour or the default colour books nothing.
		if (getFarbe() != null && !getFarbe().isDefaultObject()) {
			verbraucheneFarben.addVerbrauch(getFarbe(), calcFarbverbrauch(verbrauch));			
		}
	}

	public int calcFarbverbrauch(AbstractDruckStoff farbe, int verbrauch) {
		int farbVerbrauch = 0;
		FarbenUndProzente farbenUndProzente = getFarbe().getFarbenUndProzente();
		for(int i = 0; i < farbenUndProzente.size(); i++) {
			// Adds up every component share that matches the given colour, each read with two
			// decimal places, and multiplies the sum by the consumption.
			if(farbe.equals(farbenUndProzente.get(i).getFarbe())) {
				farbVerbrauch += farbenUndProzente.get(i).getProzent().longValueAbsolute(2);
			}
		}
		return farbVerbrauch * verbrauch;
	}

	public void copyFrom(MsObject aMsObject) {
		FarbVectorGenerated aFarbVector = (FarbVector)aMsObject;
		setDeckung(aFarbVector.getDeckung().createCopy());
		setFarbe(aFarbVector.getFarbe());
	}

	public FarbVector createCopy() {
		// Built with the no-argument constructor, so the copy has no parent and is not added to
		// the database.
		FarbVector vector = new FarbVector();
		vector.setDeckung(getDeckung().createCopy());
		vector.setFarbe(getFarbe());
		return vector;
	}

	public FarbEingabe getFarbEingabe() {
		// Makes sure the parent is loaded before it is cast; a parent of another type makes the
		// cast fail.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		return (FarbEingabe)parent();

	}

	public String getFarbeString() {
		return getFarbe().getFächerUndFarbeString();
	}

	public ParameterHashtable getTheDataFor(String dialogName) {
		MsSystem.println("FarbVector - getTheDataFor: " + dialogName);
		if (dialogName.equalsIgnoreCase("HausFarbeFrame")) {
			return getFarbEingabe().getVariante().getKundenKalkEigenschaften().getTheDataForHausfarbe();
		}
		return new ParameterHashtable();
	}

	public void initFarbe() {
	}

	public void initialize() {
		setFarbe(Kalkulation.getInstance().getAlleFarbFächer().first().getDruckStoffe().getDruckStoff(0));
	}

	public boolean isUnbestimmt() {
		return getFarbe().isUnbestimmt();
	}

	public void storeTheDataFor(String dialogName, ParameterHashtable theHashtable) {
		MsSystem.println("FarbVector - storeTheDataFor: " + dialogName);
		if (dialogName.equalsIgnoreCase("HausFarbeFrame")) {
			storeTheDataForHausfarbe(theHashtable);
		} else super.storeTheDataFor(dialogName, theHashtable);
	}

	public void storeTheDataForHausfarbe(ParameterHashtable theHashtable) {
		AbstractDruckStoff aFarbe = ((HausFarbe)theHashtable.getTheObjectFromNamedObjectId("hausfarbe")).getFarbe();
		setFarbeAndUpdate(aFarbe);
	}

	public void setFarbeAndUpdate(AbstractDruckStoff aDruckStoff) {
		// Sets the colour first so that updateDatabase writes the new value.
		super.setFarbe(aDruckStoff);
		updateDatabase();
	}
	
}
