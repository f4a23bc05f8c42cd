/*
 * Holds the collection of employees and builds on the generated base with lookups and derived
 * views. newItem creates an employee under the collection's parent, gives it a new user and
 * commits it before the other components are told. The search methods scan the list in order and
 * return the first match. searchForImport and searchUser fall back to the first element when
 * nothing matches, while searchUserForEmail returns null. The sorted and the no-default views work
 * on a clone that takes over this collection's parent.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.Sortierfolge;
import beltavia.teamwork.komponente.generated.AlleMitarbeiterGenerated;

public class AlleMitarbeiter extends AlleMitarbeiterGenerated {
public AlleMitarbeiter() {
	super();
}
 public AlleMitarbeiter(Integer id) {
	super(id);
	
}
public AlleMitarbeiter(MsObject parent) {
	super(parent);
	
}
public String compareObjectAsString() {
	// Looks up the sort order for this collection's element type and its parent's object id. The
	// result is the sort order's element string, or "(unsortiert)" when there is none.
	Sortierfolge sortierfolge = Teamwork.getTeamwork().getSortierfolgen().getSortierfolge(getElementTyp(), parent().getObjectId());
	if (sortierfolge != null)
		return sortierfolge.getAlleElemente();
	return "(unsortiert)";
}
public static void main(String[] args) {

	
		beltavia.system.MsObject dummy = new beltavia.teamwork.komponente.AlleMitarbeiter();
	
		System.out.println("Dummy: " + dummy.toString());
}
/**
 * Creates a new employee in this collection together with its user.
 */
public Mitarbeiter newItem() {
	Mitarbeiter mitarbeiter = new Mitarbeiter(parent());
	add (mitarbeiter);
	// The user comes from Teamwork's out_createUser and is set after the employee has been added
	// to this collection.
	mitarbeiter.setUser (Teamwork.getTeamwork().out_createUser());
	// committed before the other components are told (they reload the staff from the database)
	mitarbeiter.updateAndCommit();
	Teamwork.getTeamwork().out_updateMitarbeiter();
	return mitarbeiter;
}
void newMethod() { };
public boolean queryNameAlreadyExists (MsString name) {
	// Compares names without regard to case, so "Meyer" and "MEYER" count as the same name.
	for (int i = 0; i < size(); i++) {
		if (get (i).getName ().get ().equalsIgnoreCase (name.get ()))
			return true;
	}
	return false;
}
public boolean queryPersonalnummerAlreadyExists (MsInteger personalnummer) {
	// Compares with equals on the personnel number objects, not on their int values.
	for (int i = 0; i < size(); i++) {
		if (get (i).getPersonalnummer ().equals (personalnummer))
			return true;
	}
	return false;
}
public AlleMitarbeiter getAlleMitarbeiter () {
	return this;
}
/**
 * @return the employees without an assigned post-calculation employee
 */
public AlleMitarbeiter getAlleMitarbeiterFürNachkalk () {
	// The result has no parent and only collects the employees whose post-calculation employee id
	// is 0.
	AlleMitarbeiter result = new AlleMitarbeiter ();
	for (int i = 0; i < size(); i++) {
		if (get(i).getNachkalkMitarbeiter ().getIdAsInt() == 0)
			result.add (get (i));
	}
	return result;
}
public AlleMitarbeiter getAlleMitarbeiterOhneDefault () {
	// Works on a clone, so removing the default employee leaves this collection's own list as it
	// is.
	AlleMitarbeiter result = (AlleMitarbeiter) createClone ();
	result.setParent (parent());
	result.remove (getDefaultObject());
	return result;
}
/**
 * @return the employee with id 1, or the first one if it does not exist
 */
public Mitarbeiter getDefaultObject() {
	MsFound found = detectId (1);
	if ( found.isNil())  {
		MsSystem.printError("AlleMitarbeiter - getDefaultObject: not found");
		// If id 1 is missing, an error is logged and the first element is returned instead.
		return first();
	}
	else {
		Mitarbeiter mitarbeiter = (Mitarbeiter) found.result ();
		// The employee found is loaded from the database before it is returned.
		MsSystem.getDatabase().queryLoadObject(mitarbeiter);	
		return mitarbeiter;
	}
}
public AlleMitarbeiter getMitarbeiterSorted() {
	AlleMitarbeiter result = (AlleMitarbeiter) createClone ();
	result.setParent(parent());
	// Sorts the clone, so this collection keeps its order.
	result.sortBySortierfolge();
	return result;
}
public String infoString() {
		return super.infoString();
}
public Mitarbeiter searchForImport(String name) {
	for (int i = 0; i < size(); i++) {
		if (get(i).getName ().get ().equalsIgnoreCase (name))
				return get (i);
	}
	// With no match this returns the first employee, so a non-null result does not prove the name
	// was found.
	return first ();
}
public Mitarbeiter searchUser(ObjectId user) {
	for (int i = 0; i < size(); i++) {
		if (get(i).getUser ().equals (user))
				return get (i);
	}
	// Falls back to the first employee in the same way when no user matches.
	return first ();
}
public Mitarbeiter searchUserForEmail(ObjectId user) {
	Mitarbeiter result = null;
	for (int i = 0; i < size(); i++) {
		if (get(i).getUser ().equals (user))
				return get (i);
	}
	// Unlike searchUser, this returns null when no employee has the given user.
	return result;
}
}
