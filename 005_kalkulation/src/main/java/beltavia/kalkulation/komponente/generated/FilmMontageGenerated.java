package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMontage;
import beltavia.system.MsObject;

/**
 * Montage type that adds nothing to AbstractMontage but the id and parent constructors, which
 * first run the no-argument constructor. Its infoString only calls super.
 */
public abstract class FilmMontageGenerated extends AbstractMontage {

public FilmMontageGenerated() {
}

public FilmMontageGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FilmMontageGenerated(MsObject parent) {
	this();

	setParent(parent);
}


@Override
public String infoString() {
	return super.infoString();
}

}
