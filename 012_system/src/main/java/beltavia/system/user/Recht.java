/*
 * Links one Bereich to one BereichsRecht level for the profile that is its parent.
 * Rechte.searchRecht matches entries by their Bereich, and getRechtFor returns the level found.
 */
package beltavia.system.user;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Ein Recht eines Profils: die Zugriffsstufe recht auf den Bereich bereich (Tabelle Recht).
 */
public class Recht extends MsObject {
	protected Bereich _bereich;
	protected BereichsRecht _recht;

	public Recht() {
		super();
	}

	public Recht(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neues Recht unter parent (dem Profil), wird in der Datenbank angelegt.
	 */
	public Recht(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public Bereich getBereich() {
		// Loads on each read, while the setters only store the reference. Nothing is written until
		// UserDb.update, which Rechte.setRechtFor calls after setting the level.
		UserDb.load(_bereich);
		return _bereich;
	}

	public void setBereich(Bereich bereich) {
		_bereich = bereich;
	}

	public BereichsRecht getRecht() {
		UserDb.load(_recht);
		return _recht;
	}

	public void setRecht(BereichsRecht recht) {
		_recht = recht;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Bereich", _bereich);
		childs.add("Recht", _recht);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.user.Bereich", "bereich");
		ivars.add("beltavia.system.user.BereichsRecht", "recht");
		return ivars;
	}

	public String infoString() {
		// A reference that is not set shows as "?", so an incomplete entry can still be listed.
		return (_bereich == null ? "?" : _bereich.infoString()) + ": " + (_recht == null ? "?" : _recht.infoString());
	}
}
