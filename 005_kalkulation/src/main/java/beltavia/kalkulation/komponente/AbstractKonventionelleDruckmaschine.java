/*
 * A conventional printing press whose printing time comes from its Druckzeiten, a scale that maps
 * quantities to times. Both calcTime variants read that scale. The Fortdruckstaffel methods move
 * the scale and the difficulty flag between the master-data dialog and this object. The getter
 * returns the scale sorted. The store method replaces every entry, sorts the list and then writes
 * the object back.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKonventionelleDruckmaschineGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class AbstractKonventionelleDruckmaschine extends AbstractKonventionelleDruckmaschineGenerated {

   // - constructors ------------------------------------------------------------

   public AbstractKonventionelleDruckmaschine() {
       super();
   }

   /**
    * Create <code>AbstractKonventionelleDruckmaschine</code> by identifier
    *
    * @param identifier   identifies widget to load
    */
   public AbstractKonventionelleDruckmaschine(Integer identifier) {
       // The no-argument constructor runs first and the id is set afterwards, rather than being
       // passed to super.
       this();
       setId(identifier);
   }

   /**
    * Create <code>AbstractKonventionelleDruckmaschine</code> with parent
    *
    * @param parent       parent of the new widget
    */
   public AbstractKonventionelleDruckmaschine(MsObject parent) {
       this();
       setParent(parent);
       // Registers the object through MsSystem's database, not through the Kalkulation.
       MsSystem.getDatabase().addObject(this);
   }

   public static void main(String [] args) {
       MsObject m = new AbstractKonventionelleDruckmaschine();
       System.out.println("Dummy: "+m.toString());
   }

   public MsObject getSqlParent() {
       return parent();
   }

   public String infoString() {
       return super.infoString();
   }


	public MsTime calcTime(int menge){
		// getDruckzeiten is cast to AbstractDruckzeiten to look up the time for the given
		// quantity.
		return ((AbstractDruckzeiten)getDruckzeiten()).calcTime(menge);
	}

	@Override
	public MsTime calcTime(int menge, MsObject komponente) {
		return ((AbstractDruckzeiten)getDruckzeiten()).calcTime(menge); 
	}


	@Override
	public void createNeueDruckzeit(int anzahl, String zeit){
		// Appends one entry made from anzahl and zeit; the list is not sorted again here.
		getDruckzeiten().add(new Druckzeit(this, new MsInteger(anzahl), new MsTime(zeit)));
	}


	public ParameterHashtable getTheFortdruckstaffelPageDataForMaschinenstamm(){
		// Two keys: the scale as table ids after bubbleSort, and the difficulty flag.
		ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds", "fortdruckstaffel", "Boolean", "querySchwierigkeit"});
		result.putNamedObjectIds("fortdruckstaffel", getDruckzeiten().bubbleSort().asTableIds());
		result.putBoolean("querySchwierigkeit", getQuerySchwierigkeitFortdruck());
		return result;
	}


	public void storeTheFortdruckstaffelPageDataForMaschinenstamm(ParameterHashtable theData, String infotext){
		NamedObjectIds fortdruckStaffel = theData.getNamedObjectIds("fortdruckstaffel");
		// Old entries leave both the list and the database first, so the dialog rows replace the
		// whole scale; no rows leave an empty scale.
		getDruckzeiten().removeAllElementsAlsoFromDatabase();
		for (int i=0; i<fortdruckStaffel.size(); i++) {
			// The new entry lands at index i because the list was emptied above, so get(i) fills
			// exactly that entry from row i.
			getDruckzeiten().add(new Druckzeit(this));
			getDruckzeiten().get(i).fillFrom(fortdruckStaffel.get(i));
		}

		// Sorts in memory only; the updateDatabase call below writes the object back.
		getDruckzeiten().bubbleSortWithoutDatabase();
		setQuerySchwierigkeitFortdruck(theData.getBoolean("querySchwierigkeit"));
		updateDatabase();
	}
}
