/*
 * Keeps the list of usage kinds attached to one address, and reads and toggles four of them:
 * Anfragen, Begleitschein, Bestellungen and Kontoauszüge. Each kind has a detect method that finds
 * the first entry whose kind reports that flag. The get and has methods build on detect. The
 * setQuery methods use has and get to add or remove an entry so the list matches a requested
 * boolean. queryChanged compares four form parameters against the current has values to tell
 * whether anything differs.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnschriftVerwendungsArtenUsedGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class EinkAnschriftVerwendungsArtenUsed extends
		EinkAnschriftVerwendungsArtenUsedGenerated {
	public EinkAnschriftVerwendungsArtenUsed() {
		super();
	}
	public EinkAnschriftVerwendungsArtenUsed(Integer identity) {
		super(identity);
	}
	public EinkAnschriftVerwendungsArtenUsed(MsObject owner) {
		super(owner);
	}
	/**
	 * Creates an empty instance and prints its toString without reading or writing stored data.
	 */
	public static void main(String[] args) {
		final MsObject main = new EinkAnschriftVerwendungsArtenUsed();
		System.out.println("Dummy: " + main.toString());
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Scans entries in list order and stops at the first whose usage kind reports isAnfragen, so
	 * with duplicates only the earliest is returned. The MsFound stays empty when nothing matches.
	 * The cast throws ClassCastException if an entry's kind is not an EinkAnschriftVerwendungsArt.
	 */
	public MsFound detectAnfragen() {
		final MsFound f = new MsFound();
		for (int i = 0; i < this.size(); i++) {
			if (((EinkAnschriftVerwendungsArt) this.get(i).getVerwendungsArt()).isAnfragen()) {
				f.result(this.get(i));
				return f;
			}
		}
		return f;
	}
	/**
	 * Same first-match search as detectAnfragen, keyed on isBegleitschein.
	 */
	public MsFound detectBegleitschein() {
		final MsFound f = new MsFound();
		for (int i = 0; i < this.size(); i++) {
			if (((EinkAnschriftVerwendungsArt) this.get(i).getVerwendungsArt()).isBegleitschein()) {
				f.result(this.get(i));
				return f;
			}
		}
		return f;
	}
	/**
	 * Same first-match search as detectAnfragen, keyed on isBestellungen.
	 */
	public MsFound detectBestellungen() {
		final MsFound f = new MsFound();
		for (int i = 0; i < this.size(); i++) {
			if (((EinkAnschriftVerwendungsArt) this.get(i).getVerwendungsArt()).isBestellungen()) {
				f.result(this.get(i));
				return f;
			}
		}
		return f;
	}
	/**
	 * Same first-match search as detectAnfragen, keyed on isKontoauszüge.
	 */
	public MsFound detectKontoauszüge() {
		final MsFound f = new MsFound();
		for (int i = 0; i < this.size(); i++) {
			if (((EinkAnschriftVerwendungsArt) this.get(i).getVerwendungsArt()).isKontoauszüge()) {
				f.result(this.get(i));
				return f;
			}
		}
		return f;
	}
	/**
	 * Returns the first matching entry from detectAnfragen. With no match it returns whatever an
	 * empty MsFound yields, so the setQuery methods call it only after hasAnfragen is true.
	 */
	public EinkAnschriftVerwendungsArtUsed getAnfragen() {
		return (EinkAnschriftVerwendungsArtUsed) detectAnfragen().result();
	}
	public EinkAnschriftVerwendungsArtUsed getBegleitschein() {
		return (EinkAnschriftVerwendungsArtUsed) detectBegleitschein().result();
	}
	public EinkAnschriftVerwendungsArtUsed getBestellungen() {
		return (EinkAnschriftVerwendungsArtUsed) detectBestellungen().result();
	}
	public EinkAnschriftVerwendungsArtUsed getKontoauszüge() {
		return (EinkAnschriftVerwendungsArtUsed) detectKontoauszüge().result();
	}
	/**
	 * True when detectAnfragen found an entry, judged by notNil on the returned MsFound.
	 */
	public boolean hasAnfragen() {
		return detectAnfragen().notNil();
	}
	public boolean hasBegleitschein() {
		return detectBegleitschein().notNil();
	}
	public boolean hasBestellungen() {
		return detectBestellungen().notNil();
	}
	public boolean hasKontoauszüge() {
		return detectKontoauszüge().notNil();
	}
	void newMethod() {
	}
	/**
	 * The numbered parameters map out of alphabetical order: the plain name goes to Anfragen, 1 to
	 * Kontoauszüge, 2 to Begleitschein and 3 to Bestellungen. Example: if
	 * queryAnschriftverwendung1 is true but no Kontoauszüge entry exists, the result is true.
	 * Because || short-circuits, later parameters are not read once one differs.
	 */
	public boolean queryChanged(ParameterHashtable pars) {
		if (pars.getBoolean("queryAnschriftverwendung").get() != this.hasAnfragen()
				|| pars.getBoolean("queryAnschriftverwendung1").get() != this
						.hasKontoauszüge()
				|| pars.getBoolean("queryAnschriftverwendung2").get() != this
						.hasBegleitschein()
				|| pars.getBoolean("queryAnschriftverwendung3").get() != this
						.hasBestellungen()) {
			return true;
		}
		return false;
	}
	/**
	 * Unwraps the MsBoolean and delegates to the boolean overload.
	 */
	public void setQueryAnfragen(MsBoolean value) {
		setQueryAnfragen(value.get());
	}
	/**
	 * Passing true adds an entry only if none exists yet, pointing at the shared Anfragen kind
	 * from the Einkauf catalog and owned by this list's parent. Passing false removes only the
	 * first matching entry via removeFromDatabase, so a duplicate would survive one call.
	 */
	public void setQueryAnfragen(boolean value) {
		if (value) {
			if (!this.hasAnfragen()) {
				this
						.add(new EinkAnschriftVerwendungsArtUsed(
								this.parent(), Einkauf.getEinkauf()
										.getAnschriftVerwendungsArten()
										.getAnfragen()));
			}
		} else {
			if (this.hasAnfragen()) {
				this.removeFromDatabase(this.getAnfragen());
			}
		}
	}
	public void setQueryBegleitschein(MsBoolean value) {
		setQueryBegleitschein(value.get());
	}
	/**
	 * Same add-or-remove rule as setQueryAnfragen, for the Begleitschein kind.
	 */
	public void setQueryBegleitschein(boolean value) {
		if (value) {
			if (!this.hasBegleitschein()) {
				this
						.add(new EinkAnschriftVerwendungsArtUsed(this.parent(),
								Einkauf.getEinkauf()
										.getAnschriftVerwendungsArten()
										.getBegleitschein()));
			}
		} else {
			if (this.hasBegleitschein()) {
				this.removeFromDatabase(this.getBegleitschein());
			}
		}
	}
	public void setQueryBestellungen(MsBoolean value) {
		setQueryBestellungen(value.get());
	}
	/**
	 * Same add-or-remove rule as setQueryAnfragen, for the Bestellungen kind.
	 */
	public void setQueryBestellungen(boolean value) {
		if (value) {
			if (!this.hasBestellungen()) {
				this
						.add(new EinkAnschriftVerwendungsArtUsed(this.parent(),
								Einkauf.getEinkauf()
										.getAnschriftVerwendungsArten()
										.getBestellungen()));
			}
		} else {
			if (this.hasBestellungen()) {
				this.removeFromDatabase(this.getBestellungen());
			}
		}
	}
	public void setQueryKontoauszüge(MsBoolean value) {
		setQueryKontoauszüge(value.get());
	}
	/**
	 * Same add-or-remove rule as setQueryAnfragen, for the Kontoauszüge kind.
	 */
	public void setQueryKontoauszüge(boolean value) {
		if (value) {
			if (!this.hasKontoauszüge()) {
				this
						.add(new EinkAnschriftVerwendungsArtUsed(this.parent(),
								Einkauf.getEinkauf()
										.getAnschriftVerwendungsArten()
										.getKontoauszüge()));
			}
		} else {
			if (this.hasKontoauszüge()) {
				this.removeFromDatabase(this.getKontoauszüge());
			}
		}
	}
}
