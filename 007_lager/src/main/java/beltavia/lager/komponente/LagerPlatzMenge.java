/*
 * Holds, for one storage space within an operation being booked, the quantity to book and a
 * maximum quantity. The parent is the collection returned by getLagerPlatzMengen, and that
 * collection supplies the operation. The dialogs LagerplaetzeVergebenFrame and
 * LagerplaetzeEntnehmenFrame share handlers. Reading returns the names of the room, area and space
 * together with both quantities. Storing takes the new quantity, moves the difference into the
 * maximum, and returns a table row plus totals for the whole collection. getLagerItem creates an
 * item on first use for the operation's part, this space and the batch number.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerBereichGenerated;
import beltavia.lager.komponente.generated.LagerPlatzGenerated;
import beltavia.lager.komponente.generated.LagerRaumGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Hilfsobjekt um für einen erfolgten Vorgang die Mengen
 * vorzuhalten mit welchen in den einzelnen Lagerorten
 * eine Operation durchgeführt werden soll
 */
public class LagerPlatzMenge extends MsObject {

	/**
	 * The space this quantity refers to; the dialog and table methods dereference it, so it must
	 * be set before they run.
	 */
	protected LagerPlatz lagerPlatz;
	/**
	 * Either set from outside through setLagerItem or created on first use by getLagerItem.
	 */
	protected LagerItem lagerItem;
	/**
	 * Quantity to book; the owner constructor starts it at a fresh MsMenge.
	 */
	protected MsMenge menge;
	/**
	 * Upper bound supplied by the creator: occupied amount or free capacity.
	 */
	protected MsMenge maxMenge;

	/**
	 * Konstruktor
	 */
	public LagerPlatzMenge() {	}

	/**
	 * Konstruktor mit einem Bestimmten lagerPlatz
	 * @param lagerPlatz
	 */
	public LagerPlatzMenge(MsObject owner,LagerPlatz lagerPlatz) {
		// this(owner) registers the object and initialises menge before the space is stored.
		this(owner);
		this.lagerPlatz = lagerPlatz;
	}

	/**
	 * constructor
	 * @param owner {@link MsObject}
	 */
	public LagerPlatzMenge(MsObject owner) {
		super(owner);
		// Only this constructor registers with the database and creates menge; the id constructors
		// leave menge unset.
		MsSystem.getDatabase().addObject(this);
		menge = new MsMenge();
	}

	public LagerPlatzMenge(int _lagerplatzmengeId) {
		super(_lagerplatzmengeId);
	}

	public LagerPlatzMenge(Integer _lagerplatzmengeId) {
		super(_lagerplatzmengeId);		
	}

	/**
	 * @return {@link LagerItem}
	 */
	public LagerItem getLagerItem() {
		// On first call, an item with zero quantity is created for the operation's part, this
		// space and the batch number. The last element of the part's items is then taken as the
		// new one, which relies on createItem appending at the end. Later calls return the cached
		// item.
		if (lagerItem == null){
			LagerTeil teil = getLagerPlatzMengen().getVorgang().getLagerTeil();
			teil.getItems().createItem(teil, lagerPlatz, getLagerPlatzMengen().getVorgang().getChargennummer(), new MsMenge());
			lagerItem = teil.getItems().last();
		}
		return lagerItem;
	}

	/**
	 * @return {@link LagerPlatz}
	 */
	public LagerPlatz getLagerPlatz() {
		return lagerPlatz;
	}

	/**
	 * @return {@link LagerPlatzMengen}
	 */
	public LagerPlatzMengen getLagerPlatzMengen() {
		// The owner must be a LagerPlatzMengen, or this cast fails.
		return (LagerPlatzMengen)parent();
	}

	/**
	 * @return {@link MsMenge}, Maximum amount of this {@link LagerPlatzMenge}
	 */
	public MsMenge getMaxMenge() {
		return maxMenge;
	}

	/**
	 * @return {@link MsMenge}, Amount of this {@link LagerPlatzMenge}
	 */
	public MsMenge getMenge() {
		return menge;
	}

	/**
	 * @param tup {@link LagerPlatzUndMenge}
	 * @return {@link MsMenge}, Free capacity of this {@link LagerPlatzUndMenge}
	 */
	public MsMenge getMengeForFreieKapazität(LagerPlatzUndMenge tup) {
		// Uses only the given tuple's space and does not touch this object's fields.
		return tup.getPlatz().getFreieKapazität();
	}

	public ParameterHashtable getTheDataFor(String forDialog){
		// Both dialog names return the same data.
		if (forDialog.equalsIgnoreCase("LagerplaetzeVergebenFrame")){
			return getTheDataForPlätzeVergeben();
		}
		if (forDialog.equalsIgnoreCase("LagerplaetzeEntnehmenFrame")){
			return getTheDataForPlätzeVergeben();
		}
		return super.getTheDataFor(forDialog);
	}

	/**
	 * @return {@link ParameterHashtable} mit Raum, Bereich, Platz und den Mengen
	 */
	public ParameterHashtable getTheDataForPlätzeVergeben() {
		MsSystem.println("LagePlatzMenge getTheDataForPlätzeVergeben");
		ParameterHashtable tc = new ParameterHashtable(
				new String[] {
						"String","lagerraum",
						"String","lagerbereich",
						"String","lagerplatz", 
						"Menge","mengeneinheit",
						"Menge","mengeneinheit1"
		}); 
		// getRaum goes through getBereich, which loads the area from the database first.
		tc.putString("lagerraum", lagerPlatz.getRaum().getName());
		tc.putString("lagerbereich", lagerPlatz.getBereich().getName());
		tc.putString("lagerplatz", lagerPlatz.getName());
		tc.putMenge("mengeneinheit", maxMenge);
		tc.putMenge("mengeneinheit1", menge);
		return tc;
	}

