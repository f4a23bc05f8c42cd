/*
 * Material format holding two MsFormat values, a page format and a film format. Both are reported
 * to the inherited childs as "SeitenFormat" and "FilmFormat" and to ivars under their field names.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialFormat;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class FilmFormatGenerated extends AbstractMaterialFormat {
	/**
	 * Both formats are created with the object, so the getters return a value before any setter
	 * call. The setters replace the instance rather than copying into it.
	 */
	protected MsFormat _seitenFormat = new MsFormat();
	protected MsFormat _filmFormat = new MsFormat();

public FilmFormatGenerated() {
}

public FilmFormatGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FilmFormatGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public MsFormat getSeitenFormat() {
	return _seitenFormat;
}

public void setSeitenFormat(MsFormat _SeitenFormat) {
	_seitenFormat = _SeitenFormat;
}

public MsFormat getFilmFormat() {
	return _filmFormat;
}

public void setFilmFormat(MsFormat _FilmFormat) {
	_filmFormat = _FilmFormat;
}

@Override
public MsChilds childs () {
	MsChilds childs = super.childs();

	childs.add("SeitenFormat", _seitenFormat);
	childs.add("FilmFormat", _filmFormat);

	return childs;
}

@Override
public MsIvars ivars () {
	MsIvars ivars = super.ivars();

	ivars.add("beltavia.system.MsFormat","seitenFormat");
	ivars.add("beltavia.system.MsFormat","filmFormat");

	return ivars;
}

@Override
public String infoString() {
	return super.infoString();
}

}
