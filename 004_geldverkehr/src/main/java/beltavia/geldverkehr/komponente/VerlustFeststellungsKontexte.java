package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VerlustFeststellungsKontextGenerated;
import beltavia.geldverkehr.komponente.generated.VerlustFeststellungsKontexteGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

/**
 * Liste der Forderungsverlust-Kontexte. Davon kann es Stücke für verschiedene Kunden geben. 
 */
public class VerlustFeststellungsKontexte extends VerlustFeststellungsKontexteGenerated {

	public VerlustFeststellungsKontexte() {
		super();
	}

	public VerlustFeststellungsKontexte(Integer anInteger) {
		this();
		setId(anInteger);
	}

	public VerlustFeststellungsKontexte(MsObject parent) {
		this();
		setParent(parent);
	}

	public static void main(String[] arguments) {
		MsObject verlustFeststellungenListe = new VerlustFeststellungsKontexte();
		System.out.println("Dummy: " + verlustFeststellungenListe.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Liefert die Summe der zu einem Vorgang festgestellten Verluste.
	 */
	public MsFixedDecimal getSumme(AbstractPersonenKonto personenKonto, AbstractGeschue4ftsVorfall abstractGeschueftsvorfall) {
		// Returns zero for a customer without a context instead of null.
		VerlustFeststellungsKontext verlustListe = searchKonto(personenKonto);
		if (verlustListe != null) {
			return verlustListe.getSumme(abstractGeschueftsvorfall);
		}
		return new MsFixedDecimal();
	}

	/**
	 * Liefert die Liste von Verlustfeststellungen die zum angegebenen Kunden gehören.
	 */
	public VerlustFeststellungen getVerlustFeststellungenFor(AbstractPersonenKonto personenKonto) {
		VerlustFeststellungsKontext kontext = searchKonto(personenKonto);
		if (kontext == null) {
			// Falls es noch keine gibt, soll für den Kunden eine neue leere heraus kommen.
			return new VerlustFeststellungen();
		}
		else {
			return kontext.getVerlustFeststellungen();
		}
	}

	/**
	 * Erzeuge ggf. einen neuen Kontext für den bezeichneten Kunden.
	 */
	public VerlustFeststellungsKontext queryCreateKontext(AbstractPersonenKonto personenKonto) {
		// Gibt's schon?
		VerlustFeststellungsKontext kontext = searchKonto(personenKonto);
		if (kontext == null) {
			// The context is created under Geldverkehr as its parent and then fetched with last(),
			// which relies on add appending at the end.
			add(new VerlustFeststellungsKontext(Geldverkehr.getGeldverkehr()));
			kontext = last();
			((VerlustFeststellungsKontextGenerated)kontext).setPersonenKonto(personenKonto);
		}
		return kontext;
	}
	
	/**
	 * Suche in der Liste nach dem zum Kunden gehörigen Forderungsverlust Liste.
	 */
	public VerlustFeststellungsKontext searchKonto(AbstractPersonenKonto searchPersonenKonto) {
		for (int count = 0; count < size(); count++) {
			// Contexts without an account are skipped; comparison uses equals and returns the first
			// match.
			if (get(count).getPersonenKonto() != null && get(count).getPersonenKonto().equals(searchPersonenKonto)) {
				return get(count);
			}
		}
		return null;
	}

	/**
	 * Liefert die Forderungsverlustliste, die gerade gezeigt werden soll, wenn noch nichts ausgewählt ist.
	 * Für die Anfangsdarstellung des Kontos ist das üblicherweise die im Datenbestand erste Liste.
	 */
	public VerlustFeststellungsKontext getDefaultKontext() {
		// Guarantees get(0) below has an element by creating a context without an account when the
		// list is empty.
		if (isEmpty()) {
			VerlustFeststellungsKontext kontext = new VerlustFeststellungsKontext(Geldverkehr.getGeldverkehr());
			add(kontext);
		}
		return get(0);
	}

	void newMethod(){
		
	}	
}
