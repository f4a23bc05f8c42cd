/*
 * Holds a lacquer fan's collection of Lack entries and serves it to the dialogs. The Lacke
 * collection is created lazily and shared by getLacke, getDruckStoffe and the filtered views.
 * Position 0 is treated as the default lack. getTheDataFor and storeTheDataFor dispatch on the
 * dialog name. For "NeuerLackFrame", storing hands the data to a new LackeMasseneingabe whose
 * parent is this fan.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LackFue4cherGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class LackFue4cher
	extends LackFue4cherGenerated
{
	

	
	public LackFue4cher()
	{
		super();
	}

	public LackFue4cher(java.lang.Integer id)
	{
		super(id);
	}

	/**
	 * Chains to the no-arg constructor, then sets the parent before registering with the
	 * calculation's database, so the object is stored with its parent already set.
	 */
	public LackFue4cher(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public AbstractDruckStoffe getDruckStoffe() {
		return getLacke();
	}


	/**
	 * Creates the collection on first use with this fan as parent. Every later call returns that
	 * same instance, so lacks added through any caller land in one list.
	 */
	public AbstractDruckStoffe getLacke() {
		if (_druckStoffe == null) _druckStoffe = new Lacke(this);
		return _druckStoffe;
	}

	public MsObject getSqlParent()
	{
		    return parent();
	}

	public java.lang.String infoString() {
		return super.infoString();
	}

	public static void main(String argv[])
	{
		LackFue4cher o = new LackFue4cher();
		System.out.println("Dummy: " + o.toString());
	}

	/**
	 * If no collection exists yet, it creates an empty one and links it back to this fan. Then it
	 * copies the given entries in through fillFrom.
	 */
	public void setDruckStoffe(MsAbstractCollection druckstoffe) {
		if (_druckStoffe == null) {
			_druckStoffe = new Lacke();
			_druckStoffe.parent(this);
		}
		_druckStoffe.fillFrom(druckstoffe);
	}

	public java.lang.String xmlInfoString() { return "LackFaecher"; }

/**
 * Registers with the database before the names and the default status are set.
 */
public LackFue4cher(MsObject parent, MsString kurzName, MsString name) {
	this();
	
	setParent(parent);

	Kalkulation.getKalkulation().getDatabase().addObject(this);

	setKurzName(kurzName);
	setName(name);
	setStatus(MaterialStatus.getTheDefaultStatus());
}

public boolean queryFarbFächer() {
	return false;
}

/**
 * Appends a placeholder lack with dash names, zero consumption and RGB, and the objects
 * "FarbwechselFaktor:1" and "WaschFaktor:1". It is added before its fields are set. getDefaultLack
 * reads index 0, so this lack is only found there if the collection was empty when this ran.
 */
public void createDefaultLack() {

	Lack defaultLack = new Lack( this );
	this.getLacke().add(defaultLack);
	defaultLack.setKurzName( "--" );
	defaultLack.setName( "----" );
	defaultLack.setNummer( "----" );
	defaultLack.setPriorität( Prioritaet.getUnbestimmtPrioritaet() );
	defaultLack.setStatus( MaterialStatus.getTheDefaultStatus() );
	defaultLack.setVerbrauch( 0 );
	defaultLack.setFarbwechsel( (FarbwechselFaktor)Kalkulation.getInstance().getTheObject("FarbwechselFaktor:1"));
	defaultLack.setWaschen( (WaschFaktor)Kalkulation.getInstance().getTheObject("WaschFaktor:1"));
	defaultLack.setRgb( 0 );
}

/**
 * Adds a blank Lack to this fan's collection and returns it for the caller to fill.
 */
public Lack createNeuenLack() {
	Lack neuerLack = new Lack(this);
	this.getLacke().add(neuerLack);
	return neuerLack;
}

public Lacke getLackeWithoutDefault() {
	return (Lacke)getLacke().getMaterialienWithoutDefault();
}

/**
 * Dialog names match case-insensitively. An unknown name is logged as an error and gets an empty
 * ParameterHashtable rather than null.
 */
public ParameterHashtable getTheDataFor(String dialog) {

	MsSystem.println("LackFächer - getTheDataFor: " + dialog);

	if (dialog.equalsIgnoreCase("SpezifikationLackeFrame")) {
			return getTheDataForSpezifikationLacke();
	}
	
	if (dialog.equalsIgnoreCase("NeuerLackFrame")) {
			return this.getAlleMaterialien().getKalkulation().getTheDataForNeuerLack();
	}

	MsSystem.printError("LackFächer - getTheDataFor:  Dialog not found: " + dialog);
	return new ParameterHashtable();

}

/**
 * The table declares "alleDrucklacke" as a list of ids and "drucklack" as a single id. Both are
 * then filled from the lacks without the default.
 */
public ParameterHashtable getTheDataForSpezifikationLacke() {

	MsSystem.println("LackFächer - getTheDataForSpezifikationLacke: ");
	ParameterHashtable ph = new ParameterHashtable(
	new String[] {
		"NamedObjectIds", "alleDrucklacke",
		"NamedObjectId", "drucklack"
	});

	ph.putNamedObjectIdsAndId("alleDrucklacke", "drucklack", this.getLackeWithoutDefault().asTableIds());
	return ph;
}


	
public void storeTheDataFor(String dialog, ParameterHashtable data) {


	MsSystem.println("LackFächer - storeTheDataFor: " + dialog);

	// This dialog stores nothing, so it returns at once.
	if (dialog.equalsIgnoreCase("SpezifikationLackeFrame")) {
			return;
	}
		
	// Builds a LackeMasseneingabe parented to this fan through the calculation, and lets it read
	// the submitted fields.
	if (dialog.equalsIgnoreCase("NeuerLackFrame")) {
		this.getAlleMaterialien().getKalkulation().
			createNeueMaterialMasseneingabe(
				LackeMasseneingabe.class, 
				this)
			.storeTheDataForMasseneingabe(data);
		return;
	}

	MsSystem.printError("LackFächer - Dialog not found: " + dialog);

}

// the default lack is always the first entry
public Lack getDefaultLack() {
	return (Lack)getDruckStoffe().getDruckStoff(0);
}
	
public boolean isDefault(AbstractDruckStoff lack) {
	return lack.equals(getDefaultLack());
}

/**
 * Builds a new collection parented to this fan. It keeps only the entries whose status reports
 * isBenutzt, in their original order.
 */
public AbstractDruckStoffe getDruckStoffeOhneGelöschte() {

	AbstractDruckStoffe lacke = getLacke();
	Lacke ohneGelöschte = new Lacke(this);

	for (int i = 0; i < lacke.size(); i++) {
		if (lacke.getDruckStoff(i).getStatus().isBenutzt()) ohneGelöschte.add(lacke.getDruckStoff(i));
	}
	return ohneGelöschte;
} 

/**
 * Starts at index 1 to skip the default entry. A collection of zero or one entries gives an empty
 * result. The entries are gathered into a Farben collection.
 */
public AbstractDruckStoffe getDruckStoffeOhneDefault() {
	AbstractDruckStoffe pdf = getLacke();
	Farben result = new Farben(this);
	for (int i = 1; i < pdf.size(); i++) {
		result.add(pdf.getDruckStoff(i));
	}
	return result;
}
}
