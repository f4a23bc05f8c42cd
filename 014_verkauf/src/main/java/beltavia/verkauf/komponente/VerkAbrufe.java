/*
 * Holds call-off entries (VerkAbruf) and derives totals, the next number, production-order flags
 * and the latest delivery date by walking the list on each call, with nothing cached. newItem
 * numbers and sizes a new entry from the current list before adding it. The querySet methods write
 * changed entries straight to the database.
 */
package beltavia.verkauf.komponente;

import java.util.Iterator;
import java.util.TreeSet;

import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.verkauf.komponente.generated.VerkAbrufeGenerated;


public class VerkAbrufe extends VerkAbrufeGenerated {

	public VerkAbrufe() {
		super();
	}

	public VerkAbrufe(Integer newId) {
		super(newId);
	}

	public VerkAbrufe(MsObject parent) {
		super(parent);
	}

	public void deleteItems() {
		for (int i = 0; i < size(); i++) {
			get(i).deleteItem();
		}
	}

	public VerkAuftragsPositionen getAuftragsPositionen() {
		VerkAuftragsPositionen up = new VerkAuftragsPositionen();
		// TreeSet keeps one copy of positions that compare as equal, in their natural order, so
		// the elements must be mutually comparable.
		TreeSet temp = new TreeSet();
		for (int i = 0; i < this.size(); i++) {
			temp.add(this.get(i).getAuftragsPosition());
		}
		Iterator toIt = temp.iterator();
		while (toIt.hasNext()) {
			up.add((VerkAuftragsPosition) toIt.next());
		}
		return up;
	}

	public MsMenge getMenge() {
		MsMenge mg = new MsMenge();
		for (int i = 0; i < this.size(); i++) {
			mg.add(this.get(i).getMenge());
		}
		return mg;
	}

	/**
	 * Highest existing number plus one, e.g. numbers 1, 3, 2 give 4; gaps are not refilled.
	 */
	public MsInteger getNextNummer() {
		MsInteger nummer = new MsInteger();
		for (int i = 0; i < this.size(); i++) {
			nummer.max(this.get(i).getNummer());
		}
		nummer.increment();

		return nummer;
	}

	public MsMenge getRetourniertMenge() {
		MsMenge mg = new MsMenge();
		for (int i = 0; i < this.size(); i++) {
			final VerkAbruf abruf = (VerkAbruf) getElement(i);
			// Each entry is reloaded from the database before its returned quantity is added.
			MsSystem.getDatabase().queryLoadObject(abruf);
			mg.add(abruf.getRetourniertMenge());
		}
		return mg;
	}

	public MsMenge getsummeMengeAlleAbrufe() {

		final MsMenge mg = new MsMenge();
		for (int i = 0; i < this.size(); i++) {
			mg.add(this.get(i).getMenge());
		}
		return mg;
	}

	public boolean hasAbruf() {
		if (this.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * A null production order id or one whose number is 0 counts as missing.
	 */
	public boolean hasAbrufOhneProdId() {
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getProduktionsAuftragId() == null || this.get(i).getProduktionsAuftragId().getIdAsInt() == 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		final MsObject obj = new VerkAbrufe();
		System.out.println("Dummy: " + obj.toString());
	}

	public VerkAbruf newItem() {
		VerkAbruf newItem;
		newItem = new VerkAbruf(parent());
		newItem.setNummer(this.getNextNummer());
		// Remaining quantity of the position, e.g. 100 minus existing 30 and 20 gives 50; the sum
		// is taken before the add below, so the new entry is excluded.
		newItem.setMenge(MsMenge.sub(newItem.getAuftragsPosition().getMenge(), this.getMenge()));
		this.add(newItem);
		// Runs after the add, so on a previously empty list first() is the new entry itself.
		newItem.setProduktionsAuftragId(this.first().getProduktionsAuftragId());
		return newItem;
	}

	void newMethod() {}

	public boolean querySetOhneProdId() {
		for (int i = 0; i < this.size(); i++) {
			// Ids equal to 1 are reset to an empty ObjectId; every entry is saved whether changed
			// or not, and false is returned in every case.
			if (this.get(i).getProduktionsAuftragId() != null && this.get(i).getProduktionsAuftragId().getIdAsInt() == 1) {
				this.get(i).setProduktionsAuftragId(new ObjectId());
			}
			this.get(i).updateDatabase();
		}

		return false;
	}

	public boolean hasAbrufMitProdId() {
		for (int i = 0; i < this.size(); i++) {
			// Only ids above 1 count, so 0 and 1 both mean no production order here.
			if (this.get(i).getProduktionsAuftragId() != null && this.get(i).getProduktionsAuftragId().getIdAsInt() > 1) {
				return true;
			}
		}
		return false;
	}

	public VerkAbrufTermin getLastAuslieferTermin() {
		VerkAbrufTermin element = null;
		for (int i = 0; i < this.size(); i++) {
			final VerkAbrufTermin t = this.get(i).getAbrufTermine().getAuslieferung();
			// While nothing is held yet any termin is taken, even null; after that null termine
			// are skipped and equal dates keep the earlier one.
			if (element == null || t != null && t.getDatum().after(element.getDatum())) {
				element = t;
			}

		}

		return element;
	}

	public String getLastAuslieferTerminAsString() {

		final VerkAbrufTermin i = getLastAuslieferTermin();
		if (i == null) {
			return "";
		}

		return i.getDatum().toString();
	}

	/**
	 * Changes and saves only when exactly one entry exists, otherwise does nothing; querySetDatum
	 * follows the same rule.
	 */
	public void querySetMenge(MsMenge newMenge) {
		if (size() == 1) {
			first().setMenge(newMenge);
			first().updateDatabase();
		}
	}

	public void querySetDatum(MsDate newDatum) {
		if (size() == 1) {
			first().setDatum(newDatum);
			first().updateDatabase();
		}
	}

}
