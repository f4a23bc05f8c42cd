/*
 * Typed BuhaAbstractFibuTyps collection of BuhaProvisionsGruppe elements, where get reads by
 * position, casts, and runs the element through the database's queryLoadObject; first and last are
 * shorthands built on get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyps;
import beltavia.buchhaltung.komponente.BuhaProvisionsGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("non-final")
public abstract class BuhaProvisionsGruppenGenerated extends BuhaAbstractFibuTyps {

	public BuhaProvisionsGruppenGenerated() {
	}

	public BuhaProvisionsGruppenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaProvisionsGruppenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	
	public BuhaProvisionsGruppe get(final int id) {
		final BuhaProvisionsGruppe gruppe = (BuhaProvisionsGruppe) this.elements.get(id);
		MsSystem.getDatabase().queryLoadObject(gruppe);
		return gruppe;
	}

	public BuhaProvisionsGruppe first() {
		return get(0);
	}

	public BuhaProvisionsGruppe last() {
		return get(size() - 1);
	}

	/**
	 * Returns the simple name of the class that get casts to, so the two must change together.
	 */
	public String getElementTyp() {
		return "BuhaProvisionsGruppe";
	}

	public String infoString() {
		return super.infoString();
	}

}
