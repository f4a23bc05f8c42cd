/*
 * Holds a set of default settings on top of AbstractKalkulationsObject: five MsBoolean and two
 * MsInteger wrappers, plus references to a BuBiWeiterverarbeitung and a Versandart. Each wrapper
 * property has a getter that returns the live wrapper. One setter swaps the wrapper object itself,
 * and the other setters write a new value into the existing wrapper. The two reference getters
 * pass their field to queryLoadObject on the current Kalkulation's database before returning it.
 * childs() and ivars() append all nine properties in one fixed order, so both must be kept in step
 * with the fields.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.BuBiWeiterverarbeitung;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Versandart;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class Voreinstellungen2Generated extends AbstractKalkulationsObject{

	
	/**
	 * Each wrapper starts as a fresh object from its no-argument constructor, so the value setters
	 * can call set right away. Getters hand out these very objects, so changing a returned wrapper
	 * changes this object's state.
	 */
	protected MsBoolean					_queryGrundeinrichtenVorbelegen	= new MsBoolean();
	protected MsBoolean					_queryPerfectorRüsten		= new MsBoolean();
	protected MsBoolean					_queryFlattermarkenDarstellen	= new MsBoolean();
	protected MsInteger					_greiffalzBreite			= new MsInteger();
	protected MsBoolean					_queryVorfalz				= new MsBoolean();
	protected MsInteger					_druckfarbenDichte			= new MsInteger();
	/**
	 * Not initialised, so it stays null until setBuBiWeiterverarbeitung is called.
	 */
	protected BuBiWeiterverarbeitung	_buBiWeiterverarbeitung;
	protected MsBoolean					_queryVersandBearbeitenVorbelegen	= new MsBoolean();
	protected Versandart				_vorbelegungVersandart;
	
	public Voreinstellungen2Generated(){}
	/**
	 * The id and parent constructors run the empty constructor first, so all field initialisers
	 * have run before setId or setParent is applied.
	 */
	public Voreinstellungen2Generated(final Integer id) {
		this();
		setId(id);
	}
	public Voreinstellungen2Generated(final MsObject parent) {
		this();
		setParent(parent);
	}
	


	//
	//------------------------------- Eigenschaften queryGrundeinrichtenVorbelegen
	//
	
	
	public MsBoolean getQueryGrundeinrichtenVorbelegen() {
		return _queryGrundeinrichtenVorbelegen;
	}
	
	
	/**
	 * Replaces the wrapper rather than its value. A reference fetched earlier from the getter
	 * keeps the old wrapper, and passing null makes the Boolean and boolean overloads below throw
	 * NullPointerException.
	 */
	public void setQueryGrundeinrichtenVorbelegen(final MsBoolean value) {
		_queryGrundeinrichtenVorbelegen = value;
	}
	
	
	/**
	 * Writes into the wrapper currently held, so every holder of that wrapper sees the new value.
	 */
	public void setQueryGrundeinrichtenVorbelegen(final Boolean value) {
		_queryGrundeinrichtenVorbelegen.set(value);
	}
	
	
	public void setQueryGrundeinrichtenVorbelegen(final boolean value) {
		_queryGrundeinrichtenVorbelegen.set(value);
	}
	//
	//------------------------------- Eigenschaften queryPerfectorRüsten
	//
	
	
	public MsBoolean getQueryPerfectorRüsten() {
		return _queryPerfectorRüsten;
	}
	
	
	public void setQueryPerfectorRüsten(final MsBoolean value) {
		_queryPerfectorRüsten = value;
	}
	
	
	public void setQueryPerfectorRüsten(final Boolean value) {
		_queryPerfectorRüsten.set(value);
	}
	
	
	public void setQueryPerfectorRüsten(final boolean value) {
		_queryPerfectorRüsten.set(value);
	}
	//
	//------------------------------- Eigenschaften queryFlattermarkenDarstellen
	//
	
	
	public MsBoolean getQueryFlattermarkenDarstellen() {
		return _queryFlattermarkenDarstellen;
	}
	
	
	public void setQueryFlattermarkenDarstellen(final MsBoolean value) {
		_queryFlattermarkenDarstellen = value;
	}
	
	
	public void setQueryFlattermarkenDarstellen(final Boolean value) {
		_queryFlattermarkenDarstellen.set(value);
	}
	
	
	public void setQueryFlattermarkenDarstellen(final boolean value) {
		_queryFlattermarkenDarstellen.set(value);
	}
	//
	//------------------------------- Eigenschaften greiffalzBreite
	//
	
	
	public MsInteger getGreiffalzBreite() {
		return _greiffalzBreite;
	}
	
	
	/**
	 * Same swap-or-set split as the boolean properties: this overload replaces the MsInteger
	 * object, while the Integer and int overloads change its value in place.
	 */
	public void setGreiffalzBreite(final MsInteger value) {
		_greiffalzBreite = value;
	}
	
	
	public void setGreiffalzBreite(final Integer value) {
		_greiffalzBreite.set(value);
	}
	
	
	public void setGreiffalzBreite(final int value) {
		_greiffalzBreite.set(value);
	}
	//
	//------------------------------- Eigenschaften queryVorfalz
	//
	
	
	public MsBoolean getQueryVorfalz() {
		return _queryVorfalz;
	}
	
	
	public void setQueryVorfalz(final MsBoolean value) {
		_queryVorfalz = value;
	}
	
	
	public void setQueryVorfalz(final Boolean value) {
		_queryVorfalz.set(value);
	}
	
	
	public void setQueryVorfalz(final boolean value) {
		_queryVorfalz.set(value);
	}
	//
	//------------------------------- Eigenschaften druckfarbenDichte
	//
	
	
	public MsInteger getDruckfarbenDichte() {
		return _druckfarbenDichte;
	}
	
	
	public void setDruckfarbenDichte(final MsInteger value) {
		_druckfarbenDichte = value;
	}
	
	
	public void setDruckfarbenDichte(final Integer value) {
		_druckfarbenDichte.set(value);
	}
	
	
	public void setDruckfarbenDichte(final int value) {
		_druckfarbenDichte.set(value);
	}
	//
	//------------------------------- Eigenschaften buBiWeiterverarbeitung
	//
	
	
	public BuBiWeiterverarbeitung getBuBiWeiterverarbeitung() {

		// Every call passes the current reference, which is null if never set, to queryLoadObject
		// on the database reached through the static Kalkulation.getKalkulation(), then returns
		// that same reference.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_buBiWeiterverarbeitung);		
		return _buBiWeiterverarbeitung;
	}
	
	
	/**
	 * Only stores the reference; the database is consulted only in the getter.
	 */
	public void setBuBiWeiterverarbeitung(final BuBiWeiterverarbeitung weiterverarbeitung) {
		_buBiWeiterverarbeitung = weiterverarbeitung;
	}
	//
	//------------------------------- Eigenschaften queryVersandBearbeitenVorbelegen
	//
	
	
	public MsBoolean getQueryVersandBearbeitenVorbelegen() {
		return _queryVersandBearbeitenVorbelegen;
	}
	
	
	public void setQueryVersandBearbeitenVorbelegen(final MsBoolean value) {
		_queryVersandBearbeitenVorbelegen = value;
	}
	
	
	public void setQueryVersandBearbeitenVorbelegen(final Boolean value) {
		_queryVersandBearbeitenVorbelegen.set(value);
	}
	
	
	public void setQueryVersandBearbeitenVorbelegen(final boolean value) {
		_queryVersandBearbeitenVorbelegen.set(value);
	}
	//
	//------------------------------- Eigenschaften vorbelegungVersandart
	//
	
	
	public Versandart getVorbelegungVersandart() {

		// Same pattern as getBuBiWeiterverarbeitung: the Versandart reference goes through
		// queryLoadObject on each read.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_vorbelegungVersandart);		
		return _vorbelegungVersandart;
	}
	
	
	public void setVorbelegungVersandart(final Versandart versandart) {
		_vorbelegungVersandart = versandart;
	}
	@Override
	public MsChilds childs() {
		// Appends each property under its capitalised name after the parent's entries, passing the
		// field objects held at this moment. A wrapper swapped later is missing from a list that
		// is already built, and the reference fields are added without a load call.
		final MsChilds childs = super.childs();		
		childs.add("QueryGrundeinrichtenVorbelegen",_queryGrundeinrichtenVorbelegen);
		childs.add("QueryPerfectorRüsten",_queryPerfectorRüsten);
		childs.add("QueryFlattermarkenDarstellen",_queryFlattermarkenDarstellen);
		childs.add("GreiffalzBreite",_greiffalzBreite);
		childs.add("QueryVorfalz",_queryVorfalz);
		childs.add("DruckfarbenDichte",_druckfarbenDichte);
		childs.add("BuBiWeiterverarbeitung",_buBiWeiterverarbeitung);
		childs.add("QueryVersandBearbeitenVorbelegen",_queryVersandBearbeitenVorbelegen);
		childs.add("VorbelegungVersandart",_vorbelegungVersandart);
		
		
		return childs;
	}		
	


	
	@Override
	public MsIvars ivars() {
		// Adds pairs of fully qualified type name and field name, without the underscore, in the
		// same order as childs(). A new property needs an entry in both methods.
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsBoolean", "queryGrundeinrichtenVorbelegen");
		ivars.add("beltavia.system.MsBoolean", "queryPerfectorRüsten");
		ivars.add("beltavia.system.MsBoolean", "queryFlattermarkenDarstellen");
		ivars.add("beltavia.system.MsInteger", "greiffalzBreite");
		ivars.add("beltavia.system.MsBoolean", "queryVorfalz");
		ivars.add("beltavia.system.MsInteger", "druckfarbenDichte");
		ivars.add("beltavia.kalkulation.komponente.BuBiWeiterverarbeitung", "buBiWeiterverarbeitung");
		ivars.add("beltavia.system.MsBoolean", "queryVersandBearbeitenVorbelegen");
		ivars.add("beltavia.kalkulation.komponente.Versandart", "vorbelegungVersandart");
		return ivars;
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
