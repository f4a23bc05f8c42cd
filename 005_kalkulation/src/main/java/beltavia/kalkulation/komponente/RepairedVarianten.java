/*
 * Collects RepairedVariante entries, one per Kalkulation, each pairing an old Variante with the
 * Kalkulation it came from. The static repair(Kalkulationen) builds the collection.
 * repair(Variante, Vorkalkulation) and its ObjectId overload then let a matching unused entry
 * create the replacement. searchNewVarianteFor maps an old Variante id back to that replacement,
 * and correctParent re-links a Variante to a Vorkalkulation.
 */
package beltavia.kalkulation.komponente;

public class RepairedVarianten extends beltavia.system.MsAbstractCollection {
	public RepairedVarianten() {
	}
	public RepairedVarianten(java.lang.Integer id) {
		super(id);
	}
	public RepairedVarianten(beltavia.system.MsObject object) {
		super(object);
	}
	public RepairedVarianten(boolean flag) {
		super(flag);
	}
	public void correctParent(beltavia.system.ObjectId varianteId, beltavia.system.ObjectId vorkalkulationId) {
		// Both ids are resolved through the shared Kalkulation; if either lookup yields null the
		// method returns without changing anything.
		Variante variante = (Variante)(Kalkulation.getKalkulation()).getTheObject(varianteId);
		Vorkalkulation vorkalkulation = (Vorkalkulation)(Kalkulation.getKalkulation()).getTheObject(vorkalkulationId);
		// Clearing the Vorkalkulation's Varianten before adding leaves the given Variante as its
		// sole entry; only the Variante is written back to the database.
		if (null != variante && null != vorkalkulation) {
			((beltavia.system.MsObject)variante).setParent(((beltavia.system.MsObject)vorkalkulation));
			((vorkalkulation).getVarianten()).removeAll();
			((vorkalkulation).getVarianten()).add(variante);
			((beltavia.system.MsObject)variante).updateDatabase();
			return ;
		}
		else {
			return ;
		}
	}
	public RepairedVariante get(int index) {
		return ((RepairedVariante)(super.elements.get(index)));
	}
	public RepairedVariante last() {
		// On an empty collection this asks get for index -1.
		return get(((beltavia.system.MsAbstractCollection)this).size() - 1);
	}
	void newMethod() {
	}
	public static RepairedVarianten repair(Kalkulationen kalkulationen) {
		RepairedVarianten varianten = new RepairedVarianten();
		// Entries keep the order of the Kalkulationen, each built with the Variante that
		// Kalkulation currently returns.
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)kalkulationen).size(); i += 1) {
			Variante variante = (kalkulationen.get(i)).getVariante();
			(varianten).add(new RepairedVariante(varianten, variante, kalkulationen.get(i)));
		}
		return varianten;
	}
	public RepairedVariante repair(Variante variante) {
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)this).size(); i += 1) {
			if ((get(i).getOldVariante()).equals(((beltavia.system.MsObject)variante)) && !get(i).isUsed()) {
				return null;
			}
		}
		return null;
	}
	public Variante repair(Variante variante, Vorkalkulation vorkalkulation) {
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)this).size(); i += 1) {
			// Only the first entry whose old Variante equals the argument and is not yet used is
			// asked to create the new Variante.
			if ((get(i).getOldVariante()).equals(((beltavia.system.MsObject)variante)) && !get(i).isUsed()) {
				return (get(i)).createNewVariante(variante, vorkalkulation);
			}
		}
		return null;
	}
	public Variante repair(beltavia.system.ObjectId varianteId, beltavia.system.ObjectId vorkalkulationId) {
		Variante variante = (Variante)(Kalkulation.getKalkulation()).getTheObject(varianteId);
		Vorkalkulation vorkalkulation = (Vorkalkulation)(Kalkulation.getKalkulation()).getTheObject(vorkalkulationId);
		if (null != variante && null != vorkalkulation) {
			return repair(variante, vorkalkulation);
		}
		else {
			return null;
		}
	}
	public Variante searchNewVarianteFor(beltavia.system.ObjectId oldVarianteId) {
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)this).size(); i += 1) {
			// The first entry with this old id wins, and its new Variante may be null when no
			// replacement exists yet.
			if ((get(i).getOldVariante()).getObjectId().equals(oldVarianteId)) {
				return get(i).getNewVariante();
			}
		}
		return null;
	}
	/**
	 * Also requires the new Variante to belong to the given Vorkalkulation; entries that have no
	 * new Variante yet are skipped.
	 */
	public Variante searchNewVarianteFor(beltavia.system.ObjectId oldVarianteId, beltavia.system.ObjectId vorkalkulationId) {
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)this).size(); i += 1) {
			if ((get(i).getOldVariante()).getObjectId().equals(oldVarianteId) && null != get(i).getNewVariante() && ((get(i).getNewVariante()).getVorkalkulation()).getObjectId().equals(vorkalkulationId)) {
				return get(i).getNewVariante();
			}
		}
		return null;
	}
}
