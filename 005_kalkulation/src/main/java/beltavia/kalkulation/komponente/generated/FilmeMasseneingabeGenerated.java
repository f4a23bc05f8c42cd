/*
 * Bulk entry for film material: a film reference plus a page format and a film format. Each is
 * appended to the inherited childs and ivars after the entries of MaterialMasseneingabe.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Film;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FilmeMasseneingabeGenerated extends MaterialMasseneingabe {
	/**
	 * Starts out null, and only setFilm assigns it, unlike the two formats, which are created with
	 * the object.
	 */
	protected Film _film;
	protected MsFormat _seitenformat = new MsFormat();
	protected MsFormat _filmformat = new MsFormat();

public FilmeMasseneingabeGenerated() {
}

public FilmeMasseneingabeGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FilmeMasseneingabeGenerated(MsObject parent) {
	this();

	setParent(parent);
}

/**
 * Runs queryLoadObject of the current Kalkulation's database on the stored film before returning
 * it, so every read goes through that load step.
 */
public Film getFilm() {
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_film);
	return _film;
}

public void setFilm(Film _Film) {
	_film = _Film;
}

public MsFormat getSeitenformat() {
	return _seitenformat;
}

public void setSeitenformat(MsFormat _Seitenformat) {
	_seitenformat = _Seitenformat;
}

public MsFormat getFilmformat() {
	return _filmformat;
}

public void setFilmformat(MsFormat _Filmformat) {
	_filmformat = _Filmformat;
}

/**
 * Calls super first, so the inherited entries come before "Film", "Seitenformat" and "Filmformat".
 */
@Override
public MsChilds childs () {
	MsChilds childs = super.childs();

	childs.add("Film", _film);
	childs.add("Seitenformat", _seitenformat);
	childs.add("Filmformat", _filmformat);

	return childs;
}

@Override
public MsIvars ivars () {
	MsIvars ivars = super.ivars();

	ivars.add("beltavia.kalkulation.komponente.Film","film");
	ivars.add("beltavia.system.MsFormat","seitenformat");
	ivars.add("beltavia.system.MsFormat","filmformat");

	return ivars;
}

@Override
public String infoString() {
	return super.infoString();
}

}
