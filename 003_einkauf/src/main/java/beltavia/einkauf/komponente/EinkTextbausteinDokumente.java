/*
 * Collection of text block documents with lookups for the request, order and statement document,
 * each a linear scan using the elements' id-based checks.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTextbausteinDokumenteGenerated;
import beltavia.system.MsObject;

public class EinkTextbausteinDokumente extends EinkTextbausteinDokumenteGenerated {
	public EinkTextbausteinDokumente() {
		super();
	}
	public EinkTextbausteinDokumente(Integer _Id) {
		super(_Id);
	}
	/**
	 * @param obj beltavia.system.MsObject
	 */
	public EinkTextbausteinDokumente(MsObject obj) {
		super(obj);
	}
	public static void main(String[] args) {
		MsObject obj = new EinkTextbausteinDokumente();
		System.out.println("Dummy: " + obj.toString());
	}
		public String infoString() {
		return super.infoString();
	}
	public EinkTextbausteinDokument getAnfrage() {
		// The first matching element wins; later elements of the same kind are never reached.
		for (int i = 0; i < size(); i++) {
			if (get(i).isAnfrage())
				return get(i);
		}
		// When nothing matches, a fresh EinkTextbausteinDokument from the no-argument constructor
		// is returned instead of null. It is not in this collection and was not passed to
		// addObject.
		return new EinkTextbausteinDokument();
	}
	public EinkTextbausteinDokument getBestellung() {
		for (int i = 0; i < size(); i++) {
			if (get(i).isBestellung())
				return get(i);
		}
		return new EinkTextbausteinDokument();
	}
	public EinkTextbausteinDokument getKontoauszug() {
		for (int i = 0; i < size(); i++) {
			if (get(i).isKontoauszug())
				return get(i);
		}
		return new EinkTextbausteinDokument();
	}
	void newMethod() {
	}
}
