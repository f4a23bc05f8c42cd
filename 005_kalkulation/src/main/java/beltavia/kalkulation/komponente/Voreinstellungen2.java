/*
 * Voreinstellungen2 holds the preset defaults used by the calculation: printing switches, the
 * gripper fold, the ink density, the binding mode for booklets and the default shipping type.
 * getTheDataForKalkParameter flattens these values into a typed ParameterHashtable, and
 * storeTheDataForKalkParameter reads such a table back through the setters and then persists the
 * object with updateDatabase. The Nachfalz flag is not stored on its own: it is derived as the
 * negation of the Vorfalz flag. Instances created with a parent register themselves with the
 * current calculation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BereicheParameterGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.Voreinstellungen2Generated;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Voreinstellungen2 extends Voreinstellungen2Generated {
	/**
	 * Set only by setQueryNachfalz; getQueryNachfalz never reads it and derives its answer from
	 * getQueryVorfalz instead.
	 */
	protected MsBoolean queryNachfalz;

public Voreinstellungen2() {
	super();
}

public Voreinstellungen2(Integer id) {
	super(id);
}

public Voreinstellungen2(MsObject parent){
	// Registering here puts every preset created under a parent into the calculation's database,
	// so a later updateDatabase has an entry to write to.
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

public boolean getQueryNachfalz() {
	// Vorfalz and Nachfalz are treated as exclusive: a stored Vorfalz of false reads as Nachfalz
	// true, and the reverse.
	return !getQueryVorfalz().get();
}

public MsObject getSqlParent(){
	return parent();
}

public ParameterHashtable getTheDataForKalkParameter() {
	// The array lists type and key in pairs, so its length must stay even. Each key declared here
	// is then filled by exactly one put call below.
	ParameterHashtable p = new ParameterHashtable(new String[] {
		"String", "titelDruckVoreinstellungen",
		"Boolean", "queryAVGGrundeinrichten",
		"Boolean", "queryAVGPerfector",
		"String", "titelFalzschemata",
		"Boolean", "queryFlattermarken",
		"Integer", "greiffalz",
		"Boolean", "greiffalzAlsVorfalz",
		"Boolean", "greiffalzAlsNachfalz",
		"Integer", "druckfarbenDichte",
		"String", "titelBuchbinderischeWeiterverarbeitung",
		"Boolean", "queryLagenfalz",
		"Boolean", "queryLagenfalz1",
		"Boolean", "queryLagenfalz2",
    	"String", "titelVersand",
      "Boolean", "queryAVGVersandBearbeiten",
    	"NamedObjectIds", "alleVersandarten",
    	"NamedObjectId", "versandart",
	});
	// Title entries carry fixed German captions rather than stored values.
	p.putString("titelDruckVoreinstellungen", "Druck Voreinstellungen");
	p.putBoolean("queryAVGGrundeinrichten", getQueryGrundeinrichtenVorbelegen());
	p.putBoolean("queryAVGPerfector", getQueryPerfectorRüsten());
	p.putString("titelFalzschemata", "Falzschemata");
	p.putBoolean("queryFlattermarken", getQueryFlattermarkenDarstellen());
	p.putInteger("greiffalz", getGreiffalzBreite());
	p.putBoolean("greiffalzAlsVorfalz", getQueryVorfalz());
	p.putBoolean("greiffalzAlsNachfalz", !getQueryVorfalz().get());
	p.putInteger("druckfarbenDichte", getDruckfarbenDichte());
	p.putString("titelBuchbinderischeWeiterverarbeitung", "Buchbinderische Weiterverarb. bei Heften");
	// The three Lagenfalz flags are each taken from a separate predicate on the current binding
	// mode, not from stored flags.
	p.putBoolean("queryLagenfalz", getBuBiWeiterverarbeitung().isEinsteckenHeften());
	p.putBoolean("queryLagenfalz1", getBuBiWeiterverarbeitung().isLagenfalzEinfachNutzen());
	p.putBoolean("queryLagenfalz2", getBuBiWeiterverarbeitung().isLagenfalzMehrfachNutzen());
	p.putString("titelVersand", "Versand");
	p.putBoolean("queryAVGVersandBearbeiten", getQueryVersandBearbeitenVorbelegen());
	p.putNamedObjectIds("alleVersandarten", ((BereicheParameterGenerated)((KalkulationGenerated)Kalkulation.getInstance()).getBereicheParameter()).getVersandarten().asNamedObjectIds());
	p.putNamedObjectId("versandart", getVorbelegungVersandart().asNamedObjectId());

	return p;
}

public String infoString(){
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy=new Voreinstellungen2(); 
	System.out.println("Dummy: "+dummy.toString());
}

public void setQueryNachfalz(MsBoolean aqueryNachfalz) {
	queryNachfalz = aqueryNachfalz;
}

/**
 * Applies the values in the same order as the table lists them, then persists once at the end. The
 * three Lagenfalz checks are independent ifs: if several are true, the last one wins
 * (Mehrfachnutzen over Einfachnutzen over Einstecken), and if none is true the current binding
 * mode stays unchanged.
 */
public void storeTheDataForKalkParameter(ParameterHashtable p) {

	setQueryGrundeinrichtenVorbelegen(p.getBoolean("QueryAVGGrundeinrichten"));
	setQueryPerfectorRüsten(p.getBoolean("QueryAVGPerfector"));
	setQueryFlattermarkenDarstellen(p.getBoolean("QueryFlattermarken"));
	setGreiffalzBreite(p.getInteger("Greiffalz"));
	setQueryVorfalz(p.getBoolean("GreiffalzAlsVorfalz"));
	setQueryNachfalz(p.getBoolean("GreiffalzAlsNachfalz"));
	setDruckfarbenDichte(p.getInteger("DruckfarbenDichte"));
	// Each branch replaces the binding mode with the matching shared object from
	// BereicheParameter, so the preset refers to that object rather than to a copy.
	if (p.getBoolean("QueryLagenfalz").get()) {
		setBuBiWeiterverarbeitung(((KalkulationGenerated)Kalkulation.getInstance()).getBereicheParameter().getEinsteckenHeften());
	}
	if (p.getBoolean("QueryLagenfalz1").get()) {
		setBuBiWeiterverarbeitung(((KalkulationGenerated)Kalkulation.getInstance()).getBereicheParameter().getLagenfalzenEinfachNutzen());
	}
	if (p.getBoolean("QueryLagenfalz2").get()) {
		setBuBiWeiterverarbeitung(((KalkulationGenerated)Kalkulation.getInstance()).getBereicheParameter().getLagenfalzenMehrfachNutzen());
	}
  setQueryVersandBearbeitenVorbelegen(p.getBoolean("QueryAVGVersandBearbeiten"));
  // The selected shipping type is resolved from its named id back to a Versandart object, and the
  // cast assumes the id refers to one.
  setVorbelegungVersandart((Versandart)p.getTheObjectFromNamedObjectId("Versandart"));
  // Runs only after every setter, so the database write includes all of the changes applied above.
  updateDatabase();
}
}
