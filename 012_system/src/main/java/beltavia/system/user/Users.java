package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

/**
 * Die Benutzer der Stammdaten.
 */
public class Users extends MsAbstractCollection {

	public Users() {
		super();
	}

	public Users(Integer id) {
		this();
		setId(id);
	}

	public Users(MsObject parent) {
		this();
		setParent(parent);
	}

	public User get(int index) {
		User user = (User) elements.get(index);
		UserDb.load(user);
		return user;
	}

	/**
	 * Der Administrator: der erste nicht gelöschte Benutzer (der beim Einrichten angelegte
	 * Benutzer "admin"), null bei leerer Liste.
	 */
	public User getAdmin() {
		User admin = null;
		for (int i = 0; i < size(); i++) {
			User user = get(i);
			if (!user.isGelöscht() && (admin == null || user.getIdAsInt() < admin.getIdAsInt())) admin = user;
		}
		return admin;
	}

	/**
	 * Der Benutzer mit der Id von userId; bei Id 0 oder null der Administrator.
	 */
	public User searchUser(ObjectId userId) {
		if (userId == null || userId.getIdAsInt() == 0) return getAdmin();
		for (int i = 0; i < size(); i++) {
			if (get(i).getIdAsInt() == userId.getIdAsInt()) return get(i);
		}
		return null;
	}

	/**
	 * Der nicht gelöschte Benutzer mit dem Namen name (ohne Groß-/Kleinschreibung), sonst null.
	 */
	public User searchName(String name) {
		for (int i = 0; i < size(); i++) {
			User user = get(i);
			if (!user.isGelöscht() && Bereich.text(user.getName()).equalsIgnoreCase(name == null ? "" : name.trim())) return user;
		}
		return null;
	}

	/**
	 * Legt einen neuen Benutzer unter parent() (den Stammdaten) mit dem Standardprofil an.
	 */
	public User createUser() {
		User user = new User(parent());
		user.setProfil(Stammdaten.getStammdaten().getStandardProfil());
		add(user);
		UserDb.update(user);
		return user;
	}

	/**
	 * Die nicht gelöschten Benutzer ohne den Administrator.
	 */
	public Users getUsersWithoutDefault() {
		Users result = new Users();
		User admin = getAdmin();
		for (int i = 0; i < size(); i++) {
			User user = get(i);
			if (!user.isGelöscht() && user != admin) result.add(user);
		}
		return result;
	}

	public String getElementTyp() {
		return "User";
	}
}
