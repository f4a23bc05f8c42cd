/*
 * Models a colour fan: it holds a list of print colours whose entry at index 0 serves as the
 * default colour, and it answers dialog data requests for that list and for the fan's two colour
 * macros. The fan can be built with an empty list, with its parent set and registered in the
 * database, or also with names and the default status. Dialog reads and writes dispatch on the
 * dialog name, case-insensitively, and fall back to the superclass. Code that reads the colours
 * for editing or display skips index 0 or colours that are not in use, so a default colour must
 * sit at index 0 before those helpers are called.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbFue4cherGenerated;
import beltavia.kalkulation.komponente.generated.FarbeUndProzentGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class FarbFue4cher extends FarbFue4cherGenerated {

	public FarbFue4cher() {
		super();
		initDruckStoffe();
	}
	
	/**
	 * Unlike the no-argument constructor, this one does not call initDruckStoffe, so _druckStoffe
	 * may stay null until setDruckStoffe creates it.
	 */
	public FarbFue4cher(Integer anInt) {
		super(anInt);		
	}

	/**
	 * Runs the no-argument constructor first so the colour list exists, then sets the parent
	 * before registering the object with the database.
	 */
	public FarbFue4cher(MsObject aMsKomponentenObject) {
		this();
		setParent(aMsKomponentenObject);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * Returns the druckStoffe.
	 * @return AbstractDruckStoffe
	 */
	public AbstractDruckStoffe getDruckStoffe() {
		return getFarben();
	}


	public AbstractDruckStoffe getFarben() {
		return _druckStoffe;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * @see beltavia.system.MsAbstractObject#infoString()
	 */
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		FarbFue4cher f = new FarbFue4cher();
		System.out.println("Dummy: " + f.toString());
	}

	void newMethod() {
	}


	/**
	 * Creates the list lazily and gives it this fan as parent, because the Integer constructor
	 * leaves it null; fillFrom then fills the existing list rather than replacing the field.
	 */
	public void setDruckStoffe(MsAbstractCollection theFarben) {
		if(_druckStoffe == null) {
			_druckStoffe = new Farben();
			_druckStoffe.parent(this);
		}
		_druckStoffe.fillFrom(theFarben);
	}

	public String xmlInfoString() {
		return "FarbFaecher";
	}

	// # New Farbfächer

	public FarbFue4cher(MsObject aMsKomponentenObject, MsString aKurzName, MsString aName) {
		// Goes through the parent constructor, so the new fan is already registered in the
		// database when its names and default status are set.
		this(aMsKomponentenObject);
		setKurzName(aKurzName);
		setName(aName);
		setStatus(MaterialStatus.getTheDefaultStatus());
	}

	// ##############################
	//			   Maske
	// ##############################


	public ParameterHashtable createNewObject(String dialogName, ParameterHashtable theHashtable) {
		MsSystem.println("FarbFächer - createNewObject: " + dialogName);
		return new ParameterHashtable();
	}


	/**
	 * Reads index 0 of the live list, so it fails on an empty list and returns whatever colour was
	 * added first.
	 */
	public Farbe getDefaultFarbe() {
		return (Farbe)getFarben().getDruckStoff(0);
	}

	public ParameterHashtable getTheDataFor(String dialogName) {
		MsSystem.println("FarbFächer - getTheDataFor: " + dialogName);
		if (dialogName.equalsIgnoreCase("DruckfarbenFrame")) {
			return getTheDataForDruckfarben();
		} else if (dialogName.equalsIgnoreCase("NeueFarbeFrame")) {
			return getAlleMaterialien().getKalkulation().getTheDataForNeueFarbe(this);
		} else if (dialogName.equalsIgnoreCase("FarbenMakrosBuntUndUnbuntFrame")) {
			return getTheDataForFarbenMakrosBuntUndUnbunt();
		}
		return super.getTheDataFor(dialogName); 
	}


	/**
	 * Works on a copy so removing index 0 hides the default colour from the dialog without
	 * touching the fan's own list.
	 */
	public ParameterHashtable getTheDataForDruckfarben() {
		ParameterHashtable theHashtable = new ParameterHashtable("NamedObjectIds", "druckfarben", "NamedObjectId", "druckfarbe");
		Farben zuBearbeitendeFarben = new Farben();
		zuBearbeitendeFarben.fillFrom(getFarben());
		zuBearbeitendeFarben.remove(0);	//entferne den defaultFarbton
		theHashtable.putNamedObjectIdsAndId("druckfarben", "druckfarbe", zuBearbeitendeFarben.asTableIds());
		return theHashtable;
	}

	public boolean queryFarbFächer() {
		return true;
	}
	
	public String tableName() {
		return getKurzName().get();
	}
	
	/**
	 * The new colour is appended, so it becomes the default only if the list was empty; its
	 * placeholder names, zero consumption, zero RGB and no mixing mark it as an empty entry.
	 */
	public void createDefaultFarbe() {
		Farbe farbe = new Farbe(this);
		getFarben().add(farbe);
		farbe.setKurzName("--");
		farbe.setName("----");
		farbe.setNummer("----");
		farbe.setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		farbe.setStatus(MaterialStatus.getTheDefaultStatus());
		farbe.setVerbrauch(0);
		farbe.setFarbwechsel((FarbwechselFaktor)Kalkulation.getInstance().getTheObject("FarbwechselFaktor:1"));
		farbe.setFarbwechsel((WaschFaktor)Kalkulation.getInstance().getTheObject("WaschFaktor:1"));
		farbe.setRgb(0);
		farbe.setQueryMischen(false);		
	}
	
	/**
	 * Status "used" keeps the colour in getDruckStoffeOhneGelöschte, which drops every colour
	 * whose status is not used.
	 */
	public Farbe createNeueFarbe() {
		Farbe farbe = new Farbe(this);
		farbe.setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		farbe.setStatus(MaterialStatus.getStatusBenutzt());
		getFarben().add(farbe);
		return farbe;
	}
	
	public void storeTheDataFor(String dialogName, ParameterHashtable theHashtable) {
		MsSystem.println("FarbFächer - storeTheDataFor: " + dialogName);
		if (dialogName.equalsIgnoreCase("NeueFarbeFrame")) {
			// A mass-entry object for colours, bound to this fan, parses and stores the dialog's
			// table.
			Kalkulation.getInstance().createNeueMaterialMasseneingabe(FarbenMasseneingabe.class, this).storeTheDataForMasseneingabe(theHashtable);
		} else if (dialogName.equalsIgnoreCase("FarbenMakrosBuntUndUnbuntFrame")) {
			storeTheDataForFarbenMakrosBuntUndUnbunt(theHashtable);
		} else super.storeTheDataFor(dialogName, theHashtable);
	}

	/**
	 * For the fan with id 1 the live list itself is returned, default included; for any other fan
	 * a copy without index 0 is returned.
	 */
	public AbstractDruckStoffe getFarbenFürEingabe() {
		if (queryDefaultFächer()) {
			return _druckStoffe;
		} else {
			Farben farben = new Farben();
			farben.addAll(_druckStoffe);
			farben.remove(0);
			return farben;
		}
	}

	public boolean isDefault(AbstractDruckStoff druckStoff) {
		return druckStoff.equals(getDefaultFarbe());
	}

	public boolean queryDefaultFächer() {
		if (getIdAsInt() == 1) //Default - Fächer
			return true;
		return false;
	}

	/**
	 * @return
	 * das Ergebnis enthält die Farben und Farbenmakros der entsprechenden Fächer
	 */
	public MsCollection getDruckStoffeUndMakros() {
		// Macros come first, then the used colours in sorted order.
		MsCollection ergebnis = new MsCollection();
		ergebnis.addAll(Kalkulation.getMaterialStamm().getFarbenMakros().getMakrosFürFächer(this));
		ergebnis.addAll(getDruckStoffeOhneGelöschte().sort());
		return ergebnis;
	}

	/**
	 * @return
	 * Die Collection enthält keine DruckStoffe, die im Status Gelöscht sind
	 */
	public AbstractDruckStoffe getDruckStoffeOhneGelöschte() {
		AbstractDruckStoffe druckStoffe = getFarben();
		Farben druckfarben = new Farben(this);
		for(int i = 0; i < druckStoffe.size(); i++) {
			if(druckStoffe.getDruckStoff(i).getStatus().isBenutzt()) {
				druckfarben.add(druckStoffe.getDruckStoff(i));
			}
		}
		return druckfarben;
	}

	public void initDruckStoffe() {
		_druckStoffe = new Farben();
		_druckStoffe.parent(this);
	}

	/**
	 * Returns the druckStoffe without the default Farbe.
	 * @return AbstractDruckStoffe
	 */
	public AbstractDruckStoffe getDruckStoffeOhneDefault() {
		AbstractDruckStoffe druckStoffe = getFarben();
		Farben result = new Farben(this);
		// Starts at 1 to skip the default; a list of zero or one entries yields an empty result.
		for(int i = 1; i < druckStoffe.size(); i++) {
			result.add(druckStoffe.getDruckStoff(i));
		}
		return result;
	}

	public Farbe createNeueFarbe(String farbName) {
		Farbe farbe = createNeueFarbe();
		farbe.setName(farbName);
		farbe.setKurzName(farbName);
		return farbe;
	}
	
	public MaterialKategorie getMaterialKategorie() {
		return Kalkulation.getKalkulation().getAlleMaterialien().getMaterialKategorien().getFarben();
	}

	public ParameterHashtable getTheDataForFarbenMakrosBuntUndUnbunt() {
		// Pairs of type and key: suffix 1 holds the first macro's values, suffix 2 the second's.
		String[] constructorArgs = new String[]{
			"Integer",	"tiefe1",
			"Integer",	"cyan1",
			"Integer",	"magenta1",
			"Integer",	"yellow1",
			"Integer",	"tiefe2",
			"Integer",	"cyan2",
			"Integer",	"magenta2",
			"Integer",	"yellow2"
		};
		ParameterHashtable theParameters =  new ParameterHashtable(constructorArgs);
		MsCollection makros = Kalkulation.getKalkulation().getAlleMaterialien().getFarbenMakros().getMakrosFürFächer(this);
		// Expects at least two macros for this fan: index 0 is read as the chromatic one and index
		// 1 as the achromatic one.
		FarbenMakro bunt = (FarbenMakro)makros.get(0);
		FarbenMakro unbunt = (FarbenMakro)makros.get(1);
		
		// Only the integer part of each percentage is sent, so 37.5 % shows as 37.
		theParameters.putInteger("tiefe1", (int)( ((FarbeUndProzentGenerated)bunt.getTiefe()).getProzent().getVorKomma()));
		theParameters.putInteger("cyan1", (int)( ((FarbeUndProzentGenerated)bunt.getCyan()).getProzent().getVorKomma()));
		theParameters.putInteger("magenta1", (int)( ((FarbeUndProzentGenerated)bunt.getMagenta()).getProzent().getVorKomma()));
		theParameters.putInteger("yellow1", (int)( ((FarbeUndProzentGenerated)bunt.getYellow()).getProzent().getVorKomma()));
		theParameters.putInteger("tiefe2", (int)( ((FarbeUndProzentGenerated)unbunt.getTiefe()).getProzent().getVorKomma()));
		theParameters.putInteger("cyan2", (int)( ((FarbeUndProzentGenerated)unbunt.getCyan()).getProzent().getVorKomma()));
		theParameters.putInteger("magenta2", (int)( ((FarbeUndProzentGenerated)unbunt.getMagenta()).getProzent().getVorKomma()));
		theParameters.putInteger("yellow2", (int)( ((FarbeUndProzentGenerated)unbunt.getYellow()).getProzent().getVorKomma()));
		return theParameters;
	}

	public void storeTheDataForFarbenMakrosBuntUndUnbunt(ParameterHashtable theHashtable) {
		// Saves the fan before both macros receive the same table to pick their values from.
		updateDatabase();
		MsCollection makros = Kalkulation.getKalkulation().getAlleMaterialien().getFarbenMakros().getMakrosFürFächer(this);
		((FarbenMakro)makros.get(0)).storeTheDataForFarbenMakrosBuntUndUnbunt(theHashtable);
		((FarbenMakro)makros.get(1)).storeTheDataForFarbenMakrosBuntUndUnbunt(theHashtable);
	}
}
