package beltavia.system.user;

import java.awt.event.KeyEvent;

import beltavia.system.BereichsRechte;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsBoolean;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Stammdaten des ApplicationServers (Tabelle Stammdaten, Zeile 1): Benutzer, Profile mit
 * ihren Rechten, Bereiche, Zugriffsstufen, Start-Portal, globale und Statistik-Parameter.
 * Fehlt nach dem Laden etwas Grundlegendes (leere Datenbank), legt getUsers()/getProfile()/
 * getGlobalParameter() es einmal an: die Zugriffsstufen, das Profil "Administrator" mit allen
 * Rechten auf die Portale und den Benutzer "admin" ohne Passwort.
 */
public class Stammdaten extends MsObject {
	private static Stammdaten stammdaten;

	protected GlobalParameter _globalParameter;
	protected StatistikParameter _statistikParameter;
	protected Users _users;
	protected Profile _profile;
	protected Bereiche _bereiche;
	protected beltavia.system.user.BereichsRechte _bereichsRechte;
	protected StartPortalItems _startPortalItems;
	protected UserPortalTypen _userPortalTypen;
	protected AlleUserParameter _alleUserParameter;
	/** solange true, arbeitet jemand an den Daten (Datensicherung) */
	protected boolean queryDataOperations;
	protected boolean defaultsChecked;

	public Stammdaten() {
		super();
		initialize();
	}

	public Stammdaten(Integer id) {
		this();
		setId(id);
	}

