/*
 * Persistent user record: name, password, profile, client string, portal type and a deleted flag.
 * The Profil and UserPortalTyp references are loaded through UserDb in their getters. Access
 * rights are delegated to the profile. The parent constructor and updateDatabase both write
 * through UserDb, which does nothing when no server database is reachable.
 */
package beltavia.system.user;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Ein Benutzer des Systems mit Passwort und Profil (Tabelle User).
 */
public class User extends MsObject {
	protected MsString _name = new MsString();
	protected MsString _passwort = new MsString();
	protected Profil _profil;
	protected MsString _client = new MsString();
	protected UserPortalTyp _userPortalTyp;
	protected MsBoolean _isGelöscht = new MsBoolean();

	public User() {
		super();
	}

	public User(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neuer Benutzer unter parent (den Stammdaten), wird in der Datenbank angelegt.
	 */
	public User(MsObject parent) {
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

	public MsString getPasswort() {
		return _passwort;
	}

	/**
	 * Alias that returns the same MsString as getPasswort.
	 */
	public MsString getPassword() {
		return getPasswort();
	}

	public void setPasswort(MsString passwort) {
		_passwort = passwort;
	}

	public void setPasswort(String passwort) {
		_passwort.set(passwort);
	}

	/**
	 * true, wenn passwort das Passwort des Benutzers ist; ein leeres Passwort passt zu "" und null.
	 */
	public boolean queryPasswort(String passwort) {
		// A null argument is compared as "", so null matches exactly when the stored password text
		// equals "". The comparison uses String.equals and is therefore case-sensitive.
		String eigenes = Bereich.text(_passwort);
		return eigenes.equals(passwort == null ? "" : passwort);
	}

	public Profil getProfil() {
		UserDb.load(_profil);
		return _profil;
	}

	public void setProfil(Profil profil) {
		_profil = profil;
	}

	/**
	 * Die Zugriffsstufe des Benutzers auf bereich: die seines Profils, ohne Profil kein Zugriff.
	 */
	public BereichsRecht getRechtFor(Bereich bereich) {
		// Without a profile the result is the KeinZugriff right from BereichsRechte. getProfil is
		// called again below, and each call goes through UserDb.load.
		if (getProfil() == null) return beltavia.system.BereichsRechte.getRechte().getKeinZugriff();
		return getProfil().getRechtFor(bereich);
	}

	public MsString getClient() {
		return _client;
	}

	public void setClient(MsString client) {
		_client = client;
	}

	public void setClient(String client) {
		_client.set(client);
	}

	public UserPortalTyp getUserPortalTyp() {
		UserDb.load(_userPortalTyp);
		return _userPortalTyp;
	}

	public void setUserPortalTyp(UserPortalTyp userPortalTyp) {
		_userPortalTyp = userPortalTyp;
	}

	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(boolean isGelöscht) {
		// Changes the existing MsBoolean in place; setIsGelöscht(MsBoolean) replaces the holder
		// instead.
		_isGelöscht.set(isGelöscht);
	}

	public boolean isGelöscht() {
		return _isGelöscht.get();
	}

	/** Schreibt den Benutzer in die Datenbank des ApplicationServers (auch aus dem Thread einer Komponente). */
	public void updateDatabase() {
		// UserDb.update skips objects whose id is still 0 and does nothing without a server
		// database.
		UserDb.update(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("Passwort", _passwort);
		childs.add("Profil", _profil);
		childs.add("Client", _client);
		childs.add("UserPortalTyp", _userPortalTyp);
		childs.add("IsGel\u00f6scht", _isGelöscht);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsString", "passwort");
		ivars.add("beltavia.system.user.Profil", "profil");
		ivars.add("beltavia.system.MsString", "client");
		ivars.add("beltavia.system.user.UserPortalTyp", "userPortalTyp");
		ivars.add("beltavia.system.MsBoolean", "isGel\u00f6scht");
		return ivars;
	}

	public String infoString() {
		return _name.get();
	}
}
