/*
 * A user profile with a name, a deletion flag and its own Rechte collection. That collection is
 * created with the profile as parent, so new Recht rows are placed under it. getRechtFor hands the
 * lookup to the collection, which climbs from a Bereich to its parent Bereiche until an entry is
 * found and otherwise answers no access.
 */
package beltavia.system.user;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Ein Benutzerprofil mit seinen Rechten auf die Bereiche (Tabelle Profil, Rechte in Recht).
 */
public class Profil extends MsObject {
	protected MsString _name = new MsString();
	protected MsBoolean _isGelöscht = new MsBoolean();
	protected Rechte _rechte;

	public Profil() {
		super();
		// Created in the default constructor, so every other constructor has a collection before
		// setId or setParent runs.
		_rechte = new Rechte(this);
	}

	public Profil(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neues Profil unter parent (den Stammdaten), wird in der Datenbank angelegt.
	 */
	public Profil(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public MsString getName() {
		return _name;
	}

	public void setName(MsString name) {
		_name = name;
	}

	public void setName(String name) {
		_name.set(name);
	}

	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	public Rechte getRechte() {
		return _rechte;
	}

	/**
	 * Fills the existing collection instead of replacing it, so its parent stays this profile.
	 */
	public void setRechte(MsCollection rechte) {
		_rechte.fillFrom(rechte);
	}

	/**
	 * Die Zugriffsstufe dieses Profils auf bereich (Regel: Rechte.getRechtFor).
	 */
	public BereichsRecht getRechtFor(Bereich bereich) {
		return _rechte.getRechtFor(bereich);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("IsGel\u00f6scht", _isGelöscht);
		childs.add("Rechte", _rechte);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsBoolean", "isGel\u00f6scht");
		ivars.add("beltavia.system.user.Rechte", "rechte");
		return ivars;
	}

	/**
	 * Returns the stored name as is, which can be null for an unnamed profile.
	 */
	public String infoString() {
		return _name.get();
	}
}
