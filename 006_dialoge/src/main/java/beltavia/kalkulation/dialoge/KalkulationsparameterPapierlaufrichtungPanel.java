package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkulationsparameterPapierlaufrichtungPanelGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Dies ist ein generiertes <code>MsPanel</code>, das direkt verwendet, oder auch in ein
 * <code>MsFrame</code> eingebunden werden kann. Beispiele für die Verwendung sind den main-Methoden
 * zu entnehmen.
 * Falls Änderungen am Panel, bis auf ein Hinzufügen von
 * <i>weiteren</i> Standardkomponenten oder -Panels, notwendig sind, ist statt eines direkten Bearbeitens die
 * Generierung zu verwenden. Die Überschreibung von <code>initComponents()</code> muss bei Regenerierung
 * gelöscht bzw. angepasst werden.
 */
public class KalkulationsparameterPapierlaufrichtungPanel extends KalkulationsparameterPapierlaufrichtungPanelGenerated {

    //
    // Exemplarvariablen
    //
    /** Kennzeichen für buchbinderische Weiterverarbeitung. */
    protected MsBoolean hasBubi;

    //
    // Konstruktoren und Initialisierung
    //
    /** Standardkonstruktor, erzeugt ein leeres MsPanel ohne <code>parent</code>. */
    public KalkulationsparameterPapierlaufrichtungPanel() {
        // Builds only the empty panel; initComponents() is not called, so subclass fields exist
        // before the layout step.
        super();
    }

    /**
     * Konstruktor, erzeugt ein leeres MsPanel mit <code>parent</code>.
     * Ist ausgelagert, damit bei der Vererbung die <code>initComponents()</code>-Methode nicht
     * aufgerufen wird, bevor z.B. Exemplarvariablen in Subklassen zur Verfügung stehen.
     */
    public KalkulationsparameterPapierlaufrichtungPanel(MsFrame parent) {
        this();
        this.parent = parent;
        // The height of 490 has to hold four groups of options plus the blank lines between them.
        setInitialSize(380, 490);
        initComponents();
    }

    /**
     * Fülle Textfelder mit Daten aus der Datenhaltung.
     *
     * Auch die Eingabefelder werden mit verwertbaren Daten gefüllt,
     * damit die enthaltenen Daten einfacher wieder an die Datenhaltung zurückgegeben werden können.
     */
    public void fillWith(ParameterHashtable dataHashtable) {

        // Kontrollfelder:
        titelPapierlaufrichtung.setValue(dataHashtable.getString("TitelPapierlaufrichtung"));
        // Fill keys start with an upper-case letter, while getFillDataDescription() lists them in
        // lower case; both spellings must be kept in line with the data source.
        queryPapierlaufrichtung.setValue(dataHashtable.getBoolean("QueryPapierlaufrichtung"));
        queryPapierlaufrichtung1.setValue(dataHashtable.getBoolean("QueryPapierlaufrichtung1"));
        queryPapierlaufrichtung2.setValue(dataHashtable.getBoolean("QueryPapierlaufrichtung2"));
        // Kontrollfelder:
        titelQualitaet.setValue(dataHashtable.getString("TitelQualitaet"));
        queryQualitaet.setValue(dataHashtable.getBoolean("QueryQualitaet"));
        queryQualitaet1.setValue(dataHashtable.getBoolean("QueryQualitaet1"));
        queryQualitaet2.setValue(dataHashtable.getBoolean("QueryQualitaet2"));
        queryQualitaet3.setValue(dataHashtable.getBoolean("QueryQualitaet3"));
        // Input:
        titelBuchbinderischeWeiterverarbeitung.setValue(dataHashtable.getString("TitelBuchbinderischeWeiterverarbeitung"));
        queryBuchbinderischeWeiterverarbeitung.setValue(dataHashtable.getBoolean("QueryBuchbinderischeWeiterverarbeitung"));
        // The three bookbinding options can only be chosen when "hasBubi" is true; a missing key
        // would make get() fail if getBoolean returns null for it.
        queryBuchbinderischeWeiterverarbeitung.setEnabled(dataHashtable.getBoolean("hasBubi").get());
        queryBuchbinderischeWeiterverarbeitung1.setValue(dataHashtable.getBoolean("QueryBuchbinderischeWeiterverarbeitung1"));
        queryBuchbinderischeWeiterverarbeitung1.setEnabled(dataHashtable.getBoolean("hasBubi").get());
        queryBuchbinderischeWeiterverarbeitung2.setValue(dataHashtable.getBoolean("QueryBuchbinderischeWeiterverarbeitung2"));
        queryBuchbinderischeWeiterverarbeitung2.setEnabled(dataHashtable.getBoolean("hasBubi").get());
        // Kontrollfelder:
        titelVersand.setValue(dataHashtable.getString("TitelVersand"));
        queryVersand2.setValue(dataHashtable.getBoolean("QueryVersand2"));
    }

