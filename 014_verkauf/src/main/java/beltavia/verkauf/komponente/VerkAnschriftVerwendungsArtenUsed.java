/*
 * Holds one address's usage-type entries and answers which types it has. Each getter checks its
 * own type test on every entry, each has method checks that getter's result for null, and each
 * setQuery method passes that getter's result and the matching type object from
 * Verkauf.getVerkauf() to setQuery. setQuery then adds or removes one entry so that the type's
 * presence matches the flag.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAnschriftVerwendungsArtenUsedGenerated;

/**
 * The usage types (Angebot, Rechnung, Kontoauszug, ...) of one address. The lookups scan in
 * index order, so the first matching entry wins; a getter gives null when no entry matches.
 */
public class VerkAnschriftVerwendungsArtenUsed extends VerkAnschriftVerwendungsArtenUsedGenerated {

	public VerkAnschriftVerwendungsArtenUsed() {
		super();
	}

	public VerkAnschriftVerwendungsArtenUsed(Integer id) {
		super(id);
	}

	public VerkAnschriftVerwendungsArtenUsed(MsObject parent) {
		super(parent);
	}

	/** Appends a new entry with the default usage type (Angebot). */
	public void createDefaultVerwendungsArtUsed(MsObject parent) {
		// The new entry is added before it is initialised, so last() refers to it when
		// initWithVerwendungsArt runs.
		add(new VerkAnschriftVerwendungsArtUsed(parent));
		last().initWithVerwendungsArt();
	}

	public VerkAnschriftVerwendungsArtUsed getAngebot() {
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt().isAngebot())
				return get(i);
		return null;
	}

	public VerkAnschriftVerwendungsArtUsed getRechnung() {
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt().isRechnung())
				return get(i);
		return null;
	}

	public VerkAnschriftVerwendungsArtUsed getKontoauszug() {
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt().isKontoauszug())
				return get(i);
		return null;
	}

	public VerkAnschriftVerwendungsArtUsed getAuftragsbestätigung() {
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt().isAuftragsbestätigung())
				return get(i);
		return null;
	}

	public VerkAnschriftVerwendungsArtUsed getGutschrift() {
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt().isGutschrift())
				return get(i);
		return null;
	}

	public VerkAnschriftVerwendungsArtUsed getLieferschein() {
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt().isLieferschein())
				return get(i);
		return null;
	}

	public VerkAnschriftVerwendungsArtUsed getMahnung() {
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt().isMahnung())
				return get(i);
		return null;
	}

	/** True when an entry names that usage type. */
	public boolean hasVerwendungsArt(VerkAnschriftVerwendungsArt art) {
		// Entries without a usage type are skipped before equals is called, so they never match.
		for (int i = 0; i < size(); i++)
			if (get(i).getVerwendungsArt() != null && get(i).getVerwendungsArt().equals(art))
				return true;
		return false;
	}

	public boolean hasAngebot() {
		return getAngebot() != null;
	}

	public boolean hasRechnung() {
		return getRechnung() != null;
	}

	public boolean hasKontoauszug() {
		return getKontoauszug() != null;
	}

	public boolean hasAuftragsbestätigung() {
		return getAuftragsbestätigung() != null;
	}

	public boolean hasGutschrift() {
		return getGutschrift() != null;
	}

	public boolean hasLieferschein() {
		return getLieferschein() != null;
	}

	public boolean hasMahnung() {
		return getMahnung() != null;
	}

	/**
	 * Adds an entry of the type when asked and none exists; removes the existing one (also from
	 * the database) when not asked. Running it twice changes nothing more.
	 */
	protected void setQuery(boolean value, VerkAnschriftVerwendungsArtUsed vorhanden, VerkAnschriftVerwendungsArt art) {
		// Only two cases act: asked and missing adds an entry, not asked and present removes it.
		// For example, setQueryAngeboten(true) on a list that already holds an Angebot at index 2
		// gets that entry from getAngebot() and adds nothing.
		if (value) {
			if (vorhanden == null)
				add(new VerkAnschriftVerwendungsArtUsed(parent(), art));
		} else if (vorhanden != null) {
			removeAlsoFromDatabase(vorhanden);
		}
	}

	public void setQueryAngeboten(boolean value) {
		// The getter runs before setQuery, so vorhanden is only the first matching entry. If two
		// Rechnung entries exist, setQueryRechnungen(false) removes one, and hasRechnung() stays
		// true until it is called again.
		setQuery(value, getAngebot(), Verkauf.getVerkauf().getAngebotAsArt());
	}

	public void setQueryRechnungen(boolean value) {
		setQuery(value, getRechnung(), Verkauf.getVerkauf().getRechnungAsArt());
	}

	public void setQueryKontoauszüge(boolean value) {
		setQuery(value, getKontoauszug(), Verkauf.getVerkauf().getKontoauszugAsArt());
	}

	public void setQueryAuftragsbestätigung(boolean value) {
		setQuery(value, getAuftragsbestätigung(), Verkauf.getVerkauf().getAuftragsbestätigungAsArt());
	}

	public void setQueryGutschriften(boolean value) {
		setQuery(value, getGutschrift(), Verkauf.getVerkauf().getGutschriftAsArt());
	}

	public void setQueryLieferschein(boolean value) {
		setQuery(value, getLieferschein(), Verkauf.getVerkauf().getLieferscheinAsArt());
	}

	public void setQueryMahnung(boolean value) {
		setQuery(value, getMahnung(), Verkauf.getVerkauf().getMahnungAsArt());
	}

	public String infoString() {
		return super.infoString();
	}
}
