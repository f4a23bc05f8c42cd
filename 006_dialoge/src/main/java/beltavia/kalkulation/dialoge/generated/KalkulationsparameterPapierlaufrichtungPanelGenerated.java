/*
 * Builds a panel of four titled option groups (paper grain direction, quality, bookbinding
 * processing and shipping) and moves their state to and from a ParameterHashtable. The constructor
 * that takes a frame sets the owner and size and then calls initComponents. initComponents creates
 * the title fields, radio buttons and one check box in display order and finally calls fill.
 * fillWith copies strings into the four titles and booleans into the thirteen choice controls, and
 * getInput reads the same controls back into a new table shaped by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class KalkulationsparameterPapierlaufrichtungPanelGenerated extends MsPanel
{
    /**
     * Title of the first group: fillWith casts it to MsStaticField to set its text, and getInput
     * casts it to MsLabel to read the text back.
     */
    protected MsInfoField titelPapierlaufrichtung;
    /**
     * Each query field holds one boolean; the unsuffixed field is the group's first option and the
     * numbered ones follow in the order they are created.
     */
    protected MsRadioButton queryPapierlaufrichtung;
    protected MsRadioButton queryPapierlaufrichtung1;
    protected MsRadioButton queryPapierlaufrichtung2;
    protected MsInfoField titelQualitaet;
    protected MsRadioButton queryQualitaet;
    protected MsRadioButton queryQualitaet1;
    protected MsRadioButton queryQualitaet2;
    protected MsRadioButton queryQualitaet3;
    protected MsInfoField titelBuchbinderischeWeiterverarbeitung;
    protected MsRadioButton queryBuchbinderischeWeiterverarbeitung;
    protected MsRadioButton queryBuchbinderischeWeiterverarbeitung1;
    protected MsRadioButton queryBuchbinderischeWeiterverarbeitung2;
    protected MsInfoField titelVersand;
    protected MsRadioButton queryVersand;
    protected MsRadioButton queryVersand1;
    /**
     * The only check box on the panel; it is written and read as a boolean in the same way as the
     * radio buttons.
     */
    protected MsCheckBox queryVersand2;

    /**
     * Leaves every component field null; in this code only the frame constructor below calls
     * initComponents.
     */
    public KalkulationsparameterPapierlaufrichtungPanelGenerated()
    {
        super();
    }

    /**
     * Parent and the 396 by 240 initial size are set first, and initComponents runs last to create
     * the controls and fill them.
     */
    public KalkulationsparameterPapierlaufrichtungPanelGenerated(MsFrame initialParent)
    {
        this();
        parent = initialParent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Shows the panel on its own: it builds the panel inside a new MsFrame, prints its toString to
     * standard output, adds it to the frame and starts the frame.
     */
    public static void main(String[] args)
    {
        MsFrame f = new MsFrame();
        KalkulationsparameterPapierlaufrichtungPanelGenerated o = new KalkulationsparameterPapierlaufrichtungPanelGenerated(f);

        System.out.println("Dummy: " + o.toString());
        f.addPanel(o);
        f.start();
    }

    /**
     * Uses absolute positioning (null layout) and a border with empty text, then declares six
     * column widths: 100 + 150 + 4 × 100 = 650 pixels in total.
     */
    public void initComponents()
    {
        this.setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        // Controls are created in display order, with each group's title before its options: 3
        // grain options, 4 quality levels, 3 bookbinding modes, and 2 shipping radio buttons plus
        // the check box.
        titelPapierlaufrichtung = newInfo("Papierlaufrichtung");
        queryPapierlaufrichtung = newRadioButton("unbestimmt");
        queryPapierlaufrichtung1 = newRadioButton("parallel zum Kopf");
        queryPapierlaufrichtung2 = newRadioButton("parallel zum Bund");
        titelQualitaet = newInfo("Qualit\u00e4t");
        queryQualitaet = newRadioButton("einfach");
        queryQualitaet1 = newRadioButton("normal");
        queryQualitaet2 = newRadioButton("hoch");
        queryQualitaet3 = newRadioButton("sehr hoch");
        titelBuchbinderischeWeiterverarbeitung = newInfo("buchbinderische Weiterverarbeitung");
        queryBuchbinderischeWeiterverarbeitung = newRadioButton("Falzen/Einstecken");
        queryBuchbinderischeWeiterverarbeitung1 = newRadioButton("Lagenfalzen Einfach-Nutzen");
        queryBuchbinderischeWeiterverarbeitung2 = newRadioButton("Lagenfalzen Mehrfach-Nutzen");
        titelVersand = newInfo("Versand");
        queryVersand = newRadioButton("Produktteile konfektionieren u. konfektioniert verpacken");
        queryVersand1 = newRadioButton("Produktteile unkonfektioniert einzeln verpacken");
        queryVersand2 = newCheckBox("Versand ausliefern vorbelegen");
        // fill runs only after every field above has been assigned, because fillWith and getInput
        // dereference all of them.
        fill();
    }

    /**
     * Returns flat type and key pairs, so the array length is always even: 17 pairs (34 entries),
     * covering the four String titles and the thirteen Boolean choices.
     */
    public String[] getFillDataDescription()
    {
        return new String[] {
            "String", "titelPapierlaufrichtung",
            "Boolean", "queryPapierlaufrichtung",
            "Boolean", "queryPapierlaufrichtung1",
            "Boolean", "queryPapierlaufrichtung2",
            "String", "titelQualitaet",
            "Boolean", "queryQualitaet",
            "Boolean", "queryQualitaet1",
            "Boolean", "queryQualitaet2",
            "Boolean", "queryQualitaet3",
            "String", "titelBuchbinderischeWeiterverarbeitung",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung1",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung2",
            "String", "titelVersand",
            "Boolean", "queryVersand",
            "Boolean", "queryVersand1",
            "Boolean", "queryVersand2"
        };
    }

    /**
     * The same pairs as the fill description without the four titles: 13 Boolean pairs, 26
     * entries.
     */
    public String[] getStoreDataDescription()
    {
        return new String[] {
            "Boolean", "queryPapierlaufrichtung",
            "Boolean", "queryPapierlaufrichtung1",
            "Boolean", "queryPapierlaufrichtung2",
            "Boolean", "queryQualitaet",
            "Boolean", "queryQualitaet1",
            "Boolean", "queryQualitaet2",
            "Boolean", "queryQualitaet3",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung1",
            "Boolean", "queryBuchbinderischeWeiterverarbeitung2",
            "Boolean", "queryVersand",
            "Boolean", "queryVersand1",
            "Boolean", "queryVersand2"
        };
    }

    /**
     * Copies the source into the controls group by group: each title through an MsStaticField cast
     * with a String, and each option through setValue with a boolean.
     */
    public void fillWith(ParameterHashtable aSource)
    {
        ((MsStaticField) titelPapierlaufrichtung).setValue(aSource.getString("TitelPapierlaufrichtung"));
        queryPapierlaufrichtung.setValue(aSource.getBoolean("QueryPapierlaufrichtung"));
        queryPapierlaufrichtung1.setValue(aSource.getBoolean("QueryPapierlaufrichtung1"));
        queryPapierlaufrichtung2.setValue(aSource.getBoolean("QueryPapierlaufrichtung2"));
        ((MsStaticField) titelQualitaet).setValue(aSource.getString("TitelQualitaet"));
        queryQualitaet.setValue(aSource.getBoolean("QueryQualitaet"));
        queryQualitaet1.setValue(aSource.getBoolean("QueryQualitaet1"));
        queryQualitaet2.setValue(aSource.getBoolean("QueryQualitaet2"));
        queryQualitaet3.setValue(aSource.getBoolean("QueryQualitaet3"));
        ((MsStaticField) titelBuchbinderischeWeiterverarbeitung).setValue(aSource.getString("TitelBuchbinderischeWeiterverarbeitung"));
        queryBuchbinderischeWeiterverarbeitung.setValue(aSource.getBoolean("QueryBuchbinderischeWeiterverarbeitung"));
        queryBuchbinderischeWeiterverarbeitung1.setValue(aSource.getBoolean("QueryBuchbinderischeWeiterverarbeitung1"));
        queryBuchbinderischeWeiterverarbeitung2.setValue(aSource.getBoolean("QueryBuchbinderischeWeiterverarbeitung2"));
        ((MsStaticField) titelVersand).setValue(aSource.getString("TitelVersand"));
        queryVersand.setValue(aSource.getBoolean("QueryVersand"));
        queryVersand1.setValue(aSource.getBoolean("QueryVersand1"));
        queryVersand2.setValue(aSource.getBoolean("QueryVersand2"));
    }

    /**
     * Creates a table from the store description, then writes every title and choice into it under
     * lowercase keys.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable aTarget = new ParameterHashtable(getStoreDataDescription());

        aTarget.putString("titelPapierlaufrichtung", ((MsLabel)titelPapierlaufrichtung).getValue());
        aTarget.putBoolean("queryPapierlaufrichtung", queryPapierlaufrichtung.getValue());
        aTarget.putBoolean("queryPapierlaufrichtung1", queryPapierlaufrichtung1.getValue());
        aTarget.putBoolean("queryPapierlaufrichtung2", queryPapierlaufrichtung2.getValue());
        aTarget.putString("titelQualitaet", ((MsLabel)titelQualitaet).getValue());
        aTarget.putBoolean("queryQualitaet", queryQualitaet.getValue());
        aTarget.putBoolean("queryQualitaet1", queryQualitaet1.getValue());
        aTarget.putBoolean("queryQualitaet2", queryQualitaet2.getValue());
        aTarget.putBoolean("queryQualitaet3", queryQualitaet3.getValue());
        aTarget.putString("titelBuchbinderischeWeiterverarbeitung", ((MsLabel)titelBuchbinderischeWeiterverarbeitung).getValue());
        aTarget.putBoolean("queryBuchbinderischeWeiterverarbeitung", queryBuchbinderischeWeiterverarbeitung.getValue());
        aTarget.putBoolean("queryBuchbinderischeWeiterverarbeitung1", queryBuchbinderischeWeiterverarbeitung1.getValue());
        aTarget.putBoolean("queryBuchbinderischeWeiterverarbeitung2", queryBuchbinderischeWeiterverarbeitung2.getValue());
        aTarget.putString("titelVersand", ((MsLabel)titelVersand).getValue());
        aTarget.putBoolean("queryVersand", queryVersand.getValue());
        aTarget.putBoolean("queryVersand1", queryVersand1.getValue());
        aTarget.putBoolean("queryVersand2", queryVersand2.getValue());
        return aTarget;
    }
}