	public Stammdaten(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	/**
	 * Die Stammdaten des Servers (Stammdaten:1).
	 */
	public static synchronized Stammdaten getStammdaten() {
		if (stammdaten == null) stammdaten = new Stammdaten(Integer.valueOf(1));
		return stammdaten;
	}

	/**
	 * Leert die Sammlungen vor dem (erneuten) Laden aus der Datenbank.
	 */
	public void initialize() {
		_users = new Users(this);
		_profile = new Profile(this);
		_bereiche = new Bereiche(this);
		_bereichsRechte = new beltavia.system.user.BereichsRechte(this);
		_startPortalItems = new StartPortalItems(this);
		_userPortalTypen = new UserPortalTypen(this);
		_alleUserParameter = new AlleUserParameter(this);
		_globalParameter = null;
		_statistikParameter = null;
		defaultsChecked = false;
	}

	/**
	 * Der ApplicationServer, zu dem die Stammdaten gehören.
	 */
	public MsKomponentenObject getApplicationServer() {
		return (MsKomponentenObject) parent();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	// ------------------------------------------------------------- Felder

	public GlobalParameter getGlobalParameter() {
		checkDefaults();
		UserDb.load(_globalParameter);
		return _globalParameter;
	}

	public void setGlobalParameter(GlobalParameter globalParameter) {
		_globalParameter = globalParameter;
	}

	/**
	 * Die Statistik-Parameter; ohne gespeicherte die Standardwerte (nicht gespeichert).
	 */
	public StatistikParameter getStatistikParameter() {
		UserDb.load(_statistikParameter);
		if (_statistikParameter == null) _statistikParameter = new StatistikParameter();
		return _statistikParameter;
	}

	public void setStatistikParameter(StatistikParameter statistikParameter) {
		_statistikParameter = statistikParameter;
	}

	public Users getUsers() {
		checkDefaults();
		return _users;
	}

	public void setUsers(MsCollection users) {
		_users.fillFrom(users);
	}

	public Profile getProfile() {
		checkDefaults();
		return _profile;
	}

	public void setProfile(MsCollection profile) {
		_profile.fillFrom(profile);
	}

	/**
	 * Alle Bereiche (flach, Portale und ihre Einträge).
	 */
	public Bereiche getBereiche() {
		return _bereiche;
	}

	public void setBereiche(MsCollection bereiche) {
		_bereiche.fillFrom(bereiche);
	}

	/**
	 * Die Portale: Bereiche ohne übergeordneten Bereich.
	 */
	public Bereiche getPortalBereiche() {
		return _bereiche.getPortalBereiche();
	}

	public beltavia.system.user.BereichsRechte getBereichsRechte() {
		checkDefaults();
		return _bereichsRechte;
	}

	public void setBereichsRechte(MsCollection bereichsRechte) {
		_bereichsRechte.fillFrom(bereichsRechte);
	}

	public StartPortalItems getStartPortalItems() {
		return _startPortalItems;
	}

	public void setStartPortalItems(MsCollection startPortalItems) {
		_startPortalItems.fillFrom(startPortalItems);
	}

	public UserPortalTypen getUserPortalTypen() {
		return _userPortalTypen;
	}

	public void setUserPortalTypen(MsCollection userPortalTypen) {
		_userPortalTypen.fillFrom(userPortalTypen);
	}

	public AlleUserParameter getAlleUserParameter() {
		checkDefaults();
		return _alleUserParameter;
	}

	public void setAlleUserParameter(MsCollection alleUserParameter) {
		_alleUserParameter.fillFrom(alleUserParameter);
	}

	public boolean queryDataOperations() {
		return queryDataOperations;
	}

	public void setQueryDataOperations(boolean queryDataOperations) {
		this.queryDataOperations = queryDataOperations;
	}

	/**
	 * Soll der Server um Mitternacht herunterfahren (GlobalParameter)?
	 */
	public MsBoolean queryShutDownAtMidnight() {
		return getGlobalParameter().getQueryShutDownAtMidnight();
	}

	/**
	 * Port des FTP-Servers, von dem die Clients Dateien holen (Einstellung patchServerPort).
	 */
	public MsInteger getFtpPort() {
		return new MsInteger(Integer.parseInt(MsSystem.getProperty("patchServerPort", "2122")));
	}

	// ------------------------------------------------------------- Benutzer und Rechte

	/**
	 * Die nicht gelöschten Benutzer ohne den Administrator.
	 */
	public Users getUsersWithoutDefault() {
		return getUsers().getUsersWithoutDefault();
	}

	/**
	 * Das Profil neuer Benutzer: das erste nicht gelöschte Profil (beim Einrichten "Administrator").
	 */
	public Profil getStandardProfil() {
		Profile profile = getProfile();
		for (int i = 0; i < profile.size(); i++) {
			if (!profile.get(i).getIsGelöscht().get()) return profile.get(i);
		}
		return null;
	}

	/**
	 * Das Recht des Benutzers userId (Id 0: Administrator) für den Dialog dialogName:
	 * gehört der Dialog zu einem Bereich, das Recht seines Profils darauf, sonst (nicht
	 * geschützter Dialog) anlegen; ein unbekannter Benutzer hat keinen Zugriff.
	 */
	public BereichsRecht getUserRight(ObjectId userId, String dialogName) {
		Bereich bereich = getBereiche().searchName(dialogName);
		if (bereich == null) return BereichsRechte.getRechte().getCreate();
		User user = getUsers().searchUser(userId);
		if (user == null || user.isGelöscht()) return BereichsRechte.getRechte().getKeinZugriff();
		return user.getRechtFor(bereich);
	}

	/**
	 * Die Einträge des Start-Portals, die für alle Benutzer gelten (ohne Benutzer), sortiert.
	 */
	public StartPortalItems getStartPortalItemsForUser() {
		return getStartPortalItems().getItemsFor(null);
	}

	/**
	 * Die Einträge des Start-Portals für user (seine und die allgemeinen), sortiert.
	 */
	public StartPortalItems getStartPortalItemsForUser(User user) {
		return getStartPortalItems().getItemsFor(user);
	}

	/**
	 * Anmeldung: prüft Name ("userName") und Passwort ("passwort") der Nachricht. Antwort: Element
	 * "user" mit "userID" (der Benutzer, bei falscher Anmeldung "User:0"), "userName" und
	 * "ok" (true/false).
	 */
	public XmlElement handleGetAndConfirmUserID(XmlMessage message) {
		String name = parameter(message, "userName");
		User user = getUsers().searchName(name);
		boolean ok = user != null && user.queryPasswort(parameter(message, "passwort"));
		XmlElement result = new XmlElement("user");
		result.addXmlElement(new XmlElement("userID", ok ? user.getObjectId().toString() : "User:0"));
		result.addXmlElement(new XmlElement("userName", ok ? Bereich.text(user.getName()) : ""));
		result.addXmlElement(new XmlElement("ok", String.valueOf(ok)));
		if (!ok) MsSystem.log("Anmeldung abgelehnt: " + name);
		return result;
	}

	private static String parameter(XmlMessage message, String name) {
		if (!message.getParameter().containsKey(name)) return "";
		MsString value = message.getParameter().getString(name);
		return value == null || value.get() == null ? "" : value.get().trim();
	}

	// ------------------------------------------------------------- Grunddaten

	/**
	 * Legt einmal nach dem Laden an, was in einer leeren Datenbank fehlt.
	 */
	protected synchronized void checkDefaults() {
		if (defaultsChecked || this != stammdaten || UserDb.database() == null) return;
		defaultsChecked = true;
		boolean changed = false;
		beltavia.system.user.BereichsRechte standard = BereichsRechte.getRechte();
		for (int i = 0; i < standard.size(); i++) {
			BereichsRecht vorgabe = standard.get(i);
			if (_bereichsRechte.search(vorgabe.asRightString()) == null) {
				BereichsRecht recht = new BereichsRecht(this);
				recht.setString(vorgabe.getString().get());
				recht.setSymbol(vorgabe.getSymbol().get());
				_bereichsRechte.add(recht);
				UserDb.update(recht);
			}
		}
		if (_globalParameter == null) {
			_globalParameter = new GlobalParameter(this);
			_globalParameter.setKeyLeisteForward(KeyEvent.VK_PAGE_DOWN);
			_globalParameter.setKeyLeisteBack(KeyEvent.VK_PAGE_UP);
			_globalParameter.setQueryFormatWithKomma(true);
			_globalParameter.setQueryShutDownAtMidnight(false);
			UserDb.update(_globalParameter);
			changed = true;
		}
		if (_profile.isEmpty()) {
			Profil admin = new Profil(this);
			admin.setName("Administrator");
			_profile.add(admin);
			UserDb.update(admin);
			Bereiche portale = getPortalBereiche();
			for (int i = 0; i < portale.size(); i++) {
				admin.getRechte().setRechtFor(portale.get(i), _bereichsRechte.getCreate());
			}
		}
		if (_users.isEmpty()) {
			User admin = new User(this);
			admin.setName("admin");
			admin.setProfil(getStandardProfil());
			_users.add(admin);
			UserDb.update(admin);
			UserParameter parameter = new UserParameter(this);
			parameter.setUser(admin);
			_alleUserParameter.add(parameter);
			UserDb.update(parameter);
		}
		if (changed) UserDb.update(this);
		UserDb.commit();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("GlobalParameter", _globalParameter);
		childs.add("StatistikParameter", _statistikParameter);
		childs.add("Users", _users);
		childs.add("Profile", _profile);
		childs.add("Bereiche", _bereiche);
		childs.add("BereichsRechte", _bereichsRechte);
		childs.add("StartPortalItems", _startPortalItems);
		childs.add("UserPortalTypen", _userPortalTypen);
		childs.add("AlleUserParameter", _alleUserParameter);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.user.GlobalParameter", "globalParameter");
		ivars.add("beltavia.system.user.StatistikParameter", "statistikParameter");
		ivars.add("beltavia.system.user.Users", "users");
		ivars.add("beltavia.system.user.Profile", "profile");
		ivars.add("beltavia.system.user.Bereiche", "bereiche");
		ivars.add("beltavia.system.user.BereichsRechte", "bereichsRechte");
		ivars.add("beltavia.system.user.StartPortalItems", "startPortalItems");
		ivars.add("beltavia.system.user.UserPortalTypen", "userPortalTypen");
		ivars.add("beltavia.system.user.AlleUserParameter", "alleUserParameter");
		return ivars;
	}
}
