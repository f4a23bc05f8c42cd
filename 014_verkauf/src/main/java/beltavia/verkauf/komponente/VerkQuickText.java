package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkQuickTextGenerated;
import beltavia.verkauf.komponente.generated.VerkQuickTextTastenGenerated;

/**
 * Datenstruktur-Objekt QuickText <br><B>Erzeugungsmuster:</B> Iterator<br><B>Muster:</B> 1 Liste, 0 (False) - 1 (true):1/static link<br>
 */

public class VerkQuickText extends VerkQuickTextGenerated {

    // Konstruktoren ***********************************
    public VerkQuickText() {
	super();
    }

    public VerkQuickText(Integer i) {
	super(i);
    }

    public VerkQuickText(MsObject o) {
	// Both keys default to the last key in the global list, the same object for both. The object
	// is registered only after that.
	super(o);
	_taste1 = Verkauf.getVerkauf().getQuickTextTasten().last();
	_taste2 = Verkauf.getVerkauf().getQuickTextTasten().last();
	MsSystem.getDatabase().addObject(this);
    }

    // Statische Methoden ***********************************

    static public void main(String[] argument) {

	MsObject test = new VerkQuickText();
	System.out.println("Dummy: " + test.toString());

    }

    // Ab Hier VerkQuickTextGenerated

    public MsObject getSqlParent() { // Vor Ort:3 VerkQuickText-Getter
	return parent();
    }

    @Override
    public String infoString() { // Vor Ort:3 VerkQuickText-Getter
	return super.infoString();
    }

    /**
     * Besondere Initialisierungsmethode 
     */
    public void initGruppen() {
	// initGruppen and initTaste1/2 replace the fields with new objects that have this quick text
	// as parent. The constructor's defaults are replaced with them.
	_gruppen = new VerkQuickTextGruppenUsed(this);
    }

    /**
     * Besondere Initialisierungsmethode 
     */
    public void initTaste1() {
	_taste1 = new VerkQuickTextTaste(this);
    }

    /**
     * Besondere Initialisierungsmethode 
     */
    public void initTaste2() {
	_taste2 = new VerkQuickTextTaste(this);
    }

    // Ab hier VerkQuickText

    // **********************************************

    void newMethod() {

    }

    /**
     * Liefert Gruppen zurück
     * 
     * @return die Gruppen
     */
    public VerkQuickTextGruppenUsed getGruppen() {
	return _gruppen;
    }

    // ICO

    public ParameterHashtable getThePageDataFor(String dialog) {
	MsSystem.println("VerkQuickText getThePageDataFor: " + dialog);
	// Both dialogs get the same data. Unknown dialogs are only logged and get an empty table.
	if (dialog.equals("QuicktexteBearbeitenFrame")) {
	    return getThePageDataForQuicktexte();
	} else if (dialog.equals("QuicktexteUebernehmenFrame")) {
	    return getThePageDataForQuicktexte();
	} else {
	    MsSystem.printError("VerkQuickText getThePageDataFor: Unknown Dialog :" + dialog);
	    return new ParameterHashtable();
	}
    }

    /**
     * ParameterHashtable für das QuickText-Dialog bearbeiten
     * 
     * @return die Dialogdaten
     */
    public ParameterHashtable getThePageDataForQuicktexte() {
	// 8 Gruppen + 1 Text
	ParameterHashtable ph = new ParameterHashtable(new String[] {
		/* 1 */"Boolean", "queryUmfang",
		/* 2 */"Boolean", "queryVersand",
		/* 3 */"Boolean", "queryFormat",
		/* 4 */"Boolean", "queryErlaeuterungen",
		/* 5 */"Boolean", "queryFarben",
		/* 6 */"Boolean", "queryPapier",
		/* 7 */"Boolean", "queryEingangsprodukt",
		/* 8 */"Boolean", "queryAusfuehrung",
		/* 9 */"String", "quicktext" });
	ph.putBoolean("queryUmfang", hasUmfang());
	ph.putBoolean("queryVersand", hasVersand());
	ph.putBoolean("queryFormat", hasFormat());
	ph.putBoolean("queryErlaeuterungen", hasErläuterungen());
	ph.putBoolean("queryFarben", hasFarben());
	ph.putBoolean("queryPapier", hasPapier());
	ph.putBoolean("queryEingangsprodukt", hasEingangsprodukt());
	ph.putBoolean("queryAusfuehrung", hasAusführung());
	ph.putString("quicktext", getString());
	return ph;
    }

