/*
 * Raster exposure component that offers two types with ids 36 and 37. It takes its options and
 * output types from the shared Kalkulation instance and names its material dialog and per-exposure
 * unit. Initialization runs the base setup, then initEntwicklungsApl; the no-argument and parent
 * constructors start with avg type 0.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.RasterAufnahmenGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class RasterAufnahmen extends RasterAufnahmenGenerated
    
    {
public RasterAufnahmen() {
	super();
	// The Integer constructor does not set this, so only objects built the other two ways start at
	// type 0.
	setAvgOfTyp(0);
	}

public RasterAufnahmen(Integer id) {
	super(id);
	}

public RasterAufnahmen(MsObject parent) {
	// Defaults come first, then the parent, and registration with the Kalkulation database comes
	// last.
	this();
	setParent(parent);
	//- replikation
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	}




public static void main(String[] args) {
	System.out.println("Dummy: " + new RasterAufnahmen().toString());
	}



  
public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
	}


/**
 * Ids 36 and 37 here must stay in step with getAvgIds; the first argument is only the display
 * label.
 */
public NamedObjectIds getAlleTypenAsNamedObjectIds() {
	NamedObjectIds retval = new NamedObjectIds();
	retval.add(new NamedObjectId("Aufsicht",36, "Typ"));
	retval.add(new NamedObjectId("Druchsicht",37, "Typ"));
	return retval;
	}

	/** Ids der unterstuetzten Parameter-Sets. */
public int[] getAvgIds() {
	// A new array is built on each call, so a caller changing it does not affect later calls.
	int avg[] = {36, 37};
	return avg;
	}

public String getBezugsgroesseAnzahlTeile() {
	return "pro Aufnahme";
	}
	
public NamedObjectIds getAlleOptionen() {
	return Kalkulation.getInstance().getBereicheParameter().getAvgOptionen().getAufnahmeOptionen()
		.asNamedObjectIds();
	}

public NamedObjectIds getAlleAusgabeAufTypenAsNamedObjectIds() {
	return Kalkulation.getInstance().getAlleAusgabeAufTypen().asNamedObjectIds();
	}

public String getMaterialDialog() {
	return "SpezifikationFilme";
	}
    
/**
 * Base initialization runs before initEntwicklungsApl.
 */
public void initialize() {
  super.initialize();
  initEntwicklungsApl();
  }
	} /// end class
