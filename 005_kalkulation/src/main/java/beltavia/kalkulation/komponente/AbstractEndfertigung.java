/*
 * Holds the data for the dialog that creates a new finishing work step (Avg) with product parts.
 * Both variants of getTheDataForNeuerAvgMitProduktteilen fill the same seven keys: all Avg
 * classes, the positions with the first one preselected, a text naming the step at the insertion
 * point, and the reference objects. The no-argument variant leaves that text empty and takes its
 * reference objects from getBezugsObjekte. The variant that takes an EndfertigungAvg names that
 * step and takes its reference objects from the step's product parts. Only the parent constructor
 * registers the new object in the current Kalkulation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractEndfertigungGenerated;
import beltavia.kalkulation.komponente.generated.EndfertigungAvgGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public abstract class AbstractEndfertigung extends AbstractEndfertigungGenerated {

	// - constructors ------------------------------------------------------------

	public AbstractEndfertigung() {
		super();
	}

	/**
	 * Create AbstractEndfertigung by identifier
	 *
	 * @param identifier   identifies widget to load
	 */
	public AbstractEndfertigung(Integer identifier) {
		super(identifier);
	}

	/**
	 * Create AbstractEndfertigung with parent
	 *
	 * @param parent       parent of the new widget
	 */
	public AbstractEndfertigung(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);    // add this object to database
	}

	@Override
	public MsObject getSqlParent() {
		// The SQL parent is the same object as the tree parent.
		return parent();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public static void main(String [] args) {
	}

	/**
	 * Supplies the reference objects for the no-argument dialog data; this class returns null.
	 */
	public MsAbstractCollection getBezugsObjekte() {
		return null;
	}


	public ParameterHashtable getTheDataForNeuerAvgMitProduktteilen() {
		// The array alternates a type name and a key, seven pairs in all, and each key is filled
		// below with a value of its named type.
		ParameterHashtable result = new ParameterHashtable(new String [] {"NamedObjectIds", "arbeitsvorgaenge",
				"NamedObjectId", "arbeitsvorgang",
				"String", "objectAtPosition",
				"NamedObjectIds", "positionen",
				"NamedObjectId", "position",
				"NamedObjectIds", "bezugsObjekte",
				"NamedObjectId", "bezugsObjekt"});
		// One call fills both the list key and its single-id key.
		result.putNamedObjectIdsAndId("arbeitsvorgaenge", "arbeitsvorgang", getAlleAvgKlassenAsNamedObjectIds());
		// An empty text here means no existing step marks the insertion point.
		result.putString("objectAtPosition", "");
		result.putNamedObjectIds("positionen", getPositionenAsNamedObjectIds());
		// Preselects the first position of the list.
		result.putNamedObjectId("position", getPositionenAsNamedObjectIds().first());
		result.putNamedObjectIdsAndId("bezugsObjekte", "bezugsObjekt", getBezugsObjekte().asTableIds());
		return result;
	}


	/**
	 * Used when inserting next to an existing step: the keys match the other variant, but the text
	 * and the reference objects come from the given step.
	 */
	public ParameterHashtable getTheDataForNeuerAvgMitProduktteilen(EndfertigungAvg endfertigungAvg) {
		ParameterHashtable result = new ParameterHashtable(new String [] {"NamedObjectIds", "arbeitsvorgaenge",
				"NamedObjectId", "arbeitsvorgang",
				"String", "objectAtPosition",
				"NamedObjectIds", "positionen",
				"NamedObjectId", "position",
				"NamedObjectIds", "bezugsObjekte",
				"NamedObjectId", "bezugsObjekt"});
		result.putNamedObjectIdsAndId("arbeitsvorgaenge", "arbeitsvorgang", getAlleAvgKlassenAsNamedObjectIds());
		// Stores the info string of the given step's named id as the text of the insertion point.
		result.putString("objectAtPosition", endfertigungAvg.asNamedObjectId().infoString());
		result.putNamedObjectIds("positionen", getPositionenAsNamedObjectIds());
		result.putNamedObjectId("position", getPositionenAsNamedObjectIds().first());

		// hier stehen wir im Bereich = Vater des neuen Avg
		result.putNamedObjectIdsAndId("bezugsObjekte", "bezugsObjekt", ((MsAbstractCollection)((EndfertigungAvgGenerated)endfertigungAvg).getProduktteileOderAggregat().getProduktteile().alleTeile()).asTableIds());

		return result;
	}


}
