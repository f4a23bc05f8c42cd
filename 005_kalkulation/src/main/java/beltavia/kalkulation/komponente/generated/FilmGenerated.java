/*
 * Film material with three yes/no flags and its own list of film formats, all added to the
 * inherited childs and ivars in a fixed order. A flag can be set by swapping its MsBoolean, or by
 * writing a Boolean or boolean into the existing one. The format list is never swapped, only
 * refilled.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFilm;
import beltavia.kalkulation.komponente.FilmFormate;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class FilmGenerated extends AbstractFilm {
	protected MsBoolean _queryProof = new MsBoolean();
	protected MsBoolean _queryPapier = new MsBoolean();
	protected MsBoolean _queryDirektPositiv = new MsBoolean();
	/**
	 * Built in a field initializer with this film passed to its constructor. The list therefore
	 * exists before any constructor body runs, and before setId or setParent.
	 */
	protected FilmFormate _filmFormate = new FilmFormate(this);

public FilmGenerated() {
}

public FilmGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FilmGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public MsBoolean getQueryProof() {
	return _queryProof;
}

/**
 * Replaces the flag object. The Boolean and boolean overloads below instead call set on the
 * current object, so code holding that object sees those changes but not this replacement.
 */
public void setQueryProof(MsBoolean _QueryProof) {
	_queryProof = _QueryProof;
}

public void setQueryProof(Boolean value) {
	_queryProof.set(value);
}

public void setQueryProof(boolean value) {
	_queryProof.set(value);
}

public MsBoolean getQueryPapier() {
	return _queryPapier;
}

public void setQueryPapier(MsBoolean _QueryPapier) {
	_queryPapier = _QueryPapier;
}

public void setQueryPapier(Boolean value) {
	_queryPapier.set(value);
}

public void setQueryPapier(boolean value) {
	_queryPapier.set(value);
}

public MsBoolean getQueryDirektPositiv() {
	return _queryDirektPositiv;
}

public void setQueryDirektPositiv(MsBoolean _QueryDirektPositiv) {
	_queryDirektPositiv = _QueryDirektPositiv;
}

public void setQueryDirektPositiv(Boolean value) {
	_queryDirektPositiv.set(value);
}

public void setQueryDirektPositiv(boolean value) {
	_queryDirektPositiv.set(value);
}

/**
 * Fills the existing list from the given collection instead of assigning the field, so the list
 * built with this film stays in place.
 */
public void setFilmFormate(MsCollection filmFormate) {
	_filmFormate.fillFrom(filmFormate);
}

public FilmFormate getFilmFormate() {
	return _filmFormate;
}

@Override
public MsChilds childs () {
	MsChilds childs = super.childs();

	childs.add("QueryProof", _queryProof);
	childs.add("QueryPapier", _queryPapier);
	childs.add("QueryDirektPositiv", _queryDirektPositiv);
	childs.add("FilmFormate", _filmFormate);

	return childs;
}

@Override
public MsIvars ivars () {
	MsIvars ivars = super.ivars();

	ivars.add("beltavia.system.MsBoolean","queryProof");
	ivars.add("beltavia.system.MsBoolean","queryPapier");
	ivars.add("beltavia.system.MsBoolean","queryDirektPositiv");
	ivars.add("beltavia.kalkulation.komponente.FilmFormate","filmFormate");

	return ivars;
}

@Override
public String infoString() {
	return super.infoString();
}

}
