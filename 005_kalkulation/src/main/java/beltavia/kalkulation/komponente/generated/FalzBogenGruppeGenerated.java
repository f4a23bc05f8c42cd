/*
 * Extends AbstractBereichObjectWithIndex with seven fields: references to a ProduktEingabe and a
 * FalzSchema, a Falzbuf6gen page collection built with this object as argument, two MsInteger
 * values and two MsBoolean flags. The two references are read through queryLoadObject of the
 * current Kalkulation's database, while the value fields are returned as held. childs and ivars
 * both list all seven fields in the same order after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.FalzSchema;
import beltavia.kalkulation.komponente.Falzbuf6gen;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.ProduktEingabe;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FalzBogenGruppeGenerated extends AbstractBereichObjectWithIndex {

	protected ProduktEingabe _produktEingabe;
	protected MsInteger _nutzen;
	protected FalzSchema _falzSchema;
	protected Falzbuf6gen _seiten;
	protected MsBoolean _queryVorfalz;
	protected MsInteger _greiffalz;
	protected MsBoolean _queryFlattermarken;

	/**
	 * The value fields and the page collection are created here. _produktEingabe and _falzSchema
	 * are left for their setters.
	 */
	public FalzBogenGruppeGenerated() {
		super();
		_nutzen = new MsInteger();
		_seiten = new Falzbuf6gen(this);
		_queryVorfalz = new MsBoolean();
		_greiffalz = new MsInteger();
		_queryFlattermarken = new MsBoolean();
	}

	public FalzBogenGruppeGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public FalzBogenGruppeGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	/**
	 * Every call passes the current reference through queryLoadObject, even before
	 * setProduktEingabe has stored one.
	 */
	public ProduktEingabe getProduktEingabe() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_produktEingabe);
		return _produktEingabe;
	}

	public void setProduktEingabe(final ProduktEingabe produktEingabe) {
		_produktEingabe = produktEingabe;
	}

	public MsInteger getNutzen() {
		return _nutzen;
	}

	/**
	 * This overload swaps in another MsInteger object, while the Integer and int overloads write
	 * into the object currently held. So after setNutzen(other), a later setNutzen(5) changes
	 * other.
	 */
	public void setNutzen(final MsInteger nutzen) {
		_nutzen = nutzen;
	}

	public void setNutzen(final Integer nutzen) {
		_nutzen.set(nutzen);
	}

	public void setNutzen(final int nutzen) {
		_nutzen.set(nutzen);
	}

	public FalzSchema getFalzSchema() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_falzSchema);
		return _falzSchema;
	}

	public void setFalzSchema(final FalzSchema falzSchema) {
		_falzSchema = falzSchema;
	}

	/**
	 * fillFrom puts newContent into the existing Falzbuf6gen instead of swapping the field, so
	 * getSeiten keeps returning the constructor's collection.
	 */
	public void setSeiten(final MsCollection newContent) {
		_seiten.fillFrom(newContent);
	}

	public Falzbuf6gen getSeiten() {
		return _seiten;
	}

	public MsBoolean getQueryVorfalz() {
		return _queryVorfalz;
	}

	/**
	 * This replaces the flag object, whereas the Boolean and boolean overloads set the value
	 * inside whichever MsBoolean is held at that moment.
	 */
	public void setQueryVorfalz(final MsBoolean queryVorfalz) {
		_queryVorfalz = queryVorfalz;
	}

	public void setQueryVorfalz(final Boolean queryVorfalz) {
		_queryVorfalz.set(queryVorfalz);
	}

	public void setQueryVorfalz(final boolean queryVorfalz) {
		_queryVorfalz.set(queryVorfalz);
	}

	public MsInteger getGreiffalz() {
		return _greiffalz;
	}

	public void setGreiffalz(final MsInteger greiffalz) {
		_greiffalz = greiffalz;
	}

	public void setGreiffalz(final Integer greiffalz) {
		_greiffalz.set(greiffalz);
	}

	public void setGreiffalz(final int greiffalz) {
		_greiffalz.set(greiffalz);
	}

	public MsBoolean getQueryFlattermarken() {
		return _queryFlattermarken;
	}

	public void setQueryFlattermarken(final MsBoolean queryFlattermarken) {
		_queryFlattermarken = queryFlattermarken;
	}

	public void setQueryFlattermarken(final Boolean queryFlattermarken) {
		_queryFlattermarken.set(queryFlattermarken);
	}

	public void setQueryFlattermarken(final boolean queryFlattermarken) {
		_queryFlattermarken.set(queryFlattermarken);
	}

	/**
	 * Entry names here are the field names with a capital first letter. ivars below uses the
	 * lowercase names, paired with fully qualified type names.
	 */
	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("ProduktEingabe", _produktEingabe);
		childs.add("Nutzen", _nutzen);
		childs.add("FalzSchema", _falzSchema);
		childs.add("Seiten", _seiten);
		childs.add("QueryVorfalz", _queryVorfalz);
		childs.add("Greiffalz", _greiffalz);
		childs.add("QueryFlattermarken", _queryFlattermarken);
		return childs;
	}

	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.ProduktEingabe", "produktEingabe");
		ivars.add("beltavia.system.MsInteger", "nutzen");
		ivars.add("beltavia.kalkulation.komponente.FalzSchema", "falzSchema");
		ivars.add("beltavia.kalkulation.komponente.Falzbuf6gen", "seiten");
		ivars.add("beltavia.system.MsBoolean", "queryVorfalz");
		ivars.add("beltavia.system.MsInteger", "greiffalz");
		ivars.add("beltavia.system.MsBoolean", "queryFlattermarken");
		return ivars;
	}

	public String infoString() {
		return super.infoString();
	}
}
