/*
 * Serves as the data source and sink for the two quick text dialogs. getThePageDataFor fills a
 * parameter table with the two group flags, the text and the first key. getNewDataFor passes a
 * changed key field on to the purchasing singleton. storeThePageDataFor writes flags, text and key
 * back, then updates the database. Group links and keys live in child objects made by the init
 * methods. Unknown dialog names are logged as errors and answered with an empty table.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkQuickTextGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * A purchasing quick text: a text that a key combination (taste1, also taste2) puts into the
 * explanations or the free name of a position, depending on its groups.
 */
public class EinkQuickText extends EinkQuickTextGenerated {

	public EinkQuickText() {
		super();
	}

	public EinkQuickText(Integer id) {
		super(id);
	}

	/**
	 * A new quick text has no key yet; it is registered with the database.
	 */
	public EinkQuickText(MsObject parent) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public void initGruppen() {
		_gruppen = new EinkQuickTextGruppenUsed(this);
	}

	public void initTaste1() {
		_taste1 = new EinkQuickTextTaste(this);
	}

	public void initTaste2() {
		_taste2 = new EinkQuickTextTaste(this);
	}

	public EinkQuickTextGruppenUsed getGruppen() {
		// The cast holds because initGruppen fills _gruppen with an EinkQuickTextGruppenUsed.
		return (EinkQuickTextGruppenUsed) _gruppen;
	}

	public boolean hasErläuterungen() {
		return getGruppen().hasErläuterungen();
	}

	public boolean hasFreieBezeichnung() {
		return getGruppen().hasFreieBezeichnung();
	}

	/**
	 * True when one of its keys is the combination "first+second".
	 */
	public boolean hasTaste(String taste) {
		// Exact string comparison; a null argument matches neither key and gives false.
		return (getTaste1() != null && getTaste1().getName().get().equals(taste))
			|| (getTaste2() != null && getTaste2().getName().get().equals(taste));
	}

	public ParameterHashtable getThePageDataFor(String dialog) {
		MsSystem.println("EinkQuickText getThePageDataFor: " + dialog);
		if (dialog.equals("QuicktexteBearbeitenFrame") || dialog.equals("QuicktexteUebernehmenFrame"))
			return getThePageDataForQuicktexte();
		MsSystem.printError("EinkQuickText getThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}

	public ParameterHashtable getThePageDataForQuicktexte() {
		ParameterHashtable ph = new ParameterHashtable(new String[] {
			"Boolean", "queryErlaeuterungen",
			"Boolean", "queryFreieBezeichnung",
			"String", "quicktext",
			"String", "taste" });
		ph.putBoolean("queryErlaeuterungen", hasErläuterungen());
		ph.putBoolean("queryFreieBezeichnung", hasFreieBezeichnung());
		ph.putString("quicktext", getName().get());
		// Only the first key is shown; a text without one sends "" instead of null.
		ph.putString("taste", getTaste1() == null ? "" : getTaste1().getName().get());
		return ph;
	}

	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable ph) {
		MsSystem.println("EinkQuickText getNewDataFor: " + dialog);
		// The null test keeps a table without ChangedObject from failing on get().
		if (dialog.equals("QuicktexteBearbeitenFrame") && ph.getString("ChangedObject") != null
				&& ph.getString("ChangedObject").get().equals("taste"))
			return Einkauf.getEinkauf().getNewDataForQuicktextTaste(ph, this);
		MsSystem.printError("EinkQuickText getNewDataFor: Unknown: " + dialog + " " + ph.getString("ChangedObject"));
		return new ParameterHashtable();
	}

	public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable ph) {
		MsSystem.println("EinkQuickText storeThePageDataFor: " + dialog);
		if (dialog.equals("QuicktexteBearbeitenFrame"))
			return storeThePageDataForQuicktexteBearbeiten(ph);
		MsSystem.printError("EinkQuickText storeThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}

	/**
	 * Stores groups, text and (when the dialog sent a free one) the key combination.
	 */
	public ParameterHashtable storeThePageDataForQuicktexteBearbeiten(ParameterHashtable ph) {
		// isTrue turns a missing flag into false, so an absent flag removes the text from that
		// group.
		getGruppen().setQueryErläuterungen(isTrue(ph.getBoolean("queryErlaeuterungen")));
		getGruppen().setQueryFreieBezeichnung(isTrue(ph.getBoolean("queryFreieBezeichnung")));
		// A missing text leaves the current name unchanged.
		if (ph.getString("quicktext") != null)
			setName(ph.getString("quicktext").get());
		EinkQuickTextTasten tasten = Einkauf.getEinkauf().getQuickTextTasten();
		// A reserved combination such as Strg+C, or a key that another text already has as its
		// first key, is refused without an error and the previous key stays.
		if (!tasten.isTasteReserviert(ph)
				&& Einkauf.getEinkauf().getQuickTexte().isTasteOk(tasten.getTaste(ph), this)) {
			EinkQuickTextTaste taste = tasten.getOrCreateTaste(ph);
			// getOrCreateTaste gives null when no first key was sent, so an empty combination also
			// keeps the old key.
			if (taste != null)
				setTaste1(taste);
		}
		// Runs after every setter so that flags, text and key are stored together.
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	private static boolean isTrue(MsBoolean value) {
		return value != null && value.get();
	}
}
