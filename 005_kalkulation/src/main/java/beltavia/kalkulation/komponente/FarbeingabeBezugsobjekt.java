/*
 * Holds what a colour entry refers to: a range object, the von and bis bounds, a side type and an
 * integer factor. The accessors only store and return these fields, with no checks between them.
 * The constructors pass their arguments straight to AbstractKalkulationsObject.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class FarbeingabeBezugsobjekt extends AbstractKalkulationsObject {
	protected AbstractBereichObject bezugsObjekt;
	/**
	 * Nothing enforces von not exceeding bis.
	 */
	protected int von;
	protected int bis;
	protected SeitenTyp seitenTyp;
	protected int faktor;

	public FarbeingabeBezugsobjekt() {
		super();
	}

	public FarbeingabeBezugsobjekt(Integer id) {
		super(id);
	}

	public FarbeingabeBezugsobjekt(int dummy) {
		super(dummy);
	}

	public FarbeingabeBezugsobjekt(boolean init) {
		super(init);
	}

	public FarbeingabeBezugsobjekt(MsObject parent) {
		super(parent);
	}

	public AbstractBereichObject getBezugsObjekt() {
		return bezugsObjekt;
	}

	public int getBis() {
		return bis;
	}

	public int getFaktor() {
		return faktor;
	}

	public SeitenTyp getSeitenTyp() {
		return seitenTyp;
	}

	public int getVon() {
		return von;
	}

	public void setBezugsObjekt(AbstractBereichObject bezugsobjekt) {
		bezugsObjekt = bezugsobjekt;
	}

	public void setBis(int bis) {
		this.bis = bis;
	}

	public void setFaktor(int faktor) {
		this.faktor = faktor;
	}

	public void setSeitenTyp(SeitenTyp seitenTyp) {
		this.seitenTyp = seitenTyp;
	}

	public void setVon(int von) {
		this.von = von;
	}
}
