package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.Erluf6sBereichGruppeZuordnungenGenerated;

/**
 * This class is the implementation of table Erluf6sBereichGruppeZuordnung for
 * Erlösgruppen des 6s-Systems
 */
public class Erluf6sBereichGruppeZuordnungen extends Erluf6sBereichGruppeZuordnungenGenerated {

	/**
	 * Index of the entry returned by getDefault.
	 */
	protected int DEFAULT = 0;

	public Erluf6sBereichGruppeZuordnungen() {
	}

	public Erluf6sBereichGruppeZuordnungen(Integer id) {
		this();
		setId(id);
	}

	public Erluf6sBereichGruppeZuordnungen(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Anhand der aufgebauten Collection einen Abgleich mit der Datenbank
	 * ausführen. Neue Einträge werden hinzugefügt, nicht mehr interessante
	 * Einträge aus der Datenbank entfernt.
	 * 
	 * @param bereich
	 * @param wanted eine Collection an Erlösgruppen des Sechssystems
	 */
	public void updateZuordnung(VerkErluf6sBereich bereich, MsCollection wanted) {
		//alle neuen Entitaeten in DB hinzufuegen

		// 1. herausfinden, welche Objekte hinzukommen
		VerkErluf6sGruppen toAdd = getNewGruppen(wanted, getAllFor(bereich));
		// 2. neue Objekte hinzufügen
		for (int i = 0; i < toAdd.size(); i++) {
			Erluf6sBereichGruppeZuordnung tmp = new Erluf6sBereichGruppeZuordnung(
					this.parent(), bereich,toAdd.get(i)
			);
			// Each new assignment is added to this collection and then announced through Verkauf
			// so other views can follow.
			this.add(tmp);
			Verkauf.getVerkauf().out_createErlösGruppeZuordnung(tmp);
		}

		// 3. herausfinden, welche Objekte wegzulassen sind
		VerkErluf6sGruppen toRemove = getOldGruppen(wanted, getAllFor(bereich));

		// 4. überflüssige EinträgeLöschen:
		for (int i = 0; i < toRemove.size(); i++) {
			// detect returns the first match only; duplicate assignments for one pair lose only
			// one entry per call.
			MsFound oldF = detect(bereich, toRemove.get(i));
			if (oldF.notNil()) {
				Erluf6sBereichGruppeZuordnung tmp = (Erluf6sBereichGruppeZuordnung) oldF
						.result();
				this.removeFromDatabase(tmp);
				Verkauf.getVerkauf().out_removeErlösGruppeZuordnung(tmp);
			}
		}
	}

	/**
	 * 
	 * @param bereich
	 * @param gruppe
	 * @return Wenn die Erlösgruppe in der Collection existiert, dann gib sie
	 *         zurück im Found Default Element sonst wird "Nil" zurueckgegeben
	 */
	public MsFound detect(VerkErluf6sBereich bereich, VerkErluf6sGruppe gruppe) {
		MsFound tmp = new MsFound();
		// Both bereich and gruppe are compared with equals.
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getBereich().equals(bereich)
					&& this.get(i).getGruppe().equals(gruppe)) {
				tmp.result(this.get(i));
				return tmp;
			}
		}
		return tmp;
	}

	/**
	 * @param bereich
	 * @return Aufsammeln aller Erlösgruppen eines Bereichs
	 */
	public MsCollection getAllFor(VerkErluf6sBereich bereich) {
		MsCollection tmp = new MsCollection();

		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getBereich().equals(bereich)) {
				tmp.add(this.get(i).getGruppe());
			}
		}

		return tmp;
	}
	
	public Erluf6sBereichGruppeZuordnung getDefault(){
		// Throws if the collection is empty, since index 0 is read directly.
		return this.get(DEFAULT);
	}

	/**
	 * @param wanted
	 * @param current
	 * @return Wenn sich wanted und current unterscheiden, sammle die Elemente
	 *         auf, die in wanted enthalten sind, aber nich in current.
	 */
	public VerkErluf6sGruppen getNewGruppen(MsCollection wanted,
			MsCollection current) {
		VerkErluf6sGruppen newGruppen = new VerkErluf6sGruppen();
		for (int i = 0; i < wanted.size(); i++) {
			// The cast throws ClassCastException if wanted holds anything other than
			// VerkErluf6sGruppe; duplicates in wanted are added twice.
			if (current.contains((VerkErluf6sGruppe) wanted.get(i)) == false)
				newGruppen.add(wanted.get(i));
		}
		return newGruppen;
	}

	/**
	 * @param wanted
	 * @param current
	 * @return Wenn sich wanted und current unterscheiden, sammle die Elemente
	 *         auf die in current enthalten sind, aber nicht in wanted.
	 */
	public VerkErluf6sGruppen getOldGruppen(MsCollection wanted,
			MsCollection current) {
		VerkErluf6sGruppen oldGruppen = new VerkErluf6sGruppen();
		for (int i = 0; i < current.size(); i++) {
			if (wanted.contains((VerkErluf6sGruppe) current.get(i)) == false)
			oldGruppen.add(current.get(i));
		}
		return oldGruppen;
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String argue[]) {
		MsObject x = new Erluf6sBereichGruppeZuordnungen();
		System.out.println("Dummy: " + x.toString());
	}

	void newMethod() {
	}
}