    /** Liefert die Namen und Typen der vom Panel benötigten Daten. */
    public String[] getFillDataDescription() {
        // The entries come as type/name pairs, but this list starts with a type and the pairs run
        // one step out of line; it ends with "hasBubi", which is read only and never stored.
        String[] list = {"String", "titelPapierlaufrichtung", "Boolean",
            "queryPapierlaufrichtung", "Boolean",
            "queryPapierlaufrichtung1", "Boolean",
            "queryPapierlaufrichtung2", "String",
            "titelQualitaet", "Boolean",
            "queryQualitaet", "Boolean",
            "queryQualitaet1", "Boolean",
            "queryQualitaet2", "Boolean",
            "queryQualitaet3", "String",
            "titelBuchbinderischeWeiterverarbeitung", "Boolean",
            "queryBuchbinderischeWeiterverarbeitung", "Boolean",
            "queryBuchbinderischeWeiterverarbeitung1", "Boolean",
            "queryBuchbinderischeWeiterverarbeitung2", "String",
            "titelVersand", "Boolean",
            "queryVersand2", "Boolean",
            "hasBubi"};
        return list;
    }

    /** Liefert die eingegebenen Daten aus allem Eingabefeldern. */
    public ParameterHashtable getInput() {
        // Erzeuge neue HashTable mit enthaltenen Keys zum Speichern:
        ParameterHashtable is = new ParameterHashtable(getStoreDataDescription());

        // The stored keys are lower case and match getStoreDataDescription(); the title fields and
        // hasBubi are not sent back.
        is.putBoolean("queryPapierlaufrichtung", queryPapierlaufrichtung.getValue());
        is.putBoolean("queryPapierlaufrichtung1", queryPapierlaufrichtung1.getValue());
        is.putBoolean("queryPapierlaufrichtung2", queryPapierlaufrichtung2.getValue());
        is.putBoolean("queryQualitaet", queryQualitaet.getValue());
        is.putBoolean("queryQualitaet1", queryQualitaet1.getValue());
        is.putBoolean("queryQualitaet2", queryQualitaet2.getValue());
        is.putBoolean("queryQualitaet3", queryQualitaet3.getValue());
        is.putBoolean("queryBuchbinderischeWeiterverarbeitung", queryBuchbinderischeWeiterverarbeitung.getValue());
        is.putBoolean("queryBuchbinderischeWeiterverarbeitung1", queryBuchbinderischeWeiterverarbeitung1.getValue());
        is.putBoolean("queryBuchbinderischeWeiterverarbeitung2", queryBuchbinderischeWeiterverarbeitung2.getValue());
        is.putBoolean("queryVersand2", queryVersand2.getValue());

        return is;
    }

