/*
 * Represents one folding unit of a Falzmaschine, and it works on that machine's Falzwerke list.
 * Its number is not stored but is its 1-based position in that list; the number appears with the
 * type name in tableName and in the dialog table. The type is chosen from the global FalzwerkTypen
 * list, defaults to its first entry, and is changed through the FalzwerkeBearbeitenFrame store
 * path.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzwerkGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Falzwerk
 */
public class Falzwerk
extends
	FalzwerkGenerated {

	/**
	 * Constructor
	 */
	public Falzwerk() {
		super();
		_queryActive = new MsBoolean(false);
	}

	public Falzwerk(Integer id) {
		super(id);
	}

	/**
	 * Constructor
	 *
	 * @param parent MsObject
	 */
	public Falzwerk(MsObject parent) {
		// Registers with the database and presets the type from entry 0 of the global type list.
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setTyp(
				Kalkulation.getInstance().
						getAlleApls().getFalzwerkTypen().get(0));
		MsSystem.println("");
	}

	/**
	 * main (start routine)
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsObject obj = new Falzwerk();
		System.out.println("Dummy: " + obj.toString());
	}

	@Override
	public MsObject getSqlParent()
	{
		return parent();
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 *
	 * @return Falzwerke
	 */
	public Falzwerke getFalzwerke()
	{
		// Assumes the parent is a Falzmaschine; any other parent makes the cast throw.
		return ((Falzmaschine) parent()).getFalzwerke();
	}

	/**
	 *
	 * @return MsInteger
	 */
	public MsInteger getFalzwerkNummer() {
		return new MsInteger(getNummer());
	}

	/**
	 *
	 * @return int
	 */
	public int getNummer() {
		// Gives the 1-based list position, so the first unit is 1. If indexOf reports -1 for a
		// unit not yet in the list, as during its own construction in createNewObject, the result
		// is 0.
		return getFalzwerke().indexOf(this) + 1;
	}

	@Override
	public ParameterHashtable getTheDataFor(String aktuelleTabName) {
		final String[] tupel = new String[] {
				"String", "falzwerknummer",
				"NamedObjectId", "falzwerktyp",
				"NamedObjectIds", "alleFalzwerktypen"};
		ParameterHashtable ph = new ParameterHashtable(tupel);
		ph.putString("falzwerknummer", getFalzwerkNummer().toString());
		ph.putNamedObjectIds(
				"alleFalzwerktypen", Kalkulation.getInstance().
						getAlleApls().getFalzwerkTypen().asNamedObjectIds());
		ph.putNamedObjectId("falzwerktyp", getTyp().asNamedObjectId());
		return ph;
	}

	/**
	 * Builds the same table as getTheDataFor; both ignore the tab name.
	 */
	public ParameterHashtable getThePageDataFor(String aktuelleTabName) {
		final String[] tupel = new String[] {
				"String", "falzwerknummer",
				"NamedObjectId", "falzwerktyp",
				"NamedObjectIds", "alleFalzwerktypen"};
		ParameterHashtable ph = new ParameterHashtable(tupel);
		ph.putString("falzwerknummer", getFalzwerkNummer().toString());
		ph.putNamedObjectIds(
				"alleFalzwerktypen", Kalkulation.getInstance().
						getAlleApls().getFalzwerkTypen().asNamedObjectIds());
		ph.putNamedObjectId("falzwerktyp", getTyp().asNamedObjectId());
		return ph;
	}

	/**
	 *
	 * @param ph ParameterHashtable
	 * @return ParameterHashtable
	 */
	public ParameterHashtable storeThePageDataFalzwerke(ParameterHashtable ph) {
		storeThePageDataForFalzwerkeBearbeiten(ph);
		return createAnswerForStoreThePageDataFor();
	}

	/**
	 * storeThePageDataFor
	 *
	 * @param string String
	 * @param dataIn ParameterHashtable
	 * @return ParameterHashtable
	 */
	public ParameterHashtable storeThePageDataFor(String string,
			ParameterHashtable dataIn) {
		// Only the folding-unit frame stores data; any other frame name just gets an answer.
		if (string.equalsIgnoreCase("FalzwerkeBearbeitenFrame"))
			return storeThePageDataFalzwerke(dataIn);
		else
			return createAnswerForStoreThePageDataFor();
	}

	/**
	 *
	 * @param ph ParameterHashtable
	 */
	public void storeThePageDataForFalzwerkeBearbeiten(ParameterHashtable ph) {
		// The selected named id is resolved to its object, which must be a FalzwerkTyp; the change
		// is then persisted.
		setTyp(
				(FalzwerkTyp) ph.getTheObjectFromNamedObjectId("falzwerktyp"));
		updateDatabase();
	}

	@Override
	public String tableName() {
		// Combines the position and the type name, so the second unit of a type named X gives 2|X.
		return getNummer() + "|" + getTyp().infoString();
	}

	@Override
	public FalzwerkTyp getTyp() {
		// Reading the type can change the object: a missing type is replaced by the first global
		// type, with no database update here.
		if (super.getTyp() == null)
			setTyp(Kalkulation.getInstance().
					getAlleApls().getFalzwerkTypen().first());
		return super.getTyp();
	}
}