	/* (non-Javadoc)
	 * @see beltavia.system.MsObject#getThePageDataFor(java.lang.String)
	 */
	public ParameterHashtable getThePageDataFor(String forDialog){
		MsSystem.println("LagePlatzMenge getThePageDataFor "+forDialog);
		if (forDialog.equalsIgnoreCase("LagerplaetzeVergebenFrame")){
			return getThePageDataForPlätzeVergeben();
		}
		if (forDialog.equalsIgnoreCase("LagerplaetzeEntnehmenFrame")){
			return getThePageDataForPlätzeVergeben();
		}
		// Unknown dialogs return the page data from the superclass.
		return super.getThePageDataFor(forDialog);
	}

	/**
	 * @return {@link ParameterHashtable} mit Raum, Bereich, Platz und den Mengen
	 */
	public ParameterHashtable getThePageDataForPlätzeVergeben() {
		ParameterHashtable tc = new ParameterHashtable(
				new String[] {
						"String","lagerraum",
						"String","lagerbereich",
						"String","lagerplatz", 
						"Menge","mengeneinheit",
						"Menge","mengeneinheit1"
		}); 
		tc.putString("lagerraum", lagerPlatz.getRaum().getName());
		tc.putString("lagerbereich", lagerPlatz.getBereich().getName());
		tc.putString("lagerplatz", lagerPlatz.getName());
		tc.putMenge("mengeneinheit", getMaxMenge());
		tc.putMenge("mengeneinheit1", getMenge());
		return tc;
	}

	public AbstractErfolgterVorgang getVorgang(){
		return getLagerPlatzMengen().getVorgang();
	}

	public void setLagerItem(LagerItem lagerItem) {
		this.lagerItem = lagerItem;
	}

	public void setLagerPlatz(LagerPlatz lagerPlatz) {
		this.lagerPlatz = lagerPlatz;
	}

	public void setMaxMenge(MsMenge maxMenge) {
		this.maxMenge = maxMenge;
	}

	public void setMenge(MsMenge menge) {
		this.menge = menge;
	}
/* (non-Javadoc)
	 * @see beltavia.system.MsObject#storeThePageDataFor(java.lang.String, beltavia.system.ParameterHashtable)
	 */
	public ParameterHashtable storeThePageDataFor(String forDialog, ParameterHashtable data) {
		// For any other dialog the quantities stay unchanged and the generic answer is returned.
		if (forDialog.equalsIgnoreCase("LagerplaetzeVergebenFrame")){
			return storeThePageDataForLagerplätzevergeben(data);
		} else
		if (forDialog.equalsIgnoreCase("LagerplaetzeEntnehmenFrame")){
			return storeThePageDataForLagerplätzevergeben(data);
		} else
		return createAnswerForStoreThePageDataFor();		
	}

	/**
	 * Builds a pipe-separated row of room, area, space, quantity text and the max quantity's
	 * count, such as room|area|space|qty|count.
	 */
	public String tableName() {
		new LagerPlatzUndMenge();
		StringBuffer s = new StringBuffer();
		s.append(lagerPlatz.getRaum().getName());
		s.append("|");
		s.append(lagerPlatz.getBereich().getName());			
		s.append("|");
		s.append(lagerPlatz.getName());
		s.append("|");
		s.append(getMenge().mengeString());
		s.append("|");
		s.append(maxMenge.getAnzahl());		
		return s.toString();
	}

	/**
	 * Übernimmt die neue Menge; die Höchstmenge wird so angepasst,
	 * dass die Summe aus Menge und Höchstmenge gleich bleibt.
	 */
	public ParameterHashtable storeThePageDataForLagerplätzevergeben(ParameterHashtable data) {
		// Keeps menge plus maxMenge constant. For example, menge 0 and max 100 give a sum of 100;
		// storing 30 leaves max 70, and then storing 50 leaves max 50.
		MsMenge summeMenge = MsMenge.add(menge, maxMenge);

		this.menge = data.getMenge("mengeneinheit1");
		maxMenge = MsMenge.sub(summeMenge, menge);
		ParameterHashtable tc = new ParameterHashtable(
				new String[] {
						"String","TableString",
						"Menge","FreieKapazitaet",
						"Menge","Summe",
						"Integer","Anzahl"
		}); 
		tc.putString("TableString", tableName());
		tc.putMenge("FreieKapazitaet", maxMenge);
		// Summe and Anzahl are computed over the whole parent collection after this update, so
		// they already include the new quantity.
		tc.putMenge("Summe", getLagerPlatzMengen().getSumme());
		tc.putInteger("Anzahl", getLagerPlatzMengen().getAnzahlPlätze());
		return tc;
	}

	/**
	 * Takes over the new quantity and returns it; maxMenge is left as it was.
	 */
	public ParameterHashtable storeThePageDataForLagerplätzevergebenO(ParameterHashtable data) {
		MsMenge.add(menge, maxMenge);

		this.menge = data.getMenge("mengeneinheit1");
		ParameterHashtable tc = new ParameterHashtable(
				new String[] {
						"Menge","newMenge"
				}); 
		tc.putMenge("newMenge", this.menge);
		return tc;
	}
}