    /** Liefert Namen und Typen der beim Schreibvorgang in die DB benötigten Daten. */
    public String[] getStoreDataDescription() {
        // Each name follows its type; this must list exactly the keys that getInput() writes.
        String[] list = {"Boolean", "queryPapierlaufrichtung",
            "Boolean", "queryPapierlaufrichtung1",
            "Boolean", "queryPapierlaufrichtung2",
            "Boolean", "queryQualitaet",
            "Boolean", "queryQualitaet1",
            "Boolean", "queryQualitaet2",
            "Boolean", "queryQualitaet3",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung1",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung2",
            "Boolean", "queryVersand2"};
        return list;
    }

    /** Erzeugt die MsComponents und fügt sie zum Panel hinzu. */
    public void initComponents() {
        setLayout(null);

        newBorder("");
        setColumnPixelWidth(new int[]{350, 10, 100, 100, 100, 100});
        // Every group needs its own MsButtonGroup so that only one radio button per group can be
        // selected.
        MsButtonGroup zuordnungsgruppe = new MsButtonGroup();
        titelPapierlaufrichtung = newInfoBasic();
        queryPapierlaufrichtung = newRadioButton("unbestimmt");
        queryPapierlaufrichtung1 = newRadioButton("parallel zum Kopf");
        queryPapierlaufrichtung2 = newRadioButton("parallel zum Bund");

        zuordnungsgruppe.add(queryPapierlaufrichtung);
        zuordnungsgruppe.add(queryPapierlaufrichtung1);
        zuordnungsgruppe.add(queryPapierlaufrichtung2);
        // The first option is selected by default, so reading the group never gives "nothing
        // chosen".
        queryPapierlaufrichtung.setSelected(true);
        skipLine();
        // The two skipped lines leave space between the groups; the quality block below is
        // followed by only one.
        skipLine();

        zuordnungsgruppe = new MsButtonGroup();
        titelQualitaet = newInfoBasic();
        queryQualitaet = newRadioButton("einfach");
        queryQualitaet1 = newRadioButton("normal");
        queryQualitaet2 = newRadioButton("hoch");
        queryQualitaet3 = newRadioButton("sehr hoch");

        zuordnungsgruppe.add(queryQualitaet);
        zuordnungsgruppe.add(queryQualitaet1);
        zuordnungsgruppe.add(queryQualitaet2);
        zuordnungsgruppe.add(queryQualitaet3);
        queryQualitaet.setSelected(true);
        skipLine();

        // Unlike the other groups, no bookbinding option is selected by default; a group can stay
        // empty until the user chooses, and fillWith may disable all three options.
        zuordnungsgruppe = new MsButtonGroup();
        titelBuchbinderischeWeiterverarbeitung = newInfoBasic();
        queryBuchbinderischeWeiterverarbeitung = newRadioButton("Falzen/Einstecken");
        queryBuchbinderischeWeiterverarbeitung1 = newRadioButton("Lagenfalzen Einfach-Nutzen");
        queryBuchbinderischeWeiterverarbeitung2 = newRadioButton("Lagenfalzen Mehrfach-Nutzen");
        zuordnungsgruppe.add(queryBuchbinderischeWeiterverarbeitung);
        zuordnungsgruppe.add(queryBuchbinderischeWeiterverarbeitung1);
        zuordnungsgruppe.add(queryBuchbinderischeWeiterverarbeitung2);
        skipLine();
        skipLine();

        titelVersand = newInfoBasic();
        // A check box rather than a radio button: the shipping option is on/off on its own and
        // belongs to no group.
        queryVersand2 = newCheckBox("Versand vorbereiten vorbelegen");

        fill();
    } // end initComponents()

    /** Main-Methode nur zum Testen. */
    public static void main(String[] s) {
        MsFrame myFrame = new MsFrame();
        KalkulationsparameterPapierlaufrichtungPanel myPanel = new KalkulationsparameterPapierlaufrichtungPanel(myFrame);
        System.out.println("Dummy: " + myPanel.toString());
        myFrame.addPanel(myPanel);
        myFrame.start();
    } // end main()
} // end KalkulationsparameterPapierlaufrichtungPanel