    /**
     * Testet ob Ausführung
     * 
     * @return true wenn Ausführung
     */
    public boolean hasAusführung() {
	return getGruppen().hasAusführung();
    }

    /**
     * Testet ob Eingangsprodukt
     * 
     * @return true wenn Eingangsprodukt
     */
    public boolean hasEingangsprodukt() {
	return getGruppen().hasEingangsprodukt();
    }

    /**
     * Testet ob Erläuterung
     * 
     * @return true wenn Erläuterung
     */
    public boolean hasErläuterungen() {
	return getGruppen().hasErläuterungen();
    } 

    /**
     * Testet ob Farben
     * 
     * @return true wenn Farben
     */
    public boolean hasFarben() {
	return getGruppen().hasFarben();
    } 

    /**
     * Testet ob Format
     * 
     * @return true wenn Format
     */
    public boolean hasFormat() {
	return getGruppen().hasFormat();
    } 

    /**
     * Testet ob Papier
     * 
     * @return true wenn Papier
     */
    public boolean hasPapier() {
	return getGruppen().hasPapier();
    } 

    /**
     * Testet ob Umfang
     * 
     * @return true wenn Umfang
     */
    public boolean hasUmfang() {
	return getGruppen().hasUmfang();
    } 

    /**
     * Testet ob Versand
     * 
     * @return true wenn Versand
     */
    public boolean hasVersand() {
	return getGruppen().hasVersand();
    } 

    /**
     * Returns name of Object for Display e.g. in lists: "The name of the Quicktext" 
     * 
     * @return name of Object for Display e.g. in lists
     */

    @Override
    public String objectName() {
	// Display name and table name are both the quick text itself. An empty text gives an empty
	// name.
	return getString().get();
    }

    public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable ph) {
	MsSystem.println("VerkQuickText getNewDataFor: " + dialog);
	if (dialog.equals("QuicktexteBearbeitenFrame")) {
	    return getNewDataForQuicktexteBearbeiten(ph);
	} else {
	    MsSystem.printError("VerkQuickText getNewDataFor: Unknown Dialog: " + dialog);
	    return new ParameterHashtable();
	}
    }

    public ParameterHashtable getNewDataForQuicktexteBearbeiten(ParameterHashtable ph) {
	// Only the changed object "taste" is handled, and it is passed on to Verkauf. If ChangedObject
	// is missing, equals fails.
	if (ph.getString("ChangedObject").equals("taste")) {
	    return Verkauf.getVerkauf().getNewDataForQuicktextTaste(ph, this);
	} else {
	    MsSystem.printError(
		    "VerkQuickText getNewDataForQuicktexteBearbeiten: Unknown Object: " + ph.getString("ChangedObject"));
	    return new ParameterHashtable();
	}
    }

    public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable ph) {
	MsSystem.println("VerkQuickText storeThePageDataFor: " + dialog);
	if (dialog.equals("QuicktexteBearbeitenFrame")) {
	    return storeThePageDataForQuicktexteBearbeiten(ph);
	} else {
	    MsSystem.printError("VerkQuickText storeThePageDataFor: Unknown Dialog :" + dialog);
	    return new ParameterHashtable();
	}
    }

    public ParameterHashtable storeThePageDataForQuicktexteBearbeiten(ParameterHashtable ph) {
	// Each flag is read with getBoolean. Missing keys therefore depend on that method's behavior.
	// The text is set last, followed by one updateDatabase for everything.
	getGruppen().setQueryUmfang(ph.getBoolean("queryUmfang"));
	getGruppen().setQueryFormat(ph.getBoolean("queryFormat"));
	getGruppen().setQueryFarben(ph.getBoolean("queryFarben"));
	getGruppen().setQueryPapier(ph.getBoolean("queryPapier"));
	getGruppen().setQueryEingangsprodukt(ph.getBoolean("queryEingangsprodukt"));
	getGruppen().setQueryAusführung(ph.getBoolean("queryAusfuehrung"));
	getGruppen().setQueryVersand(ph.getBoolean("queryVersand"));
	getGruppen().setQueryErläuterungen(ph.getBoolean("queryErlaeuterungen"));
	setString(ph.getString("quicktext"));
	this.updateDatabase();
	return createAnswerForStoreThePageDataFor();
    }

    /**
     * Returns name of Object for TableOutput e.g in db tables: "The name of the Quicktext" 
     * 
     * @return name of Object for TableOutput e.g in db tables
     */

    @Override
    public String tableName() {
	return getString().get();
    }

}
