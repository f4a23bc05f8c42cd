package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufeMitMaterial;
import beltavia.system.MsObject;

/**
 * Has no fields of its own; behaviour comes from VorstufeMitMaterial.
 */
public abstract class FilmretuscheGenerated extends VorstufeMitMaterial {

public FilmretuscheGenerated() {
}

public FilmretuscheGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FilmretuscheGenerated(MsObject parent) {
	this();

	setParent(parent);
}


@Override
public String infoString() {
	return super.infoString();
}

}
