/*
 * Collection of order-level post-calculations held under a parent object. Each createAuftrag
 * overload builds one new AuftragsNachkalkulation and appends it with add. The overloads without a
 * Nachkalkulation argument use the collection's own parent() as the entry's parent.
 * getAlleMaterialIstDatenOhnePreis gathers material actual data across all entries.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class Nachkalkulationen extends NachkalkulationenGenerated {

	public Nachkalkulationen() {
		super();
	}

	public Nachkalkulationen(MsObject parent) {
		super(parent);
	}

	public Nachkalkulationen(Integer nummer) {
		this();
		setId(nummer);
	}

	/**
	 * Erzeugt ein AuftragsNachkalkulations-Objekt.
	 */
	public void createAuftrag(Nachkalkulation parent, MsInteger nummer) {
		this.add(new AuftragsNachkalkulation(parent, nummer));
	}

	// Das Argument wird nicht verwendet; der eigene Parent dient als Parent.
	public void createAuftrag(MsObject parent) {
		this.add(new AuftragsNachkalkulation(parent())); 
	}

	public void createAuftrag(ObjectId id, MsString bezeichnung, Kunde kunde, MsString auftragsnummer, MsInteger nummer,
			MsInteger jahr, MsInteger status, MsDate liefztermin, MsMenge menge, ObjectId kundeId) {

		this.add(new AuftragsNachkalkulation(parent(), id, bezeichnung, kunde, auftragsnummer, nummer, jahr, status, liefztermin, menge, kundeId));

	}

	
	/**
	 * Appends each entry's own list into one new MaterialIstDaten in collection order. Every
	 * element is cast to AbstractNachkalkulation, so an element of another type raises
	 * ClassCastException. For an empty collection the freshly constructed MaterialIstDaten is
	 * returned with nothing added.
	 */
	public MaterialIstDaten getAlleMaterialIstDatenOhnePreis() {
		MaterialIstDaten newMaterialIstDaten = new MaterialIstDaten();
		      AbstractNachkalkulation nk;
		for (int i = 0; i < size(); i++) {
			nk = (AbstractNachkalkulation) get(i);
			newMaterialIstDaten.addAll(nk.getAlleMaterialIstDatenOhnePreis());
		}
		return newMaterialIstDaten;
	}
	
	
	/**
	 * Erzeugt eine MenschenlesbareRepresentation des Objektes.
	 * 
	 * @return einen String, der Textzeilen-Informationen enthält
	 */
	public String infoString() {
		String text;
		text = super.infoString();
		return text;
	}	
	

	public static void main(String[] args) {

		MsObject n = new Nachkalkulationen();
		System.out.println("Dummy: " + n.toString());

	}
}
