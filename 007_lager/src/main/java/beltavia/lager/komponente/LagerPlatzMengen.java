package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbstractErfolgterVorgangGenerated;
import beltavia.lager.komponente.generated.LagerPlatzUndMengeGenerated;
import beltavia.lager.komponente.generated.LagerPlue4tzeGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
 * Temporäre Struktur mit welcher ein Vorgang verbucht werden kann,
 * aufgebaut aus {@link LagerPlue4tze}
 */
public class LagerPlatzMengen extends MsAbstractCollection {

	protected AbstractErfolgterVorgang vorgang;

	public LagerPlatzMengen(){
		super();
	}

	public LagerPlatzMengen(Integer _id) {
		super(_id);
	}

	/**
	 * @param owner {@link MsObject}
	 */
	public LagerPlatzMengen(MsObject owner) {
		super(owner);
	}
/**
	 * Erzeugt für einen zu verbuchenden {@link beltavia.lager.komponente.AbstractErfolgterVorgang Vorgang}
	 * je Lagerplatz aus <code>plue4tze</code> eine {@link LagerPlatzMenge}.
	 * @param vorgang Der zu verbuchende Vorgang
	 * @param plue4tze Die Lagerplätze
	 * @param mengen wird nicht verwendet
	 * @param ohneBelegt Wenn true ist die Höchstmenge die belegte Menge, sonst die freie Kapazität
	 * @return {@link beltavia.lager.komponente.LagerPlatzMengen}, Menge-Lagerplatz Tupel
	 */
	public static LagerPlatzMengen createPlatzMengen(AbstractErfolgterVorgang vorgang, LagerPlue4tze plue4tze, LagerPlue4tzeUndMengen mengen, boolean ohneBelegt)
	{
		// The collection is created without an owner; each entry gets the collection as parent so
		// getLagerPlatzMengen works.
		LagerPlatzMengen platzMengen = new LagerPlatzMengen();
		platzMengen.setVorgang(vorgang);
		for(int i=0; i<plue4tze.size(); i++) {
			platzMengen.add(new LagerPlatzMenge(platzMengen, plue4tze.get(i)));
			if (ohneBelegt) {
				// For withdrawal the upper bound is what is stored on the space; otherwise it is
				// the free capacity.
				platzMengen.last().setMaxMenge(plue4tze.get(i).getBelegt());				
			} else {
				platzMengen.last().setMaxMenge(plue4tze.get(i).getFreieKapazität());
			}
		}
		return platzMengen;
	}

	/**
	 * @param i Index wert
	 * @return {@link LagerPlatzMenge}. i-ter Wert
	 */
	public LagerPlatzMenge get(int i) {
		return (LagerPlatzMenge)super.elements.get(i);
	}

	/**
	 * @return int, Anzahl der belegten Plätze 
	 */
	public int getAnzahlPlätze() {
		int anzahl=0;
		for (int i = 0; i < size(); i++){
			// Only entries with a non-zero amount count, matching what registerData books.
			if (get(i).getMenge().isNotZero()) anzahl = anzahl + 1;
		}
		return anzahl;
	}

	/**
	 * @return {@link MsMenge}, Summe aller {@link MsMenge}n der {@link LagerPlatzMenge}
	 */
	public MsMenge getSumme(){
		MsMenge tc = new MsMenge();
		for (int i = 0; i < size(); i++){
			// Sums into a fresh MsMenge so no entry's amount is changed.
			tc.add(get(i).getMenge());
		}
		return tc;
	}

	/**
	 * @return {@link LagerPlatzMenge}
	 */
	public LagerPlatzMenge last() {
		// Fails on an empty collection; createPlatzMengen calls it only right after an add.
		return get(size()-1);
	}

	/**
	 * Verbucht jede LagerPlatzMenge mit einer Menge ungleich null im Vorgang und im zugehörigen LagerItem.
	 */
	public void registerData() {
		// Zero amounts are skipped, so nothing is booked for untouched spaces.
		for (int i = 0; i < size(); i++){
			if (get(i).getMenge().isNotZero()){
				vorgang.createLagerPlatzUndMenge(get(i).getMenge(), get(i).getLagerPlatz(), get(i).getLagerItem());
				if (vorgang.isAbgang()) get(i).getLagerItem().getBestand().sub(get(i).menge);
				else get(i).getLagerItem().addMenge(get(i).menge);
				get(i).getLagerItem().updateDatabase();
			}
		}
	}

	/**
	 * @param vorgang
	 */
	public void setVorgang(AbstractErfolgterVorgang vorgang) {
		this.vorgang = vorgang;
	}

	public static LagerPlatzMengen createPlatzMengenForEntnahme(AbstractErfolgterVorgang erfolgterVorgang, LagerPlue4tze plue4tz, LagerPlue4tzeUndMengen mengen, boolean belegt) {
// 	erzeuge die Struktur für alle Lagerplätze
		LagerPlatzMengen bestand = LagerPlatzMengen.createPlatzMengen(erfolgterVorgang, plue4tz, mengen, belegt);
// übernimm die Mengen aus den Plätzen und Mengen des Vorgangs
		for (int i = 0; i < erfolgterVorgang.getPlätzeUndMengen().size(); i++){
			// Entries whose space is not among the given spaces are silently dropped.
			bestand.setMengeForEntnahme(erfolgterVorgang.getPlätzeUndMengen().get(i));
		}
		return bestand;
	}

	public static LagerPlatzMengen createPlatzMengenForVergabe(AbstractErfolgterVorgang erfolgterVorgang, LagerPlue4tze plue4tz, LagerPlue4tzeUndMengen mengen, boolean belegt) {
// 	erzeuge die Struktur für alle Lagerplätze
		LagerPlatzMengen bestand = LagerPlatzMengen.createPlatzMengen(erfolgterVorgang, plue4tz, mengen, belegt);
// übernimm die Mengen aus den Plätzen und Mengen des Vorgangs
		for (int i = 0; i < erfolgterVorgang.getPlätzeUndMengen().size(); i++){
			bestand.setMengeForVergabe(erfolgterVorgang.getPlätzeUndMengen().get(i));
		}
		return bestand;
	}

	/**
	 * @return {@link AbstractErfolgterVorgang}
	 */
	public AbstractErfolgterVorgang getVorgang() {
		return vorgang;
	}

	/**
	 * Übernimmt die Menge aus <code>quelle</code> in die {@link LagerPlatzMenge}
	 * des gleichen {@link LagerPlatz}.
	 * @param quelle Von welchem {@link LagerPlatz} wurde ausgebucht
	 */
	public void setMengeForEntnahme(LagerPlatzUndMenge quelle) {
		LagerPlatz lagerPlatz = quelle.getPlatz();
		for (int j = 0; j < size(); j++){ 
// stelle fest in welchem Lagerplatz abgebucht werden muss
			if (((MsObject)get(j).getLagerPlatz()).equals(lagerPlatz)){ 
				get(j).setMenge(quelle.getMenge().getCopy());
				return;
			}
		}
	}

	public void setMengeForVergabe(LagerPlatzUndMenge quelle) {
		LagerPlatz lagerPlatz = quelle.getPlatz();
		for (int j = 0; j < size(); j++){ 
// stelle fest zu welchem Lagerplatz die Menge gehört
			if (((MsObject)get(j).getLagerPlatz()).equals(lagerPlatz)){ 
				get(j).setMenge(quelle.getMenge().getCopy());
				get(j).setLagerItem(quelle.getLagerItem());
				return;
			}
		}
	}
}
